/*
 * Lazy singleton that searches movies by name over the shared socket and passes each search result
 * to the stored callback. Unlike the other models, the result handler and the failure hook leave
 * the callback in place. Later results and errors therefore keep reaching the same caller until
 * another search replaces it.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.message.ResourceProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import androidapp.sunovo.com.huanwei.utils.DebugLog;

import com.elravan.network.CallBack;
import com.elravan.network.ProtoMessageHelper;

/**
 * 搜索
 */
public class FindMovieModel extends AbsMode {
    private static FindMovieModel INSTANCE;
    private SocketResponseCallback<ResourceProto.RequestResourcesGCMessage> gcsetnicknamecallback;

    private FindMovieModel() {
        ProtoMessageHelper.registerCallback(new CallBack(this, "findResource", ResourceProto.RequestResourcesGCMessage.class));

    }

    public static synchronized FindMovieModel getInstance() {
        if (INSTANCE == null) INSTANCE = new FindMovieModel();
        return INSTANCE;
    }

    /**
     * 搜索电影数据列表
     */
    public void sendFindMovieMsg(SocketResponseCallback<ResourceProto.RequestResourcesGCMessage> callback, String strMovieName) {
        DebugLog.log("sendFindMovieMsg---");
        this.gcsetnicknamecallback = callback;

        // Every search asks for the first 15 matches, at offset 0, with desc set. There is no
        // paging argument, so results past the fifteenth are not requested here.
        ResourceProto.SearchResourceCGMessage requestMessage = ResourceProto.SearchResourceCGMessage.newBuilder().setSearchContent(strMovieName).setOffset(0).setLimit(15).setDesc(true).build();
        MewooApplication.getInstance().getSocketClient().sendMessage(requestMessage);
    }


    /**
     * 搜索数据列表结果
     */
    public void findResource(ResourceProto.RequestResourcesGCMessage message) {
        DebugLog.log("findResource---");
        if (gcsetnicknamecallback != null) {
            gcsetnicknamecallback.onLoadDate(message);
        }
    }


    @Override
    public void systemMessage(SystemProto.SystemMessage message) {

    }

    @Override
    public void release() {
        synchronized (this) {
            // After this, getInstance builds a new model that registers findResource again.
            ProtoMessageHelper.unRegisterCallback(this);
            INSTANCE = null;
        }
    }

    @Override
    public void onConnectFaild() {
        super.onConnectFaild();
        if (gcsetnicknamecallback != null) {
            gcsetnicknamecallback.onLoadDateError(null);
        }
    }
}
