/*
 * Declares how callers get new DMS client messages and destinations, turn a delivery type into the
 * string form DMS uses, and set a message's name, where only naming can fail with DfDmsException.
 */
package com.seldevia.fc.client.acs.impl.dms.dfdms;

import com.seldevia.dms.client.message.IDmsClientMessage;
import com.seldevia.dms.client.message.IDmsClientMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.DfDmsException;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;

public abstract interface IDfDmsMessageObjectFactory
{
  public abstract IDmsClientMessage newMessage();

  public abstract IDmsClientMessageDestination newDestination();

  public abstract String getDmsDestinationDeliveryType(IAcsDmsMessageDestinationDeliveryType deliveryType);

  public abstract void setMessageName(IDmsClientMessage message, String messageName)
    throws DfDmsException;
}
