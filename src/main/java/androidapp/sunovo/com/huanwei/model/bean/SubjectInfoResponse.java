/*
 * Response whose result is a list of SubjectInfo items.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class SubjectInfoResponse extends BaseResponse {
    List<SubjectInfo> result;

    public List<SubjectInfo> getResult() {
        return result;
    }
}
