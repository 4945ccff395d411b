/*
 * Serializable wrapper holding the top list of Top entries.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;
import java.util.List;

public class TopList implements Serializable {
    List<Top> top;

    public List<Top> getTop() {
        return top;
    }
}
