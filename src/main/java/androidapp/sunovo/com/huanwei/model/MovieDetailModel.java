/*
 * Fetches a video's details, pages of its comments and its thumb-up state, and sends history,
 * collect, uncollect, comment and thumb-up requests over the socket. Each request stores its
 * callback in its own field before sending. Four handlers registered in the constructor route each
 * reply type to the fields waiting for it and clear them. The comment-list and thumb-up requests
 * share the ViewCommentGCMessage reply, and four write requests share SuccessMessage, so one reply
 * completes every pending callback of its type. A connection failure notifies every pending
 * callback but leaves the fields set, and system messages reach only the comment callback.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.message.CommentProto;
import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.model.message.ResourceProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import androidapp.sunovo.com.huanwei.utils.DebugLog;

import com.elravan.network.CallBack;
import com.elravan.network.ProtoMessageHelper;

public class MovieDetailModel extends AbsMode {

    private static MovieDetailModel INSTANCE;
    private SocketResponseCallback<ResourceProto.ResourceInfoGCMessage> gcmoviedetialmsgcallback;
    private SocketResponseCallback<CommentProto.ViewCommentGCMessage> gcmoviecommentcallback;
    private SocketResponseCallback<CommentProto.ViewCommentGCMessage> gcmoviethumbupcallback;
    private SocketResponseCallback<CommentProto.ViewHistoryStarGCMessage> gcmoviethumbupstatecallback;
    private SocketResponseCallback<SystemProto.SuccessMessage> gcsendhistorycallback;
    private SocketResponseCallback<SystemProto.SuccessMessage> gccommentcallback;
    private SocketResponseCallback<SystemProto.SuccessMessage> gcdelcollectcallback;
    private SocketResponseCallback<SystemProto.SuccessMessage> gccollectcallback;
    /**
     * This is sent as the limit of every comment-page request; callers move through pages with the
     * offset they pass.
     */
    private int perSize = 10;

    private MovieDetailModel() {
        super();
        ProtoMessageHelper.registerCallback(new CallBack(this, "MovieDetailResource",
                ResourceProto.ResourceInfoGCMessage.class));
        ProtoMessageHelper.registerCallback(new CallBack(this, "CommentResource",
                CommentProto.ViewCommentGCMessage.class));
        ProtoMessageHelper.registerCallback(new CallBack(this, "ThumbupStateResource",
                CommentProto.ViewHistoryStarGCMessage.class));
        ProtoMessageHelper.registerCallback(new CallBack(this, "SuccessResource",
                SystemProto.SuccessMessage.class));
    }

    /**
     * This is synchronized so that concurrent callers cannot build two instances that both
     * register handlers.
     */
    public synchronized static MovieDetailModel getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MovieDetailModel();
        }
        return INSTANCE;
    }

    /**
     * The caller's offset is passed through unchanged; the limit is always perSize.
     */
    public void CommentGetMessage(SocketResponseCallback<CommentProto.ViewCommentGCMessage> callback, long videoID, int offset) {
        DebugLog.log("CommentGetMessage---");
        gcmoviecommentcallback = callback;
        CommentProto.ViewCommentCGMessage msg = CommentProto.ViewCommentCGMessage
                .newBuilder().setVideoId(videoID).setOffset(offset).setLimit(perSize)
                .build();
        MewooApplication.getInstance().getSocketClient().sendMessage(msg);
    }

    /**
     * Besides the comment-list callback, this also completes the thumb-up callback, because
     * ThumbupSetMessage waits for this same reply type.
     */
    public void CommentResource(CommentProto.ViewCommentGCMessage message) {
        DebugLog.log("CommentResource---" + message.getTotalStar());
        if (gcmoviecommentcallback != null) {
            gcmoviecommentcallback.onLoadDate(message);
            gcmoviecommentcallback = null;
        }
        if (gcmoviethumbupcallback != null) {
            gcmoviethumbupcallback.onLoadDate(message);
            gcmoviethumbupcallback = null;
        }
    }

    public void MovieDetailGetMessage(SocketResponseCallback<ResourceProto.ResourceInfoGCMessage> callback, long videoID) {
        DebugLog.log("MovieDetailGetMessage---");
        gcmoviedetialmsgcallback = callback;
        ResourceProto.ResourceInfoCGMessage msg = ResourceProto.ResourceInfoCGMessage
                .newBuilder().setVideoId(videoID).build();
        MewooApplication.getInstance().getSocketClient().sendMessage(msg);
    }

    public void MovieDetailResource(ResourceProto.ResourceInfoGCMessage message) {
        if (gcmoviedetialmsgcallback != null) {
            gcmoviedetialmsgcallback.onLoadDate(message);
            gcmoviedetialmsgcallback = null;
        }
    }

    public void SendHistoryMessage(SocketResponseCallback<SystemProto.SuccessMessage> callback, long videoID) {
        DebugLog.log("SendHistoryMessage---");
        gcsendhistorycallback = callback;
        PersonalProto.HistoryCGMessage sendhistory = PersonalProto.HistoryCGMessage.newBuilder().setVideoId(videoID).build();
        MewooApplication.getInstance().getSocketClient().sendMessage(sendhistory);
    }

    /**
     * Collect, uncollect, comment and history requests all wait for SuccessMessage, so their
     * replies cannot be told apart.
     */
    public void SetCollectMessage(SocketResponseCallback<SystemProto.SuccessMessage> callback, long videoID) {
        DebugLog.log("SetCollectMessage---");
        gccollectcallback = callback;
        PersonalProto.EnshrineCGMessage setcollect = PersonalProto.EnshrineCGMessage.newBuilder().setVideoId(videoID).build();
        MewooApplication.getInstance().getSocketClient().sendMessage(setcollect);
    }

    public void SetCommentMessage(SocketResponseCallback<SystemProto.SuccessMessage> callback, long videoID, String comment) {
        DebugLog.log("SetCommentMessage---");
        gccommentcallback = callback;
        CommentProto.VideoCommentCGMessage setcomment = CommentProto.VideoCommentCGMessage.newBuilder().setVideoId(videoID).setComment(comment).build();
        MewooApplication.getInstance().getSocketClient().sendMessage(setcomment);
    }

    public void SetDelCollectMessage(SocketResponseCallback<SystemProto.SuccessMessage> callback, long videoID) {
        DebugLog.log("SetDelCollectMessage---");
        gcdelcollectcallback = callback;
        // The delete message holds a list of ids; addVideoId puts this single id into it.
        PersonalProto.EnshrineDeleteCGMessage setdelcollect = PersonalProto.EnshrineDeleteCGMessage.newBuilder().addVideoId(videoID).build();
        MewooApplication.getInstance().getSocketClient().sendMessage(setdelcollect);
    }

    /**
     * Every pending write callback receives the first SuccessMessage. For example, with a comment
     * and a collect both pending, one reply completes both and the second reply finds no callback.
     */
    public void SuccessResource(SystemProto.SuccessMessage message) {
        DebugLog.log("SuccessResource---");
        if (gccommentcallback != null) {
            gccommentcallback.onLoadDate(message);
            gccommentcallback = null;
        }
        if (gccollectcallback != null) {
            gccollectcallback.onLoadDate(message);
            gccollectcallback = null;
        }
        if (gcdelcollectcallback != null) {
            gcdelcollectcallback.onLoadDate(message);
            gcdelcollectcallback = null;
        }
        if (gcsendhistorycallback != null) {
            gcsendhistorycallback.onLoadDate(message);
            gcsendhistorycallback = null;
        }
    }

    /**
     * A thumb-up is sent as a VideoCommentCGMessage with star set to 1 and no comment text, but
     * its callback waits for ViewCommentGCMessage rather than SuccessMessage.
     */
    public void ThumbupSetMessage(SocketResponseCallback<CommentProto.ViewCommentGCMessage> callback, long videoID) {
        DebugLog.log("ThumbupSetMessage---");
        gcmoviethumbupcallback = callback;
        CommentProto.VideoCommentCGMessage msg = CommentProto.VideoCommentCGMessage
                .newBuilder().setVideoId(videoID).setStar(1)
                .build();
        MewooApplication.getInstance().getSocketClient().sendMessage(msg);
    }

    public void ThumbupStateResource(CommentProto.ViewHistoryStarGCMessage message) {
        DebugLog.log("ThumbupStateResource---");
        if (gcmoviethumbupstatecallback != null) {
            gcmoviethumbupstatecallback.onLoadDate(message);
            gcmoviethumbupstatecallback = null;
        }
    }

    /**
     * The id is cast to int here, unlike the long ids set by the other requests.
     */
    public void ThumbupStateSetMessage(SocketResponseCallback<CommentProto.ViewHistoryStarGCMessage> callback, long videoID) {
        DebugLog.log("ThumbupStateSetMessage---");
        gcmoviethumbupstatecallback = callback;
        CommentProto.ViewHistoryStarCGMessage msg = CommentProto.ViewHistoryStarCGMessage
                .newBuilder().setVideoId((int) videoID)
                .build();
        MewooApplication.getInstance().getSocketClient().sendMessage(msg);
    }

    @Override
    public void onConnectFaild() {
        super.onConnectFaild();
        if (gcmoviedetialmsgcallback != null) {
            gcmoviedetialmsgcallback.onLoadDateError(null);
        }
        if (gcmoviecommentcallback != null) {
            gcmoviecommentcallback.onLoadDateError(null);
        }
        if (gcmoviethumbupcallback != null) {
            gcmoviethumbupcallback.onLoadDateError(null);
        }
        if (gcmoviethumbupstatecallback != null) {
            gcmoviethumbupstatecallback.onLoadDateError(null);
        }
        if (gcsendhistorycallback != null) {
            gcsendhistorycallback.onLoadDateError(null);
        }
        if (gccommentcallback != null) {
            gccommentcallback.onLoadDateError(null);
        }
        if (gcdelcollectcallback != null) {
            gcdelcollectcallback.onLoadDateError(null);
        }
        if (gccollectcallback != null) {
            gccollectcallback.onLoadDateError(null);
        }

    }

    @Override
    public void release() {
        ProtoMessageHelper.unRegisterCallback(this);
        INSTANCE = null;
    }

    @Override
    public void systemMessage(SystemProto.SystemMessage message) {
        if (gccommentcallback != null) {
            gccommentcallback.onSystemMessage(message);
        }
    }
}
