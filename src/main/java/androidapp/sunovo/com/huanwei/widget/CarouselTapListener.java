package androidapp.sunovo.com.huanwei.widget;

/**
 * Hands a tap on a TabWidget's pager to the widget as a click on the item view shown.
 */
class CarouselTapListener implements MyViewPager.OnTapListener {
    private final TabWidget widget;

    CarouselTapListener(TabWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onTap(int position) {
        if (widget.itemCount > 0) {
            // Position 5 with 3 items taps item view 2. An itemCount of 0 is skipped, avoiding a
            // division by zero.
            widget.onClick(widget.itemViews.get(position % widget.itemCount));
        }
    }
}
