/*
 * Declares sending either one message or an array of messages to a post URL given as a string,
 * with failures reported as DfDmsException.
 */
package com.seldevia.fc.client.acs.impl.dms.dfdms;

import com.seldevia.dms.client.message.IDmsClientMessage;
import com.seldevia.fc.client.acs.impl.dms.DfDmsException;

public abstract interface IDfDmsMessageSender
{
  public abstract void send(String messagePostUrlString, IDmsClientMessage message)
    throws DfDmsException;

  public abstract void send(String messagePostUrlString, IDmsClientMessage[] messages)
    throws DfDmsException;
}
