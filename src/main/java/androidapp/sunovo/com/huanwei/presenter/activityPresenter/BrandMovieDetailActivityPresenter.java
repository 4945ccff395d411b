/*
 * Drives a video detail screen: it finds the video id from the launching intent, loads the
 * details, then fills the list with comments 10 at a time. A refresh sets state to 1 and page to
 * 0, then asks for the details. When the details arrive, the first comment page is requested, and
 * because state is 1 the list is cleared before the new comments are added. Load-more asks for the
 * next page with state 0, so results are appended. Like, collect and follow calls update the view
 * only when the response check passes. Failed detail or comment loads show the error view, whose
 * retry listener starts a fresh refresh.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Page;
import androidapp.sunovo.com.huanwei.model.BrandModel;
import androidapp.sunovo.com.huanwei.model.CommentModel;
import androidapp.sunovo.com.huanwei.model.LocalModel;
import androidapp.sunovo.com.huanwei.model.PersonalCenterModel;
import androidapp.sunovo.com.huanwei.model.VideoModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.CommnetList;
import androidapp.sunovo.com.huanwei.model.bean.UserComment;
import androidapp.sunovo.com.huanwei.model.bean.VideoDetail;
import androidapp.sunovo.com.huanwei.model.bean.VideoInfo;
import androidapp.sunovo.com.huanwei.ui.activity.BrandMovieDetailActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.ShareListActivityPresenter;
import com.lib.socialize.share.core.ShareHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrandMovieDetailActivityPresenter extends ShareListActivityPresenter<BrandMovieDetailActivity, UserComment> {

    /**
     * Stays 0 when no known action matches or the intent has no extra.
     */
    private long videoId;
    /**
     * 1 means the next comment response replaces the list instead of adding to it.
     */
    public int state = 0;
    /**
     * Index of the next comment page to load; the server offset is page * 10.
     */
    private int page = 0;
    private VideoInfo videoInfo;

    @Override
    protected void onCreateView(BrandMovieDetailActivity view) {
        super.onCreateView(view);
        getView().getListView().setLayoutManager(new LinearLayoutManager(getView()));
        String action = view.getIntent().getAction();
        if (action != null) {
            if (action.equals("action_intent_page")) {
                Page page = ResponseUtils.getPage(view);
                if (page != null) {
                    videoId = Long.parseLong((String) page.getArgs().get("pid"));
                }
            } else if(action.equals("action_intent_videoinfo")){
                videoInfo = (VideoInfo) getView().getIntent().getSerializableExtra("videoInfo");
                videoId = videoInfo.getVid();
            }else if(action.equals("action_intent_id")){
                videoId = view.getIntent().getLongExtra("videoId",0);
            }
        }
        onRefresh(null);
        getView().showVideoInfo(videoInfo);
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> basePullToRefreshGridView) {
        super.onRefresh(basePullToRefreshGridView);
        state = 1;
        page = 0;
        sendGetBrandMovieDetail(videoId);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        state = 0;
        sendGetCommentMsg();
    }

    /**
     * Shows the new count as the totalStar from the last comment response plus one, for example 41
     * becomes "42". Failures are ignored.
     */
    public void SendLikeMsg(){
        CommentModel.getInstance().star(videoId, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.checkResponse(response,getView())) {
                    getView().setLiked(true);
                    getView().setLikeCount("" + (thumbupcounts + 1));
                    AppUtils2.showToastResId(R.string.zan_suc);
                }
            }
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }
        });
    }

    public void SendCollectMsg() {
        PersonalCenterModel.getInstance().addCollect(videoId, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.checkResponse(response,getView())) {
                    AppUtils2.showToastResId(R.string.collect_suc);
                    getView().setCollected(true);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }
        });
    }

    /**
     * The delete call takes a list of ids, so the single current id is wrapped in one.
     */
    public void SendDelCollectMsg() {
        List<Long> vids = new ArrayList<>();
        vids.add(videoId);
        PersonalCenterModel.getInstance().deleteCollect(vids, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.checkResponse(response,getView())) {
                    AppUtils2.showToastResId(R.string.cel_suc);
                    getView().setCollected(false);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Total likes from the latest comment response; it stays 0 until the first one arrives.
     */
    int thumbupcounts = 0;
    /**
     * Example: with 23 comments, pages return 10, 10 and 3. page goes 0 to 1 to 2, and the short
     * third page calls stopMore, whose exceptions are swallowed. If the response check fails, only
     * stopRefresh runs, with no error view. The body's comment list is assumed to be non-null.
     */
    public void sendGetCommentMsg() {
        CommentModel.getInstance().getComments(videoId, page * 10, 10, new Callback<CommnetList>() {
            @Override
            public void onResponse(Call<CommnetList> call, Response<CommnetList> response) {
                if (ResponseUtils.checkResponse(response,getView())) {
                    CommnetList body = response.body();
                    thumbupcounts = body.getTotalStar();
                    int totalSize = body.getTotalSize();
                    List<UserComment> comments = body.getComments();
                    getView().setCommentCount(totalSize);
                    int length = comments.size();
                    if (state == 1) {
                        getAdapter().clear();
                        state = 0;
                    }
                    getAdapter().addAll(comments);
                    if (length >= 10) {
                        page++;
                    } else {
                        try {
                            getAdapter().stopMore();
                        }catch (Exception e){
                        }
                    }

                }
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

    /**
     * Nothing is done with the result either way.
     */
    public void sendHistoryMsg() {
        PersonalCenterModel.getInstance().addHistory(videoId, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }
        });
    }

    public void addPlayTime() {
        VideoModel.getInstance().playTime(videoId, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Removes itself from the error view first so extra taps during the reload do not start more
     * refreshes, then shows progress and refreshes.
     */
    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            onRefresh(null);
        }
    };

    /**
     * Checks for HTTP 200 and a non-null body directly, rather than with
     * ResponseUtils.checkResponse. On success it replaces videoInfo and then chains the comment
     * request. The parameter hides the field of the same name.
     */
    public void sendGetBrandMovieDetail(long videoId) {
        BrandModel.getINSTANCE().getBrandMovieDetail(new Callback<VideoDetail>() {
            @Override
            public void onResponse(Call<VideoDetail> call, Response<VideoDetail> response) {
                if (response.code() == 200 && response.body() != null) {
                    videoInfo = ResponseUtils.toVideoInfo(response.body().getResource());
                    getView().getListView().showRecycler();
                    getView().showVideoDetail(response.body());
                    getView().showVideoInfo(videoInfo);
                    sendGetCommentMsg();
                }else {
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
        }, videoId);
    }

    /**
     * The int argument, not the videoId field, is sent. On success the whole screen is refreshed
     * to show the new follow state.
     */
    public void SendFollowMsg(int videoId){
        BrandModel.getINSTANCE().postFollowMsg(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(ResponseUtils.checkResponse(response,getView())){
                    AppUtils2.showToastResId(R.string.follow_suc);
                    onRefresh(null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                AppUtils2.showToastResId(R.string.follow_fail);
            }
        },videoId);
    }

    /**
     * Same flow as SendFollowMsg, but it removes the follow; success refreshes the screen and
     * failure shows a toast.
     */
    public void SendDelFollowMsg(int videoId){
        BrandModel.getINSTANCE().delFollowMsg(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(ResponseUtils.checkResponse(response,getView())) {
                    AppUtils2.showToastResId(R.string.del_follow_suc);
                    onRefresh(null);

                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                AppUtils2.showToastResId(R.string.del_follow_fail);
            }
        },videoId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareHelper.release();
        LocalModel.getInstance().release();
    }

    @Override
    protected void onResult(int requestCode, int resultCode, Intent data) {
        super.onResult(requestCode, resultCode, data);
        ShareHelper.handleResult(getView(), requestCode, resultCode, data);
    }
}
