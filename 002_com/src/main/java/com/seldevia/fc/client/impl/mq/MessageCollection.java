/*
 * Wraps a one-shot MessageIterator in a collection. The first iterator() call drains it into a
 * list under the object's lock, and every later walk reads that list.
 */
package com.seldevia.fc.client.impl.mq;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The messages a queue call returned. The message objects are fetched through the iterator on
 * first use and then kept, so the collection can be walked more than once.
 *
 * @param <M> the message type of the queue layout, IMessage or IDfMessage
 */
public class MessageCollection<M> extends AbstractCollection<M>
{
    public MessageCollection(MessageIterator<M> iterator)
    {
        m_iterator = iterator;
    }

    private synchronized List<M> getMessages()
    {
        if (m_messages == null)
        {
            // The iterator's id count sizes the list up front.
            m_messages = new ArrayList<M>(m_iterator.size());
            while (m_iterator.hasNext())
                m_messages.add(m_iterator.next());
        }
        return m_messages;
    }

    public Iterator<M> iterator()
    {
        return getMessages().iterator();
    }

    public int size()
    {
        // Before any walk this reads the iterator's id count, so calling size() fetches no
        // messages.
        return (m_messages != null) ? m_messages.size() : m_iterator.size();
    }

    private final MessageIterator<M> m_iterator;
    private List<M> m_messages;
}
