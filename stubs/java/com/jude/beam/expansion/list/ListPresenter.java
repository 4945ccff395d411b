// Replacement for this project of the part Beam's list presenters share: the data adapter
// (created when the view is created), the refresh and load-more hooks, and the default adapter
// that takes its holders and view types from the view.
package com.jude.beam.expansion.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.bijection.Presenter;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public abstract class ListPresenter<V, M> extends Presenter<V>
        implements PullToRefreshBase.OnRefreshListener<RecyclerView>, RecyclerArrayAdapter.OnLoadMoreListener {
    private RecyclerArrayAdapter<M> adapter;

    abstract Context context();

    abstract BaseViewHolder holder(ViewGroup parent, int viewType);

    int viewType(int position) {
        return 0;
    }

    @SuppressWarnings("unchecked")
    void createAdapter() {
        adapter = (RecyclerArrayAdapter<M>) createDataAdapter();
    }

    public RecyclerArrayAdapter<M> getAdapter() {
        return adapter;
    }

    public RecyclerArrayAdapter<M> createDataAdapter() {
        return new RecyclerArrayAdapter<M>(context()) {
            @Override
            public int getViewType(int position) {
                return viewType(position);
            }

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return holder(parent, viewType);
            }
        };
    }

    /** Pull-to-refresh; subclasses load the first page here. */
    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
    }

    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }
}
