// Stand-in for the share library's AuthListener.
package com.lib.socialize.share.core;

public interface AuthListener {
    void onAuthSuccess(AuthResult result);

    void onAuthFaild();
}
