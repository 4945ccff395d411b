/*
 * Issues game-related requests (banner, detail, subjects, comments, search, downloads) through the
 * default HttpControl service, enqueuing each retrofit2 Call so results reach the caller's
 * Callback asynchronously. getInstance creates the shared instance lazily. release drops it, and
 * the next getInstance call then builds a new one.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.GameBanner;
import androidapp.sunovo.com.huanwei.model.bean.GameComments;
import androidapp.sunovo.com.huanwei.model.bean.GameDetail;
import androidapp.sunovo.com.huanwei.model.bean.GameSearch;
import androidapp.sunovo.com.huanwei.model.bean.GameSubject;
import androidapp.sunovo.com.huanwei.model.bean.GameSubjectList;
import androidapp.sunovo.com.huanwei.model.modelinterfaces.Game;

import com.elravan.network.HttpControl;

import java.util.HashMap;

import retrofit2.Callback;

public class GameModel implements Game {

    private static GameModel INSTANCE;

    /**
     * Private, so instances come only from getInstance.
     */
    private GameModel() {
    }

    public static synchronized GameModel getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GameModel();
        }
        return INSTANCE;
    }

    @Override
    public void getBanner(Callback<GameBanner> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getGameBanner().enqueue(callback);
    }

    @Override
    public void getGameComments(int start, int pageSize, int gameId, Callback<GameComments> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getGameComments(start, pageSize, gameId).enqueue(callback);
    }

    @Override
    public void getGameDetail(int gameId, Callback<GameDetail> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getGameDetail(gameId).enqueue(callback);
    }

    @Override
    public void getGameSubjectDetail(String token, Callback<GameSubject> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getGameSubjectDetail(token).enqueue(callback);
    }

    @Override
    public void getGameSubjects(Callback<GameSubjectList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getGameSubjects().enqueue(callback);
    }

    @Override
    public void getHotSearch(Callback<GameSubject> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getHotSearch().enqueue(callback);
    }

    @Override
    public void getSearchList(String key, int start, int pageSize, Callback<GameSearch> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getSearchList(key, start, pageSize).enqueue(callback);
    }

    @Override
    public void addDownload(int gameId, String token, Callback<BaseResponse> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .addDownload(gameId, token).enqueue(callback);
    }

    @Override
    public void addGameComment(int gameId, String comment, Callback<BaseResponse> callback) {
        // Body keys are "comment" and "gameId"; the int id is boxed to an Integer.
        HashMap<String, Object> obj = new HashMap<>();
        obj.put("comment", comment);
        obj.put("gameId", gameId);
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .addGameComment(obj).enqueue(callback);
    }

    public void release() {
        // Only clears the static reference: objects already handed out keep working, and the next
        // getInstance call creates a fresh instance.
        INSTANCE = null;
    }
}
