/*
 * Client-to-GS message that runs against a player and declares whether it needs locking.
 */
package com.ralvatia;

/**
 * 客户端发送至GS服务端的消息
 *
 */
public interface CGMessage extends IMessage {

    void execute(PlayerInterface player);

    boolean needLock();
}
