/*
 * Key, type and value strings describing a category, each set once by the four-argument
 * constructor and afterwards only readable through getters.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class CategoryInfo implements Serializable {
    String key;
    String type;
    String value;

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public CategoryInfo(String id, String key, String type, String value) {
        this.key = key;
        this.type = type;
        this.value = value;
    }
}
