/*
 * Wraps an IDmsClient got from DfDmsClientFactory so that sending and creating messages and
 * destinations each run with the class loader of the wrapped client's class as the thread context
 * loader, then put back the caller's loader. getInstance returns null when the factory yields no
 * client, so callers must check for null. Any Exception from a send is rethrown as DfDmsException.
 */
package com.seldevia.fc.client.acs.impl.dms.dfdms.impl;

import com.seldevia.dms.client.message.IDmsClientMessage;
import com.seldevia.dms.client.message.IDmsClientMessageDestination;
import com.seldevia.dms.client.sbo.IDmsClient;
import com.seldevia.fc.client.acs.impl.dms.DfDmsException;

final class DfDmsClient
  implements IDfDmsClient
{
  private final IDmsClient m_dmsClient;
  private final ClassLoader m_bofClassLoader;

  static IDfDmsClient getInstance()
  {
    IDmsClient dmsClient = DfDmsClientFactory.getDmsClient();
    if (dmsClient == null)
      return null;
    return new DfDmsClient(dmsClient);
  }

  private DfDmsClient(IDmsClient dmsClient)
  {
    this.m_dmsClient = dmsClient;
    // Taken from the wrapped client's own class, so lookups through the context loader during a
    // call resolve against the loader that defined that client.
    this.m_bofClassLoader = dmsClient.getClass().getClassLoader();
  }

  // Each call into the DMS client runs with the BOF class loader as the thread's context class loader.
  @Override
  public void send(String messagePostUrlString, IDmsClientMessage message)
    throws DfDmsException
  {
    // Saved before the switch so the finally block can put back the caller's loader whether the
    // send returns or throws.
    ClassLoader toggleCl = Thread.currentThread().getContextClassLoader();
    try
    {
      Thread.currentThread().setContextClassLoader(this.m_bofClassLoader);
      this.m_dmsClient.send(messagePostUrlString, message);
    }
    catch (Exception e)
    {
      // Any Exception, runtime ones included, becomes a checked DfDmsException with e.toString()
      // as the message argument and e kept as the cause.
      throw new DfDmsException("DFC_ACS_DMS_MESSAGE_SEND_ERROR", new Object[] { e.toString() }, e);
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(toggleCl);
    }
  }

  @Override
  public void send(String messagePostUrlString, IDmsClientMessage[] messages)
    throws DfDmsException
  {
    ClassLoader toggleCl = Thread.currentThread().getContextClassLoader();
    try
    {
      Thread.currentThread().setContextClassLoader(this.m_bofClassLoader);
      this.m_dmsClient.send(messagePostUrlString, messages);
    }
    catch (Exception e)
    {
      throw new DfDmsException("DFC_ACS_DMS_MESSAGE_SEND_ERROR", new Object[] { e.toString() }, e);
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(toggleCl);
    }
  }

  @Override
  public IDmsClientMessage newMessage()
  {
    // Unlike send there is no catch here, so an exception from creation passes through unchanged,
    // though the finally block still restores the caller's loader.
    ClassLoader toggleCl = Thread.currentThread().getContextClassLoader();
    try
    {
      Thread.currentThread().setContextClassLoader(this.m_bofClassLoader);
      return this.m_dmsClient.newMessage();
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(toggleCl);
    }
  }

  @Override
  public IDmsClientMessageDestination newDestination()
  {
    ClassLoader toggleCl = Thread.currentThread().getContextClassLoader();
    try
    {
      Thread.currentThread().setContextClassLoader(this.m_bofClassLoader);
      return this.m_dmsClient.newDestination();
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(toggleCl);
    }
  }
}
