// Replacement for this project of the list-screen building Beam's list views share: the
// container layout, its EasyRecyclerView and the wiring of pages, adapter, refresh and load more.
package com.jude.beam.expansion.list;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

final class ListViews {
    private ListViews() {
    }

    /** Inflates layout (or else the config's container layout, or else a bare EasyRecyclerView). */
    static View content(LayoutInflater inflater, ViewGroup parent, ListConfig config, int layout) {
        if (layout == 0) layout = config.containerLayoutRes;
        return layout == 0 ? new EasyRecyclerView(inflater.getContext()) : inflater.inflate(layout, parent, false);
    }

    static EasyRecyclerView find(View view) {
        if (view instanceof EasyRecyclerView) return (EasyRecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EasyRecyclerView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static void setup(EasyRecyclerView list, ListConfig config, ListPresenter<?, ?> presenter) {
        if (config.progressRes != 0) list.setProgressView(config.progressRes);
        if (!config.emptyAble) list.setEmptyView(0);
        else if (config.emptyRes != 0) list.setEmptyView(config.emptyRes);
        if (config.errorRes != 0) list.setErrorView(config.errorRes);
        RecyclerArrayAdapter<?> adapter = presenter.getAdapter();
        Context context = list.getContext();
        if (config.loadmoreAble) {
            adapter.setMore(footer(new ProgressBar(context)), presenter);
            adapter.setError(footer(text(context, "加载失败，点击重试")));
            if (config.noMoreAble) adapter.setNoMore(footer(text(context, "没有更多了")));
        }
        list.setAdapter(adapter);
        if (config.refreshAble) list.setRefreshListener(presenter);
        if (config.progressAble) list.showProgress();
    }

    private static TextView text(Context context, String s) {
        TextView text = new TextView(context);
        text.setText(s);
        return text;
    }

    private static View footer(View child) {
        FrameLayout frame = new FrameLayout(child.getContext());
        int pad = (int) (12 * child.getResources().getDisplayMetrics().density);
        frame.setPadding(0, pad, 0, pad);
        frame.addView(child, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }
}
