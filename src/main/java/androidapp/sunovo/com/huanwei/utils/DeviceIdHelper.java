package androidapp.sunovo.com.huanwei.utils;

import android.content.Context;

/**
 * The device id under the name the socket login uses; hands on to DeviceInfoHelper.
 */
public class DeviceIdHelper {
    private final Context context;

    private DeviceIdHelper(Context context) {
        this.context = context;
    }

    /**
     * A new helper on each call; nothing is cached here, so the id is asked of DeviceInfoHelper
     * every time.
     */
    public static DeviceIdHelper getInstance(Context context) {
        return new DeviceIdHelper(context);
    }

    public String getDeviceId() {
        return DeviceInfoHelper.getInstance(context).getDeviceId2();
    }
}
