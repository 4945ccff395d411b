/*
 * Ranking entry pairing a long id with an integer rank and a tag string.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class Top implements Serializable {
    long id;
    int rank;
    String tag;

    public long getId() {
        return id;
    }

    public int getRank() {
        return rank;
    }

    public String getTag() {
        return tag;
    }
}
