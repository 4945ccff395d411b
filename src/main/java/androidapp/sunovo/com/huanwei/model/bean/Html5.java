/*
 * Serializable holder of a title and poster string, read only through getters.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class Html5 implements Serializable {
    String title;
    String poster;

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }
}
