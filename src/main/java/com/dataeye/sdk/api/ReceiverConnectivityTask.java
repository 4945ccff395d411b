/*
 * When the device has a network connection and at least 30 seconds have passed since
 * DCMessageReceiver.lastReceiveTime, uploads pending data in the background and moves that time
 * forward. The timestamp is a static field shared with DCMessageReceiver, so every instance of
 * this task is throttled against the same clock.
 */
package com.dataeye.sdk.api;

import android.content.Context;
import android.os.AsyncTask;

import com.dataeye.sdk.internal.common.DataUploader;
import com.dataeye.sdk.internal.common.SdkLogger;
import com.dataeye.sdk.telephony.NetworkUtils;

class ReceiverConnectivityTask extends AsyncTask<Object, Object, Object> {

    final DCMessageReceiver receiver;
    private final Context appContext;

    ReceiverConnectivityTask(DCMessageReceiver receiver, Context appContext) {
        this.receiver = receiver;
        this.appContext = appContext;
    }

    @Override
    protected Object doInBackground(Object... args) {
        // Both times are seconds from NetworkUtils.currentTimeSeconds; e.g. a last receive at 1000
        // and now at 1025 gives 25, which is below 30, so nothing is uploaded.
        if (NetworkUtils.isNetworkConnected(appContext) && NetworkUtils.currentTimeSeconds() - DCMessageReceiver.lastReceiveTime >= 30L) {
            try {
                DataUploader.uploadPending(appContext);
                SdkLogger.debug("Invoke DCMessageReceiver.receive, reason: network connected，times:" + (NetworkUtils.currentTimeSeconds() - DCMessageReceiver.lastReceiveTime) + "s");
                // Only advanced after uploadPending returns normally; if it throws, the timestamp
                // stays put and the next connected run passes the check again.
                DCMessageReceiver.lastReceiveTime = NetworkUtils.currentTimeSeconds();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

}
