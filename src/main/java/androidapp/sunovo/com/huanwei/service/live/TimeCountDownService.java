/*
 * An unbound Android service whose only live resource is a daemon Timer: onCreate creates it, and
 * onStartCommand and onDestroy both cancel it. Returning START_REDELIVER_INTENT asks the system to
 * restart the service with the last intent if its process is killed. onDestroy also clears the
 * running flag and, when a canceller is present, removes its pending handler messages and drops
 * it.
 */
package androidapp.sunovo.com.huanwei.service.live;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import java.util.Timer;

public class TimeCountDownService extends Service {
    private final String logTag = "TimeCountDownService";
    private Handler handler = new Handler();
    private Timer timer;
    private MessageCanceller canceller;
    private boolean running = false;
    private final int checkInterval = 5000;
    private final int totalDuration = 2 * 60 * 60 * 1000;
    private int firstRemindDelay = 20 * 60 * 1000;
    private int secondRemindDelay = 5 * 60 * 1000;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Passing true makes the timer thread a daemon, so it never keeps the process alive by
        // itself.
        timer = new Timer(true);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (timer != null)
            timer.cancel();

        super.onStartCommand(intent, flags, startId);
        return Service.START_REDELIVER_INTENT;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        if (canceller != null) {
            canceller.cancelMessages();
            canceller = null;
        }
        if (timer != null)
            timer.cancel();
    }
}
