/*
 * Response wrapper carrying a list of Devices as result, alongside BaseResponse's inherited
 * fields.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class DevicesResponse extends BaseResponse{
	List<Devices> result;

	public List<Devices> getResult() {
		return result;
	}

	public void setResult(List<Devices> result) {
		this.result = result;
	}
}
