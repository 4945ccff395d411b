// Replacement of Beam's BeamListFragmentPresenter for this project: the list presenter of a
// BeamListFragment.
package com.jude.beam.expansion.list;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class BeamListFragmentPresenter<V extends BeamListFragment, M> extends ListPresenter<V, M> {
    @Override
    Context context() {
        return getView().getActivity();
    }

    @Override
    BaseViewHolder holder(ViewGroup parent, int viewType) {
        return getView().getViewHolder(parent, viewType);
    }
}
