/*
 * Android service that owns one OnlineClient and acts as its listener, forwarding connection
 * events to the application's SocketManager. Bound components use SocketBinder to send messages,
 * and a new client is created first when the current one is neither connected nor connecting.
 * onCreate runs BingProtoMessage.init before the first client is built. The service returns
 * START_STICKY and disconnects its client in onDestroy.
 */
package com.elravan.network.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.BingProtoMessage;
import androidapp.sunovo.com.huanwei.model.LoginHelper;
import androidapp.sunovo.com.huanwei.utils.DebugLog;
import androidapp.sunovo.com.huanwei.utils.LogUtil;

import com.google.protobuf.GeneratedMessage;
import com.elravan.network.OnlineClient;
import com.elravan.network.OnlineClientListener;
import com.elravan.network.ProtoMessageHelper;
import com.elravan.network.SocketManager;

public class SocketMessageService extends Service implements OnlineClientListener{
    public static final String TAG = "SocketMessageService";
    /**
     * Replaced by each connectToService call and set to null in onDestroy.
     */
    private OnlineClient onlineClient;
    private SocketBinder binder;


    private SocketManager getSocketManager(){
        return  MewooApplication.getInstance().getSocketManager();
    }

    private void initOnlineClent(){
        onlineClient =new OnlineClient(this);
    }



    public class SocketBinder extends Binder {

        /**
         * When disconnected and not already connecting, the old client is dropped and a new one is
         * built before sending. The message always goes to whichever client is current after that.
         */
        public void sendMessage(GeneratedMessage data) {
            if (isConnected()){

                onlineClient.sendMessage(data);
            }else{
                if(!onlineClient.isConnecting()){
                    connectToService();
                }
                onlineClient.sendMessage(data);
            }
        }


        public boolean isConnected() {
            return onlineClient.isConnected();
        }

        public void connectToService() {
            // The current client is disconnected before a new one is built, so only one stays
            // active.
            if(onlineClient!=null) onlineClient.disconnect();
            initOnlineClent();

        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent paramIntent, int paramInt1, int paramInt2) {
        super.onStartCommand(paramIntent,paramInt1,paramInt2);
        // START_STICKY asks the system to recreate the service after it is killed.
        return Service.START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the client is created, so it is done before any connection starts.
        BingProtoMessage.init();
        initOnlineClent();
        // Created after the client, so onBind returns a non-null binder once onCreate has
        // finished.
        binder=new SocketBinder();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(onlineClient!=null){
            onlineClient.disconnect();
            onlineClient=null;
        }
    }

    @Override
    public boolean onUnbind(Intent paramIntent) {
        return super.onUnbind(paramIntent);
    }

    @Override
    public void notifyConnectFailed() {
        LogUtil.debug(TAG, "notifyConnectFailed");
        // SocketManager is asked to reconnect only when the network is available, but the failure
        // notice is sent either way.
        if (DebugLog.isNetworkAvailable())
            getSocketManager().connectToService();
        getSocketManager().notifyConnectFaild();
    }

    @Override
    public void notifyConnected() {
        LogUtil.debug(TAG, "notifyConnected");
        // Login starts before SocketManager hears of the connection.
        LoginHelper.getInstance().Login(null);
        getSocketManager().notifyConnected();
    }

    @Override
    public void notifyConnecting() {
        LogUtil.debug(TAG, "notifyConnecting");
        getSocketManager().notifyConnecting();
    }

    @Override
    public void notifyException(String message) {
        getSocketManager().onException(message);
    }

    @Override
    public void notifyResponse(GeneratedMessage data) {
        LogUtil.debug(TAG, "notifyResponse");
        // Null responses are dropped; others are dispatched through ProtoMessageHelper.
        if (data != null) {
            ProtoMessageHelper.executeCallBack(data);
        }

    }
}
