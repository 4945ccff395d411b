// Stand-in for the share library's ShareCallbackHandler: receives WeChat requests and responses.
package com.lib.socialize.share.core.handler.weixin;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface ShareCallbackHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
