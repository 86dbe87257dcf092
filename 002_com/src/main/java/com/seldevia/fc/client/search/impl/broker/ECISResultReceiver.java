package com.seldevia.fc.client.search.impl.broker;

import com.seldevia.fc.client.search.impl.DfSearchMessages;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xtrim.client.QueryControl;
import xtrim.data.Result;
import xtrim.data.XtrimEvent;
import xtrim.rmiapi.LocalResultReceiver;
import xtrim.rmiapi.RmiSession;

/**
 * Class to receive results and status from ECIS' searches
 */
class ECISResultReceiver implements LocalResultReceiver {
    /**
     * Constructor for ECISResultReceiver
     * 
     * @param ecisBroker
     *            ECISBroker instance
     * @param filter
     * @param maxResults
     *            max numbers of results for query
     */
    public ECISResultReceiver(ECISBroker ecisBroker,
            ECISFilter filter,
            int maxResults) {
        // Creating the receiver counts as the first callback, so getLatestECICallbackTime has a
        // value before ECIS sends anything.
        m_filter = filter;
        m_ecisBroker = ecisBroker;
        m_maxResults = maxResults;
        m_srcResults = Collections.synchronizedMap(new HashMap(20));
        resetECICallbackTime();
    }

    /**
     * Send results to official DFC's callers. Implementation of
     * LocalResultReceiver's method
     * 
     * @param session
     * @param queryId
     * @param src
     * @param results
     * @throws RemoteException
     */
    public void resultsReceived(RmiSession session,
            long queryId,
            String src,
            Result[] results) throws RemoteException {
        if (DfLogger.isDebugEnabled(this))
            DfLogger
                .debug(
                    this,
                    new StringBuffer().append(
                        "ECIS results received queryId=").append(
                            queryId).append(", nb=").append(
                                results.length).toString(),
                    null,
                    null);
        // Every callback refreshes the timestamp, including batches that are dropped because their
        // source already reached the limit.
        resetECICallbackTime();

        // Each source has its own counter object, which is also the lock. Batches for one source
        // are serialized, while different sources do not block each other.
        EditableInteger nbResults = getNbResults(src);
        List res = new ArrayList(results.length);

        synchronized (nbResults) {
            int nbRes = nbResults.m_value;
            // Once a source has reached the limit, later batches are dropped whole. The broker
            // gets neither found nor another limit event for them.
            if (nbRes >= m_maxResults)
                return;
            for (int i = 0; i < results.length; i++) {
                if (nbRes >= m_maxResults)
                    break;
                Result result = results[i];
                DfResultEntry entry = null;
                try {
                    // The counter carries across batches. With m_maxResults 10 and 8 results
                    // already received, a batch of 5 adds only 2 entries, numbered 8 and 9.
                    entry = m_filter.transformResult(result, nbRes);
                } catch (DfException de) {
                    DfLogger.error(
                        this,
                        DfSearchMessages.getString(
                            "UNABLE_TO_CREATE_RESULT", src),
                        null,
                        de);
                }
                // A result whose transform threw is added as null and still takes a slot toward
                // the limit.
                res.add(entry);
                nbRes++;
            }

            nbResults.m_value = nbRes;
            // The limit event is sent only once per source, because later batches return early
            // above.
            if (nbRes >= m_maxResults) {
                // Tell the broker that this source reached the result limit
                DfQueryEvent event = new DfQueryEvent(11, 0, src, "", null);
                // This runs inside the source lock and before found below, so the broker sees the
                // limit event before the batch that reached the limit.
                m_ecisBroker.status(event);
            }
        }
        // Called outside the lock, so a slow broker does not hold up other batches for this
        // source.
        m_ecisBroker.found(src, res);

    }

