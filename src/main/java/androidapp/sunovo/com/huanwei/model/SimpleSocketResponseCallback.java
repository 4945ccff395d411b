/*
 * Default adapter that callers can subclass to override only the events they need.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import androidapp.sunovo.com.huanwei.utils.DebugLog;

import com.google.protobuf.GeneratedMessage;

/**
 *实现SocketResponseCallback的基类，onLoadDate和onLoadDateError为空实现，onSystemMessage输出消息码对应的文字
 * @param <T>
 */
public class SimpleSocketResponseCallback<T> implements SocketResponseCallback<T> {
    @Override
    public void onLoadDate(T resultMessage) {
    }

    @Override
    public void onLoadDateError(GeneratedMessage errorMessage) {
    }

    @Override
    public void onSystemMessage(SystemProto.SystemMessage systemMessage) {
        // Looks up the text for the message's content code and only prints it; no other handling
        // happens here.
        DebugLog.print(MessageCode.getCodeString(systemMessage.getContent()));
    }
}
