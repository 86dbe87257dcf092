/*
 * Wraps a session that was adopted from outside, so that it is not disconnected or over-released
 * through this helper. The constructor passes the session's own docbase name and false to the
 * superclass. releaseSession refuses any call that would take the reference count below 2.
 * disconnect does nothing but trace. unadopt detaches the session from its manager and resets the
 * helper's state. Every method except toString and isTraceOn records a thrown error in a local and
 * rethrows it, so that the trace-exit call in the finally block can log it.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfServiceAdoptedSessionHelper extends DfServiceSessionHelper
{

    /**
     * getSession() is called once during construction, and its return value is not kept.
     */
    DfServiceAdoptedSessionHelper(IDfSession session, IDfSessionManagerEventListener listener)
        throws DfException
    {
      super(session, session.getDocbaseName(), listener, false);
        // Holds any Throwable so that traceMethodExit can report it. The same local is used in
        // every traced method below.
        Throwable thrown = null;
        try
        {
            if(isTraceOn())
            {
                DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] {
                    new Parameter(session, "session", "IDfSession"), new Parameter(listener, "listener", "IDfSessionManagerEventListener")
                }, DfServiceAdoptedSessionHelper.class, this, null);
            }
            getSession();
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(isTraceOn())
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
        }
    }

    /**
     * Tracing is active only when it is enabled both globally and in the tracer.
     */
    private static boolean isTraceOn()
    {
        return DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
    }

    public void releaseSession()
    {
        Throwable thrown = null;
        try
        {
            if(isTraceOn())
            {
                DfTracer.traceMethodEntrance("releaseSession", 1, new Parameter[0], getClass(), this, "void");
            }
            // A count of 0 or 1 goes to reportTooManyReleaseCalls and nothing is released. With 2
            // or more the superclass release runs, so a count of 3 passes through to
            // super.releaseSession.
            if(getRefCount() < 2)
                reportTooManyReleaseCalls();
            else 
                super.releaseSession();
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(isTraceOn())
                DfTracer.traceMethodExit("releaseSession", 1, getClass(), this, thrown);
        }
    }

    /**
     * DfServiceException is declared, but the body only traces, so this method raises nothing of
     * its own.
     */
    public void disconnect()
        throws DfServiceException
    {
        Throwable thrown = null;
        try
        {
            if(isTraceOn())
            {
                DfTracer.traceMethodEntrance("disconnect", 1, new Parameter[0], getClass(), this, "void");
            }
            // An adopted session is not disconnected by this helper.
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(isTraceOn())
                DfTracer.traceMethodExit("disconnect", 1, getClass(), this, thrown);
        }
    }

    public String getDocbase()
    {
        Throwable thrown = null;
        String res = null;
        try
        {
            if(isTraceOn())
                DfTracer.traceMethodEntrance("getDocbase", 1, new Parameter[0], getClass(), this, "String");
            // res is set before returning so that the finally block can pass the returned docbase
            // to traceMethodExit. On an exception res stays null.
            res = super.getDocbase();
            return res;
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(isTraceOn())
                DfTracer.traceMethodExit("getDocbase", 1, getClass(), this, thrown, res);
        }
    }

    /**
     * The cache argument appears only in the trace. Only the isShared flag is applied to this
     * helper.
     */
    public void setSharedObjectCache(DfPersistentObjectsCache m_dfPersistentObjectsCache, boolean isShared)
    {
        Throwable thrown = null;
        try
        {
            if(isTraceOn())
            {
                DfTracer.traceMethodEntrance("setSharedObjectCache", 1, new Parameter[] {
                    new Parameter(m_dfPersistentObjectsCache, "cache", "DfPersistentObjectsCache"), new Parameter(isShared, "isShared", "boolean")
                }, getClass(), this, "void");
            }
            setShared(isShared);
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(isTraceOn())
                DfTracer.traceMethodExit("setSharedObjectCache", 1, getClass(), this, thrown);
        }
    }

    public String toString()
    {
        // Not traced; it only prefixes the superclass description.
        return (new StringBuffer()).append("Adopted session ").append(super.toString()).toString();
    }

     public boolean isAdopted()
    {
        Throwable thrown = null;
        boolean res = true;
        try
        {
            if(isTraceOn())
                DfTracer.traceMethodEntrance("isAdopted", 1, new Parameter[0], getClass(), this, "boolean");
            // The answer is fixed at true. res starts as true as well, so the exit trace reports
            // true even if tracing itself throws.
            res = true;
            return res;
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(isTraceOn())
                DfTracer.traceMethodExit("isAdopted", 1, getClass(), this, thrown, res);
        }
    }

    public void unadopt()
    {
        Throwable thrown = null;
        try
        {
            if(isTraceOn())
            {
                DfTracer.traceMethodEntrance("unadopt", 1, new Parameter[0], getClass(), this, "void");
            }
            ((IDfSessionInternal)getSessionReference()).setManager(null);
            // A count above 1 means callers still hold the session. This is only logged, and
            // unadopt carries on.
            if(getRefCount() > 1)
                DfLogger.error(this, "DFC_BOF_ATTEMPT_UNADOPT_NON_RELEASED_SESSION", new String[] {
                    toString()
                }, null);
            try
            {
                // A DfException from resetState is only traced, never rethrown, so unadopt
                // finishes normally in that case.
                resetState();
            }
            catch(DfException e)
            {
                if(isTraceOn())
                    DfTracer.exceptionInfo(1, getClass(), this, e, "unadopt");
            }
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(isTraceOn())
                DfTracer.traceMethodExit("unadopt", 1, getClass(), this, thrown);
        }
    }

    public void handleSessionLeak(Object reporter)
    {
        Throwable thrown = null;
        try
        {
            if(isTraceOn())
            {
                DfTracer.traceMethodEntrance("handleSessionLeak", 1, new Parameter[] {
                    new Parameter(reporter, "reporter", "Object")
                }, getClass(), this, "void");
            }
            // This calls the superclass release directly, which bypasses this class's count guard,
            // and does so before the superclass leak handling runs.
            super.releaseSession();
            super.handleSessionLeak(reporter);
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(isTraceOn())
                DfTracer.traceMethodExit("handleSessionLeak", 1, getClass(), this, thrown);
        }
    }

}
