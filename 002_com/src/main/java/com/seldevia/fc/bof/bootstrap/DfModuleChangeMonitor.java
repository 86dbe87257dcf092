/*
 * Module folder objects are kept as folders in the repository, and each change to one is reported
 * to DfModificationManager. Saving requires a system-admin user and a name that no other
 * dmc_module object has. Save, checkin, destroy, destroy-all-versions and prune each run the
 * parent operation first and then call updateMasterChangeRecord, so the record is touched only
 * when the parent call returns normally. The version, vendor, compatibility and feature methods
 * report fixed values. Every method wraps its body in DfTracer entrance and exit calls, which run
 * only when both the global flag and DfTracer.isEnabled() are true.
 */
package com.seldevia.fc.bof.bootstrap;

import com.seldevia.fc.bof.util.DfModificationManager;
import com.seldevia.fc.client.DfFolder;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfBusinessObject;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfDynamicInheritance;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Inherits storage and versioning from DfFolder and overrides its lifecycle hooks. Each hook
 * delegates to super and then refreshes the master change record through the module's session.
 */
public class DfModuleChangeMonitor extends DfFolder implements IDfDynamicInheritance, IDfBusinessObject
{
    /**
     * getVendorString returns this same text as a separate literal, so editing the constant alone
     * does not change what that method reports.
     */
    public static final String COPYRIGHT = "Copyright \u00a9 1994-2004. Example Software Ltd.  All Rights Reserved.";
    /**
     * getVersion and isCompatible use their own "1.0" literals rather than this constant, so a
     * version change must be made in all three places.
     */
    public static final String VERSION = "1.0";
    public static final String SYSTEM_MODULES_FOLDER = "/System/Modules";

