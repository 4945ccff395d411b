// Replacement of Beam's NavigationListActivity for this project: a NavigationBarActivity whose
// content is getLayout() or the ListConfig's container layout (or a bare EasyRecyclerView),
// wired to its presenter's adapter before initView() and initData() run.
package com.jude.beam.expansion.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.jude.beam.expansion.NavigationBarActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class NavigationListActivity<P extends NavigationListActivityPresenter, M> extends NavigationBarActivity<P> {
    private EasyRecyclerView listView;

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        ListConfig config = getConfig();
        View content = ListViews.content(getLayoutInflater(), null, config, getLayout());
        listView = ListViews.find(content);
        getPresenter().createAdapter();
        ListViews.setup(listView, config, getPresenter());
        return content;
    }

    /** A screen layout holding an EasyRecyclerView; 0 uses the ListConfig's container layout. */
    public int getLayout() {
        return 0;
    }

    protected ListConfig getConfig() {
        return new ListConfig();
    }

    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public int getViewType(int position) {
        return 0;
    }

    public EasyRecyclerView getListView() {
        return listView;
    }

    public void stopRefresh() {
        listView.setRefreshing(false);
    }

    public void showError() {
        listView.showError();
    }
}
