// Stand-in for the share library's SocializeMedia: the platforms the code names.
package com.lib.socialize.share.core;

public enum SocializeMedia {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_MONMENT
}
