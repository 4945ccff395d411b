/*
 * Response holding a Subject list that code can also replace through its setter.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class Subjects extends BaseResponse {
    List<Subject> subjects;

    public List<Subject> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<Subject> subjects) {
        this.subjects = subjects;
    }
}
