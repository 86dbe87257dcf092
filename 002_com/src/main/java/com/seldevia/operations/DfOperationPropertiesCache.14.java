package com.seldevia.operations;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/**
 * Holds per-object operation settings in lazily created Hashtables keyed by DfOperationObject,
 * with a shared default for the two boolean settings. Hashtable rejects null keys and null values,
 * so every put, get or remove on a created table throws NullPointerException for a null object or
 * a null stored value.
 */
public class DfOperationPropertiesCache extends DfObject
{
    private Hashtable m_oXmlPolicyIdTable;
    private Hashtable m_strXmlPolicyStateTable;
    private Hashtable m_strXmlPolicyScopeTable;
    private boolean m_fDelLocalFileDef;
    /**
     * Holds only objects whose flag differs from m_fDelLocalFileDef at the time it was set. An
     * absent entry means "use the current default".
     */
    private Hashtable m_fDelLocalFileTable;
    private boolean m_canCancelCheckoutDef;
    /**
     * Holds only objects whose flag differs from m_canCancelCheckoutDef. That default is frozen
     * once this table exists, so entries always mean the opposite of the default.
     */
    private Hashtable m_canCancelCheckoutTable;

    /**
     * Records the policy id for one object, replacing any earlier one. A null id throws
     * NullPointerException, because Hashtable refuses null values.
     */
    protected void setXmlPolicyId(DfOperationObject oObject, IDfId oXmlPolicyId)
    {
        Throwable throwable2 = null;
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(oXmlPolicyId, "oXmlPolicyId", "IDfId")
                };
                DfTracer.traceMethodEntrance("setXmlPolicyId", 4, aParameters, getClass(), this, "void");
            }
            if(m_oXmlPolicyIdTable == null)
                m_oXmlPolicyIdTable = new Hashtable(101);
            // The object is the key, so a second call for the same object overwrites the first.
            m_oXmlPolicyIdTable.put(oObject, oXmlPolicyId);
        }
        catch(Throwable _ex)
        {
            // Kept so the finally block can report the failure on trace exit. The try body throws
            // no checked exceptions, so only an Error or RuntimeException reaches here and the
            // casts keep the original exception type.
            throwable2 = _ex;
            if(_ex instanceof Error)
                throw (Error)_ex;
            throw (RuntimeException)_ex;
        }
        finally
        {
            // Exit is traced on both normal return and exception. The tracing condition is checked
            // again here, so it may differ from the check on entry if tracing was switched in
            // between.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setXmlPolicyId", 4, getClass(), this, throwable2);
        }
    }

    /**
     * Returns null both when no state was ever stored for any object and when this object has
     * none. Callers cannot tell these cases apart.
     */
    protected String getXmlPolicyState(DfOperationObject oObject)
    {
        String strXmlPolicyState = null;
        Throwable throwable2 = null;
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(oObject, "oObject", "DfOperationObject")
                };
                DfTracer.traceMethodEntrance("getXmlPolicyState", 4, aParameters, getClass(), this, "String");
            }
            if(m_strXmlPolicyStateTable != null)
            {
                strXmlPolicyState = (String)m_strXmlPolicyStateTable.get(oObject);
                return strXmlPolicyState;
            } else
            {
                String s2 = null;
                return s2;
            }
        }
        catch(Throwable _ex)
        {
            throwable2 = _ex;
            if(_ex instanceof Error)
                throw (Error)_ex;
            throw (RuntimeException)_ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getXmlPolicyState", 4, getClass(), this, throwable2, strXmlPolicyState);
        }
    }

    /**
     * A null state throws NullPointerException. There is no way to clear an entry through this
     * method.
     */
    protected void setXmlPolicyState(DfOperationObject oObject, String strXmlPolicyState)
    {
        Throwable throwable2 = null;
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(strXmlPolicyState, "strXmlPolicyState", "String")
                };
                DfTracer.traceMethodEntrance("setXmlPolicyState", 4, aParameters, getClass(), this, "void");
            }
            if(m_strXmlPolicyStateTable == null)
                m_strXmlPolicyStateTable = new Hashtable(101);
            m_strXmlPolicyStateTable.put(oObject, strXmlPolicyState);
        }
        catch(Throwable _ex)
        {
            throwable2 = _ex;
            if(_ex instanceof Error)
                throw (Error)_ex;
            throw (RuntimeException)_ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setXmlPolicyState", 4, getClass(), this, throwable2);
        }
    }

    /**
     * Returns null when the scope table was never created or holds no entry for the object.
     */
    protected String getXmlPolicyScope(DfOperationObject oObject)
    {
        String strXmlPolicyScope = null;
        Throwable throwable2 = null;
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(oObject, "oObject", "DfOperationObject")
                };
                DfTracer.traceMethodEntrance("getXmlPolicyScope", 4, aParameters, getClass(), this, "String");
            }
            if(m_strXmlPolicyScopeTable != null)
            {
                strXmlPolicyScope = (String)m_strXmlPolicyScopeTable.get(oObject);
                return strXmlPolicyScope;
            } else
            {
                String s2 = null;
                return s2;
            }
        }
        catch(Throwable _ex)
        {
            throwable2 = _ex;
            if(_ex instanceof Error)
                throw (Error)_ex;
            throw (RuntimeException)_ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getXmlPolicyScope", 4, getClass(), this, throwable2, strXmlPolicyScope);
        }
    }

    /**
     * Replaces any earlier scope for the object. A null scope throws NullPointerException.
     */
    protected void setXmlPolicyScope(DfOperationObject oObject, String strXmlPolicyScope)
    {
        Throwable throwable2 = null;
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(strXmlPolicyScope, "strXmlPolicyScope", "String")
                };
                DfTracer.traceMethodEntrance("setXmlPolicyScope", 4, aParameters, getClass(), this, "void");
            }
            if(m_strXmlPolicyScopeTable == null)
                m_strXmlPolicyScopeTable = new Hashtable(101);
            m_strXmlPolicyScopeTable.put(oObject, strXmlPolicyScope);
        }
        catch(Throwable _ex)
        {
            throwable2 = _ex;
            if(_ex instanceof Error)
                throw (Error)_ex;
            throw (RuntimeException)_ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setXmlPolicyScope", 4, getClass(), this, throwable2);
        }
    }

    /**
     * Shared default for deleting the local file, false until setDeleteLocalFile(boolean) is
     * called.
     */
    protected boolean shouldDeleteLocalFile()
    {
        boolean flag = true;
        Throwable throwable2 = null;
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("shouldDeleteLocalFile", 4, new Parameter[0], getClass(), this, "boolean");
            flag = m_fDelLocalFileDef;
            boolean flag1 = flag;
            return flag1;
        }
        catch(Throwable _ex)
        {
            throwable2 = _ex;
            if(_ex instanceof Error)
                throw (Error)_ex;
            throw (RuntimeException)_ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("shouldDeleteLocalFile", 4, getClass(), this, throwable2, flag);
        }
    }

    /**
     * Falls back to the shared default when the object is null, when no override was ever
     * recorded, or when this object has none.
     */
    protected boolean shouldDeleteLocalFile(DfOperationObject oObject)
    {
        boolean flag = true;
        Throwable throwable2 = null;
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(oObject, "oObject", "DfOperationObject")
                };
                DfTracer.traceMethodEntrance("shouldDeleteLocalFile", 4, aParameters, getClass(), this, "boolean");
            }
            if(oObject == null)
            {
                flag = shouldDeleteLocalFile();
                return flag;
            }
            if(m_fDelLocalFileTable == null)
            {
                flag = shouldDeleteLocalFile();
                return flag;
            }
            Boolean boolean1 = (Boolean)m_fDelLocalFileTable.get(oObject);
            if(boolean1 == null)
            {
                flag = shouldDeleteLocalFile();
                return flag;
            } else
            {
                flag = boolean1.booleanValue();
                return flag;
            }
        }
        catch(Throwable _ex)
        {
            throwable2 = _ex;
            if(_ex instanceof Error)
                throw (Error)_ex;
            throw (RuntimeException)_ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("shouldDeleteLocalFile", 4, getClass(), this, throwable2, flag);
        }
    }

    protected void setDeleteLocalFile(boolean fDelLocalFileDef)
    {
        Throwable throwable2 = null;
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(fDelLocalFileDef, "fDelLocalFile", "boolean")
                };
                DfTracer.traceMethodEntrance("setDeleteLocalFile", 4, aParameters, getClass(), this, "void");
            }
            m_fDelLocalFileDef = fDelLocalFileDef;
        }
        catch(Throwable _ex)
        {
            throwable2 = _ex;
            if(_ex instanceof Error)
                throw (Error)_ex;
            throw (RuntimeException)_ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDeleteLocalFile", 4, getClass(), this, throwable2);
        }
    }

    /**
     * A null object sets the shared default instead of an override.
     */
    protected void setDeleteLocalFile(DfOperationObject oObject, boolean fDelLocalFile)
    {
        Throwable throwable2 = null;
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(fDelLocalFile, "fDelLocalFile", "boolean")
                };
                DfTracer.traceMethodEntrance("setDeleteLocalFile", 4, aParameters, getClass(), this, "void");
            }
            if(oObject == null)
            {
                setDeleteLocalFile(fDelLocalFile);
                return;
            }
            if(m_fDelLocalFileTable == null)
                m_fDelLocalFileTable = new Hashtable(101);
            // An override is kept only when it differs from the current default, and it is removed
            // otherwise. Example: with the default true, setting an object to false stores false,
            // and setting it back to true removes the entry. Entries already stored keep their
            // value if the default later changes. Objects without an entry follow the new default.
            if(fDelLocalFile != shouldDeleteLocalFile())
                m_fDelLocalFileTable.put(oObject, new Boolean(fDelLocalFile));
            else
                m_fDelLocalFileTable.remove(oObject);
        }
        catch(Throwable _ex)
        {
            throwable2 = _ex;
            if(_ex instanceof Error)
                throw (Error)_ex;
            throw (RuntimeException)_ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDeleteLocalFile", 4, getClass(), this, throwable2);
        }
    }

    /**
     * Returns the object's override, or the shared default (false unless set) when there is no
     * table or no entry. A null operationObject works only while the table does not exist.
     */
    protected boolean canCancelCheckout(DfOperationObject operationObject)
    {
        boolean flag = true;
        Throwable throwable2 = null;
        Object obj = null;
        boolean flag2;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(operationObject, "operationObject", "DfOperationObject")
                };
                DfTracer.traceMethodEntrance("canCancelCheckout", 4, aParameters, getClass(), this, "boolean");
            }
            boolean flag1 = m_canCancelCheckoutDef;
            if(m_canCancelCheckoutTable != null)
            {
                Boolean boolean1 = (Boolean)m_canCancelCheckoutTable.get(operationObject);
                if(boolean1 != null)
                    flag1 = boolean1.booleanValue();
            }
            flag = flag1;
            flag2 = flag;
        }
        catch(Throwable _ex)
        {
            throwable2 = _ex;
            if(_ex instanceof Error)
                throw (Error)_ex;
            throw (RuntimeException)_ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("canCancelCheckout", 4, getClass(), this, throwable2, flag);
        }
        // Returned after the finally block so the tracer exits with the computed value. flag keeps
        // its initial true only if something fails before the lookup.
        return flag2;
    }

    /**
     * A null operationObject throws NullPointerException on both the put and the remove path once
     * a table exists.
     */
    protected void setCanCancelCheckout(DfOperationObject operationObject, boolean cancelCheckoutFlag)
    {
        Throwable throwable2 = null;
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(operationObject, "operationObject", "DfOperationObject"), new Parameter(cancelCheckoutFlag, "cancelCheckoutFlag", "boolean")
                };
                DfTracer.traceMethodEntrance("setCanCancelCheckout", 4, aParameters, getClass(), this, "void");
            }
            // Storing only differences keeps the table limited to real overrides. A value equal to
            // the default clears any earlier entry.
            if(cancelCheckoutFlag != m_canCancelCheckoutDef)
            {
                if(m_canCancelCheckoutTable == null)
                    m_canCancelCheckoutTable = new Hashtable();
                m_canCancelCheckoutTable.put(operationObject, new Boolean(cancelCheckoutFlag));
            } else if(m_canCancelCheckoutTable != null)
            {
                // back to the default: drop any earlier override
                m_canCancelCheckoutTable.remove(operationObject);
            }
        }
        catch(Throwable _ex)
        {
            throwable2 = _ex;
            if(_ex instanceof Error)
                throw (Error)_ex;
            throw (RuntimeException)_ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCanCancelCheckout", 4, getClass(), this, throwable2);
        }
    }

    /**
     * Sets the shared cancel-checkout default, but only before the first per-object override is
     * recorded.
     */
    protected void setCanCancelCheckoutDef(boolean cancelCheckoutFlag)
    {
        Throwable throwable2 = null;
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aParameters[] = {
                    new Parameter(cancelCheckoutFlag, "cancelCheckoutFlag", "boolean")
                };
                DfTracer.traceMethodEntrance("setCanCancelCheckoutDef", 4, aParameters, getClass(), this, "void");
            }
            // The default may change only while no override exists. Once the table is created it
            // is never reset to null, so later calls are silently ignored even if every override
            // was removed. Changing the default afterwards would flip the meaning of every stored
            // entry.
            if(m_canCancelCheckoutTable == null)
                m_canCancelCheckoutDef = cancelCheckoutFlag;
        }
        catch(Throwable _ex)
        {
            throwable2 = _ex;
            if(_ex instanceof Error)
                throw (Error)_ex;
            throw (RuntimeException)_ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCanCancelCheckoutDef", 4, getClass(), this, throwable2);
        }
    }

}
