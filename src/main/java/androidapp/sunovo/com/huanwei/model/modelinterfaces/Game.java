/*
 * Declares the game-section calls, with each result delivered asynchronously to a Retrofit
 * Callback. Subjects are addressed by a string guid, while games use an integer ggid shared by
 * detail, download reporting and comments. Comment listing and search are paged by page number and
 * size. getHotSearch reuses the GameSubject type that subject detail returns.
 */
package androidapp.sunovo.com.huanwei.model.modelinterfaces;

import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.GameBanner;
import androidapp.sunovo.com.huanwei.model.bean.GameComments;
import androidapp.sunovo.com.huanwei.model.bean.GameDetail;
import androidapp.sunovo.com.huanwei.model.bean.GameSearch;
import androidapp.sunovo.com.huanwei.model.bean.GameSubject;
import androidapp.sunovo.com.huanwei.model.bean.GameSubjectList;

import retrofit2.Callback;

public interface Game {
    //获取专题列表。。
    void getGameSubjects(Callback<GameSubjectList> callback);

    //获取某一专题详情
    void getGameSubjectDetail(String guid, Callback<GameSubject> callback);

    //获取游戏详情
    void getGameDetail(int ggid, Callback<GameDetail> callback);

    //游戏下载
    void addDownload(int ggid, String type, Callback<BaseResponse> callback);

    //游戏评论查看
    void getGameComments(int ggid, int page, int size, Callback<GameComments> callback);

    //发表游戏评论
    void addGameComment(int ggid, String content, Callback<BaseResponse> callback);

    //获取热门搜索游戏
    void getHotSearch(Callback<GameSubject> callback);

    //搜索列表
    void getSearchList(String file, int pagge, int pagesize, Callback<GameSearch> callback);

    //头部banner图片轮播
    void getBanner(Callback<GameBanner> callback);
}
