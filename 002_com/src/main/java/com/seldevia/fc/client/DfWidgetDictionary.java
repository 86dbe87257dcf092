/*
 * Maps an attribute of a repository type or of a persistent object to the name of an editing
 * widget for one of two environments. Each getWidgetType overload first reduces the attribute to a
 * small widget code through a private getWidgetTypeAsInt, which checks repeating status and data
 * type, then asks the validation manager for data-dictionary info and follows any value-assist
 * chain through the session's object cache. That code then indexes either the Java class-name
 * table or the other environment's identifier table. The session, validation manager and validator
 * factory set in the constructor are shared by all lookups, and each method wraps its work in
 * entry and exit tracing when tracing is on.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.Serializable;

/**
 * Widget codes produced by getWidgetTypeAsInt line up with the DFW* constants below, and -1 means
 * no widget could be chosen, which the lookups turn into an empty string.
 */
public class DfWidgetDictionary extends DfObject implements Serializable {
    /**
     * Used to fetch value-assist objects through its cache and, in the name-based overload, to
     * resolve a type name to an IDfType.
     */
    private IDfSession m_session;
    /**
     * Source of data-dictionary attribute info (read_only, cond_value_assist) for a type,
     * attribute, policy and state.
     */
    private DfValidationManager m_vMgr;
    /**
     * Built from the same session and manager in the constructor; the object-based lookup uses it
     * to get the policy and state of an object.
     */
    private DfValidatorFactory m_factory;
    /**
     * Widget codes; each is used directly as an index into JavaWidgetDict and MSWidgetDict, so
     * both tables must keep seven entries in this order.
     */
    public static final int DFWEDIT_DISABLED = 0;
    public static final int DFWEDIT = 1;
    public static final int DFWLIST = 2;
    public static final int DFWCHECKBOX = 3;
    public static final int DFWCOMBOBOX = 4;
    public static final int DFWDATETIME = 5;
    public static final int DFWREPEATING = 6;
    /**
     * Environment selectors for getWidgetType: 0 reads JavaWidgetDict, 1 reads MSWidgetDict, and
     * any other value yields an empty string.
     */
    public static final int DF_ENV_JAVA = 0;
    public static final int DF_ENV_MS = 1;
    // Indexed by the DFW* widget type constants
    private String[] JavaWidgetDict = new String[]{
        "com.seldevia.widgets.validation.DfwTextField",
        "com.seldevia.widgets.validation.DfwTextField", "com.seldevia.widgets.validation.DfwList", "com.seldevia.widgets.validation.DfwCheckBox",
        "com.seldevia.widgets.validation.DfwComboBox", "com.seldevia.widgets.validation.DfwDateTime", "com.seldevia.widgets.validation.DfwRepeating"
    };
    /**
     * Identifiers for environment 1, indexed like JavaWidgetDict; entries 2 and 5 are empty
     * strings, so list and date-time widgets resolve to "" in this environment, and entries 0 and
     * 1 hold the same identifier.
     */
    private String[] MSWidgetDict = new String[]{
        "{EFC75A55-E061-11D1-B93F-00609798BE55}", "{EFC75A55-E061-11D1-B93F-00609798BE55}", "", "{0F0F935D-0497-11D2-B94F-00609798BE55}", "{EFC75A59-E061-11D1-B93F-00609798BE55}", "",
        "{6B6A0096-A501-11D2-96CA-00105A27B2F4}"
    };
    /**
     * Lazily filled on the first traced construction so the tracer gets this class without
     * repeating the lookup.
     */
    static Class dictionaryClass;

