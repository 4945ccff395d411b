/*
 * Serializable holder of one device title string, read through its getter.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class Devices implements Serializable {
    String title;

    public String getTitle() {
        return title;
    }
}
