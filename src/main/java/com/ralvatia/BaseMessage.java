/*
 * Codec message that runs its own handling against a player.
 */
package com.ralvatia;

import com.codec.IDomainCodec;

/**
 * 统一的消息接口
 *
 */
public interface BaseMessage extends IDomainCodec {
    void execute(PlayerInterface player);
}
