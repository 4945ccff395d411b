// Replacement of Beam's NavigationListActivityPresenter for this project: the list presenter of
// a NavigationListActivity (holders and view types come from the activity).
package com.jude.beam.expansion.list;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class NavigationListActivityPresenter<V extends NavigationListActivity, M> extends ListPresenter<V, M> {
    @Override
    Context context() {
        return getView();
    }

    @Override
    BaseViewHolder holder(ViewGroup parent, int viewType) {
        return getView().getViewHolder(parent, viewType);
    }

    @Override
    int viewType(int position) {
        return getView().getViewType(position);
    }
}
