/*
 * Declares the brand calls, each handing its result to a Retrofit Callback instead of returning
 * it. The full list, recommendations, my-follow list and new-message check are keyed by a type
 * string. Detail, video list, movie detail and following or unfollowing take a numeric brandId.
 * Results arrive asynchronously as either a response or a failure, so callers handle both.
 */
package androidapp.sunovo.com.huanwei.model.modelinterfaces;

import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.BrandList;
import androidapp.sunovo.com.huanwei.model.bean.BrandRecommendList;
import androidapp.sunovo.com.huanwei.model.bean.VideoDetail;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;

import retrofit2.Callback;

public interface Brand {
    /**
     * 所有品牌列表
     */
    void getBrandAll(Callback<BrandList> callback, String type);

    /**
     * 获取品牌详细信息
     */
    void getBrandDetail(Callback<BrandList> callback, long brandId);

    /**
     * 获取品牌视频列表
     */
    void getBrandDetailList(Callback<VideoList> callback, long brandId);

    /**
     * 获取推荐品牌
     */
    void getBrandRecommend(Callback<BrandRecommendList> callback, String type);

    /**
     * 添加品牌关注消息
     */
    void postFollowMsg(Callback<BaseResponse> callback, long brandId);

    /**
     * 获取我的品牌关注消息列表
     */
    void getMyFollow(Callback<BrandList> callback, String type);

    /**
     * 获取我的品牌新消息
     */
    void getHasNew(Callback<BaseResponse> callback, String type);

    /**
     * 删除我的品牌关注消息
     */
    void delFollowMsg(Callback<BaseResponse> callback, long brandId);
    /**
     * 品牌电影详情
     */
    void getBrandMovieDetail(Callback<VideoDetail> callback, long brandId);
}
