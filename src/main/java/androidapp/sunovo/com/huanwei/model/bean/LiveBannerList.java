/*
 * Response wrapper for LiveBanner items; its field and accessors are named results, plural, unlike
 * the result used by the sibling wrappers.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class LiveBannerList extends BaseResponse{
	List<LiveBanner> results;

	public List<LiveBanner> getResults() {
		return results;
	}

	public void setResults(List<LiveBanner> results) {
		this.results = results;
	}

}
