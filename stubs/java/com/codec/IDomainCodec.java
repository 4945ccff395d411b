/* Replacement of com.codec.IDomainCodec for this project: a message that has a type id and reads and writes itself on a MINA IoBuffer. */
package com.codec;

import org.apache.mina.core.buffer.IoBuffer;

public interface IDomainCodec {
    int getType();

    void decode(IoBuffer buf);

    IoBuffer encode(IoBuffer buf);
}
