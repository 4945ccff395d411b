/*
 * Response wrapper carrying one SubjectMore as result, with BaseResponse's inherited fields.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class SubjectMoreResponse extends BaseResponse{
	SubjectMore result;

	public SubjectMore getResult() {
		return result;
	}

	public void setResult(SubjectMore result) {
		this.result = result;
	}

}
