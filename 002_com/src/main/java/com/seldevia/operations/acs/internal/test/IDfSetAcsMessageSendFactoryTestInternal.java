/*
 * Test-only accessor pair for reading and replacing the ACS message send factory in use.
 */
package com.seldevia.operations.acs.internal.test;

import com.seldevia.fc.client.acs.impl.dms.acs.IAcsMessageSendFactory;

public abstract interface IDfSetAcsMessageSendFactoryTestInternal
{
  public abstract IAcsMessageSendFactory getAcsMessageSendFactory();

  public abstract void setAcsMessageSendFactory(IAcsMessageSendFactory acsMessageSendFactory);
}
