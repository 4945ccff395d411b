/*
 * Codec message that also reports a readable type name.
 */
package com.ralvatia;

import com.codec.IDomainCodec;

/**
 * 统一的消息接口
 *
 */
public interface IMessage extends IDomainCodec {

    String getTypeName();

}
