/*
 * Extends the message sender with factories for empty messages and destinations; DfDmsProxy
 * returns it as its sender and builds its message factory from it.
 */
package com.seldevia.fc.client.acs.impl.dms.dfdms.impl;

import com.seldevia.dms.client.message.IDmsClientMessage;
import com.seldevia.dms.client.message.IDmsClientMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsMessageSender;

/**
 * The DMS client as the ACS code uses it: it posts messages to the DMS server and makes empty
 * messages and destinations.
 */
interface IDfDmsClient extends IDfDmsMessageSender
{
    IDmsClientMessage newMessage();

    IDmsClientMessageDestination newDestination();
}
