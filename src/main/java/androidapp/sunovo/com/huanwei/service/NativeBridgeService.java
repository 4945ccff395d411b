/*
 * Background service that owns the TCP link through NativeBridge. onCreate initialises message
 * bindings and plugins, routes native byte callbacks into MsgCallback, and starts a handler loop.
 * On each pass, while HeartUtil reports a connection, the loop calls UpdateTcp and tries to send
 * the head of the static MessageQue. When disconnected it calls InitNetTCP, and after a reconnect
 * it queues a login-by-token message built from stored preferences. sendMessage only appends to
 * the queue, so messages leave one per pass in FIFO order.
 */
package androidapp.sunovo.com.huanwei.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.protodata.ManagerInit;
import androidapp.sunovo.com.huanwei.util.HeartUtil;
import androidapp.sunovo.com.huanwei.util.PreferencesUtils;

import com.dalvora.foundation.protomessage.BingProtoMessage;
import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.LoginProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import com.google.custom.Option;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.elravan.Native.NativeBridge;
import com.ralvatia.MessageOptionUtil;
import com.ralvatia.ProtobufMessageBinding;

import java.util.ArrayList;

public class NativeBridgeService extends Service {
    public static final String TAG = "NativeBridgeService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Init();
        callbackhandler.post(callbackRunnable);

    }

    private void Init() {
        //initialize BingProtoMessage
        BingProtoMessage.init();
        //initialize plugins
        ManagerInit.init();
        //initialize msg callback
        NativeBridge.msgGlobalCallback = new MsgCallback();

    }

    public class MsgCallback implements NativeBridge.IMsgBytesCallback {
        @Override
        public void onMsgCallback(byte[] content, int size, int msgID) {
            // getMessage supplies a message object for msgID; when content is empty or parsing
            // fails, that object is dispatched without being parsed.
            GeneratedMessage message = ProtobufMessageBinding.getMessage(msgID);

            try {
                if (content.length > 0) {
                    message = (GeneratedMessage) message.getParserForType().parseFrom(content);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ProtoMessageHelper.excuteCallBack(message);
        }
    }

    /**
     * FIFO outbox drained by callbackRunnable. It is static, so it outlives any service instance,
     * and messages added while disconnected wait until a connection exists.
     */
    public static ArrayList<Message> MessageQue = new ArrayList<>();
    public static void sendMessage(Message message)
    {
        MessageQue.add(message);

    }
    /**
     * The message is built at once, so a builder with missing required fields throws here rather
     * than inside the send loop.
     */
    public static void sendMessage(GeneratedMessage.Builder<?> builder) {
        Message messageQue=builder.build();
        sendMessage(messageQue);
    }

    @Override
    public void onDestroy() {
        // Without this the runnable would keep rescheduling itself after the service is destroyed.
        callbackhandler.removeCallbacks(callbackRunnable);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it has been killed.
        return START_STICKY;

    }
    /**
     * Set when the loop sees the link drop, so the next successful InitNetTCP also queues the
     * token login.
     */
    boolean reConnect=false;
    /**
     * The loop's own record of the link, set from InitNetTCP's result and cleared when HeartUtil
     * reports the link down.
     */
    boolean isConnected = false;
    /**
     * Created while the service is constructed, so it posts to the looper of that thread, normally
     * the main thread.
     */
    Handler callbackhandler=new Handler();
    Runnable callbackRunnable =new Runnable() {

        @Override
        public void run() {
            long delay = 30;
            try {
                if(HeartUtil.instance.isConnected())
                {
                    NativeBridge.UpdateTcp();
                    // At most one queued message is sent per pass; for example, five queued
                    // messages need at least five passes, about 150 ms.
                    if(MessageQue.size()>0){
                        Message Msg =MessageQue.get(0);
                        // The native send needs the numeric message type, which is read from the
                        // message's messageId option.
                        int messageType= MessageOptionUtil.getMessageOption(Msg, Option.messageId).intValue();
                            int sended= NativeBridge.SendTcp(Msg.toByteArray(), messageType);
                                if(sended>0)
                                {
                                    // A send that returns 0 or less leaves the message at the
                                    // head, to be retried on the next pass.
                                    MessageQue.remove(0);
                                }
                    }
                }
                else
                {
                    // Only a change from connected to disconnected sets reConnect, so the first
                    // connection after startup sends no token login.
                    if(isConnected) {
                        isConnected = false;
                        reConnect = true;
                    }
                }

                // This check also runs in the same pass that detected the drop, so a reconnect is
                // tried right away.
                if(!isConnected)
                {
                    isConnected= NativeBridge.InitNetTCP(MewooApplication.getInstance().getServerHost(), MewooApplication.getInstance().getServerTcpPort());

                    if(isConnected&&reConnect)
                    {
                        //发送断线重连包
                        reConnect=false;
                        HeartUtil.instance.updateInteractionTime(System.currentTimeMillis());
                        Log.v(TAG,"Connect to Server");
                        // The token login is queued only when a positive user id was saved, and it
                        // goes out behind any messages already waiting.
                        long UserID= PreferencesUtils.getLong(getApplicationContext(), "COOKIE_TOKEN_USERID");
                        String UniKey=  PreferencesUtils.getString(getApplicationContext(), "COOKIE_TOKEN_UNIQUETYPE");

                        if(UserID>0)
                        {
                            SystemProto.TokenMessage tokenMessage=SystemProto.TokenMessage.newBuilder().setUserId(UserID).setUniqueKey(UniKey)
                                    .build();
                            LoginProto.LoginByTokenCGMessage TokenMsg=LoginProto.LoginByTokenCGMessage.newBuilder().setToken(tokenMessage).build();
                            sendMessage(TokenMsg);
                        }
                    }
                    // reConnect is still true here only if the reconnect failed, so failed
                    // reconnects back off to 5 seconds, while a failed first connection retries
                    // after 30 ms.
                    if(reConnect)
                    {
                        // Waits 5 seconds before the next reconnect attempt.
                        delay = 5000;
                    }
                }
            }
            catch (Exception ex)
            {
                // Any exception in a pass is printed, and the finally block still reschedules, so
                // the loop stops only through removeCallbacks in onDestroy.
                ex.printStackTrace();
            }
            finally
            {
                // Reschedules itself about every 30 ms, or after 5 seconds while reconnecting.
                callbackhandler.postDelayed(this, delay);
            }
        }
    };
    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
