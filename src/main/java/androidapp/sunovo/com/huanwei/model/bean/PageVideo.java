/*
 * Video card entry: long id, title, subtitle, thumbnail url, tag and tag background, with play
 * times and star number held as strings. SubjectResource has the same fields but keeps playTimes
 * and starNum as ints.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class PageVideo implements Serializable {
    long id;
    String title;
    String subtitle;
    String thumbnailUrl;
    String tag;
    String tagbackground;
    String playTimes;
    String starNum;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTag() {
        return tag;
    }

    public String getTagbackground() {
        return tagbackground;
    }

    public String getPlayTimes() {
        return playTimes;
    }

    public String getStarNum() {
        return starNum;
    }
}
