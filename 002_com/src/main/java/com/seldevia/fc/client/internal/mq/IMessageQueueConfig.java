/*
 * Exposes a queue's settings through setters, getters and save: redelivery limit, dead-message
 * retention, retention period, expiration interval, default priority and delivery timeout. It also
 * provides per-user permission checks and grant and revoke. Property names and default values are
 * kept as constants.
 */
package com.seldevia.fc.client.internal.mq;

import com.seldevia.fc.common.DfException;

public abstract interface IMessageQueueConfig
{
  /**
   * The permission codes are distinct bits, so they combine with bitwise OR. For example, browse
   * plus consume is 1 | 4 = 5, and all three together are 7.
   */
  public static final int MQ_PERM_BROWSE = 1;
  public static final int MQ_PERM_PRODUCE = 2;
  public static final int MQ_PERM_CONSUME = 4;
  /**
   * The string names follow the bits above in order: browse is 1, produce is 2 and consume is 4.
   */
  public static final String MQ_PERM_BROWSE_STRING = "browse";
  public static final String MQ_PERM_PRODUCE_STRING = "produce";
  public static final String MQ_PERM_CONSUME_STRING = "consume";
  /**
   * Six of these names have a matching _DEFAULT constant below. queue_name, queue_users and
   * permissions have none.
   */
  public static final String PROP_QUEUE_NAME = "queue_name";
  public static final String PROP_MAX_REDELIVERIES = "max_redeliveries";
  public static final String PROP_RETAIN_DEAD_MESSAGE = "retain_dead_message";
  public static final String PROP_RETAIN_PERIOD = "retain_period";
  public static final String PROP_EXPIRATION_INTERVAL = "expiration_interval";
  public static final String PROP_DEFAULT_PRIORITY = "default_priority";
  public static final String PROP_DELIVERY_TIMEOUT = "delivery_timeout";
  public static final String PROP_QUEUE_USERS = "queue_users";
  public static final String PROP_PERMISSIONS = "permissions";
  /**
   * Default priority 5 is the same value as IMessage.MSG_DEFAULT_PRIORITY, and dead messages are
   * not retained by default.
   */
  public static final int PROP_MAX_REDELIVERIES_DEFAULT = 3;
  public static final boolean PROP_RETAIN_DEAD_MESSAGE_DEFAULT = false;
  public static final int PROP_RETAIN_PERIOD_DEFAULT = 4320;
  public static final int PROP_EXPIRATION_INTERVAL_DEFAULT = 0;
  public static final int PROP_DEFAULT_PRIORITY_DEFAULT = 5;
  public static final int PROP_DELIVERY_TIMEOUT_DEFAULT = 3600;

  public abstract void setMaxRedeliveries(int maxRedeliveries)
    throws DfException;

  public abstract void setRetainDeadMessage(boolean retainDeadMessage)
    throws DfException;

  public abstract void setRetainPeriod(int retainPeriod)
    throws DfException;

  public abstract void setExpirationInterval(int expirationInterval)
    throws DfException;

  public abstract void setDefaultPriority(int defaultPriority)
    throws DfException;

  public abstract void setDeliveryTimeout(int deliveryTimeout)
    throws DfException;

  /**
   * The queue name can be read but not set, unlike each tunable value above.
   */
  public abstract String getQueueName()
    throws DfException;

  public abstract int getMaxRedeliveries()
    throws DfException;

  public abstract boolean getRetainDeadMessage()
    throws DfException;

  public abstract int getRetainPeriod()
    throws DfException;

  public abstract int getExpirationInterval()
    throws DfException;

  public abstract int getDefaultPriority()
    throws DfException;

  public abstract int getDeliveryTimeout()
    throws DfException;

  public abstract void save()
    throws DfException;

  /**
   * Each check takes a user name and answers for that single user.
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
   * grant and revoke take an int permissions value, which can be built from the MQ_PERM bit
   * constants.
   */
  public abstract void grant(String userName, int permissions)
    throws DfException;

  public abstract void revoke(String userName, int permissions)
    throws DfException;
}
