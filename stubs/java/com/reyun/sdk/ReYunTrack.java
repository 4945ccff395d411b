// Stand-in for the ReYun tracking SDK's ReYunTrack (init at start, exit at the end): tracks and sends nothing.
package com.reyun.sdk;

import android.content.Context;

public class ReYunTrack {

    public static void init(Context context, String appKey, String channel) {
    }

    public static void exit() {
    }
}
