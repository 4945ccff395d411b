/*
 * Declares comment calls that add comments to a video and page through them by movie id, star a
 * comment by its id, and send free-text feedback, each answered asynchronously through a Retrofit
 * Callback.
 */
package androidapp.sunovo.com.huanwei.model.modelinterfaces;

import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.CommnetList;

import retrofit2.Callback;

public interface Comment {
    //给视频添加评论
    void addComment(String content, long movieId, Callback<BaseResponse> callback);

    //获取评论列表
    void getComments(long movieId, int page, int pageSize, Callback<CommnetList> callback);

    //对评论/回复我的点赞
    void star(long commentId, Callback<BaseResponse> callback);

    //用户反馈
    void feedback(String message, Callback<BaseResponse> callback);
}
