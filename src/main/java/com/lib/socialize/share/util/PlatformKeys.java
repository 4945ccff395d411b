/*
 * Stores share-platform credentials in MediaConfig under string key names. QQ keys are written to
 * both QQ and QZONE, and Weixin keys to both WEIXIN and WEIXIN_MONMENT, so each pair of targets
 * gets the same values.
 */
package com.lib.socialize.share.util;

import com.lib.socialize.share.core.MediaConfig;
import com.lib.socialize.share.core.SocializeMedia;

public class PlatformKeys {
	public static void setQqKeys(String appId, String appKey) {
		MediaConfig.setKeys(SocializeMedia.QQ, "appId", appId, "appKey", appKey);
		MediaConfig.setKeys(SocializeMedia.QZONE, "appId", appId, "appKey", appKey);
	}

	public static void setSinaKey(String appKey) {
		MediaConfig.setKey(SocializeMedia.SINA, "appKey", appKey);
	}

	public static void setWeixinKeys(String appId, String appSecret) {
		// The secret is stored under "AppSecret" with a capital A, unlike "appId"; both names are
		// passed to MediaConfig exactly as written.
		MediaConfig.setKeys(SocializeMedia.WEIXIN, "appId", appId, "AppSecret",
				appSecret);
		MediaConfig.setKeys(SocializeMedia.WEIXIN_MONMENT, "appId", appId,
				"AppSecret", appSecret);
	}
}
