/*
 * Response whose result is a list of Subject entries.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class SubjectList extends BaseResponse {
    List<Subject> result;

    public List<Subject> getResult() {
        return result;
    }
}
