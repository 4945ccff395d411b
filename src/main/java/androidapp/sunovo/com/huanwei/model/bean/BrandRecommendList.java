/*
 * Response wrapper that extends BaseResponse with a list of VideoDetail entries held in brands.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class BrandRecommendList extends BaseResponse{
	List<VideoDetail> brands;

	public List<VideoDetail> getBrands() {
		return brands;
	}

	public void setBrands(List<VideoDetail> brands) {
		this.brands = brands;
	}

}
