/*
 * Holder of static factory methods that cannot be instantiated; each call builds a new type object
 * around the fixed DMS name, so no instance is shared.
 */
package com.seldevia.fc.client.acs.impl.dms.message.impl;

import com.seldevia.fc.client.acs.internal.IAcsDmsMessageType;

/**
 * The kinds of DMS messages the ACS code sends, named as DMS knows them.
 */
public final class AcsDmsMessageTypeFactory
{
    private AcsDmsMessageTypeFactory()
    {
    }

    public static IAcsDmsMessageType getPredictiveCaching()
    {
        return new AcsDmsMessageTypeImpl("predictive_caching");
    }

    public static IAcsDmsMessageType getDistributedWriteStore()
    {
        return new AcsDmsMessageTypeImpl("distributed_write_store");
    }
}
