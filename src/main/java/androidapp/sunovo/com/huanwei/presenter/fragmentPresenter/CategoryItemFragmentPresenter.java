/*
 * Drives a two-column paged grid of videos for one category. loadData reads the category
 * arguments, loads and shows that category's filter, then refreshes. Filter changes and retry taps
 * also refresh. A refresh replaces the adapter contents with the first page, and load-more appends
 * the next page. Both callbacks keep mDatas in step with the adapter so that clicks can map
 * positions to resources.
 */
package androidapp.sunovo.com.huanwei.presenter.fragmentPresenter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.model.FilterModel;
import androidapp.sunovo.com.huanwei.model.VideoModel;
import androidapp.sunovo.com.huanwei.model.bean.CategoryFilter;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.ui.fragment.CategoryItemFragment;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.GridSpacingDecoration;
import androidapp.sunovo.com.huanwei.utils.LogUtils;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryItemFragmentPresenter extends BeamListFragmentPresenter<CategoryItemFragment, VideoResource> implements RecyclerArrayAdapter.OnItemClickListener {
    private static String TAG = "CategoryItemFragmentPresenter";
    CategoryFilter filter;
    private String key;
    /**
     * Count of full pages received; every refresh resets it to 0.
     */
    private int page = 0;
    private int pageSize = 10;
    private String name = "";
    /**
     * Mirrors the adapter's items in the same order; onItemClick indexes into it by adapter
     * position.
     */
    List<VideoResource> mDatas = new ArrayList<>();

    @Override
    protected void onCreateView(CategoryItemFragment view) {
        super.onCreateView(view);
        final GridLayoutManager layoutManager = new GridLayoutManager(getView().getActivity(), 2);
        // The span lookup comes from the adapter, which decides for each position how many of the
        // 2 columns a row takes.
        layoutManager.setSpanSizeLookup(getAdapter().obtainGridSpanSizeLookUp(2));
        getView().getListView().setLayoutManager(layoutManager);
        getView().getListView().addItemDecoration(new GridSpacingDecoration(5));
    }


    public void loadData() {
        // Needs the fragment arguments to hold categoryname and categorykey. The filter must be
        // loaded before onRefresh runs, because onRefresh reads it.
        Bundle extras = getView().getArguments();
        name = extras.getString("categoryname");
        key = extras.getString("categorykey");
        LogUtils.logWithTag(TAG, "categoryName---" + name);
        filter = FilterModel.getInstance().getCategoryFilter(getView().getContext(), key);
        getView().setupCategories(filter);
        getAdapter().setOnItemClickListener(this);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 0;
        VideoModel.getInstance().getCateryVideos(page, pageSize, refreshcallback, filter.getFilter());
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        page = 0;
        onRefresh();
    }

    public void filter(String categoryName, String value) {
        // Maps the displayed value to its key through the key map and stores that key under the
        // category name. It then reloads from the first page. A value absent from the key map
        // stores null.
        String key = (String) filter.getKeyMap().get(value);
        filter.getFilterMap().put(categoryName, key);
        getView().getListView().showProgress();
        onRefresh();
    }

    Callback<VideoList> refreshcallback = new Callback<VideoList>() {
        @Override
        public void onResponse(Call<VideoList> call, Response<VideoList> response) {
            if (ResponseUtils.checkResponse(response, getView().getActivity())) {
                // A successful refresh empties both the adapter and mDatas before adding the new
                // page, which keeps the two aligned.
                getAdapter().clear();
                mDatas.clear();
                VideoList videList = response.body();
                List<VideoResource> resources = videList.getResources();
                // A null resource list adds nothing and stops further loading below.
                if (resources != null) {
                    mDatas.addAll(resources);
                    getAdapter().addAll(resources);
                }
                // A short page means there is no more data, so load-more stops. A full page of 10
                // sets page to 1, so the next load-more starts at item 10.
                if (resources == null || resources.size() < pageSize) {
                    getAdapter().stopMore();
                } else {
                    page++;
                }
            } else {
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
            }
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
        public void onClick(View view) {
            // The error view's click listener is cleared before reloading and is set again only if
            // this refresh fails.
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            onRefresh();
        }
    };


    @Override
    public void onLoadMore() {
        super.onLoadMore();
        AppUtils2.logDebug("onLoadMore--");
        // The first argument is page * pageSize: for example, 2 full pages of 10 give 20. Refresh
        // passes page 0, which is the same offset 0.
        VideoModel.getInstance().getCateryVideos(page * pageSize, pageSize, morecallback, filter.getFilter());
    }


    Callback<VideoList> morecallback = new Callback<VideoList>() {
        @Override
        public void onResponse(Call<VideoList> call, Response<VideoList> response) {
            if (ResponseUtils.checkResponse(response, getView().getActivity())) {
                VideoList videList = response.body();
                List<VideoResource> mList = videList.getResources();
                if (mList != null) {
                    mDatas.addAll(mList);
                    getAdapter().addAll(mList);
                }
                // Uses the same end-of-data rule as refresh. A rejected response pauses load-more
                // instead of stopping it.
                if (mList == null || mList.size() < pageSize) {
                    getAdapter().stopMore();
                } else {
                    page++;
                }
            } else {
                getAdapter().pauseMore();
            }
        }

        @Override
        public void onFailure(Call<VideoList> call, Throwable t) {
            try {
                getAdapter().pauseMore();
            } catch (Exception e) {
            }

        }
    };


    @Override
    public void onItemClick(int position) {
        // The shared view is looked up at position + 1 in the layout manager, while the resource
        // comes from mDatas at position. The view is null if that row is not laid out.
        View sharedView = ((GridLayoutManager) getView().getListView().getRecyclerView().getLayoutManager()).findViewByPosition(position + 1);
        final VideoResource resource = mDatas.get(position);
        ResponseUtils.openResource(getView().getActivity(), resource, sharedView);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.logWithTag(TAG, "onPause");
    }

    public String getName() {
        return name;
    }

}
