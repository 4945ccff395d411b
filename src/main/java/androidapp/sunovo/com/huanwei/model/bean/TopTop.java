/*
 * Response wrapper whose private result field holds one TopList.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class TopTop extends BaseResponse{
	private TopList result;

	public TopList getResult() {
		return result;
	}

	public void setResult(TopList result) {
		this.result = result;
	}

}
