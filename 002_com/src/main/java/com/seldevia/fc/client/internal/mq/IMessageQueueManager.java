/*
 * Declares queue administration by queue name: building attribute definitions, fetching or
 * destroying a queue, adding, dropping or checking attributes, and listing every queue name.
 * createAttribute returns IDfAttr, the same type that addAttributes and createMessageQueue accept.
 */
package com.seldevia.fc.client.internal.mq;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;

import java.util.Collection;
import java.util.List;

public abstract interface IMessageQueueManager
{
  /**
   * The three overloads differ only in whether length, or length and qualifiable together, are
   * supplied.
   */
  public abstract IDfAttr createAttribute(String name, boolean repeating, int dataType)
    throws DfException;

  public abstract IDfAttr createAttribute(String name, boolean repeating, int dataType, int length)
    throws DfException;

  public abstract IDfAttr createAttribute(String name, boolean repeating, int dataType, int length, boolean qualifiable)
    throws DfException;

  public abstract IMessageQueue getMessageQueue(String queueName)
    throws DfException;

  public abstract void destroyMessageQueue(String queueName)
    throws DfException;

  /**
   * Attributes are dropped by name, while adding them needs full IDfAttr definitions.
   */
  public abstract void dropAttributes(String queueName, Collection<String> attrNames)
    throws DfException;

  public abstract void addAttributes(String queueName, Collection<IDfAttr> attrs)
    throws DfException;

  public abstract boolean hasAttribute(String queueName, String attrName)
    throws DfException;

  public abstract List<String> getAllMessageQueueNames()
    throws DfException;
}
