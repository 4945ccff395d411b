/*
 * Response wrapper holding one PageVideoandBanner as result, added to BaseResponse's inherited
 * fields.
 */
package androidapp.sunovo.com.huanwei.model.bean;

/**
 *通用视频和banner json实体
 */
public class PageVideoandBannerOut extends BaseResponse{
	PageVideoandBanner result;

	public PageVideoandBanner getResult() {
		return result;
	}

	public void setResult(PageVideoandBanner result) {
		this.result = result;
	}

}
