/*
 * Shows one ongoing download notification under a fixed id, built from a single shared builder so
 * each update keeps earlier settings. showProgressNotify posts it first, and each
 * updateNotifcation sets progress out of 100 and the text, then posts it again. Once progress
 * reaches 100 the title replaces the text, and a message sent from a new thread reaches handler.
 * The handler then cancels the notification.
 */
package androidapp.sunovo.com.huanwei.controls;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.NotificationCompat;

import androidapp.sunovo.com.huanwei.R;

public class NotificationControl
{
    Context mcontext;
    String urlPath;
    NotificationCompat.Builder mBuilder;
    NotificationManager mNotificationManager;
    /**
     * Fixed id, so each notify replaces the same entry and cancel removes it.
     */
    final int NOTIFYCATIONID=1001;
    int progress;
    public NotificationControl(Context context,String urlPath)
    {
        this.mcontext=context;
        this.urlPath=urlPath;
        initNotifycation();
    }
    private void initNotifycation() {
        mNotificationManager=(NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder=new NotificationCompat.Builder(mcontext);
        mBuilder.setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.logo);
    }

    public void showProgressNotify()
    {
        mBuilder.setContentText("等待下载")
                .setContentText("进度:")
                .setTicker("开始已下载");
        Notification mNotification=mBuilder.build();
        // Assigning the flag replaces any flags build set and marks the notification ongoing, so
        // the user can't swipe it away.
        mNotification.flags=mNotification.FLAG_ONGOING_EVENT;
        mBuilder.setProgress(100,progress,false);
        mNotificationManager.notify(NOTIFYCATIONID,mNotification);
    }
    public void updateNotifcation(String title,String context,int progerss)
    {
        progress=progerss;
        mBuilder.setProgress(100,progress,false);
        mBuilder.setContentText(context)
                .setContentTitle("");
        if(progress>=100)
        {
            mBuilder.setContentText("")
                    .setContentTitle(title);
            // The empty message is delivered on the Looper of the thread that built this object,
            // where handleMessage cancels the notification.
            new Thread(new Runnable() {
                @Override
                public void run()
                {
                    Message msg = handler.obtainMessage();
                    msg.sendToTarget();
                }
            }).start();
        }
        Notification mNotification=mBuilder.build();
        mNotification.flags=mNotification.FLAG_ONGOING_EVENT;
        mNotificationManager.notify(NOTIFYCATIONID,mNotification);
    }
    // Removes the notification once the download has finished
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            mNotificationManager.cancel(NOTIFYCATIONID);
        }
    };
}
