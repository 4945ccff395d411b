/*
 * Detail of one live item: id, title, intro, poster, type, start time, star count and whether the
 * user starred it, plus a urls map. Unlike LiveInfo and LivePreview it has setters for id, title
 * and urls, so code can build one by hand.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class LiveDetail implements Serializable {
    int id;
    String title;
    String intro;
    String poster;
    String type;
    String startTime;
    int starCount;
    boolean stared;
    /**
     * Each string key maps to a list of URL strings; the field stays null until filled or set.
     */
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

    public String getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStarCount() {
        return starCount;
    }

    public boolean isStared() {
        return stared;
    }

    public Map<String, List<String>> getUrls() {
        return urls;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrls(Map<String, List<String>> urls) {
        this.urls = urls;
    }
}
