/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit builds an implementation at
 * runtime and turns each annotated method into a request; paths with no leading slash are resolved
 * against the base URL of the Retrofit instance. Each method returns an unstarted Call that the
 * caller must execute or enqueue, and the converter on that instance turns the response body into
 * the named bean type. Query, Path, Body and Part annotations decide where each argument goes, and
 * HashMap bodies are serialized by the same converter.
 */
package com.elravan.network;

import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.BrandList;
import androidapp.sunovo.com.huanwei.model.bean.BrandRecommendList;
import androidapp.sunovo.com.huanwei.model.bean.ChannelTagOut;
import androidapp.sunovo.com.huanwei.model.bean.ChoicenessVideoes;
import androidapp.sunovo.com.huanwei.model.bean.CommnetList;
import androidapp.sunovo.com.huanwei.model.bean.DevicesResponse;
import androidapp.sunovo.com.huanwei.model.bean.DisBannerList;
import androidapp.sunovo.com.huanwei.model.bean.GameBanner;
import androidapp.sunovo.com.huanwei.model.bean.GameComments;
import androidapp.sunovo.com.huanwei.model.bean.GameDetail;
import androidapp.sunovo.com.huanwei.model.bean.GameSearch;
import androidapp.sunovo.com.huanwei.model.bean.GameSubject;
import androidapp.sunovo.com.huanwei.model.bean.GameSubjectList;
import androidapp.sunovo.com.huanwei.model.bean.IndexBannerResponse;
import androidapp.sunovo.com.huanwei.model.bean.ListLoadPage;
import androidapp.sunovo.com.huanwei.model.bean.LiveBannerList;
import androidapp.sunovo.com.huanwei.model.bean.LiveMovieDetail;
import androidapp.sunovo.com.huanwei.model.bean.LiveReplayResponse;
import androidapp.sunovo.com.huanwei.model.bean.LiveResponse;
import androidapp.sunovo.com.huanwei.model.bean.LiveState;
import androidapp.sunovo.com.huanwei.model.bean.MsgCount;
import androidapp.sunovo.com.huanwei.model.bean.OpenLoginInfo;
import androidapp.sunovo.com.huanwei.model.bean.PageVideoandBannerOut;
import androidapp.sunovo.com.huanwei.model.bean.PlayListResponse;
import androidapp.sunovo.com.huanwei.model.bean.SubjectInfoResponse;
import androidapp.sunovo.com.huanwei.model.bean.SubjectList;
import androidapp.sunovo.com.huanwei.model.bean.SubjectList1;
import androidapp.sunovo.com.huanwei.model.bean.SubjectListResponse;
import androidapp.sunovo.com.huanwei.model.bean.SubjectMoreResponse;
import androidapp.sunovo.com.huanwei.model.bean.Subjects;
import androidapp.sunovo.com.huanwei.model.bean.SysMsgList;
import androidapp.sunovo.com.huanwei.model.bean.TopRank;
import androidapp.sunovo.com.huanwei.model.bean.TopTop;
import androidapp.sunovo.com.huanwei.model.bean.TopicSubjectList;
import androidapp.sunovo.com.huanwei.model.bean.User;
import androidapp.sunovo.com.huanwei.model.bean.VersionResponse;
import androidapp.sunovo.com.huanwei.model.bean.VideoDetail;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The interface holds no state. A Call object can run only once, so a repeated request needs a
 * fresh call from the method or a clone() of the old one.
 */
public interface ApiService {

    @GET("video/videos/vrbanner")
    Call<VideoList> getVRBanner();
    @GET("subject/channel/vrsubjects")
    Call<TopicSubjectList> getVRSubjects();
    @GET("subject/channel/vrrecsubjects")
    Call<Subjects> getVRRecommendSubjects(@Query("lastRecordTime") String lastRecordTime);


    /**
     * The raw HashMap is written as the request body by the converter, and its keys become the
     * field names in that body. Callers therefore have to use the exact keys the endpoint reads,
     * because nothing here checks them.
     */
    @POST("user/login/log")
    Call<BaseResponse> activateApp(@Body HashMap params);

    @GET("live/vr/banner")
    Call<LiveBannerList> getVRLiveBanner();

    @GET("live/detail")
    Call<LiveMovieDetail> getVRLiveDetail(@Query("id") int id);

