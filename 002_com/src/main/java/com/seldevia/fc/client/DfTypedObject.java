/*
 * Holds one object's attributes, each a name with one or more values kept as text, over one of two
 * backings: in-memory typed data in m_data, or a helper in m_typedObjectHelper that reaches a
 * session. Most accessors test m_data first and otherwise forward to the helper. Typed getters and
 * setters convert through text and meet in doGetString, doSetString, doInsertString and doRemove,
 * where an attribute handler may take over. Constructors, the session-manager setters,
 * setSessionWithNewHelper and connectToDMCL replace the helper, so results depend on the one
 * installed last. Most methods trace entry and exit through DfTracer and rethrow what they catch
 * unchanged.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;
import com.seldevia.fc.common.DfAttr;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfUtil;
import java.text.DateFormat;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import java.io.ByteArrayInputStream;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.dmcl.impl.DmclApi;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.NoSuchAttributeException;
import com.seldevia.fc.client.impl.typeddata.ValueIndexException;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.tracing.IUserTracingInfo;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.common.DfRuntimeException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

public class DfTypedObject extends DfObject
        implements IDfTypedObject, IDfTypedObjectInternal, Cloneable {
    /**
     * Shared by every instance and never written to in this class; enumValidationAttrNames returns
     * its keys when no validation name has been recorded yet, so callers always get an
     * enumeration, and here an empty one, instead of null.
     */
    private static Hashtable s_emptyHashtable = new java.util.Hashtable(1);

    /**
     * Filled lazily by getAttrTable on first use, or eagerly by the read-only constructor. The
     * copy constructor stores the same table object the source uses, so the two objects share it
     * rather than each holding a copy.
     */
    protected DfAttrTable m_attrTable = null;
    /**
     * Stays null until initialize, initData or a data constructor sets it; getObjectId throws
     * while it is null, and buildCommandRoot depends on getObjectId.
     */
    private IDfId m_objectId;
    /**
     * Created on the first addValidationAttrName call and left null until then. Each entry maps a
     * name to itself, so recording the same attribute twice still leaves one key; clone gives the
     * copy its own table.
     */
    private Hashtable m_validationAttrNames = null;
    /**
     * One instance for the whole class. clone compares the current helper against it by identity
     * to tell whether a real helper has been installed.
     */
    private static IDfTypedObjectHelper s_nullTypedObjectHelper = new DfTypedObjHelperNullObj();
    /**
     * Every constructor assigns the null helper again before doing anything else, so a helper is
     * installed only by the steps that follow in that constructor or by a later call.
     */
    private IDfTypedObjectHelper m_typedObjectHelper = DfTypedObject.s_nullTypedObjectHelper;
    /**
     * Written only by setSessionManager and setSessionManagerForPersObj; getSessionManager returns
     * it, and it stays null until one of them runs past its early return.
     */
    private IDfSessionManager m_sessionMgr = null;

    /**
     * Passed as extendedArgs by the public entry points that lead to doGetString, doSetString,
     * doInsertString and doRemove; none of those four reads its contents here.
     */
    protected static final Object[] NO_ARGS = new Object[0];
    /**
     * Filled on the first traced constructor entrance through class$, then reused by later traced
     * entrances, so the class lookup by name is done once rather than on every construction.
     */
    static Class class$com$documentum$fc$client$DfTypedObject;

    /**
     * Leaves the object with no id and the shared null helper; a subclass using it must call
     * initialize or initData before reading attributes or asking for the id, since getObjectId
     * throws until then.
     */
    protected DfTypedObject() {
        m_typedObjectHelper = s_nullTypedObjectHelper;
        // The caught throwable is kept here so the finally block can report it to traceMethodExit;
        // the catch then rethrows it under its own type. The last cast to RuntimeException holds
        // because the body can throw no checked exception.
        Throwable tracerException = null;
        try {
            // Both the global flag and the per-call check must be true; testing the static flag
            // first avoids the isEnabled call when tracing is off everywhere.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[0];
              DfTracer.traceMethodEntrance("<init>", 68, sourceFunctionParams, class$com$documentum$fc$client$DfTypedObject == null ? (class$com$documentum$fc$client$DfTypedObject = class$("com.seldevia.fc.client.DfTypedObject")) : class$com$documentum$fc$client$DfTypedObject, this, null);
            }
            this.m_objectId = null;
          }
        catch (Throwable tracerExceptionObj)
        {
          tracerException = tracerExceptionObj;

          if ((tracerExceptionObj instanceof Error)) {
            throw ((Error)tracerExceptionObj);
          }
          throw ((RuntimeException)tracerExceptionObj);
        }
        finally {
          // Exit is recorded under the runtime class's name, so when a subclass is being
          // constructed the trace shows the subclass rather than this class.
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, tracerException); 
        }
    }

    /**
     * Binds the id and installs a session-based helper through initialize; no attribute table is
     * built here, so the first call that needs one builds it lazily through getAttrTable.
     */
    protected DfTypedObject(IDfSession session, DfId objectId) throws DfException {
        m_typedObjectHelper = s_nullTypedObjectHelper;
        Throwable tracerException = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[2];
              sourceFunctionParams[0] = new Parameter(session, "session", "IDfSession");
              sourceFunctionParams[1] = new Parameter(objectId, "objectId", "DfId");
              DfTracer.traceMethodEntrance("<init>", 68, sourceFunctionParams, class$com$documentum$fc$client$DfTypedObject == null ? (class$com$documentum$fc$client$DfTypedObject = class$("com.seldevia.fc.client.DfTypedObject")) : class$com$documentum$fc$client$DfTypedObject, this, null);
            }
            // initialize sets fields on the object passed to it; passing this makes it bind the
            // object under construction.
            initialize(this, session, objectId);
          }
        catch (Throwable tracerExceptionObj)
        {
          tracerException = tracerExceptionObj;

          // DfException is checked first because it is the only checked type the body can throw;
          // it must be rethrown as itself so the constructor's throws clause still covers it.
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

    /**
     * A typed object whose input and result are both read-only, or both not.
     */
    public DfTypedObject(IDfSession session, DfId objectId, boolean isReadOnly) throws DfException {
        this(session, objectId, isReadOnly, isReadOnly);
    }

    /**
     * When isInputReadOnly is false the session-based helper from initialize stays, and nothing
     * more is done. When it is true, the attribute table is filled and the object switches to a
     * cached helper, with isResultReadOnly passed on to it.
     */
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
            // This has to come first: the following getAttrTable and initAttrTable calls read the
            // count and each attribute through the session-based helper that initialize installs.
            initialize(this, session, objectId);
            if (isInputReadOnly) {
              // getAttrTable builds a table sized from the server's count command; initAttrTable
              // then replaces it with one sized from the _count attribute and reads every
              // attribute description. For example, _count 12 gives a table of 12 and getAttr
              // calls for indexes 0 to 11.
              this.m_attrTable = getAttrTable();
              initAttrTable();
              // Installed only after the table is filled, so the reads above go through the
              // session-based helper rather than the new cached one.
              this.m_typedObjectHelper = new DfTypedObjHelperSessionBasedAttrCached(this, session, true, isResultReadOnly);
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

    /**
     * Delegates with isResultReadOnly set to true; its own entrance trace is recorded after the
     * delegated constructor has already traced its entry and exit.
     */
    public DfTypedObject(IDfTypedObject existingTypedObject) throws DfException {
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

    /**
     * Binds this object to the source object's id and session, shares its attribute table, and
     * reads through a cached helper that wraps the source object.
     */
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
            // The source must also implement IDfTypedObjectInternal; any other IDfTypedObject
            // fails here with ClassCastException, which the catch block rethrows.
            IDfTypedObjectInternal type_obj = (IDfTypedObjectInternal)existingTypedObject;
            // The id and session come from the source; initialize briefly installs a session-based
            // helper, which the cached helper below replaces.
            initialize(this, type_obj.getAttachedSession(), existingTypedObject.getObjectId());
            // The same table object is shared with the source, so anything either object records
            // in it is seen by both.
            this.m_attrTable = type_obj.getAttrTable();
            // The helper keeps a reference to the source object and to the source's attached
            // session, with isResultReadOnly passed through unchanged.
            this.m_typedObjectHelper = new DfTypedObjHelperSessionBasedAttrCached(isResultReadOnly, existingTypedObject, type_obj.getAttachedSession());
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
     * Returns early once a cached helper is in place, which covers objects built by the read-only
     * or copy constructors and a repeated call; m_sessionMgr then keeps its earlier value, even
     * when another manager is passed in.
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
            if ((this.m_typedObjectHelper instanceof DfTypedObjHelperSessionBasedAttrCached)) {
              return;
            }
            this.m_sessionMgr = sessMgr;
            // getSession() runs while the old helper is still installed, because arguments are
            // evaluated before the field is assigned, so the cached helper gets the session the
            // old helper had.
            this.m_typedObjectHelper = new DfTypedObjHelperSessionBasedAttrCached(this, getSession(), true, true);

            // Runs after the field is replaced, so the new cached helper is the one that receives
            // the null session.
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

    /**
     * Returns early once a manager-based helper is installed. Otherwise it reads _isnew: an object
     * not marked new switches to a helper bound to the manager, while a new object keeps its
     * helper and session and is disconnected.
     */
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
            if ((this.m_typedObjectHelper instanceof DfTypedObjHelperSessionMgrBased)) {
              return;
            }
            boolean isNew = false;
            try {
              // A DfException while reading _isnew is traced and swallowed, leaving isNew false,
              // so an object whose flag cannot be read takes the not-new path.
              isNew = getBoolean("_isnew");
            }
            catch (DfException e) {
              if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.exceptionInfo(20, getClass(), this, e, "setSessionManagerForPersObj");
              }
            }
            // Recorded on both paths, before the helper changes, so getSessionManager returns the
            // manager whichever branch runs next.
            this.m_sessionMgr = sessMgr;
            if (!isNew) {
              // The new helper wraps this object; it is built before setSession(null) runs.
              this.m_typedObjectHelper = new DfTypedObjHelperSessionMgrBased(this, sessMgr);
              setSession(null);
            }
            else {
              // an unsaved object keeps its session and is disconnected pending save
              ((IDfSessionInternal)getAttachedSession()).autoRelease(this.m_typedObjectHelper, true);

              // disconnectFromDMCL forwards to the helper only while m_data is null, so this step
              // reaches the helper only for an object without typed data.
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
     * Changes no state: when tracing is on it records entry and exit, and otherwise it does
     * nothing.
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

    /**
     * Synchronized like the two setters, so a reader on another thread sees a manager either fully
     * assigned or not yet assigned; null until a setter runs past its early return.
     */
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
     * been installed; until one is, the shared null-object helper answers. An object over typed data
     * sends the command to the DMCL API, which runs it in the session the command names.
     */
    protected final boolean apiExec(String command)
            throws DfException {
        // The initial value is what the exit trace reports when the call throws before a result is
        // assigned.
        boolean tracerReturnValue = true;
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccess = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[1];
              sourceFunctionParams[0] = new Parameter(command, "command", "String");
              DfTracer.traceMethodEntrance("apiExec", 36, sourceFunctionParams, getClass(), this, "boolean");
            }
            // An object with typed data sends the command to the DMCL singleton and never touches
            // its helper; only an object without data goes through the current helper.
            tracerReturnValue = m_data != null ? DmclApi.getInstance().exec(command) : this.m_typedObjectHelper.apiExec(command);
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
        String tracerReturnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] traceFieldAccess = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              Parameter[] sourceFunctionParams = new Parameter[1];
              sourceFunctionParams[0] = new Parameter(command, "command", "String");
              DfTracer.traceMethodEntrance("apiGet", 36, sourceFunctionParams, getClass(), this, "String");
            }
            // Same split as apiExec: with typed data the DMCL singleton answers, otherwise the
            // helper; the result is passed back unchanged, including null.
            tracerReturnValue = m_data != null ? DmclApi.getInstance().get(command) : this.m_typedObjectHelper.apiGet(command);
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
            // Same split as apiExec and apiGet; the returned flag comes straight from whichever
            // side handled the command.
            tracerReturnValue = m_data != null ? DmclApi.getInstance().set(command, value) : this.m_typedObjectHelper.apiSet(command, value);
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

    /**
     * Stored as "T" or "F", the same letters setBoolean, insertBoolean and findBoolean use, so a
     * value appended here is found by findBoolean with the same boolean.
     */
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
            // appendString inserts at the current value count, so the value lands after the last
            // one, through doInsertString and any handler for the attribute.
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
            // The stored text is Double.toString's form: 2.5 becomes "2.5" and 1 becomes "1.0",
            // the same form setDouble and findDouble produce.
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


    /**
     * Any DfException from the lookup, such as an unknown name, becomes -1; hasAttr relies on
     * this. Runtime exceptions, including a failed cast in findAttrIndexInternal, still propagate.
     */
    @Override // com.seldevia.fc.client.IDfTypedObject
    public int findAttrIndex(String attributeName) throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attributeName, "attributeName", "String")};
                DfTracer.traceMethodEntrance("findAttrIndex", 1, parameters, getClass(), this, "int");
            }
            try {
                // The exception is traced, not logged, so with tracing off an unknown name gives
                // -1 with no record of the cause.
                returnValue = findAttrIndexInternal(attributeName);
            } catch (DfException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(1, getClass(), this, e, "findAttrIndex");
                }
                // an unknown attribute is reported as index -1
                returnValue = -1;
            }
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findAttrIndex", 1, getClass(), this, thrown, returnValue);
            }
        }
    }

    /**
     * The index comes from the attribute description rather than from a scan of names: an
     * attribute at position 3 of the data's type gives 3. A description that is not a DfAttr fails
     * the cast with ClassCastException.
     */
    protected final int findAttrIndexInternal(String attributeName) throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attributeName, "attributeName", "String")};
                DfTracer.traceMethodEntrance("findAttrIndexInternal", 36, parameters, getClass(), this, "int");
            }
            returnValue = ((DfAttr) getAttr(attributeName)).getIndex();
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findAttrIndexInternal", 36, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public final int findBoolean(String attrName, boolean value) throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "boolean")};
                DfTracer.traceMethodEntrance("findBoolean", 33, parameters, getClass(), this, "int");
            }
            // Searches for "T" or "F", matching what setBoolean and appendBoolean store.
            returnValue = findString(attrName, value ? "T" : "F");
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findBoolean", 33, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public final int findDouble(String attrName, double value) throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "double")};
                DfTracer.traceMethodEntrance("findDouble", 33, parameters, getClass(), this, "int");
            }
            // Searches for Double.toString's text, for example "1.0" for 1, the same text
            // setDouble and appendDouble write.
            returnValue = findString(attrName, Double.toString(value));
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findDouble", 33, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public final int findId(String attrName, IDfId value) throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "IDfId")};
                DfTracer.traceMethodEntrance("findId", 33, parameters, getClass(), this, "int");
            }
            // A null id throws NullPointerException before any lookup, because toString is called
            // on it directly.
            returnValue = findString(attrName, value.toString());
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findId", 33, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public final int findInt(String attrName, int value) throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "int")};
                DfTracer.traceMethodEntrance("findInt", 33, parameters, getClass(), this, "int");
            }
            // Searches for Integer.toString's text: -5 searches for "-5".
            returnValue = findString(attrName, Integer.toString(value));
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findInt", 33, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public int findString(String attrName, String value) throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "String")};
                DfTracer.traceMethodEntrance("findString", 1, parameters, getClass(), this, "int");
            }
            // With typed data, the search runs on the data as read-only; without it, on the
            // helper. Neither path consults an attribute handler, so a handler's computed values
            // are not searched.
            returnValue = m_data != null ? getData(false).findString(attrName, value)
                    : m_typedObjectHelper.findString(attrName, value);
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findString", 1, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public final int findTime(String attrName, IDfTime value) throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "IDfTime")};
                DfTracer.traceMethodEntrance("findTime", 33, parameters, getClass(), this, "int");
            }
            // The time is turned into text the way the current backing stores it, data or session,
            // so the search text matches what setTime would have written on the same object.
            returnValue = findString(attrName, convertTimeToString(value));
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findTime", 33, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public final int findValue(String attrName, IDfValue value) throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "IDfValue")};
                DfTracer.traceMethodEntrance("findValue", 33, parameters, getClass(), this, "int");
            }
            // data type 4 is a time value
            returnValue = value.getDataType() == 4 ? findTime(attrName, value.asTime()) : findString(attrName, value.toString());
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findValue", 33, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public String getAllRepeatingStrings(String attrName, String separator) throws DfException {
        String returnValue = null;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String"), new Parameter(separator, "separator", "String")};
                DfTracer.traceMethodEntrance("getAllRepeatingStrings", 1, parameters, getClass(), this, "String");
            }
            // A null separator becomes a comma; an empty separator joins the values with nothing
            // between them.
            separator = separator == null ? "," : separator;
            // The count and each value come through the handler-aware paths, so an attribute
            // handler's values are joined as it returns them.
            int count = getValueCount(attrName);
            if (count > 0) {
                // Values "a", "b", "c" with separator ";" give "a;b;c"; an attribute with no
                // values gives the empty string, and one with a single value gives that value with
                // no separator.
                StringBuffer buf = new StringBuffer(count * 64);
                buf.append(getRepeatingString(attrName, 0));
                for (int i = 1; i < count; i++) {
                    buf.append(separator).append(getRepeatingString(attrName, i));
                }
                returnValue = buf.toString();
            } else {
                returnValue = "";
            }
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAllRepeatingStrings", 1, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public IDfAttr getAttr(int attrIndex) throws DfException {
        IDfAttr returnValue = null;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrIndex, "attrIndex", "int")};
                DfTracer.traceMethodEntrance("getAttr", 1, parameters, getClass(), this, "IDfAttr");
            }
            // Lookup by index is delegated to the data's type, or else entirely to the helper, so
            // range checks and errors for a bad index come from there. The type's own Attribute is
            // returned: the search's result readers cast a collection's attributes to it.
            returnValue = m_data != null ? m_data.getType().getAttr(attrIndex)
                    : m_typedObjectHelper.getAttr(attrIndex);
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAttr", 1, getClass(), this, thrown, returnValue);
            }
        }
    }

    /**
     * With typed data, an unknown name throws the bad attribute name exception; a known name gets
     * a new DfAttr built from the data's description on each call, so two lookups give two
     * distinct objects.
     */
    @Override // com.seldevia.fc.client.IDfTypedObject
    public IDfAttr getAttr(String attrName) throws DfException {
        IDfAttr returnValue = null;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = {new Parameter(attrName, "attrName", "String")};
                DfTracer.traceMethodEntrance("getAttr", 1, parameters, getClass(), this, "IDfAttr");
            }
            // Lookup by name is delegated to the data's type, or else to the helper.
            // findAttrIndexInternal relies on this method and on its result being a DfAttr.
            if (m_data != null) {
                Attribute attribute = m_data.getType().getAttrIfPresent(attrName);
                if (attribute == null)
                    throw DfTypedObjectException.newBadAttrNameException(this, attrName);
                returnValue = toDfAttr(attribute);
            } else
                returnValue = m_typedObjectHelper.getAttr(attrName);
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAttr", 1, getClass(), this, thrown, returnValue);
            }
        }
    }

    @Override // com.seldevia.fc.client.IDfTypedObject
    public int getAttrCount() throws DfException {
        int returnValue = 0;
        Throwable thrown = null;
        FieldAccessors[] fieldAccessors = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("getAttrCount", 1, parameters, getClass(), this, "int");
            }
            // The count comes from the data, or else from the attribute table, not from the
            // helper, so it does not pass through m_typedObjectHelper.
            returnValue = m_data != null ? m_data.getAttrCount() : getAttrTable().getAttrCount();
            return returnValue;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAttrCount", 1, getClass(), this, thrown, returnValue);
            }
        }
    }


	/**
	 * Goes through getAttr by name, so an unknown attribute throws rather than returning a type;
	 * getValue and getRepeatingValue call this to decide whether to read a time.
	 */
	public int getAttrDataType(String attrName) throws DfException {
		Throwable exception = null;
		int returnValue = 0;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String") };
				DfTracer.traceMethodEntrance("getAttrDataType", 1, args, getClass(), this, "int");
			}
			returnValue = getAttr(attrName).getDataType();
			return returnValue;
		} catch (Throwable tempExc) {
			exception = tempExc;

			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getAttrDataType", 1, getClass(), this, exception, returnValue);
			}
		}
	}

	/**
	 * Synchronized so concurrent first calls build only one table. A server count of "17" gives a
	 * table of 17. When the server gives no answer and the session is disconnected, the cached
	 * _count is used; with no answer and a connected session, the table is sized 0.
	 */
	public synchronized DfAttrTable getAttrTable() throws DfException {
		Throwable exception = null;
		DfAttrTable returnValue = null;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = new Parameter[0];
				DfTracer.traceMethodEntrance("getAttrTable", 17, args, getClass(), this, "DfAttrTable");
			}
			if (this.m_attrTable == null) {
				// The session is obtained here and handed back in the finally below, so it is
				// released whether the count succeeds, fails to parse or throws.
				IDfSession session = getSessionThatNeedsToBeReleased();
				try {
					// The root is the word count, followed by the session id and this object's id,
					// as built by buildCommandRoot.
					DfCommandBuffer buffer = buildCommandRoot("count");
					String results = apiGet(buffer.toString());
					int count = 0;
					// Without a server answer, a disconnected session falls back to the cached count
					if (results != null)
						count = Integer.parseInt(results);
					else if (!session.isConnected())
						count = getInt("_count");
					// Text that does not parse as an int throws NumberFormatException above, so no
					// table is stored and the next call tries again.
					this.m_attrTable = new DfAttrTable(count);
				} finally {
					releaseSession(session);
				}
			}
			returnValue = this.m_attrTable;
			return returnValue;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getAttrTable", 17, getClass(), this, exception, returnValue);
			}
		}
	}

	/**
	 * Sized from the _count attribute; each getAttr result is discarded, so the loop matters only
	 * for what the current helper does when an attribute is looked up. A failing index stops the
	 * loop and propagates.
	 */
	protected void initAttrTable() throws DfException {
		Throwable exception = null;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = new Parameter[0];
				DfTracer.traceMethodEntrance("initAttrTable", 4, args, getClass(), this, "void");
			}
			int attrCount = getInt("_count");
			this.m_attrTable = new DfAttrTable(attrCount);

			for (int i = 0; i < attrCount; i++)
				getAttr(i);
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("initAttrTable", 4, getClass(), this, exception);
		}
	}

	/**
	 * Read through getString, so a handler's value is used when one is active; the text is then
	 * converted by DfUtil.toBoolean.
	 */
	public final boolean getBoolean(String attrName) throws DfException {
		Throwable exception = null;
		boolean returnValue = true;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String") };
				DfTracer.traceMethodEntrance("getBoolean", 33, args, getClass(), this, "boolean");
			}
			returnValue = DfUtil.toBoolean(getString(attrName));
			return returnValue;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getBoolean", 33, getClass(), this, exception, returnValue);
			}
		}
	}

	/**
	 * The format comes from the attached session; getTime and getRepeatingTime use it only for
	 * objects without typed data.
	 */
	protected DateFormat getDateFormat() throws DfException {
		Throwable exception = null;
		DateFormat returnValue = null;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = new Parameter[0];
				DfTracer.traceMethodEntrance("getDateFormat", 4, args, getClass(), this, "DateFormat");
			}
			returnValue = ((IDfSessionInternal) getAttachedSession()).getDateFormat();
			return returnValue;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getDateFormat", 4, getClass(), this, exception, returnValue);
		}
	}

	/**
	 * An empty stored value throws NumberFormatException here, unlike getInt and getLong, which
	 * return 0 for it; "2.5" gives 2.5.
	 */
	public final double getDouble(String attrName) throws DfException {
		Throwable exception = null;
		double returnValue = 0.0D;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String") };
				DfTracer.traceMethodEntrance("getDouble", 33, args, getClass(), this, "double");
			}
			returnValue = Double.valueOf(getString(attrName)).doubleValue();
			return returnValue;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getDouble", 33, getClass(), this, exception, returnValue);
			}
		}
	}

	public final IDfId getId(String attrName) throws DfException {
		Throwable exception = null;
		IDfId returnValue = null;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String") };
				DfTracer.traceMethodEntrance("getId", 33, args, getClass(), this, "IDfId");
			}
			// The id is built from the attribute's text by DfUtil.toId, so a handler's value is
			// converted the same way.
			returnValue = DfUtil.toId(getString(attrName));
			return returnValue;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getId", 33, getClass(), this, exception, returnValue);
			}
		}
	}

	/**
	 * Empty text gives 0; "42" gives 42; text that is not an int, or exceeds the int range such as
	 * "3000000000", throws NumberFormatException.
	 */
	public final int getInt(String attrName) throws DfException {
		Throwable exception = null;
		int returnValue = 0;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String") };
				DfTracer.traceMethodEntrance("getInt", 33, args, getClass(), this, "int");
			}
			String strValue = getString(attrName);
			if (strValue.length() > 0) {
				returnValue = Integer.parseInt(strValue);
				return returnValue;
			}

			returnValue = 0;
			return returnValue;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getInt", 33, getClass(), this, exception, returnValue);
			}
		}
	}

	/**
	 * Same rules as getInt with the long range: "3000000000" gives 3000000000, and empty text
	 * gives 0.
	 */
	public final long getLong(String attrName) throws DfException {
		Throwable exception = null;
		long returnValue = 0L;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String") };
				DfTracer.traceMethodEntrance("getLong", 33, args, getClass(), this, "long");
			}
			String strValue = getString(attrName);
			if (strValue.length() > 0) {
				returnValue = Long.parseLong(strValue);
				return returnValue;
			}

			returnValue = 0L;
			return returnValue;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getLong", 33, getClass(), this, exception, returnValue);
			}
		}
	}

	/**
	 * Throws when no id has been set, for example after the no-argument constructor or after
	 * initData with null data.
	 */
	public IDfId getObjectId() throws DfException {
		Throwable exception = null;
		IDfId returnValue = null;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = new Parameter[0];
				DfTracer.traceMethodEntrance("getObjectId", 1, args, getClass(), this, "IDfId");
			}
			if (this.m_objectId == null)
				throw new DfException(585);
			returnValue = this.m_objectId;
			return returnValue;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, exception, returnValue);
		}
	}

	/**
	 * Reads the value at valueIndex through getRepeatingString, so handlers and the data-or-helper
	 * choice apply before DfUtil.toBoolean converts it.
	 */
	public final boolean getRepeatingBoolean(String attrName, int valueIndex) throws DfException {
		Throwable exception = null;
		boolean returnValue = true;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String"),
						new Parameter(valueIndex, "valueIndex", "int") };
				DfTracer.traceMethodEntrance("getRepeatingBoolean", 33, args, getClass(), this, "boolean");
			}
			returnValue = DfUtil.toBoolean(getRepeatingString(attrName, valueIndex));
			return returnValue;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRepeatingBoolean", 33, getClass(), this, exception, returnValue);
			}
		}
	}

	public final double getRepeatingDouble(String attrName, int valueIndex)
			throws DfException {
		Throwable exception = null;
		double returnValue = 0.0D;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String"),
						new Parameter(valueIndex, "valueIndex", "int") };
				DfTracer.traceMethodEntrance("getRepeatingDouble", 33, args, getClass(), this, "double");
			}
			// As with getDouble, empty text at that index throws NumberFormatException instead of
			// giving zero.
			returnValue = Double.valueOf(getRepeatingString(attrName, valueIndex)).doubleValue();
			return returnValue;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRepeatingDouble", 33, getClass(), this, exception, returnValue);
			}
		}
	}

	public final IDfId getRepeatingId(String attrName, int valueIndex)
			throws DfException {
		Throwable exception = null;
		IDfId returnValue = null;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String"),
						new Parameter(valueIndex, "valueIndex", "int") };
				DfTracer.traceMethodEntrance("getRepeatingId", 33, args, getClass(), this, "IDfId");
			}
			// The value at the index is converted by DfUtil.toId, the same conversion getId uses
			// for index 0.
			returnValue = DfUtil.toId(getRepeatingString(attrName, valueIndex));
			return returnValue;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRepeatingId", 33, getClass(), this, exception, returnValue);
			}
		}
	}


    public final int getRepeatingInt(String attrName, int valueIndex)
        throws DfException

		
    {
        int returnValue = 0;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[2];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
traceParameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingInt", 33, traceParameters, this.getClass(), this, "int");
            }
            String stringValue = null;
            stringValue = getRepeatingString(attrName, valueIndex);
            // Values ["1", "", "7"] give 7 at index 2 and 0 at index 1; text outside the int range
            // throws NumberFormatException.
            if(stringValue.length() > 0) {
                returnValue = Integer.parseInt(stringValue);
                return returnValue;
            } else {
                returnValue =0;
                return returnValue;
            }
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingInt", 33, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    public final long getRepeatingLong(String attrName, int valueIndex)
        throws DfException
		
    {
        long returnValue = 0l;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[2];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
traceParameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingLong", 33, traceParameters, this.getClass(), this, "long");
            }
            String stringValue = getRepeatingString(attrName, valueIndex);
            // Empty text gives 0; otherwise Long.parseLong, so "3000000000" is accepted here where
            // getRepeatingInt would throw.
            if(stringValue.length() > 0) {
                returnValue = Long.parseLong(stringValue);
                return returnValue;
            } else {
                returnValue =0l;
                return returnValue;
            }
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingLong", 33, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * Every typed repeating getter reads through this method, so overriding it changes all of them
     * at once.
     */
    public String getRepeatingString(String attrName, int valueIndex)
        throws DfException
		
    {
        String returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[2];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
traceParameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingString", 1, traceParameters, this.getClass(), this, "String");
            }
            returnValue = doGetString(attrName, valueIndex, NO_ARGS);
