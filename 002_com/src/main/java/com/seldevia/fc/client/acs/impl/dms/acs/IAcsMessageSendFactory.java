/*
 * Sending contract for DMS messages, one at a time or as an array, with failures reported as
 * DfDmsException.
 */
package com.seldevia.fc.client.acs.impl.dms.acs;

import com.seldevia.fc.client.acs.impl.dms.DfDmsException;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;

public abstract interface IAcsMessageSendFactory
{
  public abstract void send(IAcsDmsMessage message)
    throws DfDmsException;

  public abstract void send(IAcsDmsMessage[] messages)
    throws DfDmsException;
}
