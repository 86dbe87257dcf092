/*
 * Hands out a message object factory and a message sender together.
 */
package com.seldevia.fc.client.acs.impl.dms.dfdms;

public abstract interface IDfDmsProxy
{
  public abstract IDfDmsMessageObjectFactory getObjectFactory();

  public abstract IDfDmsMessageSender getMessageSender();
}
