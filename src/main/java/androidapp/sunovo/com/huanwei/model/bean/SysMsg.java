/*
 * System message: title, content and create time string readable by getters, plus a long id.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class SysMsg implements Serializable {
    long id;
    String title;
    String content;
    String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
