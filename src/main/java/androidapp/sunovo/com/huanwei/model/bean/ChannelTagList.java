/*
 * Plain holder of one ChannelTag result; unlike ChannelTagOut it does not extend BaseResponse.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class ChannelTagList {

	ChannelTag result;

	public ChannelTag getResult() {
		return result;
	}

	public void setResult(ChannelTag result) {
		this.result = result;
	}

}
