package androidapp.sunovo.com.huanwei;

import android.app.Activity;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;

/**
 * Base of the old screens that wait for TCP replies: drops their ProtoMessageHelper callbacks
 * when they are destroyed.
 */
public class MsgActivity extends Activity {
    @Override
    protected void onDestroy() {
        // Dropped before super.onDestroy, so no reply is delivered to the screen while it is being
        // torn down.
        ProtoMessageHelper.unRegisterCallback(this);
        super.onDestroy();
    }
}
