/*
 * Version info: an int v, a min_v string, a url, a msg and an isforced flag; v is an int while
 * min_v is a string.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class Version implements Serializable {
    int v;
    String min_v;
    String url;
    String msg;
    boolean isforced;

    public int getV() {
        return v;
    }

    public String getMin_v() {
        return min_v;
    }

    public String getUrl() {
        return url;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isforced() {
        return isforced;
    }
}
