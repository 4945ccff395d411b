/*
 * GS-to-client message whose execute runs without a player argument.
 */
package com.ralvatia;

/**
 * GS发送至客户端的消息
 *
 */
public interface GCMessage extends IMessage {

    void execute();
}
