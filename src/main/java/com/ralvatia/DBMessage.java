package com.ralvatia;

import com.codec.ByteBufferUtil;
import com.codec.IDomainCodec;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * Base of the database messages: carries the SQL text, written as a string ahead of each subclass's own fields.
 */
public abstract class DBMessage implements IDomainCodec {
    protected String sql = "";

    @Override
    public void decode(IoBuffer buf) {
        sql = ByteBufferUtil.getString(buf);
    }

    @Override
    public IoBuffer encode(IoBuffer buf) {
        // A null sql is written as empty text. Subclasses write their own fields after this call.
        ByteBufferUtil.putString(buf, sql == null ? "" : sql);
        return buf;
    }
}
