// Replacement of EasyRecyclerView for this project: a RecyclerView inside a pull-to-refresh
// layout, with progress, empty and error pages (a() error, c() progress, d() list) and the empty
// page shown by itself while the adapter holds no rows.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends FrameLayout {
    private final PullToRefreshBase<RecyclerView> swipe;
    private final RecyclerView recycler;
    private final FrameLayout progress, empty, error;
    private RecyclerView.Adapter adapter;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            update();
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            update();
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            update();
        }
    };

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        swipe = new PullToRefreshBase<>(context);
        recycler = new RecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        swipe.addView(recycler, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipe.setEnabled(false);
        addView(swipe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progress = page();
        empty = page();
        error = page();
        ProgressBar bar = new ProgressBar(context);
        progress.addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        empty.addView(text("暂无数据"), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        error.addView(text("加载失败，点击重试"), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showRecycler();
    }

    private FrameLayout page() {
        FrameLayout page = new FrameLayout(getContext());
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return page;
    }

    private TextView text(String s) {
        TextView t = new TextView(getContext());
        t.setText(s);
        return t;
    }

    private void setPage(FrameLayout page, int res) {
        page.removeAllViews();
        if (res != 0) LayoutInflater.from(getContext()).inflate(res, page);
    }

    public void setProgressView(int res) {
        setPage(progress, res);
    }

    public void setEmptyView(int res) {
        setPage(empty, res);
    }

    public void setErrorView(int res) {
        setPage(error, res);
    }

    public View getErrorView() {
        return error;
    }

    public RecyclerView getRecyclerView() {
        return recycler;
    }

    public PullToRefreshBase<RecyclerView> getSwipeToRefresh() {
        return swipe;
    }

    public void setRefreshListener(PullToRefreshBase.OnRefreshListener<RecyclerView> listener) {
        swipe.setEnabled(listener != null);
        swipe.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipe.setRefreshing(refreshing);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recycler.setLayoutManager(manager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(observer);
        this.adapter = adapter;
        recycler.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        update();
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        recycler.addOnScrollListener(listener);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recycler.addItemDecoration(decoration);
    }

    private void show(View page) {
        swipe.setVisibility(page == swipe ? VISIBLE : INVISIBLE);
        progress.setVisibility(page == progress ? VISIBLE : GONE);
        empty.setVisibility(page == empty ? VISIBLE : GONE);
        error.setVisibility(page == error ? VISIBLE : GONE);
    }

    public void showError() {
        swipe.setRefreshing(false);
        show(error);
    }

    public void showProgress() {
        show(progress);
    }

    public void showRecycler() {
        show(swipe);
    }

    private void update() {
        if (adapter == null) return;
        int count = adapter instanceof RecyclerArrayAdapter ? ((RecyclerArrayAdapter) adapter).getCount() + ((RecyclerArrayAdapter) adapter).getHeaderCount() : adapter.getItemCount();
        if (count == 0 && empty.getChildCount() > 0) {
            swipe.setRefreshing(false);
            show(empty);
        } else {
            show(swipe);
        }
    }
}
