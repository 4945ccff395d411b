// Stand-in for the DataEye SDK's internal EventReporter: only logs the event; nothing is sent.
package com.dataeye.sdk.internal.common;

import java.util.Map;

public class EventReporter {

    public static void reportEvent(String event) {
        SdkLogger.debug("event " + event);
    }

    public static void reportEvent(String event, Map params) {
        SdkLogger.debug("event " + event + " " + params);
    }

    public static void reportEvent(String event, int count) {
        SdkLogger.debug("event " + event + " x" + count);
    }

    public static void reportEvent(String event, long duration) {
        SdkLogger.debug("event " + event + " " + duration + "ms");
    }
}
