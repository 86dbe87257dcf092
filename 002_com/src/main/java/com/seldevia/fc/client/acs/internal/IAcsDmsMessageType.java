/*
 * Names a DMS message type by string; the deprecated constants only re-export the instances held
 * in AcsDmsMessageTypes.
 */
package com.seldevia.fc.client.acs.internal;

public interface IAcsDmsMessageType
{

    public String getName();

    @Deprecated
    public static final IAcsDmsMessageType PREDICTIVE_CACHING = AcsDmsMessageTypes.PREDICTIVE_CACHING;
    @Deprecated
    public static final IAcsDmsMessageType DISTRIBUTED_WRITE_STORE = AcsDmsMessageTypes.DISTRIBUTED_WRITE_STORE;
}
