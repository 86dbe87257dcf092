/*
 * Holds the class cache state for one docbase: the docbase name and its root directory, both fixed
 * at construction, plus four collaborators that register supplies later. Listing, presence checks,
 * caching, retrieval, master stamps, access times and cleanup are passed unchanged to the local
 * accessor, and the consistency-check flag calls go to the consistency checker, so register must
 * run before any of them. lockDocbase builds one inter-process lock file under the root, named
 * after the docbase, and acquires it on every call. The constructor and every public method wrap
 * their body so DfTracer records entrance and exit, with parameters, return value and any thrown
 * exception, whenever tracing is both globally and currently enabled.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.client.IDfModuleCategory;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfInterProcessLockFactory;
import com.seldevia.fc.common.IDfInterProcessLock;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;
import java.util.Collection;
import java.util.Map;

/**
 * Works by composition: apart from the lock file, each operation here delegates to an object
 * supplied from outside, and each instance serves exactly one docbase name.
 */
public class DfDocbaseClassCache implements IDfDocbaseClassCache
{
    /**
     * Set once by the constructor; besides being returned by getDocbaseName it forms the base name
     * of the lock file built in lockDocbase.
     */
    private String m_docbaseName;
    /**
     * Null until register runs; every forwarding data method dereferences it, so calling one of
     * them earlier fails with a NullPointerException, which the catch blocks re-throw as a
     * RuntimeException.
     */
    private IDfLocalAccessor m_localAccessor;
    /**
     * Only stored by register and handed out by getPrerequisitesChecker; no method in this class
     * calls it.
     */
    private IDfPrerequisitesChecker m_prerequisitesChecker;
    /**
     * Target of setConsistencyCheckInProgress and unsetConsistencyCheckInProgress; null before
     * register.
     */
    private IDfConsistencyChecker m_consistencyChecker;
    /**
     * Stored by register and returned by getRemoteAccessor; this class makes no calls on it.
     */
    private IDfRemoteAccessor m_remoteAccessor;
    /**
     * Created on the first lockDocbase call and reused after that, so one instance never holds
     * more than one lock object; it is only read and written inside the synchronized lockDocbase.
     */
    private IDfInterProcessLock lock = null;
    /**
     * Directory obtained from the class cache manager at construction; returned by
     * getDocbaseClassCacheRoot and used as the parent directory of the lock file.
     */
    private File m_root;
    // Lazily resolved class reference used when tracing the constructor
    static Class docbaseClassCacheClass;

