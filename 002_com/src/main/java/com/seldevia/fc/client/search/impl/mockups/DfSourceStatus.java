/*
 * Reports the state of one named search source using fixed values. The status code, counts and hit
 * count are constants, and no exception, events or facets are ever reported. Only the source name
 * varies: it comes from the package-private constructor and is returned unchanged. The constructor
 * and the getters up to getException share a tracing wrapper, which logs entry with the
 * parameters, records any throwable, and logs exit with the return value from a finally block. The
 * hit-count, event and facet methods run without tracing.
 */
package com.seldevia.fc.client.search.impl.mockups;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfSourceStatus;
import com.seldevia.fc.common.IDfException;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Collections;

/**
 * <code>DfSourceStatus</code> is the implementation of the 
 * IDfSourceStatus interface.
 */
class DfSourceStatus
    implements IDfSourceStatus
{
    /**
     * Set once by the constructor and never changed afterwards; null if the caller passes null.
     */
    private String  m_sourceName;

    DfSourceStatus(String sourceName)
    {
    	// Kept for the finally block so the exit trace shows whether construction threw.
    	Throwable __TRACER_EXCEPTION__ = null;
    	try {
    	// Traced only when both the global switch and the tracer are on; the class given is the
    	// cached dfSourceStatusClass, looked up by name the first time it is needed.
    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
			DfTracer.traceMethodEntrance("<init>", 192, 
									new Parameter[] { new Parameter(sourceName, "sourceName", "String")}, 
									dfSourceStatusClass == null ? (dfSourceStatusClass = classForName("com.seldevia.fc.client.search.impl.mockups.DfSourceStatus")) : dfSourceStatusClass, this, null);
    	
    	m_sourceName = sourceName;
    	} catch(Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; 
    				// Rethrows the caught object itself, cast to Error or RuntimeException, since
    				// the constructor declares no checked exceptions.
    				if(__exception__ instanceof Error) 
    					throw (Error)__exception__; 
    				else 
    					throw (RuntimeException)__exception__; 
    	} finally {
    		// Exit is traced whether or not the body threw, with the runtime class name passed
    		// where the getters pass their method name.
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
    			DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, __TRACER_EXCEPTION__);
    	}}

    public int getStatus()
    {
    // The result is held in a local, starting at 0, so the finally block can pass it to the exit
    // trace even when the body throws.
    int __TRACER_RETURN_VALUE__ = 0;Throwable __TRACER_EXCEPTION__ = null;FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
    			DfTracer.traceMethodEntrance("getStatus", 1, new Parameter[0], getClass(), this, "int");

    	// Returns the same constant for every source name; nothing here computes it.
    	return (__TRACER_RETURN_VALUE__ = 5);
    	} catch(Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; 
    				if(__exception__ instanceof Error) 
    					throw (Error)__exception__; 
    				else 
    					throw (RuntimeException)__exception__; 
    	} finally {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
    			DfTracer.traceMethodExit("getStatus", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    	}}

    public int getCollected()
    {
    int __TRACER_RETURN_VALUE__ = 0;Throwable __TRACER_EXCEPTION__ = null;FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
    			DfTracer.traceMethodEntrance("getCollected", 1, new Parameter[0], getClass(), this, "int");

    	// Collected and valid counts are both fixed at 1, the same value getHitCount returns.
    	return (__TRACER_RETURN_VALUE__ = 1);
    	} catch(Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; 
    				if(__exception__ instanceof Error) 
    					throw (Error)__exception__; 
    				else 
    					throw (RuntimeException)__exception__; 
    	} finally {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
    			DfTracer.traceMethodExit("getCollected", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    	}}

    public int getValid()
    {
    int __TRACER_RETURN_VALUE__ = 0;Throwable __TRACER_EXCEPTION__ = null;FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
    			DfTracer.traceMethodEntrance("getValid", 1, new Parameter[0], getClass(), this, "int");

    	return (__TRACER_RETURN_VALUE__ = 1);
    	} catch(Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; 
    				if(__exception__ instanceof Error) 
    					throw (Error)__exception__; 
    				else 
    					throw (RuntimeException)__exception__; 
    	} finally {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
    			DfTracer.traceMethodExit("getValid", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    	}}

    public int getStatusInfo()
    {
    int __TRACER_RETURN_VALUE__ = 0;Throwable __TRACER_EXCEPTION__ = null;FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
    			DfTracer.traceMethodEntrance("getStatusInfo", 1, new Parameter[0], getClass(), this, "int");

    	// Status info is fixed at 0 regardless of the other values.
    	return (__TRACER_RETURN_VALUE__ = 0);
    	} catch(Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; 
    				if(__exception__ instanceof Error) 
    					throw (Error)__exception__; 
    				else 
    					throw (RuntimeException)__exception__; 
    	} finally {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
    			DfTracer.traceMethodExit("getStatusInfo", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    	}}

    public String getSourceName()
    {
    String __TRACER_RETURN_VALUE__ = null;Throwable __TRACER_EXCEPTION__ = null;FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
    			DfTracer.traceMethodEntrance("getSourceName", 1, new Parameter[0], getClass(), this, "String");

    	// Returns the name exactly as it was passed to the constructor.
    	return (__TRACER_RETURN_VALUE__ = m_sourceName);
    	} catch(Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; 
    				if(__exception__ instanceof Error) 
    					throw (Error)__exception__; 
    				else 
    					throw (RuntimeException)__exception__; 
    	} finally {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
    			DfTracer.traceMethodExit("getSourceName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    	}}

    public IDfException getException()
    {
    IDfException __TRACER_RETURN_VALUE__ = null;Throwable __TRACER_EXCEPTION__ = null;FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
    			DfTracer.traceMethodEntrance("getException", 1, new Parameter[0], getClass(), this, "IDfException");

    	// No exception is ever reported, so callers always receive null here and must check before
    	// dereferencing.
    	return (__TRACER_RETURN_VALUE__ = null);
    	} catch(Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; 
    				if(__exception__ instanceof Error) 
    					throw (Error)__exception__; 
    				else 
    					throw (RuntimeException)__exception__; 
    	} finally {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
    			DfTracer.traceMethodExit("getException", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    	}}


    /**
     * The one result this stand-in reports as collected is also its hit count.
     */
    public int getHitCount()
    {
        return 1;
    }

    /**
     * The stand-in records no events.
     */
    public IDfEnumeration getEvents()
    {
        // Wraps an iterator over an empty list, so every call yields an enumeration that has no
        // elements.
        return new DfIteratorWrapper(Collections.emptyList().iterator());
    }

    /**
     * No facets are computed by the stand-in.
     */
    public boolean isFacetRetrieved()
    {
        return false;
    }

    /**
     * Reports no truncation, consistent with isFacetRetrieved reporting that no facets were
     * retrieved.
     */
    public boolean isFacetsResultsTruncated()
    {
        return false;
    }

  /**
   * Cache of this class's Class object, filled on first use by the constructor's entry trace.
   */
  static Class dfSourceStatusClass;

  /**
   * Loads a class by name and rethrows ClassNotFoundException as NoClassDefFoundError with the
   * original kept as its cause.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className); } catch (ClassNotFoundException ex) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
    }
  }

}
