package com.seldevia.fc.client.search.impl.execution;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfApplicationContext;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfModifiableResultsSet;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfQueryListener;
import com.seldevia.fc.client.search.IDfQueryProcessor;
import com.seldevia.fc.client.search.IDfQueryStatus;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultRaterFactory;
import com.seldevia.fc.client.search.IDfResultsSet;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;
import com.seldevia.fc.client.search.impl.execution.query.BrokerAssembly;
import com.seldevia.fc.client.search.impl.execution.query.QueryReceiver;
import com.seldevia.fc.client.search.impl.execution.query.Surrogate;
import com.seldevia.fc.client.search.impl.rater.QueryRater;
import com.seldevia.fc.client.search.impl.result.DfDuplicateRemover;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.client.search.impl.result.DfResultsSet;
import com.seldevia.fc.client.search.impl.result.FacetsList;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of {@link IDfQueryProcessor}. This is the main class for
 * querying.
 */
public class DfQueryProcessor implements IDfQueryProcessor, Surrogate {

	/**
	 * List of listeners on this query processor
	 */
	private List<IDfQueryListener> m_listeners;

	/**
	 * The result set
	 */
	private IDfModifiableResultsSet m_results;

	/**
	 * The list of facets
	 */
	private FacetsList m_facets;

	/**
	 * The query broker in charge of the search
	 */
	private QueryReceiver m_receiver;

	/**
	 * The query being sent
	 */
	private ServerQuery m_query;

	/**
	 * Flag indicating that the search was completed
	 */
	private boolean m_completed;

	/**
	 * Current status
	 */
	private DfQueryStatus m_status;

	/**
	 * Sequence number that will be assigned to the next gotten result entry
	 */
	private int m_sequenceNumber;

	/**
	 * The rater
	 */
	private QueryRater m_queryRater;

	/**
	 * The message for cutoffs Map<String, String> (backendName, cutoffMessage)
	 */
	private Map<String, String> m_cutoffMessages;

	/**
	 * Initializes this query processor.
	 * 
	 * @param def
	 *            the query definition
	 * @param sessionMgr
	 *            the session manager
	 * @param assembly
	 *            the broker assembly
	 * @param removeDuplicate
	 *            indicates if duplicates should be removed
	 * @param sourceMap
	 *            the source map
	 */
	public DfQueryProcessor(DfQueryDefinition def,
			IDfSessionManager sessionMgr, BrokerAssembly assembly,
			boolean removeDuplicate, IDfSearchSourceMap sourceMap) {
		assert def != null : "Definition should not be null at this point";
		assert sessionMgr != null : "IDfSessionManager should not be null at this point";
		assert assembly != null : "BrokerAssembly should not be null at this point";
		m_receiver = assembly.getQueryBroker();
		int maxResults = computeMaxResults(def);
		m_query = new ServerQuery(def, maxResults, sessionMgr);
		m_listeners = Collections
				.synchronizedList(new ArrayList<IDfQueryListener>(1));
		if (removeDuplicate)
			m_results = new DfDuplicateRemover(sourceMap);
		else
			m_results = new DfResultsSet();
		// Status is seeded with the sources selected at construction time.
		m_status = new DfQueryStatus(def.getMetadataMgr().getSelectedSources());
		m_completed = false;
		m_sequenceNumber = 0;
		// Must follow creation of m_query, whose query the rater wraps.
		m_queryRater = new QueryRater(m_query.getQuery());
	}

	/** {@inheritDoc} */
	public void addListener(IDfQueryListener listener) {
		// Null is rejected here so the notification loops never meet a null listener.
		if (listener == null) {
			throw new NullPointerException();
		} else {
			m_listeners.add(listener);
			return;
		}
	}

	/** {@inheritDoc} */
	public void removeListener(IDfQueryListener listener) {
		if (listener == null) {
			throw new NullPointerException();
		} else {
			m_listeners.remove(listener);
			return;
		}
	}

	/** {@inheritDoc} */
	public synchronized void setResultsSet(IDfModifiableResultsSet resultSet) {
		// Replacing the set during a search means later results go to the new set only.
		m_results = resultSet;
	}

	/** {@inheritDoc} */
	public void search() {
		synchronized (this) {
			m_status.started();
		}
		// The broker call is made outside the lock so results delivered on other threads can
		// synchronize on this processor.
		m_receiver.search(this, m_query);
	}

