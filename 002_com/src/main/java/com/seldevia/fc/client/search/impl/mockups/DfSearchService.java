/*
 * Hands out search objects: query managers, results manipulators, source maps and query
 * processors, each built new on every call. Only the query processor gets the session manager
 * given to the constructor, along with its query definition. Every method runs inside the same
 * tracing wrapper. When both the global flag and the tracer report tracing on, the wrapper logs
 * entry with the parameters. It records any throwable raised by the body and, from a finally
 * block, logs exit with that throwable and the return value.
 */
package com.seldevia.fc.client.search.impl.mockups;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfQueryManager;
import com.seldevia.fc.client.search.IDfQueryProcessor;
import com.seldevia.fc.client.search.IDfResultObjectManager;
import com.seldevia.fc.client.search.IDfResultsManipulator;
import com.seldevia.fc.client.search.IDfSearchService;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.impl.DfQueryManager;
import com.seldevia.fc.client.search.impl.DfSearchSourceMap;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * <code>DfSearchService</code> is the entry point for obtaining a new
 * IDfQueryManager and a new IDfResultsManipulator.
 */
public class DfSearchService
		implements IDfSearchService {
	/**
	 * Kept from construction and handed to every query processor this service creates; stays null
	 * if the constructor receives null.
	 */
	private IDfSessionManager mSessionManager = null;

	/**
	 * @param sessionMgr
	 *            used to get a session to invoke search.
	 */
	public DfSearchService(final IDfSessionManager sessionMgr) {
		// Holds any throwable from the body so the finally block can pass it to the exit trace.
		Throwable __TRACER_EXCEPTION__ = null;
		// Entry is traced only when both the global switch and the tracer are enabled; the class
		// passed is the one cached in dfSearchServiceClass, looked up by name on first use, rather
		// than getClass().
		try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
			DfTracer.traceMethodEntrance("<init>", 65, 
										new Parameter[] { new Parameter(sessionMgr, "sessionMgr", "IDfSessionManager")}, 
										dfSearchServiceClass == null ? (dfSearchServiceClass = classForName("com.seldevia.fc.client.search.impl.mockups.DfSearchService")) : dfSearchServiceClass, this, null);
		
		mSessionManager = sessionMgr;
		} catch(Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; 
					// Rethrows the same throwable object, cast to Error or RuntimeException
					// because the constructor declares no checked exceptions.
					if(__exception__ instanceof Error) 
						throw (Error)__exception__; 
					else 
						throw (RuntimeException)__exception__; 
		} finally {
			// Runs whether the body completed or threw, so each traced entry gets a matching exit;
			// here the runtime class name is passed where the other methods pass their method
			// name.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
				DfTracer.traceMethodExit(getClass().getName(), 
										65, 
										getClass(), this, __TRACER_EXCEPTION__);
		}}

	public IDfQueryManager newQueryMgr() {

// The return value is assigned inside the return expression so the finally block, which runs after
// it is evaluated, can log it; it stays null if the body throws.
IDfQueryManager __TRACER_RETURN_VALUE__ = null;Throwable __TRACER_EXCEPTION__ = null;FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
				DfTracer.traceMethodEntrance("newQueryMgr", 1, 
										new Parameter[0], getClass(), this,"IDfQueryManager");
		
		// Each call builds a new query manager, with all three constructor arguments null.
		return (__TRACER_RETURN_VALUE__ = new DfQueryManager(null, null, null));
		} catch(Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; 
					if(__exception__ instanceof Error) 
						throw (Error)__exception__; 
					else 
						throw (RuntimeException)__exception__; 
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
				DfTracer.traceMethodExit("newQueryMgr", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}}

	public IDfResultsManipulator newResultsManipulator(
			final IDfQueryDefinition queryDefinition) {

IDfResultsManipulator __TRACER_RETURN_VALUE__ = null;Throwable __TRACER_EXCEPTION__ = null;FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
				DfTracer.traceMethodEntrance("newResultsManipulator", 1, 
										new Parameter[] { new Parameter(queryDefinition, "queryDefinition", "IDfQueryDefinition")}, getClass(), this,"IDfResultsManipulator");
		
		// A new manipulator per call; the query definition appears only in the entry trace.
		return (__TRACER_RETURN_VALUE__ = new DfResultsManipulator());
		} catch(Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; 
					if(__exception__ instanceof Error) 
						throw (Error)__exception__; 
					else 
						throw (RuntimeException)__exception__; 
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
				DfTracer.traceMethodExit("newResultsManipulator", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}}

	public IDfSearchSourceMap getSourceMap() {

IDfSearchSourceMap __TRACER_RETURN_VALUE__ = null;Throwable __TRACER_EXCEPTION__ = null;FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
				DfTracer.traceMethodEntrance("getSourceMap", 1, 
										new Parameter[0], getClass(), this,"IDfSearchSourceMap");
		
		// Builds a new source map on every call rather than keeping one on the service.
		return (__TRACER_RETURN_VALUE__ = new DfSearchSourceMap());
		} catch(Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; 
					if(__exception__ instanceof Error) 
						throw (Error)__exception__; 
					else 
						throw (RuntimeException)__exception__; 
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
				DfTracer.traceMethodExit("getSourceMap", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}}

	public IDfQueryProcessor newQueryProcessor(
			final IDfQueryDefinition query, boolean deduplicate) {

IDfQueryProcessor __TRACER_RETURN_VALUE__ = null;Throwable __TRACER_EXCEPTION__ = null;FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
				DfTracer.traceMethodEntrance("newQueryProcessor", 1, 
										new Parameter[] { new Parameter(query, "query", "IDfQueryDefinition"), new Parameter(deduplicate, "deduplicate", "boolean")}, getClass(), this,"IDfQueryProcessor");
		
		// Pairs the query with the session manager held since construction, so all processors from
		// one service share that manager.
		return (__TRACER_RETURN_VALUE__ = new DfQueryProcessor(query, mSessionManager));
		} catch(Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; 
					if(__exception__ instanceof Error) 
						throw (Error)__exception__; 
					else 
						throw (RuntimeException)__exception__; 
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
				DfTracer.traceMethodExit("newQueryProcessor", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}}

	public IDfResultObjectManager newResultObjectManager(
			IDfQueryDefinition queryDefinition) {

IDfResultObjectManager __TRACER_RETURN_VALUE__ = null;Throwable __TRACER_EXCEPTION__ = null;FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
				DfTracer.traceMethodEntrance("newResultObjectManager", 1, 
										new Parameter[] { new Parameter(queryDefinition, "queryDefinition", "IDfQueryDefinition")}, getClass(), this,"IDfResultObjectManager");
		
		
		throw new UnsupportedOperationException(
				"ResultObjectManager not implemented yet in mockup.");
		} catch(Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; 
					if(__exception__ instanceof Error) 
						throw (Error)__exception__; 
					else 
						throw (RuntimeException)__exception__; 
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
				DfTracer.traceMethodExit("newResultObjectManager", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}}
	

  /**
   * Lazily filled cache of this class's Class object, read only by the constructor's entry trace;
   * if two threads fill it at once, both store the same Class.
   */
  static Class dfSearchServiceClass;

  /**
   * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError with the
   * original as its cause, so callers need no checked-exception handling.
   */
  static Class classForName(String paramString)
  {
    try {
      return Class.forName(paramString); } catch (ClassNotFoundException ex) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
    }
  }

}
