/*
 * Response carrying a list of VideoResource items together with a poster and intro for the list as
 * a whole.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class VideoList extends BaseResponse {
    List<VideoResource> resources;
    String poster;
    String intro;

    public List<VideoResource> getResources() {
        return resources;
    }

    public String getPoster() {
        return poster;
    }

    public String getIntro() {
        return intro;
    }
}
