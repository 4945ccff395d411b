/*
 * Search response holding the results list of GameInfo matches.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class GameSearch extends BaseResponse {
    List<GameInfo> results;

    public List<GameInfo> getResults() {
        return results;
    }
}
