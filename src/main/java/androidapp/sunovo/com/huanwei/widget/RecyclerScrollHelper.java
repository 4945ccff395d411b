package androidapp.sunovo.com.huanwei.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * How far a list has scrolled its leading rows (the header) out of view, in pixels; once they are
 * all gone it reports Integer.MAX_VALUE. Every name the callers use hands on to one method.
 */
public class RecyclerScrollHelper {
    public static int getScrollOffset(RecyclerView recyclerView, int headerCount) {
        View first = recyclerView.getChildAt(0);
        if (first == null) return 0;
        // getTop is zero or negative while a header row is first, so -40 means 40 px scrolled. A
        // non-header first row gives Integer.MAX_VALUE, and an empty list gives 0.
        return recyclerView.getChildAdapterPosition(first) < headerCount ? -first.getTop() : Integer.MAX_VALUE;
    }

    public static int getScrollY(RecyclerView recyclerView, int headerCount) {
        return getScrollOffset(recyclerView, headerCount);
    }

    public static int getScrollDistance(RecyclerView recyclerView, int headerCount) {
        return getScrollOffset(recyclerView, headerCount);
    }

    public static int getScrollAlpha(RecyclerView recyclerView, int headerCount) {
        return getScrollOffset(recyclerView, headerCount);
    }
}