    /**
     * Stores the session and manager and builds the validator factory; the fields are only set
     * here, so every later lookup relies on non-null arguments having been passed.
     */
    public DfWidgetDictionary(IDfSession session, DfValidationManager vMgr) {
        Throwable th = null;
        try
        {
            // Both the global flag and isEnabled must be true before the Parameter array is built,
            // which keeps tracing cost off the normal path.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[2];
                params[0] = new Parameter(session, "session", "IDfSession");
                params[1] = new Parameter(vMgr, "vMgr", "DfValidationManager");
                // The static class is resolved through classForName on first use and cached in
                // dictionaryClass.
                DfTracer.traceMethodEntrance("<init>", 65, params, dictionaryClass == null ? (dictionaryClass = classForName("com.seldevia.fc.client.DfWidgetDictionary")) : dictionaryClass, this, null);
            }
            m_session = session;
            m_vMgr = vMgr;
            m_factory = new DfValidatorFactory(session, vMgr);
        }
        catch(Throwable ie)
        {
            // Kept so the finally block can report the failure on exit; the throwable is rethrown
            // unchanged as an Error or RuntimeException.
            th = ie;
            if(ie instanceof Error)
                throw (Error)ie;
            else
                throw (RuntimeException)ie;
        }
        finally
        {
            // Runs on both normal and exceptional exit; th is still null when construction
            // succeeded.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, th);
        }
    }

    /**
     * Builds an identity label from the hash code, for example a hash code of 255 gives
     * "DfWidgetDictionary@ff".
     */
    protected String getClassName()
    {
        String szName = null;
        Parameter[] params = {};
        Throwable th = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                short sAction = 4;
                DfTracer.traceMethodEntrance("getClassName", sAction, params, getClass(), this, "String");
            }
            // The result is assigned before returning so the finally block can pass it to the exit
            // trace.
            szName = "DfWidgetDictionary@" + Integer.toHexString(hashCode());
            return szName;
        }
        catch(Throwable ie)
        {
            th = ie;
            if(ie instanceof Error)
                throw (Error)ie;
            else
                throw (RuntimeException)ie;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                short sAction = 4;
                DfTracer.traceMethodExit("getClassName", sAction, getClass(), this, th, szName);
            }
        }
    }

    /**
     * Classifies an attribute of a type; checks run in a fixed order and the first match wins, so
     * a repeating boolean attribute becomes 6, not 3.
     */
    private int getWidgetTypeAsInt(IDfType type, String szAttrName, IDfId policyId, String szStateName)
    {
        int iWidgetType = 0;
        Throwable th = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                short sAction = 2;
                Parameter[] params = new Parameter[4];
                params[0] = new Parameter(type, "type", "IDfType");
                params[1] = new Parameter(szAttrName, "attrName", "String");
                params[2] = new Parameter(policyId, "policyId", "IDfId");
                params[3] = new Parameter(szStateName, "state", "String");
                DfTracer.traceMethodEntrance("getWidgetTypeAsInt", sAction, params, getClass(), this, "int");
            }
            try
            {
                // Repeating attributes always get the repeating widget, before data type or
                // dictionary info is consulted.
                if(type.isTypeAttrRepeating(szAttrName))
                {
                    iWidgetType = 6;
                    return iWidgetType;
                }
                // Data type code 0 gives the check box code and code 4 the date-time code; neither
                // needs dictionary info.
                if(type.getTypeAttrDataType(szAttrName) == 0)
                {
                    iWidgetType = 3;
                    return iWidgetType;
                }
                if(type.getTypeAttrDataType(szAttrName) == 4)
                {
                    iWidgetType = 5;
                    return iWidgetType;
                }
                // Dictionary info depends on the policy and state too, so the same attribute may
                // get different widgets in different lifecycle states.
                IDfProperties defType = m_vMgr.getDDAttrInfo(type.getName(), szAttrName, policyId, szStateName);
                if(defType != null)
                {
                    // A read-only attribute gets code 0, the disabled edit widget, even if a
                    // value-assist list exists.
                    if(defType.getBoolean("read_only"))
                    {
                        iWidgetType = 0;
                        return iWidgetType;
                    }
                    boolean bHasDefault = false;
                    boolean bIsComplete = false;
                    // The value-assist chain has two steps: the assist object named by
                    // cond_value_assist, then the object named by its default_id; only when both
                    // ids are non-null is a default list counted.
                    IDfId id = defType.getId("cond_value_assist");
                    if(!id.isNull())
                    {
                        // Both fetches go through the session cache with the same cache config
                        // name and flags.
                        IDfTypedObject DD = m_session.getObjectWithCaching(id, null, null, "dm_type_cache_config", true, true);
                        id = DD.getId("default_id");
                        if(!id.isNull())
                        {
                            // complete_list on the default object decides between a closed list
                            // and an editable combo box.
                            DD = m_session.getObjectWithCaching(id, null, null, "dm_type_cache_config", true, true);
                            bHasDefault = true;
                            bIsComplete = DD.getBoolean("complete_list");
                        }
                    }
                    // Example: default list present with complete_list true gives 2 (list);
                    // present but not complete gives 4 (combo box); no default list gives 1 (plain
                    // edit).
                    if(bHasDefault)
                    {
                        if(bHasDefault && bIsComplete)
                        {
                            iWidgetType = 2;
                            return iWidgetType;
                        } else
                        {
                            iWidgetType = 4;
                            return iWidgetType;
                        }
                    } else
                    {
                        iWidgetType = 1;
                        return iWidgetType;
                    }
                } else
                {
                    // No dictionary info for this attribute yields -1, which getWidgetType turns
                    // into an empty string.
                    iWidgetType = -1;
                    return iWidgetType;
                }
            }
            catch(DfException e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, "getWidgetTypeAsInt");
                // Any DfException from the type, the manager or the session is logged when tracing
                // and turned into -1 instead of being thrown.
                iWidgetType = -1;
                return iWidgetType;
            }
        }
        catch(Throwable throwable)
        {
            // Errors and runtime exceptions are recorded for the exit trace and rethrown as they
            // are.
            th = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            // The exit trace carries the final code, including -1 on failure.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                short sAction = 2;
                DfTracer.traceMethodExit("getWidgetTypeAsInt", sAction, getClass(), this, th, iWidgetType);
            }
        }
    }

    /**
     * Same classification as the type-based overload, but reads the attribute's repeating status
     * and data type from the object and derives type name, policy and state from the object
     * itself.
     */
    private int getWidgetTypeAsInt(IDfPersistentObject object, String szAttrName)
    {
        int iWidgetType = 0;
        Throwable th = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                short sAction = 2;
                Parameter[] params = new Parameter[2];
                params[0] = new Parameter(object, "object", "IDfPersistentObject");
                params[1] = new Parameter(szAttrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getWidgetTypeAsInt", sAction, params, getClass(), this, "int");
            }
            try
            {
                if(object.isAttrRepeating(szAttrName))
                {
                    iWidgetType = 6;
                    return iWidgetType;
                }
                if(object.getAttrDataType(szAttrName) == 0)
                {
                    iWidgetType = 3;
                    return iWidgetType;
                }
                if(object.getAttrDataType(szAttrName) == 4)
                {
                    iWidgetType = 5;
                    return iWidgetType;
                }
                // The object is cast to IDfPersistentObjectInternal to get its type name, so
                // callers must pass objects of that kind; policy and state come from the validator
                // factory.
                IDfProperties defType = m_vMgr.getDDAttrInfo(((IDfPersistentObjectInternal)object).getTypeName(), szAttrName, m_factory.getPolicy(object), m_factory.getState(object));
                if(defType != null)
                {
                    if(defType.getBoolean("read_only"))
                    {
                        iWidgetType = 0;
                        return iWidgetType;
                    }
                    boolean bHasDefault = false;
                    boolean bIsComplete = false;
                    IDfId id = defType.getId("cond_value_assist");
                    if(!id.isNull())
                    {
                        IDfTypedObject DD = m_session.getObjectWithCaching(id, null, null, "dm_type_cache_config", true, true);
                        id = DD.getId("default_id");
                        if(!id.isNull())
                        {
                            DD = m_session.getObjectWithCaching(id, null, null, "dm_type_cache_config", true, true);
                            bHasDefault = true;
                            bIsComplete = DD.getBoolean("complete_list");
                        }
                    }
                    if(bHasDefault)
                    {
                        if(bHasDefault && bIsComplete)
                        {
                            iWidgetType = 2;
                            return iWidgetType;
                        } else
                        {
                            iWidgetType = 4;
                            return iWidgetType;
                        }
                    } else
                    {
                        iWidgetType = 1;
                        return iWidgetType;
                    }
                } else
                {
                    iWidgetType = -1;
                    return iWidgetType;
                }
            }
            catch(DfException e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, "getWidgetTypeAsInt");
                iWidgetType = -1;
                return iWidgetType;
            }
        }
        catch(Throwable throwable)
        {
            th = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                short sAction = 2;
                DfTracer.traceMethodExit("getWidgetTypeAsInt", sAction, getClass(), this, th, iWidgetType);
            }
        }
    }

    /**
     * Returns "" whenever the code is negative or the environment is neither 0 nor 1, so callers
     * receive an empty string rather than null for unknown cases.
     */
    protected String getWidgetType(int iEnv, IDfType type, String szAttrName, IDfId policyId, String szState)
    {
        String szWidgetType = null;
        Throwable th = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                short sAction = 4;
                Parameter[] params = new Parameter[5];
                params[0] = new Parameter(iEnv, "env", "int");
                params[1] = new Parameter(type, "type", "IDfType");
                params[2] = new Parameter(szAttrName, "attrName", "String");
                params[3] = new Parameter(policyId, "policyId", "IDfId");
                params[4] = new Parameter(szState, "state", "String");
                DfTracer.traceMethodEntrance("getWidgetType", sAction, params, getClass(), this, "String");
            }
            // Starts as "" so that a skipped lookup returns an empty string.
            szWidgetType = "";
            int iWidgetType = getWidgetTypeAsInt(type, szAttrName, policyId, szState);
            // A -1 code would be an invalid array index, so the switch only runs for non-negative
            // codes.
            if(iWidgetType >= 0)
            switch(iEnv)
            {
            // Example: a read-only attribute gives code 0, and in environment 0 this returns the
            // text field class, the same class used for editable fields at index 1.
            case 0:
                szWidgetType = JavaWidgetDict[iWidgetType];
                break;

            case 1:
                // In environment 1 a list code 2 reads an empty entry, so the result is "".
                szWidgetType = MSWidgetDict[iWidgetType];
                break;
            }
            return szWidgetType;
        }
        catch(Throwable ie)
        {
            th = ie;
            if(ie instanceof Error)
                throw (Error)ie;
            else
                throw (RuntimeException)ie;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                short sAction = 4;
                DfTracer.traceMethodExit("getWidgetType", sAction, getClass(), this, th, szWidgetType);
            }
        }
    }

    /**
     * Resolves the type by name through the session and delegates to the IDfType overload; unlike
     * that overload, this one can throw DfException, from the type lookup.
     */
    protected String getWidgetType(int iEnv, String szTypeName, String szAttrName, IDfId policyId, String szState)
        throws DfException
    {
        String szWidgetType = null;
        Throwable th = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                short sAction = 4;
                Parameter[] params = new Parameter[5];
                params[0] = new Parameter(iEnv, "env", "int");
                params[1] = new Parameter(szTypeName, "typeName", "String");
                params[2] = new Parameter(szAttrName, "attrName", "String");
                params[3] = new Parameter(policyId, "policyId", "IDfId");
                params[4] = new Parameter(szState, "state", "String");
                DfTracer.traceMethodEntrance("getWidgetType", sAction, params, getClass(), this, "String");
            }
            // A failure in m_session.getType propagates as DfException; failures during
            // classification are already turned into an empty result by the overload it calls.
            szWidgetType = getWidgetType(iEnv, m_session.getType(szTypeName), szAttrName, policyId, szState);
            return szWidgetType;
        }
        catch(Throwable ie)
        {
            th = ie;
            // DfException is checked first so it keeps its declared type instead of reaching the
            // RuntimeException cast.
            if(ie instanceof DfException)
                throw (DfException)ie;
            if(ie instanceof Error)
                throw (Error)ie;
            else
                throw (RuntimeException)ie;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                short sAction = 4;
                DfTracer.traceMethodExit("getWidgetType", sAction, getClass(), this, th, szWidgetType);
            }
        }
    }

    /**
     * Object-based counterpart of the type-based lookup; it classifies with the object overload of
     * getWidgetTypeAsInt and uses the same table indexing and empty-string rules.
     */
    protected String getWidgetType(int iEnv, IDfPersistentObject object, String szAttrName)
    {
        String szWidgetType = null;
        Throwable th = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                short sAction = 4;
                Parameter[] params = new Parameter[3];
                params[0] = new Parameter(iEnv, "env", "int");
                params[1] = new Parameter(object, "object", "IDfPersistentObject");
                params[2] = new Parameter(szAttrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getWidgetType", sAction, params, getClass(), this, "String");
            }
            // Starts as "" so a negative code or unknown environment returns an empty string.
            szWidgetType = "";
            int iWidgetType = getWidgetTypeAsInt(object, szAttrName);
            if(iWidgetType >= 0)
            switch(iEnv)
            {
            case 0:
                szWidgetType = JavaWidgetDict[iWidgetType];
                break;

            case 1:
                szWidgetType = MSWidgetDict[iWidgetType];
                break;
            }
            return szWidgetType;
        }
        catch(Throwable ie)
        {
            th = ie;
            if(ie instanceof Error)
                throw (Error)ie;
            else
                throw (RuntimeException)ie;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                short sAction = 4;
                DfTracer.traceMethodExit("getWidgetType", sAction, getClass(), this, th, szWidgetType);
            }
        }
    }

    /**
     * Wraps Class.forName so a missing class surfaces as an unchecked NoClassDefFoundError, which
     * lets the constructor's trace code call it without a checked exception.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classNotFoundException)
        {
            // Only the message of the original exception is kept; its stack trace is not attached
            // to the new error.
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
