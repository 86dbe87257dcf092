/*
 * Receives callbacks from a remote search engine session over RMI and relays them to the
 * ECISAdapter. Result batches are counted per source and capped at a maximum. Each capped batch is
 * converted to DfResultEntry objects by ECISFilter, passed through a FilterPipeline, and handed to
 * found. Events are translated and passed to status, and completion triggers notifyCompletion and
 * clears the per-source counts. Every callback records the current time so a caller can tell when
 * the engine last responded. The first filtering error is kept for later retrieval.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.remoteeci;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.ecis.ECISEventTranlator;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.client.search.impl.generation.filter.FilterPipeline;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xtrim.client.QueryControl;
import xtrim.data.Result;
import xtrim.data.XtrimEvent;
import xtrim.rmiapi.LocalResultReceiver;
import xtrim.rmiapi.RmiSession;

class ECISResultReceiver
  implements LocalResultReceiver
{
  private ECISAdapter m_ecisBroker;
  private ECISFilter m_filter;
  private int m_maxResults;
  /**
   * Maps each source name to its EditableInteger result count; all access goes through a lock on
   * the map itself.
   */
  private Map m_srcResults;
  /**
   * Milliseconds of the last callback, set at construction and by every callback method.
   */
  private long m_latestCallbackFromECISTime;
  /**
   * Only the first error is kept; later errors are reported through status but do not replace it.
   */
  private Throwable m_firstErrorDuringRetrieval = null;

  private FilterPipeline m_queryFilters = null;

  public ECISResultReceiver(ECISAdapter ecisBroker, ECISFilter filter, int maxResults, FilterPipeline queryFilters)
  {
    this.m_filter = filter;
    this.m_ecisBroker = ecisBroker;
    this.m_maxResults = maxResults;
    this.m_srcResults = new HashMap(20);
    this.m_queryFilters = queryFilters;
    // Starting the clock here gives getLatestECICallbackTime a value before any callback arrives.
    resetECICallbackTime();
  }

  public Throwable getFirstErrorDuringRetrieval()
  {
    return this.m_firstErrorDuringRetrieval;
  }

  public void resultsReceived(RmiSession rmiSession, long queryId, String source, Result[] results) throws RemoteException
  {
    if (DfLogger.isDebugEnabled(this))
      DfLogger.debug(this, "ECIS results received queryId=" + queryId + ", nb=" + results.length, null, null);
    resetECICallbackTime();
    EditableInteger nbResults = getNbResults(source);
    List filteredResults = null;
    // Locking the source's own counter makes the read, transform and count update atomic for
    // concurrent batches from one source, while other sources proceed in parallel; found is called
    // outside the lock.
    synchronized (nbResults)
    {
      int nbRes = nbResults.m_value;

      // this source has already delivered the maximum number of results
      if (nbRes >= this.m_maxResults)
      {
        return;
      }

      filteredResults = transformResults(source, results, nbResults, nbRes);
    }

    // Null when the filter pipeline threw or returned null, in which case nothing is forwarded.
    if (filteredResults != null)
      this.m_ecisBroker.found(source, filteredResults);
  }

  private List transformResults(String source, Result[] results, EditableInteger nbResults, int nbRes)
  {
    List res = new ArrayList(results.length);

    // With a maximum of 100, a count of 95 and a batch of 10, only the first 5 results are
    // transformed, and the count ends at 100.
    for (int i = 0; (i < results.length) && (nbRes < this.m_maxResults); i++)
    {
      Result result = results[i];
      DfResultEntry entry = null;
      try
      {
        // The index is the running count for this source across all its batches, post-incremented
        // per result.
        entry = this.m_filter.transformResult(result, nbRes++);
      }
      catch (DfException de)
      {
        DfLogger.error(this, DfSearchMessages.getString("UNABLE_TO_CREATE_RESULT", source), null, de);
      }
      // If the transform threw, entry is still null here, is added as such and still counts toward
      // the limit.
      res.add(entry);
    }

    nbResults.m_value = nbRes;

    // Fires on the batch that reaches the limit; later batches for the source return early in
    // resultsReceived, so they send no further TRUNCATED event.
    if (nbRes >= this.m_maxResults)
    {
      DfQueryEvent event = new DfQueryEvent(IDfQueryEvent.TRUNCATED, IDfQueryEvent.DEFAULT, source, "", null);
      this.m_ecisBroker.status(event);
    }

    List filteredResults = null;
    try {
      filteredResults = this.m_queryFilters.filterResults(res);
      if (filteredResults == null) {
        if (this.m_firstErrorDuringRetrieval == null)
          this.m_firstErrorDuringRetrieval = new DfSearchException("filter returned null");
        this.m_ecisBroker.status(IDfQueryEvent.ERROR, IDfQueryEvent.UNKNOWN, source, "filter returned null", null);
      }
    }
    catch (Throwable e) {
      this.m_ecisBroker.status(IDfQueryEvent.ERROR, IDfQueryEvent.UNKNOWN, source, e.getMessage(), new DfSearchException(e));
      if (this.m_firstErrorDuringRetrieval == null) {
        this.m_firstErrorDuringRetrieval = e;
      }
    }
    return filteredResults;
  }

  public void eventReceived(RmiSession rmiSession, long queryId, XtrimEvent event) throws RemoteException {
    if (DfLogger.isDebugEnabled(this))
      DfLogger.debug(this, "ECIS event received queryId=" + queryId + ", event id=" + event.getId() + " subid=" + event.getSubid(), null, null);
    resetECICallbackTime();
    IDfQueryEvent translatedEvent = ECISEventTranlator.translate(event);
    if (translatedEvent != null)
      this.m_ecisBroker.status(translatedEvent);
  }

  public void queryCompleted(RmiSession rmiSession, long queryId) throws RemoteException
  {
    if (DfLogger.isDebugEnabled(this))
      DfLogger.debug(this, "ECIS query completed queryId=" + queryId, null, null);
    resetECICallbackTime();
    this.m_ecisBroker.notifyCompletion();
    // Clearing the counts means a batch arriving afterwards for the same source would start again
    // from zero.
    synchronized (this.m_srcResults) {
      this.m_srcResults.clear();
    }
  }

  public void queryRestored(RmiSession rmiSession, QueryControl queryControl) throws RemoteException
  {
    if (DfLogger.isDebugEnabled(this))
      DfLogger.debug(this, "ECIS query restored", null, null);
    resetECICallbackTime();
  }

  private EditableInteger getNbResults(String source)
  {
    EditableInteger nbResults;
    synchronized (this.m_srcResults) {
      // Lookup and creation share the map lock so two threads always get the same counter object
      // for a source.
      nbResults = (EditableInteger)this.m_srcResults.get(source);
      if (nbResults == null) {
        nbResults = new EditableInteger(0);
        this.m_srcResults.put(source, nbResults);
      }
    }

    return nbResults;
  }

  public long getLatestECICallbackTime()
  {
    return this.m_latestCallbackFromECISTime;
  }
  private void resetECICallbackTime() {
    this.m_latestCallbackFromECISTime = System.currentTimeMillis();
  }

  /**
   * A mutable holder lets the count change in place inside the map and also serves as the
   * per-source lock object.
   */
  private static class EditableInteger
  {
    public int m_value;

    public EditableInteger(int value)
    {
      this.m_value = value;
    }
  }
}
