/*
 * Database message with no fields of its own. decode and encode defer entirely to the base class,
 * and only its type code, MessageType.SQL_MESSAGE, sets it apart.
 */
package com.ralvatia;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 执行SQL语句
 */
public class SqlMessage extends DBMessage {

    public SqlMessage() {

    }

    @Override
    public void decode(IoBuffer buf) {
        super.decode(buf);
    }

    @Override
    public IoBuffer encode(IoBuffer buf) {
        super.encode(buf);

        return buf;
    }

    @Override
    public int getType() {
        return MessageType.SQL_MESSAGE;
    }

}
