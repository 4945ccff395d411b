/*
 * Reports device and network facts: permission checks, connectivity and network type, a device
 * identifier, a model string, the MD5 hex of a string, and a channel name read from an entry
 * inside the installed APK. Instances keep the application context, and getInstance caches the
 * first one built. Most connectivity and device lookups first check a permission through
 * hasPermission and return false, null or a random id when it is missing. Logging goes through
 * AppUtils2.logWithTag, so it only appears while that class's debug flag is on.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DeviceInfoHelper {

    private Context context;

    public DeviceInfoHelper(Context context){
        // Keeps the application context, so the helper does not hold on to an Activity that was
        // passed in.
        this.context = context.getApplicationContext();
    }

    private static DeviceInfoHelper instance;

    /**
     * Lazily creates the shared instance from the first non-null context; later context arguments
     * are ignored, and a null context before creation returns null.
     */
    public static DeviceInfoHelper getInstance(Context context){
        if (instance == null && context != null) {
            instance = new DeviceInfoHelper(context);
        }
        return instance;
    }

    public boolean hasPermission(String perm) {
        // True only when the package manager reports PERMISSION_GRANTED for this package.
        return (context.getPackageManager().checkPermission(perm, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 检测网络是否连接
     * 当前应用是否连接网络的判断
     */
    public boolean isNetworkAvailable() {

        // Starts true and drops to false when INTERNET is not granted, there is no active network,
        // or the active one reports not available.
        boolean flag = true;

        if (hasPermission("android.permission.INTERNET")) {
            // 检测网络
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo == null
                    || !networkInfo.isAvailable()) {
                AppUtils2.logWithTag("error", "Network error");
                flag = false;
            }

        } else {
            AppUtils2.logWithTag(" lost  permission", "lost----> android.permission.INTERNET");
            flag = false;
        }
        return flag;
    }
    /* 获取渠道 */
    public static String getChannelName(Context context) {
        // Scans the installed APK, a zip at sourceDir, for the first entry whose name starts with
        // "META-INF/channel_"; if none matches or the file cannot be read, channelName stays
        // empty.
        String channelName = "";
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String sourceDir = applicationInfo.sourceDir;
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith("META-INF/channel_")) {
                    channelName = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Returns everything after the first underscore: "META-INF/channel_abc_1" splits into
        // three parts and yields "abc_1". An empty name, or "META-INF/channel_" alone, splits into
        // one element and falls through to the default.
        String[] split = channelName.split("_");
        if (split.length >= 2) {
            return channelName.substring(split[0].length() + 1);
        }
        return "guanwang";
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns lowercase hex, two
     * digits per byte, 32 characters in all; returns "" if MD5 is unavailable.
     */
    public String md5(String str) {
        String md5 = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes());
            byte[] byteArray = messageDigest.digest();
            StringBuffer md5StrBuff = new StringBuffer();

            for (int i = 0; i < byteArray.length; i++) {
                // Pads single-digit bytes: 0x0A gives "a" from toHexString, so a "0" is prepended
                // to make "0a".
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                    md5StrBuff.append("0").append(
                            Integer.toHexString(0xFF & byteArray[i]));
                else
                    md5StrBuff.append(Integer.toHexString(0xFF
                            & byteArray[i]));
            }
            md5 = md5StrBuff.toString();
        } catch (NoSuchAlgorithmException e) {
            AppUtils2.logWithTag("MD5Utility", "getMD5 error");
            e.printStackTrace();
        }

        return md5;
    }

    public String getDeviceId2() {
    /*
     * 唯一的设备ID： GSM手机的 IMEI 和 CDMA手机的 MEID.
     */

        String deviceid = "";
        if (context == null) {
            return "";
        }

        // Without READ_PHONE_STATE the result is "id-" plus a random UUID plus the current millis,
        // so it differs on every call.
        if (!hasPermission("android.permission.READ_PHONE_STATE")) {
            AppUtils2.logWithTag("lost permissioin","lost----->android.permission.READ_PHONE_STATE");
            return "id-" + UUID.randomUUID() + System.currentTimeMillis();
        }
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        deviceid = tm.getDeviceId();
        String s = "";
        if (deviceid != null) {

            // Strips zeros so an id made only of zeros, such as "000000000000000", counts as empty
            // and triggers the serial-number lookup.
            s = new String(deviceid).replace("0", "");
        }
        if (TextUtils.isEmpty(deviceid) || TextUtils.isEmpty(s)) {
            if (Build.VERSION.SDK_INT >= 9) {
                AppUtils2.logWithTag("getDeviceID is null ==>>"," getting from the permission READ_PHONE_STATE ==>>");
                try {
                    // Reads the ro.serialno system property by reflection on the hidden
                    // SystemProperties class, with "" as the default; any exception leaves
                    // deviceid null.
                    Class<?> c = Class.forName("android.os.SystemProperties");
                    Method get = c.getMethod("get", String.class,
                            String.class);
                    deviceid = (String) (get.invoke(c, "ro.serialno",
                            ""));
                } catch (Exception e) {
                    AppUtils2.logWithTag("getDeviceID ==>>"," deviceid is null ==>>");
                    deviceid = null;
                }
            }
        }
        // Uses the telephony id or the serial when non-empty; otherwise it falls back to the same
        // random "id-" form, new on each call.
        if (!TextUtils.isEmpty(deviceid)) {
            AppUtils2.logWithTag("getDeviceID", "deviceId:" + deviceid);
            return deviceid;
        } else {
            AppUtils2.logWithTag("getDeviceID","deviceId is null");
            return "id-" + UUID.randomUUID() + System.currentTimeMillis();
        }
    }

    /**
     * 获取手机型号
     */
    public String getDeviceModel() {
        String models = null;
        // Returns null when READ_PHONE_STATE is not granted; otherwise it returns MODEL, DEVICE
        // and PRODUCT joined by colons, e.g. "M1:dev1:prod1", reading Build's static fields
        // through an instance.
        if (!hasPermission("android.permission.READ_PHONE_STATE")) {
            return models;
        }
        Build bd = new Build();
        Log.i("info", bd.MODEL + ":" + bd.DEVICE + ":" + bd.PRODUCT);
        return bd.MODEL + ":" + bd.DEVICE + ":" + bd.PRODUCT;
    }

    public boolean isWifi() {
        boolean isWifi = false;
        // False with no INTERNET permission, no active network or an unavailable one; true only
        // when the active network's type name equals "WIFI".
        if (!hasPermission("android.permission.INTERNET")) {
            AppUtils2.logWithTag(" lost  permission", "lost----> android.permission.INTERNET");
            return false;
        }

        // 检测网络
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isAvailable()) {
            AppUtils2.logWithTag("error", "Network not wifi");
            isWifi = false;
        } else if (networkInfo.getTypeName().equals("WIFI")) {
            isWifi = true;
        } else {
            AppUtils2.logWithTag("error", "Network not wifi");
        }
        return isWifi;
    }

    public String getNetworkType() {
        // Maps the active network to "wifi", "3G" or "2G", and to "none" when the service or
        // network is missing, the network is unavailable, or its type is neither Wi-Fi nor mobile;
        // is3GNetwork puts LTE under "3G" as well.
        String result = "none";
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null ) {
            return result;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isAvailable()) {
            return result;
        }
        int netType = info.getType();
        if (ConnectivityManager.TYPE_WIFI == netType) {
            return "wifi";
        } else if (netType == ConnectivityManager.TYPE_MOBILE) {
            boolean is3G = is3GNetwork();
            if (is3G) {
                return "3G" + "";
            } else {
                return "2G" + "";
            }
        } else {
            return result;
        }
    }
    private boolean is3GNetwork() {
        TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return false;
        }
        int type = tm.getNetworkType();
        // HSPA, UMTS, EVDO, EHRPD and LTE subtypes count as true; every other value, unknown
        // included, gives false.
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_LTE:
                return true;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return false;
            default:
                return false;
        }
    }
    /**
     * Any Throwable from context.getSystemService is printed and turned into null, which
     * getNetworkType and is3GNetwork then test for.
     */
    private Object getSystemService(String name) {
        Object service = null;
        try {
            service = context.getSystemService(name);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return service;
    }

}
