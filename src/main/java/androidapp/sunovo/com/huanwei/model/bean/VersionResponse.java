/*
 * Response wrapper carrying one Version as result.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class VersionResponse extends BaseResponse{
	Version result;

	public Version getResult() {
		return result;
	}

	public void setResult(Version result) {
		this.result = result;
	}

}
