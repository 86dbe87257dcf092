/*
 * A fixed-answer IDfQueryStatus: the constructor fills a private Vector with two source names, and
 * the getters return constants (2 successes, 0 failures, status 5, empty history), a new
 * DfSourceStatus for any requested name, or an enumeration over the Vector. The constructor and
 * every method share one tracing pattern. When both DfTracer's static flag and isEnabled() hold,
 * an entry trace is written before the body, and an exit trace is written in finally with any
 * caught Throwable and the return value. No shown method changes the Vector after construction, so
 * the getters may be called in any order.
 */
package com.seldevia.fc.client.search.impl.mockups;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfQueryStatus;
import com.seldevia.fc.client.search.IDfSourceStatus;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Vector;

/**
 * Package-private, so only code in this package can create it.
 */
class DfQueryStatus implements IDfQueryStatus
{

    /**
     * Lazily filled by loadClass on the first traced constructor call and reused afterwards. It
     * stays null while tracing is off.
     */
    static Class dfQueryStatusClass;

    DfQueryStatus()
    {
        // Set only in the catch block so that the exit trace in finally can report the failure. It
        // stays null on a normal return.
        Throwable thrown = null;
        try
        {
            // The static flag is tested first, so isEnabled() is reached only when global tracing
            // is on.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                String methodName = "<init>";
                // The constructor traces under 192 for both entry and exit, while every getter
                // here uses 1.
                int sigId = 192;
                Parameter args[] = new Parameter[0];
                // Entry resolves the class through the cached static field, but exit uses
                // getClass(). The two match only for an exact DfQueryStatus instance, not a
                // subclass.
                DfTracer.traceMethodEntrance(methodName, sigId, args, dfQueryStatusClass != null ? dfQueryStatusClass : (dfQueryStatusClass = loadClass("com.seldevia.fc.client.search.impl.mockups.DfQueryStatus")), this, null);
            }
            // Filled before any getter can run. Insertion order is the order getSources yields:
            // "dm_notes", then "google".
            m_sourcesVector = new Vector();
            m_sourcesVector.add("dm_notes");
            m_sourcesVector.add("google");
        }
        catch (Throwable e)
        {
            thrown = e;
            // Errors are rethrown as they are. Everything else goes through the RuntimeException
            // cast, so the same object reaches the caller after finally has traced it.
            if (e instanceof Error)
                throw (Error) e;
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                int sigId = 192;
                // Exit reports the class name in the method-name slot instead of "<init>", and it
                // passes no return value.
                DfTracer.traceMethodExit(getClass().getName(), sigId, getClass(), this, thrown);
            }
        }
    }

    /**
     * Returns 2 whenever the body completes.
     */
    public int getNbrSuccess()
    {
        // Stays 0 if the try body fails, and the exit trace then reports 0 together with thrown.
        int $returnValue = 0;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                String methodName = "getNbrSuccess";
                int sigId = 1;
                Parameter args[] = new Parameter[0];
                DfTracer.traceMethodEntrance(methodName, sigId, args, getClass(), this, "int");
            }
            // 2 equals the number of names added to m_sourcesVector, while getNbrFailed reports 0
            // of them.
            $returnValue = 2;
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
                String methodName = "getNbrSuccess";
                int sigId = 1;
                DfTracer.traceMethodExit(methodName, sigId, getClass(), this, thrown, $returnValue);
            }
        }
        return $returnValue;
    }

    public int getNbrFailed()
    {
        // Same shape as getNbrSuccess. Here the default and the assigned value are both 0, so a
        // failure and a success trace the same number.
        int $returnValue = 0;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                String methodName = "getNbrFailed";
                int sigId = 1;
                Parameter args[] = new Parameter[0];
                DfTracer.traceMethodEntrance(methodName, sigId, args, getClass(), this, "int");
            }
            $returnValue = 0;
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
                String methodName = "getNbrFailed";
                int sigId = 1;
                DfTracer.traceMethodExit(methodName, sigId, getClass(), this, thrown, $returnValue);
            }
        }
        return $returnValue;
    }

    public int getStatus()
    {
        int $returnValue = 0;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                String methodName = "getStatus";
                int sigId = 1;
                Parameter args[] = new Parameter[0];
                DfTracer.traceMethodEntrance(methodName, sigId, args, getClass(), this, "int");
            }
            // A fixed code, identical on every call.
            $returnValue = 5;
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
                String methodName = "getStatus";
                int sigId = 1;
                DfTracer.traceMethodExit(methodName, sigId, getClass(), this, thrown, $returnValue);
            }
        }
        return $returnValue;
    }

    public String getHistory()
    {
        // Null appears only in the exit trace of a failed call, because the body assigns a
        // non-null value.
        String $returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                String methodName = "getHistory";
                int sigId = 1;
                Parameter args[] = new Parameter[0];
                DfTracer.traceMethodEntrance(methodName, sigId, args, getClass(), this, "String");
            }
            // Callers always receive an empty string, never null.
            $returnValue = "";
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
                String methodName = "getHistory";
                int sigId = 1;
                DfTracer.traceMethodExit(methodName, sigId, getClass(), this, thrown, $returnValue);
            }
        }
        return $returnValue;
    }

    /**
     * The name is not checked against m_sourcesVector. Any name, including one outside the list or
     * null, is passed as is to a fresh DfSourceStatus, so two calls with the same name yield
     * distinct objects.
     */
    public IDfSourceStatus getSourceStatus(String sourceName)
    {
        IDfSourceStatus $returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                String methodName = "getSourceStatus";
                int sigId = 1;
                Parameter args[] = new Parameter[1];
                args[0] = new Parameter(sourceName, "sourceName", "String");
                DfTracer.traceMethodEntrance(methodName, sigId, args, getClass(), this, "IDfSourceStatus");
            }
            // A new object per call, with nothing cached here.
            $returnValue = new DfSourceStatus(sourceName);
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
                String methodName = "getSourceStatus";
                int sigId = 1;
                DfTracer.traceMethodExit(methodName, sigId, getClass(), this, thrown, $returnValue);
            }
        }
        return $returnValue;
    }

    public IDfEnumeration getSources()
    {
        IDfEnumeration $returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                String methodName = "getSources";
                int sigId = 1;
                Parameter args[] = new Parameter[0];
                DfTracer.traceMethodEntrance(methodName, sigId, args, getClass(), this, "IDfEnumeration");
            }
            // Each call wraps a new Enumeration over the shared Vector, so each result starts
            // again at "dm_notes".
            $returnValue = new DfEnumeration(m_sourcesVector.elements());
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
                String methodName = "getSources";
                int sigId = 1;
                DfTracer.traceMethodExit(methodName, sigId, getClass(), this, thrown, $returnValue);
            }
        }
        return $returnValue;
    }

    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * original as its cause. The cast is needed because initCause returns Throwable.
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

    /**
     * Raw Vector of source-name Strings, assigned once in the constructor and read only by
     * getSources.
     */
    private Vector m_sourcesVector;
}
