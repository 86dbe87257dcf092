/*
 * Single factory method: given a session, a queue name and attribute definitions, it returns the
 * new queue or throws DfException.
 */
package com.seldevia.fc.client.mq;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;

import java.util.Collection;

/**
 * Creates a message queue, with the given attributes, in the session's repository.
 */
public interface IDfMessageQueueFactory
{
  public abstract IDfMessageQueue createMessageQueue(IDfSession session, String queueName, Collection<IDfAttr> attrs)
    throws DfException;
}
