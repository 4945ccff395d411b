/*
 * Lazy singleton that requests the user's favourites list page by page and deletes favourites over
 * the shared socket, then hands each reply to the callback stored for it. Each request kind keeps
 * one pending callback: a send stores it, and the matching reply handler delivers and clears it. A
 * connection failure reports an error to whichever callbacks are pending and clears them. The
 * reply handlers are bound by method-name strings in the constructor, so collectResource and
 * delResource must keep those names.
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
 * 收藏
 */
public class CollectModel extends AbsMode {
    /**
     * Lazily created by getInstance and kept until release clears it.
     */
    private static CollectModel INSTANCE;
    private int perSize = 10;//collectgetmessage一页加载的电影条数
    /**
     * Pending callback for the last delete request. A second delete sent before the reply replaces
     * it, so only the later caller is told.
     */
    private SocketResponseCallback<SystemProto.SuccessMessage> gcdelmoviemsg;
    private SocketResponseCallback<PersonalProto.EnshrineListGCMessage> gcmoviedetialmsgcallback;

    private CollectModel() {
        ProtoMessageHelper.registerCallback(new CallBack(this, "collectResource", PersonalProto.EnshrineListGCMessage.class));
        ProtoMessageHelper.registerCallback(new CallBack(this, "delResource", SystemProto.SuccessMessage.class));
    }


    public static synchronized CollectModel getInstance() {
        if (INSTANCE == null) INSTANCE = new CollectModel();
        return INSTANCE;
    }

    @Override
    public void release() {
        ProtoMessageHelper.unRegisterCallback(this);
        INSTANCE = null;
    }

    /**
     * 删除收藏
     */
    public void collectDelMessage(SocketResponseCallback<SystemProto.SuccessMessage> callback, List movieid) {
        DebugLog.log("collectDelMessage---");
        for (int j = 0; j < movieid.size(); j++) {
            DebugLog.log("collectDelMessage id---"+movieid.get(j));
        }
        this.gcdelmoviemsg = callback;

        // The raw List goes straight to addAllVideoId, so its elements must be of the type the
        // builder's video-id field takes.
        PersonalProto.EnshrineDeleteCGMessage requestMessage = PersonalProto.EnshrineDeleteCGMessage.newBuilder().addAllVideoId(movieid).build();
        MewooApplication.getInstance().getSocketClient().sendMessage(requestMessage);
    }

    /**
     * 删除收藏结果
     */
    public void delResource(SystemProto.SuccessMessage successMessage) {
        DebugLog.log("delcollectResource---");
        if (gcdelmoviemsg != null) {
            gcdelmoviemsg.onLoadDate(successMessage);
            gcdelmoviemsg = null;
        }
    }


    /**
     * 获取收藏数据
     */
    public void collectGetMessage(SocketResponseCallback<PersonalProto.EnshrineListGCMessage> callback, int page) {
        DebugLog.log("collectgetmessage---");
        this.gcmoviedetialmsgcallback = callback;

        // Offset is perSize times page, with pages counted from zero: page 0 asks for items 0 to
        // 9, and page 2 asks with offset 20 and limit 10.
        PersonalProto.EnshrineListCGMessage requestMessage = PersonalProto.EnshrineListCGMessage.newBuilder().setOffset(perSize * page).setLimit(perSize).build();
        MewooApplication.getInstance().getSocketClient().sendMessage(requestMessage);
    }

    /**
     * 获取收藏数据结果
     */
    public void collectResource(PersonalProto.EnshrineListGCMessage message) {
        DebugLog.log("collectResource------");
        if (gcmoviedetialmsgcallback != null) {
            gcmoviedetialmsgcallback.onLoadDate(message);
            gcmoviedetialmsgcallback = null;
        }
    }


    @Override
    public void systemMessage(SystemProto.SystemMessage message) {

    }

    @Override
    public void onConnectFaild() {
        super.onConnectFaild();
        // Both pending callbacks get onLoadDateError with a null message and are cleared, so a
        // late reply after a failure reaches no caller.
        if (gcmoviedetialmsgcallback != null) {
            gcmoviedetialmsgcallback.onLoadDateError(null);
            gcmoviedetialmsgcallback = null;
        }
        if (gcdelmoviemsg != null) {
            gcdelmoviemsg.onLoadDateError(null);
            gcdelmoviemsg = null;
        }
    }
}
