/*
 * Declares the single operation that creates a named message queue in a session from a collection
 * of attribute definitions.
 */
package com.seldevia.fc.client.internal.mq;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;

import java.util.Collection;

public abstract interface IMessageQueueFactory
{
  public abstract IMessageQueue createMessageQueue(IDfSession session, String queueName, Collection<IDfAttr> attrs)
    throws DfException;
}
