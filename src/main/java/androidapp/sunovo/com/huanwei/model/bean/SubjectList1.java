/*
 * Response wrapper whose result is one SubjectWai, set after construction.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class SubjectList1 extends BaseResponse{
	SubjectWai result;

	public SubjectWai getResult() {
		return result;
	}

	public void setResult(SubjectWai result) {
		this.result = result;
	}

}
