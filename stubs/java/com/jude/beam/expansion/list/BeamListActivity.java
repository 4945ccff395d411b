// Replacement of Beam's BeamListActivity for this project: an activity whose content is the
// ListConfig's container layout (or a bare EasyRecyclerView), wired to its presenter's adapter,
// which exists once onCreate has run.
package com.jude.beam.expansion.list;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jude.beam.expansion.BeamBaseActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class BeamListActivity<P extends BeamListActivityPresenter, M> extends BeamBaseActivity<P> {
    private EasyRecyclerView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListConfig config = getConfig();
        View content = ListViews.content(getLayoutInflater(), null, config, 0);
        setContentView(content);
        listView = ListViews.find(content);
        getPresenter().createAdapter();
        ListViews.setup(listView, config, getPresenter());
    }

    /** Makes the headers' views (into the list's pool) before any reply to the presenter's first requests can fill them. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        RecyclerView recycler = listView.getRecyclerView();
        for (int i = 0; i < getPresenter().getAdapter().getHeaderCount(); i++) {
            recycler.getRecycledViewPool().putRecycledView(recycler.getAdapter().createViewHolder(recycler, recycler.getAdapter().getItemViewType(i)));
        }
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
