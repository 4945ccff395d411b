// Stand-in for the DataEye SDK's internal ApiCallStats: counts API calls in memory.
package com.dataeye.sdk.internal.stats;

import java.util.HashMap;
import java.util.Map;

public class ApiCallStats {
    private static final Map<String, Integer> COUNTS = new HashMap<>();

    public static synchronized void record(String api) {
        Integer n = COUNTS.get(api);
        COUNTS.put(api, n == null ? 1 : n + 1);
    }

    public static String getStatsKey() {
        return "DCApiCallStats";
    }
}
