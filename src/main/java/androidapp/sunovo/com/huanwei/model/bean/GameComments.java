/*
 * Paged game comments response: the results list of UserComment and a total count.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class GameComments extends BaseResponse {
    List<UserComment> results;
    int total;

    public List<UserComment> getResults() {
        return results;
    }

    public int getTotal() {
        return total;
    }
}
