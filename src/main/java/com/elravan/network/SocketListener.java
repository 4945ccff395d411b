package com.elravan.network;

/**
 * 网络连接、发送消息回调接口
 *
 *
 */
//网络请求回调接口
public interface SocketListener {

    //连接断开
    void onConnectFaild();

    //已连接
    void onConnected();

    //连接中
    void onConnecting();

    //连接异常
    void onException(String msg);

}