return returnValue;
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingString", 1, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * A handler active for the attribute takes precedence over the stored value; otherwise
     * getStoredString reads the data or the helper. extendedArgs is not read on either path.
     */
    protected String doGetString(String attrName, int valueIndex, Object extendedArgs[])
        throws DfException
		
    {
        String returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[3];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
traceParameters[1] = new Parameter(valueIndex, "valueIndex", "int");
traceParameters[2] = new Parameter(extendedArgs, "extendedArgs", "Object[]");
                DfTracer.traceMethodEntrance("doGetString", 4, traceParameters, this.getClass(), this, "String");
            }
            String value = null;
            // Returns null when the handler itself is the caller, so a handler reading its own
            // attribute reaches the stored value instead of calling itself.
            IDfAttributeHandler handler = getActiveAttributeHandler(attrName);
            if(handler != null)
                value = callHandler(handler, 0, attrName, valueIndex, null, 0);
            else
                value = getStoredString(attrName, valueIndex);
            
			      returnValue = value;
            return returnValue;
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("doGetString", 4, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * Both branches parse the same text getRepeatingString returns, so a handler's value is parsed
     * like a stored one.
     */
    public final IDfTime getRepeatingTime(String attrName, int valueIndex)
        throws DfException
		
    {
        IDfTime returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[2];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
traceParameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingTime", 33, traceParameters, this.getClass(), this, "IDfTime");
            }
            // Data holds times in the form DataConverter writes; the helper's in the session's.
            returnValue = m_data != null ? DataConverter.convertToTime(getRepeatingString(attrName, valueIndex))
                    : new DfTime(getRepeatingString(attrName, valueIndex), getDateFormat());
return returnValue;
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingTime", 33, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * The type is looked up first, so an unknown attribute throws before any value is read; a
     * time-typed attribute becomes a DfValue holding a time, and any other type a DfValue of its
     * text with that type.
     */
    public final IDfValue getRepeatingValue(String attrName, int valueIndex)
        throws DfException
	
    {
        IDfValue returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[2];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
traceParameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingValue", 33, traceParameters, this.getClass(), this, "IDfValue");
            }
            int type = getAttrDataType(attrName);
            if(type == 4) {
                returnValue = new DfValue(getRepeatingTime(attrName, valueIndex));
                               return returnValue;
            } else {
                returnValue = new DfValue(getRepeatingString(attrName, valueIndex), type);
return returnValue;
            }
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRepeatingValue", 33, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * Never throws DfException: a failure from the helper is traced, logged and turned into null,
     * so callers must be ready for a null session.
     */
    public IDfSession getSession() {
        IDfSession returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getSession", 1, traceParameters, this.getClass(), this, "IDfSession");
            }
            try {
                // setSessionManager builds its cached helper from this result, so a failure here
                // hands that helper a null session.
                returnValue = m_typedObjectHelper.getSessionWithAutoDisconnect();
                return returnValue;
            } catch(DfException ex) {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(1, this.getClass(), this, ex, "getSession");
                }
                DfLogger.error(this, "getSession", ((Object []) (null)), ex);
                returnValue = null;
            }
            return returnValue;
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getSession", 1, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    public String getString(String attrName)
        throws DfException
       
    {
        String returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[1];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getString", 1, traceParameters, this.getClass(), this, "String");
            }
            // Index 0, through the same path as getRepeatingString, so single-valued and repeating
            // attributes share one read path.
            returnValue = doGetString(attrName, 0, NO_ARGS);
