/*
 * Reports the device's API level and whether it meets the minSdk threshold.
 */
package com.lib.socialize.share.util;

import android.os.Build;

public class VersionUtils
{
    /**
     * Public and not final, so any caller can change the threshold; it starts at HONEYCOMB.
     */
    public static int minSdk= Build.VERSION_CODES.HONEYCOMB;

    public static boolean isMinSdkSupported() {
        return getSdkVersion() >= minSdk;
    }

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}
}
