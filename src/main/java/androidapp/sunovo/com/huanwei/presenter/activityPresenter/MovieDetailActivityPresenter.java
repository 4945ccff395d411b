/*
 * Drives a video detail screen whose list holds the video's user comments. Detail,
 * recommendations, likes, collections, history and play counts are handled through model
 * singletons. onCreateView takes the video id (index) from the intent according to its action,
 * then updateVideoDetail loads the detail. A refresh-type load rebuilds the header info, requests
 * recommendations and calls onRefresh, which fetches the first comment page. Comments are paged 10
 * at a time using page and the state flag: 1 means the next response replaces the list, 0 means it
 * appends. index is shared state, so every request, including like, collect and history, targets
 * the video set most recently by updateVideoDetail or playList.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Page;
import androidapp.sunovo.com.huanwei.model.CommentModel;
import androidapp.sunovo.com.huanwei.model.LocalModel;
import androidapp.sunovo.com.huanwei.model.PersonalCenterModel;
import androidapp.sunovo.com.huanwei.model.VideoModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.CommnetList;
import androidapp.sunovo.com.huanwei.model.bean.UserComment;
import androidapp.sunovo.com.huanwei.model.bean.VideoDetail;
import androidapp.sunovo.com.huanwei.model.bean.VideoInfo;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.ui.activity.MovieDetailActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.ShareListActivityPresenter;
import com.lib.socialize.share.core.ShareManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieDetailActivityPresenter extends ShareListActivityPresenter<MovieDetailActivity,UserComment>  {


    /**
     * Set to 1 by onRefresh, and back to 0 by onLoadMore or by the response that cleared the
     * adapter.
     */
    public int state = 0;

    /**
     * Zero-based comment page; a request asks for offset page * 10.
     */
    private int page = 0;

    private VideoInfo videoInfo;


    /**
     * Totals from the latest comments response; SendLikeMsg displays the star total plus one.
     */
    int thumbupcounts = 0;
    int commentcounts = 0;

    /**
     * Cached recommendations exposed by getResourcelist; null until the first successful recommend
     * response.
     */
    List<VideoResource> resourcelist;
    @Override
    protected void onCreateView(MovieDetailActivity view) {
        super.onCreateView(view);


        getView().getListView().setLayoutManager(new LinearLayoutManager(getView()));
        // A null or unknown action leaves index at 0 and videoInfo null. The "action_intent_id"
        // action also yields 0 when the extra is missing.
        String action = view.getIntent().getAction();
        if (action != null) {
            if (action.equals("action_intent_page")) {
                Page page = ResponseUtils.getPage(view);
                if (page != null) {
                    // The "pid" argument must be a numeric string; anything else makes parseLong
                    // throw.
                    index = Long.parseLong((String) page.getArgs().get("pid"));
                }
            } else if (action.equals("action_intent_videoinfo")) {
                videoInfo = (VideoInfo) getView().getIntent().getSerializableExtra("videoInfo");
                index = videoInfo.getVid();
            } else if (action.equals("action_intent_id")) {
                // 依赖videoId
                index = view.getIntent().getLongExtra("videoId", 0);
            }
        }

        // videoInfo is null here unless the action was "action_intent_videoinfo"; the full info
        // arrives later from the detail request.
        getView().updateVideoInfo(videoInfo);

        // Both flags true: the response rebuilds the header, loads recommendations and reloads
        // comments.
        updateVideoDetail(index, true, true);//更新内容
    }

    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        // The 1 makes the coming comments response clear the adapter before adding.
        state = 1;
        page = 0;
        sendGetCommentMsg();

    }//更新评论


    @Override
    public void onLoadMore() {
        super.onLoadMore();
        state = 0;
        sendGetCommentMsg();

    }
    /**
     * Sets index first so retries and later calls use this id. On a 200 response with a body and
     * isRefresh set, it clears headers, converts the resource, pushes it to the view, requests
     * recommendations and refreshes comments. applyDetail runs on every success whatever isRefresh
     * is. A non-200 or empty response shows the error view with retry.
     */
    public void updateVideoDetail(long videoId, final boolean isRefresh, final boolean needsendcomment) {
        index = videoId;
        VideoModel.getInstance().videoDetail(videoId, new Callback<VideoDetail>() {
            @Override
            public void onResponse(Call<VideoDetail> call, Response<VideoDetail> response) {
                if (response.code() == 200 && response.body() != null) {
                    VideoDetail videoDetail = response.body();
                    if (isRefresh) {
                        getAdapter().removeAllHeader();
                        videoInfo = ResponseUtils.convertToVideoInfo(videoDetail.getResource());
                        getView().updateVideoInfo(videoInfo);
                        getView().setVideoInfo(videoInfo);
                        sendRecommentMessage();
                        onRefresh(null);
                    }


                    getView().applyDetail(videoDetail,needsendcomment);
                } else {
                    getView().stopRefresh();
                    getView().getListView().showError();
                    getView().getListView().getErrorView().setOnClickListener(reTryListener);


                }
            }

            @Override
            public void onFailure(Call<VideoDetail> call, Throwable t) {
                getView().stopRefresh();
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
            }
        });
    }

    long index;
    /**
     * Like a refresh-type updateVideoDetail, but it finishes with onVideoDetailLoaded instead of
     * updateVideoInfo and applyDetail. A rejected response leaves the screen unchanged; only a
     * network failure shows the error view.
     */
    public void playList(long videoId) {
        index = videoId;

        VideoModel.getInstance().videoDetail(videoId, new Callback<VideoDetail>() {
            @Override
            public void onResponse(Call<VideoDetail> call, Response<VideoDetail> response) {
                if (response.code() == 200 && response.body() != null) {
                    VideoDetail videoDetail = response.body();

                        getAdapter().removeAllHeader();
                        videoInfo = ResponseUtils.convertToVideoInfo(videoDetail.getResource());
                     getView().setVideoInfo(videoInfo);

                        sendRecommentMessage();
                        onRefresh(null);

                        getView().onVideoDetailLoaded(videoDetail);

                } }

            @Override
            public void onFailure(Call<VideoDetail> call, Throwable t) {
                getView().stopRefresh();
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);            }
        });
    }

    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            // Retry always does a full refresh-type reload of the current index, which also
            // reloads recommendations and comments.
            updateVideoDetail(index, true, true);
        }
    };


    public void sendRecommentMessage() {
        // Recommendations are keyed by the current index; failures are ignored and the previous
        // list stays.
        VideoModel.getInstance().getRecommend(new Callback<VideoList>() {
            @Override
            public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                if (ResponseUtils.checkResponse(response, getView())) {

                    resourcelist = response.body().getResources();

                    ((MovieDetailActivity) getView()).showRecommend(MovieDetailActivityPresenter.this.resourcelist);
                }
            }

            @Override
            public void onFailure(Call<VideoList> call, Throwable t) {

            }
        }, index);

    }

    public List<VideoResource> getResourcelist() {
        return resourcelist;
    }

    public void SendLikeMsg() {
        CommentModel.getInstance().star(index, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.checkResponse(response, getView())) {
                    getView().setLiked(true);
                    // Shows the last fetched total plus one without fetching again; a total of 41
                    // displays 42.
                    getView().setThumbUpCount(thumbupcounts + 1);

                    AppUtils2.showToastResId(R.string.zan_suc);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });

    }

    public void SendCollectMsg() {
        PersonalCenterModel.getInstance().addCollect(index, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.checkResponse(response, getView())) {
                    AppUtils2.showToastResId(R.string.collect_suc);

                    getView().setCollected(true);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    public void SendDelCollectMsg() {
        // The delete request takes a list of ids; here it holds only the current video.
        List<Long> list = new ArrayList<Long>();
        list.add(index);
        PersonalCenterModel.getInstance().deleteCollect(list, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.checkResponse(response, getView())) {
                    AppUtils2.showToastResId(R.string.cel_suc);
                    getView().setCollected(false);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    public void sendGetCommentMsg() {
        // Fixed page size 10, so page 3 requests offset 30.
        CommentModel.getInstance().getComments(index, page * 10, 10, new Callback<CommnetList>() {
            @Override
            public void onResponse(Call<CommnetList> call, Response<CommnetList> response) {
                if (ResponseUtils.checkResponse(response, getView())) {
                    CommnetList commentdata = response.body();
                    // The totals are overwritten by every response, load-more pages included.
                    thumbupcounts = commentdata.getTotalStar();
                    commentcounts = commentdata.getTotalSize();
                    List<UserComment> data = commentdata.getComments();


                    getView().setCommentCount(commentcounts);
                    getView().setThumbUpCount(thumbupcounts);
                    int len = data.size();
                    // Clearing only when state is 1, then resetting it, makes every later page
                    // append.
                    if (state == 1) {
                        getAdapter().clear();
                        state = 0;
                    }
                    getAdapter().addAll(data);
                    // A full page of 10 means more may exist, so page advances. A shorter page
                    // stops load-more, and any exception from stopMore is discarded.
                    if (len >= 10) {
                        page += 1;
                    } else {
                        try {getAdapter().stopMore();}catch (Exception e){}
                    }
                }
                // Refresh stops even when the response is rejected, and a network failure stops
                // it too.
                getView().stopRefresh();
            }

            @Override
            public void onFailure(Call<CommnetList> call, Throwable t) {
                getView().stopRefresh();
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
            }
        });
    }

    public int getCommentcounts() {
        return commentcounts;
    }

    //添加浏览历史

    public void sendHistoryMsg() {

        // The history result is not checked; success and failure are both ignored.
        PersonalCenterModel.getInstance().addHistory(index, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    public void addPlayTime() {
        // The debug log runs on any HTTP response, whatever its status.
        VideoModel.getInstance().playTime(index, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                AppUtils2.logDebug("记次成功");
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }


    @Override
    protected void onPause() {
        // 不调用父类实现
    }

    @Override
    protected void onDestroy() {
        // Releases the share manager and the local model singleton after the base teardown.
        super.onDestroy();
        ShareManager.release();
        LocalModel.getInstance().release();
    }

    @Override
    protected void onResult(int requestCode, int resultCode, Intent data) {
        super.onResult(requestCode, resultCode, data);
        // Forwards activity results to ShareManager so share flows started from this screen
        // receive their outcome.
        ShareManager.onActivityResult(getView(), requestCode, resultCode, data);
    }
}
