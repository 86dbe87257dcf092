/*
 * Mutable description of one delivery target. Its id is derived rather than set, so changing the
 * type, docbase id or name changes the id, while the URL and delivery type play no part in it.
 */
package com.seldevia.fc.client.acs.impl.dms.message;

/**
 * An ACS or BOCS server that a DMS message is delivered to.
 */
public interface IAcsDmsMessageDestination
{
    /**
     * Identifies the destination: built from its type, docbase id (when set) and server name, so
     * the same server always gives the same id.
     */
    String getId();

    String getName();

    String getUrl();

    String getDocbaseId();

    IAcsDmsMessageDestinationType getType();

    IAcsDmsMessageDestinationDeliveryType getDeliveryType();

    void setName(String name);

    void setUrl(String url);

    void setDocbaseId(String docbaseId);

    void setType(IAcsDmsMessageDestinationType type);

    void setDeliveryType(IAcsDmsMessageDestinationDeliveryType deliveryType);
}