	/** {@inheritDoc} */
	public void stop() {
		// The broker is told to stop outside the lock so that broker threads still delivering
		// callbacks can take this monitor.
		m_receiver.stop(m_query);
		boolean notifyCompletion = false;
		synchronized (this) {
			m_status.stopped();
			// Only the first transition to completed notifies waiters and listeners, so repeated
			// stop() calls do not repeat onQueryCompleted.
			if (!m_completed) {
				m_completed = true;
				notifyCompletion = true;
				notifyAll();
			}
		}
		if (notifyCompletion)
			notifyCompletion();
	}

	/** {@inheritDoc} */
	public IDfResultsSet blockingSearch(long timeout)
			throws InterruptedException, DfSearchException {
		search();
		synchronized (this) {
			if (!m_completed) {
				// wait(0) waits with no time limit. The single recheck after waking treats any
				// wake without completion as a time-out.
				wait(timeout);
				if (!m_completed) {
					m_status.timedOut();
					// stop() re-enters the monitor already held here. Listeners get
					// onQueryCompleted before the TIME_OUT exception reaches the caller.
					stop();
					throw new DfSearchException("TIME_OUT");
				}
			}
			return m_results;
		}
	}

	/** {@inheritDoc} */
	public synchronized IDfQueryStatus getQueryStatus() {
		// Callers get a snapshot, so later status updates do not change what they hold.
		return m_status.copy();
	}

	/** {@inheritDoc} */
	public synchronized IDfResultsSet getResults() {
		return m_results;
	}

	/** {@inheritDoc} */
	public synchronized IDfResultsSet getResults(int from) {
		return m_results.subset(from);
	}

	/** {@inheritDoc} */
	public synchronized IDfResultsSet getResults(int from, int to) {
		return m_results.subset(from, to);
	}

	/** {@inheritDoc} */
	public synchronized int getResultsSize() {
		return m_results.size();
	}

	/** {@inheritDoc} */
	public List<IDfFacet> getFacets() {
		synchronized (this) {
			if (m_facets == null)
				m_facets = new FacetsList();
			return m_facets.getFacets();
		}
	}

	/** {@inheritDoc} */
	public void setResultRaterFactory(IDfResultRaterFactory resultRaterFactory) {
		m_queryRater.setResultRaterFactory(resultRaterFactory);
	}

	/** {@inheritDoc} */
	public void setRange(int pLowerBound, int pUpperBound)
			throws DfSearchException {
		// Only a query builder supporting range access accepts a range other than (-1, -1)
		if (!m_query.getQuery().isQueryBuilder()
				|| !((IDfQueryBuilder) m_query.getQuery())
						.isRangeAccessSupported()) {
			// Without range access support only the pair (-1, -1) is accepted.
			if (pLowerBound != -1 || pUpperBound != -1) {
				throw new DfSearchException(
						"Range acccess not possible : "
								+ "there is more than one source "
								+ "targeted by the query or the targeted source doesn't support range access",
						"UNSUPPORTED_QUERY_FORMAT");
			}
		}
		m_query.setRange(pLowerBound, pUpperBound);
	}

	/** {@inheritDoc} */
	public int getRangeLowerBound() {
		return m_query.getRangeLowerBound();
	}

	/** {@inheritDoc} */
	public int getRangeUpperBound() {
		return m_query.getRangeUpperBound();
	}

	/**
	 * {@inheritDoc}
	 */
	public void setApplicationContext(DfApplicationContext applicationContext) {
		m_query.setApplicationContext(applicationContext);
	}

