/*
 * Comment page response: a list of UserComment entries plus total star and total size counts, with
 * BaseResponse fields.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class CommnetList extends BaseResponse {
    List<UserComment> comments;
    int totalStar;
    int totalSize;

    public List<UserComment> getComments() {
        return comments;
    }

    public int getTotalStar() {
        return totalStar;
    }

    public int getTotalSize() {
        return totalSize;
    }
}