return returnValue;
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getString", 1, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    public IDfTime getTime(String attrName)
                throws DfException
                	
    {
        IDfTime returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[1];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getTime", 1, traceParameters, this.getClass(), this, "IDfTime");
            }
            // With typed data, the text is parsed by DataConverter; otherwise by DfTime with the
            // session's date format, mirroring how convertTimeToString writes times for each
            // backing.
            returnValue = m_data != null ? DataConverter.convertToTime(getString(attrName))
                    : new DfTime(getString(attrName), getDateFormat());
return returnValue;
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getTime", 1, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    public final IDfValue getValue(String attrName)
        throws DfException
		
    {
        IDfValue returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[1];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getValue", 33, traceParameters, this.getClass(), this, "IDfValue");
            }
            // Type decides the path: the time type reads through getTime, every other type keeps
            // the text tagged with that type.
            int type = getAttrDataType(attrName);
            if(type == 4) {
                returnValue = new DfValue(getTime(attrName));
                               return returnValue;
            } else {
                returnValue = new DfValue(getString(attrName), type);
return returnValue;
            }
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getValue", 33, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * Resolves the position to a name first, so handlers and the time check apply by name, as in
     * getValue; an index the backing does not know throws from getAttr.
     */
    public final IDfValue getValueAt(int index)
        throws DfException
		
    {
        IDfValue returnValue = null;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[1];
                traceParameters[0] = new Parameter(index, "index", "int");
                DfTracer.traceMethodEntrance("getValueAt", 33, traceParameters, this.getClass(), this, "IDfValue");
            }
            returnValue = getValue(getAttr(index).getName());
return returnValue;
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getValueAt", 33, this.getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * An active handler answers for the count; otherwise the data or the helper does.
     */
    public int getValueCount(String attrName)
        throws DfException
		
    {
        int returnValue = 0;
Throwable tracedException = null;
FieldAccessors[] fieldAccessors = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParameters[] = new Parameter[1];
                traceParameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getValueCount", 1, traceParameters, this.getClass(), this, "int");
            }
            IDfAttributeHandler handler = getActiveAttributeHandler(attrName);
            // The handler's count travels as text and is parsed back, so a handler count of 3
            // becomes "3" and then 3.
            returnValue = handler != null ? Integer.parseInt(callHandler(handler, 1, attrName, 0, null, 0))
                    : getStoredValueCount(attrName);
