package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Hashtable;

/**
 * A session bound to a DMCL session id. Every method traces entry and exit when tracing is on, and
 * rethrows any exception after recording it.
 */
public class DfSession extends DfObject
    implements IDfSession, IDfSessionInternal
{

    /**
     * Stays null until something fills it; unregisterClass treats null as an empty map.
     */
    private Hashtable m_privateClassMap = null;
    private String m_dmclSessionId;
    private IDfAuditTrailManager m_auditTrailManager = null;
    /**
     * Held weakly: the session alone does not keep its manager reachable.
     */
    private WeakReference m_sessMgrRef = null;
    private DfServiceThreadHelper m_threadHelper = null;
    private boolean m_isAdoptedSession = false;

    public IDfAuditTrailManager getAuditTrailManager() throws DfException
    {
        byte signature = 1;
        IDfAuditTrailManager returnValue = null;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAuditTrailManager", signature, new Parameter[0], getClass(), this, "IDfAuditTrailManager");
            // Made on first use and reused afterwards; this method is not synchronized.
            if(m_auditTrailManager == null)
                m_auditTrailManager = new DfAuditTrailManager(this);
            // Assigning inside the return lets the finally block trace the value being returned.
            return returnValue = m_auditTrailManager;
        }
        catch(Throwable exception)
        {
            // The exception is kept for the exit trace in finally and rethrown unchanged.
            // Rethrowing a Throwable is allowed because the try body throws only DfException or
            // unchecked exceptions.
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAuditTrailManager", signature, getClass(), this, thrownException, returnValue);
        }
    }

    public String convertTimeToString(IDfTime value) throws DfException
    {
        byte signature = 1;
        String returnValue = null;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("convertTimeToString", signature, new Parameter[] {
                    new Parameter(value, "value", "IDfTime")
                }, getClass(), this, "String");
            }
            // A null time and a time that is the null date both map to "nulldate". Any other time
            // with no Date is rejected.
            if(value == null)
                return returnValue = "nulldate";
            Date date = value.getDate();
            if(date == null)
            {
                if(value.isNullDate())
                    return returnValue = "nulldate";
                throw new DfException(513, "value", null, null);
            }
            returnValue = getDateFormat().format(date);
            return returnValue;
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("convertTimeToString", signature, getClass(), this, thrownException, returnValue);
        }
    }

    synchronized void unregisterClass(String objectType)
    {
        int signature = 144;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("unregisterClass", signature, new Parameter[] {
                    new Parameter(objectType, "typeName", "String")
                }, getClass(), this, "void");
            }
            if(m_privateClassMap != null)
                m_privateClassMap.remove(objectType);
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("unregisterClass", signature, getClass(), this, thrownException);
        }
    }

    public synchronized void setManager(IDfSessionManager sessionManager)
    {
        byte signature = 17;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("setManager", signature, new Parameter[] {
                    new Parameter(sessionManager, "manager", "IDfSessionManager")
                }, getClass(), this, "void");
            }
            // Clearing the manager also clears the adopted flag; setting one keeps whatever flag
            // was there.
            if(sessionManager == null)
            {
                m_isAdoptedSession = false;
                m_sessMgrRef = null;
            } else
            {
                m_sessMgrRef = new WeakReference(sessionManager);
            }
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setManager", signature, getClass(), this, thrownException);
        }
    }

    public synchronized DfServiceThreadHelper getThreadHelper()
    {
        byte signature = 17;
        DfServiceThreadHelper returnValue = null;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getThreadHelper", signature, new Parameter[0], getClass(), this, "DfServiceThreadHelper");
            // This can be null if no helper was ever set, or if it was reset with null.
            return returnValue = m_threadHelper;
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getThreadHelper", signature, getClass(), this, thrownException, returnValue);
        }
    }

    public synchronized void setThreadHelper(DfServiceThreadHelper threadHelper)
    {
        byte signature = 17;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("setThreadHelper", signature, new Parameter[] {
                    new Parameter(threadHelper, "threadHelper", "DfServiceThreadHelper")
                }, getClass(), this, "void");
            }
            m_threadHelper = threadHelper;
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setThreadHelper", signature, getClass(), this, thrownException);
        }
    }

    public synchronized IDfSessionManager getSessionManager()
    {
        byte signature = 17;
        IDfSessionManager returnValue = null;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSessionManager", signature, new Parameter[0], getClass(), this, "IDfSessionManager");
            // The manager is held only weakly, so once callers drop it this returns null and a new
            // manager is made on the next call.
            IDfSessionManager sessionManager = getExistingSessionManager();
            if(sessionManager == null)
            {
                // No manager yet: create one that adopts this session
                sessionManager = new DfSessionManager();
                ((DfSessionManager)sessionManager).adopt(this);
                setManager(sessionManager);
                // This is set after setManager, because only setManager(null) clears the flag; a
                // non-null manager leaves it alone.
                m_isAdoptedSession = true;
            }
            return returnValue = sessionManager;
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSessionManager", signature, getClass(), this, thrownException, returnValue);
        }
    }

    private synchronized IDfSessionManager getExistingSessionManager()
    {
        byte signature = 18;
        IDfSessionManager returnValue = null;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getExistingSessionManager", signature, new Parameter[0], getClass(), this, "IDfSessionManager");
            IDfSessionManager sessionManager = null;
            if(m_sessMgrRef != null)
                sessionManager = (IDfSessionManager)m_sessMgrRef.get();
            return returnValue = sessionManager;
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getExistingSessionManager", signature, getClass(), this, thrownException, returnValue);
        }
    }

    private void releaseControlFromSessionManager()
    {
        byte signature = 2;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("releaseControlFromSessionManager", signature, new Parameter[0], getClass(), this, "void");
            // This can create and adopt a new manager just to unadopt it. The cast fails with
            // ClassCastException if setManager was given another IDfSessionManager implementation.
            DfSessionManager sessionManager = (DfSessionManager)getSessionManager();
            sessionManager.unadopt(this);
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("releaseControlFromSessionManager", signature, getClass(), this, thrownException);
        }
    }

    public boolean isTransactionActive() throws DfException
    {

        byte signature = 1;
        boolean returnValue = true;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isTransactionActive", signature, new Parameter[0], getClass(), this, "boolean");
            DfCommandBuffer buf = buildCommandRoot("get");
            // The null argument fills the slot ahead of the attribute name.
            buf.appendArgument((String)null);
            buf.appendArgument("_istransactionopen");
            // The reply text is parsed with DfUtil.toBoolean. If the call throws, the exit trace
            // reports the initial true.
            returnValue = DfUtil.toBoolean(apiGet(buf.toString()));
            return returnValue;
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isTransactionActive", signature, getClass(), this, thrownException, returnValue);
        }
    }

    public void authenticate(IDfLoginInfo loginInfo) throws DfException
    {
        byte signature = 1;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("authenticate", signature, new Parameter[] {
                    new Parameter(loginInfo, "loginInfo", "IDfLoginInfo")
                }, getClass(), this, "void");
            }
            // A null docbase leaves the docbase slot empty in the command.
            authenticate(null, loginInfo);
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("authenticate", signature, getClass(), this, thrownException);
        }
    }

    void authenticate(String docbaseName, IDfLoginInfo loginInfo) throws DfException
    {
        int signature = 128;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("authenticate", signature, new Parameter[] {
                    new Parameter(docbaseName, "docbaseName", "String"), new Parameter(loginInfo, "loginInfo", "IDfLoginInfo")
                }, getClass(), this, "void");
            }
            // Arguments are positional: a later one needs the earlier slots present
            boolean userSpecified = false;
            boolean passwordSpecified = false;
            boolean domainSpecified = false;
            boolean userArg1Specified = false;
            String user = loginInfo.getUser();
            // An empty user counts as absent. A non-empty user opens the user, password and domain
            // slots even if password or domain is null; those slots stay blank.
            if(user != null && user.length() > 0)
                userSpecified = passwordSpecified = domainSpecified = true;
            String userArg1 = loginInfo.getUserArg1();
            if(userArg1 != null && userArg1.length() > 0)
            {
                userSpecified = passwordSpecified = domainSpecified = userArg1Specified = true;
            }
            StringBuffer buffer = new StringBuffer(256);
            // The comma after the session id is always written, so with no docbase the next slot
            // starts ",,". For example, user "a", password "p", null domain and no userArg1 give
            // "authenticate,<id>,,a,p,".
            buffer.append("authenticate,").append(m_dmclSessionId).append(',');
            if(docbaseName != null && docbaseName.length() > 0)
                buffer.append(docbaseName);
            if(userSpecified)
            {
                buffer.append(',');
                if(user != null)
                    if(user.indexOf(',') >= 0)
                        buffer.append(DfUtil.toQuotedString(user));
                    else
                        buffer.append(user);
            }
            if(passwordSpecified)
            {
                buffer.append(',');
                String password = loginInfo.getPassword();
                if(password != null)
                    if(password.indexOf(',') >= 0)
                        buffer.append(DfUtil.toQuotedString(password));
                    else
                        buffer.append(password);
            }
            if(domainSpecified)
            {
                buffer.append(',');
                String domain = loginInfo.getDomain();
                if(domain != null)
                    buffer.append(domain);
            }
            if(userArg1Specified)
            {
                buffer.append(',');
                if(userArg1 != null)
                    buffer.append(userArg1);
            }
            apiExec(buffer.toString());
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("authenticate", signature, getClass(), this, thrownException);
        }
    }

    protected boolean isManaged()
    {
        byte signature = 4;
        boolean returnValue = true;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isManaged", signature, new Parameter[0], getClass(), this, "boolean");
            // A manager this session made for itself does not count as managed. Only the reference
            // is checked, not whether its manager is still reachable.
            returnValue = m_sessMgrRef != null && !m_isAdoptedSession;
            return returnValue;
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isManaged", signature, getClass(), this, thrownException, returnValue);
        }
    }
}
