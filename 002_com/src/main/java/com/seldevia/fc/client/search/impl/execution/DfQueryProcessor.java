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
import com.seldevia.fc.client.search.impl.generation.docbase.jsonquery.JsonResultEntry;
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class is a relay between the query execution and the clients.
 * <br>
 * The query is handed to the query receiver of the broker assembly passed as
 * parameter. The receiver reports results, facets, cut-off messages, status
 * events and completion back to this instance, which stores them and notifies
 * the registered listeners.
 * <br>
 * Clients can retrieve the results (asynchronously or with a blocking search),
 * stop the query or simply retrieve the status.
 */
public class DfQueryProcessor implements IDfQueryProcessor, Surrogate
{
   /**
    * Set of listeners interested in this class.
    */
   private List<IDfQueryListener> m_listeners;

   /**
    * Reference to the object storing the results.
    */
   private IDfModifiableResultsSet m_results;

   /**
    * List of facets for this query
    */
   private FacetsList m_facets;

   /**
    * Reference to the object receiving the results.
    */
   private QueryReceiver m_receiver;

   /**
    * Query to execute.
    */
   private ServerQuery m_query;

   /**
    * Set when the query has completed or has been stopped. When true, a user
    * waiting for results with the "blocking" search method can be given the
    * results.
    */
   private boolean m_completed;

   /**
    * Object holding the latest query status
    */
   private DfQueryStatus m_status;

   /**
    * Global sequence number counter for this query. It is assigned to each
    * result entry received in {@link #found} and then increased.
    */
   private int m_sequenceNumber;

   private QueryRater m_queryRater;

   /**
    * Null until the first cutoff message or the first call to getCutoffMessages; keyed by backend.
    */
   private Map<String, String> m_cutoffMessages;

   // necessary for AspectJ
   static
   {
      initJoinPoints();
   }

   /**
    * Creates a new instance of DfQueryProcessor. This constructor takes as parameter
    * the query definition that should be executed by this instance.
    * @param def The query definition to execute.
    */
   public DfQueryProcessor(DfQueryDefinition def, IDfSessionManager sessionMgr, BrokerAssembly assembly, boolean removeDuplicate, IDfSearchSourceMap sourceMap)
   {
      // These checks run only when assertions are enabled. Otherwise a null def or assembly fails
      // further down with a NullPointerException.
      assert def != null : "Definition should not be null at this point";
      assert sessionMgr != null : "IDfSessionManager should not be null at this point";
      assert assembly != null : "BrokerAssembly should not be null at this point";

      m_receiver = assembly.getQueryBroker();
      // The limit is fixed here from the definition and the current configuration, then handed to
      // the ServerQuery.
      int maxResults = computeMaxResults(def);
      m_query = new ServerQuery(def, maxResults, sessionMgr);

      // Single calls from clients and from the receiver's threads lock this list one at a time.
      // The initial capacity is 1.
      m_listeners = Collections.synchronizedList(new ArrayList<IDfQueryListener> (1));
      // The result set is chosen once here; setResultsSet can replace it later.
      if (removeDuplicate)
      {
         m_results = new DfDuplicateRemover(sourceMap);
      }
      else
      {
         m_results = new DfResultsSet();
      }
      m_status = new DfQueryStatus(def.getMetadataMgr().getSelectedSources());
      m_completed = false;
      m_sequenceNumber = 0;
      // Must follow the creation of m_query, since the rater is built from its query.
      m_queryRater = new QueryRater(m_query.getQuery());
   }

   /**
    * Adds the given listener to the query. The listeners will be notified whenever
    * the state of the query is changed. The listener is added at the end of the
    * notification queue.
    * @param listener The instance of the listener to register. Not null.
    * @throws NullPointerException If the given listener is null.
    */
   @Override
   public void addListener(IDfQueryListener listener)
   {
      //add listener to list
      if(listener == null) throw new NullPointerException();
      // Duplicates are not checked, so a listener added twice is notified twice.
      m_listeners.add(listener);
   }

