/*
 * Response wrapper that exposes one LiveDetail through its detail field.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class LiveMovieDetail extends BaseResponse{

	LiveDetail detail;

	public LiveDetail getDetail() {
		return detail;
	}

	public void setDetail(LiveDetail detail) {
		this.detail = detail;
	}

}
