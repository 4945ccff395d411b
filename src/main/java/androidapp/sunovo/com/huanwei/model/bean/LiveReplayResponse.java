/*
 * Response wrapper holding one LiveReplay as result, beside BaseResponse's inherited fields.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class LiveReplayResponse extends BaseResponse{
	LiveReplay result;

	public LiveReplay getResult() {
		return result;
	}

	public void setResult(LiveReplay result) {
		this.result = result;
	}
	
}