   /**
    * Removes the given listener from the query.
    * @param listener The instance of the listener to remove. Not null.
    * @throws NullPointerException If the given listener is null.
    */
   @Override
   public void removeListener(IDfQueryListener listener)
   {
      // remove listener from list
      if(listener == null) throw new NullPointerException();
      // Removes only the first occurrence of the listener.
      m_listeners.remove(listener);
   }

   /**
    * Sets the result object this processor should use to store its results.
    * The results are totally managed by the implementation provided in entry.
    * @param resultSet The result set storing the result of this query.
    */
   @Override
   public synchronized void setResultsSet(IDfModifiableResultsSet resultSet)
   {
      m_results = resultSet;
   }

   /**
    * Marks the query as started and hands it to the query receiver.
    */
   @Override
   public void search()
   {
      // The status is marked started under the monitor, which is released before the receiver is
      // called, so receiver callbacks from other threads can take it.
      synchronized(this) { m_status.started(); }
      m_receiver.search(this, m_query);
   }

   /**
    * Stops the query execution. If the query was not completed yet, it is marked
    * as completed and the listeners are notified.
    */
   @Override
   public void stop()
   {
      // The receiver is told to stop before this thread takes the monitor.
      m_receiver.stop(m_query);

      boolean notifyCompletion = false;
      synchronized(this) {
         m_status.stopped();
         // Only a stop on a query that is not yet completed wakes waiters and notifies listeners.
         // The flag is tested and set under the monitor, and listeners are called after the
         // monitor is released.
         if (m_completed == false) {
            m_completed = true;
            notifyCompletion = true;
            notifyAll();
         }
      }
      if (notifyCompletion) {
         notifyCompletion();
      }
   }

   /**
    * Runs the query asynchronously in the current thread and waits for all the
    * results (or if the timeout expires). Then, returns the results found or a
    * an empty set if no results were found.
    * @param timeout The timeout for the query execution.
    * @return A valid instance of the results, an empty set if no results were
    * found.
    * @throws InterruptedException If the current thread has been interrupted.
    * @throws DfSearchException If the query times out (TIME_OUT exception).
    */
   @Override
   public IDfResultsSet blockingSearch(long timeout)
   throws InterruptedException, DfSearchException
   {
      // retrieve results asynchronously !
      search();

      synchronized(this)
      {
         // The flag is checked under the monitor before waiting. A query that finished during
         // search() returns at once instead of waiting for a notifyAll that has already happened.
         if(! m_completed)
         {
            // wait for the results
            wait(timeout);
            // wait released the monitor while sleeping, so done() or stop() could set m_completed
            // and call notifyAll. By Object.wait rules, a timeout of 0 waits with no limit and a
            // negative one throws IllegalArgumentException. Any return from wait that leaves the
            // flag false takes the timeout path.
            if (! m_completed) {
               // did not come back on time
               m_status.timedOut();
               // stop() runs while this thread still holds the monitor. Monitors are reentrant, so
               // its synchronized block proceeds, and completion listeners run before TIME_OUT
               // reaches the caller.
               stop();
               throw new DfSearchException("TIME_OUT") ;
            }
         }
         // This is the same live result set that getResults() returns.
         return m_results ;
      }
   }

   /**
    * Retrieves the query status.
    * @return The status of the query. Never null.
    */
   @Override
   public synchronized IDfQueryStatus getQueryStatus()
   {
      return m_status.copy();
   }

   /**
    * Returns the instance of the current result set.
    * @return The result handler object.
    */
   @Override
   public synchronized IDfResultsSet getResults()
   {
      return m_results;
   }

   /**
    * Returns a subset of results starting at the given index.
    * @param from The starting index to retrieve results from.
    * @return The subset of results from the given starting index.
    */
   @Override
   public synchronized IDfResultsSet getResults(int from)
   {
      return m_results.subset(from);
   }

