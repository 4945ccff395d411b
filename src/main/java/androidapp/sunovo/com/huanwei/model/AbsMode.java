/*
 * Base for the socket-backed models: construction binds the subclass's systemMessage handler and
 * makes the new object the socket client's listener. The connection-state hooks do nothing unless
 * a subclass overrides them, and each subclass supplies systemMessage and release.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import androidapp.sunovo.com.huanwei.utils.DebugLog;

import com.elravan.network.CallBack;
import com.elravan.network.ProtoMessageHelper;
import com.elravan.network.SocketListener;

public abstract class AbsMode implements SocketListener {

    public abstract void systemMessage(SystemProto.SystemMessage message);

    public abstract void release();

    public AbsMode() {
        DebugLog.log("AbsMode");

        // The handler is bound by this string, so it must stay equal to the method's name.
        ProtoMessageHelper.registerCallback(new CallBack(this, "systemMessage", SystemProto.SystemMessage.class));
        MewooApplication.getInstance().getSocketClient().setSocketListener(this);
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onConnectFaild() {

    }

    @Override
    public void onConnecting() {

    }

    @Override
    public void onException(String message) {

    }

}
