// Stand-in for the share library's share facade under its obfuscated name g (a = handle result, b = release): hands on to ShareHelper.
package com.lib.socialize.share.core;

import android.app.Activity;
import android.content.Intent;

public class g {

    public static void a(Activity activity, int requestCode, int resultCode, Intent data) {
        ShareHelper.handleResult(activity, requestCode, resultCode, data);
    }

    public static void b() {
        ShareHelper.release();
    }
}
