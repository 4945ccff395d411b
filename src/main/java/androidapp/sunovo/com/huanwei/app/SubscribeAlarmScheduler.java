/*
 * Schedules and cancels one wake-up alarm per subscribed show; both paths build the same
 * PendingIntent, so cancel finds the alarm that schedule set.
 */
package androidapp.sunovo.com.huanwei.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidapp.sunovo.com.huanwei.model.bean.SubscribeInfo;
import androidapp.sunovo.com.huanwei.receiver.SubscribeReceiver;
import androidapp.sunovo.com.huanwei.utils.DateUtils;

/**
 * The reminders of subscribed live shows: an alarm at the show's start time ("yyyy-MM-dd HH:mm:ss")
 * broadcasts to SubscribeReceiver the page of the show ("mewoo://live?pid=ID"), which it opens.
 */
public class SubscribeAlarmScheduler {
    private static SubscribeAlarmScheduler instance;

    /**
     * The context is not used; every caller gets the same lazily created instance.
     */
    public static synchronized SubscribeAlarmScheduler getInstance(Context context) {
        if (instance == null) instance = new SubscribeAlarmScheduler();
        return instance;
    }

    public void schedule(Context context, SubscribeInfo info) {
        long time = DateUtils.parseDateTime(info.getStartTime());
        // A negative parsed time skips scheduling, and no alarm is set.
        if (time < 0) return;
        // RTC_WAKEUP counts wall-clock time and wakes the device; scheduling the same show again
        // replaces its earlier alarm, as the PendingIntent matches.
        alarmManager(context).set(AlarmManager.RTC_WAKEUP, time, reminder(context, info));
    }

    public void cancel(Context context, SubscribeInfo info) {
        alarmManager(context).cancel(reminder(context, info));
    }

    private static AlarmManager alarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private static PendingIntent reminder(Context context, SubscribeInfo info) {
        Intent intent = new Intent(context, SubscribeReceiver.class).putExtra("data", "mewoo://live?pid=" + info.getId());
        // The show id is the request code, so each show has its own PendingIntent (ids 3 and 4 do
        // not replace each other); FLAG_UPDATE_CURRENT refreshes the extra on an existing one.
        return PendingIntent.getBroadcast(context, info.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
