/*
 * Live item: id, title, intro, poster, an integer status, comment and audience counts, the Owner,
 * and a urls map from string keys to lists of URL strings. Owner is Serializable, so it is written
 * along with a LiveInfo.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class LiveInfo implements Serializable {
    int id;
    String title;
    String intro;
    String poster;
    int status;
    int commentCount;
    int audienceCount;
    Owner owner;
    Map<String, List<String>> urls;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getPoster() {
        return poster;
    }

    public int getStatus() {
        return status;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getAudienceCount() {
        return audienceCount;
    }

    public Owner getOwner() {
        return owner;
    }

    public Map<String, List<String>> getUrls() {
        return urls;
    }
}
