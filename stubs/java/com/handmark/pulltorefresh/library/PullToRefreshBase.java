// Replacement of handmark PullToRefreshBase for this project: the pull-to-refresh wrapper of an
// EasyRecyclerView, handing on to the support library's SwipeRefreshLayout.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;

/**
 * Extends SwipeRefreshLayout, unlike handmark's PullToRefreshBase, a LinearLayout that draws its
 * own header around the refreshable view.
 */
public class PullToRefreshBase<T extends View> extends SwipeRefreshLayout {
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Pull-offset listener: onRefreshScroll(offset in pixels), 0 when the pull ends. */
    public interface OnRefreshScrollListener {
        void onRefreshScroll(int offset);
    }

    private OnRefreshScrollListener scrollListener;
    private float downY;

    public PullToRefreshBase(Context context) {
        super(context);
    }

    public void setOnRefreshListener(final OnRefreshListener<T> listener) {
        super.setOnRefreshListener(listener == null ? null : new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh(PullToRefreshBase.this);
            }
        });
    }

    public void setOnRefreshScrollListener(OnRefreshScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollListener != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                scrollListener.onRefreshScroll((int) Math.max(0, (ev.getY() - downY) * 0.5f));
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                scrollListener.onRefreshScroll(0);
            }
        }
        return super.onTouchEvent(ev);
    }
}
