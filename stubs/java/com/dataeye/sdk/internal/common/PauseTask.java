// Stand-in for the DataEye SDK's internal PauseTask: nothing to flush, so start() does nothing.
package com.dataeye.sdk.internal.common;

import android.content.Context;

public class PauseTask {

    public static PauseTask create(Context context) {
        return new PauseTask();
    }

    public void start() {
    }
}
