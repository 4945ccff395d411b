// Stand-in for the DataEye SDK's telephony NetworkUtils: asks Android's ConnectivityManager.
package com.dataeye.sdk.telephony;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}