    /**
     * Starring and unstarring share the path live/star and differ only by method: PUT adds and
     * DELETE removes. The id goes in the query string, so id 7 gives live/star?id=7.
     */
    @PUT("live/star")
    Call<BaseResponse> Livestar(@Query("id") int id);

    @DELETE("live/star")
    Call<BaseResponse> delLiveStar(@Query("id") int id);

    /**
     * addOnLine (PUT) and quitLine (DELETE) act on live/audience keyed by roomId, and LiveState
     * reads live/audience/status with the same key. Because the arguments are primitive ints, they
     * can never be omitted as null.
     */
    @PUT("live/audience")
    Call<BaseResponse> addOnLine(@Query("roomId")int id);

    @DELETE("live/audience")
    Call<BaseResponse> quitLine(@Query("roomId")int id);

    @GET("live/audience/status")
    Call<LiveState> LiveState(@Query("roomId")int id);

    @GET("video/videos/choiceness")
    Call<ChoicenessVideoes> getChoiceness();

    /**
     * The reset endpoints take a HashMap body sent with PUT. The reset/open variants below are
     * separate paths with the same body shape, so a caller must pick the path that matches the
     * account being edited.
     */
    @PUT("reset/birthday")
    Call<BaseResponse> resetBirthday(@Body HashMap params);

    @PUT("reset/address")
    Call<BaseResponse> resetAddress(@Body HashMap params);

    @PUT("reset/sex")
    Call<BaseResponse> resetSex(@Body HashMap params);

    @PUT("reset/signature")
    Call<BaseResponse> resetSignature(@Body HashMap params);

    @PUT("reset/open/rolename")
    Call<BaseResponse> resetOpenRolename(@Body HashMap params);

    @PUT("reset/open/birthday")
    Call<BaseResponse> resetOpenBirthday(@Body HashMap params);

    @PUT("reset/open/address")
    Call<BaseResponse> resetOpenAddress(@Body HashMap params);

    @PUT("reset/open/sex")
    Call<BaseResponse> resetOpenSex(@Body HashMap params);

    @PUT("reset/open/signature")
    Call<BaseResponse> resetOpenSignature(@Body HashMap params);

    /**
     * Paging here takes offset before limit, but getGameComments and getSearchList take limit
     * before offset. Because the arguments are all ints, a swap still compiles, so check the order
     * for each method.
     */
    @GET("live/comments")
    Call<GameComments> getLiveComments(@Query("id") int id, @Query("offset") int offset, @Query("limit") int limit);

    @GET("comments/{videoId}")
    Call<CommnetList> getComments(@Path("videoId") long videoId,
                                  @Query("offset") int offset,
                                  @Query("limit") int limit);

    @GET("search/video/tag/rank")
    Call<TopRank> getRank();

    @GET("search/video/tag/top")
    Call<TopTop> getTop10();

    @POST("comment")
    Call<BaseResponse> addComment(@Body HashMap params);

    @POST("live/comment")
    Call<BaseResponse> addLiveComment(@Body HashMap params);

    /**
     * Category listing and search are POST requests, so their filters travel in the HashMap body
     * and not in the query string.
     */
    @POST("video/videos")
    Call<VideoList> getCateryVideos(@Body HashMap params);

    @POST("video/videos/search")
    Call<VideoList> getSearchVideos(@Body HashMap params);

    @GET("video/videos/banner")
    Call<VideoList> getBanner();

    @GET("video/index/banner")
    Call<IndexBannerResponse> getIndexBanner();

    @GET("video/videos/moviebanner")
    Call<VideoList> getMovieBanner();

    @GET("recommendSubjects")
    Call<SubjectList> getRecommendSubjects();

    /**
     * getSubjects is overloaded. This no-argument form calls subject/index and returns
     * SubjectInfoResponse, while the form that takes a long calls subject/videos/{subjectId} and
     * returns VideoList.
     */
    @GET("subject/index")
    Call<SubjectInfoResponse> getSubjects();
    @GET("subject/index/brand")
    Call<SubjectInfoResponse> getSubjectsIndex();

    @GET("subject/index/list/single")
    Call<SubjectListResponse> getSubjectList(@Query("id")long id);

    @GET("subject/index/more")
    Call<SubjectMoreResponse> getSubjectMore(@Query("id")long id);

    @GET("subject/index/nav")
    Call<SubjectList1> getSubjectGuid(@Query("lastRecordTime")String lastRecordTime);

