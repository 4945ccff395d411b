/*
 * Pairs a VideoResource with its comment count; unlike LiveReplay it has no star count or flags
 * and does not extend BaseResponse.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class LiveReplays {
	VideoResource resource;
	int commentCount;

	public VideoResource getResource() {
		return resource;
	}

	public void setResource(VideoResource resource) {
		this.resource = resource;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

}
