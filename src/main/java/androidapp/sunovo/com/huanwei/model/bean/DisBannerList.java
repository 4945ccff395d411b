/*
 * Response wrapper carrying a list of DisBanner items in result, on top of BaseResponse.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class DisBannerList extends BaseResponse{
	List<DisBanner> result;

	public List<DisBanner> getResult() {
		return result;
	}

	public void setResult(List<DisBanner> result) {
		this.result = result;
	}

}
