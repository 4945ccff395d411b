/* Replacement of ExoMedia 3.x's BottomViewHideShowAnimation for this project: as TopViewHideShowAnimation, through the bottom edge. */
package com.devbrackets.android.exomedia.ui.animation;

import android.view.View;

public class BottomViewHideShowAnimation extends TopViewHideShowAnimation {
    public BottomViewHideShowAnimation(View view, boolean toVisible, long duration) {
        super(view, toVisible, duration, 1);
    }
}
