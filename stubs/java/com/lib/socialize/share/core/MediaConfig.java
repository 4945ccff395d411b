// Stand-in for the share library's MediaConfig: keeps each platform's keys in memory.
package com.lib.socialize.share.core;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class MediaConfig {
    private static final Map<SocializeMedia, Map<String, String>> KEYS = new EnumMap<>(SocializeMedia.class);

    public static synchronized void setKey(SocializeMedia media, String key, String value) {
        Map<String, String> keys = KEYS.get(media);
        if (keys == null) {
            keys = new HashMap<>();
            KEYS.put(media, keys);
        }
        keys.put(key, value);
    }

    public static void setKeys(SocializeMedia media, String key1, String value1, String key2, String value2) {
        setKey(media, key1, value1);
        setKey(media, key2, value2);
    }
}
