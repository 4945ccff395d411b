// Replacement of SwipeBackHelper's page record for this project: setSwipeBackEnable turns
// swipe-back on or off, setDisallowInterceptTouchEvent stops the page from intercepting touches.
// The only caller turns swipe-back off, so no swipe gesture is installed.
package com.jude.swipbackhelper;

public class SwipeBackPage {
    private boolean swipeBackEnable = true;
    private boolean disallowIntercept;

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
        return this;
    }

    public SwipeBackPage setDisallowInterceptTouchEvent(boolean disallow) {
        disallowIntercept = disallow;
        return this;
    }
}
