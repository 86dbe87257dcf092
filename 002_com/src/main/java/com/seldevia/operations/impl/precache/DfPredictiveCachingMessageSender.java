/*
 * Builds DMS messages from info objects and buffers them, sending the whole buffer once it holds
 * at least the configured number. The argument-free sendMessages sends whatever is left. The
 * buffer is shared across calls, so callers must call it after the last object or the final
 * partial batch is never sent.
 */
package com.seldevia.operations.impl.precache;

import com.seldevia.fc.client.acs.impl.dms.acs.IAcsMessageSendFactory;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

public class DfPredictiveCachingMessageSender implements IDfPredictiveCachingMessageSender
{
    private IDfPredictiveCachingMessageFactory m_messageFactory;
    private final IAcsMessageSendFactory m_acsMessageSendFactory;
    private int m_maxNumberOfMessages;
    private final List<IAcsDmsMessage> m_messages;
    private static final IAcsDmsMessage[] EMPTY_ARRAY = new IAcsDmsMessage[0];
    
    public DfPredictiveCachingMessageSender(
            IDfPredictiveCachingMessageFactory messageFactory,
            IAcsMessageSendFactory acsMessageSendFactory, int maxNumberOfMessages)
    {
        super();
        m_messageFactory = messageFactory;
        m_acsMessageSendFactory = acsMessageSendFactory;
        m_maxNumberOfMessages = maxNumberOfMessages;
        m_messages = new ArrayList<IAcsDmsMessage>();
    }
    public void sendMessages(IAcsMessageInfoObject messageInfoObject)
            throws DfException
    {
        if (!messageInfoObject.isProcessed())
        {
            final List<IAcsDmsMessage> newMessages = m_messageFactory.getMessages(messageInfoObject);
            messageInfoObject.add(newMessages);
            m_messages.addAll(newMessages);
            // The count is checked only after a whole object's messages are added, so a batch can
            // exceed the limit: with a limit of 10, 8 buffered plus 5 new sends 13 at once.
            if (m_messages.size() >= m_maxNumberOfMessages)
            {
                m_acsMessageSendFactory.send(m_messages.toArray(EMPTY_ARRAY));
                m_messages.clear();
            }
            // Set only after building and any send succeed; if either throws, the object stays
            // unprocessed.
            messageInfoObject.setProcessed();
        }

    }
    public void sendMessages() throws DfException
    {
        if (m_messages.size() > 0)
        {
            m_acsMessageSendFactory.send(m_messages.toArray(EMPTY_ARRAY));
            m_messages.clear();
        }
    }
}
