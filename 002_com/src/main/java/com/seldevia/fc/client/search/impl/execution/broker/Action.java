/*
 * An unchanging description of what to search, plus two volatile fields, state and broker. Other
 * threads read and write those two fields while the action is queued or running.
 */
package com.seldevia.fc.client.search.impl.execution.broker;

import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The search of one query on some of its sources, run by one broker. A docbase or local source
 * gets an action of its own; the remote sources of a query share one. The Scheduler moves the
 * state: 0 pending, 1 processing, 2 failed, 3 stopping, 4 stopped, 5 done, 6 removed.
 */
public class Action
{
    private final ServerQuery m_query;
    private final List<IDfSearchSource> m_sources;
    private final int m_priority;
    /**
     * Starts at 0 (pending) by default. setState accepts any int and does not check the
     * transition.
     */
    private volatile int m_state;
    /**
     * Written by the job that wraps the action, and volatile so a thread stopping the action sees
     * the assigned broker.
     */
    private volatile Broker m_broker;

    public Action(ServerQuery query, IDfSearchSource source, int priority)
    {
        this(query, Collections.singletonList(source), priority);
    }

    public Action(ServerQuery query, List<IDfSearchSource> sources, int priority)
    {
        m_query = query;
        // Copied and wrapped so that later changes to the caller's list never change what the
        // action searches. An empty list is accepted, but getFirstSource then throws.
        m_sources = Collections.unmodifiableList(new ArrayList<IDfSearchSource>(sources));
        m_priority = priority;
    }

    public ServerQuery getServerQuery()
    {
        return m_query;
    }

    /**
     * The sources (IDfSearchSource) searched by this action.
     */
    public List<IDfSearchSource> getSources()
    {
        return m_sources;
    }

    public IDfSearchSource getFirstSource()
    {
        return m_sources.get(0);
    }

    /**
     * True when the action searches one docbase.
     */
    public boolean isDocbase()
    {
        // Gives false for a single remote or local source, and for several sources even when one
        // of them is a docbase.
        return m_sources.size() == 1 && getFirstSource().getType() == IDfSearchSource.SRC_TYPE_DOCBASE;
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

    @Override
    public String toString()
    {
        // A separator is added only after the first name, so sources a and b print as "a,b".
        StringBuilder sources = new StringBuilder();
        for (IDfSearchSource source : m_sources)
            sources.append(sources.length() == 0 ? "" : ",").append(source.getName());
        return "Action[" + sources + " state=" + m_state + " priority=" + m_priority + "]";
    }
}
