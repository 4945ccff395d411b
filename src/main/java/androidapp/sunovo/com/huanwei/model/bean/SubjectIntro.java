/*
 * Short subject summary: id, subjectId, title, subjectTitle, poster and type. Setters exist only
 * for subjectId, subjectTitle and type, so those three can be changed after filling while id,
 * title and poster stay as they were read.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class SubjectIntro implements Serializable {
    long id;
    long subjectId;
    String title;
    String subjectTitle;
    String poster;
    String type;

    public long getId() {
        return id;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public String getPoster() {
        return poster;
    }

    public String getType() {
        return type;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    public void setType(String type) {
        this.type = type;
    }
}