   /**
    * Returns a subset of the results, between the given bounds.
    * @param from The starting index in the results
    * @param to The ending index in the results
    * @return The subset of the results.
    */
   @Override
   public synchronized IDfResultsSet getResults(int from, int to)
   {
      return m_results.subset(from, to);
   }

   /**
    * Returns the number of results found during this query.
    * @return The number of search results so far.
    */
   @Override
   public synchronized int getResultsSize()
   {
      return m_results.size();
   }

   /**
    * Returns the facets of this query
    * @return The list of facets of this query.
    */
   @Override
   public List<IDfFacet> getFacets()
   {
      synchronized(this) {
         // Facets are created lazily, here or in foundFacets, under the same monitor. A query that
         // reported no facets yields those of an empty FacetsList rather than null.
         if (m_facets == null) {
            m_facets = new FacetsList();
         }
         return m_facets.getFacets();
      }
   }

   /**
    * Sets the result rater factory used to rate the results of this query.
    * @param resultRaterFactory The instance of the {@link com.seldevia.fc.client.search.IDfResultRaterFactory}
    * that creates the result rater instances for this query.
    */
   @Override
   public void setResultRaterFactory(IDfResultRaterFactory resultRaterFactory)
   {
      m_queryRater.setResultRaterFactory(resultRaterFactory);
   }

   /**
    * Defines the range that should be used for getting results. This is only
    * allowed when the query is a query builder supporting range access, or
    * when both bounds are -1.
    * @param pLowerBound The lower bound to consider when adding restrictions to the query.
    * @param pUpperBound The upper bound to consider when adding restrictions to the query.
    * @throws DfSearchException If range access is not possible for this query.
    */
   @Override
   public void setRange(int pLowerBound, int pUpperBound) throws DfSearchException
   {
      // The cast is reached only when isQueryBuilder() is true. A range of -1, -1 is accepted for
      // any query and clears the range.
      if ((m_query.getQuery().isQueryBuilder() && ((IDfQueryBuilder) m_query.getQuery()).isRangeAccessSupported())
            || (pLowerBound == -1 && pUpperBound == -1)) // This second condition allows "unsetting" the range
      {
         m_query.setRange(pLowerBound, pUpperBound);
      }
      else
      {
         throw new DfSearchException("Range acccess not possible : there is more than one source targeted by the query or the targeted source doesn't support range access",
                                     "UNSUPPORTED_QUERY_FORMAT");
      }
   }

   /**
    * Gets the current lower bound for the range set on this query.
    */
   @Override
   public int getRangeLowerBound()
   {
      return m_query.getRangeLowerBound();
   }

   /**
    * Gets the current upper bound for the range set on this query.
    */
   @Override
   public int getRangeUpperBound()
   {
      return m_query.getRangeUpperBound();
   }

   @Override
   public void setApplicationContext(DfApplicationContext applicationContext)
   {
      m_query.setApplicationContext(applicationContext);
   }

   @Override
   public DfApplicationContext getApplicationContext()
   {
      return m_query.getApplicationContext();
   }

   /**
    * Called by the receiver when new results are found. The results are rated,
    * numbered, stored and the listeners are notified of the change.
    */
   @Override
   public void found(ServerQuery query, String backend, List<IDfResultEntry> results)
   {
      // Rating runs outside the monitor, so it does not block status or result readers while it
      // works.
      m_queryRater.rate(results);

      int from;
      int to;

      // store the results into the result object
      synchronized(this)
      {
         // Numbers are assigned under the monitor, so results from backends reporting concurrently
         // get distinct, consecutive global sequence numbers. Entries of any other type take no
         // number.
         for(IDfResultEntry result : results) {
            if(result instanceof DfResultEntry) {
               ((DfResultEntry)result).setGlobalSeqNumber(m_sequenceNumber);
               m_sequenceNumber += 1;
            } else if(result instanceof JsonResultEntry) {
               ((JsonResultEntry)result).setGlobalSeqNumber(m_sequenceNumber);
               m_sequenceNumber += 1;
            }
         }

         // from and to are the result set sizes around the insertion, so the new entries sit at
         // indices from to to - 1. With 20 stored and 5 kept, listeners get (20, 25). When the set
         // does not keep every entry, to - from is smaller than results.size(), and both counts go
         // to the status.
         from = m_results.size() ;
         addResults(results);
         to = m_results.size() ;
         m_status.receiving(backend, results.size(), (to - from));
      }

      // Listeners hear of a change only when at least one entry was kept, and they are called
      // outside the monitor. A listener that throws is logged and the rest are still called.
      if (from != to) {
         // Each size() and get() call locks the synchronized list on its own; the loop as a whole
         // does not hold that lock.
         for(int i = 0; i < m_listeners.size(); i++) {
            IDfQueryListener listener = m_listeners.get(i);
            try {
               listener.onResultChange(this, from, to);
            } catch ( Throwable e )
            {
               DfLogger.error(this, DfSearchMessages.getString("PROCESSOR_LISTENER_ERROR"), null, e);
            }
         }
      }
   }

