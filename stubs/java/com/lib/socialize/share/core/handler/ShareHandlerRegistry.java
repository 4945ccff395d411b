// Stand-in for the share library's ShareHandlerRegistry: the live share handler of each platform.
package com.lib.socialize.share.core.handler;

import com.lib.socialize.share.core.SocializeMedia;

import java.util.EnumMap;
import java.util.Map;

public class ShareHandlerRegistry {
    public static final Map<SocializeMedia, ShareHandler> HANDLERS = new EnumMap<>(SocializeMedia.class);

    public static ShareHandler getHandler(SocializeMedia media) {
        return HANDLERS.get(media);
    }
}
