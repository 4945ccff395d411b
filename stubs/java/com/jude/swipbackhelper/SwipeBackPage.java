// Replacement of SwipeBackHelper (obfuscated name c) for this project: a(activity) gives the
// activity's page record, b(enable) turns swipe-back on or off, c(disallow) stops the page from
// intercepting touches. The only caller turns swipe-back off, so no swipe gesture is installed.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class c {
    private static final Map<Activity, c> PAGES = new WeakHashMap<>();
    private boolean swipeBackEnable = true;
    private boolean disallowIntercept;

    public static synchronized c a(Activity activity) {
        c page = PAGES.get(activity);
        if (page == null) {
            page = new c();
            PAGES.put(activity, page);
        }
        return page;
    }

    public c b(boolean enable) {
        swipeBackEnable = enable;
        return this;
    }

    public c c(boolean disallow) {
        disallowIntercept = disallow;
        return this;
    }
}
