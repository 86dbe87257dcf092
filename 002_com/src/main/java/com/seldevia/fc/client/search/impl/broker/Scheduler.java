/*
 * Splits each ServerQuery into per-source Actions, queues them on two ActionQueues, and tracks
 * their progress through callbacks from the broker threads that take work from those queues. The
 * constructor starts the DocbaseBroker and ECISBroker threads, and search() records a query's
 * actions in m_actionMapping before queueing them. Brokers then report through processing, found,
 * failed, unprocessable, stopped and done. Each action that finishes leaves the mapping, and the
 * last one out tells the ResultReceiver the query is done. connectToQueryMgt must be called before
 * search, since the receiver is used without a null check. After shutdown(), every later call only
 * marks actions or returns.
 */
package com.seldevia.fc.client.search.impl.broker;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.data.ServerQuery;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class Scheduler implements QueryHandler
{

    /**
     * Broker counts come from the search config. Each broker takes the queue it is handed, so
     * docbase and ECIS work never share threads.
     */
    public Scheduler()
    {
        m_ecisPendings = new ActionQueue();
        m_docBasePendings = new ActionQueue();
        m_actionMapping = new Hashtable();
        m_docbaseBrokersNb = SearchConfigFactory.getConfig().getMaxDocbaseBrokers();
        m_ecisBrokersNb = SearchConfigFactory.getConfig().getMaxEcisBrokers();
        m_brokerGrp = new ThreadGroup(Thread.currentThread().getThreadGroup(), "Brokers");
        // Java caps a thread's priority at its group's maximum, so the setPriority(3) calls below
        // leave each broker at priority 1.
        m_brokerGrp.setMaxPriority(1);
        for(int i = 0; i < m_docbaseBrokersNb; i++)
        {
            // Threads are numbered from 1, so i = 0 is named "DocbaseBroker (1)".
            DocbaseBroker broker = new DocbaseBroker(this, m_brokerGrp, (new StringBuffer("DocbaseBroker (")).append(String.valueOf(i + 1)).append(")").toString(), m_docBasePendings);
            broker.setPriority(3);
            broker.start();
        }

        for(int i = 0; i < m_ecisBrokersNb; i++)
        {
            ECISBroker broker = new ECISBroker(this, m_brokerGrp, (new StringBuffer("ECISBroker (")).append(String.valueOf(i + 1)).append(")").toString(), m_ecisPendings);
            broker.setPriority(3);
            broker.start();
        }

        if(DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, (new StringBuffer("Spawned [")).append(m_ecisBrokersNb).append("] ECIS brokers ").append("and [").append(m_docbaseBrokersNb).append("] Docbase brokers").toString(), null, null);
    }

    /**
     * Rejects null up front; search, found, status and done all call the receiver without checking
     * it.
     */
    public void connectToQueryMgt(ResultReceiver queryMgr)
    {
        if(queryMgr == null)
            throw new NullPointerException();
        m_queryMgr = queryMgr;
    }

    /**
     * Does nothing after shutdown, for a null query, or for a query whose actions are still
     * mapped, so a repeated search of the same running query is ignored.
     */
    public void search(ServerQuery query, int priority, boolean forceUpdate)
    {
        if(m_hasShutdown)
            return;
        if(query == null || m_actionMapping.containsKey(query))
            return;
        DfQueryDefinition queryDef = query.getQuery();
        Vector unprocessedActions = new Vector(queryDef.getSelectedSourceCount());
        IDfEnumeration sourceNamesEnum = queryDef.getSelectedSources();
        ArrayList extSources = new ArrayList(queryDef.getSelectedSourceCount());
        // Docbase sources get one action each; external sources are grouped into a single action
        while(sourceNamesEnum.hasMoreElements())
        {
            IDfSearchSource source = (IDfSearchSource)sourceNamesEnum.nextElement();
            String sourceName = source.getName();
            if(source.getType() == IDfSearchSource.SRC_TYPE_DOCBASE)
            {
                Action createdAction = new Action(query, sourceName, priority);
                unprocessedActions.addElement(createdAction);
                if(DfLogger.isDebugEnabled(this))
                    DfLogger.debug(this, (new StringBuffer("Create action ")).append(createdAction).toString(), null, null);
            } else
            if(source.getType() == IDfSearchSource.SRC_TYPE_EXTERNAL)
                extSources.add(sourceName);
            else
                m_queryMgr.status(query, sourceName, new DfQueryEvent(IDfQueryEvent.ERROR, IDfQueryEvent.UNAVAILABLE, sourceName, "Source is not available"));
        }

        if(extSources.size() > 0)
        {
            Action createdAction = new Action(query, extSources, priority);
            unprocessedActions.addElement(createdAction);
            if(DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, (new StringBuffer("Create action ")).append(createdAction).toString(), null, null);
        }
        // With no actions, the query is reported done at once and never enters the mapping.
        if(unprocessedActions.size() == 0)
        {
            m_queryMgr.done(query);
            return;
        }
        // The mapping is filled before any action is queued, so a broker callback can always find
        // the query. Holding the query's monitor keeps stop() and removeActionFromMapping, which
        // lock the same object, from changing this Vector until every action is queued.
        m_actionMapping.put(query, unprocessedActions);
        synchronized(query)
        {
            for(int i = 0; i < unprocessedActions.size(); i++)
            {
                Action action = (Action)unprocessedActions.elementAt(i);
                if(action.isDocbase())
                    m_docBasePendings.put(action);
                else
                    m_ecisPendings.put(action);
            }

            if(DfLogger.isDebugEnabled(this))
            {
                DfLogger.debug(this, (new StringBuffer("ECIS busy level = ")).append(m_ecisPendings.size()).append("/").append(m_ecisBrokersNb).toString(), null, null);
                DfLogger.debug(this, (new StringBuffer("Docbases busy level = ")).append(m_docBasePendings.size()).append("/").append(m_docbaseBrokersNb).toString(), null, null);
            }
        }
    }

    /**
     * Pulls the query's still-queued actions from both queues and marks every mapped action with
     * state 3. It then aborts any broker already running one. The receiver is not told the query
     * is done; the mapping entry is simply dropped.
     */
    public void stop(ServerQuery query)
    {
        if(m_hasShutdown)
            return;
        synchronized(query)
        {
            Vector unprocessedActions = (Vector)m_actionMapping.get(query);
            if(unprocessedActions == null)
                return;
            List removedECISPendingActions = m_ecisPendings.removeQuery(query);
            List removedDocbasePendingActions = m_docBasePendings.removeQuery(query);
            Enumeration actions = unprocessedActions.elements();
            while(actions.hasMoreElements())
            {
                Action currentAction = (Action)actions.nextElement();
                Broker activeBroker = currentAction.getBroker();
                // State 3 is what stopped, done and failed look for, so an aborted broker's later
                // callback moves the action to state 4 instead of reporting results.
                currentAction.setState(3);
                if(activeBroker != null)
                    activeBroker.abort();
            }

            // Actions that never reached a broker get no callback, so they are moved to state 4
            // here.
            setActionsStopped(removedECISPendingActions);
            setActionsStopped(removedDocbasePendingActions);
            unprocessedActions.removeAllElements();
            m_actionMapping.remove(query);
        }
    }

    private void setActionsStopped(List actionsList)
    {
        if(actionsList.size() > 0)
        {
            Iterator actions = actionsList.iterator();
            while(actions.hasNext()) 
            {
                Action currentAction = (Action)actions.next();
                currentAction.setState(4);
            }
        }
    }

    /**
     * State 1 is the state that found and failed treat as a live run.
     */
    public void processing(Action action, Broker broker)
    {
        action.setState(1);
        action.setBroker(broker);
    }

    public void found(Action action, String sourceName, List results)
    {
        if(m_hasShutdown)
        {
            action.setState(6);
            return;
        }
        // Results are forwarded only while the action is in state 1. Results arriving after stop()
        // are dropped, as are null or empty lists.
        if(action.getState() == 1)
            if(results != null && results.size() > 0)
                m_queryMgr.found(action.getServerQuery(), sourceName, results);
    }

    public void stopped(Action action)
    {
        if(action.getState() == 3)
            action.setState(4);
    }

    /**
     * From state 1 the action moves to state 2. One UNREACHABLE event goes out per source, so an
     * external action with two sources sends two events. The action then leaves the mapping, which
     * may complete the query, and ends in state 6.
     */
    public void failed(Action action)
    {
        if(m_hasShutdown)
        {
            action.setState(6);
            return;
        }
        switch(action.getState())
        {
        case 1:
            action.setState(2);
            for(Iterator sources = action.getSources().iterator(); sources.hasNext();)
            {
                String source = (String)sources.next();
                status(action, new DfQueryEvent(IDfQueryEvent.ERROR, IDfQueryEvent.UNREACHABLE, source, "Unable to process query"));
            }

            // The action is still in state 2 during removal, not 4, so if it is the last one the
            // query is reported done.
            removeActionFromMapping(action);
            action.setState(6);
            break;

        // stop() already removed the mapping entry, so only the state changes here.
        case 3:
            action.setState(4);
            break;

        case 2:
        case 4:
        default:
            assert false : (new StringBuffer("Scheduler.done(): Action is not in expected state. Action state:")).append(action.getState()).toString();
            break;
        }
    }

    public void unprocessable(Action action)
    {
        if(m_hasShutdown)
        {
            action.setState(6);
            return;
        } else
        {
            // No status event is sent. If this was the query's last action, the query is reported
            // done unless the action is in state 4.
            removeActionFromMapping(action);
            action.setState(6);
            return;
        }
    }

    public void done(Action action)
    {
        if(m_hasShutdown)
        {
            action.setState(6);
            return;
        }
        // Removal happens before the state changes, so an action still in state 1 that is the last
        // of its query triggers done. After stop() the entry is gone and removal does nothing.
        removeActionFromMapping(action);
        switch(action.getState())
        {
        case 1:
            action.setState(5);
            break;

        case 3:
            action.setState(4);
            break;

        case 2:
        case 4:
        default:
            assert false : (new StringBuffer("Scheduler.done(): Action is not in expected state. Action state:")).append(action.getState()).toString();
            break;
        }
    }

    public void status(Action action, IDfQueryEvent event)
    {
        if(m_hasShutdown)
            return;
        if(DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, (new StringBuffer("Send event ")).append(event).append(" for action ").append(action).toString(), null, null);
        // The event's own source name is passed on, so per-source events from a grouped external
        // action stay distinct.
        m_queryMgr.status(action.getServerQuery(), event.getSource(), event);
    }

    public void shutdown()
    {
        if(DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "shutdown", null, null);
        // The flag is set first so that callbacks racing with shutdown take their early-return
        // branches and never touch the receiver or the nulled mapping.
        m_hasShutdown = true;
        m_queryMgr = null;
        for(Enumeration queryEnum = m_actionMapping.elements(); queryEnum.hasMoreElements();)
        {
            Vector actions = (Vector)queryEnum.nextElement();
            for(Enumeration actionEnum = actions.elements(); actionEnum.hasMoreElements();)
            {
                Action action = (Action)actionEnum.nextElement();
                // Actions in state 1 are left alone because a broker is still running them; its
                // later callback sets state 6.
                if(action.getState() != 1)
                    action.setState(6);
            }

            actions.removeAllElements();
        }

        m_actionMapping.clear();
        m_actionMapping = null;
        // activeCount is only an estimate, so the loop uses the count that enumerate actually
        // filled. Threads in the group that are not Brokers are skipped.
        int brokerNb = m_brokerGrp.activeCount();
        Thread brokerList[] = new Thread[brokerNb];
        brokerNb = m_brokerGrp.enumerate(brokerList);
        for(int brokerIndex = 0; brokerIndex < brokerNb; brokerIndex++)
            if(brokerList[brokerIndex] instanceof Broker)
                ((Broker)brokerList[brokerIndex]).shutdown();

        m_ecisPendings.shutdown();
        m_ecisPendings = null;
        m_docBasePendings.shutdown();
        m_docBasePendings = null;
        m_brokerGrp = null;
    }

    /**
     * Example: with two mapped actions, the first removal leaves one and does nothing more. The
     * second empties the Vector, drops the entry and calls done(query), unless that last action is
     * in state 4.
     */
    private void removeActionFromMapping(Action action)
    {
        ServerQuery query = action.getServerQuery();
        boolean notifyQueryDone = false;
        synchronized(query)
        {
            Vector pendingActions = (Vector)m_actionMapping.get(query);
            if(pendingActions != null)
            {
                pendingActions.removeElement(action);
                if(pendingActions.size() == 0)
                {
                    if(action.getState() != 4)
                        notifyQueryDone = true;
                    m_actionMapping.remove(query);
                }
            }
        }
        // The receiver is called after the query's monitor is released.
        if(notifyQueryDone)
            m_queryMgr.done(query);
    }

    private ResultReceiver m_queryMgr;
    private ActionQueue m_ecisPendings;
    private ActionQueue m_docBasePendings;
    /**
     * Maps each ServerQuery to the Vector of its actions that have not finished. The presence of a
     * key is what blocks a duplicate search.
     */
    private Hashtable m_actionMapping;
    private ThreadGroup m_brokerGrp;
    private boolean m_hasShutdown;
    private int m_docbaseBrokersNb;
    private int m_ecisBrokersNb;
    private static final String BROKER_THREAD_GROUP_NAME = "Brokers";

    {
        m_hasShutdown = false;
    }

}
