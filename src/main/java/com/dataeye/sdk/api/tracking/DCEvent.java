/*
 * Thin event API that forwards every call to the matching EventReporter.reportEvent overload and
 * then tallies it in ApiCallStats. Events whose name is null, empty or starts with "_DESelf_" are
 * still forwarded but never tallied, and nothing is tallied before the SDK is initialized.
 */
package com.dataeye.sdk.api.tracking;

import android.text.TextUtils;

import com.dataeye.sdk.internal.SdkCore;
import com.dataeye.sdk.internal.common.EventReporter;
import com.dataeye.sdk.internal.stats.ApiCallStats;

import java.util.Map;

public class DCEvent {
    public static void onEvent(String event) {
        EventReporter.reportEvent(event);
        // Forwarding has already happened, so this check only decides whether the call counts
        // toward the API stats.
        if (!(TextUtils.isEmpty(event) || event.startsWith("_DESelf_"))
                && SdkCore.initialized) {
            ApiCallStats.record("DCEvent_onEvent");
        }
    }

    public static void onEvent(String event, Map adapterParams) {
        EventReporter.reportEvent(event, adapterParams);
        if (!(TextUtils.isEmpty(event) || event.startsWith("_DESelf_"))
                && SdkCore.initialized) {
            ApiCallStats.record("DCEvent_onEvent");
        }
    }

    public static void onEventCount(String event, int count) {
        EventReporter.reportEvent(event, count);
        if (!(TextUtils.isEmpty(event) || event.startsWith("_DESelf_"))
                && SdkCore.initialized) {
            ApiCallStats.record("DCEvent_onEventCount");
        }
    }

    public static void onEventDuration(String event, long duration) {
        EventReporter.reportEvent(event, duration);
        if (!(TextUtils.isEmpty(event) || event.startsWith("_DESelf_"))
                && SdkCore.initialized) {
            ApiCallStats.record("DCEvent_onEventDuration");
        }
    }
}
