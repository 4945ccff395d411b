/*
 * Turns a named effect point into an event prefixed with "_DET_X_", unless the name already starts
 * with "_DESelf_", and then starts an upload at once; a null or empty name does nothing.
 */
package com.dataeye.sdk.api.tracking;

import android.text.TextUtils;

import com.dataeye.sdk.internal.SdkCore;
import com.dataeye.sdk.internal.common.DataUploader;
import com.dataeye.sdk.internal.stats.ApiCallStats;

import java.util.Map;

public class DCTracking {
	public static void setEffectPoint(String effectName,
			Map adapterParams) {
		if (!TextUtils.isEmpty(effectName)) {
			if (!effectName.startsWith("_DESelf_")) {
				effectName = "_DET_X_" + effectName;
			}
			DCEvent.onEvent(effectName, adapterParams);
			DataUploader.upload(SdkCore.getContext());
			ApiCallStats.record("DCTracking_setEffectPoint");
		}
	}

}
