/*
 * Implements a named message queue whose messages are repository objects of the type "dmc_mq_"
 * plus the queue name. Before each operation it checks the current user against the queue's
 * config: producing for save, consuming for acquire and acknowledge, browsing for get and count,
 * and superuser, system admin or owner rights for purge. Acquiring, acknowledging, browsing,
 * purging and counting are handed to the session's docbase API by queue name. Multi-message
 * results come back as a MSG_COUNT plus repeating MSG_IDS, which are wrapped in a MessageIterator
 * and MessageCollection.
 */
package com.seldevia.fc.client.impl.mq;

import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.internal.mq.IMessage;
import com.seldevia.fc.client.internal.mq.IMessageQueue;
import com.seldevia.fc.client.internal.mq.IMessageQueueConfig;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MessageQueue
  implements IMessageQueue
{
  private ISession session;
  private String queueName;
  private String queueTypeName;
  private IMessageQueueConfig config;
  
  public MessageQueue(ISession session, String queueName, IMessageQueueConfig config)
  {
    this.session = session;
    this.config = config;
    this.queueName = queueName;
    // For example, the queue name "orders" gives the type "dmc_mq_orders", which createMessage
    // instantiates.
    this.queueTypeName = ("dmc_mq_" + queueName);
  }
  
  public IMessage createMessage()
    throws DfException
  {
    // createMessage never calls save; save(IMessage) does that after the producer check.
    IMessage message = (IMessage)session.newObject(queueTypeName);
    
    message.setInt("msg_state", 1);
    message.setInt("msg_priority", 5);
    message.setInt("msg_redelivery_count", 0);
    String docbaseName = session.getDocbase().getName();
    // The sender comes from the session manager's identity for this session's docbase, not from
    // session.getUser.
    message.setString("msg_sender", session.getSessionManager().getIdentity(docbaseName).getUser());
    DfTime now = new DfTime();
    message.setCreationTime(now);
    message.setUpdateTime(now);
    // The interval is in seconds. For example, 3600 sets expiration to now plus 3,600,000 ms. Zero
    // or a negative value falls through to the one-year default.
    int expirationInterval = config.getExpirationInterval();
    
    Date date = now.getDate();
    long timeInMsecs = date.getTime();
    if (expirationInterval > 0)
    {
      // The 1000L operand makes this long multiplication, so a large int interval cannot overflow.
      long intervalInMsecs = expirationInterval * 1000L;
      timeInMsecs += intervalInMsecs;
    }
    else
    {
      // No configured interval: messages expire after one year
      long oneYear = 31536000L;
      // 31,536,000 seconds is 365 days, so 31,536,000,000 ms is added.
      long oneYearInMsecs = 1000L * oneYear;
      timeInMsecs += oneYearInMsecs;
    }
    date.setTime(timeInMsecs);
    DfTime expirationTime = new DfTime(date);
    message.setExpirationTime(expirationTime);
    
    return message;
  }
  
  public void save(IMessage message)
    throws DfException
  {
    String userName = session.getUser(null).getUserName();
    // Permission is checked against the name of the user from session.getUser(null) before
    // anything is written.
    if (!getConfig().canProduce(userName)) {
      throw new DfException("DFC_MQ_CANNOT_PRODUCE", new Object[] { userName, queueName });
    }
    message.save();
  }
  
  public IMessage acquireNext(String recipient)
    throws DfException
  {
    String userName = session.getUser(null).getUserName();
    if (!getConfig().canConsume(userName)) {
      throw new DfException("DFC_MQ_CANNOT_CONSUME", new Object[] { userName, queueName });
    }
    // This asks the server for at most one message. A MSG_COUNT of 0 yields null; otherwise only
    // the first MSG_IDS entry is fetched as an object.
    ITypedData data = session.getDocbaseApi().acquireMessages(1, queueName, recipient);
    
    int returnedCount = data.getInt("MSG_COUNT");
    IMessage message = null;
    if (returnedCount == 0)
    {
      message = null;
    }
    else
    {
      IDfId id = data.getRepeatingId("MSG_IDS", 0);
      message = (IMessage)session.getObject(id);
    }
    return message;
  }
  
  public IMessage acquireNext()
    throws DfException
  {
    // A null recipient is passed straight to acquireMessages.
    return acquireNext(null);
  }
  
  public Collection<IMessage> acquireNextBatch(int batchSize, String recipient)
    throws DfException
  {
    // The size is validated before the permission check, so a size of 0 raises
    // IllegalArgumentException even for a user who may not consume.
    if (batchSize <= 0) {
      throw new IllegalArgumentException("Batch size must be a positive integer.");
    }
    String userName = session.getUser(null).getUserName();
    if (!getConfig().canConsume(userName)) {
      throw new DfException("DFC_MQ_CANNOT_CONSUME", new Object[] { userName, queueName });
    }
    ITypedData data = session.getDocbaseApi().acquireMessages(batchSize, queueName, recipient);
    int returnedCount = data.getInt("MSG_COUNT");
    
    // IDs are kept in the order the server returned them, and the list may be empty when MSG_COUNT
    // is 0.
    List<IDfId> msgIdList = new LinkedList();
    for (int i = 0; i < returnedCount; i++)
    {
      IDfId id = data.getRepeatingId("MSG_IDS", i);
      msgIdList.add(id);
    }
    MessageIterator msgIterator = new MessageIterator(session, this, msgIdList);
    return new MessageCollection(msgIterator);
  }
  
  public Collection<IMessage> acquireNextBatch(int batchSize)
    throws DfException
  {
    return acquireNextBatch(batchSize, null);
  }
  
  public void acknowledge(IMessage msg, boolean success, String description)
    throws DfException
  {
    String userName = session.getUser(null).getUserName();
    if (!getConfig().canConsume(userName)) {
      throw new DfException("DFC_MQ_CANNOT_CONSUME", new Object[] { userName, queueName });
    }
    List objIds = new LinkedList();
    objIds.add(msg.getMessageId());
    // A false result throws with the message id, so flushObject below runs only after a successful
    // acknowledgment.
    boolean result = session.getDocbaseApi().acknowledgeMessages(queueName, objIds, success, description);
    if (!result) {
      throw new DfException("DFC_MQ_ACK_MESSAGE", new Object[] { msg.getMessageId().toString(), queueName });
    }
    session.flushObject(msg.getMessageId());
  }
  
  public void acknowledge(Collection<IMessage> messages, boolean success, String description)
    throws DfException
  {
    String userName = session.getUser(null).getUserName();
    if (!getConfig().canConsume(userName)) {
      throw new DfException("DFC_MQ_CANNOT_CONSUME", new Object[] { userName, queueName });
    }
    // Every message in the collection is acknowledged in a single server call.
    List objIds = new LinkedList();
    for (IMessage message : messages) {
      objIds.add(message.getMessageId());
    }
    boolean result = session.getDocbaseApi().acknowledgeMessages(queueName, objIds, success, description);
    if (!result)
    {
      // On failure only the first message's id is reported. With an empty collection,
      // iterator().next() throws NoSuchElementException instead.
      IMessage msg = messages.iterator().next();
      throw new DfException("DFC_MQ_ACK_MESSAGES", new Object[] { msg.getMessageId().toString(), queueName });
    }
    // Flushing happens only once the whole batch has been acknowledged successfully.
    for (IDfId objId : (List<IDfId>) objIds) {
      session.flushObject(objId);
    }
  }
  
  public Collection<IMessage> get(String predicates)
    throws DfException
  {
    String userName = session.getUser(null).getUserName();
    if (!getConfig().canBrowse(userName)) {
      throw new DfException("DFC_MQ_CANNOT_BROWSE", new Object[] { userName, queueName });
    }
    // The predicate string is passed to the server unchanged.
    ITypedData data = session.getDocbaseApi().getMessages(queueName, predicates);
    
    int returnedCount = data.getInt("MSG_COUNT");
    
    List<IDfId> msgIdList = new LinkedList();
    for (int i = 0; i < returnedCount; i++)
    {
      IDfId id = data.getRepeatingId("MSG_IDS", i);
      msgIdList.add(id);
    }
    MessageIterator msgIterator = new MessageIterator(session, this, msgIdList);
    return new MessageCollection(msgIterator);
  }
  
  public IMessage get(IDfId msgId)
    throws DfException
  {
    String userName = session.getUser(null).getUserName();
    if (!getConfig().canBrowse(userName)) {
      throw new DfException("DFC_MQ_CANNOT_BROWSE", new Object[] { userName, queueName });
    }
    // The lookup goes through get(String), so the browse check runs twice. An id that matches
    // nothing gives an empty collection and a null result.
    String predicate = "r_object_id = '" + msgId.toString() + "'";
    Collection<IMessage> messages = get(predicate);
    IMessage message = null;
    if (!messages.isEmpty())
    {
      Iterator iter = messages.iterator();
      message = (IMessage)iter.next();
    }
    return message;
  }
  
  public Collection<IMessage> get(int state)
    throws DfException
  {
    String userName = session.getUser(null).getUserName();
    if (!getConfig().canBrowse(userName)) {
      throw new DfException("DFC_MQ_CANNOT_BROWSE", new Object[] { userName, queueName });
    }
    // For example, state 2 gives the predicate "msg_state = 2".
    String predicate = "msg_state = " + state;
    return get(predicate);
  }
  
  public int purge(IDfId msgId)
    throws DfException
  {
    IDfUser user = session.getUser(null);
    String userName = user.getUserName();
    // Purging needs no canBrowse or canConsume right: being a superuser, a system admin or the
    // configured owner is enough.
    if ((!user.isSuperUser()) && (!user.isSystemAdmin()) && (!getConfig().isOwner(userName))) {
      throw new DfException("DFC_MQ_CANNOT_PURGE", new Object[] { userName });
    }
    String predicate = "r_object_id = '" + msgId.toString() + "'";
    // The return value is whatever count purgeMessages reports for the matching messages.
    return session.getDocbaseApi().purgeMessages(queueName, predicate);
  }
  
  public int purge(int state)
    throws DfException
  {
    IDfUser user = session.getUser(null);
    String userName = user.getUserName();
    if ((!user.isSuperUser()) && (!user.isSystemAdmin()) && (!getConfig().isOwner(userName))) {
      throw new DfException("DFC_MQ_CANNOT_PURGE", new Object[] { userName });
    }
    String predicate = "msg_state = " + state;
    return session.getDocbaseApi().purgeMessages(queueName, predicate);
  }
  
  public int purgeAll()
    throws DfException
  {
    IDfUser user = session.getUser(null);
    String userName = user.getUserName();
    if ((!user.isSuperUser()) && (!user.isSystemAdmin()) && (!getConfig().isOwner(userName))) {
      throw new DfException("DFC_MQ_CANNOT_PURGE", new Object[] { userName });
    }
    // "1=1" is true for every message, so the whole queue is purged.
    String predicate = "1=1";
    return session.getDocbaseApi().purgeMessages(queueName, predicate);
  }
  
  public int getCount(String predicates)
    throws DfException
  {
    String userName = session.getUser(null).getUserName();
    if (!getConfig().canBrowse(userName)) {
      throw new DfException("DFC_MQ_CANNOT_BROWSE", new Object[] { userName, queueName });
    }
    return session.getDocbaseApi().getMessageCount(queueName, predicates);
  }
  
  public int getCount(int state)
    throws DfException
  {
    String userName = session.getUser(null).getUserName();
    if (!getConfig().canBrowse(userName)) {
      throw new DfException("DFC_MQ_CANNOT_BROWSE", new Object[] { userName, queueName });
    }
    String predicate = "msg_state = " + state;
    // Delegating to getCount(String) repeats the browse check before the count is requested.
    return getCount(predicate);
  }
  
  public IMessageQueueConfig getConfig()
    throws DfException
  {
    // This is the config given to the constructor; it is never reloaded, so every permission check
    // uses that same object.
    return config;
  }
}