    /**
     * Stores only the name and the resolved root; the four collaborators stay null until register
     * is called.
     */
    public DfDocbaseClassCache(IDfClassCacheManager classCacheManager, String docbaseName)
    {
        // The catch block re-throws without wrapping: the body declares no checked exception, so
        // anything caught is an Error or a RuntimeException and the casts cannot fail; the finally
        // block then reports the exit together with the caught throwable, or null on success.
        Throwable __TRACER_EXCEPTION = null; try { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(classCacheManager, "classCacheManager", "IDfClassCacheManager"), new Parameter(docbaseName, "docbaseName", "String") }, docbaseClassCacheClass == null ? (docbaseClassCacheClass = classForName("com.seldevia.fc.bof.cache.DfDocbaseClassCache")) : docbaseClassCacheClass, this, null); m_docbaseName = docbaseName;
        // If the manager throws here, m_root stays null and the exception leaves the constructor
        // unchanged after the exit trace.
        m_root = classCacheManager.getDocbaseRoot(docbaseName); }
        catch (Throwable thrown) { __TRACER_EXCEPTION = thrown; if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION); }
    }

    /**
     * The return value is assigned to the trace variable inside the return statement so the
     * finally block can log it; the other value-returning methods use the same pattern.
     */
    public String getDocbaseName() { String __TRACER_RETURN_VALUE = null; Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getDocbaseName", 1, new Parameter[0], getClass(), this, "String"); return __TRACER_RETURN_VALUE = m_docbaseName; }
        catch (Throwable thrown) { __TRACER_EXCEPTION = thrown; if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getDocbaseName", 1, getClass(), this, __TRACER_EXCEPTION, __TRACER_RETURN_VALUE);
        } }

    /**
     * The filter array goes through untouched; how a null or empty filter is handled is left to
     * the local accessor.
     */
    public Collection getAllCachedObjects(IDfModuleCategory[] typeFilter) throws DfException
    {
        // Because this method declares DfException, the catch tests for it first and re-throws it
        // as its own type before the Error and RuntimeException cases.
        Collection __TRACER_RETURN_VALUE = null; Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getAllCachedObjects", 1, new Parameter[] { new Parameter(typeFilter, "typeFilter", "IDfModuleCategory[]") }, getClass(), this, "Collection"); return __TRACER_RETURN_VALUE = m_localAccessor.getAllCachedObjects(typeFilter); }
        catch (Throwable thrown) { __TRACER_EXCEPTION = thrown; if ((thrown instanceof DfException)) throw ((DfException)thrown); if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getAllCachedObjects", 1, getClass(), this, __TRACER_EXCEPTION, __TRACER_RETURN_VALUE); }
    }

    /**
     * The result comes straight from the consistency checker; the trace variable starts at true,
     * so if the checker throws, the exit trace records true alongside the exception.
     */
    public boolean setConsistencyCheckInProgress()
    {
        boolean __TRACER_RETURN_VALUE = true; Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setConsistencyCheckInProgress", 1, new Parameter[0], getClass(), this, "boolean"); return __TRACER_RETURN_VALUE = m_consistencyChecker.setConsistencyCheckInProgress(); }
        catch (Throwable thrown) { __TRACER_EXCEPTION = thrown; if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setConsistencyCheckInProgress", 1, getClass(), this, __TRACER_EXCEPTION, __TRACER_RETURN_VALUE); }
    }

    /**
     * Goes to the same checker that the set call uses; nothing here tracks whether a set came
     * first, so pairing the two calls is up to the caller.
     */
    public void unsetConsistencyCheckInProgress()
    {
        Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("unsetConsistencyCheckInProgress", 1, new Parameter[0], getClass(), this, "void"); m_consistencyChecker.unsetConsistencyCheckInProgress();
        }
        catch (Throwable thrown)
        {
            __TRACER_EXCEPTION = thrown; if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("unsetConsistencyCheckInProgress", 1, getClass(), this, __TRACER_EXCEPTION);
        } }

    /**
     * The map is handed over as is; its key and value types are defined by the local accessor and
     * are not checked here.
     */
    public void flushLastAccessedTimes(Map fileslastAccessed) throws DfException
    {
        Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("flushLastAccessedTimes", 1, new Parameter[] { new Parameter(fileslastAccessed, "fileslastAccessed", "Map") }, getClass(), this, "void"); m_localAccessor.flushLastAccessedTimes(fileslastAccessed);
        }
        catch (Throwable thrown)
        {
            __TRACER_EXCEPTION = thrown; if ((thrown instanceof DfException)) throw ((DfException)thrown); if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("flushLastAccessedTimes", 1, getClass(), this, __TRACER_EXCEPTION);
        } }

    /**
     * Writes the stamp through the local accessor; getMasterStamp reads it back through the same
     * accessor, so both depend on one register call having stored it.
     */
    public void persistMasterStamp(String masterStamp) throws DfException
    {
        Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("persistMasterStamp", 1, new Parameter[] { new Parameter(masterStamp, "masterStamp", "String") }, getClass(), this, "void"); m_localAccessor.persistMasterStamp(masterStamp);
        }
        catch (Throwable thrown)
        {
            __TRACER_EXCEPTION = thrown; if ((thrown instanceof DfException)) throw ((DfException)thrown); if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("persistMasterStamp", 1, getClass(), this, __TRACER_EXCEPTION);
        } }

    /**
     * Returns whatever the local accessor reports, with no caching in this class, so two calls may
     * return different values if the stored stamp changed between them.
     */
    public String getMasterStamp() throws DfException
    {
        String __TRACER_RETURN_VALUE = null; Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getMasterStamp", 1, new Parameter[0], getClass(), this, "String"); return __TRACER_RETURN_VALUE = m_localAccessor.getMasterStamp();
        }
        catch (Throwable thrown) {
            __TRACER_EXCEPTION = thrown; if ((thrown instanceof DfException)) throw ((DfException)thrown); if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getMasterStamp", 1, getClass(), this, __TRACER_EXCEPTION, __TRACER_RETURN_VALUE);
        } }

    /**
     * Declared to throw DfException, yet the body only returns the field, so only a
     * RuntimeException or Error can actually leave it; lockDocbase builds the lock path from its
     * result.
     */
    public File getDocbaseClassCacheRoot() throws DfException
    {
        File __TRACER_RETURN_VALUE = null; Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getDocbaseClassCacheRoot", 1, new Parameter[0], getClass(), this, "File"); return __TRACER_RETURN_VALUE = m_root; }
        catch (Throwable thrown) { __TRACER_EXCEPTION = thrown; if ((thrown instanceof DfException)) throw ((DfException)thrown); if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getDocbaseClassCacheRoot", 1, getClass(), this, __TRACER_EXCEPTION, __TRACER_RETURN_VALUE); }
    }

    /**
     * Replaces all four collaborators together; a later call swaps them for all following
     * delegated calls, while an already created lock stays as it is because it depends only on the
     * root and the name. Null arguments are stored as given.
     */
    public void register(IDfLocalAccessor localAccessor, IDfPrerequisitesChecker prerequisitesChecker, IDfConsistencyChecker consistencyChecker, IDfRemoteAccessor remoteAccessor)
    {
        Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("register", 1, new Parameter[] { new Parameter(localAccessor, "localAccessor", "IDfLocalAccessor"), new Parameter(prerequisitesChecker, "prerequisitesChecker", "IDfPrerequisitesChecker"), new Parameter(consistencyChecker, "consistencyChecker", "IDfConsistencyChecker"), new Parameter(remoteAccessor, "remoteAccessor", "IDfRemoteAccessor") }, getClass(), this, "void"); m_localAccessor = localAccessor;
        m_prerequisitesChecker = prerequisitesChecker;
        m_consistencyChecker = consistencyChecker;
        m_remoteAccessor = remoteAccessor;
        }
        catch (Throwable thrown)
        {
            __TRACER_EXCEPTION = thrown; if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("register", 1, getClass(), this, __TRACER_EXCEPTION); }
    }

    /**
     * Returns the object stored by the latest register call, or null if register has not run yet;
     * the three getters below behave the same way.
     */
    public IDfLocalAccessor getLocalAccessor() {
        IDfLocalAccessor __TRACER_RETURN_VALUE = null; Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getLocalAccessor", 1, new Parameter[0], getClass(), this, "IDfLocalAccessor"); return __TRACER_RETURN_VALUE = m_localAccessor; }
        catch (Throwable thrown) { __TRACER_EXCEPTION = thrown; if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getLocalAccessor", 1, getClass(), this, __TRACER_EXCEPTION, __TRACER_RETURN_VALUE);
        } }

    /**
     * Exposes the same checker that the two consistency-check methods above delegate to.
     */
    public IDfConsistencyChecker getConsistencyChecker()
    {
        IDfConsistencyChecker __TRACER_RETURN_VALUE = null; Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getConsistencyChecker", 1, new Parameter[0], getClass(), this, "IDfConsistencyChecker"); return __TRACER_RETURN_VALUE = m_consistencyChecker; }
        catch (Throwable thrown) { __TRACER_EXCEPTION = thrown; if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getConsistencyChecker", 1, getClass(), this, __TRACER_EXCEPTION, __TRACER_RETURN_VALUE); }
    }

    /**
     * Only read here; no method of this class uses the remote accessor itself.
     */
    public IDfRemoteAccessor getRemoteAccessor() {
        IDfRemoteAccessor __TRACER_RETURN_VALUE = null; Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getRemoteAccessor", 1, new Parameter[0], getClass(), this, "IDfRemoteAccessor"); return __TRACER_RETURN_VALUE = m_remoteAccessor; }
        catch (Throwable thrown) { __TRACER_EXCEPTION = thrown; if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getRemoteAccessor", 1, getClass(), this, __TRACER_EXCEPTION, __TRACER_RETURN_VALUE); }
    }

    /**
     * Exposes the prerequisites checker from register; nothing in this class consults it before
     * caching or retrieving.
     */
    public IDfPrerequisitesChecker getPrerequisitesChecker() {
        IDfPrerequisitesChecker __TRACER_RETURN_VALUE = null; Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getPrerequisitesChecker", 1, new Parameter[0], getClass(), this, "IDfPrerequisitesChecker"); return __TRACER_RETURN_VALUE = m_prerequisitesChecker; }
        catch (Throwable thrown) { __TRACER_EXCEPTION = thrown; if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getPrerequisitesChecker", 1, getClass(), this, __TRACER_EXCEPTION, __TRACER_RETURN_VALUE); }
    }

    /**
     * Presence is decided entirely by the local accessor from the descriptor; as in
     * setConsistencyCheckInProgress, a failed call is traced with the default value true.
     */
    public boolean isPresent(IDfModuleDescriptor metadata) throws DfException
    {
        boolean __TRACER_RETURN_VALUE = true; Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("isPresent", 1, new Parameter[] { new Parameter(metadata, "metadata", "IDfModuleDescriptor") }, getClass(), this, "boolean"); return __TRACER_RETURN_VALUE = m_localAccessor.isPresent(metadata);
        }
        catch (Throwable thrown) {
            __TRACER_EXCEPTION = thrown; if ((thrown instanceof DfException)) throw ((DfException)thrown); if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("isPresent", 1, getClass(), this, __TRACER_EXCEPTION, __TRACER_RETURN_VALUE);
        } }

    /**
     * Storage of the inbound module is done by the local accessor; this class neither takes the
     * docbase lock nor checks presence first.
     */
    public void cacheObject(DfModuleInbound obj) throws DfException
    {
        Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("cacheObject", 1, new Parameter[] { new Parameter(obj, "obj", "DfModuleInbound") }, getClass(), this, "void"); m_localAccessor.cacheObject(obj);
        }
        catch (Throwable thrown)
        {
            __TRACER_EXCEPTION = thrown; if ((thrown instanceof DfException)) throw ((DfException)thrown); if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("cacheObject", 1, getClass(), this, __TRACER_EXCEPTION);
        } }

    /**
     * Returns the local accessor's result unchanged, including null if that is what it returns for
     * an unknown descriptor.
     */
    public DfModuleOutbound retrieveObject(IDfModuleDescriptor metadata) throws DfException
    {
        DfModuleOutbound __TRACER_RETURN_VALUE = null; Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("retrieveObject", 1, new Parameter[] { new Parameter(metadata, "metadata", "IDfModuleDescriptor") }, getClass(), this, "DfModuleOutbound"); return __TRACER_RETURN_VALUE = m_localAccessor.retrieveObject(metadata);
        }
        catch (Throwable thrown) {
            __TRACER_EXCEPTION = thrown; if ((thrown instanceof DfException)) throw ((DfException)thrown); if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("retrieveObject", 1, getClass(), this, __TRACER_EXCEPTION, __TRACER_RETURN_VALUE);
        } }

    /**
     * Synchronized so that concurrent first calls on one instance cannot create two lock objects
     * for the same file.
     */
    public synchronized IDfInterProcessLock lockDocbase() throws DfException
    {
        IDfInterProcessLock __TRACER_RETURN_VALUE = null; Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("lockDocbase", 17, new Parameter[0], getClass(), this, "IDfInterProcessLock");
            // Only the first call creates the lock; every later call reuses the same object and
            // only acquires it again.
            if (lock == null) {
                // The file sits directly under the root and is named after the docbase: with a
                // root whose absolute path is /var/cache/bof and docbase name docA, the lock file
                // is /var/cache/bof/docA.lck on a system whose separator is a slash.
                lock = DfInterProcessLockFactory.getInstance().getNewLock(getDocbaseClassCacheRoot().getAbsolutePath() + File.separator + getDocbaseName() + ".lck");
            }

            // acquire runs on every call while the instance monitor is held, so a second thread
            // entering lockDocbase waits for the monitor until this acquire returns; if acquire
            // throws, the lock object stays in the field for the next attempt.
            lock.acquire();
            // The caller receives the shared lock object, and since no method here releases it,
            // releasing it is left to the caller.
            return __TRACER_RETURN_VALUE = lock; }
        catch (Throwable thrown) { __TRACER_EXCEPTION = thrown; if ((thrown instanceof DfException)) throw ((DfException)thrown); if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("lockDocbase", 17, getClass(), this, __TRACER_EXCEPTION, __TRACER_RETURN_VALUE);
        } }

    /**
     * Cleanup work is done entirely by the local accessor; the lock field and the collaborators
     * are left in place afterwards.
     */
    public void cleanup() throws DfException
    {
        Throwable __TRACER_EXCEPTION = null; FieldAccessors[] __TRACE_FIELD_ACCESS = null; try { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("cleanup", 1, new Parameter[0], getClass(), this, "void"); m_localAccessor.cleanup();
        }
        catch (Throwable thrown)
        {
            __TRACER_EXCEPTION = thrown; if ((thrown instanceof DfException)) throw ((DfException)thrown); if ((thrown instanceof Error)) throw ((Error)thrown); throw ((RuntimeException)thrown);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("cleanup", 1, getClass(), this, __TRACER_EXCEPTION);
        } }

    /**
     * Resolves a class by name for the constructor trace, turning the checked
     * ClassNotFoundException into an unchecked error so that the trace expression needs no try
     * block of its own.
     */
    static Class classForName(String className)
    {
        try {
            // Class.forName uses the class loader of this class, the same loader that loaded
            // DfDocbaseClassCache itself.
            return Class.forName(className);
        }
        catch (ClassNotFoundException notFound) {
            // initCause keeps the original ClassNotFoundException as the cause, so its message and
            // stack trace remain visible when the NoClassDefFoundError is reported.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(notFound);
        }
    }
}
