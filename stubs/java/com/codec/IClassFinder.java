/* Replacement of com.codec.IClassFinder for this project: gives a new codec for a message type id. */
package com.codec;

public interface IClassFinder {
    IDomainCodec findByType(int type);
}
