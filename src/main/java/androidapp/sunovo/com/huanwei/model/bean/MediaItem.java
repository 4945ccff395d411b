/*
 * Item of PlayListResponse's result list: a long video id and a title.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class MediaItem implements Serializable {
    long videoId;
    String title;

    public long getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }
}
