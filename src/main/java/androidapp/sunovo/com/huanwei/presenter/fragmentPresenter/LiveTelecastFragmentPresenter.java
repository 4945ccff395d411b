/*
 * Presenter for the live tab. It loads the live index and flattens its "lives", "previews" and
 * "replays" arrays, in that order, into LiveItemData rows held in mList. The same mList is watched
 * by the visibility calculator. The calculator runs over the visible range after new data lays
 * out, whenever scrolling comes to rest, and on resume. The shared LivePanoManager is paused,
 * resumed and released with the fragment's lifecycle and hidden state. Two comment methods page
 * through comments and forward only successful responses to the caller.
 */
package androidapp.sunovo.com.huanwei.presenter.fragmentPresenter;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.model.LiveModel;
import androidapp.sunovo.com.huanwei.model.bean.GameComments;
import androidapp.sunovo.com.huanwei.model.bean.LiveInfo;
import androidapp.sunovo.com.huanwei.model.bean.LivePreview;
import androidapp.sunovo.com.huanwei.model.bean.LiveReplays;
import androidapp.sunovo.com.huanwei.model.bean.LiveResponse;
import androidapp.sunovo.com.huanwei.presenter.helper.FooterViewHelper;
import androidapp.sunovo.com.huanwei.ui.fragment.LiveTelecastFragment;
import androidapp.sunovo.com.huanwei.ui.live.item.LiveItemData;
import androidapp.sunovo.com.huanwei.ui.live.item.LivePanoManager;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;
import androidapp.sunovo.com.huanwei.utils.listvisibleUtils.ItemVisibilityChecker;
import androidapp.sunovo.com.huanwei.utils.listvisibleUtils.ItemsPositionGetter;
import androidapp.sunovo.com.huanwei.utils.listvisibleUtils.ListItemsPositionGetter;
import androidapp.sunovo.com.huanwei.utils.listvisibleUtils.VideoVisibilityCalculator;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveTelecastFragmentPresenter extends BeamListFragmentPresenter<LiveTelecastFragment, LiveItemData> {
    /**
     * Created in onCreateView. It must exist before the calculator runs, which happens only after
     * scrolling or after data arrives.
     */
    private ItemsPositionGetter mItemsPositionGetter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Comment page size: page i starts at offset i * pageSize, so page 2 asks for 10 comments from
     * offset 20.
     */
    int pageSize = 10;
    Gson gson = new Gson();
    /**
     * This is the same list instance the calculator was built with, so it is only cleared and
     * refilled, never reassigned.
     */
    private final ArrayList<LiveItemData> mList = new ArrayList();
    private final VideoVisibilityCalculator mVideoVisibilityCalculator = new VideoVisibilityCalculator(new ItemVisibilityChecker(), mList);
    /**
     * Records the latest scroll state from onScrollStateChanged.
     */
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;

    //return to get Live index
    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            onRefresh(null);
        }
    };

    @Override
    protected void onCreate(LiveTelecastFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Sets a translucent window pixel format during creation, before the view is built.
        view.getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    protected void onCreateView(LiveTelecastFragment view) {
        super.onCreateView(view);
        // This cast assumes the list uses a LinearLayoutManager, whose visible-position queries
        // the visibility checks need.
        mLayoutManager = (LinearLayoutManager) view.getListView().getRecyclerView().getLayoutManager();
        view.getListView().getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }


            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                mScrollState = scrollState;
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE && !mList.isEmpty()) {
                    // The checked range runs from the first visible position to the last visible
                    // position minus one. For example, if positions 0 to 4 are visible, positions
                    // 0 to 3 are checked.
                    mVideoVisibilityCalculator
                            .calculateVisibility(mItemsPositionGetter, mLayoutManager.findFirstVisibleItemPosition(), mLayoutManager.findLastVisibleItemPosition() - 1);
                }
            }
        });
        // Wraps the layout manager and RecyclerView, so the calculator can read item positions.
        mItemsPositionGetter = new ListItemsPositionGetter(
                mLayoutManager, view.getListView().getRecyclerView());
        new FooterViewHelper().getTop10(getView().getActivity(), getAdapter(), (RecyclerView) getView().getListView().getRecyclerView());
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        // A pull-to-refresh or retry always loads with isRefrsh true, which clears the existing
        // rows.
        loadDate(true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    //get Game Lives Index
    public void loadDate(final boolean isRefrsh) {
        // isRefrsh decides both whether old rows are cleared and how errors show: an error view on
        // refresh, or a paused load-more otherwise.
        LiveModel.getInstance().getLiveIndex(new Callback<LiveResponse>() {
            @Override
            public void onResponse(Call<LiveResponse> call, Response<LiveResponse> response) {
                if (ResponseUtils.isSuccess(response, getView().getActivity())) {
                    getView().getListView().showRecycler();
                    if (isRefrsh) {
                        // mList and the adapter are cleared together, so the calculator and the
                        // displayed rows stay in step.
                        mList.clear();
                        getAdapter().clear();
                    }
                    HashMap<String, Object> result = response.body().getResult();
                    Type liveInfoType = new TypeToken<List<LiveInfo>>() {
                    }.getType();
                    // The result map holds loosely typed values, so each entry is serialized back
                    // to JSON and parsed again with a TypeToken to get a typed list.
                    List<LiveInfo> liveInfos = gson.fromJson(gson.toJson(result.get("lives")), liveInfoType);

                    Type livePreviewType = new TypeToken<List<LivePreview>>() {
                    }.getType();
                    List<LivePreview> livePreviews = gson.fromJson(gson.toJson(result.get("previews")), livePreviewType);

                    Type liveReplayType = new TypeToken<List<LiveReplays>>() {
                    }.getType();
                    List<LiveReplays> liveReplays = gson.fromJson(gson.toJson(result.get("replays")), liveReplayType);

                    //change data for list
                    switchToListItem(mList, liveInfos);
                    // Appends in a fixed order, so rows show lives first, then previews, then
                    // replays.
                    switchToListItem(mList, livePreviews);
                    switchToListItem(mList, liveReplays);

                    //add data and over
                    getAdapter().addAll(mList);
                    // Skipped when empty, because the calculator has nothing to check.
                    if (!mList.isEmpty()) {
                        // Posting defers the calculation until the new rows have been laid out, so
                        // the visible positions refer to them.
                        getView().getListView().getRecyclerView().post(new Runnable() {
                            @Override
                            public void run() {
                                mVideoVisibilityCalculator
                                        .calculateVisibility(mItemsPositionGetter,
                                                mLayoutManager.findFirstVisibleItemPosition(),
                                                mLayoutManager.findLastVisibleItemPosition() - 1);
                            }
                        });
                    }
                } else {
                    // A failed refresh shows the retryable error view; a failed load-more only
                    // pauses the footer.
                    if (isRefrsh) {
                        //网络异常提示语
                        getView().getListView().showError();
                        getView().getListView().getErrorView().setOnClickListener(reTryListener);
                    } else {
                        getAdapter().pauseMore();
                    }
                }
                // Called after every response, successful or not.
                getView().stopRefresh();
            }

            @Override
            public void onFailure(Call<LiveResponse> call, Throwable t) {
                // Only the refresh path stops the refresh indicator here; a load-more failure just
                // pauses the footer.
                if (isRefrsh) {
                    getView().stopRefresh();
                    //网络异常提示语
                    getView().getListView().showError();
                    getView().getListView().getErrorView().setOnClickListener(reTryListener);
                } else {
                    getAdapter().pauseMore();
                }

            }
        });
    }

    private void switchToListItem(
            List<LiveItemData> dst, List Src) {
        for (Object liveT : Src) {
            // Each raw element is wrapped as-is, whatever its type, in a LiveItemData.
            dst.add(new LiveItemData(liveT));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Panorama playback resumes with the fragment, and visibility is recalculated after
        // layout, so only the currently visible items are checked.
        LivePanoManager.getInstance().resumePano();
        if (!mList.isEmpty()) {
            getView().getListView().getRecyclerView().post(new Runnable() {
                @Override
                public void run() {
                    mVideoVisibilityCalculator
                            .calculateVisibility(mItemsPositionGetter,
                                    mLayoutManager.findFirstVisibleItemPosition(),
                                    mLayoutManager.findLastVisibleItemPosition() - 1);
                }
            });

        }
    }

    //get Live comments
    public void sendGetReCommentMsg(final long id, final Callback<GameComments> callback, final int i) {
        // The id is narrowed to int for the request. Unsuccessful responses and failures are not
        // forwarded, so the caller's callback fires only on success.
        LiveModel.getInstance().getReLiveComments((int) id, i * pageSize, pageSize, new Callback<GameComments>() {
            @Override
            public void onResponse(Call<GameComments> call, Response<GameComments> response) {
                if (ResponseUtils.isSuccess(response, getView().getActivity())) {
                    if (callback != null)
                        callback.onResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call<GameComments> call, Throwable t) {

            }
        });
    }

    public void sendGetLiveCommentMsg(final long id, final Callback<GameComments> callback, final int i) {
        // Same paging and forwarding as sendGetReCommentMsg, but for live comments rather than
        // replay comments.
        LiveModel.getInstance().getLiveComments((int) id, i * pageSize, pageSize, new Callback<GameComments>() {
            @Override
            public void onResponse(Call<GameComments> call, Response<GameComments> response) {
                if (ResponseUtils.isSuccess(response, getView().getActivity())) {
                    if (callback != null)
                        callback.onResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call<GameComments> call, Throwable t) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        LivePanoManager.getInstance().pausePano();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding pauses panorama playback and showing resumes it, matching onPause and onResume.
        if (hidden) {
            LivePanoManager.getInstance().pausePano();
        } else {
            LivePanoManager.getInstance().resumePano();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared panorama manager once the presenter is destroyed.
        LivePanoManager.getInstance().release();
    }
}
