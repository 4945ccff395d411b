package androidapp.sunovo.com.huanwei.util;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * The default RecyclerView item animator without the cross-fade on changed rows, so progress
 * updates do not flicker.
 */
public class NoAlphaItemAnimator extends DefaultItemAnimator {
    public NoAlphaItemAnimator() {
        // Changed rows are redrawn in place instead of being faded between an old and a new view.
        setSupportsChangeAnimations(false);
    }
}