    /**
     * Intercept status from ECIS and translate those that can be translated into
     * DfQueryEvent.
     * 
     * @param session
     * @param queryId
     * @param xevt
     * @throws RemoteException
     */
    public void eventReceived(RmiSession session,
            long queryId,
            XtrimEvent xevt) throws RemoteException {
        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, new StringBuffer().append(
                "ECIS event received queryId=").append(queryId).append(
                ", event id=").append(xevt.getId()).append(" subid=").append(
                    xevt.getSubid()).toString(),
                null,
                null);
        }

        resetECICallbackTime();
        DfQueryEvent translatedEvent = translateEvent(xevt);
        if (translatedEvent != null) {
            m_ecisBroker.status(translatedEvent);
        }
    }

    /**
     * Notify ECISBroker that a query is completed and reset the per-source
     * result counters.
     * 
     * @param session
     * @param queryId
     * @throws RemoteException
     */
    public void queryCompleted(RmiSession session, long queryId)
            throws RemoteException {
        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, new StringBuffer().append(
                "ECIS query completed queryId=").append(queryId).toString(),
                null,
                null);
        }

        resetECICallbackTime();
        // The broker is notified before the counters are cleared. After clearing, a later query on
        // this receiver counts every source from zero again.
        m_ecisBroker.notifyCompletion();

        synchronized(m_srcResults) {
            m_srcResults.clear();
        }
    }

    /**
     * Logs the restoration and records the callback time.
     * 
     * @param session
     * @param queryControl
     * @throws RemoteException
     */
    public void queryRestored(RmiSession session, QueryControl queryControl)
            throws RemoteException {
        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "ECIS query restored", null, null);
        }

        resetECICallbackTime();

    }

    /**
     * Wrap an XtrimEvent into a DfQueryEvent.
     * 
     * @param xevt
     *            Event coming from Xtrim
     * @return DfQueryEvent corresponding the Xtrim event or null if the Xtrim
     *         event has no impact on the official DFC search.
     */
    private DfQueryEvent translateEvent(XtrimEvent xevt) {
        resetECICallbackTime();

        // Set when the event has no DFC counterpart
        boolean cannotTranslate = false;

        DfQueryEvent translatedEvent = null;
        // Ids are kept in parity between ECIS and DFC
        int id = -1;
        // Ids 1 to 10 pass through unchanged. Any other id drops the event.
        switch(xevt.getId()) {
        	case 1: id = 1;break;
        	case 2: id = 2;break;
        	case 3: id = 3;break;
        	case 4: id = 4;break;
        	case 5: id = 5;break;
        	case 6: id = 6;break;
        	case 7: id = 7;break;
        	case 8: id = 8;break;
        	case 9: id = 9;break;
        	case 10: id = 10;break;
        	default:
        		cannotTranslate = true;
        }
        
        int subId = 0;
        // Unknown sub ids are kept as 0 and do not drop the event. Only 51 drops it.
        switch(xevt.getSubid()) {
        	case 0: subId = 0;break;
        	case 51: 
        		// This sub id is not forwarded
        		cannotTranslate = true;
        		break;
        	case 60: subId = 60;break;
        	case 61: subId = 61;break;
        	case 70: subId = 70;break;
        	case 71: subId = 71;break;
        	case 72: subId = 72;break;
        	case 73: subId = 73;break;
        	case 74: subId = 74;break;
        	case 75: subId = 75;break;
        	case 90: subId = 90;break;
        	case 100: subId = 100;break;
        	default:
        		subId = 0;
        }
        

     
        // Only if we can translate we go on
        if (!cannotTranslate) {
        	// This is checked only when assertions are enabled.
        	assert id >= 0 : "Id should either be non null or the event is ignored.";
        	translatedEvent = new DfQueryEvent(id, subId, xevt.getSource(), xevt.getMsg(), null);
        }

        return translatedEvent;
    }

    /**
     * Get information of the numbers of results already received associated to
     * src
     * 
     * @param src
     *            source
     * @return the counter of results received for src
     */
    private ECISResultReceiver.EditableInteger getNbResults(String src) {
        // The counter is created at most once per source. The second lookup under the map lock
        // keeps two callers from installing separate counters.
        ECISResultReceiver.EditableInteger nbResults = (ECISResultReceiver.EditableInteger)m_srcResults
            .get(src);
        if (nbResults == null) {
            synchronized(m_srcResults) {
                // Double check, since someone else may have set the value
                // while we wait on the synchronized block
                nbResults = (ECISResultReceiver.EditableInteger)m_srcResults
                    .get(src);
                if (nbResults == null) {
                    nbResults = new ECISResultReceiver.EditableInteger(0);
                    m_srcResults.put(src, nbResults);
                }                
            }
        }
        return nbResults;
    }

    /**
     * Milliseconds since the epoch of the latest ECIS callback, or of construction if none has
     * arrived yet.
     */
    public long getLatestECICallbackTime() {
        return m_latestCallbackFromECISTime;
    }
    
    private void resetECICallbackTime() {
        m_latestCallbackFromECISTime = System.currentTimeMillis();        
    }
    
    /**
     * A mutable holder, so the count can be updated in place and the same object serves as the
     * per-source lock.
     */
    private class EditableInteger {

        public EditableInteger(int value) {
            m_value = value;
        }

        public int m_value;
    }

    private ECISBroker m_ecisBroker;

    private ECISFilter m_filter;

    private int m_maxResults;

    /**
     * Maps a source name to its EditableInteger. It is emptied when a query completes.
     */
    private Map m_srcResults;
    
    private long m_latestCallbackFromECISTime;

}
