/*
 * Adds a parameter array to the base database message, written right after the base fields. Each
 * parameter is a one-byte tag and then its value: tag 1 with a string, tag 2 with a four-byte
 * length and raw bytes, or tag 3 with epoch milliseconds. Any other value gets tag 0 and no
 * payload. decode has to read the exact layout encode writes, field for field and in the same
 * order.
 */
package com.ralvatia;

import com.codec.ByteBufferUtil;

import java.nio.BufferUnderflowException;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 预载SQL语句消息
 */
public class PrepareSqlMessage extends DBMessage {

    private Object[] params;

    private static final byte nul = 0x00;
    private static final byte str = 0x01;
    private static final byte bytes = 0x02;
    private static final byte time = 0x03;

    public Object[] getParams() {
        return params;
    }

    public void setParams(Object[] params) {
        this.params = params;
    }

    @Override
    public void decode(IoBuffer buf) {
        super.decode(buf);
        // A count of zero leaves params untouched, so both a null array and an empty one decode
        // back as null.
        byte len = buf.get();

        if (len != nul) {
            params = new Object[len];
            for (int i = 0; i < len; i++) {
                byte type = buf.get();

                // The separate if checks give an unknown tag no branch, so its slot stays null and
                // nothing more is read for it.
                if (type == str)
                    params[i] = ByteBufferUtil.getString(buf);

                if (type == bytes) {
                    int byteLen = buf.getInt();
                    // The length is checked before allocating, so a corrupt or oversized length
                    // fails fast instead of allocating a huge array.
                    if (byteLen < 0 || byteLen > buf.remaining())
                        throw new BufferUnderflowException();
                    byte[] bytes = new byte[byteLen];
                    buf.get(bytes);
                    params[i] = bytes;
                }

                if (type == time) {
                    // Dates travel as milliseconds since the epoch, the value of getTime.
                    long time = buf.getLong();
                    params[i] = new Date(time);
                }
            }
        }
    }

    @Override
    public IoBuffer encode(IoBuffer buf) {
        super.encode(buf);
        if (params != null) {
            // The count is written as a single byte; for example, two parameters give 0x02
            // followed by two tagged values.
            buf.put((byte) params.length);
            for (int i = 0; i < params.length; i++) {
                if (params[i] instanceof String) {
                    buf.put((byte) 1);
                    ByteBufferUtil.putString(buf, (String) params[i]);
                } else if (params[i] instanceof byte[]) {
                    buf.put((byte) 2);
                    byte[] bytes = (byte[]) params[i];
                    buf.putInt(bytes.length);
                    buf.put(bytes);
                } else if (params[i] instanceof Date) {
                    buf.put((byte) 3);
                    buf.putLong(((Date) params[i]).getTime());
                } else
                    buf.put(nul);
            }
        } else {
            buf.put(nul);
        }

        return buf;
    }

    @Override
    public int getType() {
        return MessageType.PREPARESQL_MESSAGE;
    }

}