   @Override
   public void foundCutoffMessage(String backend, String cutoffMessage)
   {
      synchronized(this) {
         if (m_cutoffMessages == null)
         {
            m_cutoffMessages = new HashMap<String, String>(); // created on first use
         }
         // One message is kept per backend; a later message from the same backend replaces the
         // earlier one.
         m_cutoffMessages.put(backend, cutoffMessage);
      }
   }

   @Override
   public void foundFacets(ServerQuery query, String backend, Iterable<IDfFacet> facets)
   {
      synchronized(this) {
         if (m_facets == null) {
            m_facets = new FacetsList();
         }
         m_facets.add(facets);
      }
   }

   /**
    * Adds the result entries to the result holder.
    * @param results The list of results to add
    */
   private void addResults(List<IDfResultEntry> results)
   {
      for (IDfResultEntry result : results)
      {
         m_results.add(result);
      }
   }

   /**
    * Called by the receiver when the query completes on all the targeted backends
    */
   @Override
   public void done(ServerQuery query)
   {
      synchronized(this)
      {
         m_status.searchCompleted();
         // notify the user that the query is done
         m_completed = true;
         // Wakes any thread blocked in blockingSearch. Listeners are notified after the monitor is
         // released.
         notifyAll();
      }
      notifyCompletion();
   }

   /**
    * Called by the receiver when the search process has sent an event
    */
   @Override
   public void status(ServerQuery query, String backend, IDfQueryEvent evt)
   {
      synchronized(this)
      {
         // The status is updated under the monitor; listeners are then told outside it, and each
         // failure is logged.
         m_status.status(evt);
      }
      // notify listeners of the status message
      for(int i = 0; i < m_listeners.size(); i++)
      {
         IDfQueryListener listener = m_listeners.get(i);
         try
         {
            listener.onStatusChange(this, evt);
         }
         catch ( Throwable e )
         {
            DfLogger.error(this, DfSearchMessages.getString("PROCESSOR_LISTENER_ERROR"), null, e);
         }
      }
   }

   public int getMaxResultsPerSource() {
      return m_query.getMaxResultsPerSource();
   }

   @Override
   public synchronized Map<String, String> getCutoffMessages()
   {
      if (m_cutoffMessages == null)
      {
         m_cutoffMessages = new HashMap<String, String>(); // created on first use
      }

      // Never null. This is a copy of the map that foundCutoffMessage writes to.
      return new HashMap<String, String>(m_cutoffMessages);
   }

   /**
    * Notify listeners of search completion
    */
   private void notifyCompletion()
   {
      List<IDfQueryListener> aSetOfListenersToNotify;
      synchronized (this) {
         // The listeners are copied first, so a listener may add or remove listeners from
         // onQueryCompleted without disturbing this iteration. An exception from one listener is
         // logged and does not stop the others.
         aSetOfListenersToNotify = new ArrayList<IDfQueryListener> (m_listeners);
      }
      for (IDfQueryListener aListener : aSetOfListenersToNotify) {
         try {
            aListener.onQueryCompleted(this);
         } catch ( Throwable t ) {
            DfLogger.error(this, DfSearchMessages.getString("PROCESSOR_LISTENER_ERROR"), null, t);
         }
      }
   }

