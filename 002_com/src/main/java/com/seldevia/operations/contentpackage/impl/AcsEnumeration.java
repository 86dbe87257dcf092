/*
 * Collects ACS requests in a list and hands them out one at a time through the legacy Enumeration
 * interface. Callers add requests with addRequest, then walk them with hasMoreElements and
 * nextElement, which share one read cursor into the same list. Each method body is wrapped in
 * DfTracer entry and exit calls that run only when both the global flag and isEnabled are true,
 * and that record any RuntimeException or Error before rethrowing it.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;

class AcsEnumeration
        implements Enumeration
{
    /**
     * Requests in insertion order; the list is raw, so nextElement casts each element back to
     * IDfAcsRequest.
     */
    private List m_acs;
    /**
     * Index of the next request to return; it only moves forward, so the enumeration cannot be
     * rewound.
     */
    private int m_index;

    AcsEnumeration()
    {
        Throwable __tracerException__ = null;
        try {
        // The Class object is loaded by name on the first traced construction and cached in
        // acsEnumerationClass.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter[] __tracerParams__ = new Parameter[0]; DfTracer.traceMethodEntrance("<init>", 192, __tracerParams__, acsEnumerationClass == null ? (acsEnumerationClass = loadClass("com.seldevia.operations.contentpackage.impl.AcsEnumeration")) : acsEnumerationClass, this, null); } 
    m_acs = new ArrayList();
    m_index = 0;
        } catch (RuntimeException | Error e) { __tracerException__ = e; throw e; }
        finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, __tracerException__); } }
    }

    public void addRequest(IDfAcsRequest request)
    {
        Throwable __tracerException__ = null;
        try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter[] __tracerParams__ = new Parameter[1];__tracerParams__[0] = new Parameter(request, "request", "IDfAcsRequest"); DfTracer.traceMethodEntrance("addRequest", 1, __tracerParams__, getClass(), this, "void"); } 
    // ArrayList accepts null here; requests added after iteration has started are still returned,
    // because both readers compare the cursor against the current list size.
    m_acs.add(request);
        } catch (RuntimeException | Error e) { __tracerException__ = e; throw e; }
        finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("addRequest", 1, getClass(), this, __tracerException__); } }
    }

    public boolean hasMoreElements()
    {
        boolean __tracerReturn__ = true;
        Throwable __tracerException__ = null;
        try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter[] __tracerParams__ = new Parameter[0]; DfTracer.traceMethodEntrance("hasMoreElements", 1, __tracerParams__, getClass(), this, "boolean"); } 
    // With two requests and the cursor at 2, this yields false.
    __tracerReturn__ = m_acs.size() > m_index;
    return __tracerReturn__;
        } catch (RuntimeException | Error e) { __tracerException__ = e; throw e; }
        finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("hasMoreElements", 1, getClass(), this, __tracerException__, __tracerReturn__); } }
    }

    public Object nextElement()
    {
        Object __tracerReturn__ = null;
        Throwable __tracerException__ = null;
        try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter[] __tracerParams__ = new Parameter[0]; DfTracer.traceMethodEntrance("nextElement", 1, __tracerParams__, getClass(), this, "Object"); } 
    if (m_acs.size() > m_index)
    {
    // Post-increment reads the current slot and then advances, so with two requests successive
    // calls return index 0, then index 1.
    __tracerReturn__ = (IDfAcsRequest)m_acs.get(m_index++);
    return __tracerReturn__;
    } else
    {
    // Once the list is exhausted, every further call throws, and the tracer exit records the
    // exception.
    throw new NoSuchElementException("No more elements left");
    }
        } catch (RuntimeException | Error e) { __tracerException__ = e; throw e; }
        finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("nextElement", 1, getClass(), this, __tracerException__, __tracerReturn__); } }
    }
    /**
     * Static cache for the class looked up in the constructor's entrance trace.
     */
    static Class acsEnumerationClass;

    static Class loadClass(String s)
    {
        try
        {
            return Class.forName (s);
        }
        catch(ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into an unchecked error and keeps the
            // original as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError ().initCause(e);
        }
    }

}
