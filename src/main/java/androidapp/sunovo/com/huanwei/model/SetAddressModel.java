/*
 * Sends a change-address request for the current user and reports the outcome through one stored
 * callback. Either the registered SuccessMessage handler or a connection failure invokes that
 * callback once and then clears it. The address is written to the local user info before the
 * request is sent, so it shows the new value even if no reply comes or the connection fails.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import androidapp.sunovo.com.huanwei.utils.DebugLog;

import com.elravan.network.CallBack;
import com.elravan.network.ProtoMessageHelper;

public class SetAddressModel extends AbsMode {

    private static SetAddressModel INSTANCE;
    private SocketResponseCallback<SystemProto.SuccessMessage> gcsetnicknamecallback;

    private SetAddressModel() {
        ProtoMessageHelper.registerCallback(new CallBack(
                this, "getResource",
                SystemProto.SuccessMessage.class));
    }

    public static synchronized SetAddressModel getInstance(){
        if (INSTANCE == null)
            INSTANCE = new SetAddressModel();
        return INSTANCE;
    }

    public void getResource(SystemProto.SuccessMessage resultMessage) {
        DebugLog.log("getResource---");
        // Clearing after delivery keeps a later SuccessMessage from reaching a caller that was
        // already answered.
        if (gcsetnicknamecallback != null){
            gcsetnicknamecallback.onLoadDate(resultMessage);
            gcsetnicknamecallback = null;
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
        // The error carries a null message, and clearing the callback means a late reply is not
        // delivered after the error.
        if (gcsetnicknamecallback != null) {
            gcsetnicknamecallback.onLoadDateError(null);
            gcsetnicknamecallback = null;
        }
    }

    public void setAddressMessage(SocketResponseCallback<SystemProto.SuccessMessage> getsigncallback,String Address){
        DebugLog.log("setAddressMessage---");
        // A new call overwrites any callback still waiting, so only the latest caller hears the
        // result.
        gcsetnicknamecallback = getsigncallback;
        PersonalProto.ChangeAddressCGMessage message = PersonalProto.ChangeAddressCGMessage.newBuilder()
                .setAddress(Address).build();
        MewooApplication.getInstance().getUserInfo().address.set(Address);
        MewooApplication.getInstance().getConnection().sendMessage(message);
    }
}
