/*
 * A pass-through IDfResultsManipulator: both sortBy overloads return the results argument itself
 * without reading attrName, ascend or comparer, so callers get the same object back unsorted, and
 * null stays null. Each overload records its arguments in an entry trace and writes an exit trace
 * from finally, but only when DfTracer's static flag and isEnabled() both hold. The constructor
 * writes its entry and exit traces back to back.
 */
package com.seldevia.fc.client.search.impl.mockups;

import com.seldevia.fc.client.search.IDfResultsManipulator;
import com.seldevia.fc.client.search.IDfResultsSet;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Comparator;

class DfResultsManipulator implements IDfResultsManipulator
{

    /**
     * Lazily filled class cache, set on the first traced constructor call and reused by the exit
     * trace right after it.
     */
    static Class dfResultsManipulatorClass;

    /**
     * No ordering is applied. The attribute name and direction appear only in the entry trace.
     */
    public IDfResultsSet sortBy(IDfResultsSet results, String attrName, boolean ascend)
    {
        IDfResultsSet $returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                String methodName = "sortBy";
                int sigId = 1;
                Parameter args[] = new Parameter[3];
                args[0] = new Parameter(results, "results", "IDfResultsSet");
                args[1] = new Parameter(attrName, "attrName", "String");
                args[2] = new Parameter(ascend, "ascend", "boolean");
                DfTracer.traceMethodEntrance(methodName, sigId, args, getClass(), this, "IDfResultsSet");
            }
            // The same reference as the argument, not a copy.
            $returnValue = results;
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof Error)
                throw (Error) e;
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                String methodName = "sortBy";
                int sigId = 1;
                DfTracer.traceMethodExit(methodName, sigId, getClass(), this, thrown, $returnValue);
            }
        }
        return $returnValue;
    }

    /**
     * The comparator is never invoked, so a null comparer does not fail here.
     */
    public IDfResultsSet sortBy(IDfResultsSet results, Comparator comparer)
    {
        IDfResultsSet $returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                String methodName = "sortBy";
                int sigId = 1;
                Parameter args[] = new Parameter[2];
                args[0] = new Parameter(results, "results", "IDfResultsSet");
                args[1] = new Parameter(comparer, "comparer", "Comparator");
                DfTracer.traceMethodEntrance(methodName, sigId, args, getClass(), this, "IDfResultsSet");
            }
            // The same reference as the argument, as in the other overload.
            $returnValue = results;
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof Error)
                throw (Error) e;
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                String methodName = "sortBy";
                int sigId = 1;
                DfTracer.traceMethodExit(methodName, sigId, getClass(), this, thrown, $returnValue);
            }
        }
        return $returnValue;
    }

    /**
     * Public, but usable only from this package, because the class itself is package-private.
     */
    public DfResultsManipulator()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            String methodName = "<init>";
            int sigId = 65;
            Parameter args[] = new Parameter[0];
            // There is no try/finally here. If the entry trace throws, no exit trace follows, and
            // by the time the exit call runs the cache is already set.
            DfTracer.traceMethodEntrance(methodName, sigId, args, dfResultsManipulatorClass != null ? dfResultsManipulatorClass : (dfResultsManipulatorClass = loadClass("com.seldevia.fc.client.search.impl.mockups.DfResultsManipulator")), this, null);
            DfTracer.traceMethodExit(methodName, sigId, dfResultsManipulatorClass != null ? dfResultsManipulatorClass : (dfResultsManipulatorClass = loadClass("com.seldevia.fc.client.search.impl.mockups.DfResultsManipulator")), this, null);
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with the cause kept. The cast is
     * needed because initCause returns Throwable.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException classNotFoundexception)
        {
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(classNotFoundexception);
        }
    }
}
