/*
 * Getter and setter pairs for a queue's delivery settings, a save, and per-user permission checks
 * and changes. The queue name is the only value with a getter and no setter, so it cannot be
 * changed through this interface.
 */
package com.seldevia.fc.client.mq;

import com.seldevia.fc.common.DfException;

/**
 * The settings and permissions of one message queue.
 */
public interface IDfMessageQueueConfig
{
  public abstract void setMaxRedeliveries(int count)
    throws DfException;

  public abstract void setRetainDeadMessage(boolean value)
    throws DfException;

  public abstract void setRetainPeriod(int period)
    throws DfException;

  public abstract void setExpirationInterval(int interval)
    throws DfException;

  public abstract void setDefaultPriority(int priority)
    throws DfException;

  public abstract void setDeliveryTimeout(int timeout)
    throws DfException;

  public abstract String getQueueName()
    throws DfException;

  public abstract int getMaxRedeliveries()
    throws DfException;

  public abstract boolean getRetainDeadMessage()
    throws DfException;

  public abstract int getRetainPeriod()
    throws DfException;

  /**
   * Seconds a new message lives; zero or less means the one-year default.
   */
  public abstract int getExpirationInterval()
    throws DfException;

  public abstract int getDefaultPriority()
    throws DfException;

  public abstract int getDeliveryTimeout()
    throws DfException;

  public abstract void save()
    throws DfException;

  /**
   * isOwner and the three can checks each test one user, given by name.
   */
  public abstract boolean isOwner(String userName)
    throws DfException;

  public abstract boolean canProduce(String userName)
    throws DfException;

  public abstract boolean canConsume(String userName)
    throws DfException;

  public abstract boolean canBrowse(String userName)
    throws DfException;

  /**
   * grant and revoke each act on one user, with the permission passed as an int code.
   */
  public abstract void grant(String userName, int permission)
    throws DfException;

  public abstract void revoke(String userName, int permission)
    throws DfException;
}
