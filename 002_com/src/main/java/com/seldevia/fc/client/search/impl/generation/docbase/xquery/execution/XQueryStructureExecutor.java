/*
 * Runs a prepared full-text XQuery against one search source and streams its output, as facets,
 * results and status events, to a caller-supplied IResultListener and EventHandler. execute stores
 * the listener, event handler and session manager in fields, then init opens a session, configures
 * and runs an IDfXQuery, and hands the output stream to a DSSOutputParser. The parser calls back
 * into the inner MyResultsReceiver, which reads the outer instance's fields. That receiver groups
 * results into batches, fills in repository attributes through AttributePostPopulator, and
 * forwards them. Two static hooks, the post-populator query and the replacement IDfXQuery
 * instance, are shared by every executor in the JVM. Each method reports entry, normal return and
 * thrown exceptions to TracingAspect.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfApplicationContext;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.DfSearchLoginException;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IResultListener;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.QueryStructureExecutorBase;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DftxmlMappingUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.client.search.impl.result.Facet;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.xml.xquery.DfFullTextXQueryTargets;
import com.seldevia.xml.xquery.DfXQuery;
import com.seldevia.xml.xquery.IDfXQuery;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.SAXException;

/**
 * Executes one XQueryStructure per execute call; all per-call state lives in instance fields, so
 * two execute calls running at once on the same instance would overwrite each other's listener,
 * handler and session manager.
 */
public class XQueryStructureExecutor extends QueryStructureExecutorBase {
	/**
	 * Query model that decides whether anything is run, which options are set (summary, locale,
	 * hit count) and how attributes are classified as repeating.
	 */
	private XQueryStructure m_queryStructure;
	/**
	 * Facet definitions passed on to the output parser; computeBatchSize only checks whether the
	 * iterable has at least one element.
	 */
	private Iterable<DfFacetDefinition> m_facetDefinitions;
	/**
	 * Listener, event handler and session manager are set at the start of execute and read later
	 * by init, addDocbaseAttributes, addCutoffMessage and the inner receiver, so none of those may
	 * run before execute.
	 */
	private IResultListener m_resultListener;
	private IQueryStructureExecutor.EventHandler m_eventHandler;
	private IDfSessionManager m_sessionManager;
	/**
	 * Static and shared by every executor; when non-null, each AttributePostPopulator built in
	 * addDocbaseAttributes is given this query instead of using its default constructor.
	 */
	private static IDfQuery m_postPopulatorQuery = null;
	/**
	 * Static join point descriptors, one per traced method or constructor, filled in once by
	 * Ajc$preClinit and passed to Factory.makeJP when tracing is active.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_15;
	private static JoinPoint.StaticPart ajc$tjp_16;
	private static JoinPoint.StaticPart ajc$tjp_17;
	private static JoinPoint.StaticPart ajc$tjp_18;
	private static JoinPoint.StaticPart ajc$tjp_19;
	private static JoinPoint.StaticPart ajc$tjp_20;
	private static JoinPoint.StaticPart ajc$tjp_21;

	static {
		// Runs in the class initializer so that every descriptor is set before any traced method
		// or constructor can build a join point from it.
		Ajc$preClinit();
	}

	/**
	 * Declares a single factory method that returns an IDfXQuery.
	 */
	public interface XQueryFactory
	{
		public IDfXQuery createXQuery();
	}
	/**
	 * Static and shared; when set through setIDfXQueryInstance, createXQuery hands back this same
	 * object to every caller instead of building a new DfXQuery.
	 */
	private static IDfXQuery m_testXQuery;

