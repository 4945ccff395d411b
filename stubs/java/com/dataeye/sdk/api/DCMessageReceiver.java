// Stand-in for the DataEye SDK's DCMessageReceiver: only the time of the last upload check, in seconds.
package com.dataeye.sdk.api;

public class DCMessageReceiver {
    public static long lastReceiveTime;
}
