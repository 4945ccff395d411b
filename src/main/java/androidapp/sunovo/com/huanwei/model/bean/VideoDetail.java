/*
 * Per-video detail record: a VideoResource with a video count, a star count and two flags,
 * isStared and inEnshrine, plus the position inherited from BaseBean; it declares Serializable.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

/**
 * 
 * @类功能说明:视屏详细信息 
 */
public class VideoDetail extends BaseBean implements Serializable{

	int videoCount;
	int starCount;
	VideoResource resource;
	/**
	 * The field is named isStared while its accessors are isStared() and setStared(), matching the
	 * stared accessors in LiveReplay.
	 */
	boolean isStared;
	boolean inEnshrine;

	public int getVideoCount() {
		return videoCount;
	}

	public void setVideoCount(int videoCount) {
		this.videoCount = videoCount;
	}

	public int getStarCount() {
		return starCount;
	}

	public void setStarCount(int starCount) {
		this.starCount = starCount;
	}

	public VideoResource getResource() {
		return resource;
	}

	public void setResource(VideoResource resource) {
		this.resource = resource;
	}

	public boolean isStared() {
		return isStared;
	}

	public void setStared(boolean isStared) {
		this.isStared = isStared;
	}

	public boolean isInEnshrine() {
		return inEnshrine;
	}

	public void setInEnshrine(boolean inEnshrine) {
		this.inEnshrine = inEnshrine;
	}

}
