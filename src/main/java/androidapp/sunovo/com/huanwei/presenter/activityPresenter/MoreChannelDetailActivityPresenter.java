/*
 * Shows a two-column, paged grid of video resources for the categories in the TopicSubject that
 * the launching intent carries. onCreateView sets up the grid, item clicks and scroll tracking,
 * then starts the first load. onRefresh and onLoadMore both send the same page-based request
 * through VideoModel and share one callback. The isrefersh flag, set before each request, tells
 * that callback whether to clear the adapter before appending. When a request fails, the list
 * shows its error view, and tapping it retries with a refresh.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.VideoModel;
import androidapp.sunovo.com.huanwei.model.bean.TopicSubject;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.ui.activity.MoreChannelDetailActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;
import androidapp.sunovo.com.huanwei.widget.RecyclerScrollHelper;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.BeamListActivityPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreChannelDetailActivityPresenter extends BeamListActivityPresenter<MoreChannelDetailActivity,VideoResource>{
   TopicSubject topicSubject;
    List<String> category=new ArrayList<>();
    /**
     * Zero-based page index. Each request asks for offset page * pageSize, so page 2 with pageSize
     * 10 starts at item 20.
     */
    private int page = 0;
    private int pageSize=10;
    /**
     * Rebuilt on every successful response, so it holds only the most recent page's items.
     */
    List<VideoResource> mDatas;
    /**
     * Set by whichever request was sent last; the shared callback reads it to decide between
     * replacing and appending.
     */
    boolean isrefersh=false;
    @Override
    protected void onCreateView(MoreChannelDetailActivity view) {
        super.onCreateView(view);
        GridLayoutManager mGrid = new GridLayoutManager(view, 2);
        // Lets the adapter decide, position by position, how many of the 2 columns an item spans.
        mGrid.setSpanSizeLookup(getAdapter().obtainGridSpanSizeLookUp(2));
        getView().getListView().setLayoutManager(mGrid);
        // The intent must carry a TopicSubject under this key. Otherwise topicSubject is null and
        // reading its categories on the next line throws.
        topicSubject = (TopicSubject) getView().getIntent().getSerializableExtra("topicSubject");
        category=topicSubject.getCategories();
        getAdapter().setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener()
        {
           public void onItemClick(int position) {
                VideoResource resource = getAdapter().getAllData().get(position);
                View v = ((LinearLayoutManager)getView().getListView().getRecyclerView().getLayoutManager()).
                        findViewByPosition(position + 1);//列表前有一个头部位置
                View shareView = v.findViewById(R.id.double_item_first_picture);
                ResponseUtils.startDetailWithSharedView(getView(),resource,shareView);
            }


        });
        // Starts the first page request; the progress state shown next stays until the callback
        // replaces it.
        onRefresh(null);
        getView().getListView().showProgress();//刷新状态
        getView().getListView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int totalDy = 0;


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy -= dy;
                // The helper's distance is passed to the view, which adjusts its top title from
                // it.
                int scrollY = RecyclerScrollHelper.getScrollDistance(recyclerView, 1);


                getView().setToptitle(scrollY);
            }
        });


    }
    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        // Resetting to page 0 makes the refresh request offset 0, so the list restarts from the
        // first item.
        page=0;
        isrefersh=true;
        VideoModel.getInstance().getCateryVideos(page * pageSize,pageSize,refreshcallback,category);

     }
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        AppUtils2.logDebug("onLoadMore--");
        isrefersh=false;
        // Reuses the current page, which the last full response already advanced. For example,
        // after a first page of 10 items, page is 1 and this request asks for offset 10.
        VideoModel.getInstance().getCateryVideos(page * pageSize,pageSize,refreshcallback,category);
     }
    Callback<VideoList>  refreshcallback=new Callback<VideoList>() {
        @Override
        public void onResponse(Call<VideoList> call, Response<VideoList> response) {
            if (ResponseUtils.checkResponse(response, getView())) {

                mDatas = new ArrayList<>();
                List<VideoResource> tempVideoInfos = response.body().getResources();
                // A null list is treated as empty so the addAll and size check below still work;
                // an empty result then stops further loading.
                if (tempVideoInfos == null) tempVideoInfos = new ArrayList<>();
                mDatas.addAll(tempVideoInfos);
                // Only a refresh clears the adapter, so load-more responses are appended after the
                // existing items.
                if(isrefersh)
                {
                    getAdapter().clear();
                }

                getAdapter().addAll(tempVideoInfos);
                // A short page marks the end. For example, 7 items (fewer than 10) calls stopMore
                // and page stays put; exactly 10 items advances page for the next load-more.
                if (tempVideoInfos == null || tempVideoInfos.size() < pageSize) {
                    getAdapter().stopMore();
                } else {
                    page+=1;
                }
            } else {
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
            }
            // Runs after both the success and the rejected-response branches, so the refresh
            // indicator never stays spinning.
            getView().stopRefresh();
        }
        @Override
        public void onFailure(Call<VideoList> call, Throwable t) {
            getView().stopRefresh();
            getView().getListView().showError();
            getView().getListView().getErrorView().setOnClickListener(reTryListener);
          }
    };
    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Detaching the listener first stops repeated taps from starting extra refreshes; the
            // next failure attaches it again.
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            onRefresh(null);
        }
    };
}
