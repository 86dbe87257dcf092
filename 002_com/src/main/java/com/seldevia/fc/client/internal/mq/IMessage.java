/*
 * Describes a queued message as a typed object with delivery metadata that can be read and
 * written: times, state, priority, acquirer, redelivery count, error text, sender and recipient.
 * The metadata is persisted with save. States are given both as int codes and as lowercase
 * strings.
 */
package com.seldevia.fc.client.internal.mq;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

public abstract interface IMessage extends IDfTypedObject
{
  /**
   * Each string pairs with the int code of the same suffix below: ready is 1, acquired is 2, dead
   * is 3 and unknown is 4.
   */
  public static final String MSG_STATE_READY_STRING = "ready";
  public static final String MSG_STATE_ACQUIRED_STRING = "acquired";
  public static final String MSG_STATE_DEAD_STRING = "dead";
  public static final String MSG_STATE_UNKNOWN_STRING = "unknown";
  public static final int MSG_STATE_READY = 1;
  public static final int MSG_STATE_ACQUIRED = 2;
  public static final int MSG_STATE_DEAD = 3;
  public static final int MSG_STATE_UNKNOWN = 4;
  /**
   * Default priority 5 equals PROP_DEFAULT_PRIORITY_DEFAULT in IMessageQueueConfig, and the
   * default redelivery count is zero.
   */
  public static final int MSG_DEFAULT_PRIORITY = 5;
  public static final int MSG_DEFAULT_REDELIVERY_COUNT = 0;

  public abstract IDfTime getCreationTime()
    throws DfException;

  public abstract IDfTime getUpdateTime()
    throws DfException;

  public abstract IDfTime getExpirationTime()
    throws DfException;

  public abstract int getState()
    throws DfException;

  public abstract int getPriority()
    throws DfException;

  /**
   * The acquirer and the message id have getters only, while every other property here also has a
   * setter.
   */
  public abstract String getAcquiredBy()
    throws DfException;

  public abstract int getRedeliveryCount()
    throws DfException;

  public abstract String getErrorDescription()
    throws DfException;

  public abstract String getSender()
    throws DfException;

  public abstract String getRecipient()
    throws DfException;

  public abstract void setCreationTime(IDfTime creationTime)
    throws DfException;

  public abstract void setUpdateTime(IDfTime updateTime)
    throws DfException;

  public abstract void setState(int state)
    throws DfException;

  public abstract void setPriority(int priority)
    throws DfException;

  public abstract void setExpirationTime(IDfTime expirationTime)
    throws DfException;

  public abstract void setRedeliveryCount(int redeliveryCount)
    throws DfException;

  public abstract void setErrorDescription(String errorDescription)
    throws DfException;

  public abstract void setSender(String sender)
    throws DfException;

  public abstract void setRecipient(String recipient)
    throws DfException;

  public abstract IDfId getMessageId()
    throws DfException;

  /**
   * This save is called on the message itself, whereas IMessageQueue offers a save that takes the
   * message as an argument.
   */
  public abstract void save()
    throws DfException;
}
