/*
 * Keeps a heartbeat to the server. A Timer thread posts a message to a Handler, which sends a
 * heartbeat request, and each reply updates the last interaction time. isConnected combines the
 * native TCP state with how old that time is. stop and resume only skip beats; the timer keeps
 * running.
 */
package androidapp.sunovo.com.huanwei.util;

import android.os.Handler;
import android.os.Message;

import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.HeartProto;
import com.elravan.Native.NativeBridge;

import java.util.Timer;
import java.util.TimerTask;

public class HeartUtil {
    public static final HeartUtil instance = new HeartUtil();

    private boolean pause = false;
    private Timer timer;

    private int heart_interval = 5000;
    private long lastInteractionTimeMills = System.currentTimeMillis();
    private int allowMaxIdle = 120000;//两分钟内没有心跳更新时间即视为断开

    /**
     * The default Handler binds to the looper of the thread that first initializes HeartUtil, so
     * sends happen there, not on the timer thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            HeartProto.HeartCGMessage.Builder proto = HeartProto.HeartCGMessage.newBuilder();
            NativeBridgeService.sendMessage(proto);
        }
    };

    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            if (!pause) {
                //消息缓存池可以摘取，避免循环内频繁的创建对象
                Message message = new Message();
                handler.sendMessage(message);
            }
        }
    };

    private HeartUtil() {
    }

    public void startHeart()
    {
        if (timer == null) {
            ProtoMessageHelper.registerCallback(new CallBack(this,"onMsgCallback", HeartProto.HeartGCMessage.class));
            timer = new Timer();
            // The first beat comes after 1000 ms, then one every 5000 ms; the null check stops a
            // second call from registering or scheduling again.
            timer.schedule(task, 1000, heart_interval);
        }
    }

    public void stop() {
        pause = true;
    }

    public void resume() {
        pause = false;
    }

    public void onMsgCallback(HeartProto.HeartGCMessage msg) {
        updateInteractionTime(msg.getServerTime());
    }

    public boolean isConnected()
    {
        if(NativeBridge.IsTcpDisconnect())
            return false;
        //validate heart
        return heartConnected();
    }

    private boolean heartConnected()
    {
        // The stored value is the server's time, set in updateInteractionTime, compared here with
        // the local clock; a gap of 119999 ms counts as connected, 120000 does not.
        long diff = System.currentTimeMillis() - lastInteractionTimeMills;
        return diff < allowMaxIdle ;
    }

    public void updateInteractionTime(long servertime)
    {
        lastInteractionTimeMills = servertime;
    }
}
