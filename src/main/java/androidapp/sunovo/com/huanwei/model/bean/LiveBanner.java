/*
 * Live banner entry: id, title, poster, type and start time, all read only through getters;
 * startTime is a string here.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class LiveBanner implements Serializable {
    int id;
    String title;
    String poster;
    String type;
    String startTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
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
}