	/**
	 * Keeps the parsed query structure, facet definitions and application context for a later
	 * execute call; the query string and context go to the base class, which exposes them as
	 * m_queryStatement and m_queryContext.
	 */
	public XQueryStructureExecutor(String queryString, QueryContext queryContext, XQueryStructure queryStructure, Iterable<DfFacetDefinition> facetsDefinition, DfApplicationContext applicationContext)
	{
		super(queryString, queryContext);
		JoinPoint point = null;
		try {
			// Tracing pattern used in every method here: while BaseTracingAspect.ajc$if$2baad72c()
			// returns true, a join point is built on first use and then reused for the before,
			// afterReturning and afterThrowing advice on the same call.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_21, this, this, new Object[] { queryString, queryContext, queryStructure, facetsDefinition, applicationContext });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			this.m_queryStructure = null;
			this.m_queryStructure = queryStructure;
			this.m_facetDefinitions = facetsDefinition;
			// May be null; addApplicationParameters then sets no application options on the query.
			this.m_applicationContext = applicationContext;

			if (DfLogger.isDebugEnabled(this)) {
				DfLogger.debug(this, "Query to execute :" + queryString, null, null);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_21, this, this, new Object[] { queryString, queryContext, queryStructure, facetsDefinition, applicationContext });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_21, this, this, new Object[] { queryString, queryContext, queryStructure, facetsDefinition, applicationContext });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			// Rethrows the original throwable unchanged after the afterThrowing advice, so callers
			// see the same exception whether or not tracing is active.
			throw throwable;
		}
	}
	private DfApplicationContext m_applicationContext;

	/**
	 * Entry point: records the callbacks and session manager, then either runs the query through
	 * init or, for a structure that is not executable, reports an empty outcome without opening a
	 * session.
	 */
	@Override
	public void execute(IDfSessionManager sessionManager, int batchSize, IQueryStructureExecutor.EventHandler eventHandler, IResultListener pResultListener)
    throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { sessionManager, Conversions.intObject(batchSize), eventHandler, pResultListener });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// These assignments must come before init, because the inner receiver and the helper
			// methods reach the listener, handler and session manager only through these fields.
			this.m_resultListener = pResultListener;
			this.m_eventHandler = eventHandler;
			this.m_sessionManager = sessionManager;

			// isExecutableQuery decides whether any server work is done at all; the batchSize
			// argument is used only on the executable path.
			if (this.m_queryStructure.isExecutableQuery()) {
				init(batchSize);
			} else {
				// For a query that cannot run, the listener still gets both end signals, facets
				// first and then results with false, so it can finish in the same order as after a
				// real run.
				this.m_resultListener.endOfFacets();
				this.m_resultListener.endOfResults(false);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { sessionManager, Conversions.intObject(batchSize), eventHandler, pResultListener });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { sessionManager, Conversions.intObject(batchSize), eventHandler, pResultListener });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Opens a session, builds and configures the XQuery, runs it, and parses its output stream so
	 * that the receiver pushes facets and results to the listener while parsing. It then flushes
	 * the last partial batch and, if asked for, passes on the cutoff message. The session and the
	 * parser are released in the finally block on both success and failure.
	 */
	private void init(int batchSize)
    throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(batchSize));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DSSOutputParser anOutputParser = null;
			IDfSession aSession = null;

			try {
				// The session is opened for the search source's name; a DfServiceException here is
				// reported as a login failure rather than a general DfException.
				aSession = this.m_sessionManager.newSession(this.m_queryContext.getSearchSource().getName());
			} catch (DfServiceException e) {
				throw new DfSearchLoginException(e);
			}

			try {
				// Gives either the static replacement instance or a new DfXQuery; see
				// createXQuery.
				IDfXQuery aXQuery = createXQuery();
				aXQuery.setXQueryString(this.m_queryStatement);
				if (DfLogger.isDebugEnabled(this)) {
					DfLogger.debug(this, "InternalProcess XQuery=" + this.m_queryStatement, null, null);
				}
				// Options are set in a fixed order before execute is called; each one is applied
				// to the query object before it runs, so any new option must also be added ahead
				// of the execute line.
				addApplicationParameters(aXQuery);

				// The value sent to the server is larger than the user batch size because the
				// server counts non-result nodes in its batches; the receiver still groups results
				// by the unadjusted batchSize.
				int batchSizeIncludingNonResultsNodes = computeBatchSize(batchSize);
				aXQuery.setIntegerOption(IDfXQuery.FtQueryOptions.BATCH_SIZE, batchSizeIncludingNonResultsNodes);
				// Parallel execution is switched on only when the search configuration enables it;
				// either way the choice is logged at debug level.
				if (SearchConfigFactory.getConfig().isXQuerySearchParallelExecutionEnabled())
				{
					aXQuery.setBooleanOption(IDfXQuery.FtQueryOptions.PARALLEL_EXECUTION, true);
					if (DfLogger.isDebugEnabled(this)) DfLogger.debug(this, "IDfXQuery.FtQueryOptions.PARALLEL_EXECUTION is used in XQuery", null, null);
				}
				else
				{
					if (DfLogger.isDebugEnabled(this)) DfLogger.debug(this, "IDfXQuery.FtQueryOptions.PARALLEL_EXECUTION is NOT used in XQuery", null, null);
				}
				// RETURN_TEXT is requested only when matching-terms computing is disabled in the
				// configuration.
				if (!SearchConfigFactory.getConfig().isMatchingTermsComputingEnabled())
				{
					aXQuery.setBooleanOption(IDfXQuery.FtQueryOptions.RETURN_TEXT, true);
				}
				// The summary is asked for only when the result attributes contain an attribute
				// named "summary"; the match relies on how SelectAttribute compares for equality.
				if (this.m_queryStructure.getResultAttributes().contains(new SelectAttribute("summary")))
				{
					aXQuery.setBooleanOption(IDfXQuery.FtQueryOptions.RETURN_SUMMARY, true);
				}
				// The cutoff message option and the later read of the message are both guarded by
				// the same isCutoffMessageRetrieved flag, so the message is only read when the
				// server was asked to return it.
				if (this.m_queryContext.isCutoffMessageRetrieved()) {
					aXQuery.setBooleanOption(IDfXQuery.FtQueryOptions.RETURN_CUTOFF_MESSAGE, true);
				}
				// The locale option is added only when the structure has a locale; a null locale
				// leaves the option unset.
				setLocaleOption(aXQuery);
				// Runs the query against the full-text targets; results are read afterwards from
				// the stream returned by getInputStream on the same session.
				aXQuery.execute(aSession, new DfFullTextXQueryTargets());
				// Needs the session that ran the query; it may also send an event to the handler
				// before any result is parsed.
				logXPloreQueryId(aXQuery, aSession);

				// The receiver reads the query context at construction, so the result cap (max
				// results or the range size) is fixed for the whole run.
				MyResultsReceiver receiver = new MyResultsReceiver(batchSize);
				anOutputParser = new DSSOutputParser(receiver, this.m_queryContext.getSearchSource(), this.m_facetDefinitions, this.m_queryStructure, this.m_queryContext);

				// parse drives the receiver: facets, results and status events reach the listener
				// and handler while parsing, not after it.
				InputStream anInputStream = aXQuery.getInputStream(aSession);
				anOutputParser.parse(anInputStream);
				// Flushes results still held in the last, partial batch and sends endOfResults;
				// without this call up to batchSize minus one results would never reach the
				// listener.
				receiver.endOfResults();
				// The cutoff message is read only after the whole stream has been parsed, so the
				// listener gets it after endOfResults.
				if (this.m_queryContext.isCutoffMessageRetrieved()) {
					String cutoffMessage = aXQuery.getCutoffMessage();
					addCutoffMessage(this.m_queryContext.getSearchSource().getName(), cutoffMessage);
				}
			} catch (DfServiceException e) {
				throw new DfSearchLoginException(e);
			} catch (IOException e) {
				throw new DfException(e);
			}
			catch (SAXException e) {
				throw new DfException(e);
			} catch (ParserConfigurationException e) {
				throw new DfException(e);
			} finally {
				// Release runs on success and on every exception, so the session opened above is
				// handed back exactly once per init call.
				this.m_sessionManager.release(aSession);
				// The parser exists only if execution got as far as creating it; an IOException
				// while releasing it is logged and swallowed so that it does not hide an exception
				// already in flight.
				try {
					if (anOutputParser != null)
						anOutputParser.release();
				} catch (IOException e) {
					DfLogger.error(this, "Problem when releasing XQuery output parser", null, e);
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(batchSize));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(batchSize));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Copies the application name, query type and application attribute map into query options,
	 * skipping each value that is null, and doing nothing when there is no application context.
	 */
	private void addApplicationParameters(IDfXQuery aXQuery)
    throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, aXQuery);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (this.m_applicationContext != null) {
				if (this.m_applicationContext.getApplicationName() != null) {
					aXQuery.setStringOption(IDfXQuery.FtQueryOptions.APPLICATION_NAME, this.m_applicationContext.getApplicationName());
				}
				if (this.m_applicationContext.getQueryType() != null) {
					aXQuery.setStringOption(IDfXQuery.FtQueryOptions.QUERY_TYPE, this.m_applicationContext.getQueryType());
				}
				if (this.m_applicationContext.getApplicationAttributes() != null)
					aXQuery.setMapOption(IDfXQuery.FtQueryOptions.APPLICATION_CONTEXT, this.m_applicationContext.getApplicationAttributes());
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, aXQuery);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, aXQuery);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	private void logXPloreQueryId(IDfXQuery aXQuery, IDfSession session)
    throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this, aXQuery, session);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			SoftwareVersion version = new SoftwareVersion(session.getServerVersion());

			// SoftwareVersion compareTo orders the server version string against the fixed
			// threshold; a result of zero (an equal version) also qualifies.
			if (version.compareTo(new SoftwareVersion("6.7.0.100")) >= 0) {
				String queryId = aXQuery.getDebugInfo(session, IDfXQuery.FtQueryDebugOptions.QUERY_ID);
				if (DfLogger.isDebugEnabled(this)) {
					DfLogger.debug(this, "Executing xquery id=" + queryId, null, null);
				}
				// The id is sent as event 10 with sub-id 0, using the same text that is logged
				// above.
				this.m_eventHandler.onEvent(10, 0, "Executing xquery id=" + queryId);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this, aXQuery, session);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this, aXQuery, session);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Sets the LOCALE option from the query structure only when it has a locale; otherwise the
	 * server default applies.
	 */
	private void setLocaleOption(IDfXQuery aXQuery)
    throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_4, this, this, aXQuery);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String locale = this.m_queryStructure.getLocale();
			if (locale != null)
				aXQuery.setStringOption(IDfXQuery.FtQueryOptions.LOCALE, locale);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_4, this, this, aXQuery);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_4, this, this, aXQuery);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Adds the non-result nodes to the user batch size: one extra node when facets are defined or
	 * a hit count is requested, plus two that are always added. For example, batchSize 50 with one
	 * facet gives 50 + 1 + 1 + 1 = 53, and without facets or hit count it gives 52.
	 */
	private int computeBatchSize(int batchSize) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(batchSize));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The returned batch also holds nodes that are not results
			int batchSizeIncludingNonResultsNodes = batchSize;
			// Only presence is checked: a facet iterable with one or many definitions adds the
			// same single node, and it is not added twice when a hit count is also requested.
			if ((this.m_facetDefinitions.iterator().hasNext()) || (this.m_queryStructure.isHitcountRetrieved())) {
				batchSizeIncludingNonResultsNodes++;
			}
			batchSizeIncludingNonResultsNodes++;

			batchSizeIncludingNonResultsNodes++;

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The int result is boxed only so that the tracing advice can receive it; the
				// method returns the primitive value.
				Object returnValue = Conversions.intObject(batchSizeIncludingNonResultsNodes);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(batchSize));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
			}
			return batchSizeIncludingNonResultsNodes;
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(batchSize));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Fills repository attributes into a batch of results before they reach the listener, using a
	 * session taken from the session manager for the source name and returned afterwards.
	 */
	private void addDocbaseAttributes(List<IDfResultEntry> resultsBatch)
    throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_6, this, this, resultsBatch);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfSession session = null;
			try {
				AttributePostPopulator populator;

				// Reads the static query at call time, so a setPostPopulatorQuery call made during
				// a run affects the batches committed after it.
				if (m_postPopulatorQuery != null) {
					populator = new AttributePostPopulator(this.m_queryStructure, m_postPopulatorQuery);
				} else {
					populator = new AttributePostPopulator(this.m_queryStructure);
				}

				// The session manager is the one stored by execute; calling this before execute
				// would fail on a null field.
				session = this.m_sessionManager.getSession(this.m_queryContext.getSourceName());
				populator.addDocbaseAttributes(resultsBatch, session);
			} catch (DfException e) {
				// Any DfException from getting the session or populating is rewrapped with a
				// message naming the post-populator step, the original kept as its cause.
				throw new DfException("Error while running AttributePostPopulator on results", e);
			} finally {
				// The null check covers a failure inside getSession, where no session was obtained
				// and there is nothing to release.
				if (session != null) {
					this.m_sessionManager.release(session);
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_6, this, this, resultsBatch);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_6, this, this, resultsBatch);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Sets the static query handed to every later AttributePostPopulator in every executor;
	 * passing null restores the populator's default constructor.
	 */
	public static void setPostPopulatorQuery(IDfQuery query) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_7, null, null, query);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_postPopulatorQuery = query;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_7, null, null, query);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_7, null, null, query);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Sets a static IDfXQuery that createXQuery returns in place of a new DfXQuery, for all
	 * executors; passing null restores normal creation.
	 */
	public static void setIDfXQueryInstance(IDfXQuery xQuery) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_8, null, null, xQuery);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_testXQuery = xQuery;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_8, null, null, xQuery);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_8, null, null, xQuery);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Picks the query object for one init call; with the static instance set, every call,
	 * including calls from different executors, gets that same object and so shares its options
	 * and state.
	 */
	private static IDfXQuery createXQuery() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_9, null, null);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// A test instance, when set, replaces a new query object
			IDfXQuery xQuery;
			if (m_testXQuery != null)
				xQuery = m_testXQuery;
			else {
				xQuery = new DfXQuery();
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_9, null, null);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(xQuery, point);
			}
			return xQuery;
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_9, null, null);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Forwards the cutoff message with its source name to the listener; it relies on the listener
	 * field that execute sets.
	 */
	private void addCutoffMessage(String source, String cutoffMessage) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_10, this, this, source, cutoffMessage);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			this.m_resultListener.onCutoffMessage(source, cutoffMessage);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_10, this, this, source, cutoffMessage);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_10, this, this, source, cutoffMessage);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Creates the join point descriptors for this class from method and constructor signatures
	 * given as strings: declaring type, parameter types and names, declared exceptions and return
	 * type. The descriptor for execute is stored in ajc$tjp_0 and the constructor's in ajc$tjp_21,
	 * matching the indexes used in the method bodies.
	 */
	private static void Ajc$preClinit() {
		Factory factory = new Factory("XQueryStructureExecutor.java", XQueryStructureExecutor.class);

		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "com.seldevia.fc.client.IDfSessionManager:int:com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor$EventHandler:com.seldevia.fc.client.search.impl.generation.docbase.common.IResultListener", "sessionManager:batchSize:eventHandler:pResultListener", "com.seldevia.fc.common.DfException", "void"), 71);

		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "init", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "int", "batchSize", "com.seldevia.fc.common.DfException", "void"), 87);

		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addApplicationParameters", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "com.seldevia.xml.xquery.IDfXQuery", "aXQuery", "com.seldevia.fc.common.DfException", "void"), 192);

		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "logXPloreQueryId", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "com.seldevia.xml.xquery.IDfXQuery:com.seldevia.fc.client.IDfSession", "aXQuery:session", "com.seldevia.fc.common.DfException", "void"), 210);

		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setLocaleOption", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "com.seldevia.xml.xquery.IDfXQuery", "aXQuery", "com.seldevia.fc.common.DfException", "void"), 223);

		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "computeBatchSize", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "int", "batchSize", "", "int"), 232);

		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addDocbaseAttributes", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "java.util.List", "resultsBatch", "com.seldevia.fc.common.DfException", "void"), 253);

		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setPostPopulatorQuery", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "com.seldevia.fc.client.IDfQuery", "query", "", "void"), 389);

		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setIDfXQueryInstance", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "com.seldevia.xml.xquery.IDfXQuery", "xQuery", "", "void"), 398);

		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "createXQuery", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "", "", "", "com.seldevia.xml.xquery.IDfXQuery"), 403);

		ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addCutoffMessage", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "java.lang.String:java.lang.String", "source:cutoffMessage", "", "void"), 415);

		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "x0", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext"), 39);

		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "x0", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext"), 39);

		ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "x0", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext"), 39);

		ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "x0", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext"), 39);

		ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "x0", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext"), 39);

		ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "x0", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.IResultListener"), 39);

		ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor:java.util.List", "x0:x1", "com.seldevia.fc.common.DfException", "void"), 39);

		ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$700", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "x0", "", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure"), 39);

		ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$800", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "x0", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext"), 39);

		ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$900", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "x0", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor$EventHandler"), 39);

		// Uses the "initialization" kind and a constructor signature rather than a method
		// signature, as required for join points on the constructor.
		ajc$tjp_21 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor", "java.lang.String:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure:java.lang.Iterable:com.seldevia.fc.client.search.DfApplicationContext", "queryString:queryContext:queryStructure:facetsDefinition:applicationContext", ""), 42);
	}

	/**
	 * Callback target for DSSOutputParser: it counts every result read, keeps at most the expected
	 * number, and commits them in groups of m_batchSize. Facet and status callbacks pass straight
	 * through to the outer listener and event handler. As an inner class it reaches the outer
	 * executor's fields directly.
	 */
	private class MyResultsReceiver implements DSSParsingResultsReceiver {

		private static JoinPoint.StaticPart ajc$tjp_0;
		private static JoinPoint.StaticPart ajc$tjp_1;
		private static JoinPoint.StaticPart ajc$tjp_2;
		private static JoinPoint.StaticPart ajc$tjp_3;
		private static JoinPoint.StaticPart ajc$tjp_4;
		private static JoinPoint.StaticPart ajc$tjp_5;
		private static JoinPoint.StaticPart ajc$tjp_6;
		private static JoinPoint.StaticPart ajc$tjp_7;
		private static JoinPoint.StaticPart ajc$tjp_8;

		static {
			Ajc$preClinit();
		}

		/**
		 * Counts every result the parser delivers, including those past the cap, so endOfResults
		 * can tell whether more results existed than were kept.
		 */
		private int m_resultsCount;
		/**
		 * User batch size, not the larger server batch size from computeBatchSize.
		 */
		private int m_batchSize;
		/**
		 * Cap on results forwarded: the query's max results, or the size of the requested range
		 * when both range bounds are set.
		 */
		private int m_numberOfUserExpectedResults;
		/**
		 * Pending batch; it is emptied after each commit, so it never holds more than m_batchSize
		 * entries while the batch size is positive.
		 */
		private List<IDfResultEntry> m_entries;

		/**
		 * Sets the counters, batch size and result cap from the outer executor's query context,
		 * after the tracing for the DSSParsingResultsReceiver initialization.
		 */
		public MyResultsReceiver(int batchSize) {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_8, this, this, XQueryStructureExecutor.this, Conversions.intObject(batchSize));
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				// A second join point, kept apart from the constructor's, reports initialization
				// of the DSSParsingResultsReceiver part; it runs before any field of this receiver
				// is set.
				JoinPoint interfacePoint = null;
				try {
					if (BaseTracingAspect.ajc$if$2baad72c()) {
						TracingAspect aspect = TracingAspect.aspectOf();
						if (interfacePoint == null) {
							interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
						}
						aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(interfacePoint);
					}
					if (BaseTracingAspect.ajc$if$2baad72c()) {
						TracingAspect aspect = TracingAspect.aspectOf();
						if (interfacePoint == null) {
							interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
						}
						aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(interfacePoint);
					}
				}
				catch (Throwable throwable) {
					if (BaseTracingAspect.ajc$if$2baad72c()) {
						TracingAspect aspect = TracingAspect.aspectOf();
						if (interfacePoint == null) {
							interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
						}
						aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, interfacePoint);
					}
					throw throwable;
				}
				this.m_resultsCount = 0;
				this.m_entries = new ArrayList<>();
				this.m_batchSize = batchSize;
				// Default cap taken from the maximum result count in the query context.
				this.m_numberOfUserExpectedResults = XQueryStructureExecutor.this.m_queryContext.getMaxResults();
				// A range replaces the max-results cap only when both bounds differ from -1; for
				// example, lower bound 10 and upper bound 19 give 19 - 10 + 1 = 10 results.
				if ((XQueryStructureExecutor.this.m_queryContext.getRangeLowerBound() != -1) && (XQueryStructureExecutor.this.m_queryContext.getRangeUpperBound() != -1))
					this.m_numberOfUserExpectedResults = (XQueryStructureExecutor.this.m_queryContext.getRangeUpperBound() - XQueryStructureExecutor.this.m_queryContext.getRangeLowerBound() + 1);
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_8, this, this, XQueryStructureExecutor.this, Conversions.intObject(batchSize));
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
				}
			}
			catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_8, this, this, XQueryStructureExecutor.this, Conversions.intObject(batchSize));
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}

		/**
		 * Called by the parser for each result in stream order: counts it, keeps it while within
		 * the cap, and commits a full batch as soon as it reaches the batch size.
		 */
		@Override
		public void onResultRead(DfResultEntry result) throws DfException
		{
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this, result);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				// Incremented before the cap check, so the first result has count 1 and the
				// comparison below keeps exactly m_numberOfUserExpectedResults results.
				this.m_resultsCount += 1;

				// Results past the cap are counted but dropped; with a cap of 60 and 75 results
				// read, the last 15 are discarded and the count ends at 75.
				if (this.m_resultsCount <= this.m_numberOfUserExpectedResults) {
					this.m_entries.add(result);
					// Equality with the batch size triggers the commit; with batchSize 25 and a
					// cap of 60, commits happen at 25 and 50, and the last 10 wait for
					// endOfResults. A batch size of zero or less never matches after an add, so
					// everything is committed only by endOfResults.
					if (this.m_entries.size() == this.m_batchSize) {
						commitResults();
					}
				}
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this, result);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
				}
			}
			catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this, result);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}

		/**
		 * Called by init after parsing: commits whatever is left, then signals the end of results
		 * to the listener.
		 */
		public void endOfResults()
        throws DfException
        {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_2, this, this);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				// Commits even when the pending list is empty, which still calls
				// addDocbaseAttributes and takes a session for an empty batch.
				commitResults();
				// Passes true when more results were read than the cap allowed; with a cap of 60,
				// reading 61 or more gives true, and reading exactly 60 gives false.
				XQueryStructureExecutor.this.m_resultListener.endOfResults(this.m_resultsCount > this.m_numberOfUserExpectedResults);
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_2, this, this);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
				}
			}
			catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_2, this, this);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}

		/**
		 * Adds repository attributes to the pending batch, forwards each entry to the listener in
		 * order, then empties the list.
		 */
		private void commitResults()
        throws DfException
        {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				// Attributes are filled in before any entry is forwarded, so the listener only
				// sees populated results; if population fails, no entry of this batch is forwarded
				// and the batch is not cleared.
				XQueryStructureExecutor.this.addDocbaseAttributes(this.m_entries);
				for (IDfResultEntry entry : this.m_entries) {
					XQueryStructureExecutor.this.m_resultListener.onResult(entry);
				}
				// Clearing after forwarding resets the batch size check in onResultRead for the
				// next group.
				this.m_entries.clear();
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
				}
			}
			catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}

		/**
		 * Forwards each parsed facet to the listener unchanged as it arrives.
		 */
		@Override
		public void onFacetRead(Facet facet)
        {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_4, this, this, facet);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				XQueryStructureExecutor.this.m_resultListener.onFacet(facet);
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_4, this, this, facet);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
				}
			}
			catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_4, this, this, facet);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}

		/**
		 * Forwards the end-of-facets signal from the parser to the listener.
		 */
		@Override
		public void endOfFacets()
        throws DfException
        {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_5, this, this);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				XQueryStructureExecutor.this.m_resultListener.endOfFacets();
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_5, this, this);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
				}
			}
			catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_5, this, this);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}

		/**
		 * Tells the parser whether an attribute holds several values, checking in order:
		 * indexer-computed attributes, attributes the structure marks with isEOSAttribute, the
		 * structure's own answer, and finally the repository type of the searched object. A failed
		 * lookup gives false.
		 */
		@Override
		public boolean isRepeatingAttr(String attrName)
        throws DfException
        {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_6, this, this, attrName);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				boolean isRepeating = false;
				// Indexer-computed attributes are treated as single-valued without any further
				// lookup.
				if (DftxmlMappingUtils.isIndexerComputedAttribute(attrName)) {
					isRepeating = false;
				} else if (XQueryStructureExecutor.this.m_queryStructure.isEOSAttribute(attrName)) {
					isRepeating = XQueryStructureExecutor.this.m_queryStructure.isMappedCardinalityManyAttribute(attrName);
				} else {
					// A null result means the structure has no answer for this attribute, and only
					// then is the repository type queried.
					Boolean computedIsRepeating = XQueryStructureExecutor.this.m_queryStructure.isAttributeRepeating(attrName);
					if (computedIsRepeating != null) {
						isRepeating = computedIsRepeating.booleanValue();
					}
					else {
						try
						{
							// Looks the attribute up on the searched object type through the query
							// context's type utility; this is the only branch that may reach the
							// repository.
							isRepeating = XQueryStructureExecutor.this.m_queryContext.getTypeUtil().isRepeating(XQueryStructureExecutor.this.m_queryStructure.getSearchedObjectType(), attrName);
						}
						catch (DfException e)
						{
							// A lookup failure is logged at debug level and not rethrown, so
							// isRepeating keeps its initial false.
							if (DfLogger.isDebugEnabled(this))
								DfLogger.debug(this, "Can't find if the attribute " + XQueryStructureExecutor.this.m_queryStructure.getSearchedObjectType() + "." + attrName + " is repeating", null, e);
						}
					}
				}
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					Object returnValue = Conversions.booleanObject(isRepeating);
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_6, this, this, attrName);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
				}
				return isRepeating;
			}
			catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_6, this, this, attrName);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}

		/**
		 * Forwards status events from the parser to the outer event handler with the id, sub-id
		 * and message unchanged.
		 */
		@Override
		public void onStatusEvent(int id, int subId, String message)
        {
			JoinPoint point = null;
			try
            {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_7, this, this, new Object[] { Conversions.intObject(id), Conversions.intObject(subId), message });
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				XQueryStructureExecutor.this.m_eventHandler.onEvent(id, subId, message);
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_7, this, this, new Object[] { Conversions.intObject(id), Conversions.intObject(subId), message });
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
				}
			}
			catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_7, this, this, new Object[] { Conversions.intObject(id), Conversions.intObject(subId), message });
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}

		/**
		 * Builds this inner class's join point descriptors; ajc$tjp_0 describes initialization of
		 * the DSSParsingResultsReceiver part and ajc$tjp_8 this class's constructor, which takes
		 * the outer executor as its first argument.
		 */
		private static void Ajc$preClinit() {
			Factory factory = new Factory("XQueryStructureExecutor.java", MyResultsReceiver.class);

			ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSParsingResultsReceiver", "", "", ""), 290);

			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResultRead", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor$MyResultsReceiver", "com.seldevia.fc.client.search.impl.result.DfResultEntry", "result", "com.seldevia.fc.common.DfException", "void"), 304);

			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endOfResults", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor$MyResultsReceiver", "", "", "com.seldevia.fc.common.DfException", "void"), 317);

			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "commitResults", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor$MyResultsReceiver", "", "", "com.seldevia.fc.common.DfException", "void"), 323);

			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFacetRead", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor$MyResultsReceiver", "com.seldevia.fc.client.search.impl.result.Facet", "facet", "", "void"), 333);

			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endOfFacets", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor$MyResultsReceiver", "", "", "com.seldevia.fc.common.DfException", "void"), 338);

			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRepeatingAttr", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor$MyResultsReceiver", "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 344);

			ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStatusEvent", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor$MyResultsReceiver", "int:int:java.lang.String", "id:subId:message", "", "void"), 378);

			ajc$tjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor$MyResultsReceiver", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor:int", "arg0:batchSize", ""), 290);
		}
	}
}
