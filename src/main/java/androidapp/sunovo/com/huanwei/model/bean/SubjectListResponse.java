/*
 * Response wrapper carrying a SubjectResourceList as result, the same payload type SubjectInfo
 * stores in subjects.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class SubjectListResponse extends BaseResponse {
	SubjectResourceList result;

	public SubjectResourceList getResult() {
		return result;
	}

	public void setResult(SubjectResourceList result) {
		this.result = result;
	}

}
