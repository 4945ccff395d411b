// Stand-in for the share library's AuthHandlerRegistry: the live sign-in handler of each platform.
package com.lib.socialize.share.core.handler;

import com.lib.socialize.share.core.SocializeMedia;

import java.util.EnumMap;
import java.util.Map;

public class AuthHandlerRegistry {
    public static final Map<SocializeMedia, Object> HANDLERS = new EnumMap<>(SocializeMedia.class);

    public static Object getHandler(SocializeMedia media) {
        return HANDLERS.get(media);
    }
}
