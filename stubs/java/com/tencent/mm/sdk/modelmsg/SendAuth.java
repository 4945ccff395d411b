// Stand-in for the WeChat SDK's SendAuth (only its Resp type is used).
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendAuth {

    /**
     * Empty here; WeChat's SendAuth.Resp carries the sign-in code and state.
     */
    public static class Resp extends BaseResp {
    }
}
