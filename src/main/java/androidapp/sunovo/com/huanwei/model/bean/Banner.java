/*
 * Banner entry with an id, title and poster string; it has getters but no setters.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class Banner implements Serializable {
    long id;
    String title;
    String poster;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }
}