return returnValue;
        } catch (Throwable tracingThrowable) {
tracedException = tracingThrowable;
if(tracingThrowable instanceof DfException) throw (DfException)tracingThrowable;
if(tracingThrowable instanceof Error) throw (Error)tracingThrowable;
throw (RuntimeException)tracingThrowable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getValueCount", 1, this.getClass(), this, tracedException, returnValue);
            }
        }
    }


    /**
     * Handles single removals, ranges and removal of everything, through a handler or the stored
     * values, and records the attribute for validation when it may have become empty. extendedArgs
     * is not read.
     */
    public void doRemove(String attrName, int beginIndex, int endIndex, Object extendedArgs[])
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[4];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(beginIndex, "beginIndex", "int");
                parameters[2] = new Parameter(endIndex, "endIndex", "int");
                parameters[3] = new Parameter(extendedArgs, "extendedArgs", "Object[]");
                DfTracer.traceMethodEntrance("doRemove", 4, parameters, getClass(), this, "void");
            }
            // A single index, a range removed from the end backwards, or everything from index 0
            boolean needsValidation = false;
            IDfAttributeHandler handler = getActiveAttributeHandler(attrName);
            if(handler != null)
            {
                // Treated as removing everything when the bounds differ and the start is at or
                // below 0: removeAll passes 0 and -1, so all is true. remove(name, 1) passes 1 and
                // 1, so all is false.
                boolean all = beginIndex != endIndex && beginIndex <= 0;
                // For everything, the handler gets 0 to count - 1, with the count read before the
                // removal: four values give 0 to 3. Otherwise it gets the bounds as passed.
                callHandler(handler, 4, attrName, all ? 0 : beginIndex, null,
                        all ? getValueCount(attrName) - 1 : endIndex);
                // Read after the handler has run, so the attribute is flagged when everything was
                // asked for or when nothing remains.
                needsValidation = all || getValueCount(attrName) == 0;
            } else
            if(beginIndex == endIndex)
            {
                // Flags the attribute only if this removal left it with no values.
                removeStored(attrName, beginIndex);
                needsValidation = getValueCount(attrName) == 0;
            } else
            if(beginIndex > 0)
            {
                // Removes from the end backwards so that each removal leaves the lower indexes
                // still to be removed in place: for 2 to 4 it removes 4, 3, then 2. Going
                // forwards, removing 2 first would shift the old 3 down to 2. This branch flags
                // nothing for validation.
                for(int j = endIndex; j >= beginIndex; j--)
                    removeStored(attrName, j);

            } else
            {
                // -1 tells removeStored to clear every value; truncating from index 0 reaches this
                // branch too, for example 0 to 4 with five values.
                removeStored(attrName, -1);
                needsValidation = true;
            }
            if(needsValidation)
                addValidationAttrName(attrName);
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doRemove", 4, getClass(), this, traceException);
        }
    }

    /**
     * Synchronized with addValidationAttrName; removing a name never recorded, or calling before
     * any was recorded, does nothing.
     */
    public synchronized void removeValidationAttrName(String attrName)
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("removeValidationAttrName", 17, parameters, getClass(), this, "void");
            }
            if(m_validationAttrNames != null)
                m_validationAttrNames.remove(attrName);
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeValidationAttrName", 17, getClass(), this, traceException);
        }
    }

    /**
     * doSetString and doRemove call this; synchronized so that two threads recording names at once
     * cannot create two tables.
     */
    public synchronized void addValidationAttrName(String attrName)
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("addValidationAttrName", 17, parameters, getClass(), this, "void");
            }
            if(m_validationAttrNames == null)
                m_validationAttrNames = new Hashtable<>();
            m_validationAttrNames.put(attrName, attrName);
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addValidationAttrName", 17, getClass(), this, traceException);
        }
    }

    public void setBoolean(String attrName, boolean value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(value, "value", "boolean");
                DfTracer.traceMethodEntrance("setBoolean", 1, parameters, getClass(), this, "void");
            }
            // Goes through setString, so a subclass overriding setString also sees boolean writes
            // as "T" or "F".
            if(value)
                setString(attrName, "T");
            else
                setString(attrName, "F");
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setBoolean", 1, getClass(), this, traceException);
        }
    }

    public void setDouble(String attrName, double value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(value, "value", "double");
                DfTracer.traceMethodEntrance("setDouble", 1, parameters, getClass(), this, "void");
            }
            // Writes Double.toString's text through setString, for example "1.0" for 1.
            setString(attrName, Double.toString(value));
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDouble", 1, getClass(), this, traceException);
        }
    }

    public final void setId(String attrName, IDfId value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(value, "value", "IDfId");
                DfTracer.traceMethodEntrance("setId", 33, parameters, getClass(), this, "void");
            }
            // A null id is written as DfId.DF_NULLID's text instead of failing; appendId and
            // insertId, by contrast, call getId on the value and throw NullPointerException for
            // null.
            if(value != null)
                setString(attrName, value.toString());
            else
                setString(attrName, DfId.DF_NULLID.toString());
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setId", 33, getClass(), this, traceException);
        }
    }

    public final void setInt(String attrName, int value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(value, "value", "int");
                DfTracer.traceMethodEntrance("setInt", 33, parameters, getClass(), this, "void");
            }
            // Writes Integer.toString's text, so getInt reads back the same number.
            setString(attrName, Integer.toString(value));
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setInt", 33, getClass(), this, traceException);
        }
    }

    public final void setNull(String attrName)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            // Only traced; no attribute value is changed
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("setNull", 33, parameters, getClass(), this, "void");
            }
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setNull", 33, getClass(), this, traceException);
        }
    }

    public void setRepeatingBoolean(String attrName, int valueIndex, boolean value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                parameters[2] = new Parameter(value, "value", "boolean");
                DfTracer.traceMethodEntrance("setRepeatingBoolean", 1, parameters, getClass(), this, "void");
            }
            // Same letters as setBoolean, written at the given index through setRepeatingString.
            if(value)
                setRepeatingString(attrName, valueIndex, "T");
            else
                setRepeatingString(attrName, valueIndex, "F");
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingBoolean", 1, getClass(), this, traceException);
        }
    }

    public final void setRepeatingDouble(String attrName, int valueIndex, double value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                parameters[2] = new Parameter(value, "value", "double");
                DfTracer.traceMethodEntrance("setRepeatingDouble", 33, parameters, getClass(), this, "void");
            }
            // Written through setRepeatingString, so handlers and validation tracking apply as for
            // any repeating write.
            setRepeatingString(attrName, valueIndex, Double.toString(value));
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingDouble", 33, getClass(), this, traceException);
        }
    }

    public final void setRepeatingId(String attrName, int valueIndex, IDfId value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                parameters[2] = new Parameter(value, "value", "IDfId");
                DfTracer.traceMethodEntrance("setRepeatingId", 33, parameters, getClass(), this, "void");
            }
            // A null id is stored as DfId.DF_NULLID's text at the index, as setId does for index
            // 0.
            if(value != null)
                setRepeatingString(attrName, valueIndex, value.toString());
            else
                setRepeatingString(attrName, valueIndex, DfId.DF_NULLID.toString());
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingId", 33, getClass(), this, traceException);
        }
    }

    public final void setRepeatingInt(String attrName, int valueIndex, int value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                parameters[2] = new Parameter(value, "value", "int");
                DfTracer.traceMethodEntrance("setRepeatingInt", 33, parameters, getClass(), this, "void");
            }
            // Integer.toString's text at the given index; getRepeatingInt reads it back.
            setRepeatingString(attrName, valueIndex, Integer.toString(value));
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingInt", 33, getClass(), this, traceException);
        }
    }

    public void setRepeatingString(String attrName, int valueIndex, String value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                parameters[2] = new Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("setRepeatingString", 1, parameters, getClass(), this, "void");
            }
            // setString is this call with index 0; all typed setters end here or there, then in
            // doSetString.
            doSetString(attrName, valueIndex, value, NO_ARGS);
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingString", 1, getClass(), this, traceException);
        }
    }

    /**
     * Chooses where a write goes: an active handler, then writable typed data, then the helper.
     * The attribute is recorded for validation only after the write returns without throwing.
     */
    protected void doSetString(String attrName, int valueIndex, String value, Object extendedArgs[])
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[4];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                parameters[2] = new Parameter(value, "value", "String");
                parameters[3] = new Parameter(extendedArgs, "extendedArgs", "Object[]");
                DfTracer.traceMethodEntrance("doSetString", 4, parameters, getClass(), this, "void");
            }
            IDfAttributeHandler handler = getActiveAttributeHandler(attrName);
            // With typed data, getData(true) throws for read-only data, so a write never reaches
            // data marked read-only.
            if(handler != null)
                callHandler(handler, 2, attrName, valueIndex, value, 0);
            else if(m_data != null)
                getData(true).setRepeatingString(attrName, valueIndex, value);
            else if(valueIndex == 0)
                m_typedObjectHelper.setString(attrName, value);
            else
                m_typedObjectHelper.setRepeatingString(attrName, valueIndex, value);
            // Recorded for handler writes too, so a handler's writes are tracked like stored ones.
            addValidationAttrName(attrName);
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doSetString", 4, getClass(), this, traceException);
        }
    }

    public final void setRepeatingTime(String attrName, int valueIndex, IDfTime value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                parameters[2] = new Parameter(value, "value", "IDfTime");
                DfTracer.traceMethodEntrance("setRepeatingTime", 33, parameters, getClass(), this, "void");
            }
            // The time becomes text in the current backing's form before the write, so
            // getRepeatingTime parses it back with the matching converter.
            setRepeatingString(attrName, valueIndex, convertTimeToString(value));
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingTime", 33, getClass(), this, traceException);
        }
    }

    
    public final void setRepeatingValue(String attrName, int valueIndex, IDfValue value)
            throws DfException
        {
            
            Throwable throwable = null;
            FieldAccessors fas[] = null;
            try {
            	try
	            {
	            	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
	                	DfTracer.traceMethodEntrance("setRepeatingValue", 33, new Parameter[] {
	                    	            new Parameter(attrName, "attrName", "String"), 
	                    	            new Parameter(valueIndex, "valueIndex", "int"), 
	                    	            new Parameter(value, "value", "IDfValue")        
	                	        				}
	            				, getClass(), this, "void");
	                // A null value throws NullPointerException here; the time type goes through
	                // setRepeatingTime so it is converted to the backing's text form, and any
	                // other value is written as its toString text.
	                if(value.getDataType() == 4)
	                    setRepeatingTime(attrName, valueIndex, value.asTime());
	                else
	                    setRepeatingString(attrName, valueIndex, value.toString());
	            }
	           
	            catch(Throwable ex)
	            {
	                throwable = ex;
	                if(ex instanceof DfException)
	                    throw (DfException)ex;
	                if(ex instanceof Error)
	                    throw (Error)ex;
	                else
	                    throw (RuntimeException)ex;
	            }
	
            }
            finally{
            	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            		DfTracer.traceMethodExit("setRepeatingValue", 33, getClass(), this, throwable);  
            }  
        }

    /**
     * Passes the session to the current helper, except a helper bound to a session manager, which
     * is left as it is.
     */
    public void setSession(IDfSession sess)
    {
    	Throwable throwable = null;
        FieldAccessors fas[] = null;
        try {
	    	try
	        {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("setSession", 1, new Parameter[] {
		        	      new Parameter(sess, "session", "IDfSession") 
		    				}
		    			, getClass(), this, "void");
	        	if(!(m_typedObjectHelper instanceof DfTypedObjHelperSessionMgrBased))
	            	m_typedObjectHelper.setSession(sess);
	        }
	        catch(Throwable ex) {
	        	 throwable = ex;
	             if(ex instanceof Error)
	                 throw (Error)ex;
	             else
	                 throw (RuntimeException)ex;
	         }
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
        		DfTracer.traceMethodExit("setSession", 1, getClass(), this, throwable);       
        }

    }

    
	/**
	 * Replaces whatever helper is installed, including a cached or manager-based one, with a
	 * session-based helper created with true; the attribute table and session manager stay as they
	 * are.
	 */
	public void setSessionWithNewHelper(IDfSession session)
    {
	    Throwable throwable = null;
        FieldAccessors fas[] = null;
        try {
	    	try {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("setSessionWithNewHelper", 1, new Parameter[] {
		        	      new Parameter(session, "session", "IDfSession") 
		    				}
		    			, getClass(), this, "void");
	    		m_typedObjectHelper = new DfTypedObjHelperSessionBased(this, session, true);
	        }
	        catch(Throwable ex) {
	        	 throwable = ex;
	             if(ex instanceof Error)
	                 throw (Error)ex;
	             else
	                 throw (RuntimeException)ex;
	         }  
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
        		DfTracer.traceMethodExit("setSessionWithNewHelper", 1, getClass(), this, throwable);       
        }

    }

    public void setString(String attrName, String value) throws DfException
    {    	
    	Throwable throwable = null;
        FieldAccessors fas[] = null;
        try {
	    	// Index 0 marks the single-value write; the rest of the path is shared with
	    	// setRepeatingString.
	    	int valueIndex = 0;
	    	try
	        {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("setString", 1, new Parameter[] {
		        			new Parameter(attrName, "attrName", "String"),
		        			new Parameter(value, "value", "String")
		    			}
		    			, getClass(), this, "void");
	    		doSetString(attrName, valueIndex, value, NO_ARGS);
	        }
	    	catch(Throwable ex)
	        {
	        	throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }
	    }
	    finally{
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
	    		DfTracer.traceMethodExit("setString", 1, getClass(), this, throwable);
		        
	    }
    }
    
    public final void setTime(String attrName, IDfTime value) throws DfException
    {
    	Throwable throwable = null;
        FieldAccessors fas[] = null;
        try {
	    	try
	        {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("setTime", 33, new Parameter[] {
		        			new Parameter(attrName, "attrName", "String"),
		        			new Parameter(value, "value", "IDfTime")
		    			}
		    			, getClass(), this, "void");
	    		// The time is converted first, so a conversion failure throws before anything is
	    		// written.
	    		setString(attrName, convertTimeToString(value));
	        }
	    	catch(Throwable ex)
	        {
	    		throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }
	    }
	    finally{
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
	    		DfTracer.traceMethodExit("setTime", 33, getClass(), this, throwable);
		        
	    }
    }

    
	public final void setValue(String attrName, IDfValue value) throws DfException
    {
		Throwable throwable = null;
        FieldAccessors fas[] = null;
        try {
	    	try
	        {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("setValue", 33, new Parameter[] {
		        			new Parameter(attrName, "attrName", "String"),
		        			new Parameter(value, "value", "IDfValue")
		    			}
		    			, getClass(), this, "void");
	    		// A null value throws NullPointerException; the time type goes through setTime,
	    		// and any other value writes its toString text.
	    		if(value.getDataType() == 4)
	                setTime(attrName, value.asTime());
	            else
	                setString(attrName, value.toString());
	        	
	        }
	        catch(Throwable ex) {
    	    	throwable = ex;
                if(ex instanceof DfException)
                    throw (DfException)ex;
                if(ex instanceof Error)
                    throw (Error)ex;
                else
                    throw (RuntimeException)ex;
            }	
        }
	    finally{
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
	    		DfTracer.traceMethodExit("setValue", 33, getClass(), this, throwable);
		        
	    }
    }

    /**
     * Removes the values from index to the last one. With five values, index 2 removes 4, 3 and 2;
     * index 0 removes every value; index 5 or more removes nothing, because doRemove's backward
     * loop does not start.
     */
    public void truncate(String attrName, int index) throws DfException
    {
    	Throwable throwable = null;
        FieldAccessors fas[] = null;
        try {
	    	try
	        {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("truncate", 1, new Parameter[] {
		        			new Parameter(attrName, "attrName", "String"),
		        			new Parameter(index, "index", "int")
		    			}
		    			, getClass(), this, "void");
	    		// The end is the last index, read before the removal. A null or empty name skips
	    		// the count and passes index as both bounds, which makes a single removal.
	    		int endIndex = attrName != null && attrName.length() != 0 ? getValueCount(attrName) - 1 : index;
	        	doRemove(attrName, index, endIndex, NO_ARGS);
	        }
	    	catch(Throwable ex)
	        {
	    		throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }
	    }
	    finally{
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
	    		DfTracer.traceMethodExit("truncate", 1, getClass(), this, throwable);
		        
	    }
    }

    
	/**
	 * With typed data, the query runs in the object session; otherwise the helper runs it.
	 */
	public IDfCollection executeQuery(IDfQuery query, int kind)
        throws DfException
    {
		Throwable throwable = null;
        FieldAccessors fas[] = null;
        IDfCollection collection = null;
        try {
	    	try {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("executeQuery", 1, new Parameter[] {
		        			new Parameter(query, "query", "IDfQuery"),
		        			new Parameter(kind, "mode", "int")     			
		    			}
		    			, getClass(), this, "IDfCollection");
	    		collection = m_data != null ? query.execute(getObjectSession(), kind) : m_typedObjectHelper.executeQuery(query, kind);
	    	    return collection;
	        }
	        catch(Throwable ex) {
		    	throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }	
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
        		DfTracer.traceMethodExit("executeQuery", 1, getClass(), this, throwable, collection);        
        }
    }
	
	/**
	 * Always goes through the helper, even with typed data, unlike apiGet(String) and
	 * apiExec(String, String), which check m_data first.
	 */
	public String apiGet(String operationName, String args) throws DfException
    {
		Throwable throwable = null;
        FieldAccessors fas[] = null;
        String ret = null;
        try {
	    	try {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("apiGet", 1, new Parameter[] {
		        			new Parameter(operationName, "method", "String"),
		        			new Parameter(args, "arguments", "String")
		    			}
		    			, getClass(), this, "String");
	    		ret = m_typedObjectHelper.apiGet(operationName, args);
	    	    return ret;
	        }
	        catch(Throwable ex) {
		    	throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }	
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
        		DfTracer.traceMethodExit("apiGet", 1, getClass(), this, throwable, ret);        
        }
    }
	
	 /**
	  * Helper only, with typed data or without; the stream comes back as the helper returns it.
	  */
	 public ByteArrayInputStream apiGetBytes(String operationName, String bufferReturnArgName, String lengthReturnArgName, int maximumLength)
        throws DfException
    {
		Throwable throwable = null;
        FieldAccessors fas[] = null;
        ByteArrayInputStream ret = null;
        try {
	    	try {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("apiGetBytes", 1, new Parameter[] {
		        			new Parameter(operationName, "commandRoot", "String"),
		        			new Parameter(bufferReturnArgName, "bufferAttribute", "String"),
		        			new Parameter(lengthReturnArgName, "lengthAttribute", "String"), 
		        			new Parameter(maximumLength, "maximumLength", "int")
		    			}
		    			, getClass(), this, "ByteArrayInputStream");
	    		ret = m_typedObjectHelper.apiGetBytes(operationName, bufferReturnArgName, lengthReturnArgName, maximumLength);
	    	    return ret;
	        }
	        catch(Throwable ex) {
		    	throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }	
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
        		DfTracer.traceMethodExit("apiGetBytes", 1, getClass(), this, throwable, ret);        
        }
    }
	 
	 /**
	  * Helper only: with typed data the answer still comes from whatever helper is installed.
	  */
	 public IDfTypedObject makeTypedObject(String objectSerializedId)
        throws DfException
    {
		Throwable throwable = null;
        FieldAccessors fas[] = null;
        IDfTypedObject ret = null;
        try {
	    	try {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("makeTypedObject", 1, new Parameter[] {
		        			new Parameter(objectSerializedId, "objectIdString", "String")
		    			}
		    			, getClass(), this, "IDfTypedObject");
	    		ret = m_typedObjectHelper.makeTypedObject(objectSerializedId);
	    	    return ret;
	        }
	        catch(Throwable ex) {
		    	throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }	
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
        		DfTracer.traceMethodExit("makeTypedObject", 1, getClass(), this, throwable, ret);        
        }
    }
	 
	 /**
	  * Helper only, like makeTypedObject; the data's object session is not consulted.
	  */
	 public IDfFolder getFolderByPath(String pathName)
        throws DfException
    {
		Throwable throwable = null;
        FieldAccessors fas[] = null;
        IDfFolder ret = null;
        try {
	    	try {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		        	DfTracer.traceMethodEntrance("getFolderByPath", 1, new Parameter[] {
		        			new Parameter(pathName, "folderPath", "String")
		    			}
		    			, getClass(), this, "IDfFolder");
	    		ret = m_typedObjectHelper.getFolderByPath(pathName);
	    	    return ret;
	        }
	        catch(Throwable ex) {
		    	throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }	
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        		DfTracer.traceMethodExit("getFolderByPath", 1, getClass(), this, throwable, ret);        
        }
    }
	 
	 /**
	  * Helper only; an object over typed data still creates through its helper.
	  */
	 public IDfPersistentObject newObject(String typeName)
        throws DfException
    {
		Throwable throwable = null;
        FieldAccessors fas[] = null;
        IDfPersistentObject ret = null;
        try {
	    	try {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("newObject", 1, new Parameter[] {
		        			new Parameter(typeName, "type", "String")
		    			}
		    			, getClass(), this, "IDfPersistentObject");
	    		ret = m_typedObjectHelper.newObject(typeName);
	    	    return ret;
	        }
	        catch(Throwable ex) {
		    	throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }	
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
        		DfTracer.traceMethodExit("newObject", 1, getClass(), this, throwable, ret);        
        }
    }
	 
	 /**
	  * With typed data, the lookup runs in the object session; otherwise the helper's.
	  */
	 public IDfPersistentObject getObject(IDfId objectId)
        throws DfException
    {
		Throwable throwable = null;
        FieldAccessors fas[] = null;
        IDfPersistentObject ret = null;
        try {
	    	try {
		    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		        	DfTracer.traceMethodEntrance("getObject", 1, new Parameter[] {
		        			new Parameter(objectId, "objId", "IDfId")
		    			}
		    			, getClass(), this, "IDfPersistentObject");
	    		ret = m_data != null ? getObjectSession().getObject(objectId) : m_typedObjectHelper.getObject(objectId);
	    	    return ret;
	        }
	        catch(Throwable ex) {
		    	throwable = ex;
	            if(ex instanceof DfException)
	                throw (DfException)ex;
	            if(ex instanceof Error)
	                throw (Error)ex;
	            else
	                throw (RuntimeException)ex;
	        }	
        }
        finally{
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
        		DfTracer.traceMethodExit("getObject", 1, getClass(), this, throwable, ret);        
        }
    }


	/**
	 * Gets an object based on a given qualification.
	 *
	 * @param  qualification  the qualification
	 * @return the IDfPersistentObject that the helper returns.
	 * @exception DfException
	 */
	public IDfPersistentObject 
	getObjectByQualification(String qualification)
	throws DfException
	{
		// With typed data, the lookup goes to the object session; otherwise to the helper.
		String __TRACER_METHOD_NAME__ = "getObjectByQualification";
		String __TRACER_RETURN_TYPE_NAME__ = "IDfPersistentObject";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(qualification,
					"qualification",
					"String");
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			__TRACER_RETURN_VALUE__ = m_data != null ? getObjectSession().getObjectByQualification(qualification)
					: m_typedObjectHelper.getObjectByQualification(qualification);
			return (IDfPersistentObject)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

	/**
	 * Gets the id of the object that a given qualification identifies.
	 *
	 * @param  qualification  the qualification
	 * @return the IDfId that the helper returns.
	 * @exception DfException
	 */
	public IDfId 
	getIdByQualification(String qualification)
	throws DfException
	{
		// Helper only: an object built over typed data keeps the shared null helper unless one was
		// installed later, so its answer is that helper's.
		String __TRACER_METHOD_NAME__ = "getIdByQualification";
		String __TRACER_RETURN_TYPE_NAME__ = "IDfId";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(qualification,
					"qualification",
					"String");
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			__TRACER_RETURN_VALUE__ = m_typedObjectHelper.getIdByQualification(qualification);
			return (IDfId)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

   /**
	* Gets the scope name of this object's docbase.
	*
	* @return the scope name that the helper returns.
	* @exception DfException
	*/
   public String getDocbaseScope()  throws DfException
   {
		// Helper only, as with getIdByQualification; typed data does not change where the scope is
		// read.
		String __TRACER_METHOD_NAME__ = "getDocbaseScope";
		String __TRACER_RETURN_TYPE_NAME__ = "String";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			__TRACER_RETURN_VALUE__ = m_typedObjectHelper.getDocbaseScope();
			return (String)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
   }

   /**
	* Gets the name of the current session's user.
	*
	* @return user's name
	*
	* @exception DfException
	*/
	public String getLoginUserName()  throws DfException
	{
		// Helper only; with typed data the object session is not asked for the user name.
		String __TRACER_METHOD_NAME__ = "getLoginUserName";
		String __TRACER_RETURN_TYPE_NAME__ = "String";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			__TRACER_RETURN_VALUE__ = m_typedObjectHelper.getLoginUserName();
			return (String)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

	public IDfType
	getType(String strType)
	throws DfException
	{
		String __TRACER_METHOD_NAME__ = "getType";
		String __TRACER_RETURN_TYPE_NAME__ = "IDfType";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(strType,
					"strType",
					"String");
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			// an object over typed data finds the type through its session
			__TRACER_RETURN_VALUE__ = m_data != null ? getObjectSession().getType(strType) : m_typedObjectHelper.getType(strType);
			return (IDfType)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

	public IDfUser
	getUser(String strName)
	throws DfException
	{
		// Helper only, unlike getType, which has a typed-data branch.
		String __TRACER_METHOD_NAME__ = "getUser";
		String __TRACER_RETURN_TYPE_NAME__ = "IDfUser";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(strName,
					"strName",
					"String");
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			__TRACER_RETURN_VALUE__ = m_typedObjectHelper.getUser(strName);
			return (IDfUser)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

	/**
     * Connects this object to the DMCL: the helper is replaced by
     * the helper that its connectToDMCL call returns.
     *
     * @return the session attached after the connection.
     * @exception DfException
     *
     */
	public IDfSession
	connectToDMCL(boolean fCheckObjectStamp)
	throws DfException
	{
		// With typed data, returns the object session and leaves the helper untouched. Otherwise
		// the helper's result replaces the field, and the returned session is the new helper's
		// attached session.
		String __TRACER_METHOD_NAME__ = "connectToDMCL";
		String __TRACER_RETURN_TYPE_NAME__ = "IDfSession";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(fCheckObjectStamp,
					"fCheckObjectStamp",
					"boolean");
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			// An object over typed data stays in its own session; a router's DMCL commands would come
			// back to the router, so it is not joined.
			if (m_data != null && !(this instanceof IDfRouter))
				return getObjectSession();
			// Every later call on this object goes through the returned helper, so callers holding
			// the old one from getTypedObjectHelper hold a helper this object no longer uses.
			m_typedObjectHelper = m_typedObjectHelper.connectToDMCL(fCheckObjectStamp);
			__TRACER_RETURN_VALUE__ = getAttachedSession();
			return (IDfSession)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

    /**
     * Disconnects this object from the DMCL through the helper.
     *
     *
     * @exception DfException
     */
	public void
	disconnectFromDMCL(boolean pendingForSave)
	throws DfException
	{
		// Objects with typed data skip the helper entirely; setSessionManagerForPersObj calls this
		// with true for a new object.
		String __TRACER_METHOD_NAME__ = "disconnectFromDMCL";
		String __TRACER_RETURN_TYPE_NAME__ = "void";
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(pendingForSave,
					"pendingForSave",
					"boolean");
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			if (m_data == null)
				m_typedObjectHelper.disconnectFromDMCL(pendingForSave);
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

    /**
     *  Processes the pending disconnects through the helper.
     *
     * @exception DfException
     */
	public void
	processPendingDisconnects()
	throws DfException
	{
		// Helper only; nothing here depends on typed data.
		String __TRACER_METHOD_NAME__ = "processPendingDisconnects";
		String __TRACER_RETURN_TYPE_NAME__ = "void";
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			m_typedObjectHelper.processPendingDisconnects();
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

	// Internal implementation
	public void
	cleanupSessionBeforeRelease(IDfSession session)
	throws DfException
	{
		String __TRACER_METHOD_NAME__ = "cleanupSessionBeforeRelease";
		String __TRACER_RETURN_TYPE_NAME__ = "void";
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(session,
					"session",
					"IDfSession");
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			// nothing to clean up here; subclasses may override
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

	/**
	 *  Returns the session that needs to be released
	 *
	 * @return IDfSession, as given by the helper.
	 *
	 * @exception DfException
	 */
	public IDfSession
	getSessionThatNeedsToBeReleased()
	throws DfException
	{
		// Paired with releaseSession: getAttrTable takes a session here, uses it, and hands it
		// back in a finally block, and other callers should follow the same order.
		String __TRACER_METHOD_NAME__ = "getSessionThatNeedsToBeReleased";
		String __TRACER_RETURN_TYPE_NAME__ = "IDfSession";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			__TRACER_RETURN_VALUE__ = m_typedObjectHelper.getSessionThatNeedsToBeReleased();
			return (IDfSession)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

	/**
	 * Has no checked exceptions, so only unchecked throwables from the helper are rethrown.
	 */
	public void
    releaseSession( IDfSession session )
	{
		String __TRACER_METHOD_NAME__ = "releaseSession";
		String __TRACER_RETURN_TYPE_NAME__ = "void";
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(session,
					"session",
					"IDfSession");
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			m_typedObjectHelper.releaseSession(session);
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__);
			}
			// ################### END TRACE EVENT ################//
		}
    }

	// Internal implementation
	public IDfSession
	getAttachedSession()
	{
		// Used by getDateFormat, convertTimeToString, buildCommandRoot and the copy constructor;
		// for objects with typed data the time and command methods use the object session instead.
		String __TRACER_METHOD_NAME__ = "getAttachedSession";
		String __TRACER_RETURN_TYPE_NAME__ = "IDfSession";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			__TRACER_RETURN_VALUE__ = m_typedObjectHelper.getAttachedSession();
			return (IDfSession)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

    /**
	 * Subscribes to transaction events for this object.
	 * Simply forwards the call to the typed object helper.
	 *
	 * @exception  DfException
	 */
	public void
	subscribeTransactionEvents()
	throws DfException
	{
		String __TRACER_METHOD_NAME__ = "subscribeTransactionEvents";
		String __TRACER_RETURN_TYPE_NAME__ = "void";
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			m_typedObjectHelper.subscribeTransactionEvents();
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

    /**
	 *  Refresh the cached data for this object.
	 *
	 * @exception DfException
	 */
	public void
	refreshCachedData()
	throws DfException
	{
		// Helper only; typed data is not reloaded by this call.
		String __TRACER_METHOD_NAME__ = "refreshCachedData";
		String __TRACER_RETURN_TYPE_NAME__ = "void";
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					1 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			m_typedObjectHelper.refreshCachedData();
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
			{
				throw (DfException)__exception__;
			}
			else if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					1,
					getClass(),
					this,
					__TRACER_EXCEPTION__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

	// Method to give access to the typed object helper to subclasses
	/**
	 * Returns the TypedObjectHelper that implements
	 * real functionalities of IDfTypedObject.
	 * @return the IDfTypedObjectHelper associated with this object.
	 */
	protected final IDfTypedObjectHelper getTypedObjectHelper()
	{
		// Returns the helper installed now; connectToDMCL, the session-manager setters and
		// setSessionWithNewHelper may replace it afterwards.
		String __TRACER_METHOD_NAME__ = "getTypedObjectHelper";
		String __TRACER_RETURN_TYPE_NAME__ = "IDfTypedObjectHelper";
		Object __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance(__TRACER_METHOD_NAME__,
					36 ,
					__TRACER_PARAMETERS__,
					getClass(),
					this,
					__TRACER_RETURN_TYPE_NAME__);
			}
			// ################### END TRACE EVENT ################//
			__TRACER_RETURN_VALUE__ = m_typedObjectHelper;
			return (IDfTypedObjectHelper)__TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error)
			{
				throw (Error)__exception__;
			}
			else
			{
				throw (RuntimeException)__exception__;
			}
		}
		finally
		{
			// ################### TRACE EVENT ####################//
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(__TRACER_METHOD_NAME__,
					36,
					getClass(),
					this,
					__TRACER_EXCEPTION__,
					__TRACER_RETURN_VALUE__);
			}
			// ################### END TRACE EVENT ################//
		}
	}

    // ---------------------------------------------------------------------------------------
    // Data-backed state of objects that an object factory builds from typed data: the data,
    // the session the object lives in and the session it was asked for through. The persistent
    // classes read and change their attributes here, through the *Internal and *Raw methods,
    // which skip attribute handlers and validation.
    // ---------------------------------------------------------------------------------------

    private ITypedData m_data;
    /**
     * The session that queries, lookups and command roots of objects with typed data use.
     */
    private ISession m_objectSession;
    /**
     * Set together with m_objectSession by the data constructor, but changed separately; this
     * class only returns it through getOriginalSession.
     */
    private ISession m_originalSession;

    /**
     * Called when the data lacks a value of the attribute; a typed object has nowhere to load it
     * from, so the read goes on with the data as it is. Persistent objects reload their data.
     */
    protected void onDataMissing(String attributeName) throws DfException {
    }

    /**
     * @return the handler that computes or guards the attribute, or null when the attribute is
     *         read and written as stored; subclasses name their own handlers
     */
    protected IDfAttributeHandler getAttributeHandler(String attrName) {
        // With no override, every read and write reaches the stored values and the handler
        // branches are never taken.
        return null;
    }

    /**
     * Builds a new description from the attribute's index, name, repeating flag, data type and
     * length on every call; nothing is cached.
     */
    private static DfAttr toDfAttr(Attribute attribute) {
        return new DfAttr(attribute.getIndex(), attribute.getName(), attribute.isRepeating(), attribute.getDataType(),
                attribute.getLength());
    }

    /**
     * Replaces the data and takes the id from it, or clears the id when data is null; sessions,
     * helper and validation names are left unchanged.
     */
    protected void initData(ITypedData data) throws DfException {
        m_data = data;
        m_objectId = data == null ? null : data.getObjectId();
    }

    /**
     * @param writableData true when the caller is going to change the data
     */
    public ITypedData getData(boolean writableData) throws DfException {
        // Called without data, it throws with the id's text, which is "null" when no id is set.
        if (m_data == null) {
            throw new DfException("DM_API_E_NO_DATA", new Object[] { String.valueOf(m_objectId) });
        }
        // Read-only data may still be read; only a request for writable data throws.
        if (writableData && m_data.isReadOnly()) {
            throw new DfException("DM_API_E_READONLY", new Object[] { String.valueOf(m_objectId) });
        }
        return m_data;
    }

    /**
     * Same effect as initData: new data and its id, with everything else kept.
     */
    public void setData(ITypedData data) throws DfException {
        initData(data);
    }

    /**
     * A deep copy: writes to the copy leave this object as it is. An object over typed data gets
     * a clone of the data. One read through a helper, which reads and writes the object it wraps,
     * gets its values copied into new data, which the copy's reads, writes and attribute
     * descriptions then use.
     */
    @Override
    public synchronized Object clone() {
        // super.clone copies every field by reference, including the helper, attribute table and
        // sessions; only the validation names and the data are replaced below, so helper-only
        // methods on the copy still go through the same helper.
        DfTypedObject copy;
        try {
            copy = (DfTypedObject) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen here, since the class implements Cloneable; it is wrapped so clone
            // need not declare it.
            throw new InternalError(e);
        }
        if (m_validationAttrNames != null) {
            // The copy gets its own table, so recording or removing names on one object does not
            // affect the other; the keys are strings.
            copy.m_validationAttrNames = (Hashtable) m_validationAttrNames.clone();
        }
        try {
            if (m_data != null) {
                copy.m_data = (ITypedData) m_data.clone();
            } else if (m_typedObjectHelper != s_nullTypedObjectHelper) {
                copy.m_data = copyValues();
            }
        } catch (DfException e) {
            // clone cannot declare DfException, so a failure while copying values surfaces as a
            // runtime exception.
            throw DfRuntimeException.convertToRuntimeException(e);
        }
        return copy;
    }

    /**
     * Runs on the original, whose m_data is still null, so every read goes through the helper and
     * any handler; values are copied as the text those reads return.
     */
    private ITypedData copyValues() throws DfException {
        ITypedData data = new DynamicallyTypedData();
        // Both counts are re-read on every pass; the attribute count comes from the attribute
        // table, which may be built at this point.
        for (int i = 0; i < getAttrCount(); i++) {
            IDfAttr attr = getAttr(i);
            String attrName = attr.getName();
            // The new attribute keeps the original's name, repeating flag, data type and length;
            // its index is then looked up in the new data rather than assumed equal to i.
            data.addAttr(attrName, attr.isRepeating(), attr.getDataType(), attr.getLength());
            int attrIndex = data.getAttrIndex(attrName);
            // Values are appended in index order, so "keywords" holding ["a", "b"] is rebuilt as
            // "a" then "b".
            for (int j = 0; j < getValueCount(attrName); j++) {
                data.append(attrIndex, getRepeatingString(attrName, j));
            }
        }
        return data;
    }

    /**
     * A typed object over the given data, outside any session.
     */
    public DfTypedObject(ITypedData data) {
        // No session: the object session and original session are null, and the helper is the
        // shared null helper.
        this(data, null);
    }

    /**
     * A typed object over the given data, living in the given session; its reads and writes go to
     * the data.
     */
    public DfTypedObject(ITypedData data, ISession session) {
        // The fields are set directly rather than through initData, and both session fields start
        // as the same session.
        m_data = data;
        m_objectId = data == null ? null : data.getObjectId();
        m_objectSession = session;
        m_originalSession = session;
    }

    /**
     * Pairs of object and attribute name whose handler runs on the current thread.
     */
    private static final ThreadLocal<List<Object>> s_handlerCalls = ThreadLocal.withInitial(ArrayList::new);

    /**
     * @return the attribute's handler, or null when it has none or when that handler is itself the
     *         caller: a handler's own call for its attribute reaches the stored value
     */
    private IDfAttributeHandler getActiveAttributeHandler(String attrName) {
        // The list holds pairs: the object at even positions, the attribute name at odd ones. The
        // object is matched by identity and the name by equals.
        List<Object> calls = s_handlerCalls.get();
        for (int i = 0; i < calls.size(); i += 2) {
            // For example, while A's handler for "title" runs, A.getString("title") matches (A,
            // "title") and reads the stored value, whereas A's "subject" or B's "title" still
            // reach their own handlers.
            if (calls.get(i) == this && calls.get(i + 1).equals(attrName)) {
                return null;
            }
        }
        return getAttributeHandler(attrName);
    }

    /**
     * Runs one call of the handler: 0 get, 1 value count (returned as text), 2 set, 3 insert, 4
     * remove of the values from valueIndex to endIndex.
     */
    private String callHandler(IDfAttributeHandler handler, int call, String attrName, int valueIndex, String value,
            int endIndex) throws DfException {
        // The pair is pushed before the handler runs and removed in finally, so the list is
        // restored even when the handler throws, and nested calls push and remove their own pairs
        // above it.
        List<Object> calls = s_handlerCalls.get();
        // For example, with size 2 on entry, mark is 2, the pair brings it to 4, and clearing from
        // 2 to 4 brings it back to 2.
        int mark = calls.size();
        calls.add(this);
        calls.add(attrName);
        try {
            switch (call) {
            case 0:
                return handler.get(this, attrName, valueIndex);
            case 1:
                return Integer.toString(handler.getValueCount(this, attrName));
            case 2:
                handler.set(this, attrName, valueIndex, value);
                return null;
            case 3:
                handler.insert(this, attrName, valueIndex, value);
                return null;
            // Code 4 and any code not listed above both end here and call remove.
            default:
                handler.remove(this, attrName, valueIndex, endIndex);
                return null;
            }
        } finally {
            calls.subList(mark, calls.size()).clear();
        }
    }

    /**
     * The stored value: from the data when the object has data, reloaded once when the data lacks
     * it, else through the helper.
     */
    private String getStoredString(String attrName, int valueIndex) throws DfException {
        // Without data, index 0 reads through the helper's single-value getter and any other index
        // through its repeating getter.
        if (m_data == null) {
            return valueIndex == 0 ? m_typedObjectHelper.getString(attrName)
                    : m_typedObjectHelper.getRepeatingString(attrName, valueIndex);
        }
        // A missing value triggers onDataMissing and exactly one more read; exceptions from that
        // second read propagate as thrown, since it sits outside this try.
        try {
            return valueIndex == 0 ? getData(false).getString(attrName) : getData(false).getRepeatingString(attrName, valueIndex);
        } catch (MissingValueException e) {
            onDataMissing(attrName);
            return valueIndex == 0 ? getData(false).getString(attrName) : getData(false).getRepeatingString(attrName, valueIndex);
        } catch (NoSuchAttributeException e) {
            // Converted into the object's bad attribute name exception, so callers see the same
            // exception type the getAttr lookup throws.
            throw DfTypedObjectException.newBadAttrNameException(this, e);
        } catch (ValueIndexException e) {
            // An out-of-range value index is converted into the object's bad index exception.
            throw DfTypedObjectException.newBadAttrIndexException(this, e);
        }
    }

    private int getStoredValueCount(String attrName) throws DfException {
        // Stored count only, whatever any handler would report; getValueCount decides between the
        // two.
        return m_data == null ? m_typedObjectHelper.getValueCount(attrName) : getData(false).getValueCount(attrName);
    }

    /**
     * Removes the stored value at valueIndex, or every value when valueIndex is negative.
     */
    private void removeStored(String attrName, int valueIndex) throws DfException {
        // With data, removal requires writable data; without it, the helper removes.
        if (m_data != null) {
            if (valueIndex < 0) {
                getData(true).removeAll(attrName);
            } else {
                getData(true).remove(attrName, valueIndex);
            }
        } else if (valueIndex < 0) {
            m_typedObjectHelper.removeAll(attrName);
        } else {
            m_typedObjectHelper.remove(attrName, valueIndex);
        }
    }

    /**
     * For callers that cannot declare DfException; the failure surfaces as the converted runtime
     * exception.
     */
    protected final int getValueCountUnchecked(String attrName) {
        try {
            return getValueCount(attrName);
        } catch (DfException e) {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    /**
     * Same wrapping, over the handler-aware read path.
     */
    protected final String getRepeatingStringUnchecked(String attrName, int valueIndex) {
        try {
            return getRepeatingString(attrName, valueIndex);
        } catch (DfException e) {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    /**
     * Same wrapping; the parse rules of getRepeatingInt still apply, so empty text gives 0.
     */
    protected final int getRepeatingIntUnchecked(String attrName, int valueIndex) {
        try {
            return getRepeatingInt(attrName, valueIndex);
        } catch (DfException e) {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    /**
     * The Raw and Internal methods act on the data directly: they skip handlers and validation
     * tracking, and they throw when there is no data or when the data is read-only.
     */
    protected final void appendStringRaw(String attrName, String value) throws DfException {
        getData(true).appendString(attrName, value);
    }

    protected final void appendIntRaw(String attrName, int value) throws DfException {
        getData(true).appendInt(attrName, value);
    }

    protected final void removeRaw(String attrName, int valueIndex) throws DfException {
        getData(true).remove(attrName, valueIndex);
    }

    /**
     * Null for an object built without a session; executeQuery, getObject and buildCommandRoot
     * read it when typed data is present.
     */
    public ISession getObjectSession() {
        return m_objectSession;
    }

    public void setObjectSession(ISession session) {
        m_objectSession = session;
    }

    public ISession getOriginalSession() {
        return m_originalSession;
    }

    public void setOriginalSession(ISession session) {
        m_originalSession = session;
    }

    /**
     * Null without data, so getTypeName also gives null then.
     */
    public ILiteType getLiteType() {
        return m_data == null ? null : m_data.getType();
    }

    public String getTypeName() {
        ILiteType type = getLiteType();
        return type == null ? null : type.getName();
    }

    /**
     * Needs data: an object read through a helper throws here.
     */
    public boolean isModified(String attrName) throws DfException {
        return getData(false).isModified(attrName);
    }

    /**
     * Needs writable data, so read-only data throws.
     */
    protected void setModified(String attrName, boolean modified) throws DfException {
        getData(true).setModified(attrName, modified);
    }

    /**
     * Null when no object session is set; getUserTracingInfo returns null in the same case.
     */
    public String[] getUsersForTracing() {
        return m_objectSession == null ? null : m_objectSession.getUsersForTracing();
    }

    public IUserTracingInfo getUserTracingInfo(String userId) {
        return m_objectSession == null ? null : m_objectSession.getUserTracingInfo(userId);
    }

    /**
     * Reads the data directly, without handlers or helper, and throws without data.
     */
    protected final int getValueCountRaw(String attrName) throws DfException {
        return getData(false).getValueCount(attrName);
    }

    protected final String getRepeatingStringRaw(String attrName, int valueIndex) throws DfException {
        return getData(false).getRepeatingString(attrName, valueIndex);
    }

    protected final boolean getBooleanRaw(String attrName) throws DfException {
        return getData(false).getBoolean(attrName);
    }

    protected final void setStringRaw(String attrName, String value) throws DfException {
        getData(true).setString(attrName, value);
    }

    /**
     * Same effect as setStringRaw; neither records the attribute for validation.
     */
    protected final void setStringInternal(String attrName, String value) throws DfException {
        getData(true).setString(attrName, value);
    }

    protected final void setIntInternal(String attrName, int value) throws DfException {
        getData(true).setInt(attrName, value);
    }

    protected final void setBooleanInternal(String attrName, boolean value) throws DfException {
        getData(true).setBoolean(attrName, value);
    }

    protected final void setDoubleInternal(String attrName, double value) throws DfException {
        getData(true).setDouble(attrName, value);
    }

    protected final void setIdInternal(String attrName, IDfId value) throws DfException {
        getData(true).setId(attrName, value);
    }

    protected final void setTimeInternal(String attrName, IDfTime value) throws DfException {
        getData(true).setTime(attrName, value);
    }

    protected final void setRepeatingStringInternal(String attrName, int valueIndex, String value) throws DfException {
        getData(true).setRepeatingString(attrName, valueIndex, value);
    }

    protected final void setRepeatingIntInternal(String attrName, int valueIndex, int value) throws DfException {
        getData(true).setRepeatingInt(attrName, valueIndex, value);
    }

    protected final void setRepeatingBooleanInternal(String attrName, int valueIndex, boolean value) throws DfException {
        getData(true).setRepeatingBoolean(attrName, valueIndex, value);
    }

    protected final void setRepeatingIdInternal(String attrName, int valueIndex, IDfId value) throws DfException {
        getData(true).setRepeatingId(attrName, valueIndex, value);
    }

    protected final void setRepeatingTimeInternal(String attrName, int valueIndex, IDfTime value) throws DfException {
        getData(true).setRepeatingTime(attrName, valueIndex, value);
    }

    protected final void appendStringInternal(String attrName, String value) throws DfException {
        getData(true).appendString(attrName, value);
    }

    protected final void appendIntInternal(String attrName, int value) throws DfException {
        getData(true).appendInt(attrName, value);
    }

    protected final void appendBooleanInternal(String attrName, boolean value) throws DfException {
        getData(true).appendBoolean(attrName, value);
    }

    protected final void appendDoubleInternal(String attrName, double value) throws DfException {
        getData(true).appendDouble(attrName, value);
    }

    protected final void appendIdInternal(String attrName, IDfId value) throws DfException {
        getData(true).appendId(attrName, value);
    }

    protected final void appendTimeInternal(String attrName, IDfTime value) throws DfException {
        getData(true).appendTime(attrName, value);
    }

    protected final void insertStringInternal(String attrName, int valueIndex, String value) throws DfException {
        getData(true).insertString(attrName, valueIndex, value);
    }

    protected final void insertIntInternal(String attrName, int valueIndex, int value) throws DfException {
        getData(true).insertInt(attrName, valueIndex, value);
    }

    protected final void insertBooleanInternal(String attrName, int valueIndex, boolean value) throws DfException {
        getData(true).insertBoolean(attrName, valueIndex, value);
    }

    protected final void insertIdInternal(String attrName, int valueIndex, IDfId value) throws DfException {
        getData(true).insertId(attrName, valueIndex, value);
    }

    protected final void insertTimeInternal(String attrName, int valueIndex, IDfTime value) throws DfException {
        getData(true).insertTime(attrName, valueIndex, value);
    }

    protected final void removeInternal(String attrName, int valueIndex) throws DfException {
        getData(true).remove(attrName, valueIndex);
    }

    protected final void removeAllInternal(String attrName) throws DfException {
        getData(true).removeAll(attrName);
    }

    /**
     * A read followed by a write on the same data: 7 becomes 8.
     */
    protected final void incrementIntInternal(String attrName) throws DfException {
        ITypedData data = getData(true);
        data.setInt(attrName, data.getInt(attrName) + 1);
    }

    /**
     * The same read and write in the other direction: 7 becomes 6.
     */
    protected final void decrementIntInternal(String attrName) throws DfException {
        ITypedData data = getData(true);
        data.setInt(attrName, data.getInt(attrName) - 1);
    }

    // ---------------------------------------------------------------------------------------
    // Attribute operations that the interfaces declare, written over the same helper calls as
    // the operations above: values of other types go through their string form.
    // ---------------------------------------------------------------------------------------

    /**
     * Appending is inserting after the last value.
     */
    public void appendString(String attrName, String value) throws DfException {
        // The count comes through any handler; doInsertString then decides where the value goes.
        // With three values the insert is at index 3.
        insertString(attrName, getValueCount(attrName), value);
    }

    public void appendInt(String attrName, int value) throws DfException {
        appendString(attrName, Integer.toString(value));
    }

    /**
     * Calls getId on the value, so null throws NullPointerException, unlike setId.
     */
    public void appendId(String attrName, IDfId value) throws DfException {
        appendString(attrName, value.getId());
    }

    public void appendTime(String attrName, IDfTime value) throws DfException {
        appendString(attrName, convertTimeToString(value));
    }

    /**
     * Non-time values are appended as asString's text, where setValue and findValue use toString.
     */
    public void appendValue(String attrName, IDfValue value) throws DfException {
        if (value.getDataType() == 4)
            appendTime(attrName, value.asTime());
        else
            appendString(attrName, value.asString());
    }

    /**
     * Every typed insert and append ends in doInsertString through this call.
     */
    public void insertString(String attrName, int index, String value) throws DfException {
        doInsertString(attrName, index, value, NO_ARGS);
    }

    /**
     * Chooses an active handler, then writable typed data, then the helper. With the helper, an
     * index equal to its value count appends: count 2 and index 2 append, while index 0 inserts at
     * the front.
     */
    protected void doInsertString(String attrName, int index, String value, Object[] extendedArgs) throws DfException {
        IDfAttributeHandler handler = getActiveAttributeHandler(attrName);
        if (handler != null) {
            callHandler(handler, 3, attrName, index, value, 0);
        } else if (m_data != null) {
            getData(true).insertString(attrName, index, value);
        } else if (index == m_typedObjectHelper.getValueCount(attrName)) {
            m_typedObjectHelper.appendString(attrName, value);
        } else {
            m_typedObjectHelper.insertString(attrName, index, value);
        }
    }

    public void insertBoolean(String attrName, int index, boolean value) throws DfException {
        insertString(attrName, index, value ? "T" : "F");
    }

    public void insertInt(String attrName, int index, int value) throws DfException {
        insertString(attrName, index, Integer.toString(value));
    }

    public void insertDouble(String attrName, int index, double value) throws DfException {
        insertString(attrName, index, Double.toString(value));
    }

    public void insertId(String attrName, int index, IDfId value) throws DfException {
        insertString(attrName, index, value.getId());
    }

    public void insertTime(String attrName, int index, IDfTime value) throws DfException {
        insertString(attrName, index, convertTimeToString(value));
    }

    public void insertValue(String attrName, int index, IDfValue value) throws DfException {
        if (value.getDataType() == 4)
            insertTime(attrName, index, value.asTime());
        else
            insertString(attrName, index, value.asString());
    }

    /**
     * Equal bounds take doRemove's single-value path.
     */
    public void remove(String attrName, int index) throws DfException {
        doRemove(attrName, index, index, NO_ARGS);
    }

    /**
     * Bounds 0 and -1 differ and start at 0, so doRemove treats this as removing everything and
     * records the attribute.
     */
    public void removeAll(String attrName) throws DfException {
        doRemove(attrName, 0, -1, NO_ARGS);
    }

    /**
     * An unknown name gives -1 from findAttrIndex and so false; exceptions that findAttrIndex does
     * not convert still propagate.
     */
    public boolean hasAttr(String attrName) throws DfException {
        return findAttrIndex(attrName) >= 0;
    }

    /**
     * An unknown name throws from getAttr rather than giving false.
     */
    public boolean isAttrRepeating(String attrName) throws DfException {
        return getAttr(attrName).isRepeating();
    }

    /**
     * An attribute is null when it holds no value, or when its single value is empty.
     */
    public boolean isNull(String attrName) throws DfException {
        // No values gives true; a single "" gives true; a single "x" gives false; two empty values
        // give false, since only a single value is checked.
        int count = getValueCount(attrName);
        return count == 0 || (count == 1 && getString(attrName).length() == 0);
    }

    /**
     * A snapshot of the descriptions: attributes added after the call are not in the enumeration.
     */
    public Enumeration enumAttrs() throws DfException {
        Vector<IDfAttr> attrs = new Vector<IDfAttr>();
        int count = getAttrCount();
        for (int i = 0; i < count; i++) {
            attrs.addElement(getAttr(i));
        }
        return attrs.elements();
    }

    /**
     * One line per attribute value, as dumpAttribute writes it.
     */
    public String dump() throws DfException {
        // One dumpAttribute call per attribute, in index order.
        StringBuffer buffer = new StringBuffer();
        int count = getAttrCount();
        for (int i = 0; i < count; i++) {
            dumpAttribute(buffer, getAttr(i));
        }
        return buffer.toString();
    }

    /**
     * Writes the attribute's name padded to 25 characters, then ": " and the value; a repeating
     * attribute gets one line per value, marked with its index, or "[]: <none>" when it has none.
     */
    protected void dumpAttribute(StringBuffer buffer, IDfAttr attr) throws DfException {
        // Names shorter than 25 characters are padded with spaces; "title" gets 20. Longer names
        // are kept whole.
        String name = attr.getName();
        StringBuilder paddedName = new StringBuilder(name);
        while (paddedName.length() < 25) {
            paddedName.append(' ');
        }
        if (!attr.isRepeating()) {
            // A single value is written as "  title" plus padding, "  : " and the value, for
            // example "  : Hello".
            buffer.append("  ").append(paddedName).append("  : ").append(getString(name)).append('\n');
            return;
        }
        int valueCount = getValueCount(name);
        if (valueCount == 0) {
            // An empty repeating attribute still gets one line, so it shows in the dump.
            buffer.append("  ").append(paddedName).append("[]: <none>\n");
        }
        for (int i = 0; i < valueCount; i++) {
            // Each value is written with its index in brackets: ["a", "b"] gives "[0]: a" and
            // "[1]: b".
            buffer.append("  ").append(paddedName).append('[').append(i).append("]: ")
                    .append(getRepeatingString(name, i)).append('\n');
        }
    }

    public Enumeration enumValidationAttrNames() {
        // Enumerates the live table's keys in hash order, not the order names were added.
        return m_validationAttrNames == null ? s_emptyHashtable.keys() : m_validationAttrNames.keys();
    }

    public IDfCollection executeDocbaseScopedQuery(IDfId scopeId, IDfQuery query, int queryType) throws DfException {
        // Objects with typed data use the object session; others use getSession, which may return
        // null after a failure.
        IDfSession session = m_data != null ? getObjectSession() : getSession();
        String originalScope = session.getDocbaseScope();
        // The scope is switched only for this query and restored in finally, even when the query
        // throws.
        session.setDocbaseScopeById(scopeId);
        try {
            return query.execute(session, queryType);
        } finally {
            session.setDocbaseScope(originalScope);
        }
    }

    /**
     * Runs an api method on this object: the command is the method name, the session's id, this
     * object's id, then the arguments when there are any.
     */
    public final boolean apiExec(String operation, String args) throws DfException {
        // The command is the operation, the session id, this object's id, then args; null args
        // adds nothing after the id.
        DfCommandBuffer command = buildCommandRoot(operation);
        if (args != null) {
            command.appendArgument(args);
        }
        // Routed by apiExec(String), so typed data goes to the DMCL singleton and other objects to
        // the helper.
        return apiExec(command.toString());
    }

    /**
     * Sets a value through an api method on this object, with the command built as for apiExec.
     */
    public final boolean apiSet(String operation, String args, String value) throws DfException {
        // Built like apiExec(String, String); the value travels separately to apiSet(String,
        // String).
        DfCommandBuffer command = buildCommandRoot(operation);
        if (args != null) {
            command.appendArgument(args);
        }
        return apiSet(command.toString(), value);
    }

    /**
     * The command name, the session's id, then this object's id.
     */
    public DfCommandBuffer buildCommandRoot(String method) throws DfException {
        // With typed data, the session id comes from the object session; otherwise the attached
        // session builds the root and the id is appended. Both call getObjectId, which throws
        // while no id is set.
        if (m_data != null)
            return new DfCommandBuffer(method).appendArgument(getObjectSession().getSessionId()).appendArgument(getObjectId());
        return ((IDfSessionInternal) getAttachedSession()).buildCommandRoot(method).appendArgument(getObjectId());
    }

    protected String convertTimeToString(IDfTime value) throws DfException {
        // typed data reads times in its own text form
        if (m_data != null)
            return com.seldevia.fc.client.impl.typeddata.DataConverter.convertToString(value);
        // Without data, the attached session converts the time; getTime reads it back with the
        // same session's date format.
        return ((IDfSessionInternal) getAttachedSession()).convertTimeToString(value);
    }

    /**
     * Binds a typed object to its id and to a helper that reads and writes it through the session.
     */
    protected void initialize(DfTypedObject typedObject, IDfSession session, IDfId objectId) throws DfException {
        // Sets the fields of the object passed in, not necessarily this one; the helper is created
        // with false, while setSessionWithNewHelper passes true.
        typedObject.m_objectId = objectId;
        typedObject.m_typedObjectHelper = new DfTypedObjHelperSessionBased(typedObject, session, false);
    }

    /**
     * Same binding applied to this object.
     */
    protected void initialize(IDfSession session, IDfId objectId) throws DfException {
        initialize(this, session, objectId);
    }

    /**
     * Loads a class by its name; a missing class becomes NoClassDefFoundError carrying the
     * original message.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