    /**
     * The constructor only adds tracing around super(). When tracing is off it does nothing beyond
     * the DfFolder constructor.
     */
    public DfModuleChangeMonitor()
    {
        super();
        // Holds any throwable raised in the body so that the finally block can pass it to
        // traceMethodExit, and null on normal completion.
        Throwable traceException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parmTrace = new Parameter[0];
                DfTracer.traceMethodEntrance("<init>", 65, parmTrace, DfModuleChangeMonitor.class, this, null);
            }
        } catch (Throwable thrown) {
            traceException = thrown;
            // Errors are rethrown unchanged. Any other throwable is cast to RuntimeException,
            // which is the only other kind this body can raise.
            if (thrown instanceof Error) {
                throw (Error) thrown;
            }
            throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The exit trace names the runtime class, so a subclass instance is logged under
                // its own class name.
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
            }
        }
    }

    /**
     * Validates the caller and the module name, saves through DfFolder, then updates the master
     * change record. Nothing is saved or recorded if either check fails.
     */
    public void doSave(boolean saveLock, String versionLabel, Object[] extendedArgs) throws DfException
    {
        String objectName;
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parmTrace = new Parameter[3];
                parmTrace[0] = new Parameter(saveLock, "saveLock", "boolean");
                parmTrace[1] = new Parameter(versionLabel, "versionLabel", "String");
                parmTrace[2] = new Parameter(extendedArgs, "extendedArgs", "Object[]");
                DfTracer.traceMethodEntrance("doSave", 1, parmTrace, getClass(), this, "void");
            }
            // This session must be released after use, and the outer finally block does that on
            // every path, including the exception paths.
            IDfSession localSession = getSessionThatNeedsToBeReleased();
            try {
                // The admin check runs first, so a non-admin user never triggers the
                // duplicate-name query or the save, and gets DFC_BOF_MUST_BE_SYS_ADMIN instead.
                if (!localSession.getUser(null).isSystemAdmin()) {
                    throw new DfException("DFC_BOF_MUST_BE_SYS_ADMIN");
                }
                // Look for another module that already uses this name
                String queryStr = new StringBuffer().append("select r_object_id, object_name from dmc_module where object_name=").append("'").append(getObjectName().replace("'", "''")).append("'").append(" and ").append("r_object_id").append("<>").append("'").append(getObjectId().toString()).append("'").toString();
                // The DQL built above doubles each single quote in the name, so a name O'Brien
                // becomes the literal 'O''Brien'. It also excludes this object's own r_object_id,
                // so re-saving an existing module does not count as a clash with itself.
                IDfQuery query = new DfQuery();
                query.setDQL(queryStr);
                IDfCollection col = null;
                try {
                    col = query.execute(localSession, 0);
                    // Only the first returned row is checked. If its object_name equals this
                    // module's name ignoring case, DFC_BOF_MUST_HAVE_UNIQUE_NAMES is thrown with
                    // the name as its argument, before any save happens.
                    if (col.next()) {
                        objectName = col.getString(DfDocbaseConstants.OBJECT_NAME);
                        if (objectName.equalsIgnoreCase(getObjectName())) {
                            throw new DfException("DFC_BOF_MUST_HAVE_UNIQUE_NAMES", new String[]{getObjectName()});
                        }
                    }
                } finally {
                    // The collection is closed here even when the duplicate-name exception is
                    // being thrown, so the query result is not left open.
                    if (col != null) {
                        col.close();
                    }
                }
                super.doSave(saveLock, versionLabel, extendedArgs);
                // This runs only after super.doSave returns. If the save throws, the change record
                // is not updated.
                DfModificationManager.getInstance(localSession).updateMasterChangeRecord(localSession);
            } finally {
                // The session is released whether the checks, the save or the record update
                // succeeded or failed.
                releaseSession(localSession);
            }
        } catch (Throwable __exception__) {
            // The throwable is kept for the exit trace and rethrown with its own type:
            // DfException, then Error, otherwise cast to RuntimeException.
            traceException = __exception__;
            if (__exception__ instanceof DfException) {
                throw (DfException) __exception__;
            } else if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            // The exit trace runs in finally, so it is logged both for normal returns and for
            // failures, with traceException null only on success.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("doSave", 1, getClass(), this, traceException);
            }
        }
    }

    /**
     * Checks the module in through DfFolder and then updates the master change record. It returns
     * the id that the parent checkin produced.
     */
    public IDfId doCheckin(boolean fRetainLock, String strVersionLabels, String strOldCompoundArchValue, String strOldSpecialAppValue, String strNewCompoundArchValue, String strNewSpecialAppValue, Object[] extendedArgs) throws DfException
    {
        IDfId doCheckin_ReturnValue = null;
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parmTrace = new Parameter[7];
                parmTrace[0] = new Parameter(fRetainLock, "fRetainLock", "boolean");
                parmTrace[1] = new Parameter(strVersionLabels, "strVersionLabels", "String");
                parmTrace[2] = new Parameter(strOldCompoundArchValue, "strOldCompoundArchValue", "String");
                parmTrace[3] = new Parameter(strOldSpecialAppValue, "strOldSpecialAppValue", "String");
                parmTrace[4] = new Parameter(strNewCompoundArchValue, "strNewCompoundArchValue", "String");
                parmTrace[5] = new Parameter(strNewSpecialAppValue, "strNewSpecialAppValue", "String");
                parmTrace[6] = new Parameter(extendedArgs, "extendedArgs", "Object[]");
                DfTracer.traceMethodEntrance("doCheckin", 1, parmTrace, getClass(), this, "IDfId");
            }
            // The parent checkin runs first. If it throws, the change record is left unchanged and
            // the exception propagates.
            IDfId newCurrentVersionId = super.doCheckin(fRetainLock, strVersionLabels, strOldCompoundArchValue, strOldSpecialAppValue, strNewCompoundArchValue, strNewSpecialAppValue, extendedArgs);
            // Unlike doSave, this uses getSession() directly and releases nothing, and the same
            // session is passed both to getInstance and to the update call.
            DfModificationManager.getInstance(getSession()).updateMasterChangeRecord(getSession());
            // The id is copied here so the finally block can include it in the exit trace. On
            // failure the trace receives null.
            doCheckin_ReturnValue = newCurrentVersionId;
            return newCurrentVersionId;
        } catch (Throwable doCheckin_ExThrown) {
            traceException = doCheckin_ExThrown;
            if (doCheckin_ExThrown instanceof DfException) {
                throw (DfException) doCheckin_ExThrown;
            } else if (doCheckin_ExThrown instanceof Error) {
                throw (Error) doCheckin_ExThrown;
            } else {
                throw (RuntimeException) doCheckin_ExThrown;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("doCheckin", 1, getClass(), this, traceException, doCheckin_ReturnValue);
            }
        }
    }

    /**
     * Destroys every version through DfFolder and then records the change. This method adds no
     * name or admin checks.
     */
    public void doDestroyAllVersions(Object[] extendedArgs) throws DfException
    {
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parmTrace = new Parameter[1];
                parmTrace[0] = new Parameter(extendedArgs, "extendedArgs", "Object[]");
                DfTracer.traceMethodEntrance("doDestroyAllVersions", 1, parmTrace, getClass(), this, "void");
            }
            super.doDestroyAllVersions(extendedArgs);
            // Reached only when super.doDestroyAllVersions returns normally, so a failed destroy
            // leaves the record untouched.
            DfModificationManager.getInstance(getSession()).updateMasterChangeRecord(getSession());
        } catch (Throwable doDestroyAllVersions_ExThrown) {
            traceException = doDestroyAllVersions_ExThrown;
            if (doDestroyAllVersions_ExThrown instanceof DfException) {
                throw (DfException) doDestroyAllVersions_ExThrown;
            } else if (doDestroyAllVersions_ExThrown instanceof Error) {
                throw (Error) doDestroyAllVersions_ExThrown;
            } else {
                throw (RuntimeException) doDestroyAllVersions_ExThrown;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("doDestroyAllVersions", 1, getClass(), this, traceException);
            }
        }
    }

    /**
     * Destroys this object through DfFolder, passing force through unchanged, and records the
     * change only after that succeeds.
     */
    public void doDestroy(boolean force, Object[] extendedArgs) throws DfException
    {
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parmTrace = new Parameter[2];
                parmTrace[0] = new Parameter(force, "force", "boolean");
                parmTrace[1] = new Parameter(extendedArgs, "extendedArgs", "Object[]");
                DfTracer.traceMethodEntrance("doDestroy", 1, parmTrace, getClass(), this, "void");
            }
            super.doDestroy(force, extendedArgs);
            DfModificationManager.getInstance(getSession()).updateMasterChangeRecord(getSession());
        } catch (Throwable doDestroy_ExThrown) {
            traceException = doDestroy_ExThrown;
            if (doDestroy_ExThrown instanceof DfException) {
                throw (DfException) doDestroy_ExThrown;
            } else if (doDestroy_ExThrown instanceof Error) {
                throw (Error) doDestroy_ExThrown;
            } else {
                throw (RuntimeException) doDestroy_ExThrown;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("doDestroy", 1, getClass(), this, traceException);
            }
        }
    }

    /**
     * Prunes versions through DfFolder with keepSLabel passed through, then records the change. A
     * failing prune skips the record update.
     */
    public void doPrune(boolean keepSLabel, Object[] extendedArgs) throws DfException
    {
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parmTrace = new Parameter[2];
                parmTrace[0] = new Parameter(keepSLabel, "keepSLabel", "boolean");
                parmTrace[1] = new Parameter(extendedArgs, "extendedArgs", "Object[]");
                DfTracer.traceMethodEntrance("doPrune", 1, parmTrace, getClass(), this, "void");
            }
            super.doPrune(keepSLabel, extendedArgs);
            DfModificationManager.getInstance(getSession()).updateMasterChangeRecord(getSession());
        } catch (Throwable doPrune_ExThrown) {
            traceException = doPrune_ExThrown;
            if (doPrune_ExThrown instanceof DfException) {
                throw (DfException) doPrune_ExThrown;
            } else if (doPrune_ExThrown instanceof Error) {
                throw (Error) doPrune_ExThrown;
            } else {
                throw (RuntimeException) doPrune_ExThrown;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("doPrune", 1, getClass(), this, traceException);
            }
        }
    }

    /**
     * Always returns "1.0". The exit trace reports the value, and the catch block exists only to
     * log an unexpected throwable.
     */
    public String getVersion()
    {
        String getVersion_ReturnValue = null;
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parmTrace = new Parameter[0];
                DfTracer.traceMethodEntrance("getVersion", 1, parmTrace, getClass(), this, "String");
            }
            getVersion_ReturnValue = "1.0";
            return getVersion_ReturnValue;
        } catch (Throwable getVersion_ExThrown) {
            traceException = getVersion_ExThrown;
            if (getVersion_ExThrown instanceof Error) {
                throw (Error) getVersion_ExThrown;
            }
            throw (RuntimeException) getVersion_ExThrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getVersion", 1, getClass(), this, traceException, getVersion_ReturnValue);
            }
        }
    }

    public String getVendorString()
    {
        String getVendorString_ReturnValue = null;
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parmTrace = new Parameter[0];
                DfTracer.traceMethodEntrance("getVendorString", 1, parmTrace, getClass(), this, "String");
            }
            getVendorString_ReturnValue = "Copyright \u00a9 1994-2004. Example Software Ltd.  All Rights Reserved.";
            return getVendorString_ReturnValue;
        } catch (Throwable getVendorString_ExThrown) {
            traceException = getVendorString_ExThrown;
            if (getVendorString_ExThrown instanceof Error) {
                throw (Error) getVendorString_ExThrown;
            }
            throw (RuntimeException) getVendorString_ExThrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getVendorString", 1, getClass(), this, traceException, getVendorString_ReturnValue);
            }
        }
    }

    /**
     * Compatible only with the exact string "1.0": "1.0" gives true, while "1.0.0" or "1.0 " give
     * false. A null argument makes equals throw a NullPointerException, which is rethrown.
     */
    public boolean isCompatible(String s)
    {
        // This starts as true, so if equals throws, the exit trace still logs true alongside the
        // exception.
        boolean result = true;
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parmTrace = new Parameter[1];
                parmTrace[0] = new Parameter(s, "s", "String");
                DfTracer.traceMethodEntrance("isCompatible", 1, parmTrace, getClass(), this, "boolean");
            }
            result = s.equals("1.0");
            return result;
        } catch (Throwable thrown) {
            traceException = thrown;
            if (thrown instanceof Error) {
                throw (Error) thrown;
            }
            throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isCompatible", 1, getClass(), this, traceException, result);
            }
        }
    }

    /**
     * Reports support for a feature by searching for s inside the single string "change_monitor".
     */
    public boolean supportsFeature(String s)
    {
        boolean result = true;
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parmTrace = new Parameter[1];
                parmTrace[0] = new Parameter(s, "s", "String");
                DfTracer.traceMethodEntrance("supportsFeature", 1, parmTrace, getClass(), this, "boolean");
            }
            String strFeatures = "change_monitor";
            // indexOf matches any substring, not whole names. For example, "monitor" is found at
            // index 7 and returns true, while "versioning" gives -1 and returns false. A null s
            // throws a NullPointerException from indexOf.
            if (strFeatures.indexOf(s) == -1) {
                result = false;
            }
            return result;
        } catch (Throwable thrown) {
            traceException = thrown;
            if (thrown instanceof Error) {
                throw (Error) thrown;
            }
            throw (RuntimeException) thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("supportsFeature", 1, getClass(), this, traceException, result);
            }
        }
    }
}
