/*
 * Defines what a queue offers: creating and saving messages, acquiring the next message or a batch
 * (optionally for one recipient), and acknowledging messages with a success flag and error text.
 * It also covers looking up, purging and counting messages, and reading the queue's configuration.
 */
package com.seldevia.fc.client.internal.mq;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.Collection;

public abstract interface IMessageQueue
{
  public abstract IMessage createMessage()
    throws DfException;

  public abstract void save(IMessage message)
    throws DfException;

  public abstract IMessage acquireNext()
    throws DfException;

  public abstract IMessage acquireNext(String recipient)
    throws DfException;

  public abstract Collection<IMessage> acquireNextBatch(int batchSize)
    throws DfException;

  public abstract Collection<IMessage> acquireNextBatch(int batchSize, String recipient)
    throws DfException;

  public abstract void acknowledge(IMessage message, boolean success, String errorDescription)
    throws DfException;

  public abstract void acknowledge(Collection<IMessage> messages, boolean success, String errorDescription)
    throws DfException;

  /**
   * get, purge and getCount are overloaded. A String argument means a recipient, an int means a
   * state, and get also takes an IDfId. The argument's static type therefore picks the overload.
   */
  public abstract Collection<IMessage> get(String recipient)
    throws DfException;

  public abstract IMessage get(IDfId messageId)
    throws DfException;

  public abstract Collection<IMessage> get(int state)
    throws DfException;

  public abstract int purge(IDfId messageId)
    throws DfException;

  /**
   * Both purge forms return an int, and so does purgeAll.
   */
  public abstract int purge(int state)
    throws DfException;

  public abstract int purgeAll()
    throws DfException;

  public abstract int getCount(int state)
    throws DfException;

  public abstract int getCount(String recipient)
    throws DfException;

  public abstract IMessageQueueConfig getConfig()
    throws DfException;
}
