/*
 * Declares the video calls behind the home, movie, VR and discover screens, with every result
 * delivered to a Retrofit Callback rather than returned. Banners and topic subjects come in home,
 * movie and VR variants. Category browsing and search are paged by page and size. Detail, play
 * list, recommendations, play counting and subject lookups are keyed by a long id. getSubjects is
 * overloaded: with an id it returns that subject's VideoList, and without one it returns all
 * subjects as a SubjectInfoResponse.
 */
package androidapp.sunovo.com.huanwei.model.modelinterfaces;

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

import java.util.List;

import retrofit2.Callback;

public interface Video {
    /**
     * banneer位
     */
    void getBanners(Callback<VideoList> callback);
    /**
     * banneer位
     */
    void getMovieBanners(Callback<VideoList> callback);
    /**
     * banneer位
     */
    void getVRBanners(Callback<VideoList> callback);
    /**
     * 更具分类获取视频列表 滚动列表
     */
    void getCateryVideos(int page, int size, Callback<VideoList> callback, List<String> category);

    /**
     * 猜你喜欢（滚动列表）
     */
    void getRecommend(Callback<VideoList> callback, long id);

    /**
     * The home, movie and VR variants share the TopicSubjectList result type and take no
     * arguments, so they differ only in which screen's subjects they request.
     */
    void getindexSubjects(Callback<TopicSubjectList> callback);
    void getMovieSubjects(Callback<TopicSubjectList> callback);
    void getVRSubjects(Callback<TopicSubjectList> callback);
    /**
     * 更详细的内容（VIEWPAGER）
     */
    void getSubjects(long id, Callback<VideoList> callback);

    /**
     * 更详细的内容（VIEWPAGER 更多）
     */
    void getSubjectsMore(long id, Callback<SubjectMoreResponse> callback);

    /**
     * 视频Detail
     */
    void videoDetail(long id, Callback<VideoDetail> callback);

    /**
     * 获取视频清晰度
     */
    void getPlayList(long id, Callback<PlayListResponse> callback);

    /**
     * 推荐影视的专题
     */
    void getRecommendSubjects(Callback<SubjectList> callback);

    /**
     * 对应专题轮播图
     */
    void getSubjectBanner(Callback<IndexBannerResponse> callback);

    /**
     * 影视搜索接口
     */
    void getSearchVideos(String key, int page, int size, Callback<VideoList> callback);

    /**
     * 添加播放次数接口
     */
    void playTime(long id, Callback<BaseResponse> callback);
    /**
     * 全部影视专题接口
     */
    void getSubjects(Callback<SubjectInfoResponse> callback);
    /**首页影视专题接口*/
    void getSubjectsIndex(Callback<SubjectInfoResponse> callback);
    /**
     * 获取每个专题的详情
     */
    void getSubjectList(long subjectid, Callback<SubjectListResponse> callback);
    /**
     * 获取发现的轮播图推荐
     */
    void getDiscover(Callback<VideoList> callback);
    /**新影视-标签页*/
    void getMovieRecommendSubjects(String channel,Callback<Subjects> callback);
    /**VR*/
    void getVRRecommendSubjects(String channel,Callback<Subjects> callback);
    /**发现---banner轮播图*/
    void getDiscoverBanner(Callback<DisBannerList> callback);
    /**发现---精选的内容（标签，推荐，分页）*/
    void getChoiceness(Callback<ChoicenessVideoes> callback);
}
