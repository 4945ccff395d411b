package androidapp.sunovo.com.huanwei.widget;

import android.support.v4.view.ViewPager;

/**
 * Keeps a TabWidget's current position and its page dots in step with the pager.
 */
class CarouselPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final TabWidget widget;

    CarouselPageChangeListener(TabWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onPageSelected(int position) {
        widget.currentPosition = position;
        if (widget.pageIndicator != null && widget.resourceCount > 0) {
            // Pager positions run past the resource count, so position 7 with 3 resources lights
            // dot 1.
            widget.pageIndicator.setSelectIndicator(position % widget.resourceCount);
        }
    }
}
