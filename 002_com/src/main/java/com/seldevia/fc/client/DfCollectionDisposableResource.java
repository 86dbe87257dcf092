/*
 * Wraps one IDfCollection so that disposing it closes the collection if it is still open and logs
 * a leak warning. The constructor stores the collection and, only when resource diagnostics were
 * enabled at class load, saves the current stack trace. When dispose() finds the collection in any
 * state other than 2, it builds a DfCollectionLeakException whose stack is the saved trace with
 * everything up to and including the DfQuery frames cut away. It logs that exception and then
 * closes the collection. Each method reports entry and exit to DfTracer when tracing is on.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.internal.reshousekeeper.IDisposableResource;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class DfCollectionDisposableResource
        implements IDisposableResource {

    public DfCollectionDisposableResource(IDfCollection collection) {
        Throwable dfcTracingException;
        dfcTracingException = null;
        try
        {
            // Tracing runs only when both the global flag and isEnabled() are true; the Class
            // argument is loaded on first use and cached in a static field.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(collection, "collection", "IDfCollection")
                }, class$com$documentum$fc$client$DfCollectionDisposableResource != null ? class$com$documentum$fc$client$DfCollectionDisposableResource : (class$com$documentum$fc$client$DfCollectionDisposableResource = classForName("com.seldevia.fc.client.DfCollectionDisposableResource")), this, null);
            m_collection = collection;
            // Called after the collection is stored and inside the constructor, so the captured
            // trace includes the callers that created this resource.
            saveStackIfNeeded();
        }
        catch(Throwable caught)
        {
            // The throwable is kept for the exit trace in finally and rethrown unchanged; the same
            // pattern guards every traced method here.
            dfcTracingException = caught;
            if(caught instanceof Error)
                throw (Error)caught;
            else
                throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, dfcTracingException);
        }
    }

    /**
     * Synchronized on this instance, so concurrent calls cannot interleave the state check with
     * close().
     */
    public synchronized void dispose() {
        Throwable dfcTracingException;
        dfcTracingException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("dispose", 17, new Parameter[0], getClass(), this, "void");
            try {
                // Only a state other than 2 triggers the warning and close(); with state 2,
                // dispose does nothing beyond tracing.
                if(m_collection.getState() != 2) {
                    // The throwable argument is null when no stack was saved, so the warning then
                    // has no client trace.
                    DfLogger.warn(this, "DFC_CORE_COLLECTION_LEAK", null, getSessionLeakException());
                    m_collection.close();
                }
            } catch(DfException e) {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(17, getClass(), this, e, "dispose");
                DfLogger.warn(this, "Error during closing collection.", null, e);
            }
        }
        catch(Throwable caught)
        {
            dfcTracingException = caught;
            if(caught instanceof Error)
                throw (Error)caught;
            else
                throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("dispose", 17, getClass(), this, dfcTracingException);
        }
    }

    private void saveStackIfNeeded() {
        Throwable dfcTracingException;
        dfcTracingException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("saveStackIfNeeded", 2, new Parameter[0], getClass(), this, "void");
            // s_debugMode is fixed in the static initializer, so changing the preference later
            // does not affect instances.
            if(s_debugMode)
                m_stack = (new Exception()).getStackTrace();
            else
                m_stack = null;
        }
        catch(Throwable caught)
        {
            dfcTracingException = caught;
            if(caught instanceof Error)
                throw (Error)caught;
            else
                throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("saveStackIfNeeded", 2, getClass(), this, dfcTracingException);
        }
    }

    /**
     * Returns null when no stack was saved; otherwise returns a new exception carrying the trimmed
     * client stack.
     */
    private DfCollectionLeakException getSessionLeakException() {
        DfCollectionLeakException dfcTracingReturnValue;
        Throwable dfcTracingException;
        dfcTracingReturnValue = null;
        dfcTracingException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSessionLeakException", 2, new Parameter[0], getClass(), this, "DfCollectionLeakException");
            if(m_stack == null)
                return null;
            DfCollectionLeakException excpetion = new DfCollectionLeakException();
            StackTraceElement clientStackTrace[] = getClientStack();
            // Replaces the exception's own trace, which would point into dispose(), with the trace
            // saved at construction.
            excpetion.setStackTrace(clientStackTrace);
            dfcTracingReturnValue = excpetion;
            return excpetion;
        }
        catch(Throwable caught)
        {
            dfcTracingException = caught;
            if(caught instanceof Error)
                throw (Error)caught;
            else
                throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSessionLeakException", 2, getClass(), this, dfcTracingException, dfcTracingReturnValue);
        }
    }

    private StackTraceElement[] getClientStack() {
        StackTraceElement[] dfcTracingReturnValue;
        Throwable dfcTracingException;
        dfcTracingReturnValue = null;
        dfcTracingException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getClientStack", 2, new Parameter[0], getClass(), this, "StackTraceElement [ ]");
            int startingIndex = findStartOfClientStack();
            // Example: a saved length of 5 with startingIndex 4 gives a one-element array holding
            // m_stack[4].
            StackTraceElement clientStackTrace[] = new StackTraceElement[m_stack.length - startingIndex];
            for(int i = startingIndex; i < m_stack.length; i++)
                clientStackTrace[i - startingIndex] = m_stack[i];

            dfcTracingReturnValue = clientStackTrace;
            return clientStackTrace;
        }
        catch(Throwable caught)
        {
            dfcTracingException = caught;
            if(caught instanceof Error)
                throw (Error)caught;
            else
                throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getClientStack", 2, getClass(), this, dfcTracingException, dfcTracingReturnValue);
        }
    }

    private int findStartOfClientStack() {
        int dfcTracingReturnValue;
        Throwable dfcTracingException;
        dfcTracingReturnValue = 0;
        dfcTracingException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("findStartOfClientStack", 2, new Parameter[0], getClass(), this, "int");
            // Becomes true once a DfQuery frame has been seen; the first later frame from another
            // class is the result.
            boolean isInternalStackSkipped = false;
            int startIndex = 0;
            // The client stack begins at the first frame after the DfQuery frames.
            for(int i = 0; i < m_stack.length; i++)
            {
                String className = m_stack[i].getClassName();
                // Compares by class name, so frames of any DfQuery method count, and nested or
                // anonymous classes do not match.
                if(className.equals((class$com$documentum$fc$client$DfQuery != null ? class$com$documentum$fc$client$DfQuery : (class$com$documentum$fc$client$DfQuery = classForName("com.seldevia.fc.client.DfQuery"))).getName()))
                    isInternalStackSkipped = true;
                else
                if(isInternalStackSkipped)
                {
                    // Example: frames [saveStackIfNeeded, <init>, DfQuery, DfQuery, App] give 4,
                    // pointing at App.
                    startIndex = i;
                    break;
                }
            }

            dfcTracingReturnValue = startIndex;
            // Stays 0 when no DfQuery frame exists or when DfQuery frames end the trace, so the
            // whole stack is used.
            return startIndex;
        }
        catch(Throwable caught)
        {
            dfcTracingException = caught;
            if(caught instanceof Error)
                throw (Error)caught;
            else
                throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("findStartOfClientStack", 2, getClass(), this, dfcTracingException, dfcTracingReturnValue);
        }
    }

    private IDfCollection m_collection;
    private StackTraceElement m_stack[];
    private static boolean s_debugMode;
    static Class class$com$documentum$fc$client$DfCollectionDisposableResource;
    static Class class$com$documentum$fc$client$DfQuery;

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the original as
     * its cause.
     */
    static Class classForName(String x0)
    {
        try
        {
            return Class.forName(x0);
        }
        catch(ClassNotFoundException x1)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(x1);
        }
    }

    static 
    {
        // Read once at class load and used for every instance after that.
        s_debugMode = DfPreferences.access().areResourceDiagnosticsEnabled();
    }
}
