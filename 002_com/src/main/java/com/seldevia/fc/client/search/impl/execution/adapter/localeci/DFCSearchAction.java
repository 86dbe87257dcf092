/*
 * Converts result batches from a search-action callback into DFC result entries and hands them to
 * the source adapter context. Each batch goes through the ECI-to-DFC filter one result at a time,
 * is capped at the per-source maximum, then passes through the custom filter pipeline before
 * delivery. The received-result counter persists across found calls, so the cap covers the whole
 * query rather than each batch. Status callbacks are translated into query events and forwarded
 * only when translation yields one.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.localeci;

import com.seldevia.fc.client.search.IDfModifiableResultEntry;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.ecis.ECISEventTranlator;
import com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapterContext;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.client.search.impl.generation.filter.FilterPipeline;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import xtrim.adapter.serverapi.SearchAction;
import xtrim.data.EditableQuery;
import xtrim.data.Query;
import xtrim.data.Result;
import xtrim.data.XtrimEvent;

class DFCSearchAction extends DFCWrapperAction implements SearchAction {
  /**
   * Counts only successful conversions, so a result that fails to convert does not use up the cap.
   */
  private int m_nbResultsReceived;

  private ECISFilter m_eciToDFCFilter;

  private SourceAdapterContext m_queryContext;

  private EditableQuery m_query;

  private FilterPipeline m_customFilters;

  public DFCSearchAction(SourceAdapterContext context, EditableQuery query,
      ECISFilter eciToDFCFilters, FilterPipeline customFilters) {
    // The superclass receives the first source's name and the account identity looked up by that
    // name, so the context must hold at least one source.
    super(((IDfSearchSource) context.getSources().get(0)).getName(), context.getServerQuery().getAccount()
        .getIdentity(((IDfSearchSource) context.getSources().get(0)).getName()));
    m_queryContext = context;
    m_nbResultsReceived = 0;
    m_eciToDFCFilter = eciToDFCFilters;
    m_query = query;
    m_customFilters = customFilters;
  }

  @Override
  public Query getQuery() {
    return m_query;
  }

  @SuppressWarnings({ "unchecked" })
  @Override
  public void found(Vector res) {
    if (DfLogger.isDebugEnabled(this))
      DfLogger.debug(this, "Local ECIS results received queryId="
          + m_query.getQueryIndex() + ", nb=" + res.size(), null, null);
    List<IDfModifiableResultEntry> dfResults = new ArrayList<IDfModifiableResultEntry>(res.size());
    // Once the cap is reached, later batches are dropped with no delivery and no further stop
    // event. Example: max 10, 8 received, batch of 5: two convert, the counter reaches 10, the
    // loop ends, the stop event is sent and those two are delivered.
    if (m_nbResultsReceived < getMaxResult()) {
      for (int i = 0; i < res.size() && m_nbResultsReceived < getMaxResult(); i++) {
        Result result = (Result) res.elementAt(i);
        try {
          // Receives the count before it is incremented, so the query's first successful result is
          // passed 0.
          DfResultEntry transformed = m_eciToDFCFilter.transformResult(result,
              m_nbResultsReceived);
          dfResults.add(transformed);
          ++m_nbResultsReceived;
        } catch (DfException de) {
          DfLogger.error(this, DfSearchMessages
              .getString("UNABLE_TO_CREATE_RESULT", getSourceName()), null, de);
        }
      }
      // the maximum number of results for this source has been reached
      if (m_nbResultsReceived >= getMaxResult()) {
        // Sent before the final batch is delivered below.
        DfQueryEvent stopEvent = new DfQueryEvent(
            11, 0, getSourceName(), "",
            null);
        m_queryContext.status(stopEvent);
      }
      try {

        // The pipeline's output is copied into a new list typed as IDfResultEntry for the context.
        List<IDfResultEntry> filteredResults = new ArrayList<IDfResultEntry>(m_customFilters
            .filterResults(dfResults));
        m_queryContext.found(getSourceName(), filteredResults);
      } catch (Throwable e) {
        // found declares no checked exceptions, so any failure is rethrown unchecked.
        throw new RuntimeException(e);
      }
    }
  }

  public void status(int id, int uid, String msg) {
    XtrimEvent event = new XtrimEvent(id, uid, getSourceName(), msg);
    IDfQueryEvent translatedEvent = ECISEventTranlator.translate(event);
    // Events that have no translation are silently dropped.
    if (translatedEvent != null)
      m_queryContext.status(translatedEvent);
  }

  private int getMaxResult() {
    // Read from the server query on each call rather than cached.
    return m_queryContext.getServerQuery().getMaxResultsPerSource();
  }

  private String getSourceName() {
    return ((IDfSearchSource) m_queryContext.getSources().get(0)).getName();
  }
}
