/*
 * Response wrapper whose result is a MsgCountMini holding message count data.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class MsgCount extends BaseResponse{
	MsgCountMini result;

	public MsgCountMini getResult() {
		return result;
	}

	public void setResult(MsgCountMini result) {
		this.result = result;
	}
	
}