   private int computeMaxResults(DfQueryDefinition queryDef)
   {
      // Get max number of results asked by the user. If this limit is superior to the one
      // defined in the configuration, then the configured limit is used.
      int maxResultsUser = queryDef.getMaxResultCount();       // Max number of results asked by the user

      // Each source should be queried up to the defined maximum (unless the user asked
      // for fewer results). If the user asked for a specific number of results per source,
      // the smallest maximum is used.
      int nbSources = queryDef.getSelectedSourceCount();       // Number of sources selected
      int maxResultsConf = SearchConfigFactory.getConfig().getMaxResults();// Max number of results defined by configuration

      // Based on our configured maximum, and on user selected sources, compute the number
      // of results we allow ourself to get, split evenly among the selected sources.
      int maxResults = maxResultsUser < 0 ? maxResultsConf : Math.min(maxResultsUser, maxResultsConf); // This number is a supposed maximum for us to query
      // Clamps a negative configured maximum to zero, so the per-source split below never starts
      // from a negative total.
      if (maxResults < 0)
      {
    	  maxResults = 0;
      }
      // The total is split evenly with integer division, so any remainder is dropped: 100 results
      // over 3 sources gives 33 each. With no selected sources the whole total is kept rather than
      // dividing by zero.
      int maxResultsPerSource = (nbSources > 0) ? (maxResults / nbSources) : maxResults;// This is the per-source number we could get according to quotas
      // The configured per-source cap applies next; with a cap of 20, the 33 above drops to 20.
      maxResultsPerSource = Math.min(maxResultsPerSource, SearchConfigFactory.getConfig().getMaxResultsPerSource()); // This adds a configuration limit of max results per source

      // At this point, if we have a limit superior to what the user really asked for
      // then we downgrade it and set a maximum for each source according to the user
      // asked number (if it was less than what we assumed).
      int maxResultsPerSourceUser = queryDef.getMaxResultPerSource();   // Max number of results asked by the user for each source
      // A negative per-source count from the user means no preference. Otherwise the user value
      // can only lower the limit: asking for 10 gives 10, while asking for 50 still gives 20.
      return maxResultsPerSourceUser < 0 ? maxResultsPerSource : Math.min(maxResultsPerSourceUser, maxResultsPerSource);
   }

   private static JoinPoint.StaticPart joinPoint0;
   private static JoinPoint.StaticPart joinPoint1;
   private static JoinPoint.StaticPart joinPoint2;
   private static JoinPoint.StaticPart joinPoint3;
   private static JoinPoint.StaticPart joinPoint4;
   private static JoinPoint.StaticPart joinPoint5;
   private static JoinPoint.StaticPart joinPoint6;
   private static JoinPoint.StaticPart joinPoint7;
   private static JoinPoint.StaticPart joinPoint8;
   private static JoinPoint.StaticPart joinPoint9;
   private static JoinPoint.StaticPart joinPoint10;
   private static JoinPoint.StaticPart joinPoint11;
   private static JoinPoint.StaticPart joinPoint12;
   private static JoinPoint.StaticPart joinPoint13;
   private static JoinPoint.StaticPart joinPoint14;
   private static JoinPoint.StaticPart joinPoint15;
   private static JoinPoint.StaticPart joinPoint16;
   private static JoinPoint.StaticPart joinPoint17;
   private static JoinPoint.StaticPart joinPoint18;
   private static JoinPoint.StaticPart joinPoint19;
   private static JoinPoint.StaticPart joinPoint20;
   private static JoinPoint.StaticPart joinPoint21;
   private static JoinPoint.StaticPart joinPoint22;
   private static JoinPoint.StaticPart joinPoint23;
   private static JoinPoint.StaticPart joinPoint24;
   private static JoinPoint.StaticPart joinPoint25;
   private static JoinPoint.StaticPart joinPoint26;
   private static JoinPoint.StaticPart joinPoint27;
   private static JoinPoint.StaticPart joinPoint28;
   private static JoinPoint.StaticPart joinPoint29;