	/**
	 * {@inheritDoc}
	 */
	public DfApplicationContext getApplicationContext() {
		return m_query.getApplicationContext();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see Surrogate#found(ServerQuery, String, List)
	 */
	public void found(ServerQuery query, String backend,
			List<IDfResultEntry> results) {
		// Rating runs outside the lock so a slow rater does not block readers of the results.
		m_queryRater.rate(results);
		int from, to;
		synchronized (this) {
			// Numbers are assigned under the lock, so they stay unique and increasing across
			// concurrent backends. Every entry must be a DfResultEntry or the cast fails.
			for (IDfResultEntry result : results) {
				((DfResultEntry) result).setGlobalSeqNumber(m_sequenceNumber);
				m_sequenceNumber++;
			}
			from = m_results.size();
			addResults(results);
			// to - from counts entries actually kept, which can be fewer than results.size() when
			// duplicates are removed. Listeners are told only when something was added.
			to = m_results.size();
			m_status.receiving(backend, results.size(), to - from);
		}
		if (from == to)
			return;
		for (int i = 0; i < m_listeners.size(); i++) {
			IDfQueryListener listener = m_listeners.get(i);
			try {
				listener.onResultChange(this, from, to);
			} catch (Throwable e) {
				DfLogger.error(this, DfSearchMessages
						.getString("PROCESSOR_LISTENER_ERROR"), null, // $NON-NLS-1$
						e);
			}
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see Surrogate#foundCutoffMessage(String, String)
	 */
	public synchronized void foundCutoffMessage(String backend, String cutoffMessage) {
		if (m_cutoffMessages == null) {
			m_cutoffMessages = Collections.synchronizedMap(new HashMap<String, String>());
		}
		// A later message from the same backend replaces the earlier one.
		m_cutoffMessages.put(backend, cutoffMessage);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see Surrogate#foundFacets(ServerQuery, String, Iterable)
	 */
	public void foundFacets(ServerQuery query, String backend,
			Iterable<IDfFacet> facets) {
		synchronized (this) {
			if (m_facets == null)
				m_facets = new FacetsList();
			m_facets.add(facets);
		}
	}

	/**
	 * Adds the given list of results to the results list
	 * 
	 * @param results
	 *            the list of results
	 */
	private void addResults(List<IDfResultEntry> results) {
		for (IDfResultEntry result : results)
			m_results.add(result);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see Surrogate#done(ServerQuery)
	 */
	public void done(ServerQuery query) {
		// Signal search completed
		synchronized (this) {
			m_status.searchCompleted();
			m_completed = true;
			// Wakes any thread blocked in blockingSearch before listeners are notified outside the
			// lock.
			notifyAll();
		}

		notifyCompletion();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see Surrogate#status(ServerQuery, String, IDfQueryEvent)
	 */
	public void status(ServerQuery query, String backend, IDfQueryEvent evt) {
		synchronized (this) {
			m_status.status(evt);
		}
		for (int i = 0; i < m_listeners.size(); i++) {
			IDfQueryListener listener = m_listeners.get(i);
			try {
				listener.onStatusChange(this, evt);
			} catch (Throwable e) {
				DfLogger.error(this, DfSearchMessages
						.getString("PROCESSOR_LISTENER_ERROR"), null, // $NON-NLS-1$
						e);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public int getMaxResultsPerSource() {
		return m_query.getMaxResultsPerSource();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Map<String, String> getCutoffMessages() {
		if (m_cutoffMessages == null) {
			m_cutoffMessages = Collections.synchronizedMap(new HashMap<String, String>());
		}
		// Returns the live map, not a copy.
		return m_cutoffMessages;
	}

	/**
	 * Notifies the listeners that query completed
	 */
	private void notifyCompletion() {
		List<IDfQueryListener> listenersToNotify;
		synchronized (this) {
			// Listeners are called on a snapshot, so a listener may add or remove listeners during
			// onQueryCompleted.
			listenersToNotify = new ArrayList<IDfQueryListener>(m_listeners);
		}
		for (IDfQueryListener listener : listenersToNotify) {
			try {
				listener.onQueryCompleted(this);
			} catch (Throwable e) {
				DfLogger.error(this, DfSearchMessages
						.getString("PROCESSOR_LISTENER_ERROR"), null, // $NON-NLS-1$
						e);
			}
		}
	}

	/**
	 * Computes the maximum number of results to get from each source according
	 * to application and configuration constraints
	 * 
	 * @param queryDef
	 *            the query definition
	 * @return the maximum number of results per source
	 */
	private int computeMaxResults(DfQueryDefinition queryDef) {
		int maxResultsUser = queryDef.getMaxResultCount();
		int nbSources = queryDef.getSelectedSourceCount();
		int maxResultsConf = SearchConfigFactory.getConfig().getMaxResults();

		/*
		 * Get max results according to user and config (user can not request
		 * more than what's allowed by config)
		 */
		int maxResults = (maxResultsUser < 0) ? maxResultsConf : Math.min(
				maxResultsUser, maxResultsConf);
		// Never go below zero
		if (maxResults < 0) {
			// Keeps the per-source limit non-negative when the configured maximum is itself
			// negative.
			maxResults = 0;
		}

		// Get max result according to number of sources
		int maxResultsPerSource = (nbSources > 0) ? (maxResults / nbSources)
				: maxResults;

		// Max results per source from config
		maxResultsPerSource = Math.min(maxResultsPerSource, SearchConfigFactory
				.getConfig().getMaxResultsPerSource());

		// Same with max results per source asked
		int maxResultsPerSourceUser = queryDef.getMaxResultPerSource();
		maxResultsPerSource = (maxResultsPerSourceUser < 0) ? maxResultsPerSource
				: Math.min(maxResultsPerSourceUser, maxResultsPerSource);

		return maxResultsPerSource;
	}
}
