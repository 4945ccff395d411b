/*
 * Receives WeChat SDK callbacks in an entry activity, and subclasses supply the app id. onCreate
 * looks up a share handler in the registry, trying WEIXIN and then WEIXIN_MONMENT and otherwise
 * building a WeixinShareHandler; it finds an auth handler the same way. It then creates the WeChat
 * API object and hands it the launching intent, and onNewIntent repeats that hand-off for later
 * intents. The SDK answers through onReq or onResp, which forward to the handlers and by default
 * finish the activity.
 */
package com.lib.socialize.share.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lib.socialize.share.core.LibShareConfiguration;
import com.lib.socialize.share.core.SocializeMedia;
import com.lib.socialize.share.core.handler.AuthHandlerRegistry;
import com.lib.socialize.share.core.handler.ShareHandler;
import com.lib.socialize.share.core.handler.ShareHandlerRegistry;
import com.lib.socialize.share.core.handler.weixin.ShareCallbackHandler;
import com.lib.socialize.share.core.handler.weixin.WeixinAuthHandler;
import com.lib.socialize.share.core.handler.weixin.WeixinShareHandler;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public abstract class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;
    private ShareCallbackHandler shareHandler;
    private WeixinAuthHandler authHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareHandler handler;
        handler = ShareHandlerRegistry.getHandler(SocializeMedia.WEIXIN);
        if (null == handler) {
            handler = ShareHandlerRegistry.getHandler(SocializeMedia.WEIXIN_MONMENT);
        }

        if (null == handler) {
            handler = new WeixinShareHandler(this, new LibShareConfiguration.Builder(this).build());
        }

        authHandler = (WeixinAuthHandler) AuthHandlerRegistry.getHandler(SocializeMedia.WEIXIN);

        if (null == authHandler) {
            authHandler = new WeixinAuthHandler(this, new LibShareConfiguration.Builder(this).build());
        }
        // The cast requires the handler from the registry to implement ShareCallbackHandler; if it
        // does not, onCreate throws ClassCastException.
        shareHandler = (ShareCallbackHandler) handler;

        if (isWxApiEnabled()) {
            // When isWxApiEnabled returns false, wxApi stays null, onNewIntent skips handleIntent,
            // and no SDK callback reaches this activity through the intent.
            wxApi = WXAPIFactory.createWXAPI(this, getAppId(), true);
            if (wxApi.isWXAppInstalled()) {
                wxApi.registerApp(getAppId());
            }

            // handleIntent runs even when registerApp was skipped because WeChat is not installed.
            wxApi.handleIntent(this.getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest intent, so later reads see the one just
        // delivered instead of the launching one.
        setIntent(intent);
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests, unlike responses, go to both handlers when both exist.
        if (null != shareHandler) {
            shareHandler.onReq(baseReq);
        }

        if (null != authHandler) {
            authHandler.onReq(baseReq);
        }

        if (shouldFinishOnReq()) {
            finish();
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only SendAuth responses go to the auth handler; every other response type goes to the
        // share handler.
        if (baseResp instanceof SendAuth.Resp) {
            if (null != authHandler) {
                authHandler.onResp(baseResp);
            }
        } else {
            if (null != shareHandler) {
                shareHandler.onResp(baseResp);
            }
        }
        if (shouldFinishOnResp()) {
            finish();
        }
    }

    protected boolean shouldFinishOnReq() {
        return true;
    }

    protected boolean shouldFinishOnResp() {
        return true;
    }

    /**
     * 是否需要借助WXEntry回调
     * @return 如果返回false,请覆写shouldFinishOnReq
     * 和shouldFinishOnResp避免自动会调用finish.
     */
    protected boolean isWxApiEnabled() {
        return true;
    }
    protected abstract String getAppId();

}
