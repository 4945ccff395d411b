/* Replacement of com.codec.ByteBufferUtil for this project: strings on a MINA IoBuffer as an int byte length followed by UTF-8 bytes. */
package com.codec;

import java.nio.charset.StandardCharsets;

import org.apache.mina.core.buffer.IoBuffer;

public class ByteBufferUtil {
    public static String getString(IoBuffer buf) {
        byte[] b = new byte[buf.getInt()];
        buf.get(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    public static void putString(IoBuffer buf, String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        buf.putInt(b.length);
        buf.put(b);
    }
}
