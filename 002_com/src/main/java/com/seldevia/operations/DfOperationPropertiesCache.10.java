package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/**
 * Caches per-operation-object settings for operations. Sessions and transfer destinations have a
 * default plus an optional per-object override table. The nameless-get-file and export-descendants
 * flags have only per-object tables. Each table is created on first write and keyed by the
 * operation object's equals and hashCode.
 */
public class DfOperationPropertiesCache
    extends DfObject
{

    private IDfSession m_oSessionDef;
    private Hashtable m_oSessionTable;
    private IDfSysObject m_oTransDestSysObjDef;
    private Hashtable m_oTransDestSysObjTable;
    private Hashtable m_fUseNamelessGetFileTable;
    private Hashtable m_enableExportDescendants;

    /**
     * Returns null when no flag was ever recorded for this object, so callers see three states:
     * TRUE, FALSE and unset.
     */
    protected Boolean isEnabledNamelessGetFile(DfOutboundOperationObject oObject)
    {
        Object retObj = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            // Both flags are checked so the Parameter array is built only while tracing is on.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oObject, "oObject", "DfOutboundOperationObject");
                DfTracer.traceMethodEntrance("isEnabledNamelessGetFile", 4, parameters, getClass(), this, "Boolean");
            }
            // Before any flag is recorded, every argument, null included, yields null. Once the
            // table exists, a null key makes Hashtable.get throw NullPointerException.
            if(m_fUseNamelessGetFileTable == null)
            {
                retObj = null;
                return (Boolean)retObj;
            } else
            {
                Boolean enabled = (Boolean)m_fUseNamelessGetFileTable.get(oObject);
                retObj = enabled;
                return enabled;
            }
        }
        catch(Throwable t)
        {
            // The throwable is kept so the finally block can hand it to the exit trace before it
            // propagates.
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            // This runs on both normal return and throw. retObj is assigned before each return so
            // the exit trace reports the value actually returned.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isEnabledNamelessGetFile", 4, getClass(), this, throwable, retObj);
        }
    }

    /**
     * Neither argument may be null, because Hashtable rejects null keys and values. A later call
     * for the same object replaces the earlier flag.
     */
    protected void enableNamelessGetFile(DfOutboundOperationObject oObject, Boolean fNamelessFile)
    {
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(oObject, "oObject", "DfOutboundOperationObject");
                parameters[1] = new Parameter(fNamelessFile, "fNamelessFile", "Boolean");
                DfTracer.traceMethodEntrance("enableNamelessGetFile", 4, parameters, getClass(), this, "void");
            }
            // Created on first write with an initial capacity of 101.
            if(m_fUseNamelessGetFileTable == null)
                m_fUseNamelessGetFileTable = new Hashtable(101);
            m_fUseNamelessGetFileTable.put(oObject, fNamelessFile);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("enableNamelessGetFile", 4, getClass(), this, throwable);
        }
    }

    /**
     * Same rules as the nameless-get-file flag: non-null object and flag, and the last call per
     * object wins.
     */
    protected void enableExportDescendants(DfCheckoutOperationObject oObject, Boolean enableExportDescendants)
    {
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(oObject, "oObject", "DfCheckoutOperationObject");
                parameters[1] = new Parameter(enableExportDescendants, "exportDescendants", "Boolean");
                DfTracer.traceMethodEntrance("enableExportDescendants", 4, parameters, getClass(), this, "void");
            }
            if(m_enableExportDescendants == null)
                m_enableExportDescendants = new Hashtable(101);
            m_enableExportDescendants.put(oObject, enableExportDescendants);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("enableExportDescendants", 4, getClass(), this, throwable);
        }
    }

    /**
     * A null result means the flag was never set for this object, not that it is disabled.
     */
    protected Boolean isEnabledExportDescendants(DfCheckoutOperationObject oObject)
    {
        Object retObj = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oObject, "oObject", "DfCheckoutOperationObject");
                DfTracer.traceMethodEntrance("isEnabledExportDescendants", 4, parameters, getClass(), this, "Boolean");
            }
            if(m_enableExportDescendants == null)
            {
                retObj = null;
                return (Boolean)retObj;
            } else
            {
                Boolean enabled = (Boolean)m_enableExportDescendants.get(oObject);
                retObj = enabled;
                return enabled;
            }
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isEnabledExportDescendants", 4, getClass(), this, throwable, retObj);
        }
    }

    /**
     * The default session. It is null until setSession has been called.
     */
    protected IDfSession getSession()
    {
        Object retObj = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSession", 4, new Parameter[0], getClass(), this, "IDfSession");
            IDfSession session = m_oSessionDef;
            retObj = session;
            return session;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSession", 4, getClass(), this, throwable, retObj);
        }
    }

    /**
     * Resolution order: a null object or a missing table gives the default. Otherwise the
     * per-object entry is used, or the default when the object has none.
     */
    protected IDfSession getSession(DfOperationObject oObject)
    {
        Object retObj = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                DfTracer.traceMethodEntrance("getSession", 4, parameters, getClass(), this, "IDfSession");
            }
            if(oObject == null)
            {
                IDfSession session = getSession();
                retObj = session;
                return session;
            }
            if(m_oSessionTable == null)
            {
                IDfSession session = getSession();
                retObj = session;
                return session;
            }
            // A non-null result here is always a session that differed from the default at the
            // time it was stored.
            IDfSession objectSession = (IDfSession)m_oSessionTable.get(oObject);
            if(objectSession == null)
            {
                // no session registered for this object: fall back to the default one
                IDfSession session = getSession();
                retObj = session;
                return session;
            } else
            {
                retObj = objectSession;
                return objectSession;
            }
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSession", 4, getClass(), this, throwable, retObj);
        }
    }

    /**
     * Replacing the default does not touch the per-object table. Objects whose session was dropped
     * for matching the old default will now resolve to this new one.
     */
    protected void setSession(IDfSession oSession)
    {
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oSession, "oSession", "IDfSession");
                DfTracer.traceMethodEntrance("setSession", 4, parameters, getClass(), this, "void");
            }
            m_oSessionDef = oSession;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSession", 4, getClass(), this, throwable);
        }
    }

    /**
     * A null object sets the default. While no default exists, the first session given becomes the
     * default, even when an object is named. Only after that are per-object entries recorded.
     */
    protected void setSession(DfOperationObject oObject, IDfSession oSession)
    {
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                parameters[1] = new Parameter(oSession, "oSession", "IDfSession");
                DfTracer.traceMethodEntrance("setSession", 4, parameters, getClass(), this, "void");
            }
            if(oObject == null)
            {
                setSession(oSession);
                return;
            }
            // This makes the first registered session the default, so later objects with the same
            // session need no table entry.
            if(getSession() == null)
            {
                setSession(oSession);
                return;
            }
            // Once a default exists, oSession must be non-null: equals is called on it and
            // Hashtable rejects null values.
            if(m_oSessionTable == null)
                m_oSessionTable = new Hashtable(101);
            // only sessions that differ from the default one are kept per object
            if(!oSession.equals(getSession()))
                m_oSessionTable.put(oObject, oSession);
            else
                m_oSessionTable.remove(oObject);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSession", 4, getClass(), this, throwable);
        }
    }

    /**
     * The default transfer destination, used for any object without its own entry.
     */
    protected IDfSysObject getTransDestSysObj()
    {
        Object retObj = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getTransDestSysObj", 4, new Parameter[0], getClass(), this, "IDfSysObject");
            IDfSysObject sysObject = m_oTransDestSysObjDef;
            retObj = sysObject;
            return sysObject;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTransDestSysObj", 4, getClass(), this, throwable, retObj);
        }
    }

    /**
     * Resolves like getSession(DfOperationObject): a null object, a missing table or a missing
     * entry each fall back to the default destination.
     */
    protected IDfSysObject getTransDestSysObj(DfOperationObject oObject)
    {
        Object retObj = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                DfTracer.traceMethodEntrance("getTransDestSysObj", 4, parameters, getClass(), this, "IDfSysObject");
            }
            if(oObject == null)
            {
                IDfSysObject sysObject = getTransDestSysObj();
                retObj = sysObject;
                return sysObject;
            }
            // No table means no per-object destinations were ever recorded.
            if(m_oTransDestSysObjTable == null)
            {
                IDfSysObject sysObject = getTransDestSysObj();
                retObj = sysObject;
                return sysObject;
            }
            IDfSysObject objectSysObj = (IDfSysObject)m_oTransDestSysObjTable.get(oObject);
            if(objectSysObj == null)
            {
                // nothing registered for this object: fall back to the default destination
                IDfSysObject sysObject = getTransDestSysObj();
                retObj = sysObject;
                return sysObject;
            } else
            {
                retObj = objectSysObj;
                return objectSysObj;
            }
        }
        catch(Throwable t)
        {
            throwable = t;
            if(!(throwable instanceof Error))
            {
                throw (RuntimeException)t;
            }
            else
            {
                throw (Error)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTransDestSysObj", 4, getClass(), this, throwable, retObj);
        }
    }

}
