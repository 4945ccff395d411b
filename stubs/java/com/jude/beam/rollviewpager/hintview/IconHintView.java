// Replacement of RollViewPager's IconHintView for this project: a row of page dots drawn with a
// focus and a normal drawable.
package com.jude.beam.rollviewpager.hintview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class IconHintView extends LinearLayout {
    private final int focusRes, normalRes, dotWidth, dotHeight;

    public IconHintView(Context context, int focusRes, int normalRes, int width, int height) {
        super(context);
        this.focusRes = focusRes;
        this.normalRes = normalRes;
        this.dotWidth = width;
        this.dotHeight = height;
        setOrientation(HORIZONTAL);
    }

    public void initView(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(normalRes);
            addView(dot, new LayoutParams(dotWidth, dotHeight));
        }
    }

    public void setCurrent(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == current ? focusRes : normalRes);
        }
    }
}
