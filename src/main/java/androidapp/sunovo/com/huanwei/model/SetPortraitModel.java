/*
 * Sends a change-portrait request built from an integer portrait value. It completes one stored
 * callback when a SuccessMessage arrives or the connection fails, and clears the callback in
 * either case. The value is kept as a string in a field and written to the local user info right
 * after the send, without waiting for the reply.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import androidapp.sunovo.com.huanwei.utils.DebugLog;

import com.elravan.network.CallBack;
import com.elravan.network.ProtoMessageHelper;

public class SetPortraitModel extends AbsMode {

    private static SetPortraitModel INSTANCE;
    private SocketResponseCallback<SystemProto.SuccessMessage> gcsetprotraitcallback;
    private String portrait;

    private SetPortraitModel() {
        ProtoMessageHelper.registerCallback(new CallBack(
                this, "portraitResource",
                SystemProto.SuccessMessage.class));
    }

    public static synchronized SetPortraitModel getInstance(){
        if (INSTANCE == null)
            INSTANCE = new SetPortraitModel();
        return INSTANCE;
    }

    @Override
    public void onConnectFaild() {
        super.onConnectFaild();
        if (gcsetprotraitcallback != null) {
            gcsetprotraitcallback.onLoadDateError(null);
            gcsetprotraitcallback = null;
        }
    }

    /**
     * The callback is cleared once it receives a SuccessMessage, so later ones do not reach it.
     */
    public void portraitResource(SystemProto.SuccessMessage resultMessage) {
        DebugLog.log("portraitResource---");
        if (gcsetprotraitcallback != null){
            // Clearing the field before the call lets the callback start a new request from inside
            // onLoadDate without that new callback being wiped afterwards.
            SocketResponseCallback<SystemProto.SuccessMessage> callback = gcsetprotraitcallback;
            gcsetprotraitcallback = null;
            callback.onLoadDate(resultMessage);

        }
    }

    @Override
    public void release() {
        ProtoMessageHelper.unRegisterCallback(this);
        INSTANCE = null;
    }

    @Override
    public void systemMessage(SystemProto.SystemMessage systemMessage) {
    }

    public void setPortraitMessage(SocketResponseCallback<SystemProto.SuccessMessage> getsigncallback,int portrait){
        gcsetprotraitcallback = getsigncallback;
        // String concatenation turns the int into its decimal text, so 12 becomes "12", the form
        // used by both the message and the user info.
        this.portrait = portrait+"";
        PersonalProto.ChangePortraitCGMessage message = PersonalProto.ChangePortraitCGMessage.newBuilder()
                .setPortrait(this.portrait).build();
        MewooApplication.getInstance().getConnection().sendMessage(message);
        MewooApplication.getInstance().getUserInfo().portrait.set(this.portrait);
        DebugLog.log("setPortraitMessage---");
    }

}
