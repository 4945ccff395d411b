/*
 * Response whose result is a list of TopicSubject groups.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class TopicSubjectList extends BaseResponse {
    List<TopicSubject> result;

    public List<TopicSubject> getResult() {
        return result;
    }
}
