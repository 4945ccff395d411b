/*
 * Backs the live event detail screen. It takes an event id from the launching intent and uses it
 * for detail, comment, like, history and subscription requests. Comments are paged ten at a time.
 * The state field marks a pending refresh, so that the next good response replaces the list
 * instead of appending to it. Subscriptions are stored through LocalModel and paired with an alarm
 * from SubscribeAlarmScheduler.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Page;
import androidapp.sunovo.com.huanwei.app.SubscribeAlarmScheduler;
import androidapp.sunovo.com.huanwei.model.LiveModel;
import androidapp.sunovo.com.huanwei.model.LocalModel;
import androidapp.sunovo.com.huanwei.model.PersonalCenterModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.GameComments;
import androidapp.sunovo.com.huanwei.model.bean.LiveBanner;
import androidapp.sunovo.com.huanwei.model.bean.LiveDetail;
import androidapp.sunovo.com.huanwei.model.bean.LiveMovieDetail;
import androidapp.sunovo.com.huanwei.model.bean.SubscribeInfo;
import androidapp.sunovo.com.huanwei.model.bean.UserComment;
import androidapp.sunovo.com.huanwei.ui.activity.LiveMovieDetailActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.ShareListActivityPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveMovieDetailActivityPresenter extends ShareListActivityPresenter<LiveMovieDetailActivity, UserComment> {
    /**
     * 1 means a refresh is pending. onRefresh sets it, and the first good comment response clears
     * the adapter and sets it back to 0.
     */
    public int state = 0;
    /**
     * Per instance, so each detail screen keeps its own event id. Opening another live detail
     * does not change it here.
     */
    int videoId;
    LiveBanner liveBanner;
    /**
     * The next comment page to request. The item offset sent is page * 10.
     */
    private int page = 0;

    @Override
    protected void onCreateView(LiveMovieDetailActivity view) {
        super.onCreateView(view);
        getView().getListView().setLayoutManager(new LinearLayoutManager(getView()));
        if (view.getIntent() != null) {
            // The screen can be opened in two ways: a Page extra whose args may carry a pid, or a
            // LiveBanner extra. On the Page path the banner is shown with null arguments.
            Page page = (Page) view.getIntent().getSerializableExtra("page");
            if (page != null) {
                // The id is parsed only when the page args hold a non-empty pid. Otherwise
                // videoId keeps its previous value. A value that is not a number throws
                // NumberFormatException here.
                if (!TextUtils.isEmpty((String) page.getArgs().get("pid"))) {
                    videoId = Integer.parseInt((String) page.getArgs().get("pid"));
                }

                getView().showBanner(null, null);

            } else {
                // On this path the livebanner extra must be present, because getId is called on it
                // without a null check.
                liveBanner = (LiveBanner) getView().getIntent().getSerializableExtra("livebanner");
                videoId = liveBanner.getId();
                getView().showBanner(liveBanner, null);
            }
        }
    }


    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        state = 1;
        // A refresh restarts comment paging at offset 0.
        page = 0;
        sendGetCommentMsg();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Load-more appends to the list, so the adapter is not cleared.
        state = 0;
        sendGetCommentMsg();
    }

    public void sendLiveMovieDetail() {
        LiveModel.getInstance().getLiveDetail(new Callback<LiveMovieDetail>() {
            @Override
            public void onResponse(Call<LiveMovieDetail> call, Response<LiveMovieDetail> response) {
                // This checks the status code and body directly instead of using ResponseUtils, so
                // a rejected response shows nothing.
                if (response.code() == 200 && response.body() != null) {
                    getView().showDetail(response.body());
                }
            }

            @Override
            public void onFailure(Call<LiveMovieDetail> call, Throwable t) {

            }
        }, videoId);
    }

    public void SendLikeMsg(final int thumbupcounts) {
        LiveModel.getInstance().Livestar(videoId, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.checkResponse(response, getView())) {
                    getView().setLikedState(true);
                    // The new count comes from the value passed by the caller, not from the
                    // server. The integer addition runs before the string concatenation, so 41
                    // becomes "42".
                    getView().setThumbUpCount(thumbupcounts + 1 + "");
                    AppUtils2.showToastResId(R.string.zan_suc);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    public void SendDelLikeMsg(final int thumbupcounts) {
        LiveModel.getInstance().DelLivestar(videoId, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.checkResponse(response, getView())) {
                    getView().setLikedState(false);
                    // Mirrors the like path: a passed count of 42 is shown as "41".
                    getView().setThumbUpCount(thumbupcounts - 1 + "");
                    AppUtils2.showToastResId(R.string.del_zan);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    public void sendGetCommentMsg() {
        // Example: with page 2 the request asks for 10 comments from offset 20.
        LiveModel.getInstance().getLiveComments(videoId, page * 10, 10, new Callback<GameComments>() {
            @Override
            public void onResponse(Call<GameComments> call, Response<GameComments> response) {
                if (ResponseUtils.checkResponse(response, getView())) {
                    GameComments commnets = response.body();
                    int totalcoment = commnets.getTotal();
                    List<UserComment> comments = commnets.getResults();
                    // The count shown is the server's total, not the number of comments loaded so
                    // far.
                    getView().showCommentCount(totalcoment);
                    int currentcommentsize = comments.size();
                    if (state == 1) {
                        getAdapter().clear();
                        state = 0;
                    }

                    getAdapter().addAll(comments);
                    // A full page of 10 moves page forward. A shorter page ends paging, and any
                    // exception from stopMore is swallowed by the empty catch.
                    if (currentcommentsize >= 10) {
                        page += 1;
                    } else {
                        try {
                            getAdapter().stopMore();
                        } catch (Exception e) {

                        }
                    }
                }
                // Reached on both success and a failed check. A network failure stops it below.
                getView().stopRefresh();
            }

            @Override
            public void onFailure(Call<GameComments> call, Throwable t) {
                getView().stopRefresh();
            }
        });
    }

    public void sendHistoryMsg() {
        PersonalCenterModel.getInstance().addHistory(videoId, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.checkResponse(response, getView())) {
                    // Success is only logged, and nothing in the view changes.
                    Log.i("sendHistoryMsg", "success");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    public boolean checkSubscribe() {
        // The event counts as subscribed only when the local query returns 200. Any other value
        // means not subscribed.
        return LocalModel.getInstance().querySubscribeInfo(videoId) == 200 ? true : false;
    }

    public void addSubscribe(LiveDetail liveMovieDetail) {
        if (liveMovieDetail != null) {
            // The local record is built from the detail with on set to true, saved or updated, and
            // then an alarm is scheduled for it.
            SubscribeInfo subscribeInfo = new SubscribeInfo();
            subscribeInfo.setTitle(liveMovieDetail.getTitle());
            subscribeInfo.setId(liveMovieDetail.getId());
            subscribeInfo.setIntro(liveMovieDetail.getIntro());
            subscribeInfo.setOn(true);
            subscribeInfo.setPoster(liveMovieDetail.getPoster());
            subscribeInfo.setStartTime(liveMovieDetail.getStartTime());
            LocalModel.getInstance().insertOrUpdateSubscribe(subscribeInfo);
            SubscribeAlarmScheduler.getInstance(getView()).schedule(getView(), subscribeInfo);
        }

    }

    public void deleteSubscribe(LiveDetail liveMovieDetail) {
        if (liveMovieDetail != null) {
            // The full record is still built, because cancelling the alarm takes a SubscribeInfo,
            // while the local delete needs only the id.
            SubscribeInfo subscribeInfo = new SubscribeInfo();
            subscribeInfo.setTitle(liveMovieDetail.getTitle());
            subscribeInfo.setId(liveMovieDetail.getId());
            subscribeInfo.setIntro(liveMovieDetail.getIntro());
            subscribeInfo.setOn(false);
            subscribeInfo.setPoster(liveMovieDetail.getPoster());
            subscribeInfo.setStartTime(liveMovieDetail.getStartTime());
            LocalModel.getInstance().deleteSubscribe(subscribeInfo.getId());
            SubscribeAlarmScheduler.getInstance(getView()).cancel(getView(), subscribeInfo);
        }

    }
}
