/*
 * Fields shared by every response type that extends it: a review flag and a last record time
 * string.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    boolean underReview;
    String lastRecordTime;

    public boolean isUnderReview() {
        return underReview;
    }

    public String getLastRecordTime() {
        return lastRecordTime;
    }
}
