package androidapp.sunovo.com.huanwei.utils.listvisibleUtils;

import android.view.View;

/**
 * Gives the view shown for a list position, or null when it is not laid out.
 */
public interface ItemsPositionGetter {
    /**
     * Callers pass the list positions; a null result is scored 0 percent by the checker.
     */
    View getView(int position);
}
