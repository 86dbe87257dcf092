package com.seldevia.fc.client.acs.internal;

import com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageTypeFactory;

/**
 * Acs DMS message types.
 *
 */
public final class AcsDmsMessageTypes {
    /**
     * Distributed Cache predictive caching service.
     */
    public static final IAcsDmsMessageType PREDICTIVE_CACHING = AcsDmsMessageTypeFactory.getPredictiveCaching();

    /**
     * Distributed Write Store service.
     */
    public static final IAcsDmsMessageType DISTRIBUTED_WRITE_STORE = AcsDmsMessageTypeFactory.getDistributedWriteStore();

    /**
     * The private constructor stops instances; the class only holds constants, set once when it
     * loads.
     */
    private AcsDmsMessageTypes() {
    }
}
