/*
 * Lets a resource housekeeper hand one session back to its session manager. The constructor stores
 * the manager, the per-thread helper and the session. dispose, which is synchronized, releases the
 * session through the manager with that thread helper and then clears it, so later calls do
 * nothing.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.reshousekeeper.IDfDisposableResource;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class DfSessionDisposableResource
    implements IDfDisposableResource
{

    public DfSessionDisposableResource(DfSessionManager sessMgr, DfServiceThreadHelper threadData, IDfSession session)
    {
        Throwable thrown = null;
        try
        {
            if(isTraceOn())
            {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(sessMgr, "sessMgr", "DfSessionManager"), new Parameter(threadData, "threadData", "DfServiceThreadHelper"), new Parameter(session, "session", "IDfSession")
                }, DfSessionDisposableResource.class, this, null);
            }
            // No argument is checked. A null session makes dispose a no-op.
            m_sessMgr = sessMgr;
            m_threadData = threadData;
            m_session = session;
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(isTraceOn())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }

    /**
     * Tracing is active only when it is enabled both globally and in the tracer.
     */
    private static boolean isTraceOn()
    {
        return DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
    }

    public synchronized void dispose()
    {
        Throwable thrown = null;
        try
        {
            if(isTraceOn())
            {
                DfTracer.traceMethodEntrance("dispose", 17, new Parameter[0], getClass(), this, "void");
            }
            if(m_session != null)
            {
                // If release throws, m_session is not cleared, so a later dispose tries the
                // release again.
                m_sessMgr.release(m_session, m_threadData);
                m_session = null;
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
                DfTracer.traceMethodExit("dispose", 17, getClass(), this, thrown);
        }
    }

    /**
     * These fields are package-visible and not final, so other code in the package can replace
     * them before dispose runs.
     */
    DfSessionManager m_sessMgr;
    DfServiceThreadHelper m_threadData;
    IDfSession m_session;

}
