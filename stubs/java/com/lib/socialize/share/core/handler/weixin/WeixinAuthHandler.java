// Stand-in for the share library's WeChat sign-in handler: registers itself; WeChat callbacks are ignored.
package com.lib.socialize.share.core.handler.weixin;

import android.app.Activity;

import com.lib.socialize.share.core.LibShareConfiguration;
import com.lib.socialize.share.core.SocializeMedia;
import com.lib.socialize.share.core.handler.AuthHandlerRegistry;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WeixinAuthHandler {

    public WeixinAuthHandler(Activity activity, LibShareConfiguration configuration) {
        AuthHandlerRegistry.HANDLERS.put(SocializeMedia.WEIXIN, this);
    }

    public void onReq(BaseReq req) {
    }

    public void onResp(BaseResp resp) {
    }
}
