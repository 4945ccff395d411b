// Stand-in for the share library's share facade under the name ShareManager: hands on to ShareHelper.
package com.lib.socialize.share.core;

import android.app.Activity;
import android.content.Intent;

public class ShareManager {

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        ShareHelper.handleResult(activity, requestCode, resultCode, data);
    }

    public static void release() {
        ShareHelper.release();
    }
}
