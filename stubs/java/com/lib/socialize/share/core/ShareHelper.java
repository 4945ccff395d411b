// Stand-in for the share library's share facade (also called as ShareManager): no platform is linked, so there is
// no pending share or sign-in to finish on an activity result; release() drops the registered handlers.
package com.lib.socialize.share.core;

import android.app.Activity;
import android.content.Intent;

import com.lib.socialize.share.core.handler.AuthHandlerRegistry;
import com.lib.socialize.share.core.handler.ShareHandlerRegistry;

public class ShareHelper {

    public static void handleResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public static void release() {
        ShareHandlerRegistry.HANDLERS.clear();
        AuthHandlerRegistry.HANDLERS.clear();
    }
}
