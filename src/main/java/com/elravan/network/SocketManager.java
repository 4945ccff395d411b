/*
 * Front end for SocketMessageService. It starts and binds the service with the application context
 * and forwards sends and connection checks through the returned binder. Messages sent before the
 * binder arrives are queued and flushed in onServiceConnected, and each such send repeats the bind
 * request. Connection events reach one optional SocketListener through the notify methods.
 */
package com.elravan.network;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidapp.sunovo.com.huanwei.utils.DebugLog;

import com.google.protobuf.GeneratedMessage;
import com.elravan.network.service.SocketMessageService;

import java.util.ArrayList;

public class SocketManager {
    private Context context;
    /**
     * Null until onServiceConnected, and null again after onServiceDisconnected. Every use checks
     * for that.
     */
    SocketMessageService.SocketBinder binder;
    private SocketListener socketListener;
    ArrayList<GeneratedMessage> cacheEventList=new ArrayList<>();

    public SocketManager(Context context) {
        init(context);
    }

    private ServiceConnection connection=new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service){
            binder = (SocketMessageService.SocketBinder) service;
            DebugLog.log("bind ===>>> ","onServiceConnected");
            try{
            	for(GeneratedMessage em:cacheEventList){
            		binder.sendMessage(em);
            	}
            	// The queue is cleared only after every queued send has succeeded. If one throws,
            	// the loop stops and the whole list, including messages already sent, stays
            	// queued.
            	cacheEventList.clear();
            }catch(Exception e){
            	e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            binder = null;
        }

    };

    private void isServiceConnect(Context context){
        if(context!=null){
            Intent intent = new Intent(context, SocketMessageService.class);
            // Starting the service before binding keeps it running after the binding goes away, as
            // Android does for started services.
            context.startService(intent);
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    }
    public void connectToService(){
        try{
        	if(binder!=null)
        		binder.connectToService();
        }catch(Exception e){
        	e.printStackTrace();
        }
    }

    public void init(Context con) {
        // Only the first non-null context is kept, as the application context so the manager does
        // not hold an Activity. Later calls return without binding again.
        if (context == null && con != null) {
            context = con.getApplicationContext();
            isServiceConnect(context);
        } else {
            if (context == null && con == null) {
                DebugLog.log("Context is null", "call setContext to set it");
            }
            return;
        }

    }

    public boolean isConnected(){
        try{
        	if(binder!=null){
        		return binder.isConnected();
        	}
        }catch (Exception e){
        	e.printStackTrace();
        }
        // Returns false while unbound or when the binder call throws.
        return false;
    }

    public void notifyConnectFaild() {
        if(socketListener!=null){
            socketListener.onConnectFaild();
        }

    }

    //已连接
    public void notifyConnected() {
        if(socketListener!=null){
            socketListener.onConnected();
        }
    }

    //连接中
    public void notifyConnecting() {
        if(socketListener!=null){
            socketListener.onConnecting();
        }
    }
    public void onException(String msg) {
        if(socketListener!=null){
            socketListener.onException(msg);
        }
    }

    public void sendMessage(GeneratedMessage message){
    	// Re-runs init with the stored context. When that context is set, init returns at once;
    	// when it is null, init only logs.
    	init(context);
        try{
        	if(binder!=null){
        		binder.sendMessage(message);
        	}else{
        		// While unbound the message is queued and a bind requested. With a null context
        		// isServiceConnect does nothing, so the message just waits in the queue.
        		cacheEventList.add(message);
        		isServiceConnect(context);
        	}
        }catch(Exception e){
        	e.printStackTrace();
        }
    }

    public void setSocketListener(SocketListener socketListener) {
        this.socketListener = socketListener;
    }
}
