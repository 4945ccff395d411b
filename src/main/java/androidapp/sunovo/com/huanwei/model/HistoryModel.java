/*
 * Lazy singleton that pages through the user's viewing history and deletes history entries over
 * the shared socket, mirroring the favourites model. Each request stores its callback in a single
 * slot, and the name-bound reply handler historyResource or delResource delivers and clears it. A
 * connection failure sends an error to any pending slot and clears it. Only the latest caller of
 * each request kind is answered.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import androidapp.sunovo.com.huanwei.utils.DebugLog;

import com.elravan.network.CallBack;
import com.elravan.network.ProtoMessageHelper;

import java.util.List;

/**
 * 历史
 */
public class HistoryModel extends AbsMode {
    /**
     * Cleared on release, which also unregisters callbacks.
     */
    private static HistoryModel INSTANCE;
    private int perSize = 10;//historyGetMessage一页加载的电影条数
    /**
     * Holds the callback of the most recent delete. The reply it receives is a generic success
     * message, not one specific to history.
     */
    private SocketResponseCallback<SystemProto.SuccessMessage> gcdelmoviemsg;
    private SocketResponseCallback<PersonalProto.HistoryListGCMessage> gchistorymsgcallback;

    private HistoryModel() {
        ProtoMessageHelper.registerCallback(new CallBack(this, "historyResource", PersonalProto.HistoryListGCMessage.class));
        ProtoMessageHelper.registerCallback(new CallBack(this, "delResource", SystemProto.SuccessMessage.class));

    }

    public static synchronized HistoryModel getInstance() {
        if (INSTANCE == null) INSTANCE = new HistoryModel();
        return INSTANCE;
    }

    @Override
    public void release() {
        ProtoMessageHelper.unRegisterCallback(this);
        synchronized (HistoryModel.class) {
            // The identity check stops a release of an older instance from clearing a newer
            // singleton created after it.
            if (INSTANCE == this) INSTANCE = null;
        }
    }

    /**
     * 删除历史
     */
    public void historyDelMessage(SocketResponseCallback<SystemProto.SuccessMessage> callback, List movieid) {
        DebugLog.log("historyDelMessage---");
        this.gcdelmoviemsg = callback;

        // The untyped id list is handed to addAllVideoId as is, while the favourites delete logs
        // each id first.
        PersonalProto.HistoryDeleteCGMessage requestMessage = PersonalProto.HistoryDeleteCGMessage.newBuilder().addAllVideoId(movieid).build();
        MewooApplication.getInstance().getSocketClient().sendMessage(requestMessage);
    }

    /**
     * 删除历史结果
     */
    public void delResource(SystemProto.SuccessMessage successMessage) {
        DebugLog.log("delhistoryResource---");
        if (gcdelmoviemsg != null) {
            gcdelmoviemsg.onLoadDate(successMessage);
            gcdelmoviemsg = null;
        }
    }


    /**
     * 获取历史数据
     */
    public void historyGetMessage(SocketResponseCallback<PersonalProto.HistoryListGCMessage> callback, int page) {
        DebugLog.log("historyGetMessage---");
        this.gchistorymsgcallback = callback;

        // Paging starts at zero: page 3 gives offset 30 with limit 10, requesting entries 30 to
        // 39.
        PersonalProto.HistoryListCGMessage requestMessage = PersonalProto.HistoryListCGMessage.newBuilder().setOffset(perSize * page).setLimit(perSize).build();
        MewooApplication.getInstance().getSocketClient().sendMessage(requestMessage);
    }

    /**
     * 获取历史数据结果
     */
    public void historyResource(PersonalProto.HistoryListGCMessage message) {
        DebugLog.log("historyResource------");
        if (gchistorymsgcallback != null) {
            gchistorymsgcallback.onLoadDate(message);
            gchistorymsgcallback = null;
        }
    }


    @Override
    public void systemMessage(SystemProto.SystemMessage message) {

    }

    @Override
    public void onConnectFaild() {
        super.onConnectFaild();
        // A null message is passed to onLoadDateError, so callers must not rely on an error
        // payload here.
        if (gchistorymsgcallback != null) {
            gchistorymsgcallback.onLoadDateError(null);
            gchistorymsgcallback = null;
        }
        if (gcdelmoviemsg != null) {
            gcdelmoviemsg.onLoadDateError(null);
            gcdelmoviemsg = null;
        }
    }
}
