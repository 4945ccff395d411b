package androidapp.sunovo.com.huanwei.tools;

import android.content.Context;

import androidapp.sunovo.com.huanwei.utils.DeviceInfoHelper;

/**
 * The distribution channel under the name the old guide uses; hands on to DeviceInfoHelper.
 */
public class ChannelUtil {
    public static String getChannel(Context context) {
        return DeviceInfoHelper.getChannelName(context);
    }
}
