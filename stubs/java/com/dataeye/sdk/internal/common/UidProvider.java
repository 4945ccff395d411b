// Stand-in for the DataEye SDK's internal UidProvider: a random id kept in local preferences.
package com.dataeye.sdk.internal.common;

import android.content.SharedPreferences;

import com.dataeye.sdk.internal.SdkCore;

import java.util.UUID;

public class UidProvider {

    public static String getUid() {
        SharedPreferences prefs = SdkCore.getContext().getSharedPreferences("dataeye", 0);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }
}