    @GET("video/videos/discover")
    Call<VideoList> getDiscover();

    @GET("loading/pages")
    Call<ListLoadPage> getSplashImg();
    @GET("loading")
    Call<ListLoadPage> getLoadPage();

    @GET("brand/user/followingbrands")
    Call<BrandList> getMyFollow(@Query("lastRecordTime")String lastRecordTime);

    @GET("brand/recommend")
    Call<BrandRecommendList> getBrandRecommend(@Query("lastRecordTime")String lastRecordTime);

    @GET("brand/detail")
    Call<BrandList> getBrandDetail(@Query("brandId")long brandId);

    @GET("brand/videos")
    Call<VideoList> getBrandDetailList(@Query("brandId")long brandId);

    /**
     * Following is a POST to brand/follow, but unfollowing is a DELETE to a different path,
     * brand/unfollow. Both send brandId only as a query parameter, with no body.
     */
    @POST("brand/follow")
    Call<BaseResponse> addFollow(@Query("brandId")long brandId);

    @DELETE("brand/unfollow")
    Call<BaseResponse> delFollow(@Query("brandId")long brandId);
    @GET("brand/video/detail")
    Call<VideoDetail> brandvideoDetail(@Query("videoId")long videoId);

    @GET("brand/all")
    Call<BrandList> getBrandAll(@Query("lastRecordTime")String lastRecordTime);

    @GET("video/discovery/banner")
    Call<DisBannerList> getDiscoverBanner();

    @PUT("video/playtime/{videoId}")
    Call<BaseResponse> playTime(@Path("videoId") long videoId);

    @GET("video/{videoId}")
    Call<VideoDetail> videoDetail(@Path("videoId") long videoId);

    @POST("history")
    Call<BaseResponse> addHistory(@Body HashMap params);

    /**
     * Offset and limit are path segments here, not query parameters. For example, offset 20 and
     * limit 10 give histories/20/10, and getCollects builds its URL the same way.
     */
    @GET("histories/{offset}/{limit}")
    Call<VideoList> getHistories(@Path("offset") int offset, @Path("limit") int limit);

    @PUT("history/del")
    Call<BaseResponse> deleteHistory(@Body HashMap params);

    @POST("enshrine")
    Call<BaseResponse> addCollect(@Body HashMap params);

    @GET("enshrines/{offset}/{limit}")
    Call<VideoList> getCollects(@Path("offset") int offset, @Path("limit") int limit);

    @PUT("enshrine/del")
    Call<BaseResponse> deleteCollect(@Body HashMap params);

    @GET("video/playlist/{videoId}")
    Call<PlayListResponse> getPlayList(@Path("videoId") long videoId);

    @GET("devices")
    Call<DevicesResponse> getDevices();

    @POST("feedback")
    Call<BaseResponse> feedback(@Body HashMap params);

    @GET("identifyingcode/{mobile}/{identifyingCode}")
    Call<BaseResponse> checkIdentifyingcode(@Path("mobile") String mobile, @Path("identifyingCode") String identifyingCode);

    @POST("register")
    Call<User> register(@Body HashMap params);

    @POST("star/{videoId}")
    Call<BaseResponse> star(@Path("videoId") long videoId);

    @POST("identifyingcode/{mobile}")
    Call<BaseResponse> identifyingcode(@Path("mobile") String mobile);

    @GET("personal/password/code/{mobile}")
    Call<BaseResponse> resetpasswordcode(@Path("mobile") String mobile);

    @GET("video/videos/similar")
    Call<VideoList> getRecommend(@Query("video_id") long videoId);

    /**
     * Login and register return the User bean directly, while most calls that change state here
     * return BaseResponse.
     */
    @POST("login")
    Call<User> userLogin(@Body HashMap params);

    // 开放平台登录
    @POST("login/open")
    Call<OpenLoginInfo> loginOpen(@Body HashMap params);

    @PUT("reset/rolename")
    Call<BaseResponse> resetRolename(@Body HashMap params);

    @GET("logout")
    Call<BaseResponse> userLogout();

    @POST("user/active")
    Call<BaseResponse> userActive();

    @GET("subject/channel/moviesubjects")
    Call<TopicSubjectList> getMovieSubjects();

    @GET("subject/channel/movierecsubjects")
    Call<Subjects> getMovieRecommendSubjects(@Query("lastRecordTime") String lastRecordTime);

