/*
 * Wraps the QQ SDK's AssistActivity so that it closes itself when it is recreated with nothing
 * left to handle. onCreate reads the restart flag from the saved state. onResume then finishes the
 * activity when that flag is set and neither a new intent nor an activity result has arrived.
 */
package com.lib.socialize.share.core.ui;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.common.AssistActivity;

public class QQAssistAdapterActivity extends AssistActivity {

    private boolean activityResulted;
    private boolean newIntentReceived;
    private boolean restartFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            if(savedInstanceState != null){
                restartFlag = savedInstanceState.getBoolean("RESTART_FLAG");
            }
        } catch (Exception e) {
            // Any exception from the superclass setup is printed and the activity finishes instead
            // of crashing.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(!newIntentReceived && !activityResulted && restartFlag && !isFinishing()){
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        newIntentReceived = true;
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityResulted = true;
        super.onActivityResult(requestCode, resultCode, data);
    }
}
