/*
 * Response for a titled group of games: a title and a GameInfo list.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class GameSubject extends BaseResponse {
    String title;
    List<GameInfo> games;

    public String getTitle() {
        return title;
    }

    public List<GameInfo> getGames() {
        return games;
    }
}
