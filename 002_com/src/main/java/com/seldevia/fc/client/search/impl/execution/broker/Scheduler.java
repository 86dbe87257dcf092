package com.seldevia.fc.client.search.impl.execution.broker;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.execution.adapter.AdaptersManager;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Tracks, for each ServerQuery, the Actions submitted to a BrokerService and relays the broker
 * callbacks below to the connected ResultReceiver. connectToQueryMgt must be called before search
 * or any callback, because m_queryMgr is used without a null check.
 */
public class Scheduler implements QueryHandler {

    /**
     * Create a new instance of Scheduler
     */
    public Scheduler() {
        m_hasShutdown = false;
        // Starts with room for 20 queries; each entry maps a ServerQuery to the Vector of its
        // unfinished Actions.
        m_actionMapping = new Hashtable(20);
        m_brokerService = new BrokerService();
    }

    /**
     * Connect query manager to scheduler
     * 
     * @param queryMgr
     *            query manager
     */
    public void connectToQueryMgt(ResultReceiver queryMgr) {
        if (queryMgr == null) {
            throw new NullPointerException();
        }
        m_queryMgr = queryMgr;
    }

    /**
     * Splits the query's selected sources into Actions. Each local source gets its own Action, all
     * remote sources share one Action, and any other source gets an UNAVAILABLE error status. For
     * example, local A and B plus remote C and D give three Actions: A, B and {C, D}.
     */
    public void search(ServerQuery query, int priority, boolean forceUpdate) {
        if (m_hasShutdown) {
            return;
        }

        // A query still in the mapping has Actions pending, so submitting it again is ignored.
        if (m_actionMapping.containsKey(query)) {
            return;
        }

        if (query == null) {
            return;
        }

        DfQueryDefinition queryDefn = query.getQuery();
        Vector actionList = new Vector(queryDefn.getSelectedSourceCount());
        IDfEnumeration sources = queryDefn.getSelectedSources();
        ArrayList toProcess = new ArrayList(queryDefn.getSelectedSourceCount());

        while (sources.hasMoreElements()) {
            IDfSearchSource source = (IDfSearchSource)sources.nextElement();

            if (AdaptersManager.access().isLocal(source)) // if local
            {
                Action action = new Action(query, source, priority);
                actionList.addElement(action);

                if (DfLogger.isDebugEnabled(this))
                    DfLogger.debug(this, "Create action " + action, null, null);
            }
            else if (AdaptersManager.access().isRemote(source)) {
                    toProcess.add(source);
                }
                else {
                    m_queryMgr.status(query, source.getName(), new DfQueryEvent(IDfQueryEvent.ERROR, IDfQueryEvent.UNAVAILABLE, source.getName(),
                            "Source is not available"));
                }
        }

        if (toProcess.size() > 0) {
            Action action = new Action(query, toProcess, priority);
            actionList.addElement(action);

            if (DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "Create action " + action, null, null);
        }

        // With no local or remote source, nothing will ever call back, so the query is reported
        // done at once.
        if (actionList.size() == 0) {
            m_queryMgr.done(query);
        }
        else {
            // The list is stored before any submit, so removeActionFromMapping can find it even if
            // a broker finishes straight away.
            m_actionMapping.put(query, actionList);

            // Holding the query lock while submitting makes stop and removeActionFromMapping,
            // which lock the same query, wait until every Action has been submitted.
            synchronized (query) {
                for (int i = 0; i < actionList.size(); i++) {
                    Action action = (Action)actionList.elementAt(i);

                    m_brokerService.submit(action, this);
                }
            }
        }
    }

    public void stop(ServerQuery query) {
        if (m_hasShutdown) {
            return;
        }
        synchronized (query) {
            Vector actionList = (Vector)m_actionMapping.get(query);

            if (actionList != null) {
                for (Enumeration e = actionList.elements(); e.hasMoreElements();) {
                    Action action = (Action)e.nextElement();
                    // If the service still held the Action and removed it, no broker has it, so
                    // the Action goes straight to state 4 (stopped). Otherwise it is marked 3
                    // (stopping) and its broker, if any, is aborted. A later stopped, done or
                    // failed callback then moves it to 4.
                    if (m_brokerService.removeAction(action)) {
                        action.setState(4);
                    }
                    else {
                        Broker broker = action.getBroker();
                        action.setState(3);
                        if (broker != null)
                            broker.abort();
                    }
                }
                // Removing the mapping here means that later done or failed callbacks for these
                // Actions find no list, so the ResultReceiver is not told the query is done.
                actionList.removeAllElements();
                m_actionMapping.remove(query);

            }
        }
    }

    /**
     * State 1 marks the Action as processing; the result callbacks forward data only in this
     * state.
     */
    public void processing(Action action) {
        action.setState(1);
    }

    public void found(Action action, String sourceName, List results) {
        if (m_hasShutdown) {
            action.setState(6);
            return;
        }
        // Results are forwarded only while processing, so an Action being stopped (state 3) has
        // its results dropped; null or empty lists are skipped.
        if (action.getState() == 1 && results != null && results.size() > 0) {
            m_queryMgr.found(action.getServerQuery(), sourceName, results);
        }
    }

