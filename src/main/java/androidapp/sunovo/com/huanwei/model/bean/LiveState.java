/*
 * Response holding an integer status and a long count.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class LiveState extends BaseResponse {
    int status;
    long count;

    public int getStatus() {
        return status;
    }

    public long getCount() {
        return count;
    }
}
