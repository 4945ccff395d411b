// Stand-in for the DataEye SDK's internal AppVersionStore: saves the version in local preferences.
package com.dataeye.sdk.internal;

import android.content.Context;

public class AppVersionStore {

    public static void saveVersion(Context context, String version) {
        context.getSharedPreferences("dataeye", Context.MODE_PRIVATE).edit().putString("version", version).apply();
    }
}
