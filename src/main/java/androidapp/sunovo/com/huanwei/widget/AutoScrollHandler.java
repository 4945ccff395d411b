package androidapp.sunovo.com.huanwei.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Advances a TabWidget's pager by one page each time its message 0 comes due, then schedules the next.
 */
class AutoScrollHandler extends Handler {
    private final TabWidget widget;

    AutoScrollHandler(TabWidget widget) {
        // The handler is tied to the main looper, so the pager is moved on the UI thread whichever
        // thread builds it.
        super(Looper.getMainLooper());
        this.widget = widget;
    }

    @Override
    public void handleMessage(Message msg) {
        // With no pager or fewer than two items, nothing is rescheduled, so the loop stops until
        // scheduled again.
        if (msg.what == 0 && widget.viewPager != null && widget.itemCount > 1) {
            widget.viewPager.setCurrentItem(widget.currentPosition + 1, true);
            widget.scheduleAutoScroll();
        }
    }
}
