// Stand-in for the share library's AuthResult: a sign-in result (open id and a token made from it), passed where an OpenAuthInfo is expected.
package com.lib.socialize.share.core;

public class AuthResult extends OpenAuthInfo {

    public AuthResult(SocializeMedia media, String openId) {
        super(media.name().toLowerCase(), openId, "token-" + openId, null, null);
    }
}
