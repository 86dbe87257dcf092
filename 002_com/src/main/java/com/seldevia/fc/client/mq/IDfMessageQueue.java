/*
 * Queue contract for both ends. A producer calls createMessage and then save; a consumer calls
 * acquireNext or acquireNextBatch and then acknowledge, with a success flag and a description.
 * Lookup, counting and purging accept a predicate string, a message id or an int state, and purge
 * and getCount return counts.
 */
package com.seldevia.fc.client.mq;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.Collection;

/**
 * A repository message queue: producers create and save messages, consumers acquire and
 * acknowledge them.
 */
public interface IDfMessageQueue
{
  public abstract IDfMessage createMessage()
    throws DfException;

  public abstract void save(IDfMessage message)
    throws DfException;

  /**
   * Takes a recipient name, unlike the no-argument form below it.
   */
  public abstract IDfMessage acquireNext(String recipient)
    throws DfException;

  public abstract IDfMessage acquireNext()
    throws DfException;

  /**
   * The batch forms take the most messages to return and hand back a Collection.
   */
  public abstract Collection<IDfMessage> acquireNextBatch(int batchSize, String recipient)
    throws DfException;

  public abstract Collection<IDfMessage> acquireNextBatch(int batchSize)
    throws DfException;

  public abstract void acknowledge(IDfMessage msg, boolean success, String description)
    throws DfException;

  /**
   * Acknowledges several messages with one shared outcome and description.
   */
  public abstract void acknowledge(Collection<IDfMessage> messages, boolean success, String description)
    throws DfException;

  public abstract Collection<IDfMessage> get(String predicates)
    throws DfException;

  public abstract IDfMessage get(IDfId msgId)
    throws DfException;

  public abstract Collection<IDfMessage> get(int state)
    throws DfException;

  public abstract int purge(IDfId msgId)
    throws DfException;

  public abstract int purge(int state)
    throws DfException;

  public abstract int purgeAll()
    throws DfException;

  public abstract int getCount(String predicates)
    throws DfException;

  public abstract int getCount(int state)
    throws DfException;

  public abstract IDfMessageQueueConfig getConfig()
    throws DfException;
}