    @GET("subject/data")
    Call<SubjectList> getTabSubjectList();

    @GET("mobile/version")
    Call<VersionResponse> updateVersion();

    //应用审核信息接口
    @GET("mobile/version/reviewing")
    Call<BaseResponse>reviewing(@Query("versionName")String versionName,@Query("vendor")String vendor);


    @GET("subject/indexSubjects")
    Call<TopicSubjectList> getindexSubjects();

    /**
     * This is the paged form of getTagSubject: the same id plus offset and limit. It returns
     * PageVideoandBannerOut instead of ChannelTagOut.
     */
    @GET("subject/detail/paged")
    Call<PageVideoandBannerOut> getTagSubjectpage(@Query("id") long id,
                                                   @Query("offset") int offset,
                                                   @Query("limit") int limit);

    @GET("subject/detail")
    Call<ChannelTagOut> getTagSubject(@Query("id") long id);

    //sysmsgList
    @GET("system/messages")
    Call<SysMsgList> getSysmsg(@Query("offset") int offset,
                               @Query("limit") int limit);

    @GET("subject/videos/{subjectId}")
    Call<VideoList>getSubjects(@Path("subjectId") long id);



    //重置头像
    @Multipart
    @POST("uploadAvatar")
    Call<BaseResponse> resetPortrait(@Part MultipartBody.Part file);
    //重置第三方头像
    @Multipart
    @POST("open/uploadAvatar")
    Call<BaseResponse> resetOpenPortrait(@Part MultipartBody.Part file);
    //重置密码
    @PUT("reset/password")
    Call<BaseResponse> resetPassword(@Body HashMap params);
    //获取系统消息数量
    @GET("system/message/count")
    Call<MsgCount> getSysmsgCount(@Query("lastRecordTime") String lastRecordTime);
    //检查是否有最新品牌视频
    @GET("brand/checkupdate")
    Call<BaseResponse> getHasNew(@Query("lastRecordTime") String lastRecordTime);

    //开放直播相关接口
    @GET("live/index/data")
    Call<LiveResponse> getLiveIndex();
    /**
     * getVRLiveBanner also returns LiveBannerList but from live/vr/banner, so the two banner calls
     * share one response type and differ only by path.
     */
    @GET("live/discover/banner")
    Call<LiveBannerList> getLiveBanner();
    /**
     * Replay detail takes a long id, but getReLiveComments below takes an int id, so an id from
     * the detail must be narrowed before it is passed there.
     */
    @GET("live/replay/detail")
    Call<LiveReplayResponse> getLiveReplayDetail(@Query("id") long id);
    @GET("live/replay/comments")
    Call<GameComments> getReLiveComments(@Query("id") int id, @Query("offset") int offset, @Query("limit") int limit);


    //游戏接口

    @GET("game/banner")
    Call<GameBanner> getGameBanner();

    @GET("game/subjects")
    Call<GameSubjectList> getGameSubjects();

    /**
     * The title is URL-encoded into the query string, so spaces and non-ASCII characters are
     * escaped, and a null title drops the parameter.
     */
    @GET("game/subject/detail")
    Call<GameSubject> getGameSubjectDetail(@Query("title") String title);

    @GET("game/search/hot")
    Call<GameSubject> getHotSearch();



    /**
     * Query parameters are added in declaration order. For example, getSearchList("car", 20, 40)
     * requests game/search?keyword=car&limit=20&offset=40.
     */
    @GET("game/search")
    Call<GameSearch> getSearchList(@Query("keyword") String keyword,
                                   @Query("limit") int limit,
                                   @Query("offset") int offset);

    @GET("game/detail")
    Call<GameDetail> getGameDetail(@Query("gameId") int gameId);

    /**
     * Like getSearchList, this method takes limit before offset, the reverse of the live comment
     * calls.
     */
    @GET("game/comments")
    Call<GameComments> getGameComments(@Query("gameId") int gameId,
                                       @Query("limit") int limit,
                                       @Query("offset") int offset);

    @POST("game/comment")
    Call<BaseResponse> addGameComment(@Body HashMap params);

    /**
     * This PUT has no body, and both values go in the query string. For example, gameId 5 with
     * platform "x" gives game/adddownload?gameId=5&platform=x.
     */
    @PUT("game/adddownload")
    Call<BaseResponse> addDownload(@Query("gameId") int gameId, @Query("platform") String platform);



}
