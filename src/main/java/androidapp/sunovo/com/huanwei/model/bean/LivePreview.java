/*
 * Preview of a live item: id, title, poster, comment count, Owner and urls map. Its startTime is a
 * long, whereas LiveBanner and LiveDetail hold start times as strings.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class LivePreview implements Serializable {
    int id;
    String title;
    String poster;
    long startTime;
    int commentCount;
    Owner owner;
    Map<String, List<String>> urls;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public Owner getOwner() {
        return owner;
    }

    public Map<String, List<String>> getUrls() {
        return urls;
    }
}
