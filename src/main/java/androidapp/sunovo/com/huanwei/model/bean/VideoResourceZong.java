/*
 * Pairs a video resource with its comment count so both travel as one response object through
 * plain getters and setters.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class VideoResourceZong {
    long commentCount;
    VideoResource resource;

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public VideoResource getResource() {
        return resource;
    }

    public void setResource(VideoResource resource) {
        this.resource = resource;
    }
}
