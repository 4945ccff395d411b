/*
 * Fetches video content through the shared Retrofit service and reports play time. This covers
 * recommendations, category and search results, banners, subject groups, details and play lists.
 * Each method turns its arguments into one service call, sometimes through a parameter map, and
 * enqueues it so the callback receives the typed result asynchronously. Apart from the lazily
 * created singleton no state is kept, so the calls have no required order.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.ChoicenessVideoes;
import androidapp.sunovo.com.huanwei.model.bean.DisBannerList;
import androidapp.sunovo.com.huanwei.model.bean.IndexBannerResponse;
import androidapp.sunovo.com.huanwei.model.bean.PlayListResponse;
import androidapp.sunovo.com.huanwei.model.bean.SubjectInfoResponse;
import androidapp.sunovo.com.huanwei.model.bean.SubjectList;
import androidapp.sunovo.com.huanwei.model.bean.SubjectListResponse;
import androidapp.sunovo.com.huanwei.model.bean.SubjectMoreResponse;
import androidapp.sunovo.com.huanwei.model.bean.Subjects;
import androidapp.sunovo.com.huanwei.model.bean.TopicSubjectList;
import androidapp.sunovo.com.huanwei.model.bean.VideoDetail;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;
import androidapp.sunovo.com.huanwei.model.modelinterfaces.Video;

import com.elravan.network.HttpControl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Callback;

public class VideoModel implements Video {


    /**
     * Synchronized lazy creation, together with the private constructor, keeps a single instance.
     */
    public static synchronized VideoModel getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new VideoModel();
        }
        return INSTANCE;
    }

    private VideoModel() {

    }

    private static VideoModel INSTANCE;


    /**
     * Here the callback comes first, ahead of videoId, unlike most methods of this class.
     */
    @Override
    public void getRecommend(Callback<VideoList> callback, long videoId) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getRecommend(videoId)
                .enqueue(callback);
    }

    /**
     * The category ids go into the map as a List under category, beside Integer limit and offset,
     * which is why the map holds Object values. An empty list is forwarded unchanged.
     */
    @Override
    public void getCateryVideos(int offset, int limit, Callback<VideoList> callback, List<String> cateryIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", limit);
        params.put("offset", offset);
        params.put("category", cateryIds);
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getCateryVideos(params)
                .enqueue(callback);
    }

    @Override
    public void getChoiceness(Callback<ChoicenessVideoes> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getChoiceness().
                enqueue(callback);
    }

    /**
     * The three banner methods share the VideoList result type. They differ only in the endpoint
     * called: getBanner, getVRBanner or getMovieBanner.
     */
    @Override
    public void getBanners(Callback<VideoList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getBanner().enqueue(callback);
    }

    @Override
    public void getVRBanners(Callback<VideoList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getVRBanner().enqueue(callback);
    }

    @Override
    public void getMovieBanners(Callback<VideoList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getMovieBanner().enqueue(callback);
    }

    /**
     * The index, VR and movie subject lists all return TopicSubjectList. As with the banners, only
     * the endpoint differs.
     */
    @Override
    public void getindexSubjects(Callback<TopicSubjectList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getindexSubjects().enqueue(callback);
    }

    @Override
    public void getVRSubjects(Callback<TopicSubjectList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getVRSubjects().enqueue(callback);
    }

    @Override
    public void getMovieSubjects(Callback<TopicSubjectList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().
                getMovieSubjects().enqueue(callback);

    }


    /**
     * getDiscover and getDiscoverBanner are separate calls with different result types, VideoList
     * and DisBannerList.
     */
    @Override
    public void getDiscover(Callback<VideoList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getDiscover()
                .enqueue(callback);
    }


    /**
     * The search key is sent as searchContent together with offset and limit. None of them is
     * checked here, so an empty key reaches the service as is.
     */
    @Override
    public void getSearchVideos(String key, int offset, int limit, Callback<VideoList> callback) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("searchContent", key);
        params.put("offset", offset);
        params.put("limit", limit);
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getSearchVideos(params)
                .enqueue(callback);
    }


    @Override
    public void videoDetail(long videoId, Callback<VideoDetail> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().videoDetail(videoId)
                .enqueue(callback);
    }

    /**
     * Only the video id is sent, with no duration, and the callback receives a BaseResponse.
     */
    @Override
    public void playTime(long videoId, Callback<BaseResponse> callback) {

        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().playTime(videoId)
                .enqueue(callback);
    }

    @Override
    public void getRecommendSubjects(Callback<SubjectList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getRecommendSubjects().enqueue(callback);
    }

    /**
     * The id here is a String, unlike the long ids of getSubjects and getSubjectList, and it is
     * passed through unchanged.
     */
    @Override
    public void getVRRecommendSubjects(String id, Callback<Subjects> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getVRRecommendSubjects(id).enqueue(callback);
    }

    @Override
    public void getMovieRecommendSubjects(String id, Callback<Subjects> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getMovieRecommendSubjects(id).enqueue(callback);
    }

    /**
     * Overloaded with the no-argument getSubjects below. This one fetches a VideoList for one id,
     * while the other returns a SubjectInfoResponse.
     */
    @Override
    public void getSubjects(long id, Callback<VideoList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getSubjects(id).enqueue(callback);
    }

    @Override
    public void getSubjectsIndex(Callback<SubjectInfoResponse> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getSubjectsIndex().enqueue(callback);
    }

    @Override
    public void getSubjects(Callback<SubjectInfoResponse> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getSubjects().enqueue(callback);
    }

    /**
     * This calls the service's getIndexBanner endpoint and returns an IndexBannerResponse.
     */
    @Override
    public void getSubjectBanner(Callback<IndexBannerResponse> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getIndexBanner().enqueue(callback);
    }

    @Override
    public void getSubjectList(long id, Callback<SubjectListResponse> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().
                getSubjectList(id).enqueue(callback);
    }

    /**
     * Maps to the service's getSubjectMore, taking the same long id as getSubjectList.
     */
    @Override
    public void getSubjectsMore(long id, Callback<SubjectMoreResponse> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getSubjectMore(id).enqueue(callback);
    }

    @Override
    public void getDiscoverBanner(Callback<DisBannerList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getDiscoverBanner().enqueue(callback);
    }

    /**
     * The categoryId is forwarded unchanged, with no check here.
     */
    @Override
    public void getPlayList(long categoryId, Callback<PlayListResponse> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getPlayList(categoryId).enqueue(callback);
    }

}