    public void foundCutoffMessage(Action action, String sourceName, String cutoffMessage) {
        if (m_hasShutdown) {
            action.setState(6);
            return;
        }

        if (action.getState() == 1) {
            m_queryMgr.foundCutoffMessage(action.getServerQuery(), sourceName, cutoffMessage);
        }
    }
    
    public void foundFacets(Action action, String sourceName, Iterable<IDfFacet> facets) {
        if (m_hasShutdown) {
            action.setState(6);
            return;
        }

        if (action.getState() == 1) {
            m_queryMgr.foundFacets(action.getServerQuery(), sourceName, facets);
        }
    }

    public void stopped(Action action) {
        // Only a stopping Action is moved to stopped; a callback in any other state leaves the
        // state unchanged.
        if (action.getState() == 3) {
            action.setState(4);
        }
    }

    public void failed(Action action) {
        if (m_hasShutdown) {
            action.setState(6);
            return;
        }

        // A processing Action reports UNREACHABLE for each of its sources and leaves the mapping.
        // A stopping Action just becomes stopped.
        switch (action.getState()) {
        case 1: // processing
            action.setState(2);

            /*
             * send error 72 to client
             */
            Iterator it = action.getSources().iterator();

            while (it.hasNext()) {
                IDfSearchSource source = (IDfSearchSource)it.next();

                status(action, new DfQueryEvent(IDfQueryEvent.ERROR, IDfQueryEvent.UNREACHABLE, source.getName(), "Unable to process query"));
            }

            // The state is 2 here, not 4, so if this was the query's last Action the query is
            // reported done.
            removeActionFromMapping(action);
            action.setState(6);
            break;

        case 3: // stopping
            action.setState(4);
            break;

        default:
            // cannot happen
            assert false : "Scheduler.done(): Action is not in expected state. " + "Action state:"
                    + action.getState();
        }
    }

    public void unprocessable(Action action) {
        if (m_hasShutdown) {
            action.setState(6);
            return;
        }

        removeActionFromMapping(action);

        action.setState(6);
    }

    public void done(Action action) {
        if (m_hasShutdown) {
            action.setState(6);
            return;
        }

        // Removal runs before the state changes, while the state is still 1 or 3.
        removeActionFromMapping(action);

        switch (action.getState()) {
        case 1: // processing
            action.setState(5);
            break;

        case 3: // stopping
            action.setState(4);
            break;

        default:
            // can not happen
            assert false : "Scheduler.done(): Action is not in expected state. " + "Action state:"
                    + action.getState();
        }
    }

    public void status(Action action, IDfQueryEvent event) {
        if (!m_hasShutdown) {
            if (DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "Send event " + event + " for action " + action, null, null);

            // The event's own source name is used, so one shared remote Action can report on each
            // of its sources separately.
            m_queryMgr.status(action.getServerQuery(), event.getSource(), event);
        }
    }

    public void shutdown() {
        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "shutdown", null, null);

        // The flag is set first, so any callback that arrives from now on takes its early return
        // and sets state 6 instead of touching m_queryMgr.
        m_hasShutdown = true;
        m_queryMgr = null;

        for (Enumeration en1 = m_actionMapping.elements(); en1.hasMoreElements();) {
            Vector actionList = (Vector)en1.nextElement();

            for (Enumeration en2 = actionList.elements(); en2.hasMoreElements();) {
                Action action = (Action)en2.nextElement();

                // Actions that are processing keep state 1; their broker's next done, failed,
                // found or unprocessable callback sets them to 6.
                if (action.getState() != 1) // not processing
                    action.setState(6); // remove
            }
            actionList.removeAllElements();
        }
        m_actionMapping.clear();
        // After this, search and stop return at the shutdown check before they reach the null
        // mapping.
        m_actionMapping = null;

        m_brokerService.shutdown();
    }

    /**
     * action finishes; remove from action mapping
     * 
     * @param action
     *            finished
     */
    private void removeActionFromMapping(Action action) {
        // remove initiator of action from action mapping
        ServerQuery query = action.getServerQuery();
        // The done call is made after the lock is released, so the ResultReceiver runs without
        // holding the query lock.
        boolean done = false;

        synchronized (query) {
            Vector actionList = (Vector)m_actionMapping.get(query);

            if (actionList != null) {
                actionList.removeElement(action);

                // When the last Action of a query leaves, the query is reported done unless that
                // Action ended stopped (4). Removing the entry also lets the same query be
                // searched again.
                if (actionList.size() == 0) {
                    if (action.getState() != 4) { // not stopped
                        done = true;
                    }
                    m_actionMapping.remove(query);
                }
            }
        }

        if (done) {
            m_queryMgr.done(query);
        }
    }

    /**
     * Set by connectToQueryMgt and cleared by shutdown.
     */
    private ResultReceiver m_queryMgr;

    /**
     * mapping: ServerQuery -> Vector of unprocessed Action
     */
    private Hashtable m_actionMapping;

    /**
     * Once true it is never reset, so a Scheduler cannot be restarted after shutdown.
     */
    private boolean m_hasShutdown;

    private BrokerService m_brokerService;
    
}
