package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

public class DfTypedObject extends DfObject
        implements IDfTypedObject, IDfTypedObjectInternal, Cloneable {
    private static Hashtable s_emptyHashtable = new java.util.Hashtable(1);

    protected DfAttrTable m_attrTable = null;
    private IDfId m_objectId;
    private Hashtable m_validationAttrNames = null;
    /**
     * A single null-object helper is shared by every instance until a constructor or setter
     * installs a real one.
     */
    private static IDfTypedObjectHelper s_nullTypedObjectHelper = new DfTypedObjHelperNullObj();
    private IDfTypedObjectHelper m_typedObjectHelper;
    private IDfSessionManager m_sessionMgr = null;

    protected static final Object[] NO_ARGS = new Object[0];
    /**
     * Caches the Class object on the first traced construction so later traced calls skip the
     * lookup.
     */
    static Class class$com$documentum$fc$client$DfTypedObject;

    protected DfTypedObject() {
        m_typedObjectHelper = s_nullTypedObjectHelper;
        Throwable tracerException = null;
        try {
            // The static global flag is tested first, so isEnabled() is not called when tracing is
            // off globally.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[0];
              DfTracer.traceMethodEntrance("<init>", 68, sourceFunctionParams, class$com$documentum$fc$client$DfTypedObject == null ? (class$com$documentum$fc$client$DfTypedObject = class$("com.seldevia.fc.client.DfTypedObject")) : class$com$documentum$fc$client$DfTypedObject, this, null);
            }
            // A typed object built this way has no object id and no attribute table until one is
            // assigned.
            this.m_objectId = null;
          }
        catch (Throwable tracerExceptionObj)
        {
          tracerException = tracerExceptionObj;

          // This constructor declares no checked exception, so a caught Throwable can only be an
          // Error or a RuntimeException.
          if ((tracerExceptionObj instanceof Error)) {
            throw ((Error)tracerExceptionObj);
          }
          throw ((RuntimeException)tracerExceptionObj);
        }
        finally {
          // The exit is traced on both normal and exceptional completion, but only when tracing is
          // still enabled at that point.
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, tracerException); 
        }
    }

    protected DfTypedObject(IDfSession session, DfId objectId) throws DfException {
        m_typedObjectHelper = s_nullTypedObjectHelper;
        // Holds any thrown value so the exit trace in finally can record it.
        Throwable tracerException = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[2];
              sourceFunctionParams[0] = new Parameter(session, "session", "IDfSession");
              sourceFunctionParams[1] = new Parameter(objectId, "objectId", "DfId");
              DfTracer.traceMethodEntrance("<init>", 68, sourceFunctionParams, class$com$documentum$fc$client$DfTypedObject == null ? (class$com$documentum$fc$client$DfTypedObject = class$("com.seldevia.fc.client.DfTypedObject")) : class$com$documentum$fc$client$DfTypedObject, this, null);
            }
            initialize(this, session, objectId);
          }
        catch (Throwable tracerExceptionObj)
        {
          tracerException = tracerExceptionObj;

          // DfException is the only checked type declared, so anything else caught here can only
          // be an Error or an unchecked exception. The final cast relies on that.
          if ((tracerExceptionObj instanceof DfException)) {
            throw ((DfException)tracerExceptionObj);
          }if ((tracerExceptionObj instanceof Error)) {
            throw ((Error)tracerExceptionObj);
          }
          throw ((RuntimeException)tracerExceptionObj);
        }
        finally
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, tracerException); 
        }
    }

    public DfTypedObject(IDfSession session, DfId objectId, boolean isInputReadOnly, boolean isResultReadOnly) throws DfException {
        m_typedObjectHelper = s_nullTypedObjectHelper;
        Throwable tracerException = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[4];
              sourceFunctionParams[0] = new Parameter(session, "session", "IDfSession");
              sourceFunctionParams[1] = new Parameter(objectId, "objectId", "DfId");
              sourceFunctionParams[2] = new Parameter(isInputReadOnly, "isInputReadOnly", "boolean");
              sourceFunctionParams[3] = new Parameter(isResultReadOnly, "isResultReadOnly", "boolean");
              DfTracer.traceMethodEntrance("<init>", 65, sourceFunctionParams, class$com$documentum$fc$client$DfTypedObject == null ? (class$com$documentum$fc$client$DfTypedObject = class$("com.seldevia.fc.client.DfTypedObject")) : class$com$documentum$fc$client$DfTypedObject, this, null);
            }
            initialize(this, session, objectId);
            // When isInputReadOnly is false, the shared null-object helper stays in place and
            // isResultReadOnly has no effect.
            if (isInputReadOnly) {
              // The attribute table is loaded and initialized before the cached helper is built on
              // top of it.
              this.m_attrTable = getAttrTable();
              initAttrTable();
              this.m_typedObjectHelper = new DfTypedObjHelperSessionBasedAttrCached(this, session, true, isInputReadOnly, isResultReadOnly);
            }
          }
        catch (Throwable tracerExceptionObj)
        {
          tracerException = tracerExceptionObj;

          if ((tracerExceptionObj instanceof DfException)) {
            throw ((DfException)tracerExceptionObj);
          }if ((tracerExceptionObj instanceof Error)) {
            throw ((Error)tracerExceptionObj);
          }
          throw ((RuntimeException)tracerExceptionObj);
        }
        finally
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException); 
        }
    }

    public DfTypedObject(IDfTypedObject existingTypedObject) throws DfException {
        // The delegated constructor runs first, so its entrance and exit are traced before this
        // constructor's entrance. The result is always read-only here.
        this(existingTypedObject, true);
        Throwable tracerException = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[1];
              sourceFunctionParams[0] = new Parameter(existingTypedObject, "existingTypedObject", "IDfTypedObject");
              DfTracer.traceMethodEntrance("<init>", 65, sourceFunctionParams, class$com$documentum$fc$client$DfTypedObject == null ? (class$com$documentum$fc$client$DfTypedObject = class$("com.seldevia.fc.client.DfTypedObject")) : class$com$documentum$fc$client$DfTypedObject, this, null);
            }
          }
        catch (Throwable tracerExceptionObj)
        {
          tracerException = tracerExceptionObj;

          if ((tracerExceptionObj instanceof DfException)) {
            throw ((DfException)tracerExceptionObj);
          }if ((tracerExceptionObj instanceof Error)) {
            throw ((Error)tracerExceptionObj);
          }
          throw ((RuntimeException)tracerExceptionObj);
        }
        finally
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException); 
        }
    }

    public DfTypedObject(IDfTypedObject existingTypedObject, boolean isResultReadOnly) throws DfException {
        this.m_typedObjectHelper = s_nullTypedObjectHelper;
        Throwable tracerException = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[2];
              sourceFunctionParams[0] = new Parameter(existingTypedObject, "existingTypedObject", "IDfTypedObject");
              sourceFunctionParams[1] = new Parameter(isResultReadOnly, "isResultReadOnly", "boolean");
              DfTracer.traceMethodEntrance("<init>", 65, sourceFunctionParams, class$com$documentum$fc$client$DfTypedObject == null ? (class$com$documentum$fc$client$DfTypedObject = class$("com.seldevia.fc.client.DfTypedObject")) : class$com$documentum$fc$client$DfTypedObject, this, null);
            }
            // A typed object that does not implement IDfTypedObjectInternal fails this cast with a
            // ClassCastException, which is rethrown unchanged.
            IDfTypedObjectInternal type_obj = (IDfTypedObjectInternal)existingTypedObject;
            initialize(this, ((IDfTypedObjectInternal)type_obj).getAttachedSession(), existingTypedObject.getObjectId());
            // Uses the table that the existing object's getAttrTable() returns, rather than
            // loading one for this object.
            this.m_attrTable = ((IDfTypedObjectInternal)type_obj).getAttrTable();
            // The helper wraps existingTypedObject, not this, so calls made through this object go
            // to the existing one.
            this.m_typedObjectHelper = new DfTypedObjHelperSessionBasedAttrCached(existingTypedObject, ((IDfTypedObjectInternal)type_obj).getAttachedSession(), isResultReadOnly);
          }
        catch (Throwable tracerExceptionObj)
        {
          tracerException = tracerExceptionObj;

          if ((tracerExceptionObj instanceof DfException)) {
            throw ((DfException)tracerExceptionObj);
          }if ((tracerExceptionObj instanceof Error)) {
            throw ((Error)tracerExceptionObj);
          }
          throw ((RuntimeException)tracerExceptionObj);
        }
        finally
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException); 
        }
    }

    /**
     * Synchronized with getSessionManager, so a reader sees the manager and helper written by the
     * same call.
     */
    public synchronized void setSessionManager(IDfSessionManager sessMgr)
            throws DfException {
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccess = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[1];
              sourceFunctionParams[0] = new Parameter(sessMgr, "sessMgr", "IDfSessionManager");
              DfTracer.traceMethodEntrance("setSessionManager", 17, sourceFunctionParams, getClass(), this, "void");
            }
            // A helper of this type is never replaced, so a repeat call returns here and keeps the
            // earlier session manager; m_sessionMgr is only set on the first call.
            if ((this.m_typedObjectHelper instanceof DfTypedObjHelperSessionBasedAttrCached)) {
              return;
            }
            this.m_sessionMgr = sessMgr;
            // The helper is built from the session that getSession() returns now, so it must be
            // created before setSession(null) below.
            this.m_typedObjectHelper = new DfTypedObjHelperSessionBasedAttrCached(this, getSession(), true, true, true);

            setSession(null);
          }
        catch (Throwable tracerExceptionObj)
        {
          tracerException = tracerExceptionObj;

          if ((tracerExceptionObj instanceof DfException)) {
            throw ((DfException)tracerExceptionObj);
          }if ((tracerExceptionObj instanceof Error)) {
            throw ((Error)tracerExceptionObj);
          }throw ((RuntimeException)tracerExceptionObj);
        }
        finally
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodExit("setSessionManager", 17, getClass(), this, tracerException); 
        }
    }

    protected synchronized void setSessionManagerForPersObj(IDfSessionManager sessMgr)
            throws DfException {
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccess = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[1];
              sourceFunctionParams[0] = new Parameter(sessMgr, "sessMgr", "IDfSessionManager");
              DfTracer.traceMethodEntrance("setSessionManagerForPersObj", 20, sourceFunctionParams, getClass(), this, "void");
            }
            // A session-manager-based helper is installed only once; later calls leave both the
            // helper and m_sessionMgr as they are.
            if ((this.m_typedObjectHelper instanceof DfTypedObjHelperSessionMgrBased)) {
              return;
            }
            // If reading _isnew throws, the failure is only traced and isNew stays false, so the
            // object takes the persisted-object path below.
            boolean isNew = false;
            try {
              isNew = getBoolean("_isnew");
            }
            catch (DfException e) {
              if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.exceptionInfo(20, getClass(), this, e, "setSessionManagerForPersObj");
              }
            }
            this.m_sessionMgr = sessMgr;
            // Only an object whose _isnew reads false is switched to session-manager-based access.
            if (!isNew) {
              // The new helper wraps the typed object held by the current helper, which must be
              // read before setSession(null) runs.
              this.m_typedObjectHelper = new DfTypedObjHelperSessionMgrBased(this.m_typedObjectHelper.getTypedObject(), sessMgr);
              setSession(null);
            }
            else {
              // an unsaved object keeps its session and is disconnected pending save
              ((IDfSessionInternal)getAttachedSession()).autoRelease(this.m_typedObjectHelper, true);

              // On this path the helper is not replaced, so m_sessionMgr is stored but calls still
              // go through the existing helper.
              disconnectFromDMCL(true);
            }
          }
        catch (Throwable tracerExceptionObj)
        {
          tracerException = tracerExceptionObj;

          if ((tracerExceptionObj instanceof DfException)) {
            throw ((DfException)tracerExceptionObj);
          }if ((tracerExceptionObj instanceof Error)) {
            throw ((Error)tracerExceptionObj);
          }throw ((RuntimeException)tracerExceptionObj);
        }
        finally
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodExit("setSessionManagerForPersObj", 20, getClass(), this, tracerException); 
        }
    }

    /**
     * Does nothing beyond tracing; subclasses can override it to add caching.
     */
    protected void cacheObject()
            throws DfException {
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccess = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[0];
              DfTracer.traceMethodEntrance("cacheObject", 4, sourceFunctionParams, getClass(), this, "void");
            }
          }
        catch (Throwable tracerExceptionObj)
        {
          tracerException = tracerExceptionObj;

          if ((tracerExceptionObj instanceof DfException)) {
            throw ((DfException)tracerExceptionObj);
          }if ((tracerExceptionObj instanceof Error)) {
            throw ((Error)tracerExceptionObj);
          }throw ((RuntimeException)tracerExceptionObj);
        }
        finally
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodExit("cacheObject", 4, getClass(), this, tracerException); 
        }
    }

    public synchronized IDfSessionManager getSessionManager() {
        IDfSessionManager tracerReturnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccess = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[0];
              DfTracer.traceMethodEntrance("getSessionManager", 17, sourceFunctionParams, getClass(), this, "IDfSessionManager");
            }
            tracerReturnValue = this.m_sessionMgr;
            return tracerReturnValue;
          }
        catch (Throwable tracerExceptionObj)
        {
          tracerException = tracerExceptionObj;

          // Nothing checked can be thrown here, so the cast below only ever sees a
          // RuntimeException.
          if ((tracerExceptionObj instanceof Error)) {
            throw ((Error)tracerExceptionObj);
          }throw ((RuntimeException)tracerExceptionObj);
        }
        finally
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodExit("getSessionManager", 17, getClass(), this, tracerException, tracerReturnValue); 
        }
    }

    /**
     * Every api call delegates to the current helper, so the result depends on which helper has
     * been installed; until one is, the shared null-object helper answers.
     */
    protected final boolean apiExec(String command)
            throws DfException {
        // Initialised only so the exit trace has a value if the helper throws before returning.
        boolean tracerReturnValue = true;
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccess = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[1];
              sourceFunctionParams[0] = new Parameter(command, "command", "String");
              DfTracer.traceMethodEntrance("apiExec", 36, sourceFunctionParams, getClass(), this, "boolean");
            }
            tracerReturnValue = this.m_typedObjectHelper.apiExec(command);
            return tracerReturnValue;
          }
        catch (Throwable tracerExceptionObj)
        {
          tracerException = tracerExceptionObj;

          if ((tracerExceptionObj instanceof DfException)) {
            throw ((DfException)tracerExceptionObj);
          }if ((tracerExceptionObj instanceof Error)) {
            throw ((Error)tracerExceptionObj);
          }throw ((RuntimeException)tracerExceptionObj);
        }
        finally
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodExit("apiExec", 36, getClass(), this, tracerException, tracerReturnValue); 
        }
    }

    protected final String apiGet(String command)
            throws DfException {
        // Stays null in the exit trace when the helper throws.
        String tracerReturnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccess = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[1];
              sourceFunctionParams[0] = new Parameter(command, "command", "String");
              DfTracer.traceMethodEntrance("apiGet", 36, sourceFunctionParams, getClass(), this, "String");
            }
            tracerReturnValue = this.m_typedObjectHelper.apiGet(command);
            return tracerReturnValue;
          }
        catch (Throwable tracerExceptionObj)
        {
          tracerException = tracerExceptionObj;

          if ((tracerExceptionObj instanceof DfException)) {
            throw ((DfException)tracerExceptionObj);
          }if ((tracerExceptionObj instanceof Error)) {
            throw ((Error)tracerExceptionObj);
          }throw ((RuntimeException)tracerExceptionObj);
        }
        finally
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodExit("apiGet", 36, getClass(), this, tracerException, tracerReturnValue); 
        }
    }

    protected final boolean apiSet(String command, String value)
            throws DfException {
        boolean tracerReturnValue = true;
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccess = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[2];
              sourceFunctionParams[0] = new Parameter(command, "command", "String");
              sourceFunctionParams[1] = new Parameter(value, "value", "String");
              DfTracer.traceMethodEntrance("apiSet", 36, sourceFunctionParams, getClass(), this, "boolean");
            }
            tracerReturnValue = this.m_typedObjectHelper.apiSet(command, value);
            return tracerReturnValue;
          }
        catch (Throwable tracerExceptionObj)
        {
          tracerException = tracerExceptionObj;

          if ((tracerExceptionObj instanceof DfException)) {
            throw ((DfException)tracerExceptionObj);
          }if ((tracerExceptionObj instanceof Error)) {
            throw ((Error)tracerExceptionObj);
          }throw ((RuntimeException)tracerExceptionObj);
        }
        finally
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodExit("apiSet", 36, getClass(), this, tracerException, tracerReturnValue); 
        }
    }

    public final void appendBoolean(String attrName, boolean value)
            throws DfException {
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccess = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[2];
              sourceFunctionParams[0] = new Parameter(attrName, "attrName", "String");
              sourceFunctionParams[1] = new Parameter(value, "value", "boolean");
              DfTracer.traceMethodEntrance("appendBoolean", 33, sourceFunctionParams, getClass(), this, "void");
            }
            // Booleans are stored as the strings T and F through appendString.
            appendString(attrName, value ? "T" : "F");
          }
        catch (Throwable tracerExceptionObj)
        {
          tracerException = tracerExceptionObj;

          if ((tracerExceptionObj instanceof DfException)) {
            throw ((DfException)tracerExceptionObj);
          }if ((tracerExceptionObj instanceof Error)) {
            throw ((Error)tracerExceptionObj);
          }throw ((RuntimeException)tracerExceptionObj);
        }
        finally
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodExit("appendBoolean", 33, getClass(), this, tracerException); 
        }
    }

    public final void appendDouble(String attrName, double value)
            throws DfException {
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccess = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[2];
              sourceFunctionParams[0] = new Parameter(attrName, "attrName", "String");
              sourceFunctionParams[1] = new Parameter(value, "value", "double");
              DfTracer.traceMethodEntrance("appendDouble", 33, sourceFunctionParams, getClass(), this, "void");
            }
            // Double.toString decides the stored text. For example, 1.5 is stored as 1.5,
            // 10000000.0 as 1.0E7, 0.0001 as 1.0E-4, and NaN as NaN.
            appendString(attrName, Double.toString(value));
          }
        catch (Throwable tracerExceptionObj)
        {
          tracerException = tracerExceptionObj;

          if ((tracerExceptionObj instanceof DfException)) {
            throw ((DfException)tracerExceptionObj);
          }if ((tracerExceptionObj instanceof Error)) {
            throw ((Error)tracerExceptionObj);
          }throw ((RuntimeException)tracerExceptionObj);
        }
        finally
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodExit("appendDouble", 33, getClass(), this, tracerException); 
        }
    }
}
