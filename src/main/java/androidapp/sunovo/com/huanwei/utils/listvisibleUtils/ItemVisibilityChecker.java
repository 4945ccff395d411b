package androidapp.sunovo.com.huanwei.utils.listvisibleUtils;

import android.graphics.Rect;
import android.view.View;

/**
 * How much of a view is on screen, in percent of its height.
 */
public class ItemVisibilityChecker {
    private final Rect rect = new Rect();

    public int getVisibilityPercents(View view) {
        if (view == null || view.getHeight() == 0 || !view.getLocalVisibleRect(rect)) return 0;
        // Integer division rounds down. For example, 50 of 120 px visible gives 41, not 42.
        return rect.height() * 100 / view.getHeight();
    }
}
