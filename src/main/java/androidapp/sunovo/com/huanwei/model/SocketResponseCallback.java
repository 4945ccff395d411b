/*
 * Contract for asynchronous socket replies: a typed result, a failure, or a server system message.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.model.message.SystemProto;

import com.google.protobuf.GeneratedMessage;

public interface SocketResponseCallback<T> {

    void onLoadDate(T resultMessage);

    void onLoadDateError(GeneratedMessage errorMessage);

    void onSystemMessage(SystemProto.SystemMessage systemMessage);
}
