/*
 * Resolves a type code to a fresh codec instance through MessageBinding, or null when unbound.
 */
package com.ralvatia;

import com.codec.IClassFinder;
import com.codec.IDomainCodec;

/**
 * 绑定类获取
 *
 */
public class DefaultClassFinder implements IClassFinder{
    public DefaultClassFinder(){
    }

    @Override
    public IDomainCodec findByType(int type) {
        return MessageBinding.getMessage(type);
    }

}
