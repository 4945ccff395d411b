/*
 * Response wrapper whose private result field holds a RankList of Top entries.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class TopRank extends BaseResponse{
	private RankList result;

	public RankList getResult() {
		return result;
	}

	public void setResult(RankList result) {
		this.result = result;
	}
}
