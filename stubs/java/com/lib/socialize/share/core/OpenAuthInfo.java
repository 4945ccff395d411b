// Stand-in for the share library's OpenAuthInfo: the third-party sign-in data sent to the app's server.
package com.lib.socialize.share.core;

public class OpenAuthInfo {
    private final String openType;
    private final String openId;
    private final String accessToken;
    private final String refreshToken;
    private final String scope;

    public OpenAuthInfo(String openType, String openId, String accessToken, String refreshToken, String scope) {
        this.openType = openType;
        this.openId = openId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.scope = scope;
    }

    public String getOpenType() {
        return openType;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getScope() {
        return scope;
    }
}
