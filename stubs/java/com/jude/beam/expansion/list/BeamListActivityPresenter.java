// Replacement of Beam's BeamListActivityPresenter for this project: the list presenter of a
// BeamListActivity.
package com.jude.beam.expansion.list;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class BeamListActivityPresenter<V extends BeamListActivity, M> extends ListPresenter<V, M> {
    @Override
    Context context() {
        return getView();
    }

    @Override
    BaseViewHolder holder(ViewGroup parent, int viewType) {
        return getView().getViewHolder(parent, viewType);
    }
}
