// Stand-in for the WeChat SDK's BaseResp.
package com.tencent.mm.sdk.modelbase;

/**
 * No fields here; WeChat's BaseResp carries errCode and errStr.
 */
public abstract class BaseResp {
}
