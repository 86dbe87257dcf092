/*
 * Tracks, for each repository, the version stamp of a hidden object named _BOF_MasterChangeRecord
 * in /System/Modules, so callers can tell whether any module changed since a stamp they kept.
 * getInstance hands out one manager per docbase name and runs init, which finds the object or
 * recreates it through autoRecover and caches its id and stamp in a MasterRecord.
 * getCurrentChangeStamp re-reads the stamp at most once per interval set in the preferences,
 * hasAnyModuleChanged compares it with a caller's stamp, and updateMasterChangeRecord re-saves the
 * object and caches the stamp it then has. Every method also reports entry, exit and exceptions to
 * DfTracer when both tracing switches are on.
 */
package com.seldevia.fc.bof.util;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.HashMap;
import java.util.Map;

public class DfModificationManager implements IDfModificationManager {

    /**
     * One manager per docbase name; all reads and writes happen inside a synchronized block on
     * this map, so threads asking for the same repository get the same instance.
     */
    private static Map s_modificationMgrs = new HashMap(3);
    /**
     * Null until the marker object is first found or recreated; after that doFetch loads it by
     * m_objId instead of querying, and m_vStamp holds the last stamp read or written.
     */
    private MasterRecord m_record = null;
    /**
     * True while getCurrentChangeStamp, updateMasterChangeRecord or init is running; isProcessing
     * reports it.
     */
    private boolean m_inProcess = false;
    /**
     * Milliseconds of the last repository read of the stamp; starting at -1 makes the first
     * getCurrentChangeStamp call read, as long as the interval is smaller than the current time.
     */
    private long m_lastAttempt = -1;

