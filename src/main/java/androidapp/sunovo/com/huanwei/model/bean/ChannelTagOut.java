/*
 * Response wrapper adding one ChannelTag result to the fields inherited from BaseResponse.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class ChannelTagOut extends BaseResponse{
	ChannelTag result;

	public ChannelTag getResult() {
		return result;
	}

	public void setResult(ChannelTag result) {
		this.result = result;
	}

}
