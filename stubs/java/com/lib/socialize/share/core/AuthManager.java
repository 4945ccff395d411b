// Stand-in for the share library's AuthManager (third-party sign-in): no platform is reachable, so sign-in fails,
// unless a test sets answerOpenId, in which case it succeeds with that user id.
package com.lib.socialize.share.core;

import android.app.Activity;

public class AuthManager {
    public static String answerOpenId;

    public static void authorize(Activity activity, SocializeMedia media, AuthListener listener) {
        if (answerOpenId == null) {
            listener.onAuthFaild();
        } else {
            listener.onAuthSuccess(new AuthResult(media, answerOpenId));
        }
    }
}
