/*
 * Starts NativeBridgeService on every broadcast this receiver gets, whatever the intent's action,
 * and then logs a verbose message.
 */
package androidapp.sunovo.com.huanwei.others;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidapp.sunovo.com.huanwei.service.NativeBridgeService;

public class BootBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

            // The intent names the service class directly; startService on a service that is
            // already running delivers another start command instead of creating a second
            // instance.
            Intent newIntent = new Intent(context, NativeBridgeService.class);
            context.startService(newIntent);
            Log.v("TAG", "开机自动服务自动启动.....");

    }

}
