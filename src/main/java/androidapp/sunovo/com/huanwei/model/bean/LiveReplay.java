/*
 * Carries one VideoResource together with its star count and two per-user flags, inEnshrine and
 * stared. Every field is mutable through its setter, and the object does not extend BaseResponse.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class LiveReplay {
	VideoResource resource;
	/**
	 * Kept as a long, unlike the int starCount in VideoDetail.
	 */
	long starCount;
	boolean inEnshrine;
	boolean stared;

	public VideoResource getResource() {
		return resource;
	}

	public void setResource(VideoResource resource) {
		this.resource = resource;
	}

	public long getStarCount() {
		return starCount;
	}

	public void setStarCount(long starCount) {
		this.starCount = starCount;
	}

	public boolean isInEnshrine() {
		return inEnshrine;
	}

	public void setInEnshrine(boolean inEnshrine) {
		this.inEnshrine = inEnshrine;
	}

	public boolean isStared() {
		return stared;
	}

	public void setStared(boolean stared) {
		this.stared = stared;
	}



}
