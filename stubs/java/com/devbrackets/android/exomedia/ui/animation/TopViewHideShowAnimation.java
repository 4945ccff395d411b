/* Replacement of ExoMedia 3.x's TopViewHideShowAnimation for this project: fades and slides a view in from or out to its top edge, then sets it VISIBLE or GONE. */
package com.devbrackets.android.exomedia.ui.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

public class TopViewHideShowAnimation extends AnimationSet {
    public TopViewHideShowAnimation(View view, boolean toVisible, long duration) {
        this(view, toVisible, duration, -1);
    }

    protected TopViewHideShowAnimation(final View view, final boolean toVisible, long duration, int direction) {
        super(false);
        float away = direction * view.getHeight();
        addAnimation(new AlphaAnimation(toVisible ? 0 : 1, toVisible ? 1 : 0));
        addAnimation(new TranslateAnimation(0, 0, toVisible ? away : 0, toVisible ? 0 : away));
        setDuration(duration);
        setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(toVisible ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
