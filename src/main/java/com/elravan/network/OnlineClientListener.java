package com.elravan.network;

import com.google.protobuf.GeneratedMessage;

/**
 * 网络连接、发送消息回调接口
 *
 *
 */
//网络请求回调接口
public interface OnlineClientListener {

    //连接断开
    void notifyConnectFailed();

    //已连接
    void notifyConnected();

    //连接中
    void notifyConnecting();

    //连接异常
    void notifyException(String msg);

    //收到消息
    void notifyResponse(GeneratedMessage message);
}
