/*
 * Maps a service name from DeviceIdentifiers' list to a TelephonyManager, or to null when none is
 * available. Plain names go straight to DeviceIdentifiers.getTelephonyManagerByService, while
 * "SpreadDoubleSim" is first turned into a real service name by calling
 * PhoneFactory.getServiceName("phone", 1) through reflection. Every exception is logged at debug
 * level and swallowed.
 */
package com.dataeye.sdk.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.dataeye.sdk.internal.common.SdkLogger;

import java.lang.reflect.Method;

class TelephonyManagerFactory {
    public static TelephonyManager getTelephonyManager(Context context,
                                                       String serviceName) {
        TelephonyManager tm = null;
        try {
            // A null serviceName throws a NullPointerException here; it is caught below and null
            // is returned.
            if (serviceName.equals("SpreadDoubleSim")) {
                // resolve the second SIM's service name through PhoneFactory
                Class t = Class.forName("com.android.internal.telephony.PhoneFactory");
                Method m = t.getMethod("getServiceName", new Class[]{String.class, Integer.TYPE});
                // The Class object is passed as the receiver, which reflection ignores for a
                // static method; if getServiceName is not static, invoke throws and null is
                // returned.
                String service = ((String) m.invoke(t, new Object[]{"phone", Integer.valueOf(1)}));
                tm = DeviceIdentifiers.getTelephonyManagerByService(context, service);
                SdkLogger.debug("SPREAD_DOUBLE_SIM_SERVICE_NAME : " + service);
            } else {
                tm = DeviceIdentifiers.getTelephonyManagerByService(context, serviceName);
            }
        } catch (Exception ex) {
            SdkLogger.debug("Invoke TelephonyManagerFactory factory fail,"
                    + ex.getMessage());
            tm = null;
        }
        return tm;
    }
}
