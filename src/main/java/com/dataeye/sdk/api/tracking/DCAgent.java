/*
 * Static entry points the host app calls to initialize the SDK, mark pause and resume, tune the
 * upload interval, store an app version, read the UID and force an upload. Most calls check
 * SdkCore.initialized and are skipped or logged before init. Many calls also tally themselves
 * through ApiCallStats.record, some even when they did nothing. setUploadInterval works only when
 * it is called before init.
 */
package com.dataeye.sdk.api.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.dataeye.sdk.internal.AppVersionStore;
import com.dataeye.sdk.internal.SdkCore;
import com.dataeye.sdk.internal.common.DataUploader;
import com.dataeye.sdk.internal.common.PauseTask;
import com.dataeye.sdk.internal.common.SdkLogger;
import com.dataeye.sdk.internal.common.SessionTracker;
import com.dataeye.sdk.internal.common.UidProvider;
import com.dataeye.sdk.internal.stats.ApiCallStats;

public class DCAgent {

    /**
     * Returns an empty string, not null, while the SDK is not initialized, and the call is tallied
     * only once init has happened.
     */
    public static String getUID() {
        if (!SdkCore.initialized) {
            SdkLogger.log("Invoke DCAgent.getUID() fail , DataEye SDK need init first! ");
        }
        String did = "";
        if (SdkCore.initialized) {
            did = UidProvider.getUid();
            ApiCallStats.record("DCAgent_getUid");
        }
        return did;
    }

    public static void initWithAppIdAndChannelId(Context context, String appId, String channelId) {
        try {
            // The stats key is handed to SdkCore before init runs; an exception from either step
            // is logged and swallowed, and the call is still tallied.
            SdkCore.setStatsKey(ApiCallStats.getStatsKey());
            SdkCore.init(context, appId, channelId);
        } catch (Exception ex) {
            SdkLogger.log("DataEye SDK init error , reason:" + ex.getMessage(), ex);
        }
        ApiCallStats.record("DCAgent_initWithAppIdAndChannelId");
    }

    public static void pause(Context context) {
        if (SdkCore.initialized) {
            SdkCore.onPause();
            SessionTracker.pause();
            PauseTask.create(context).start();
        }
        ApiCallStats.record("DCAgent_onPause");
    }

    public static void resume(Context context) {
        // Any Throwable, errors included, is swallowed, so resume never propagates a failure to
        // the caller.
        try {
            if (SdkCore.initialized) {
                SdkCore.onResume();
                SessionTracker.resume();
            }
            ApiCallStats.record("DCAgent_onResume");
        } catch (Throwable ex) {
        }
    }

    public static void setUploadInterval(int interval) {
        if (SdkCore.initialized) {
            SdkLogger.log("Invoke DCAgent.setUploadInterval() must before DataEye SDK init");
        } else if (interval < 30 || interval > 43200) {
            SdkLogger.log("Warring: Upload Interval must be greater than 30 seconds and less than 12 hours ");
        } else {
            SdkCore.uploadInterval = interval * 1000;
            ApiCallStats.record("DCAgent_setUploadInterval");
        }
    }

    public static void setVersion(Context context, String appVersion) {
        // A null or empty version is not saved, but the call is still tallied.
        if (!TextUtils.isEmpty(appVersion)) {
            AppVersionStore.saveVersion(context, appVersion);
        }
        ApiCallStats.record("DCAgent_setVersion");
    }

    public static void uploadNow() {
        if (!SdkCore.initialized) {
            SdkLogger.log("Invoke DCAgent.uploadNow() Ignored,  DataEye SDK need init first");
        } else {
            SdkLogger.log("Invoke DCAgent.uploadNow success, " + " at：" + System.currentTimeMillis());
            // Uploads with the context SdkCore holds, because this method takes no context from
            // the caller.
            DataUploader.upload(SdkCore.getContext());
            ApiCallStats.record("DCAgent_uploadNow");
        }
    }
}
