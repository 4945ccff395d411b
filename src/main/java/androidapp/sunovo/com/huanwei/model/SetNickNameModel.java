/*
 * Sends nickname and signature change requests, each with its own stored callback, and updates the
 * matching local user info field before sending. One SuccessMessage handler answers both: each
 * incoming SuccessMessage goes to whichever callbacks are set and clears them, so the handler
 * cannot tell which request it answers. A connection failure reports an error to both callbacks
 * and clears them, and release unregisters the handler and drops the singleton.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import androidapp.sunovo.com.huanwei.utils.DebugLog;

import com.elravan.network.CallBack;
import com.elravan.network.ProtoMessageHelper;

public class SetNickNameModel extends AbsMode {

    private static SetNickNameModel INSTANCE;
    private SocketResponseCallback<SystemProto.SuccessMessage> gcsetnicknamecallback;
    private SocketResponseCallback<SystemProto.SuccessMessage> gcsetsignaturecallback;

    private SetNickNameModel() {
        ProtoMessageHelper.registerCallback(new CallBack(
                this, "getResource",
                SystemProto.SuccessMessage.class));
    }

    public static synchronized SetNickNameModel getInstance(){
        if (INSTANCE == null)
            INSTANCE = new SetNickNameModel();
        return INSTANCE;
    }

    public void getResource(SystemProto.SuccessMessage resultMessage) {
        DebugLog.log("getResource---");
        // For example, with both a nickname and a signature request pending, the first
        // SuccessMessage completes both callbacks and a second one finds neither.
        if (gcsetnicknamecallback != null){
            gcsetnicknamecallback.onLoadDate(resultMessage);
            gcsetnicknamecallback = null;
        }
        if (gcsetsignaturecallback != null){
            gcsetsignaturecallback.onLoadDate(resultMessage);
            gcsetsignaturecallback = null;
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

    @Override
    public void onConnectFaild() {
        super.onConnectFaild();
        // Each pending callback gets one error with a null message and is then cleared, so a later
        // reply is not delivered on top of the error.
        if (gcsetnicknamecallback != null) {
            gcsetnicknamecallback.onLoadDateError(null);
            gcsetnicknamecallback = null;
        }
        if (gcsetsignaturecallback != null) {
            gcsetsignaturecallback.onLoadDateError(null);
            gcsetsignaturecallback = null;
        }
    }

    public void setNicknameMessage(SocketResponseCallback<SystemProto.SuccessMessage> getsigncallback,String nickname){
        DebugLog.log("setNicknameMessage---");
        gcsetnicknamecallback = getsigncallback;
        PersonalProto.ChangeRoleNameCGMessage message = PersonalProto.ChangeRoleNameCGMessage.newBuilder()
                .setRoleName(nickname).build();
        // The local nickname is set before any reply, and nothing here rolls it back if the
        // request fails.
        MewooApplication.getInstance().getUserInfo().roleName.set(nickname);
        MewooApplication.getInstance().getConnection().sendMessage(message);
    }

    public void setSignatureMessage(SocketResponseCallback<SystemProto.SuccessMessage> getsigncallback,String signature){
        DebugLog.log("setSignatureMessage---");
        gcsetsignaturecallback = getsigncallback;
        PersonalProto.ChangeSignatureCGMessage message = PersonalProto.ChangeSignatureCGMessage.newBuilder()
                .setSignature(signature).build();
        // The signature is updated locally ahead of the reply, in the same way as the nickname.
        MewooApplication.getInstance().getUserInfo().signature.set(signature);
        MewooApplication.getInstance().getConnection().sendMessage(message);
    }
}