    /**
     * Returns the manager cached for the session's docbase, or creates, registers and initializes
     * one under the map's lock.
     */
    public static IDfModificationManager getInstance(IDfSession session) throws DfException
    {
        IDfModificationManager __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors fieldAccessors[] = null;
        IDfModificationManager manager;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("getInstance", 9, parameters, dfModificationManagerClass != null ? dfModificationManagerClass : (dfModificationManagerClass = classForName("com.seldevia.fc.bof.util.DfModificationManager")), null, "IDfModificationManager");
            }
            // The docbase name is the key, so different sessions to the same repository share one
            // manager and its cached stamp.
            String docbaseName = session.getDocbaseName();
            synchronized(s_modificationMgrs)
            {
                if(s_modificationMgrs.containsKey(docbaseName))
                {
                	__TRACER_RETURN_VALUE__ = (IDfModificationManager)s_modificationMgrs.get(docbaseName);
                    manager = __TRACER_RETURN_VALUE__;
                } else
                {
                    IDfModificationManager newManager = new DfModificationManager();
                    // The manager is registered before init runs, but both happen inside the same
                    // lock, so other getInstance callers wait until init's repository work ends.
                    s_modificationMgrs.put(docbaseName, newManager);
                    ((DfModificationManager)newManager).init(session);
                    manager = (__TRACER_RETURN_VALUE__ = newManager);
                }
            }
        }
        catch(Throwable throwable)
        {
            // Records the throwable for the exit trace and rethrows it as its own type; because
            // only DfException is declared, anything else reaching here is an Error or unchecked,
            // so the RuntimeException cast holds.
            __TRACER_EXCEPTION__ = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getInstance", 9, dfModificationManagerClass != null ? dfModificationManagerClass : (dfModificationManagerClass = classForName("com.seldevia.fc.bof.util.DfModificationManager")), null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        // Reached only after the finally block has traced the exit with the chosen manager.
        return manager;
    }

    /**
     * Returns m_inProcess as it stands; the flag is set and cleared by the stamp, update and init
     * paths.
     */
    public boolean isProcessing()
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("isProcessing", 1, parameters, getClass(), this, "boolean");
            }
        	__TRACER_RETURN_VALUE__ = m_inProcess;
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isProcessing", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Any inequality counts as a change, not only an increase: with a kept stamp of 5, a current
     * stamp of 7 or 3 both give true, and 5 gives false.
     */
    public boolean hasAnyModuleChanged(IDfSession session, int changeStamp) throws DfException
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(session, "session", "IDfSession");
                parameters[1] = new Parameter(changeStamp, "changeStamp", "int");
                DfTracer.traceMethodEntrance("hasAnyModuleChanged", 1, parameters, getClass(), this, "boolean");
            }
        	// Not synchronized itself; locking happens in getCurrentChangeStamp, which may answer
        	// from a cached stamp up to one interval old.
        	__TRACER_RETURN_VALUE__ = getCurrentChangeStamp(session) != changeStamp;
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("hasAnyModuleChanged", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Example with an interval of 30000 ms and the last read at 100000: a call at 120000 computes
     * 90000, which is not above 100000, so the cached stamp is returned; a call at 131000 computes
     * 101000 and reads the repository again.
     */
    public synchronized int getCurrentChangeStamp(IDfSession session)
        throws DfException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("getCurrentChangeStamp", 17, parameters, getClass(), this, "int");
            }
            // Paired with the unsetInProgress in the inner finally, so the flag clears even when
            // the fetch throws.
            setInProgress();
            try
            {
                // Re-read the stamp from the repository at most once per consistency interval
                if(System.currentTimeMillis() - getInterval() > m_lastAttempt)
                {
                    // Stored before the fetch, so a fetch that throws still holds off further
                    // reads until the interval passes again.
                    m_lastAttempt = System.currentTimeMillis();
                    IDfSysObject recordObject = getChangeRecordObject(session);
                    // m_record is read after getChangeRecordObject because that call may have just
                    // created or replaced it.
                    m_record.m_vStamp = recordObject.getVStamp();
                }
                // Within the interval this is the cached value and no repository call is made.
                __TRACER_RETURN_VALUE__ = m_record.m_vStamp;
                return __TRACER_RETURN_VALUE__;
            }
            finally
            {
                unsetInProgress();
            }
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCurrentChangeStamp", 17, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Publishes a new master stamp by re-saving the marker object, recreating it first if it is
     * missing; synchronized with getCurrentChangeStamp so the cached stamp is never read
     * mid-update.
     */
    public synchronized void updateMasterChangeRecord(IDfSession session) throws DfException 
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("updateMasterChangeRecord", 1, parameters, getClass(), this, "void");
            }
            setInProgress();
            try
            { 
                IDfSysObject changeRecord = getChangeRecordObject(session);
                // The lock is taken only when the session already has a transaction open.
                if(session.isTransactionActive())
                    changeRecord.lock();
                // revert drops any unsaved local changes to the object before save, so save writes
                // the object as held in the repository.
                changeRecord.revert();
                changeRecord.save();
                // The stamp is read after save and cached, so this manager's next
                // getCurrentChangeStamp within the interval returns it without a fetch.
                m_record.m_vStamp = changeRecord.getVStamp();
            }
            finally
            {
                unsetInProgress();
            }
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("updateMasterChangeRecord", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Clears the flag read by isProcessing; called from finally blocks so it runs on both success
     * and failure.
     */
    private void unsetInProgress()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("unsetInProgress", 2, parameters, getClass(), this, "void");
            }
            m_inProcess = false;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("unsetInProgress", 2, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Raises the flag read by isProcessing before repository work starts.
     */
    private void setInProgress()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("setInProgress", 2, parameters, getClass(), this, "void");
            }
            m_inProcess = true;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setInProgress", 2, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Returns the marker object, falling back to autoRecover in two cases: the lookup finds
     * nothing, or loading by cached id fails with a message id containing DM_API_E_EXIST.
     */
    private IDfSysObject getChangeRecordObject(IDfSession session) throws DfException
    {
        IDfSysObject __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("getChangeRecordObject", 2, parameters, getClass(), this, "IDfSysObject");
            }
            IDfSysObject changeRecord;
            try
            {
                changeRecord = doFetch(session);
            }
            catch(DfException dfexception)
            {
                // The exception is traced before deciding whether it is recoverable.
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, dfexception, "getChangeRecordObject");
                // The record object vanished from the repository: recreate it
                if(dfexception.getMessageId().indexOf("DM_API_E_EXIST") != -1)
                {
                    __TRACER_RETURN_VALUE__ = autoRecover(session);
                    return __TRACER_RETURN_VALUE__;
                }
                // Any other repository error reaches the caller unchanged and m_record is left as
                // it was.
                throw dfexception;
            }
            // Null comes from the first-time query finding no object by that name in that folder.
            if(changeRecord != null)
            {
                __TRACER_RETURN_VALUE__ = changeRecord;
                return __TRACER_RETURN_VALUE__;
            }
            __TRACER_RETURN_VALUE__ = autoRecover(session);
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getChangeRecordObject", 2, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }
    
    /**
     * On the first call finds the marker by name and folder and caches its id and stamp;
     * afterwards loads it directly by the cached id.
     */
    private IDfSysObject doFetch(IDfSession session) throws DfException
    {
        IDfSysObject __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            IDfSysObject recordObject;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
                {
                    Parameter parameters[] = new Parameter[1];
                    parameters[0] = new Parameter(session, "session", "IDfSession");
                    DfTracer.traceMethodEntrance("doFetch", 2, parameters, getClass(), this, "IDfSysObject");
                }
                recordObject = null;
                if(m_record == null)
                {
                    // m_record stays null when this query returns nothing, so the next call
                    // queries again.
                    recordObject = (IDfSysObject)session.getObjectByQualification("dm_sysobject where object_name='_BOF_MasterChangeRecord' and FOLDER('/System/Modules')");
                    if(recordObject != null)
                    {
                        IDfId objId = recordObject.getObjectId();
                        // The initial stamp comes from the i_vstamp attribute, while later reads
                        // use getVStamp.
                        int vstamp = recordObject.getInt("i_vstamp");
                        m_record = new MasterRecord(objId, vstamp);
                    }
                } else
                {
                    // If the object with the cached id no longer exists, this throws and
                    // getChangeRecordObject decides whether to recover.
                    recordObject = (IDfSysObject)session.getObject(m_record.m_objId);
                }
            }
            catch(Throwable throwable)
            {
                // Only feeds the exit trace in the outer finally; the throwable is rethrown with
                // its own type.
                __TRACER_EXCEPTION__ = throwable;
                if(throwable instanceof DfException)
                    throw (DfException)throwable;
                if(throwable instanceof Error)
                    throw (Error)throwable;
                throw (RuntimeException)throwable;
            }
            __TRACER_RETURN_VALUE__ = recordObject;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doFetch", 2, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Creates a new hidden marker object in /System/Modules, creating that folder under /System
     * first if the path lookup returns null, and points m_record at the new object.
     */
    private IDfSysObject autoRecover(IDfSession session) throws DfException
    {
        IDfSysObject __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("autoRecover", 2, parameters, getClass(), this, "IDfSysObject");
            }
            IDfSysObject recordObject = null;
            try
            {
                // A warning is logged on each recreation.
                DfLogger.warn(null, "Recreating master change record", null, null);
                IDfFolder modFolder = (IDfFolder)session.getObjectByPath("/System/Modules");
                if(modFolder == null)
                {
                    // The folder gets ACL BOF_acl in domain dm_dbo, while the marker gets
                    // BOF_acl2.
                    modFolder = (IDfFolder)session.newObject(DfDocbaseConstants.DM_FOLDER);
                    modFolder.setObjectName("Modules");
                    modFolder.link("/System");
                    modFolder.setACLName("BOF_acl");
                    modFolder.setACLDomain("dm_dbo");
                    modFolder.save();
                }
                recordObject = (IDfSysObject)session.newObject("dm_sysobject");
                recordObject.setObjectName("_BOF_MasterChangeRecord");
                recordObject.link("/System/Modules");
                recordObject.setACLName("BOF_acl2");
                recordObject.setACLDomain("dm_dbo");
                // Hidden so the marker does not show in ordinary folder listings.
                recordObject.setHidden(true);
                recordObject.save();
                // Cached stamp starts at 0; getCurrentChangeStamp and updateMasterChangeRecord
                // overwrite it with the object's real stamp right after this returns.
                m_record = new MasterRecord(recordObject.getObjectId(), 0);
                __TRACER_RETURN_VALUE__ = recordObject;
                return __TRACER_RETURN_VALUE__;
            }
            finally
            {
                m_inProcess = false;
            }
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("autoRecover", 2, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Private, so instances come only from getInstance, which calls init before handing them out.
     */
    private DfModificationManager()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("<init>", 66, parameters, dfModificationManagerClass != null ? dfModificationManagerClass : (dfModificationManagerClass = classForName("com.seldevia.fc.bof.util.DfModificationManager")), this, null);
            }
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Called by getInstance right after registration; loads or recreates the marker so m_record is
     * set before any other method uses it.
     */
    void init(IDfSession session) throws DfException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("init", 128, parameters, getClass(), this, "void");
            }
            try
            {
                setInProgress();
                // The returned object is discarded; the call matters for filling m_record as a
                // side effect.
                getChangeRecordObject(session);
            }
            finally
            {
                unsetInProgress();
            }
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("init", 128, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Reads the consistency interval preference in seconds and returns milliseconds, so "30" gives
     * 30000; a non-numeric value throws NumberFormatException, and values above 2147483 seconds
     * overflow int on the multiplication.
     */
    private int getInterval()
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getInterval", 2, parameters, getClass(), this, "int");
            }
            // Preference is in seconds; converted to milliseconds
        	__TRACER_RETURN_VALUE__ = Integer.parseInt(DfPreferences.access().getBOFCacheConsistencyInterval()) * 1000;
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getInterval", 2, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Lazily resolved Class used in static trace calls where getClass is unavailable;
     * unsynchronized, so racing threads may each resolve it, always to the same class.
     */
    static Class dfModificationManagerClass;

    /**
     * Resolves a class by name for trace calls, turning ClassNotFoundException into
     * NoClassDefFoundError so callers need not handle a checked exception.
     */
    static Class classForName(String className)
    {
        try
        {
            try
            {
                return Class.forName(className);
            }
            catch(ClassNotFoundException notFound)
            {
                // initCause keeps the original ClassNotFoundException attached to the error.
                throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(notFound);
            }
        }
        catch(Throwable throwable)
        {
            // Passes any throwable through unchanged without wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler sees no checked
     * exception; the erased cast does nothing at run time and the original throwable is thrown as
     * is. The RuntimeException return type lets callers write throw rethrow(x), although the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }

    /**
     * Same lazy Class cache as dfModificationManagerClass, for the nested MasterRecord type.
     */
    static Class dfModificationManagerMasterRecordClass;

    /**
     * Holds the marker object's id and the last stamp this manager read or wrote; replaced
     * wholesale by doFetch and autoRecover, updated in place by the stamp and update methods.
     */
    private static class MasterRecord
    {
        /**
         * Used by doFetch to load the marker directly, skipping the name and folder query.
         */
        public IDfId m_objId;
        /**
         * Value returned by getCurrentChangeStamp within the interval and compared by
         * hasAnyModuleChanged.
         */
        public int m_vStamp;

        public MasterRecord(IDfId id, int stamp)
        {
            Throwable __TRACER_EXCEPTION__ = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
                {
                    Parameter parameters[] = new Parameter[2];
                    parameters[0] = new Parameter(id, "id", "IDfId");
                    parameters[1] = new Parameter(stamp, "stamp", "int");
                    DfTracer.traceMethodEntrance("<init>", 65, parameters, dfModificationManagerMasterRecordClass != null ? dfModificationManagerMasterRecordClass : (dfModificationManagerMasterRecordClass = DfModificationManager.classForName("com.seldevia.fc.bof.util.DfModificationManager$MasterRecord")), this, null);
                }
                m_objId = id;
                m_vStamp = stamp;
            }
            catch(Throwable throwable)
            {
                __TRACER_EXCEPTION__ = throwable;
                if(throwable instanceof Error)
                    throw (Error)throwable;
                else
                    throw (RuntimeException)throwable;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

}
