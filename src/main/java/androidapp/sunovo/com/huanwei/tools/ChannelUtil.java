package androidapp.sunovo.com.huanwei.tools;

import android.content.Context;

import androidapp.sunovo.com.huanwei.utils.DeviceInfoHelper;

/**
 * The distribution channel, read by DeviceInfoHelper from the APK's META-INF/channel_X marker.
 */
public class ChannelUtil {
    /**
     * Passes straight through to DeviceInfoHelper.
     */
    public static String getChannel(Context context) {
        return DeviceInfoHelper.getChannelName(context);
    }
}
