package androidapp.sunovo.com.huanwei.ui.live.item;

import android.view.View;

/**
 * An item of a list whose most visible row VideoVisibilityCalculator makes active: onBindView is
 * called with that row's view when the item becomes the active one.
 */
public class BaseItemData {

    /**
     * Empty by default; subclasses override it to act once their row becomes the active one.
     */
    public void onBindView(View itemView, int position) {
    }
}
