/*
 * Moves a header with the list's scroll by shifting its translationY between 0, fully shown, and
 * minHeaderTranslation, which must be at most 0 for the clamp to give a range. onScrolled follows
 * each scroll step and onScrollStateChanged snaps the header once scrolling stops; the Builder
 * collects the settings and build passes them to the private constructor.
 */
package androidapp.sunovo.com.huanwei.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

/**
 * Scroll listener that slides a header out of sight (down to minHeaderTranslation) as the list scrolls up
 * and back as it scrolls down; scroll steps under offset pixels are ignored; when snappable it settles
 * fully shown or hidden once the list stops.
 */
public class QuickReturnListener extends RecyclerView.OnScrollListener {
    private final View headerView;
    private final int minHeaderTranslation;
    private final int offset;
    private final boolean snappable;
    private final RecyclerView recyclerView;

    private QuickReturnListener(Builder b) {
        headerView = b.headerView;
        minHeaderTranslation = b.minHeaderTranslation;
        offset = b.offset;
        snappable = b.snappable;
        recyclerView = b.recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        // Steps smaller than offset are dropped, not accumulated, so a slow scroll made of many
        // small steps leaves the header where it is.
        if (Math.abs(dy) < offset) {
            return;
        }
        // Scrolling up by dy moves the header up by the same amount, clamped to
        // [minHeaderTranslation, 0]; e.g. translation -30, dy 50, min -100 gives -80.
        float y = ViewHelper.getTranslationY(headerView) - dy;
        ViewHelper.setTranslationY(headerView, Math.max(minHeaderTranslation, Math.min(0, y)));
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        if (snappable && newState == RecyclerView.SCROLL_STATE_IDLE) {
            float y = ViewHelper.getTranslationY(headerView);
            boolean atTop = !recyclerView.canScrollVertically(-1);
            // Shown when the list cannot scroll further up or when less than half hidden; e.g.
            // with min -100, y -40 snaps to 0 and y -60 to -100.
            ViewHelper.setTranslationY(headerView, atTop || y > minHeaderTranslation / 2f ? 0 : minHeaderTranslation);
        }
    }

    public static class Builder {
        private View headerView;
        private int minHeaderTranslation;
        private int offset;
        private boolean snappable;
        private RecyclerView recyclerView;

        public Builder(QuickReturnViewType type) {
        }

        public Builder headerView(View v) {
            headerView = v;
            return this;
        }

        public Builder minHeaderTranslation(int t) {
            minHeaderTranslation = t;
            return this;
        }

        public Builder offset(int o) {
            offset = o;
            return this;
        }

        public Builder snappable(boolean s) {
            snappable = s;
            return this;
        }

        public Builder recyclerView(RecyclerView rv) {
            recyclerView = rv;
            return this;
        }

        public QuickReturnListener build() {
            return new QuickReturnListener(this);
        }
    }
}
