/*
 * Logs each broadcast and passes the intent's data string extra to the route method of the shared
 * PageRouter; a null intent is ignored, while a missing extra is passed on as null.
 */
package androidapp.sunovo.com.huanwei.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidapp.sunovo.com.huanwei.app.PageRouter;

import com.sina.weibo.sdk.utils.LogUtil;

public class SubscribeReceiver extends BroadcastReceiver {

    private String tag = "SubscribeReceiver";

    @Override
    public void onReceive(Context context, Intent data) {
        LogUtil.e(tag, "onReceive");
        if (data != null) {
            String path = data.getStringExtra("data");
            PageRouter.getInstance(context).route(context, path);
        }
    }
}
