/*
 * Describes one scheduled unit of search work. The query, the sources it covers and the priority
 * are fixed at construction, while the state and the broker change as the Scheduler and the
 * brokers handle the action. Those two fields are volatile, so a value set on one thread is seen
 * by the others.
 */
package com.seldevia.fc.client.search.impl.broker;

import com.seldevia.fc.client.search.impl.data.ServerQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The search of one query on some of its sources, run by one broker. A docbase source gets an
 * action of its own (named by getDocbaseSource()); the external sources of a query share one.
 * The Scheduler moves the state: 0 pending, 1 processing, 2 failed, 3 stopping, 4 stopped,
 * 5 done, 6 removed.
 */
public class Action
{
    private final ServerQuery m_query;
    private final List m_sources;
    private final String m_docbaseSource;
    private final int m_priority;
    /**
     * Starts at 0, pending, as the int default.
     */
    private volatile int m_state;
    private volatile Broker m_broker;

    public Action(ServerQuery query, String docbaseSource, int priority)
    {
        m_query = query;
        // The single docbase is also the only entry of the source list, so getSources works the
        // same way for both kinds of action.
        m_sources = Collections.singletonList(docbaseSource);
        m_docbaseSource = docbaseSource;
        m_priority = priority;
    }

    public Action(ServerQuery query, List sources, int priority)
    {
        m_query = query;
        // The list is copied and then wrapped, so neither the caller's list nor the users of
        // getSources can change the sources.
        m_sources = Collections.unmodifiableList(new ArrayList(sources));
        m_docbaseSource = null;
        m_priority = priority;
    }

    public ServerQuery getServerQuery()
    {
        return m_query;
    }

    /**
     * The names (String) of the sources searched by this action.
     */
    public List getSources()
    {
        return m_sources;
    }

    /**
     * The docbase searched by this action, or null for an action on external sources.
     */
    public String getDocbaseSource()
    {
        return m_docbaseSource;
    }

    public boolean isDocbase()
    {
        return m_docbaseSource != null;
    }

    public int getPriority()
    {
        return m_priority;
    }

    public int getState()
    {
        return m_state;
    }

    public void setState(int state)
    {
        m_state = state;
    }

    /**
     * The broker that runs the action, or null before it was handed to one.
     */
    public Broker getBroker()
    {
        return m_broker;
    }

    public void setBroker(Broker broker)
    {
        m_broker = broker;
    }

    public String toString()
    {
        return "Action[" + (isDocbase() ? m_docbaseSource : m_sources.toString()) + " state=" + m_state + " priority=" + m_priority + "]";
    }
}
