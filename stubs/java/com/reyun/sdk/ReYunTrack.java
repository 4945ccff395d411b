// Stand-in for the ReYun tracking SDK's ReYunTrack (called here under obfuscated names: a = init, b = exit): tracks and sends nothing.
package com.reyun.sdk;

import android.content.Context;

public class ReYunTrack {

    public static void a(Context context, String appKey, String channel) {
    }

    public static void b() {
    }
}
