/*
 * Declares the live-streaming calls, each reporting back through a Retrofit Callback. Most take an
 * integer live id: state lookup, starring and unstarring, posting a comment, and the calls that
 * raise and lower the viewer count. Comments and replies are paged by page and pagesize, and both
 * come back as GameComments. Banners, VR banners and the index need no arguments, and a replay is
 * fetched by a long session id.
 */
package androidapp.sunovo.com.huanwei.model.modelinterfaces;

import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.GameComments;
import androidapp.sunovo.com.huanwei.model.bean.LiveBannerList;
import androidapp.sunovo.com.huanwei.model.bean.LiveMovieDetail;
import androidapp.sunovo.com.huanwei.model.bean.LiveReplayResponse;
import androidapp.sunovo.com.huanwei.model.bean.LiveResponse;
import androidapp.sunovo.com.huanwei.model.bean.LiveState;

import retrofit2.Callback;

public interface Live {
    //状态流转接口
    public void LiveState(int id, Callback<LiveState> callback);

    //点赞一条直播
    void Livestar(int id, Callback<BaseResponse> callback);

    //取消点赞
    void DelLivestar(int id, Callback<BaseResponse> callback);

    //增加直播评论
    void addLiveComment(String content, int id, Callback<BaseResponse> callback);

    //观看人数加一
    void AddOnLinePerson(int id, Callback<BaseResponse> callback);

    //观看人数减一
    void QuitLinePerson(int id, Callback<BaseResponse> callback);

    //获取某一条直播的详情
    void getLiveDetail(Callback<LiveMovieDetail> callback, int movieid);

    //获取直播的评论列表
    void getLiveComments(int liveid, int page, int pagesize, Callback<GameComments> callback);

    //获取回复直播列表
    void getReLiveComments(int liveid, int page, int pagesize, Callback<GameComments> callback);

    //获取banner位
    void getBanners(Callback<LiveBannerList> callback);
    //获取vr直播banner位
    void getVRBanners(Callback<LiveBannerList> callback);

    //获取直播页面
    void getLiveIndex(Callback<LiveResponse> callback);
    //获取直播重播
    void getLiveReplayDetail(long  sessionId,Callback<LiveReplayResponse> callback);
}
