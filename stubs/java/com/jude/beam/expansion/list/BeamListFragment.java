// Replacement of Beam's BeamListFragment for this project: a BeamFragment whose view is the
// ListConfig's container layout (or a bare EasyRecyclerView), wired to its presenter's adapter,
// which exists once onCreate has run.
package com.jude.beam.expansion.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.beam.bijection.BeamFragment;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class BeamListFragment<P extends BeamListFragmentPresenter, M> extends BeamFragment<P> {
    private EasyRecyclerView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter().createAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListConfig config = getConfig();
        View content = ListViews.content(inflater, container, config, 0);
        listView = ListViews.find(content);
        ListViews.setup(listView, config, getPresenter());
        return content;
    }

    protected ListConfig getConfig() {
        return new ListConfig();
    }

    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public EasyRecyclerView getListView() {
        return listView;
    }

    public void stopRefresh() {
        listView.setRefreshing(false);
    }

    /** Scroll hook: the list's scroll offset, for screens that fade their title bar. */
    public void setToptitle(int offset) {
    }
}
