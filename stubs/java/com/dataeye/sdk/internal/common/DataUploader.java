// Stand-in for the DataEye SDK's internal DataUploader: uploads nothing, only logs the request.
package com.dataeye.sdk.internal.common;

import android.content.Context;

public class DataUploader {

    public static void upload(Context context) {
        SdkLogger.debug("upload skipped (stand-in)");
    }

    public static void uploadPending(Context context) {
        SdkLogger.debug("uploadPending skipped (stand-in)");
    }
}
