/*
 * Backs the live replay detail screen for one video, whose id comes from the VideoInfo intent
 * extra. Each refresh fetches the replay state and the first comment page as two separate
 * requests. Load-more then appends later pages of ten. Comment responses also carry the total star
 * count, which is kept in thumbupcounts so that a like can show one more. The like, collect,
 * uncollect, history and play-time requests all send the same id.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.CommentModel;
import androidapp.sunovo.com.huanwei.model.LiveModel;
import androidapp.sunovo.com.huanwei.model.PersonalCenterModel;
import androidapp.sunovo.com.huanwei.model.VideoModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.CommnetList;
import androidapp.sunovo.com.huanwei.model.bean.LiveReplayResponse;
import androidapp.sunovo.com.huanwei.model.bean.UserComment;
import androidapp.sunovo.com.huanwei.model.bean.VideoInfo;
import androidapp.sunovo.com.huanwei.ui.activity.LiveReplayDetailActivity;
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

public class LiveReplayDetailActivityPresenter extends ShareListActivityPresenter<LiveReplayDetailActivity, UserComment> {
    /**
     * Taken from VideoInfo.getVid in onCreateView and used by every request.
     */
    long videoId;
    private VideoInfo videoInfo;
    private int page = 0;
    private int pageSize = 10;
    /**
     * The last total star count from a comment response. It stays 0 until the first comment page
     * loads.
     */
    int thumbupcounts = 0;

    @Override
    protected void onCreateView(final LiveReplayDetailActivity view) {
        super.onCreateView(view);
        getView().getListView().setLayoutManager(new LinearLayoutManager(getView()));
        // The videoInfo extra is required, because getVid is called on it without a null check.
        videoInfo = (VideoInfo) getView().getIntent().getSerializableExtra("videoInfo");
        videoId = videoInfo.getVid();
        // The first load goes through onRefresh, which fetches both the replay state and the
        // comments.
        onRefresh(null);
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        page = 0;
        // The two requests run independently, and their responses may arrive in either order.
        getLiveReplayDetail();
        loadDate(true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadDate(false);
    }

    public void sendLikeMsg() {
        CommentModel.getInstance().star(videoId, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.checkResponse(response, getView())) {
                    getView().setLikedState(true);
                    // The shown count is the last server total plus one: 12 becomes 13. The field
                    // itself stays 12 until the next comment response.
                    getView().setThumbUpCount(thumbupcounts + 1);
                    AppUtils2.showToastResId(R.string.zan_suc);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    public void sendCollectMsg() {
        PersonalCenterModel.getInstance().addCollect(videoId, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.checkResponse(response, getView())) {
                    AppUtils2.showToastResId(R.string.collect_suc);
                    getView().setCollectedState(true);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    public void sendDelCollectMsg() {
        // deleteCollect takes a list of ids, so the single id is wrapped in one.
        List<Long> delList = new ArrayList<>();
        delList.add(videoId);
        PersonalCenterModel.getInstance().deleteCollect(delList, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.checkResponse(response, getView())) {
                    AppUtils2.showToastResId(R.string.cel_suc);
                    getView().setCollectedState(false);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The response is ignored either way, so the view does not change.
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

    /**
     * Reports a play to VideoModel. The outcome is not used.
     */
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

    public void getLiveReplayDetail() {
        LiveModel.getInstance().getLiveReplayDetail(videoId, new Callback<LiveReplayResponse>() {
            @Override
            public void onResponse(Call<LiveReplayResponse> call, Response<LiveReplayResponse> response) {
                if (ResponseUtils.checkResponse(response, getView())) {
                    // The replay state is applied only when ResponseUtils accepts the response.
                    getView().applyReplayState(response.body());
                }
            }

            @Override
            public void onFailure(Call<LiveReplayResponse> call, Throwable t) {

            }
        });
    }

    /**
     * isRefrsh true replaces the list on success and shows the error view on failure. false
     * appends on success and pauses the footer on failure.
     */
    public void loadDate(final boolean isRefrsh) {
        CommentModel.getInstance().getComments(videoId, page * pageSize, pageSize, new Callback<CommnetList>() {
            @Override
            public void onResponse(Call<CommnetList> call, Response<CommnetList> response1) {
                final boolean isSuccess = ResponseUtils.checkResponse(response1, getView());
                    // The adapter is cleared only after a good response, so a failed refresh keeps
                    // the old rows.
                    if (isRefrsh && isSuccess) {
                        getAdapter().clear();
                    }
                    if (isSuccess) {
                        CommnetList commnet = response1.body();
                        // Each comment page also refreshes the star total and the comment total
                        // shown in the view.
                        thumbupcounts = commnet.getTotalStar();
                        int totalsize = commnet.getTotalSize();
                        List<UserComment> commentitems = commnet.getComments();
                        getView().showCommentCount(totalsize);
                        getView().setThumbUpCount(thumbupcounts);
                        getAdapter().addAll(commentitems);
                        // A full page of 10 moves page forward. A shorter or null list ends
                        // paging.
                        if (commentitems != null && commentitems.size() >= pageSize) {
                            page += 1;
                        } else {
                            getAdapter().stopMore();
                        }
                    } else {
                        if (isRefrsh) {
                            getView().getListView().showError();
                            getView().getListView().getErrorView().setOnClickListener(reTryListener);
                        } else {
                            getAdapter().pauseMore();
                        }
                    }

                    // Reached for every response, so a rejected one also stops the refresh
                    // indicator.
                    getView().stopRefresh();

            }

            @Override
            public void onFailure(Call<CommnetList> call, Throwable t) {
                // A network failure during a refresh stops the refresh indicator and offers retry.
                // During load-more it only pauses the footer.
                if (isRefrsh) {
                    getView().stopRefresh();
                    getView().getListView().showError();
                    getView().getListView().getErrorView().setOnClickListener(reTryListener);
                } else {
                    getAdapter().pauseMore();
                }
            }
        });
    }

    View.OnClickListener reTryListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The retry listener detaches itself before restarting, so extra taps do nothing until
            // the next error attaches it again.
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            onRefresh(null);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareHelper.release();
    }

    @Override
    protected void onResult(int requestCode, int resultCode, Intent data) {
        super.onResult(requestCode, resultCode, data);
        // Share results are handed to ShareHelper after the base class has handled the result.
        ShareHelper.handleResult(getView(), requestCode, resultCode, data);
    }
}
