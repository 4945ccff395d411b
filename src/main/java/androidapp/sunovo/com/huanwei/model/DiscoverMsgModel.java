/*
 * Lazy singleton that fetches the discover list with an empty request over the shared socket and
 * returns the reply to a single stored callback. The callback is set when the request goes out. It
 * is delivered and cleared by descoverResource, the handler bound by name in the constructor. On
 * connection failure it gets an error and is cleared instead.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.message.ResourceProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import androidapp.sunovo.com.huanwei.utils.DebugLog;

import com.elravan.network.CallBack;
import com.elravan.network.ProtoMessageHelper;

/**
 * 发现
 */
public class DiscoverMsgModel extends AbsMode {
    /**
     * Cleared on release, which also unregisters callbacks.
     */
    private static DiscoverMsgModel INSTANCE;
    private SocketResponseCallback<ResourceProto.FindResourceGCMessage> gcmessagecallback;

    private DiscoverMsgModel() {
        ProtoMessageHelper.registerCallback(new CallBack(this, "descoverResource", ResourceProto.FindResourceGCMessage.class));

    }

    public static synchronized DiscoverMsgModel getInstance() {
        if (INSTANCE == null) INSTANCE = new DiscoverMsgModel();
        return INSTANCE;
    }

    /**
     * 获取发现数据列表
     */
    public void descoverGetMessage(SocketResponseCallback<ResourceProto.FindResourceGCMessage> callback) {
        DebugLog.log("descoverGetMessage---");
        this.gcmessagecallback = callback;

        // The request carries no fields, so the builder's defaults are what is sent.
        ResourceProto.FindResourceCGMessage requestMessage = ResourceProto.FindResourceCGMessage.newBuilder().build();
        MewooApplication.getInstance().getSocketClient().sendMessage(requestMessage);
    }


    /**
     * 获取发现数据列表结果
     */
    public void descoverResource(ResourceProto.FindResourceGCMessage message) {
        if (gcmessagecallback != null) {
            gcmessagecallback.onLoadDate(message);
            gcmessagecallback = null;
        }
        DebugLog.log("descoverResource");
    }


    @Override
    public void systemMessage(SystemProto.SystemMessage message) {

    }

    @Override
    public void release() {
        ProtoMessageHelper.unRegisterCallback(this);
        synchronized (DiscoverMsgModel.class) {
            // Clearing only when the field still points at this object keeps a release of an old
            // instance from discarding a newer one that getInstance already created.
            if (INSTANCE == this) INSTANCE = null;
        }
    }

    @Override
    public void onConnectFaild() {
        super.onConnectFaild();
        if (gcmessagecallback != null) {
            gcmessagecallback.onLoadDateError(null);
            gcmessagecallback = null;
        }
    }
}
