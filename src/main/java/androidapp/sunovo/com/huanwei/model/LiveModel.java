/*
 * Issues live-streaming requests through the default HttpControl service: banners, detail, live
 * and replay comments, star toggles, online presence, state, the index page and replay detail.
 * Each method calls one endpoint and enqueues the retrofit2 Call, so the outcome reaches the
 * supplied Callback asynchronously. Nothing is cached or returned directly.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.GameComments;
import androidapp.sunovo.com.huanwei.model.bean.LiveBannerList;
import androidapp.sunovo.com.huanwei.model.bean.LiveMovieDetail;
import androidapp.sunovo.com.huanwei.model.bean.LiveReplayResponse;
import androidapp.sunovo.com.huanwei.model.bean.LiveResponse;
import androidapp.sunovo.com.huanwei.model.bean.LiveState;
import androidapp.sunovo.com.huanwei.model.modelinterfaces.Live;

import com.elravan.network.HttpControl;

import java.util.HashMap;

import retrofit2.Callback;

public class LiveModel implements Live {
    private static LiveModel INSTANCE;

    /**
     * Private, so instances come only from getInstance.
     */
    private LiveModel() {

    }

    public static synchronized LiveModel getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LiveModel();
        }
        return INSTANCE;
    }

    @Override
    public void getBanners(Callback<LiveBannerList> callback) {
        // Plain and VR banners use separate endpoints but share the LiveBannerList response type.
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getLiveBanner().enqueue(callback);
    }

    @Override
    public void getVRBanners(Callback<LiveBannerList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getVRLiveBanner().enqueue(callback);
    }

    @Override
    public void getLiveDetail(Callback<LiveMovieDetail> callback, int liveId) {
        // Calls the getVRLiveDetail endpoint with the live id; the Callback receives a
        // LiveMovieDetail.
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getVRLiveDetail(liveId).enqueue(callback);
    }

    @Override
    public void getLiveComments(int start, int pageSize, int id, Callback<GameComments> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getLiveComments(start, pageSize, id).enqueue(callback);
    }

    @Override
    public void getReLiveComments(int start, int pageSize, int id, Callback<GameComments> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getReLiveComments(start, pageSize, id).enqueue(callback);
    }

    @Override
    public void addLiveComment(String comment, int id, Callback<BaseResponse> callback) {
        // Body keys are "comment" and "id", unlike the "videoId" and "gameId" keys used by
        // CommentModel and GameModel.
        HashMap<String, Object> obj = new HashMap<>();
        obj.put("comment", comment);
        obj.put("id", id);
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .addLiveComment(obj).enqueue(callback);
    }

    @Override
    public void Livestar(int id, Callback<BaseResponse> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .Livestar(id).enqueue(callback);
    }

    @Override
    public void DelLivestar(int id, Callback<BaseResponse> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .delLiveStar(id).enqueue(callback);
    }

    @Override
    public void AddOnLinePerson(int liveId, Callback<BaseResponse> response) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .addOnLine(liveId).enqueue(response);
    }

    @Override
    public void QuitLinePerson(int liveId, Callback<BaseResponse> response) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .quitLine(liveId).enqueue(response);
    }

    @Override
    public void LiveState(int liveId, Callback<LiveState> liveStateCallback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .LiveState(liveId).enqueue(liveStateCallback);
    }

    @Override
    public void getLiveIndex(Callback<LiveResponse> liveResponseCallback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getLiveIndex()
                .enqueue(liveResponseCallback);
    }

    @Override
    public void getLiveReplayDetail(long fileId, Callback<LiveReplayResponse> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getLiveReplayDetail(fileId).enqueue(callback);
    }
}
