/*
 * Gives callers one shared object whose methods turn an object id or a hex id string into an
 * IDocbaseId by forwarding to AcsFactory.
 */
package com.seldevia.fc.client.acs.internal;

import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.common.IDfId;

/**
 * Acs factory.
 *
 */
public final class AcsFactoryInternal {
    private static final AcsFactoryInternal INSTANCE = new AcsFactoryInternal();

    public static AcsFactoryInternal getInstance() {
        return INSTANCE;
    }

    public IDocbaseId getDocbaseId(IDfId objectId) {
        return AcsFactory.getDocbaseId(objectId);
    }

    public IDocbaseId getDocbaseId(String hexId) {
        return AcsFactory.getDocbaseId(hexId);
    }

    /**
     * The private constructor keeps INSTANCE the only object of this class.
     */
    private AcsFactoryInternal() {
    }
}
