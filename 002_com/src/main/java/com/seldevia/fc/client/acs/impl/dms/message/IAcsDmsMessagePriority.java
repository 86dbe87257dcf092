/*
 * Single-valued priority handed to messages through IAcsDmsMessage.setPriority.
 */
package com.seldevia.fc.client.acs.impl.dms.message;

/**
 * The priority of a DMS message (see AcsDmsMessagePriorities); getValue is what DMS is given.
 */
public interface IAcsDmsMessagePriority
{
    int getValue();
}
