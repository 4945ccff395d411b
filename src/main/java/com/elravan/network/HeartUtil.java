/*
 * Keeps the server heartbeat. startHeart registers onMsgCallback for heartbeat replies and
 * schedules a timer that fires after 1 second and then every 15 seconds. Each tick posts to a
 * main-looper handler, which sends an empty heartbeat request through the application's message
 * sender. Each reply refreshes the interaction time that isHeartConnected compares against a
 * 120-second window. OnlineClient pauses on connection failure and resumes after connecting;
 * pausing only skips sends, and the timer keeps running.
 */
package com.elravan.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.message.HeartProto;

import java.util.Timer;
import java.util.TimerTask;

public class HeartUtil {
    public static final HeartUtil instance=new HeartUtil();
    private Timer timer;
    /**
     * Starts at construction time, so isHeartConnected reports true for the first 120 seconds even
     * before any reply.
     */
    private long lastInteractionTimeMills=System.currentTimeMillis();
    boolean pause=false;

    private HeartUtil(){
    }

    public boolean isHeartConnected(){
        long currentTimeMillis=System.currentTimeMillis();
        // The link counts as alive while the last recorded time is under 120 seconds old. The
        // recorded time is the local clock at the moment the server's reply arrived.
        return currentTimeMillis-lastInteractionTimeMills<120*1000;
    }

    public void onMsgCallback(HeartProto.HeartGCMessage message){
        updateInteractionTime(message.getServerTime());
    }

    public void pause(){
    	pause=true;
    }
    
    public void resume(){
    	pause=false;
    }

    public void startHeart(){
    	// The null check makes startHeart run its setup only once. Each reconnect calls it again
    	// but keeps the one timer and the one registration.
    	if(timer==null){
    		ProtoMessageHelper.registerCallback(new CallBack(HeartUtil.instance,"onMsgCallback",HeartProto.HeartGCMessage.class));
    		timer=new Timer();
            timer.schedule(task, 1000l, 15*1000);
    	}
    }

    public void updateInteractionTime(long serverTime){
        this.lastInteractionTimeMills=System.currentTimeMillis();
    }

    Handler handler=new Handler(Looper.getMainLooper()){

        @Override
        public void handleMessage(Message msg){
            HeartProto.HeartCGMessage.Builder builder=HeartProto.HeartCGMessage.newBuilder();
            HeartProto.HeartCGMessage heartCgMessage=builder.build();
            MewooApplication.getInstance().getMessageSender().sendMessage(heartCgMessage);
        }
    };

    /**
     * The timer thread only posts an empty message, so the actual send always runs on the main
     * thread.
     */
    TimerTask task=new TimerTask(){

        @Override
        public void run(){
            if(!pause){
                Message message=new Message();
                handler.sendMessage(message);
            }
        }
    };

}
