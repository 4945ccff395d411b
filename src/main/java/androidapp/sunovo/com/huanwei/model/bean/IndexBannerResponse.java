/*
 * Response wrapper carrying a single IndexBanner as result, with BaseResponse's inherited fields.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class IndexBannerResponse extends BaseResponse{
	IndexBanner result;

	public IndexBanner getResult() {
		return result;
	}

	public void setResult(IndexBanner result) {
		this.result = result;
	}

}
