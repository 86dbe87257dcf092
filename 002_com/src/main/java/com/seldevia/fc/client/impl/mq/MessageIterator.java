/*
 * Turns a list of message ids into message objects lazily: each next() fetches one object through
 * ISession.getObject and casts it to the caller's message type. size() reports the id count fixed
 * at construction, which MessageCollection uses to size its list before any fetch.
 */
package com.seldevia.fc.client.impl.mq;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks the messages of a queue whose ids the server returned, fetching each message object from
 * the session only when it is reached.
 *
 * @param <M> the message type of the queue layout, IMessage or IDfMessage
 */
public class MessageIterator<M> implements Iterator<M>
{
    /**
     * @param session the session the messages are fetched through
     * @param queue   the queue the ids were read from
     * @param ids     the message ids, in the order the server returned them
     */
    public MessageIterator(ISession session, Object queue, List<IDfId> ids)
    {
        m_session = session;
        m_queue = queue;
        m_ids = ids.iterator();
        // Taken from the list at construction, so it stays the total however far the walk has
        // gone.
        m_size = ids.size();
    }

    public boolean hasNext()
    {
        return m_ids.hasNext();
    }

    /**
     * A message that can no longer be fetched fails as an unchecked DfRuntimeException, since
     * Iterator.next declares no checked exception.
     */
    @SuppressWarnings("unchecked")
    public M next()
    {
        if (!m_ids.hasNext())
            throw new NoSuchElementException();
        IDfId id = m_ids.next();
        try
        {
            // The cast is unchecked, so a fetched object of another type fails only where the
            // caller uses it as M.
            return (M) m_session.getObject(id);
        }
        catch (DfException e)
        {
            // The failed id has already been consumed, so a caller that catches this and goes on
            // receives the next message.
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * How many messages the iterator walks in all.
     */
    int size()
    {
        return m_size;
    }

    public String toString()
    {
        return "MessageIterator{queue=" + m_queue + ", size=" + m_size + "}";
    }

    private final ISession m_session;
    private final Object m_queue;
    private final Iterator<IDfId> m_ids;
    private final int m_size;
}
