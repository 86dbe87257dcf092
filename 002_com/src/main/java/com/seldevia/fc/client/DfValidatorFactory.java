/*
 * Builds validators for repository objects and their attributes by turning property sets from the
 * validation manager into rule objects made of constraints. The public create methods either take
 * a type name, lifecycle policy id and state directly, or derive those three from a persistent
 * object through getTypeName, getPolicy and getState. They then call buildAttrRule or buildObjRule
 * and attach the resulting rule to a new DfAttrValidator or DfObjValidator. The rule builders call
 * one protected builder per constraint kind, several of which fetch further objects through the
 * session's caching lookup. The session and the manager are set by the constructor and shared by
 * all later calls, and every method except classForName wraps its body in the same tracing frame.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.Serializable;

/**
 * Subclasses can override the protected getters and builders to change where each property comes
 * from. The constructor is protected, so instances are made only by this class, its subclasses or
 * code in its package.
 */
public class DfValidatorFactory extends DfObject implements Serializable {
    /**
     * Session used to read attribute lengths and data types from a type, and to fetch value
     * assistance and expression objects through its cache; set once in the constructor.
     */
    private IDfSession m_session;
    /**
     * Source of the attribute and type property sets that buildAttrRule and buildObjRule turn into
     * constraints; a null property set from it yields a rule with no constraints.
     */
    private DfValidationManager m_vMgr;

