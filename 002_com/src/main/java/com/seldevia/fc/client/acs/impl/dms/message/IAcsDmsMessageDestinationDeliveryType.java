/*
 * Names one delivery way; destinations expose it through getDeliveryType.
 */
package com.seldevia.fc.client.acs.impl.dms.message;

/**
 * How a destination receives its messages (see AcsDmsMessageDestinationDeliveryTypes).
 */
public interface IAcsDmsMessageDestinationDeliveryType
{
    String getName();
}
