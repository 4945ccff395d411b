/*
 * Response wrapper whose result is a list of LoadPage entries, null until assigned.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class ListLoadPage extends BaseResponse{
	List<LoadPage> result;

	public List<LoadPage> getResult() {
		return result;
	}

	public void setResult(List<LoadPage> result) {
		this.result = result;
	}

}
