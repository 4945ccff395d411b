/*
 * Response wrapping a list of GameInfo items, plus BaseResponse fields.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class GameBanner extends BaseResponse {
    List<GameInfo> games;

    public List<GameInfo> getGames() {
        return games;
    }
}