    /**
     * Builds the rule without any persistent object, so buildAttrRule receives null as its object
     * and the list constraint's default value assistance is created with a null object.
     */
    public DfAttrValidator createAttrValidator(String typeName, String attrName, IDfId policyId, String state) throws DfException {
        DfAttrValidator validator = null;
        // The static global flag is tested first, so when global tracing is off, isEnabled is
        // never called and the parameter array is never built.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[4];
            _parameters[0] = new Parameter(typeName, "type", "String");

            _parameters[1] = new Parameter(attrName, "attr", "String");

            _parameters[2] = new Parameter(policyId, "policy", "IDfId");

            _parameters[3] = new Parameter(state, "state", "String");

            DfTracer.traceMethodEntrance("createAttrValidator", 1, _parameters, getClass(), this, "DfAttrValidator");
        }
        // Holds whatever the body throws so the finally block can report it in the exit trace; it
        // stays null on a normal return.
        Throwable exitException = null;
        try {
            // The rule is built before the validator exists, so a failure in any constraint
            // builder leaves validator null and the exit trace reports null together with the
            // exception.
            DfAttrRule rule = buildAttrRule(typeName, attrName, policyId, state, null);
            validator = new DfAttrValidator(typeName, attrName);
            validator.setRule(rule);
            return validator;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            // The tracing flags are read again here rather than remembered from entry, so an exit
            // record is written whenever tracing is on at the moment the method leaves.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createAttrValidator", 1, getClass(), this, exitException, validator);
        }
    }

    /**
     * Passes the object on to buildAttrRule, which derives type, policy and state from it, so the
     * list constraint's value assistance receives this object rather than null.
     */
    public DfAttrValidator createAttrValidator(IDfPersistentObject sysObj, String attrName) throws DfException {
        DfAttrValidator validator = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[2];
            _parameters[0] = new Parameter(sysObj, "object", "IDfPersistentObject");

            _parameters[1] = new Parameter(attrName, "attr", "String");

            DfTracer.traceMethodEntrance("createAttrValidator", 1, _parameters, getClass(), this, "DfAttrValidator");
        }
        Throwable exitException = null;
        try {
            DfAttrRule rule = buildAttrRule(sysObj, attrName);
            // The validator itself is also built from the object here, while the string overload
            // builds it from the type name.
            validator = new DfAttrValidator(sysObj, attrName);
            validator.setRule(rule);
            return validator;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createAttrValidator", 1, getClass(), this, exitException, validator);
        }
    }

    /**
     * Delegates to the string overload after deriving the three keys, so two entry and two exit
     * records are written when tracing is on, and the outer exit repeats the inner result.
     */
    public DfObjValidator createObjValidator(IDfPersistentObject sysObj) throws DfException {
        DfObjValidator validator = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[1];
            _parameters[0] = new Parameter(sysObj, "object", "IDfPersistentObject");

            DfTracer.traceMethodEntrance("createObjValidator", 1, _parameters, getClass(), this, "DfObjValidator");
        }
        Throwable exitException = null;
        try {
            // Arguments are evaluated left to right: getTypeName, then getPolicy, then getState,
            // and getState reads the policy id again on its own.
            validator = createObjValidator(getTypeName(sysObj), getPolicy(sysObj), getState(sysObj));
            return validator;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createObjValidator", 1, getClass(), this, exitException, validator);
        }
    }

    /**
     * This path never carries a persistent object, so an object-level rule depends only on the
     * type name, policy id and state.
     */
    public DfObjValidator createObjValidator(String typeName, IDfId policyId, String state) throws DfException {
        DfObjValidator validator = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[3];
            _parameters[0] = new Parameter(typeName, "type", "String");

            _parameters[1] = new Parameter(policyId, "policy", "IDfId");

            _parameters[2] = new Parameter(state, "state", "String");

            DfTracer.traceMethodEntrance("createObjValidator", 1, _parameters, getClass(), this, "DfObjValidator");
        }
        Throwable exitException = null;
        try {
            // On a normal return buildObjRule hands back a rule, possibly with no constraints, so
            // setRule is not given null here.
            DfObjRule rule = buildObjRule(typeName, policyId, state);
            validator = new DfObjValidator(typeName);
            validator.setRule(rule);
            return validator;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createObjValidator", 1, getClass(), this, exitException, validator);
        }
    }

    /**
     * Wraps the read_only flag in a Boolean; the object return type lets an overriding subclass
     * return null to leave immutability unset in buildCommonConstraint.
     */
    protected Boolean getImmutable(IDfProperties typeInfo) throws DfException {
        Boolean immutable = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[1];
            _parameters[0] = new Parameter(typeInfo, "typeInfo", "IDfProperties");

            DfTracer.traceMethodEntrance("getImmutable", 4, _parameters, getClass(), this, "Boolean");
        }
        Throwable exitException = null;
        try {
            immutable = new Boolean(typeInfo.getBoolean("read_only"));
            return immutable;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getImmutable", 4, getClass(), this, exitException, immutable);
        }
    }

    /**
     * An attribute counts as mandatory when either the is_required or the not_null flag is set in
     * its property set.
     */
    protected Boolean getMandatory(IDfProperties typeInfo) throws DfException {
        Boolean mandatory = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[1];
            _parameters[0] = new Parameter(typeInfo, "typeInfo", "IDfProperties");

            DfTracer.traceMethodEntrance("getMandatory", 4, _parameters, getClass(), this, "Boolean");
        }
        Throwable exitException = null;
        try {
            boolean requiredVal = typeInfo.getBoolean("is_required");
            boolean notnullVal = typeInfo.getBoolean("not_null");
            // For example, is_required false and not_null true gives TRUE; only both false gives
            // FALSE.
            boolean internalMandatory = requiredVal || notnullVal;
            mandatory = new Boolean(internalMandatory);
            return mandatory;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getMandatory", 4, getClass(), this, exitException, mandatory);
        }
    }

    /**
     * Visibility is the negation of is_hidden: is_hidden true yields FALSE and is_hidden false
     * yields TRUE.
     */
    protected Boolean getVisible(IDfProperties typeInfo) throws DfException {
        Boolean visible = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[1];
            _parameters[0] = new Parameter(typeInfo, "typeInfo", "IDfProperties");

            DfTracer.traceMethodEntrance("getVisible", 4, _parameters, getClass(), this, "Boolean");
        }
        Throwable exitException = null;
        try {
            visible = new Boolean(!typeInfo.getBoolean("is_hidden"));
            return visible;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getVisible", 4, getClass(), this, exitException, visible);
        }
    }

    /**
     * Returns format_pattern exactly as read; trimming and the blank check happen in
     * buildFormatConstraint.
     */
    protected String getFormat(IDfProperties attrTypeInfo) throws DfException {
        String format = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[1];
            _parameters[0] = new Parameter(attrTypeInfo, "attrTypeInfo", "IDfProperties");

            DfTracer.traceMethodEntrance("getFormat", 4, _parameters, getClass(), this, "String");
        }
        Throwable exitException = null;
        try {
            format = attrTypeInfo.getString("format_pattern");
            return format;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFormat", 4, getClass(), this, exitException, format);
        }
    }

    /**
     * Casts the object to IDfSysObject to read its lifecycle policy id; for any other persistent
     * object the cast fails and the catch supplies an id built from null, so callers get an id
     * object instead of an exception.
     */
    protected IDfId getPolicy(IDfPersistentObject sysObj) throws DfException {
        IDfId id = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[1];
            _parameters[0] = new Parameter(sysObj, "object", "IDfPersistentObject");

            DfTracer.traceMethodEntrance("getPolicy", 4, _parameters, getClass(), this, "IDfId");
        }
        Throwable exitException = null;
        try {
            try {
                id = ((IDfSysObject) sysObj).getPolicyId();
            } catch (ClassCastException e) {
                // Not a sysobject: no lifecycle policy
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    // The cast failure is only reported to the tracer as exception info; it is not
                    // rethrown and never reaches the outer catch.
                    DfTracer.exceptionInfo(4, getClass(), this, e, "getPolicy");
                }
                id = new DfId(null);
            }
            return id;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPolicy", 4, getClass(), this, exitException, id);
        }
    }

    /**
     * Returns the current state name only for a sysobject whose policy id is not null; any other
     * object, or a sysobject without a policy, yields the empty string.
     */
    protected String getState(IDfPersistentObject sysObj) throws DfException {
        String state = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[1];
            _parameters[0] = new Parameter(sysObj, "object", "IDfPersistentObject");

            DfTracer.traceMethodEntrance("getState", 4, _parameters, getClass(), this, "String");
        }
        Throwable exitException = null;
        try {
            // Set before the cast so that the ClassCastException path and the no-policy path both
            // fall through to return this value.
            state = "";
            try {
                IDfSysObject sysObjTmp = (IDfSysObject) sysObj;
                IDfId policyId = sysObjTmp.getPolicyId();
                // The state name is asked for only after confirming a policy is attached.
                if (!policyId.isNull())
                    state = sysObjTmp.getCurrentStateName();
            } catch (ClassCastException e) {
                // A non-sysobject is reported to the tracer and the empty state is kept.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(4, getClass(), this, e, "getState");
                }
            }
            return state;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getState", 4, getClass(), this, exitException, state);
        }
    }

    /**
     * Prefers the sysobject's own getTypeName and falls back to the name of the object's type for
     * other persistent objects.
     */
    protected String getTypeName(IDfPersistentObject sysObj) throws DfException {
        String typeName = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[1];
            _parameters[0] = new Parameter(sysObj, "object", "IDfPersistentObject");

            DfTracer.traceMethodEntrance("getTypeName", 4, _parameters, getClass(), this, "String");
        }
        Throwable exitException = null;
        try {
            try {
                IDfSysObject sysObjTmp = (IDfSysObject) sysObj;
                typeName = sysObjTmp.getTypeName();
            } catch (ClassCastException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(4, getClass(), this, e, "getTypeName");
                }
                // Reached only when the cast fails; an exception from getType or getName here goes
                // to the outer catch and propagates to the caller.
                typeName = sysObj.getType().getName();
            }
            return typeName;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTypeName", 4, getClass(), this, exitException, typeName);
        }
    }

    /**
     * Looks the type up through the session on each call and returns the declared length of the
     * attribute; buildSizeConstraint treats a result of 0 as no size constraint.
     */
    protected int getSize(String objType, String attr) throws DfException {
        int size = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[2];
            _parameters[0] = new Parameter(objType, "objType", "String");

            _parameters[1] = new Parameter(attr, "attr", "String");

            DfTracer.traceMethodEntrance("getSize", 4, _parameters, getClass(), this, "int");
        }
        Throwable exitException = null;
        try {
            size = m_session.getType(objType).getTypeAttrLength(attr);
            return size;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        }

        finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getSize", 4, getClass(), this, exitException, size);
        }
    }

    /**
     * Returns the attribute's data type code from the session's type; the code is passed unchanged
     * into DfDataTypeConstraint.
     */
    protected int getDataType(String objType, String attr) throws DfException {
        int dataType = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[2];
            _parameters[0] = new Parameter(objType, "objType", "String");

            _parameters[1] = new Parameter(attr, "attr", "String");

            DfTracer.traceMethodEntrance("getDataType", 4, _parameters, getClass(), this, "int");
        }
        Throwable exitException = null;
        try {
            dataType = m_session.getType(objType).getTypeAttrDataType(attr);
            return dataType;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        }

        finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getDataType", 4, getClass(), this, exitException, dataType);
        }
    }

    /**
     * Starts from the attribute's value_assist_dep list and, when a conditional value assistance
     * object is attached, runs addVarDepAttrToList for its default id and for each id in its
     * id_list, passing the same list object each time; that same list is returned.
     */
    protected IDfList getValueAssistDep(IDfProperties attrTypeInfo) throws DfException {
        IDfList vaDep = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[1];
            _parameters[0] = new Parameter(attrTypeInfo, "attrTypeInfo", "IDfProperties");

            DfTracer.traceMethodEntrance("getValueAssistDep", 4, _parameters, getClass(), this, "IDfList");
        }
        Throwable exitException = null;
        try {
            vaDep = attrTypeInfo.getList("value_assist_dep");
            IDfId vaId = attrTypeInfo.getId("cond_value_assist");
            // A missing or null value assistance id returns the list as read, with no session
            // lookup.
            if (vaId == null || vaId.isNull()) {
                return vaDep;
            }
            String cacheQuery = null;
            // The value assistance object is fetched through the session cache under the type
            // cache configuration name; cacheQuery is null, so no cache query is supplied.
            IDfTypedObject valueAssist = m_session.getObjectWithCaching(vaId, null, cacheQuery, "dm_type_cache_config", true, true);
            // vaId is reused: first it names the value assistance object, then its default id,
            // then each entry of id_list in turn.
            vaId = valueAssist.getId("default_id");
            addVarDepAttrToList(vaDep, vaId, attrTypeInfo);
            // For an id_list with three entries, addVarDepAttrToList runs four times in total,
            // first for default_id and then once per entry in index order.
            int countList = valueAssist.getValueCount("id_list");
            for (int i = 0; i < countList; i++) {
                vaId = valueAssist.getRepeatingId("id_list", i);
                addVarDepAttrToList(vaDep, vaId, attrTypeInfo);
            }

            return vaDep;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValueAssistDep", 4, getClass(), this, exitException, vaDep);
        }
    }

    /**
     * Acts only on ids whose type part is 92; for those it loads the referenced object, joins its
     * query_string values into one query and hands that query, the dependency list and the
     * attribute properties to DfValueAssistance.subValueVarInQuery. Any other id is ignored.
     */
    private void addVarDepAttrToList(IDfList attrDep, IDfId vaId, IDfProperties attrTypeInfo) throws DfException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[3];
            _parameters[0] = new Parameter(attrDep, "attrDep", "IDfList");

            _parameters[1] = new Parameter(vaId, "vaId", "IDfId");

            _parameters[2] = new Parameter(attrTypeInfo, "attrTypeInfo", "IDfProperties");

            DfTracer.traceMethodEntrance("addVarDepAttrToList", 2, _parameters, getClass(), this, "void");
        }
        Throwable exitException = null;
        try {
            if (vaId.getTypePart() == 92) {
                String cacheQuery = null;
                IDfTypedObject valueAssist = m_session.getObjectWithCaching(vaId, null, cacheQuery, "dm_type_cache_config", true, true);
                int qCount = valueAssist.getValueCount("query_string");
                // Starts empty so the first piece is taken as is.
                String queries = "";
                // Join the query pieces, dropping a trailing '-' continuation mark
                for (int i = 0; i < qCount; i++) {
                    queries = queries + valueAssist.getRepeatingString("query_string", i);
                    // The check runs on the whole joined text after each append, so a '-' ending
                    // the last piece is dropped too, and at most one '-' is removed per piece. For
                    // pieces "select a -" and "from t" the result is "select a from t".
                    if (queries.endsWith("-"))
                        queries = queries.substring(0, queries.length() - 1);
                }

                // The second argument is null; attrDep and attrTypeInfo are the ones passed down
                // from getValueAssistDep.
                DfValueAssistance.subValueVarInQuery(queries, null, m_session, attrDep, attrTypeInfo);
            }
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("addVarDepAttrToList", 2, getClass(), this, exitException);
        }
    }

    /**
     * Returns help_text as read; buildAttrRule stores it on the rule even when it is null.
     */
    protected String getHint(IDfProperties typeInfo) throws DfException {
        String hintMsg = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[1];
            _parameters[0] = new Parameter(typeInfo, "typeInfo", "IDfProperties");

            DfTracer.traceMethodEntrance("getHint", 4, _parameters, getClass(), this, "String");
        }
        Throwable exitException = null;
        try {
            hintMsg = typeInfo.getString("help_text");
            return hintMsg;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getHint", 4, getClass(), this, exitException, hintMsg);
        }
    }

    /**
     * Creates a constraint whenever the lookup succeeds, whatever the data type code, so unlike
     * the size builder it does not return null on a normal return.
     */
    protected DfDataTypeConstraint buildDataTypeConstraint(String objType, String attr) throws DfException {
        DfDataTypeConstraint c = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[2];
            _parameters[0] = new Parameter(objType, "type", "String");

            _parameters[1] = new Parameter(attr, "attr", "String");

            DfTracer.traceMethodEntrance("buildDataTypeConstraint", 4, _parameters, getClass(), this, "DfDataTypeConstraint");
        }
        Throwable exitException = null;
        try {
            int dataType = getDataType(objType, attr);
            c = new DfDataTypeConstraint();
            c.setDataType(dataType);
            return c;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("buildDataTypeConstraint", 4, getClass(), this, exitException, c);
        }
    }

    /**
     * Returns null when the attribute length is 0, so the rule gets no size constraint; any other
     * length, for example 32, yields a constraint with size 32.
     */
    protected DfSizeConstraint buildSizeConstraint(String objType, String attr) throws DfException {
        DfSizeConstraint c = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[2];
            _parameters[0] = new Parameter(objType, "type", "String");

            _parameters[1] = new Parameter(attr, "attr", "String");

            DfTracer.traceMethodEntrance("buildSizeConstraint", 4, _parameters, getClass(), this, "DfSizeConstraint");
        }
        Throwable exitException = null;
        try {
            int size = getSize(objType, attr);
            if (size == 0) {
                return c;
            }
            c = new DfSizeConstraint();
            c.setSize(size);
            return c;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("buildSizeConstraint", 4, getClass(), this, exitException, c);
        }
    }

    /**
     * Collects the immutable, mandatory and visible flags into one constraint. The null checks let
     * an overriding getter return null to leave that flag unset, and when all three are null no
     * constraint is created.
     */
    protected DfCommonConstraint buildCommonConstraint(IDfProperties attrInfo) throws DfException {
        DfCommonConstraint c = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[1];
            _parameters[0] = new Parameter(attrInfo, "attrInfo", "IDfProperties");

            DfTracer.traceMethodEntrance("buildCommonConstraint", 4, _parameters, getClass(), this, "DfCommonConstraint");
        }
        Throwable exitException = null;
        try {
            Boolean immutable = getImmutable(attrInfo);
            Boolean mandatory = getMandatory(attrInfo);
            Boolean visible = getVisible(attrInfo);
            if (immutable == null && mandatory == null && visible == null) {
                return c;
            }
            c = new DfCommonConstraint();
            if (immutable != null)
                c.setImmutable(immutable);
            if (mandatory != null)
                c.setMandatory(mandatory);
            if (visible != null)
                c.setVisible(visible);
            return c;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("buildCommonConstraint", 4, getClass(), this, exitException, c);
        }
    }

    /**
     * Turns the parallel lists val_constraint, val_constraint_msg and val_constraint_enf into
     * expression constraints, loading each expression object through the session cache; bIsObjExpr
     * picks DfObjExprConstraint for type rules and DfExprConstraint for attribute rules.
     */
    protected IDfList buildExprConstraints(IDfProperties attrTypeInfo, boolean bIsObjExpr) throws DfException {
        DfList l = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[2];
            _parameters[0] = new Parameter(attrTypeInfo, "attrTypeInfo", "IDfProperties");

            _parameters[1] = new Parameter(bIsObjExpr, "bIsObjExpr", "boolean");

            DfTracer.traceMethodEntrance("buildExprConstraints", 4, _parameters, getClass(), this, "IDfList");
        }
        Throwable exitException = null;
        try {
            int count = 0;
            IDfList exprIds = attrTypeInfo.getList("val_constraint");
            // A missing val_constraint list counts as zero entries, and zero entries return null
            // rather than an empty list.
            if (exprIds != null)
                count = exprIds.getCount();
            if (count <= 0) {
                return l;
            }
            // The message and enforcement lists are read at the same index i as the ids, so each
            // needs at least as many entries as val_constraint.
            IDfList msgs = attrTypeInfo.getList("val_constraint_msg");
            IDfList enfs = attrTypeInfo.getList("val_constraint_enf");
            // Once at least one id exists a list is returned, even if every entry is skipped, in
            // which case it is empty.
            l = new DfList(1024);

            // Only constraints with enforcement level 2 are collected
            for (int i = 0; i < count; i++) {
                // For enforcement values 2, 0, 2 the result holds two constraints, built from the
                // ids and messages at indexes 0 and 2.
                if (enfs.getInt(i) != 2) {
                    continue;
                }

                DfExprConstraint c = null;
                if (bIsObjExpr)
                    c = new DfObjExprConstraint();
                else
                    c = new DfExprConstraint();
                IDfId exprId = exprIds.getId(i);
                String msg = msgs.getString(i);
                String cacheQuery = null;
                // The expression object is fetched only for entries that pass the enforcement
                // check, so skipped entries cost no lookup.
                IDfPersistentObject expr = m_session.getObjectWithCaching(exprId, null, cacheQuery, "dm_type_cache_config", true, true);
                c.setExpression(expr);
                c.setErrorMsg(msg);
                l.append(c);
            }

            return l;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("buildExprConstraints", 4, getClass(), this, exitException, l);
        }
    }

    /**
     * Creates a list constraint only when the attribute has a conditional value assistance id. It
     * records whether that value assistance object lists any expressions and attaches a default
     * DfValueAssistance built from the attribute properties, the object and the dependency names
     * from getValueAssistDep.
     */
    protected DfListConstraint buildListConstraint(IDfProperties attrTypeInfo, IDfPersistentObject obj, IDfList depAttrNameList) throws DfException {
        DfListConstraint c = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[3];
            _parameters[0] = new Parameter(attrTypeInfo, "attrTypeInfo", "IDfProperties");

            _parameters[1] = new Parameter(obj, "obj", "IDfPersistentObject");

            _parameters[2] = new Parameter(depAttrNameList, "depAttrNameList", "IDfList");

            DfTracer.traceMethodEntrance("buildListConstraint", 4, _parameters, getClass(), this, "DfListConstraint");
        }
        Throwable exitException = null;
        try {
            IDfId valueAssistId = attrTypeInfo.getId("cond_value_assist");
            if (valueAssistId == null || valueAssistId.isNull()) {
                return c;
            }
            c = new DfListConstraint(m_session);
            // The attribute properties are stored on the constraint before the value assistance
            // object is loaded.
            c.setAttrTypeInfo(attrTypeInfo);
            String cacheQuery = null;
            IDfTypedObject valueAssist = m_session.getObjectWithCaching(valueAssistId, null, cacheQuery, "dm_type_cache_config", true, true);
            int count = valueAssist.getValueCount("expression_list");
            // Any non-zero count in expression_list marks the constraint as having expressions; a
            // count of 0 leaves it false.
            boolean bHasExpr = count != 0;
            c.setHasExpr(bHasExpr);
            // obj is null on the string-based createAttrValidator path and is passed on as is.
            c.setDefaultValueAssistance(new DfValueAssistance(attrTypeInfo, obj, depAttrNameList, null, null, m_session));
            return c;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("buildListConstraint", 4, getClass(), this, exitException, c);
        }
    }

    /**
     * Returns null when format_pattern is null or only whitespace; otherwise the trimmed pattern
     * is stored, so a pattern such as "  ##  " becomes "##".
     */
    protected DfFormatConstraint buildFormatConstraint(IDfProperties attrTypeInfo) throws DfException {
        DfFormatConstraint c = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[1];
            _parameters[0] = new Parameter(attrTypeInfo, "attrTypeInfo", "IDfProperties");

            DfTracer.traceMethodEntrance("buildFormatConstraint", 4, _parameters, getClass(), this, "DfFormatConstraint");
        }
        Throwable exitException = null;
        try {
            String format = getFormat(attrTypeInfo);
            if (format != null)
                format = format.trim();
            if (format == null || format.equals("")) {
                return c;
            }
            c = new DfFormatConstraint();
            c.setFormat(format);
            return c;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("buildFormatConstraint", 4, getClass(), this, exitException, c);
        }
    }

    /**
     * Returns a rule named after the attribute on every normal return. When the manager has no
     * property set for this type, attribute, policy and state, the rule has no constraints;
     * otherwise each builder runs against the set, only non-null constraints are attached, and the
     * data type constraint, dependencies and hint are set regardless.
     */
    protected DfAttrRule buildAttrRule(String typeName, String attrName, IDfId policy, String state, IDfPersistentObject sysObj) throws DfException {
        DfAttrRule rule = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[5];
            _parameters[0] = new Parameter(typeName, "typeName", "String");

            _parameters[1] = new Parameter(attrName, "attr", "String");

            _parameters[2] = new Parameter(policy, "policy", "IDfId");

            _parameters[3] = new Parameter(state, "state", "String");

            _parameters[4] = new Parameter(sysObj, "object", "IDfPersistentObject");

            DfTracer.traceMethodEntrance("buildAttrRule", 4, _parameters, getClass(), this, "DfAttrRule");
        }
        Throwable exitException = null;
        try {
            rule = new DfAttrRule(attrName);
            IDfProperties attrInfo = m_vMgr.getDDAttrInfo(typeName, attrName, policy, state);
            if (attrInfo == null) {
                return rule;
            }
            DfCommonConstraint commonConstraint = buildCommonConstraint(attrInfo);
            IDfList exprConstraints = buildExprConstraints(attrInfo, false);
            DfFormatConstraint formatConstraint = buildFormatConstraint(attrInfo);
            // Dependencies are computed before the list constraint because buildListConstraint
            // receives this same list.
            IDfList depAttrNameList = getValueAssistDep(attrInfo);
            rule.setDependencies(depAttrNameList);
            DfListConstraint listConstraint = buildListConstraint(attrInfo, sysObj, depAttrNameList);
            // Size and data type come from the session's type metadata rather than attrInfo, and
            // each of these two calls looks the type up again.
            DfSizeConstraint sizeConstraint = buildSizeConstraint(typeName, attrName);
            DfDataTypeConstraint dataTypeConstraint = buildDataTypeConstraint(typeName, attrName);
            if (commonConstraint != null)
                rule.setCommonConstraint(commonConstraint);
            if (exprConstraints != null)
                rule.setExprConstraints(exprConstraints);
            if (formatConstraint != null)
                rule.setFormatConstraint(formatConstraint);
            if (listConstraint != null)
                rule.setListConstraint(listConstraint);
            if (sizeConstraint != null)
                rule.setSizeConstraint(sizeConstraint);
            rule.setDataTypeConstraint(dataTypeConstraint);
            String hintMsg = getHint(attrInfo);
            rule.setHint(hintMsg);
            return rule;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("buildAttrRule", 4, getClass(), this, exitException, rule);
        }
    }

    /**
     * Each of the three getters runs once, in argument order, and their results become the lookup
     * keys for the manager.
     */
    protected DfAttrRule buildAttrRule(IDfPersistentObject sysObj, String attrName) throws DfException {
        DfAttrRule rule = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[2];
            _parameters[0] = new Parameter(sysObj, "object", "IDfPersistentObject");

            _parameters[1] = new Parameter(attrName, "attr", "String");

            DfTracer.traceMethodEntrance("buildAttrRule", 4, _parameters, getClass(), this, "DfAttrRule");
        }
        Throwable exitException = null;
        try {
            rule = buildAttrRule(getTypeName(sysObj), attrName, getPolicy(sysObj), getState(sysObj), sysObj);
            return rule;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("buildAttrRule", 4, getClass(), this, exitException, rule);
        }
    }

    /**
     * Returns an empty DfObjRule when the manager has no type property set; otherwise it sets the
     * object-level expression constraints, which are null when val_constraint has no entries, and
     * the val_constraint_dep list as dependencies.
     */
    protected DfObjRule buildObjRule(String typeName, IDfId policy, String state) throws DfException {
        DfObjRule rule = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[3];
            _parameters[0] = new Parameter(typeName, "typeName", "String");

            _parameters[1] = new Parameter(policy, "policy", "IDfId");

            _parameters[2] = new Parameter(state, "state", "String");

            DfTracer.traceMethodEntrance("buildObjRule", 4, _parameters, getClass(), this, "DfObjRule");
        }
        Throwable exitException = null;
        try {
            rule = new DfObjRule();
            // Keyed by the same type, policy and state that createObjValidator received or
            // derived.
            IDfProperties typeInfo = m_vMgr.getDDTypeInfo(typeName, policy, state);
            if (typeInfo == null) {
                return rule;
            }
            IDfList objExprConstraints = buildExprConstraints(typeInfo, true);
            rule.setObjExprConstraints(objExprConstraints);
            IDfList depVarNameList = typeInfo.getList("val_constraint_dep");
            rule.setDependencies(depVarNameList);
            return rule;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("buildObjRule", 4, getClass(), this, exitException, rule);
        }
    }

    /**
     * Only stores the two references; no lookups happen until a create or build method is called.
     */
    protected DfValidatorFactory(IDfSession session, DfValidationManager vMgr) {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] _parameters = new Parameter[2];
            _parameters[0] = new Parameter(session, "session", "IDfSession");

            _parameters[1] = new Parameter(vMgr, "vMgr", "DfValidationManager");

            // The entrance trace passes the class resolved by name and cached in
            // dfValidatorFactoryClass, while the exit trace passes getClass() and the runtime
            // class name, so under a subclass the two records name different classes.
            DfTracer.traceMethodEntrance("<init>", 68, _parameters, dfValidatorFactoryClass == null ? (dfValidatorFactoryClass = classForName("com.seldevia.fc.client.DfValidatorFactory")) : dfValidatorFactoryClass, this, null);
        }
        Throwable exitException = null;
        try {
            m_session = session;
            m_vMgr = vMgr;
        } catch (Throwable throwable) {
            exitException = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, exitException);
        }
    }

    /**
     * Converts a ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the
     * constructor's trace call needs no throws clause for it.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static final String VAL_CACHE_CONFIG = "dm_type_cache_config";
    // Lazily resolved class reference used for constructor tracing
    static Class dfValidatorFactoryClass;
}
