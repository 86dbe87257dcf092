/*
 * Builds a create message_queue statement from a queue name and a set of attribute definitions,
 * runs it, and returns a queue object bound to the session and to the queue's configuration. A
 * single shared instance is reached through getInstance, and the constructor is private. The
 * session must be at server version 7 or higher, and it must also implement ISession, because both
 * the query and the queue manager are reached through casts to it.
 */
package com.seldevia.fc.client.impl.mq;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.internal.mq.IMessageQueue;
import com.seldevia.fc.client.internal.mq.IMessageQueueConfig;
import com.seldevia.fc.client.internal.mq.IMessageQueueFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;

import java.util.Collection;

public class MessageQueueFactory
  implements IMessageQueueFactory
{
  private static final IMessageQueueFactory INSTANCE = new MessageQueueFactory();

  private MessageQueueFactory()
  {
  }

  public static IMessageQueueFactory getInstance()
  {
    return INSTANCE;
  }

  public IMessageQueue createMessageQueue(IDfSession session, String queueName, Collection<IDfAttr> attrs)
    throws DfException
  {
    // Servers older than version 7 are rejected before any statement is built, and the server
    // version is passed as the message argument.
    if (!(DfUtil.isServerVersion7OrHigher(session))) {
      throw new DfException("DFC_MQ_NOT_SUPPORTED", new Object[] { session.getServerVersion() });
    }

    String createMQQuery = "create message_queue " + queueName + "(";
    boolean firstAttr = true;
    // Attributes are joined with comma separators, and an empty collection yields "create
    // message_queue name()". For example, a repeating, qualifiable string attribute a of length 32
    // becomes a, then its type string, then (32) REPEATING.
    for (IDfAttr attr : attrs) {
      if (firstAttr)
        firstAttr = false;
      else {
        createMQQuery = createMQQuery + ", ";
      }

      createMQQuery = createMQQuery + attr.getName() + " " + Attribute.getDataTypeString(attr.getDataType());

      // A (length) suffix is added only for string attributes with a nonzero length.
      if ((attr.getDataType() == IDfAttr.DM_STRING) && (attr.getLength() != 0)) {
        createMQQuery = createMQQuery + "(";
        createMQQuery = createMQQuery + attr.getLength();
        createMQQuery = createMQQuery + ")";
      }

      if (attr.isRepeating()) {
        createMQQuery = createMQQuery + " ";
        createMQQuery = createMQQuery + "REPEATING";
      }

      // Qualifiable attributes stop here, and every other attribute gets NOT QUALIFIABLE appended.
      if (attr.isQualifiable())
        continue;
      createMQQuery = createMQQuery + " ";
      createMQQuery = createMQQuery + "NOT QUALIFIABLE";
    }

    createMQQuery = createMQQuery + ")";

    ITypedDataIterator itor = ((ISession)session).query(createMQQuery, true, false);

    // An error is raised only when the first result row carries a null new_object_ID. An empty
    // result still goes on to return a queue.
    if (itor.hasNext()) {
      ITypedData result = itor.next();
      IDfId idObj = result.getId("new_object_ID");
      if (idObj.isNull()) {
        throw new DfException("DFC_MQ_CREATE", new Object[] { queueName });
      }
    }

    // After creation, the configuration is read back through the session's manager, which is cast
    // to the concrete MessageQueueManager.
    MessageQueueManager mqManager = (MessageQueueManager)((ISession)session).getMessageQueueManager();
    IMessageQueueConfig configObject = mqManager.getMessageQueueConfig(queueName);

    return new MessageQueue((ISession)session, queueName, configObject);
  }
}
