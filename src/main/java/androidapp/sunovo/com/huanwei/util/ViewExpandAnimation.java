package androidapp.sunovo.com.huanwei.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Shows a hidden view, growing it down from its top edge, or hides a shown one. The visibility
 * changes at once, so the state is right even when the animation is not drawn.
 */
public class ViewExpandAnimation extends Animation {
    public ViewExpandAnimation(View view, int duration) {
        setDuration(duration);
        // Flips now: VISIBLE becomes GONE, anything else, INVISIBLE included, becomes VISIBLE.
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Scales only the height, from 0 to full, about the top-left origin.
        t.getMatrix().setScale(1f, interpolatedTime);
    }
}
