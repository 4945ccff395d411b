/*
 * Watches connectivity and battery broadcasts for an Activity and turns them into listener calls.
 * registerReceiver installs a fresh NetworkReceiver for connectivity, Wi-Fi and battery actions,
 * and unregisterReceiver removes it. A connectivity change that ends connected tells
 * OnNetChangeListener whether the link is Wi-Fi. Helpers built with the four-argument constructor
 * also show a non-cancelable dialog when the link is not Wi-Fi, and its buttons call
 * OnConntrolListener. Battery updates go to an optional OnBatteryListener.
 */
package androidapp.sunovo.com.huanwei.presenter.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.utils.DeviceInfoHelper;
import androidapp.sunovo.com.huanwei.utils.LogUtils;

public class NetChangeHelper {

    private Activity activity;

    private NetworkReceiver networkReceiver;

    private OnNetChangeListener onNetChangeListener;

    private OnConntrolListener onConntrolListener;

    /**
     * Built on first use by whichever show method runs, then reused. Because isCache is fixed per
     * instance, only one of the two dialog variants is ever built for a given helper.
     */
    private AlertDialog alertDialog;

    private OnBatteryListener onBatteryListener;

    private boolean isCache=false;


    /**
     * Starts true, so the four-argument constructor enables the non-Wi-Fi dialog. The two-argument
     * constructor clears it, so those helpers only notify OnNetChangeListener.
     */
    private boolean isDefault = true;

    public NetChangeHelper(Activity activity, OnNetChangeListener onNetChangeListener) {
        this.activity = activity;
        this.onNetChangeListener = onNetChangeListener;
        isDefault=false;
    }

    public NetChangeHelper(Activity activity,OnNetChangeListener onNetChangeListener,
                           OnConntrolListener onConntrolListener,boolean isCache) {
        this.activity = activity;
        this.onNetChangeListener = onNetChangeListener;
        this.onConntrolListener = onConntrolListener;
        this.isCache=isCache;
    }

    /**
     * The field is nulled even when activity is null. A repeated call is then a no-op rather than
     * a second unregister of the same receiver, which Android rejects with an exception.
     */
    public void unregisterReceiver(){
        if (networkReceiver != null) {
            if (activity != null)
                activity.unregisterReceiver(networkReceiver);
        }
        networkReceiver = null;
    }

    public void registerReceiver() {
        try {

        // Any registered receiver is removed first, so calling registerReceiver twice never leaves
        // two receivers handling the same broadcast.
        if (networkReceiver != null) {
            unregisterReceiver();
        }
        networkReceiver = new NetworkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current battery state normally
        // reaches the receiver right after registration.
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        if (networkReceiver != null) {
            if (activity != null)
                activity.registerReceiver(networkReceiver, filter);
        }

        }catch (Exception e){}
    }

    /**
     * 网络连接状态广播接收者
     */
    public class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Connectivity is read fresh from DeviceInfoHelper on every broadcast. Every action
            // therefore sees the current state, including the Wi-Fi actions, which are only
            // logged.
            boolean isConnected=DeviceInfoHelper.getInstance(context).isNetworkAvailable();
            boolean isWifi=DeviceInfoHelper.getInstance(context).isWifi();
            LogUtils.log("NetChangeHelper","action---"+action);
            LogUtils.log("NetChangeHelper", "isConnected--" + isConnected);
            LogUtils.log("NetChangeHelper","isWifi---"+isWifi);

            if(action.equals(ConnectivityManager.CONNECTIVITY_ACTION)){ //网络状态改变
                if (isConnected) {

                    if(onNetChangeListener != null){
                        onNetChangeListener.onNetConnected(isWifi);
                    }

                    // Example: a four-argument helper with isCache true that switches to mobile
                    // data calls onNetConnected(false), then shows the caching dialog. On Wi-Fi
                    // only onNetConnected(true) is called. Disconnects reach no listener.
                    if (isDefault && !isWifi) {
                        if (isCache) {
                            showCacheMessageOKCancel(activity);
                        } else {
                            showMessageOKCancel(activity);
                        }
                    }
                }

            }
            // This is checked separately from the connectivity branch. Missing extras default to
            // level 0 and scale 100. Scale is passed first, so a half-charged battery with scale
            // 100 arrives as onBattery(100, 50).
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                int level = intent.getIntExtra("level", 0);
                int scale = intent.getIntExtra("scale", 100);
                if (onBatteryListener != null) {
                    onBatteryListener.onBattery(scale, level);
                }
            }
        }

    }

    public interface OnNetChangeListener {
        void onNetConnected(boolean isWifi);
    }


    public interface OnConntrolListener {
        void onConfirm();

        void onCancel();
    }

    private void showMessageOKCancel(Activity activity) {


        // setCancelable(false) stops the back key from dismissing the dialog. The user must press
        // a button, which closes it and then calls onConfirm or onCancel.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(activity)
                    .setMessage(R.string.network_change_msg)
                    .setPositiveButton("继续播放", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (onConntrolListener != null) {
                                onConntrolListener.onConfirm();
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (onConntrolListener != null) {
                                onConntrolListener.onCancel();
                            }
                        }
                    })
                    .setCancelable(false)
                    .create();
        }
        // show() reopens the same cached instance, so a network change while the dialog is visible
        // does not stack a second one.
        alertDialog.show();
    }

    private void showCacheMessageOKCancel(Activity activity) {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(activity)
                    .setMessage(R.string.network_change_cache_msg)
                    .setPositiveButton("继续缓存", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (onConntrolListener != null) {
                                onConntrolListener.onConfirm();
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (onConntrolListener != null) {
                                onConntrolListener.onCancel();
                            }
                        }
                    })
                    .setCancelable(false)
                    .create();
        }
        alertDialog.show();
    }

    /**
     * Standalone variant that needs no helper instance. It builds a new non-cancelable dialog on
     * every call and hands the positive click to the given listener. The negative button only
     * dismisses.
     */
    public static void showCacheMessageOKCancel(Activity activity,
                                                 DialogInterface.OnClickListener onConntrolListener) {
        AlertDialog  alertDialog= new AlertDialog.Builder(activity)
                .setMessage(R.string.network_change_cache_msg)
                .setPositiveButton("继续缓存", onConntrolListener)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setCancelable(false)
                .create();
        alertDialog.show();
    }

    public void setOnBatteryListener(OnBatteryListener onBatteryListener) {
        this.onBatteryListener = onBatteryListener;
    }

    public interface OnBatteryListener {
        void onBattery(int scale,int level);
    }
}
