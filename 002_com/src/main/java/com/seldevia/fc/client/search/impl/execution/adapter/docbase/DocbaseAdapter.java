package com.seldevia.fc.client.search.impl.execution.adapter.docbase;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.search.DfUnreachableLocationException;
import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfLocationQueryScope;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryScope;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.config.SearchConfig;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;
import com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IResultEntryIterator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IResultListener;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfValue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DocbaseAdapter extends SourceAdapter
{

	/** The Constant DEFAULT_BATCH_SIZE. */
	private static final int DEFAULT_BATCH_SIZE = 20;

	/** The m_results index. */
	private int m_resultsIndex;

	/**
	 * constructor.
	 */
	public DocbaseAdapter()
	{
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter#execute()
	 */
	@Override
	public void execute()
	{
		if (DfLogger.isDebugEnabled(this))
		{
			DfLogger.debug(this, "execute: " + getDebugInfo(), null, null);
		}
		ServerQuery serverQuery = getServerQuery();
		IDfSessionManager sessionManager = serverQuery.getAccount();
		// Only the first source is searched. An empty source list fails here, before the try, so
		// no status is sent.
		String sourceName = getSources().get(0);
		IQueryStructureExecutor queryStructureExecutor = null;
		try
		{
			status(10, 0, sourceName, "Start processing", null);
			DfQueryDefinition dQuery = serverQuery.getQuery();
			int batchSize = getBatchSize();
			// The limit is one more than the max results per source. The extra row lets the
			// adapter detect overflow: with a max of 100 it asks for 101, sends 100, and the
			// leftover row triggers the "skipped" status.
			queryStructureExecutor = DocbaseQueryGeneratorManager.generateQueryExecutor(dQuery, sourceName, sessionManager,
					serverQuery.getMaxResultsPerSource() + 1, serverQuery.getRangeLowerBound(), serverQuery.getRangeUpperBound());
			status(10, 101, sourceName, queryStructureExecutor.getQueryStatement(), null);
			status(3, 0, sourceName, "", null);
			if (!isStopRequested())
			{
				IQueryStructureExecutor.EventHandler anEventHandler = new IQueryStructureExecutor.EventHandler()
				{
					public void onEvent(final int id, int subId, String message)
					{
						String sourceName = getSources().get(0);
						status(id, subId, sourceName, message, null);
					}
				};
				// XQuery executors push results to a ResultListener instead of returning an
				// iterator.
				if (queryStructureExecutor instanceof XQueryStructureExecutor)
				{
					sendXQueryResults((XQueryStructureExecutor) queryStructureExecutor, sourceName, batchSize, serverQuery,
							sessionManager, anEventHandler);
				}
				else
				{
					queryStructureExecutor.execute(sessionManager, batchSize, anEventHandler,
							new ResultListener(sourceName, batchSize, serverQuery));
				}
			}
		}
		catch (DfException e)
		{
			// Errors are reported as a status and the adapter is marked failed. Nothing is
			// rethrown to the caller.
			StatusMessagesManager.getInstance().throwStatus(this, sourceName, e);
			setFailed();
		}
		finally
		{
			// The executor is released on every path, including a stop request or a failure. A
			// failed release also marks the adapter failed.
			if (queryStructureExecutor != null)
			{
				try
				{
					queryStructureExecutor.release();
				}
				catch (DfException e)
				{

					StatusMessagesManager.getInstance().throwStatus(this, sourceName, e);
					setFailed();
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter#requestStop()
	 */
	@Override
	public void requestStop()
	{
		super.requestStop();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter#cleanUp()
	 */
	@Override
	public void cleanUp()
	{
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter#handleLifeCycleEvent()
	 */
	@Override
	public boolean handleLifeCycleEvent()
	{
		return false;
	}

	/**
	 * Send results in batches.
	 * 
	 * @param sourceName
	 *            the source name
	 * @param batchSize
	 *            the batch size
	 * @param query
	 *            the query
	 * @param resultEntryIterator
	 *            the result entry iterator
	 * 
	 * @throws DfException
	 *             the df exception
	 */
	private void sendResultsPerBatch(final String sourceName, final int batchSize, final ServerQuery query,
			final IResultEntryIterator resultEntryIterator) throws DfException
	{
		int maxResults = query.getMaxResultsPerSource();
		int countedReturnedResults = 0;
		List<IDfResultEntry> returnedResultEntryList = new ArrayList<IDfResultEntry>(batchSize);
		while (resultEntryIterator.hasNext() && countedReturnedResults < maxResults)
		{
			// The inner loop fills one batch and the outer loop sends it. Both stop at the max, so
			// the last batch may be partial. For example, a max of 45 with a batch of 20 sends 20,
			// 20 and 5.
			while (resultEntryIterator.hasNext() && returnedResultEntryList.size() < batchSize && countedReturnedResults < maxResults)
			{
				IDfResultEntry resultEntry = resultEntryIterator.next();
				addAditionalAttributes(query, (DfResultEntry) resultEntry);
				returnedResultEntryList.add(resultEntry);
				countedReturnedResults++;
				// The index is shared by both result paths. Sequence numbers start at 0 and keep
				// rising across batches, because addAditionalAttributes reads the index before
				// this increment.
				m_resultsIndex++;
			}
			if (returnedResultEntryList.size() > 0)
			{
				found(sourceName, returnedResultEntryList);
				returnedResultEntryList.clear();
			}
		}
		// An empty result from a query builder may come from an unreachable location, so the
		// scopes are checked to explain the empty result.
		if (countedReturnedResults == 0 && query.getQuery().isQueryBuilder())
		{
			checkReachableScope(sourceName, (IDfQueryBuilder) query.getQuery());
		}
		// This can only be true when the source returned more rows than the max, thanks to the
		// extra row requested from the generator.
		if (resultEntryIterator.hasNext())
		{
			status(11, 0, sourceName,
					"Additional results have been skipped", null);
		}
	}

	/**
	 * Gets the number of items to retrieve per batch: the search configuration batch size, or the dfc.batch_hint_size
	 * option when that one is 0, limited to the max results per source + 1.
	 * 
	 * @return Nb of items to be retrieved from the query result per batch.
	 */
	private int getBatchSize()
	{
		int batchSize;
		try
		{
			ServerQuery query = getServerQuery();
			int maxResults = query.getMaxResultsPerSource();
			SearchConfig config = SearchConfigFactory.getConfig();
			batchSize = config.getSearchBatchSize();
			// A search batch size of 0 means the configured batch size is replaced by the
			// dfc.batch_hint_size client option.
			if (batchSize == 0)
			{
				batchSize = DfClient.getLocalClient().getClientConfig().getInt("dfc.batch_hint_size");
			}
			// If the max results asked by the user is less than the batch size
			// we change batch size
			batchSize = Math.min(maxResults + 1, batchSize);
		}
		catch (DfException de)
		{
			DfLogger.error(DocbaseAdapter.class, de.getMessage(), null, de);
			// If the config lookup fails or the hint size is not a number, the batch size falls
			// back to 20 and is not limited by the max results.
			batchSize = DEFAULT_BATCH_SIZE;
		}
		catch (NumberFormatException nfe)
		{
			DfLogger.error(DocbaseAdapter.class, nfe.getMessage(), null, nfe);
			batchSize = DEFAULT_BATCH_SIZE;
		}
		return batchSize;
	}

	/**
	 * Add attributes to the result entry.
	 * 
	 * @param query
	 *            the query
	 * @param entry
	 *            the entry
	 */
	private void addAditionalAttributes(final ServerQuery query, DfResultEntry entry)
	{

		// Existing terms and query terms are merged without duplicates. The HashSet does not keep
		// their order.
		Set aSetOfMatchingTerms = new HashSet();
		IDfEnumeration anItOnExistingMatchingTerms = entry.getMatchingTerms();
		while (anItOnExistingMatchingTerms.hasMoreElements())
		{
			aSetOfMatchingTerms.add((String) anItOnExistingMatchingTerms.nextElement());
		}
		aSetOfMatchingTerms.addAll(query.getQueryTerms());

		entry.setMatchingTerms(new ArrayList(aSetOfMatchingTerms));

		entry.setSeqNumber(m_resultsIndex);

		// set collect date attribute (type 4: time).
		IDfAttr collectDateAttr = new Attribute(entry.getAttrCount(), "r_collect_date", false, 4, -1);
		// The attribute takes index getAttrCount(), so it is added after the existing ones. Its
		// value is the time this entry was processed.
		IDfValue collectDateValue = new DfValue(new DfTime());
		entry.addAttribute(collectDateAttr, collectDateValue);
	}

	/**
	 * Check reachable scope. Stops at the first unreachable location scope.
	 * 
	 * @param sourceName
	 *            the source name
	 * @param queryBuilder
	 *            the query builder
	 * 
	 * @throws DfException
	 *             the df exception
	 */
	private void checkReachableScope(final String sourceName, final IDfQueryBuilder queryBuilder) throws DfException
	{
		IDfEnumeration scopes = queryBuilder.getScopes();
		while (scopes.hasMoreElements())
		{
			IDfQueryScope scope = (IDfQueryScope) scopes.nextElement();
			// 1: location scope
			if (scope.getScopeType() == 1)
			{
				IDfLocationQueryScope locationScope = (IDfLocationQueryScope) scope;
				try
				{
					// Only included location scopes that belong to this source are probed.
					if (sourceName.equals(locationScope.getSource()) && !locationScope.isExcluded())
					{
						// The returned path is discarded. The call is made only so that an
						// unreachable location throws DfUnreachableLocationException.
						locationScope.getLocationPath();
					}
				}
				catch (DfUnreachableLocationException unreachableException)
				{
					status(7, 78, sourceName,
							"At least one query location scope is unreachable", unreachableException);
					// Only one unreachable-location status is reported, however many scopes are
					// unreachable.
					break;
				}
			}
		}

	}

	/**
	 * Send x query results.
	 * 
	 * @param pXQueryStructureExecutor
	 *            the x query structure executor
	 * @param pSourceName
	 *            the source name
	 * @param pBatchSize
	 *            the batch size
	 * @param pQuery
	 *            the query
	 * @param pSessionManager
	 *            the session manager
	 * @param pEventHandler
	 *            the event handler
	 * 
	 * @throws DfException
	 *             the df exception
	 */
	private void sendXQueryResults(final XQueryStructureExecutor pXQueryStructureExecutor, final String pSourceName, final int pBatchSize,
			final ServerQuery pQuery, final IDfSessionManager pSessionManager, final IQueryStructureExecutor.EventHandler pEventHandler)
			throws DfException
	{
		pXQueryStructureExecutor.execute(pSessionManager, pBatchSize, pEventHandler, new ResultListener(pSourceName, pBatchSize, pQuery));
	}

	/**
	 * Receives the XQuery results and facets and sends them by batch.
	 */
	private class ResultListener implements IResultListener
	{

		/** The m_batch size. Batch size for result events. */
		private int m_batchSize = DEFAULT_BATCH_SIZE;

		/** The m_returned result entry list. */
		private List<IDfResultEntry> m_returnedResultEntryList;

		private List<IDfFacet> m_returnedFacets;

		/** The m_query. */
		private ServerQuery m_query;

		/** The m_source name. */
		private String m_sourceName;

		/** False once a result has been skipped because of the max results. */
		private boolean m_isLastResultAvailable = true;

		/** The m_total nb results retrieved. */
		private int m_totalNbResultsRetrieved = 0;

		/**
		 * Instantiates a new result listener.
		 * 
		 * @param pSourceName
		 *            the p source name
		 * @param pBatchSize
		 *            the p batch size
		 * @param pQuery
		 *            the p query
		 */
		ResultListener(final String pSourceName, final int pBatchSize, final ServerQuery pQuery)
		{
			super();
			m_batchSize = pBatchSize;
			m_returnedResultEntryList = new ArrayList<IDfResultEntry>(m_batchSize);
			m_returnedFacets = new ArrayList<IDfFacet>();
			m_query = pQuery;
			m_sourceName = pSourceName;
		}

		/**
		 * End of results.
		 * 
		 * @param hasMoreResults
		 *            whether the executor held results beyond those delivered
		 * @throws DfException
		 *             the DfException
		 */
		public void endOfResults(boolean hasMoreResults) throws DfException
		{
			if (hasMoreResults)
			{
				m_isLastResultAvailable = false;
			}
			// Sends the last, partial batch.
			if (m_returnedResultEntryList.size() > 0)
			{
				commitResults();
			}
			// The total counts every accepted result, including those in batches lost to a commit
			// error.
			if (m_totalNbResultsRetrieved == 0 && m_query.getQuery().isQueryBuilder())
			{
				checkReachableScope(m_sourceName, (IDfQueryBuilder) m_query.getQuery());
			}
			if (!m_isLastResultAvailable)
			{
				status(11, 0, m_sourceName,
						"Additional results have been skipped", null);
			}
		}

		/**
		 * On result.
		 * 
		 * @param pResultEntry
		 *            the p result entry
		 */
		public void onResult(final IDfResultEntry pResultEntry)
		{
			int maxResults = m_query.getMaxResultsPerSource();
			// Results past the max are dropped and only recorded, so endOfResults can report that
			// some were skipped.
			if (m_totalNbResultsRetrieved < maxResults)
			{
				assert m_returnedResultEntryList.size() < m_batchSize : "Result list can't be >= to batch size as it should already have been sent";
				DocbaseAdapter.this.addAditionalAttributes(m_query, (DfResultEntry) pResultEntry);
				m_returnedResultEntryList.add(pResultEntry);
				m_resultsIndex++;
				m_totalNbResultsRetrieved++;
				// A full batch is sent immediately, so the list never reaches the batch size when
				// the next result arrives.
				if (m_returnedResultEntryList.size() == m_batchSize)
				{
					commitResults();
				}
			}
			else
			{
				m_isLastResultAvailable = false;
			}
		}

		/**
		 * Commit results.
		 */
		private void commitResults()
		{

			try
			{
				found(m_sourceName, m_returnedResultEntryList);
			}
			finally
			{
				m_returnedResultEntryList.clear();
			}
		}

		/**
		 * Passes a cutoff message of the executor on for this source.
		 */
		public void onCutoffMessage(String message, String details)
		{
			foundCutoffMessage(m_sourceName, message);
		}

		/**
		 * On end of facets.
		 */
		public void endOfFacets()
		{
			// All facets are sent together in one call once the executor signals the end of
			// facets.
			foundFacets(m_sourceName, m_returnedFacets);
			m_returnedFacets.clear();
		}

		/**
		 * On facet.
		 * 
		 * @param pFacet
		 *            the facet
		 */
		public void onFacet(IDfFacet pFacet)
		{
			m_returnedFacets.add(pFacet);
		}
	}
}
