/*
 * Message contract layered on IDfPersistentObject, so a message is read and saved like any
 * repository object. Only its three timestamps get setters here, and each may throw DfException.
 */
package com.seldevia.fc.client.mq;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfTime;

/**
 * One message of a message queue: an object of the queue's type (dmc_mq_ and the queue name)
 * carrying its state, priority, sender and times besides the queue's own attributes.
 */
public interface IDfMessage extends IDfPersistentObject
{
  public abstract void setCreationTime(IDfTime time)
    throws DfException;

  public abstract void setUpdateTime(IDfTime time)
    throws DfException;

  public abstract void setExpirationTime(IDfTime time)
    throws DfException;

  /**
   * The id of the message object, by which the queue acknowledges and flushes it.
   */
  public abstract com.seldevia.fc.common.IDfId getMessageId()
    throws DfException;
}
