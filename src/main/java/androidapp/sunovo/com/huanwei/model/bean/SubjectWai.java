/*
 * Subject list wrapper like Subjects, but with no BaseResponse fields and no setter.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;
import java.util.List;

public class SubjectWai implements Serializable {
    List<Subject> subjects;

    public List<Subject> getSubjects() {
        return subjects;
    }
}
