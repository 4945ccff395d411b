/*
 * Lazy singleton that sends a user's feedback text over the shared socket and passes the server's
 * feedback reply to the one callback waiting for it. sendOpinionMSG stores the callback and sends.
 * getOpinionMSG, bound by name in the constructor, delivers the reply once and clears the slot. A
 * connection failure reports an error instead and also clears it.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.message.FeedbackProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import androidapp.sunovo.com.huanwei.utils.DebugLog;

import com.elravan.network.CallBack;
import com.elravan.network.ProtoMessageHelper;

/**
 * 意见反馈
 */
public class CommitOpinionModel extends AbsMode {
    /**
     * Created on first use; release unregisters callbacks and clears this instance.
     */
    private static CommitOpinionModel INSTANCE;
    /**
     * Single pending feedback callback. A second send before the reply overwrites it, so only the
     * newer caller hears back.
     */
    private SocketResponseCallback<FeedbackProto.FeedbackGCMessage> gcsetnicknamecallback;

    private CommitOpinionModel() {
        ProtoMessageHelper.registerCallback(new CallBack(this, "getOpinionMSG", FeedbackProto.FeedbackGCMessage.class));
    }


    public static synchronized CommitOpinionModel getInstance() {
        if (INSTANCE == null) INSTANCE = new CommitOpinionModel();
        return INSTANCE;
    }

    /**
     * 反馈意见
     */
    public void sendOpinionMSG(SocketResponseCallback<FeedbackProto.FeedbackGCMessage> callback, String message) {
        DebugLog.log("sendOpinionMSG---");
        this.gcsetnicknamecallback = callback;

        FeedbackProto.FeedbackCGMessage requestMessage = FeedbackProto.FeedbackCGMessage.newBuilder().setContent(message).build();
        MewooApplication.getInstance().getSocketClient().sendMessage(requestMessage);
    }

    public void getOpinionMSG(FeedbackProto.FeedbackGCMessage message) {
        DebugLog.log("getOpinionMSG---");
        if (gcsetnicknamecallback != null) {
            gcsetnicknamecallback.onLoadDate(message);
            gcsetnicknamecallback = null;
        }
    }

    @Override
    public void systemMessage(SystemProto.SystemMessage message) {

    }

    @Override
    public void release() {
        // Unregisters every handler bound to this object and drops the singleton, so the next
        // getInstance builds a fresh model with new registrations.
        ProtoMessageHelper.unRegisterCallback(this);
        INSTANCE = null;
    }

    @Override
    public void onConnectFaild() {
        super.onConnectFaild();
        if (gcsetnicknamecallback != null) {
            gcsetnicknamecallback.onLoadDateError(null);
            gcsetnicknamecallback = null;
        }
    }
}
