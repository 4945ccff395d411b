/*
 * Subject entry: its own id and a separate subjectId, title, poster, type, intro and an update
 * count. updateCount is the only field with a setter, so it is the one value code can change after
 * the object is filled.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class Subject implements Serializable {
    long id;
    long subjectId;
    String title;
    String poster;
    String type;
    String intro;
    int updateCount;

    public long getId() {
        return id;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getType() {
        return type;
    }

    public String getIntro() {
        return intro;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }
}
