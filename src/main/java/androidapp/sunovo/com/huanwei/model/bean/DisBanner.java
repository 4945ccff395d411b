/*
 * Banner entry carrying an id, a type and a videoType, a destination string, title and poster,
 * plus liveType, an audience count and a start time. liveStartTime is held as a string, unlike
 * LivePreview, whose startTime is a long.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class DisBanner implements Serializable {
    long id;
    String type;
    String videoType;
    String destination;
    String title;
    String poster;
    String liveType;
    int liveAudienceCount;
    String liveStartTime;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getDestination() {
        return destination;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getLiveType() {
        return liveType;
    }

    public int getLiveAudienceCount() {
        return liveAudienceCount;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }
}
