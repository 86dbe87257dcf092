/*
 * Factory contract for message objects; delivery types are looked up from a name string rather
 * than created.
 */
package com.seldevia.fc.client.acs.impl.dms.message;

/**
 * Creates empty DMS messages and destinations, and looks up delivery types by name.
 */
public interface IAcsDmsMessageFactory
{
    IAcsDmsMessage newMessage();

    IAcsDmsMessageDestination newDestination();

    IAcsDmsMessageDestinationDeliveryType getDeliveryType(String deliveryType);
}
