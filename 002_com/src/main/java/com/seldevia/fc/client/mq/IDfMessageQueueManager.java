/*
 * Queue administration contract. createAttribute builds the IDfAttr definitions that addAttributes
 * and the factory accept, and queues are then fetched, altered or dropped by name.
 */
package com.seldevia.fc.client.mq;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;

import java.util.Collection;
import java.util.List;

/**
 * Opens, alters and drops the message queues of a repository.
 */
public interface IDfMessageQueueManager
{
  /**
   * The three overloads differ in whether a length and the notQualifiable flag are given.
   */
  public abstract IDfAttr createAttribute(String name, boolean repeating, int type, int length)
    throws DfException;

  public abstract IDfAttr createAttribute(String name, boolean repeating, int type)
    throws DfException;

  public abstract IDfAttr createAttribute(String name, boolean repeating, int type, int length, boolean notQualifiable)
    throws DfException;

  public abstract IDfMessageQueue getMessageQueue(String queueName)
    throws DfException;

  public abstract void destroyMessageQueue(String queueName)
    throws DfException;

  public abstract void addAttributes(String queueName, Collection<IDfAttr> attrs)
    throws DfException;

  /**
   * Drops attributes by name, while addAttributes needs full definitions.
   */
  public abstract void dropAttributes(String queueName, Collection<String> attrNames)
    throws DfException;

  public abstract boolean hasAttribute(String queueName, String attrName)
    throws DfException;

  public abstract List<String> getAllMessageQueueNames()
    throws DfException;
}
