/*
 * Collects device IDs (getDeviceId) and subscriber IDs (getSubscriberId) from every telephony
 * interface a phone may expose, covering several dual-SIM variants. getDeviceIds and
 * getSubscriberIds follow one path: they query each entry of serviceNames through
 * TelephonyManagerFactory, then add the results of four reflection probes (MSim service, Gemini
 * methods, per-slot getDefault, PhoneConstants slot IDs), where type 0 asks for device IDs and
 * type 1 for subscriber IDs. A probe returns null when its reflection fails, and callers skip
 * that. Candidates that pass isValidId are deduplicated as HashMap keys, so the order of the
 * returned list is not defined.
 */
package com.dataeye.sdk.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeviceIdentifiers {

	// Telephony service names probed for each SIM; "SpreadDoubleSim" is resolved through PhoneFactory
	private static String[] serviceNames = { 
			Context.TELEPHONY_SERVICE, "phone1", "phone2", "SpreadDoubleSim"
			};

	/**
	 * Returns null when the context is null, when the service is absent or when it is not a
	 * TelephonyManager; it is package-private so that TelephonyManagerFactory can resolve services
	 * by name.
	 */
	static TelephonyManager getTelephonyManagerByService(Context context,
			String service) {
		if (context == null) {
			return null;
		}
		Object obj = context.getSystemService(service);
		if (obj != null)
			if (obj instanceof TelephonyManager) {
				TelephonyManager tm = (TelephonyManager) obj;
				return tm;
			}
		return null;
	}

	/**
	 * True when every character equals the first, e.g. "111111111111" gives true and
	 * "121111111111" false; an empty string gives true and null gives false.
	 */
	private static Boolean isRepeatedDigits(String s) {
		if (s != null) {
			char first = '0';
			if (s.length() > 0) {
				first = s.charAt(0);
			}
			for (int i = 0; i < s.length(); i++) {
				if (first != s.charAt(i)) {
					return false;
				}
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Always returns a list, possibly empty, never null.
	 */
	public static List getDeviceIds(Context context) {
		Map ids = new HashMap();
		List deviceids = new ArrayList();
		TelephonyManager telephonyManager = null;
		List tmpIds = new ArrayList();
		for (String serviceName : serviceNames) {
			telephonyManager = TelephonyManagerFactory.getTelephonyManager(context, serviceName);
			if (telephonyManager != null) {
				// Validity is checked on the trimmed form but the untrimmed string is stored, so
				// an ID with surrounding spaces keeps them and would be a different map key from
				// its trimmed copy.
				String deviceid = telephonyManager.getDeviceId();
				if ((deviceid != null)
						&& (isValidId(deviceid.trim()).booleanValue())) {
					tmpIds.add(deviceid);
				}
			}
		}

		// The probe lists are already trimmed and validated; null means the probe did not apply to
		// this device or failed.
		List msimdeviceids = getMsimIds(context, 0);
		if ((msimdeviceids != null) && (msimdeviceids.size() > 0)) {
			tmpIds.addAll(msimdeviceids);
		}

		List geminideviceids = getGeminiIds(context, 0);
		if ((geminideviceids != null) && (geminideviceids.size() > 0)) {
			tmpIds.addAll(geminideviceids);
		}
		List dualDeviceIds = getDualSimIds(context, 0);
		if ((dualDeviceIds != null) && (dualDeviceIds.size() > 0)) {
			tmpIds.addAll(dualDeviceIds);
		}
		List phoneConstantsDeviceIds = getPhoneConstantsIds(context, 0);
		if ((phoneConstantsDeviceIds != null) && (phoneConstantsDeviceIds.size() > 0)) {
			tmpIds.addAll(phoneConstantsDeviceIds);
		}

		// Keying the map by ID removes duplicates, e.g. the same ID returned by the default
		// service and by the Gemini probe appears only once.
		for (Iterator it = tmpIds.iterator(); it.hasNext();) {
			String id = (String) it.next();
			if ((id != null) && (isValidId(id.trim()).booleanValue())) {
				ids.put(id, "");
			}
		}
		// Copying the key set gives HashMap iteration order, not the order in which IDs were
		// found.
		for (Iterator it = ids.keySet().iterator(); it.hasNext();) {
			String deviceid = (String) it.next();
			deviceids.add(deviceid);
		}
		return deviceids;
	}

	/**
	 * Calls MSimTelephonyManager's getDeviceId(int) for type 0 or getSubscriberId(int) for type 1
	 * on the "phone_msim" service, for slots 0 and 1. It returns null when the class, service or
	 * method is missing, or when either slot returns null, because trim then throws a
	 * NullPointerException that is caught as Exception. Any other type leaves both IDs empty and
	 * yields an empty list.
	 */
	public static List getMsimIds(Context context, int type) {
		String id1 = "";
		String id2 = "";
		try {
			// The class lookup comes first, so a device without this class returns null before the
			// service is consulted.
			Class MSimTelephonyManager = Class.forName("android.telephony.MSimTelephonyManager");
			Object msimTelephonyService = context.getSystemService("phone_msim");

			if (msimTelephonyService == null) {
				return null;
			}
			if (type == 0) {
				Method getDeviceIdMethod = MSimTelephonyManager.getMethod("getDeviceId", new Class[] { Integer.TYPE });
				id1 = ((String) getDeviceIdMethod.invoke(msimTelephonyService, new Object[] { Integer.valueOf(0) }))
						.trim();
				id2 = ((String) getDeviceIdMethod.invoke(msimTelephonyService, new Object[] { Integer.valueOf(1) }))
						.trim();
			} else if (type == 1) {
				Method getDeviceIdMethod = MSimTelephonyManager.getMethod("getSubscriberId", new Class[] { Integer.TYPE });
				id1 = ((String) getDeviceIdMethod.invoke(msimTelephonyService, new Object[] { Integer.valueOf(0) }))
						.trim();
				id2 = ((String) getDeviceIdMethod.invoke(msimTelephonyService, new Object[] { Integer.valueOf(1) }))
						.trim();
			}
		} catch (Exception ex) {
			return null;
		}
		List ids = new ArrayList();
		if (isValidId(id1).booleanValue()) {
			ids.add(id1);
		}
		if (isValidId(id2).booleanValue()) {
			ids.add(id2);
		}
		return ids;
	}

	/**
	 * The length of the string as given must be 11 to 19 inclusive, and the trimmed string must
	 * not be one repeated character; e.g. "123456789012345" passes, while "000000000000000" and
	 * any 10-character string fail.
	 */
	private static Boolean isValidId(String id) {
		if (id == null) {
			return Boolean.valueOf(false);
		}
		Integer length = Integer.valueOf(id.length());
		if ((length.intValue() > 10) && (length.intValue() < 20)) {
			if (!isRepeatedDigits(id.trim()).booleanValue()) {
				return Boolean.valueOf(true);
			}
			return Boolean.valueOf(false);
		}

		return Boolean.valueOf(false);
	}

	/**
	 * Same steps as getDeviceIds, with getSubscriberId and probe type 1; it also never returns
	 * null.
	 */
	public static List getSubscriberIds(Context context) {
		Map ids = new HashMap();
		List subscriberids = new ArrayList();
		TelephonyManager telephonyManager = null;
		List tmpIds = new ArrayList();
		for (String serviceName : serviceNames) {
			telephonyManager = TelephonyManagerFactory.getTelephonyManager(context, serviceName);
			if (telephonyManager != null) {
				String subscriberId = telephonyManager.getSubscriberId();
				if ((subscriberId != null) && (isValidId(subscriberId.trim()).booleanValue())) {
					tmpIds.add(subscriberId);
				}

			}

		}
		List msimsubscriberids = getMsimIds(context, 1);
		if ((msimsubscriberids != null) && (msimsubscriberids.size() > 0)) {
			tmpIds.addAll(msimsubscriberids);
		}
		List geminisubscriberids = getGeminiIds(context, 1);
		if ((geminisubscriberids != null) && (geminisubscriberids.size() > 0)) {
			tmpIds.addAll(geminisubscriberids);
		}

		List dualSubscriberIds = getDualSimIds(context, 1);
		if ((dualSubscriberIds != null) && (dualSubscriberIds.size() > 0)) {
			tmpIds.addAll(dualSubscriberIds);
		}

		List phoneConstantsSubscriberIds = getPhoneConstantsIds(context, 1);
		if ((phoneConstantsSubscriberIds != null) && (phoneConstantsSubscriberIds.size() > 0)) {
			tmpIds.addAll(phoneConstantsSubscriberIds);
		}

		for (Iterator it = tmpIds.iterator(); it.hasNext();) {
			String id = (String) it.next();
			if ((id != null) && (isValidId(id.trim()).booleanValue())) {
				ids.put(id, "");
			}
		}
		for (Iterator it = ids.keySet().iterator(); it.hasNext();) {
			String subscriberid = (String) it.next();
			subscriberids.add(subscriberid);
		}
		return subscriberids;
	}

	/**
	 * Reads slot indexes from Phone.GEMINI_SIM_1 and GEMINI_SIM_2, falling back to 0 and 1 when
	 * those fields are missing, then invokes getDeviceIdGemini or getSubscriberIdGemini on the
	 * default TelephonyManager. If type is neither 0 nor 1, the method name stays empty,
	 * getDeclaredMethod throws and null is returned.
	 */
	private static List getGeminiIds(Context context, int type) {
		String id1 = "";
		String id2 = "";
		try {
			TelephonyManager telephonyManager = getDefaultTelephonyManager(context);
			if (telephonyManager == null) {
				return null;
			}
			// This lookup sits outside the inner try, so a device without the Phone class returns
			// null instead of using the default indexes.
			Class phone = Class.forName("com.android.internal.telephony.Phone");

			int GEMINI_SIM_1 = 0;

			int GEMINI_SIM_2 = 1;
			try {
				Field f1 = phone.getField("GEMINI_SIM_1");
				f1.setAccessible(true);
				GEMINI_SIM_1 = ((Integer) f1.get(null)).intValue();
				f1 = phone.getField("GEMINI_SIM_2");
				f1.setAccessible(true);
				GEMINI_SIM_2 = ((Integer) f1.get(null)).intValue();
			} catch (Exception ex) {
				// fall back to the default slot indexes
				GEMINI_SIM_1 = 0;
				GEMINI_SIM_2 = 1;
			}
			String getMethodName = "";
			if (type == 0)
				getMethodName = "getDeviceIdGemini";
			else if (type == 1) {
				getMethodName = "getSubscriberIdGemini";
			}

			// getDeclaredMethod finds only methods declared on TelephonyManager itself, public or
			// not, and not methods added by a subclass.
			Method getDeviceIdMethod = TelephonyManager.class.getDeclaredMethod(getMethodName, new Class[] { Integer.TYPE });

			id1 = ((String) getDeviceIdMethod.invoke(telephonyManager, new Object[] { Integer.valueOf(GEMINI_SIM_1) }))
					.trim();
			id2 = ((String) getDeviceIdMethod.invoke(telephonyManager, new Object[] { Integer.valueOf(GEMINI_SIM_2) }))
					.trim();
		} catch (Exception ex) {
			return null;
		}
		List ids = new ArrayList();
		if (isValidId(id1).booleanValue())
			ids.add(id1);
		if (isValidId(id2).booleanValue()) {
			ids.add(id2);
		}		
		return ids;
	}

	/**
	 * Returns an empty string when no TelephonyManager is available, and otherwise the platform
	 * value as it is.
	 */
	public static String getSimOperator(Context context) {
		TelephonyManager telephonyManager = getDefaultTelephonyManager(context);
		if (telephonyManager == null) {
			return "";
		}
		return telephonyManager.getSimOperator();
	}

	/**
	 * Uses the same slot lookup as getGeminiIds, but gets a separate TelephonyManager for each
	 * slot through getDefault(int) and calls its plain getDeviceId or getSubscriberId. A null
	 * manager or a null ID throws inside the try, and null is returned.
	 */
	private static List getDualSimIds(Context context, int type) {
		String id1 = "";
		String id2 = "";
		try {
			TelephonyManager t = getDefaultTelephonyManager(context);
			if (t == null) {
				return null;
			}
			Class phone = Class.forName("com.android.internal.telephony.Phone");

			int GEMINI_SIM_1 = 0;

			int GEMINI_SIM_2 = 1;
			try {
				Field f1 = phone.getField("GEMINI_SIM_1");
				f1.setAccessible(true);
				GEMINI_SIM_1 = ((Integer) f1.get(null)).intValue();
				f1 = phone.getField("GEMINI_SIM_2");
				f1.setAccessible(true);
				GEMINI_SIM_2 = ((Integer) f1.get(null)).intValue();
			} catch (Exception ex) {
				// fall back to the default slot indexes
				GEMINI_SIM_1 = 0;
				GEMINI_SIM_2 = 1;
			}

			// getMethod finds only public methods, so this probe needs a public getDefault(int) on
			// TelephonyManager.
			TelephonyManager telephony_1 = (TelephonyManager) TelephonyManager.class.getMethod("getDefault", new Class[] { Integer.TYPE }).invoke(t, new Object[] { Integer.valueOf(GEMINI_SIM_1) });

			TelephonyManager telephony_2 = (TelephonyManager) TelephonyManager.class.getMethod("getDefault", new Class[] { Integer.TYPE }).invoke(t, new Object[] { Integer.valueOf(GEMINI_SIM_2) });
			if (type == 0) {
				id1 = telephony_1.getDeviceId().trim();
				id2 = telephony_2.getDeviceId().trim();
			} else if (type == 1) {
				id1 = telephony_1.getSubscriberId().trim();
				id2 = telephony_2.getSubscriberId().trim();
			}
		} catch (Exception ex) {
			return null;
		}
		List ids = new ArrayList();
		if (isValidId(id1).booleanValue()) {
			ids.add(id1);
		}
		if (isValidId(id2).booleanValue()) {
			ids.add(id2);
		}
		return ids;
	}

	/**
	 * Returns an empty string when no TelephonyManager is available, and otherwise the platform
	 * value as it is.
	 */
	public static String getNetworkOperatorName(Context context) {
		TelephonyManager telephonyManager = getDefaultTelephonyManager(context);
		if (telephonyManager == null) {
			return "";
		}
		return telephonyManager.getNetworkOperatorName();
	}

	/**
	 * Reads slot indexes from PhoneConstants.SIM_ID_1 and SIM_ID_2, falling back to 0 and 1, then
	 * calls the per-slot getDeviceId(int) or getSubscriberId(int) on the default manager. Unlike
	 * getGeminiIds, a type other than 0 or 1 throws nothing, so an empty list comes back rather
	 * than null.
	 */
	private static List getPhoneConstantsIds(Context context, int type) {
		String id1 = "";
		String id2 = "";
		try {
			TelephonyManager telephonyManager = getDefaultTelephonyManager(context);
			if (telephonyManager == null) {
				return null;
			}
			Class PhoneConstants = Class.forName("com.android.internal.telephony.PhoneConstants");
			
			int SIM_ID_1 = 0;

			int SIM_ID_2 = 1;
			try {
				Field f = PhoneConstants.getField("SIM_ID_1");
				f.setAccessible(true);
				SIM_ID_1 = ((Integer) f.get(null)).intValue();
				f = PhoneConstants.getField("SIM_ID_2");
				f.setAccessible(true);
				SIM_ID_2 = ((Integer) f.get(null)).intValue();
			} catch (Exception ex) {
				// fall back to the default slot indexes
				SIM_ID_1 = 0;
				SIM_ID_2 = 1;
			}

			if (type == 0) {
				Method getDeviceIdMethod = TelephonyManager.class.getDeclaredMethod("getDeviceId", new Class[] { Integer.TYPE });
				id1 = ((String) getDeviceIdMethod.invoke(telephonyManager, new Object[] { Integer.valueOf(SIM_ID_1) }))
						.trim();
				id2 = ((String) getDeviceIdMethod.invoke(telephonyManager, new Object[] { Integer.valueOf(SIM_ID_2) }))
						.trim();
			} else if (type == 1) {
				Method getSubscriberIdMethod = TelephonyManager.class.getDeclaredMethod("getSubscriberId", new Class[] { Integer.TYPE });
				id1 = ((String) getSubscriberIdMethod.invoke(telephonyManager, new Object[] { Integer.valueOf(SIM_ID_1) }))
						.trim();
				id2 = ((String) getSubscriberIdMethod.invoke(telephonyManager, new Object[] { Integer.valueOf(SIM_ID_2) }))
						.trim();
			}
		} catch (Exception ex) {
			return null;
		}
		List ids = new ArrayList();
		if (isValidId(id1).booleanValue()) {
			ids.add(id1);
		}
		if (isValidId(id2).booleanValue()) {
			ids.add(id2);
		}
		return ids;
	}

	/**
	 * Same checks as getTelephonyManagerByService, with the service fixed to
	 * Context.TELEPHONY_SERVICE.
	 */
	private static TelephonyManager getDefaultTelephonyManager(Context context) {
		if (context == null) {
			return null;
		}
		Object obj = context.getSystemService(Context.TELEPHONY_SERVICE);
		if (obj != null)
			if (obj instanceof TelephonyManager) {
				TelephonyManager tm = (TelephonyManager) obj;
				return tm;
			}
		return null;
	}
}
