// Stand-in for the share library's WeChat share handler: registers itself; WeChat callbacks are ignored.
package com.lib.socialize.share.core.handler.weixin;

import android.app.Activity;

import com.lib.socialize.share.core.LibShareConfiguration;
import com.lib.socialize.share.core.SocializeMedia;
import com.lib.socialize.share.core.handler.ShareHandler;
import com.lib.socialize.share.core.handler.ShareHandlerRegistry;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WeixinShareHandler implements ShareHandler, ShareCallbackHandler {

    public WeixinShareHandler(Activity activity, LibShareConfiguration configuration) {
        ShareHandlerRegistry.HANDLERS.put(SocializeMedia.WEIXIN, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
