/*
 * Owner name and avatar string, embedded in LiveInfo, LivePreview and VideoResource.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class Owner implements Serializable {
    String name;
    String avatar;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
