package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/**
 * Keeps operation settings as a default value plus, for some settings, a table of per-object
 * overrides keyed by DfOperationObject. Object lookups fall back to the default when there is no
 * override.
 */
public class DfOperationPropertiesCache extends DfObject
{

    protected void setSymbolicVersionLabels(String strSymbVers)
    {
        Throwable tracerThrowable = null;
        try
        {
            // Both flags are tested before the parameter array is built, so no tracing objects are
            // allocated while tracing is off.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(strSymbVers, "strSymbVers", "String");
                DfTracer.traceMethodEntrance("setSymbolicVersionLabels", 4, parameters, getClass(), this, "void");
            }
            m_strSymbVersLabelDef = strSymbVers;
        }
        catch(Throwable ex)
        {
            // Kept so that the exit trace in finally can report the failure. No checked exception
            // can be thrown in this try block, so the cast to RuntimeException holds.
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            // Runs on both normal return and throw, so every traced entrance is matched by an
            // exit.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSymbolicVersionLabels", 4, getClass(), this, tracerThrowable);
        }
    }

    /**
     * Once a default exists, strSymbVers must be non-null, because equals is called on it. A value
     * equal to the current default leaves no entry, so that object then follows any later change
     * to the default.
     */
    protected void setSymbolicVersionLabels(DfOperationObject oObject, String strSymbVers) 
    {
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                parameters[1] = new Parameter(strSymbVers, "strSymbVers", "String");
                DfTracer.traceMethodEntrance("setSymbolicVersionLabels", 4, parameters, getClass(), this, "void");
            }
            if(oObject == null)
            {
                setSymbolicVersionLabels(strSymbVers);
                return;
            }
            // While no default exists, the value becomes the default for every object instead of
            // an override. So the first per-object call decides what all other objects see.
            if(getSymbolicVersionLabels() == null)
            {
                setSymbolicVersionLabels(strSymbVers);
                return;
            }
            // The table is created only when the first real override arrives, so a cache with
            // defaults alone holds no table.
            if(m_strSymbVersLabelTable == null)
                m_strSymbVersLabelTable = new Hashtable(101);
            // Only values that differ from the default are kept per object
            if(!strSymbVers.equals(getSymbolicVersionLabels()))
                m_strSymbVersLabelTable.put(oObject, strSymbVers);
            else
                m_strSymbVersLabelTable.remove(oObject);
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSymbolicVersionLabels", 4, getClass(), this, tracerThrowable);
        }
    }

    protected IDfFile getFileSpecForRegistration() 
    {
        IDfFile oCached = null;
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFileSpecForRegistration", 4, new Parameter[0], getClass(), this, "IDfFile");
            // Returns only the default. Per-object overrides are read by the overload that takes
            // an object.
            oCached = m_oFileSpecForRegDef;
            return oCached;
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileSpecForRegistration", 4, getClass(), this, tracerThrowable, oCached);
        }
    }

    /**
     * The order is null object, then no table, then no entry. Each of these falls back to the
     * default, and only a stored entry wins.
     */
    protected IDfFile getFileSpecForRegistration(DfOperationObject oObject) 
    {
        IDfFile oCached = null;
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                DfTracer.traceMethodEntrance("getFileSpecForRegistration", 4, parameters, getClass(), this, "IDfFile");
            }
            if(oObject == null)
            {
                oCached = getFileSpecForRegistration();
                return oCached;
            }
            if(m_oFileSpecForRegTable == null)
            {
                oCached = getFileSpecForRegistration();
                return oCached;
            }
            IDfFile oFileSpec = (IDfFile)m_oFileSpecForRegTable.get(oObject);
            if(oFileSpec == null)
            {
                oCached = getFileSpecForRegistration();
                return oCached;
            }
            oCached = oFileSpec;
            return oCached;
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileSpecForRegistration", 4, getClass(), this, tracerThrowable, oCached);
        }
    }

    protected void setFileSpecForRegistration(IDfFile oFileSpec) 
    {
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oFileSpec, "oFileSpec", "IDfFile");
                DfTracer.traceMethodEntrance("setFileSpecForRegistration", 4, parameters, getClass(), this, "void");
            }
            m_oFileSpecForRegDef = oFileSpec;
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFileSpecForRegistration", 4, getClass(), this, tracerThrowable);
        }
    }

    /**
     * Once a default exists, oFileSpec must be non-null, because equals is called on it. Overrides
     * are compared with IDfFile.equals, not by identity.
     */
    protected void setFileSpecForRegistration(DfOperationObject oObject, IDfFile oFileSpec) 
    {
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                parameters[1] = new Parameter(oFileSpec, "oFileSpec", "IDfFile");
                DfTracer.traceMethodEntrance("setFileSpecForRegistration", 4, parameters, getClass(), this, "void");
            }
            if(oObject == null)
            {
                setFileSpecForRegistration(oFileSpec);
                return;
            }
            // As with symbolic version labels, the first value given while no default exists
            // becomes the default for all objects.
            if(getFileSpecForRegistration() == null)
            {
                setFileSpecForRegistration(oFileSpec);
                return;
            }
            if(m_oFileSpecForRegTable == null)
                m_oFileSpecForRegTable = new Hashtable(101);
            // Only values that differ from the default are kept per object
            if(!oFileSpec.equals(getFileSpecForRegistration()))
                m_oFileSpecForRegTable.put(oObject, oFileSpec);
            else
                m_oFileSpecForRegTable.remove(oObject);
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFileSpecForRegistration", 4, getClass(), this, tracerThrowable);
        }
    }

    /**
     * Creates the list on first use and returns the field itself rather than a copy. Entries the
     * caller appends are therefore seen by later calls.
     */
    public IDfList getLocalFilesForCleanup() 
    {
        IDfList oCached = null;
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getLocalFilesForCleanup", 1, new Parameter[0], getClass(), this, "IDfList");
            if(m_oFilesForCleanupDef == null)
                m_oFilesForCleanupDef = new DfList();
            oCached = m_oFilesForCleanupDef;
            return oCached;
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLocalFilesForCleanup", 1, getClass(), this, tracerThrowable, oCached);
        }
    }

    /**
     * Files are appended in call order with no duplicate check here. The list is created lazily,
     * just as the getter does it.
     */
    public void addLocalFileForCleanup(IDfFile oFile) 
        throws DfException
    {
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oFile, "localFileToDelete", "IDfFile");
                DfTracer.traceMethodEntrance("addLocalFileForCleanup", 1, parameters, getClass(), this, "void");
            }
            if(m_oFilesForCleanupDef == null)
                m_oFilesForCleanupDef = new DfList();
            m_oFilesForCleanupDef.append(oFile);
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            // A DfException is rethrown unchanged, because this method declares it. Everything
            // else is unchecked and is rethrown by its own type.
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addLocalFileForCleanup", 1, getClass(), this, tracerThrowable);
        }
    }

    protected boolean getRetainLock() 
    {
        // The exit trace reports this value, which is still true if the read never happens.
        boolean fCached = true;
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getRetainLock", 4, new Parameter[0], getClass(), this, "boolean");
            fCached = m_fRetainLockDef;
            return fCached;
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRetainLock", 4, getClass(), this, tracerThrowable, fCached);
        }
    }

    /**
     * A missing table or a missing entry both fall back to the default flag, so an object has its
     * own value only when the table holds a Boolean for it.
     */
    protected boolean getRetainLock(DfOperationObject oObject) 
    {
        // Starts as true, so a throwable before the field is read is traced with true. The field
        // default itself is false until something sets it.
        boolean fCached = true;
        Throwable tracerThrowable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oObject, "oObject", "DfOperationObject");
                DfTracer.traceMethodEntrance("getRetainLock", 4, parameters, getClass(), this, "boolean");
            }
            if(oObject == null)
            {
                fCached = getRetainLock();
                return fCached;
            }
            if(m_fRetainLockTable == null)
            {
                fCached = getRetainLock();
                return fCached;
            }
            Boolean oRetain = (Boolean)m_fRetainLockTable.get(oObject);
            if(oRetain == null)
            {
                fCached = getRetainLock();
                return fCached;
            }
            fCached = oRetain.booleanValue();
            return fCached;
        }
        catch(Throwable ex)
        {
            tracerThrowable = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRetainLock", 4, getClass(), this, tracerThrowable, fCached);
        }
    }
    
    /**
     * The fields below are null or false until set. The tables hold only values that differ from
     * their default.
     */
    private String m_strSymbVersLabelDef;
    private Hashtable m_strSymbVersLabelTable;
    private IDfFile m_oFileSpecForRegDef;
    private Hashtable m_oFileSpecForRegTable;
    private IDfList m_oFilesForCleanupDef;
    private boolean m_fRetainLockDef;
    private Hashtable m_fRetainLockTable;
}
