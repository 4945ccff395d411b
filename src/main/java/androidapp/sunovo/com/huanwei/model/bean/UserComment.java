/*
 * One comment: the commenting User, its content and a timeTags string, as listed in CommnetList
 * and GameComments.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class UserComment implements Serializable {
    User user;
    String content;
    String timeTags;

    public User getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public String getTimeTags() {
        return timeTags;
    }
}