   /**
    * The static parts are assigned only here, from the static initializer, so they are set before
    * any instance is created.
    */
   private static void initJoinPoints() {
       Factory factory = new Factory("DfQueryProcessor.java", DfQueryProcessor.class);
       joinPoint0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.execution.query.Surrogate", "", "", ""), 97);

       joinPoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addListener", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.IDfQueryListener", "listener", "", "void"), 121);

       joinPoint10 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getResults", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "int:int", "from:to", "", "com.seldevia.fc.client.search.IDfResultsSet"), 209);

       joinPoint11 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getResultsSize", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "int"), 214);

       joinPoint12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFacets", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "java.util.List"), 219);

       joinPoint13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setResultRaterFactory", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.IDfResultRaterFactory", "resultRaterFactory", "", "void"), 232);

       joinPoint14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRange", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "int:int", "pLowerBound:pUpperBound", "com.seldevia.fc.client.search.DfSearchException", "void"), 237);

       joinPoint15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRangeLowerBound", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "int"), 250);

       joinPoint16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRangeUpperBound", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "int"), 255);

       joinPoint17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setApplicationContext", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.DfApplicationContext", "applicationContext", "", "void"), 260);

       joinPoint18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApplicationContext", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "com.seldevia.fc.client.search.DfApplicationContext"), 265);

       joinPoint19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "found", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.impl.execution.data.ServerQuery:java.lang.String:java.util.List", "query:backend:results", "", "void"), 270);

       joinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeListener", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.IDfQueryListener", "listener", "", "void"), 130);

       joinPoint20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "foundCutoffMessage", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "java.lang.String:java.lang.String", "backend:cutoffMessage", "", "void"), 311);

       joinPoint21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "foundFacets", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.impl.execution.data.ServerQuery:java.lang.String:java.lang.Iterable", "query:backend:facets", "", "void"), 324);

       joinPoint22 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addResults", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "java.util.List", "results", "", "void"), 336);

       joinPoint23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "done", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.impl.execution.data.ServerQuery", "query", "", "void"), 344);

       joinPoint24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "status", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.impl.execution.data.ServerQuery:java.lang.String:com.seldevia.fc.client.search.IDfQueryEvent", "query:backend:evt", "", "void"), 355);

       joinPoint25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMaxResultsPerSource", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "int"), 377);

       joinPoint26 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getCutoffMessages", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "java.util.Map"), 382);

       joinPoint27 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "notifyCompletion", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "void"), 395);

       joinPoint28 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "computeMaxResults", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition", "queryDef", "", "int"), 417);

       joinPoint29 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition:com.seldevia.fc.client.IDfSessionManager:com.seldevia.fc.client.search.impl.execution.query.BrokerAssembly:boolean:com.seldevia.fc.client.search.IDfSearchSourceMap", "def:sessionMgr:assembly:removeDuplicate:sourceMap", ""), 97);

       joinPoint3 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "setResultsSet", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.IDfModifiableResultsSet", "resultSet", "", "void"), 139);

       joinPoint4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "search", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "void"), 144);

       joinPoint5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stop", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "void"), 153);

       joinPoint6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "blockingSearch", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "long", "timeout", "java.lang.InterruptedException:com.seldevia.fc.client.search.DfSearchException", "com.seldevia.fc.client.search.IDfResultsSet"), 175);

       joinPoint7 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getQueryStatus", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "com.seldevia.fc.client.search.IDfQueryStatus"), 194);

       joinPoint8 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getResults", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "com.seldevia.fc.client.search.IDfResultsSet"), 199);

       joinPoint9 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getResults", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "int", "from", "", "com.seldevia.fc.client.search.IDfResultsSet"), 204);
   }
}
