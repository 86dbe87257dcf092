package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.typeddata.ITypedData;

import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;

import com.seldevia.fc.client.attributehandler.DfAbstractAttributeHandler;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;

import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;

import java.util.HashMap;
import java.util.Map;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;

/**
 * The invariant every structural mutator here keeps is that the per-state repeating attributes
 * hold the same number of values, one per state, because the state count is taken from state_name
 * alone and every other attribute is then read at that same index.
 */
@IntrinsicObject
public class DfPolicy extends DfSysObject implements IPolicy
{
    static {
        // Java runs static initializers in source order, so this call fills the join point static
        // parts before the handler map is built and before any traced method can run.
        ajc$preClinit();
    }

    /**
     * A fixed serialVersionUID keeps the serialized form compatible across builds of the class,
     * since Java would otherwise compute one from the class structure.
     */
    static final long serialVersionUID = 4042489679072217282L;

    /**
     * Set while this object is being saved as part of a SaveAsNew
     */
    private boolean m_isSaveForSaveAsNew;

    /**
     * Holds the extension type as it was read at the last onDataRefresh, after the superclass had
     * reloaded the attributes.
     */
    private String m_oldExtensionType;

    /**
     * Comma-separated list of included types from the server's policySubtypes call; it stays null
     * until getAllIncludedTypesInternal first needs it and is reused after that, so a change on
     * the server is not seen by this object.
     */
    private String m_includedTypes;

    // used to keep track of the next available state number
    private int m_nextStateNo;

    /**
     * attribute names for virtual attrs
     */
    private static final String ENTRY_CRITERIA_ATTR_NAME = "_entry_criteria";

    private static final String STATE_EXTENSION_OBJ_ATTR_NAME = "_state_extension_obj";

    private static final String INCLUDED_TYPES_ATTR_NAME = "_included_types";

    private static final String COMPUTED_STATE_TYPE_ATTR_NAME = "_state_type";

    private static final String PREVIOUS_STATE_ATTR_NAME = "_previous_state";

    private static final String NEXT_STATE_ATTR_NAME = "_next_state";

    private static final String ALIAS_SETS_ATTR_NAME = "_alias_sets";

    /**
     * State defaults
     */
    private static final String STATE_NAME_DEFAULT = "";

    private static final String STATE_DESCRIPTION_DEFAULT = "";

    private static final String USER_CRITERIA_VER_DEFAULT = "";

    private static final String USER_ACTION_VER_DEFAULT = "";

    private static final String USER_POSTPROC_VER_DEFAULT = "";

    private static final String EXCEPTION_STATE_DEFAULT = "";

    private static final String STATE_TYPE_DEFAULT = "";

    /**
     * Default java services associated with states.
     */
    private static final String USER_CRITERIA_SERVICE_DEFAULT = "";

    private static final String USER_ACTION_SERVICE_DEFAULT = "";

    private static final String USER_POST_PRCESSING_SERVICE_DEFAULT = "";

    private static final String DM_EXPR_STRING_DEFAULT = "";

    /**
     * state attributes
     */
    private static final String DEFINITION_STATE_ATTR_NAME = "r_definition_state";

    private static final String INCLUDED_TYPE_ATTR_NAME = "included_type";

    private static final String INCLUDE_SUBTYPES_ATTR_NAME = "include_subtypes";

    /**
     * State numbers are what identify a state to callers: canDemote, canPromote and the ForStateNo
     * lookups take a number, while indexes move whenever a state is inserted, removed or moved.
     */
    private static final String STATE_NO_ATTR_NAME = "i_state_no";

    private static final String STATE_NAME_ATTR_NAME = "state_name";

    private static final String STATE_DESCRIPTION_ATTR_NAME = "state_description";

    /**
     * A state_class of 0 is what the navigation methods treat as a normal state; any other value
     * makes the base, terminal, previous and next lookups step over that state.
     */
    private static final String STATE_CLASS_ATTR_NAME = "state_class";

    private static final String ENTRY_CRITERIA_ID_ATTR_NAME = "entry_criteria_id";

    private static final String USER_CRITERIA_ID_ATTR_NAME = "user_criteria_id";

    private static final String USER_CRITERIA_VER_ATTR_NAME = "user_criteria_ver";

    private static final String ACTION_OBJECT_ID_ATTR_NAME = "action_object_id";

    private static final String USER_ACTION_ID_ATTR_NAME = "user_action_id";

    private static final String USER_ACTION_VER_ATTR_NAME = "user_action_ver";

    private static final String USER_POSTPROC_ID_ATTR_NAME = "user_postproc_id";

    private static final String USER_POSTPROC_VER_ATTR_NAME = "user_postproc_ver";

    private static final String EXCEPTION_STATE_ATTR_NAME = "exception_state";

    private static final String ALLOW_ATTACH_ATTR_NAME = "allow_attach";

    private static final String ALLOW_SCHEDULE_ATTR_NAME = "allow_schedule";

    private static final String RETURN_TO_BASE_ATTR_NAME = "return_to_base";

    private static final String TYPE_OVERRIDE_ID_ATTR_NAME = "type_override_id";

    private static final String ALLOW_DEMOTE_ATTR_NAME = "allow_demote";

    /**
     * AliasSetsHandler reads this attribute to learn how many alias sets there are and which
     * objects to open for their names.
     */
    private static final String ALIAS_SET_IDS_ATTR_NAME = "alias_set_ids";

    private static final String RETURN_CONDITION_ATTR_NAME = "return_condition";

    private static final String STATE_TYPE_ATTR_NAME = "state_type";

    /**
     * When this string is neither null nor empty, removeState records each removed state number in
     * the extended data and StateExtensionObjHandler queries objects of this type.
     */
    private static final String EXTENSION_TYPE_ATTR_NAME = "extension_type";

    private static final String APP_VALIDATION_ID_ATTR_NAME = "app_validation_id";

    private static final String APP_VALIDATION_VER_ATTR_NAME = "app_validation_ver";

    private static final String JAVA_METHODS_ATTR_NAME = "java_methods";

    /**
     * Java services.
     */
    private static final String USER_CRITERIA_SERVICE =  "user_criteria_service";

    private static final String USER_ACTION_SERVICE_ATTR_NAME = "user_action_service";

    private static final String USER_POSTPROCESSING_SERVICE_ATTR_NAME = "user_postprocessing_service";

    private static final String USER_VALIDATION_SERVICE_ATTR_NAME = "user_validation_service";

    /**
     * Virtual state attributes.
     */
    private static final String SYSTEM_ACTIONS_ATTR_NAME = "system_actions";


    /**
     * Copy of state attribute names that are actually DQL expressions.
     */
    private static final String DM_EXPR_STRING_ATTR_NAME = "DM_EXPR_STRING";

    /**
     * Attribute access handlers, keyed by attribute name.
     */
    private static final Map s_handlerMap;

    static {
        // The map is filled once in this static block and read afterwards, so one instance of each
        // handler serves every policy object; none of the handlers has fields of its own, and each
        // one gets the policy passed in on every call.
        s_handlerMap = new HashMap();
        s_handlerMap.put(STATE_EXTENSION_OBJ_ATTR_NAME, new StateExtensionObjHandler());
        s_handlerMap.put(INCLUDED_TYPES_ATTR_NAME, new IncludedTypeHandler());
        s_handlerMap.put(COMPUTED_STATE_TYPE_ATTR_NAME,
                         new StateTypeHandler());
        s_handlerMap.put(PREVIOUS_STATE_ATTR_NAME, new PreviousStateHandler());
        s_handlerMap.put(NEXT_STATE_ATTR_NAME, new NextStateHandler());
        s_handlerMap.put(ALIAS_SETS_ATTR_NAME, new AliasSetsHandler());
        // Pairing _entry_criteria with DmExprStringHandler makes that attribute's values the
        // DM_EXPR_STRING list kept in the extended data, not a stored attribute.
        s_handlerMap.put(ENTRY_CRITERIA_ATTR_NAME, new DmExprStringHandler());
        // state_class and user_validation_service are real attributes, so their handlers are
        // filters, unlike the read-only handlers above.
        s_handlerMap.put(STATE_CLASS_ATTR_NAME, new StateClassHandler());
        s_handlerMap.put(USER_VALIDATION_SERVICE_ATTR_NAME, 
                         new UserValidationServiceHandler());
    }


    // ---------------------------------------------------------------------------------------
    // The per-state attributes: value i of each of them describes the state at index i, so
    // insertState, removeState and moveState change them all at the same index.
    // ---------------------------------------------------------------------------------------

    public int getStateNo(int index) throws DfException {
        // Each getter in this group reads the value at a state index; the index is a position in
        // the list, not the state number returned here.
        return getRepeatingInt(STATE_NO_ATTR_NAME, index);
    }

    /**
     * The private insert and remove helpers in this group are called only from insertState,
     * removeState and moveState, which call every one of them at the same index so that no
     * attribute ends up shorter than the others.
     */
    private void insertStateNo(int index, int value) throws DfException {
        insertIntInternal(STATE_NO_ATTR_NAME, index, value);
    }

    private void removeStateNo(int index) throws DfException {
        removeInternal(STATE_NO_ATTR_NAME, index);
    }

    public String getStateName(int index) throws DfException {
        return getRepeatingString(STATE_NAME_ATTR_NAME, index);
    }

    private void insertStateName(int index, String value) throws DfException {
        insertStringInternal(STATE_NAME_ATTR_NAME, index, value);
    }

    private void removeStateName(int index) throws DfException {
        removeInternal(STATE_NAME_ATTR_NAME, index);
    }

    public String getStateDescription(int index) throws DfException {
        return getRepeatingString(STATE_DESCRIPTION_ATTR_NAME, index);
    }

    private void insertStateDescription(int index, String value) throws DfException {
        insertStringInternal(STATE_DESCRIPTION_ATTR_NAME, index, value);
    }

    private void removeStateDescription(int index) throws DfException {
        removeInternal(STATE_DESCRIPTION_ATTR_NAME, index);
    }

    public int getStateClass(int index) throws DfException {
        return getRepeatingInt(STATE_CLASS_ATTR_NAME, index);
    }

    private void insertStateClass(int index, int value) throws DfException {
        insertIntInternal(STATE_CLASS_ATTR_NAME, index, value);
    }

    private void removeStateClass(int index) throws DfException {
        removeInternal(STATE_CLASS_ATTR_NAME, index);
    }

    /**
     * Only the insert and remove helpers for user_criteria_ver live here; its getter and value
     * count are the traced methods further down.
     */
    private void insertUserCriteriaVer(int index, String value) throws DfException {
        insertStringInternal(USER_CRITERIA_VER_ATTR_NAME, index, value);
    }

    private void removeUserCriteriaVer(int index) throws DfException {
        removeInternal(USER_CRITERIA_VER_ATTR_NAME, index);
    }

    /**
     * user_criteria_service, like user_action_service and user_postprocessing_service, is used by
     * the structural methods only after a hasAttr check, because an object may not have it.
     */
    public String getUserCriteriaService(int index) throws DfException {
        return getRepeatingString(USER_CRITERIA_SERVICE, index);
    }

    private void insertUserCriteriaService(int index, String value) throws DfException {
        insertStringInternal(USER_CRITERIA_SERVICE, index, value);
    }

    private void removeUserCriteriaService(int index) throws DfException {
        removeInternal(USER_CRITERIA_SERVICE, index);
    }

    public IDfId getActionObjectId(int index) throws DfException {
        return getRepeatingId(ACTION_OBJECT_ID_ATTR_NAME, index);
    }

    private void insertActionObjectId(int index, IDfId value) throws DfException {
        insertIdInternal(ACTION_OBJECT_ID_ATTR_NAME, index, value);
    }

    private void removeActionObjectId(int index) throws DfException {
        removeInternal(ACTION_OBJECT_ID_ATTR_NAME, index);
    }

    public IDfId getUserActionId(int index) throws DfException {
        return getRepeatingId(USER_ACTION_ID_ATTR_NAME, index);
    }

    private void insertUserActionId(int index, IDfId value) throws DfException {
        insertIdInternal(USER_ACTION_ID_ATTR_NAME, index, value);
    }

    private void removeUserActionId(int index) throws DfException {
        removeInternal(USER_ACTION_ID_ATTR_NAME, index);
    }

    public String getUserActionVer(int index) throws DfException {
        return getRepeatingString(USER_ACTION_VER_ATTR_NAME, index);
    }

    private void insertUserActionVer(int index, String value) throws DfException {
        insertStringInternal(USER_ACTION_VER_ATTR_NAME, index, value);
    }

    private void removeUserActionVer(int index) throws DfException {
        removeInternal(USER_ACTION_VER_ATTR_NAME, index);
    }

    public String getUserActionService(int index) throws DfException {
        return getRepeatingString(USER_ACTION_SERVICE_ATTR_NAME, index);
    }

    private void insertUserActionService(int index, String value) throws DfException {
        insertStringInternal(USER_ACTION_SERVICE_ATTR_NAME, index, value);
    }

    private void removeUserActionService(int index) throws DfException {
        removeInternal(USER_ACTION_SERVICE_ATTR_NAME, index);
    }

    public IDfId getUserPostprocId(int index) throws DfException {
        return getRepeatingId(USER_POSTPROC_ID_ATTR_NAME, index);
    }

    private void insertUserPostprocId(int index, IDfId value) throws DfException {
        insertIdInternal(USER_POSTPROC_ID_ATTR_NAME, index, value);
    }

    private void removeUserPostprocId(int index) throws DfException {
        removeInternal(USER_POSTPROC_ID_ATTR_NAME, index);
    }

    public String getUserPostprocVer(int index) throws DfException {
        return getRepeatingString(USER_POSTPROC_VER_ATTR_NAME, index);
    }

    private void insertUserPostprocVer(int index, String value) throws DfException {
        insertStringInternal(USER_POSTPROC_VER_ATTR_NAME, index, value);
    }

    private void removeUserPostprocVer(int index) throws DfException {
        removeInternal(USER_POSTPROC_VER_ATTR_NAME, index);
    }

    public String getUserPostprocessingService(int index) throws DfException {
        return getRepeatingString(USER_POSTPROCESSING_SERVICE_ATTR_NAME, index);
    }

    private void insertUserPostprocessingService(int index, String value) throws DfException {
        insertStringInternal(USER_POSTPROCESSING_SERVICE_ATTR_NAME, index, value);
    }

    private void removeUserPostprocessingService(int index) throws DfException {
        removeInternal(USER_POSTPROCESSING_SERVICE_ATTR_NAME, index);
    }

    public String getExceptionState(int index) throws DfException {
        return getRepeatingString(EXCEPTION_STATE_ATTR_NAME, index);
    }

    private void insertExceptionState(int index, String value) throws DfException {
        insertStringInternal(EXCEPTION_STATE_ATTR_NAME, index, value);
    }

    private void removeExceptionState(int index) throws DfException {
        removeInternal(EXCEPTION_STATE_ATTR_NAME, index);
    }

    /**
     * A default of false for allow_attach is what insertState gives a new state.
     */
    public boolean getAllowAttach(int index) throws DfException {
        return getRepeatingBoolean(ALLOW_ATTACH_ATTR_NAME, index);
    }

    private void insertAllowAttach(int index, boolean value) throws DfException {
        insertBooleanInternal(ALLOW_ATTACH_ATTR_NAME, index, value);
    }

    private void removeAllowAttach(int index) throws DfException {
        removeInternal(ALLOW_ATTACH_ATTR_NAME, index);
    }

    /**
     * allow_schedule is the one flag insertState sets to true for a new state; allow_attach,
     * return_to_base and allow_demote start as false.
     */
    public boolean getAllowSchedule(int index) throws DfException {
        return getRepeatingBoolean(ALLOW_SCHEDULE_ATTR_NAME, index);
    }

    private void insertAllowSchedule(int index, boolean value) throws DfException {
        insertBooleanInternal(ALLOW_SCHEDULE_ATTR_NAME, index, value);
    }

    private void removeAllowSchedule(int index) throws DfException {
        removeInternal(ALLOW_SCHEDULE_ATTR_NAME, index);
    }

    public boolean getAllowDemote(int index) throws DfException {
        return getRepeatingBoolean(ALLOW_DEMOTE_ATTR_NAME, index);
    }

    private void insertAllowDemote(int index, boolean value) throws DfException {
        insertBooleanInternal(ALLOW_DEMOTE_ATTR_NAME, index, value);
    }

    private void removeAllowDemote(int index) throws DfException {
        removeInternal(ALLOW_DEMOTE_ATTR_NAME, index);
    }

    public boolean getReturnToBase(int index) throws DfException {
        return getRepeatingBoolean(RETURN_TO_BASE_ATTR_NAME, index);
    }

    private void insertReturnToBase(int index, boolean value) throws DfException {
        insertBooleanInternal(RETURN_TO_BASE_ATTR_NAME, index, value);
    }

    private void removeReturnToBase(int index) throws DfException {
        removeInternal(RETURN_TO_BASE_ATTR_NAME, index);
    }

    /**
     * return_condition is an int per state, set to 0 for a new state.
     */
    public int getReturnCondition(int index) throws DfException {
        return getRepeatingInt(RETURN_CONDITION_ATTR_NAME, index);
    }

    private void insertReturnCondition(int index, int value) throws DfException {
        insertIntInternal(RETURN_CONDITION_ATTR_NAME, index, value);
    }

    private void removeReturnCondition(int index) throws DfException {
        removeInternal(RETURN_CONDITION_ATTR_NAME, index);
    }

    public IDfId getTypeOverrideId(int index) throws DfException {
        return getRepeatingId(TYPE_OVERRIDE_ID_ATTR_NAME, index);
    }

    private void insertTypeOverrideId(int index, IDfId value) throws DfException {
        insertIdInternal(TYPE_OVERRIDE_ID_ATTR_NAME, index, value);
    }

    private void removeTypeOverrideId(int index) throws DfException {
        removeInternal(TYPE_OVERRIDE_ID_ATTR_NAME, index);
    }

    public String getStateType(int index) throws DfException {
        return getRepeatingString(STATE_TYPE_ATTR_NAME, index);
    }

    private void insertStateType(int index, String value) throws DfException {
        insertStringInternal(STATE_TYPE_ATTR_NAME, index, value);
    }

    private void removeStateType(int index) throws DfException {
        removeInternal(STATE_TYPE_ATTR_NAME, index);
    }

    /**
     * Counts state_no values, while getStateCount counts state_name values; both match as long as
     * the structural methods keep the attributes in step.
     */
    @Override
    public int getStateNoCount() throws DfException {
        return getValueCount(STATE_NO_ATTR_NAME);
    }

    @Override
    public int getStateNameCount() throws DfException {
        return getValueCount(STATE_NAME_ATTR_NAME);
    }

    /**
     * @return the index of the state with the given state number, or -1 when there is none
     */
    private int getStateIndex(int stateNo) throws DfException {
        // The count is read once before the loop; each step reads one state_no value, so a lookup
        // costs one read per state before the match.
        int count = getStateCount();
        for (int i = 0; i < count; i++) {
            // When two states share a number, the lowest index wins.
            if (getStateNo(i) == stateNo) {
                return i;
            }
        }
        // The -1 for an unknown number is what lets canDemote, canPromote and the ForStateNo
        // methods answer false, null or "" instead of reading at a bad index.
        return -1;
    }

    @Override
    public int getStateIndex(String stateName) throws DfException {
        int count = getStateCount();
        for (int i = 0; i < count; i++) {
            // The comparison is exact and case-sensitive, and the first matching index is
            // returned, so for states named Draft, Review and Draft the name Draft gives 0.
            if (getStateName(i).equals(stateName)) {
                return i;
            }
        }
        return -1;
    }

    public String getExtensionType() throws DfException {
        // An extension type that StringUtil.isEmptyOrNull reports as empty or null means the
        // policy has none, and that is the test used by removeState, moveState and
        // StateExtensionObjHandler.
        return getString(EXTENSION_TYPE_ATTR_NAME);
    }

    /**
     * A state allows demotion when its allow_demote flag is set.
     */
    @Override
    public boolean canDemote(int stateNo) throws DfException {
        // The index check runs first, so an unknown state number gives false without reading
        // allow_demote at index -1.
        int index = getStateIndex(stateNo);
        return index >= 0 && getAllowDemote(index);
    }

    /**
     * A state can be promoted when a next state follows it.
     */
    @Override
    public boolean canPromote(int stateNo) throws DfException {
        // The next state is the next normal state after this one; it is null for the last normal
        // state and for an unknown state number, and both cases give false.
        return !StringUtil.isEmptyOrNull(getNextStateNameForStateNo(stateNo));
    }

    @Override
    public boolean getSaveForSaveAsNew() {
        // Returns the flag last stored by setSaveForSaveAsNew; the constructor starts it as false.
        return m_isSaveForSaveAsNew;
    }

    // The DQL expression of each state's entry criteria is kept with the object's extended data,
    // which the save hands to the server with the attributes; a state without one reads "".

    @Override
    public String getDmExprString(int index) throws DfException {
        // The attribute may not exist in the extended data yet, or may hold fewer values than
        // there are states, and in both cases "" is returned instead of reading past the end.
        ITypedData data = getExtendedData();
        if (!data.hasAttr(DM_EXPR_STRING_ATTR_NAME) || index >= data.getValueCount(DM_EXPR_STRING_ATTR_NAME)) {
            return DM_EXPR_STRING_DEFAULT;
        }
        // Example: with two stored values, index 1 returns the second one and index 5 returns ""
        // from the check above.
        return data.getRepeatingString(DM_EXPR_STRING_ATTR_NAME, index);
    }

    @Override
    public void setDmExprString(int index, String expression) throws DfException {
        // Writing past the end first grows the list, so a state that had no expression can be
        // given one directly.
        ITypedData data = getExtendedData();
        // The loop pads with "" until a value exists at index: with one stored value and index 3,
        // it appends three times to reach four values and then overwrites the value at 3.
        while (getDmExprValueCount() <= index) {
            data.appendString(DM_EXPR_STRING_ATTR_NAME, DM_EXPR_STRING_DEFAULT);
        }
        data.setRepeatingString(DM_EXPR_STRING_ATTR_NAME, index, expression);
    }

    @Override
    public void insertDmExprString(int index, String expression) throws DfException {
        ITypedData data = getExtendedData();
        // Unlike setDmExprString, this pads only up to index, so the insert position is at most
        // the end: with one stored value and index 3 it appends twice to reach three values and
        // the insert then adds the fourth at position 3.
        while (getDmExprValueCount() < index) {
            data.appendString(DM_EXPR_STRING_ATTR_NAME, DM_EXPR_STRING_DEFAULT);
        }
        data.insertString(DM_EXPR_STRING_ATTR_NAME, index, expression);
    }

    @Override
    public void removeDmExprString(int index) throws DfException {
        // An index beyond the stored values is ignored, because padding means the list can be
        // shorter than the state list.
        if (index < getDmExprValueCount()) {
            getExtendedData().remove(DM_EXPR_STRING_ATTR_NAME, index);
        }
    }

    @Override
    public int getDmExprValueCount() throws DfException {
        ITypedData data = getExtendedData();
        // Returns 0 when the attribute is absent instead of asking the extended data for the count
        // of an attribute it does not have.
        return data.hasAttr(DM_EXPR_STRING_ATTR_NAME) ? data.getValueCount(DM_EXPR_STRING_ATTR_NAME) : 0;
    }

    /**
     * @return the index of the expression, or -1 when no state has it
     */
    @Override
    public int findDmExpr(String expression) throws DfException {
        // Searches the expressions in index order and returns the first exact match, so the result
        // is a state index only while the list stays in step with the states.
        int count = getDmExprValueCount();
        for (int i = 0; i < count; i++) {
            // getDmExprString is used instead of reading the extended data directly, so the bounds
            // check there also applies here.
            if (getDmExprString(i).equals(expression)) {
                return i;
            }
        }
        return -1;
    }

    public DfPolicy()
    {
        // m_nextStateNo is left at Java's default of 0 here; onDataRefresh raises it past the
        // numbers the stored states already use.
        super();
        m_isSaveForSaveAsNew = false;
        m_oldExtensionType = null;
        m_includedTypes=null;
    }

    /**
     * Content may always be read; only pages after the first may be written.
     */
    @Override
    public final boolean isContentAccessSupported( boolean writeAccess, int page )
    {
        // Reading is allowed for any page; for writing, page 1 gives false and page 2 or higher
        // gives true, so isContentAccessSupported(true, 1) is false and
        // isContentAccessSupported(true, 2) is true.
        return (page > 1 || !writeAccess);
    }

    // Join point static parts, initialised together with the rest of the class's tracing setup.
    private static JoinPoint.StaticPart ajc$tjp_29;
    /**
     * These static fields have no initializer, so the values ajc$preClinit stores during the first
     * static block stay in place; an initializer here would run later in source order and
     * overwrite them.
     */
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;

    /**
     * Returns the entry_criteria_id value at a state index, with the tracing calls around the
     * read.
     */
    @Override
	public IDfId getEntryCriteriaId(final int entryCriteriaIndex)
		throws DfException
	{
    // The tracing pattern used from here on: when the guard is on, a join point carrying this
    // object and the boxed arguments is built on first need and passed to the before advice; the
    // result goes to the after-returning advice, and any Throwable goes to the after-throwing
    // advice and is then rethrown.
    JoinPoint joinPoint = null;
    try {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			// Conversions.intObject boxes the int argument because a join point holds its
    			// arguments as Objects.
    			joinPoint = Factory.makeJP(ajc$tjp_29, (Object) this, (Object) this, Conversions.intObject(entryCriteriaIndex));
    		}
    		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	}
    	IDfId id = getRepeatingId("entry_criteria_id", entryCriteriaIndex);
    	// The guard is tested again, not remembered, so if tracing is turned on during the call
    	// the join point is built here instead, and the null check keeps it to one instance per
    	// call.
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_29, (Object) this, (Object) this, Conversions.intObject(entryCriteriaIndex));
    		}
    		// The returned id is handed to the after-returning advice as the traced result before
    		// it goes back to the caller.
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinPoint);
    	}
    	return id;
    } catch (Throwable exception) {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_29, (Object) this, (Object) this, Conversions.intObject(entryCriteriaIndex));
    		}
    		TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
    	}
    	// Rethrowing a caught Throwable compiles in a method that declares only DfException
    	// because the try block can throw no other checked exception, and the caller sees the
    	// original exception.
    	throw exception;
    }
	}

    /**
     * Counts the entry_criteria_id values; this equals the state count as long as the structural
     * methods keep the attributes in step.
     */
    @Override
    public int getEntryCriteriaIdCount()
		throws DfException
	{
    JoinPoint joinPoint = null;
    try {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_30, this, this);
    		}
    		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	}
    	int i = getValueCount("entry_criteria_id");
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		// The count is boxed only on the tracing path, so an untraced call never allocates a
    		// wrapper object.
    		Object count = Conversions.intObject(i);
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_30, this, this);
    		}
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(count, joinPoint);
    	}
    	return i;
    } catch (Throwable exception) {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_30, this, this);
    		}
    		TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
    	}
    	throw exception;
    }
	}

	/**
	 * Private helper for insertState and moveState that adds one entry_criteria_id value at a
	 * state index, shifting later values up by one.
	 */
	private void insertEntryCriteriaId(final int entryCriteriaIndex, final IDfId entryCriteriaId)
		throws DfException
	{
    JoinPoint joinPoint = null;
    try {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_31, this, this, Conversions.intObject(entryCriteriaIndex), entryCriteriaId);
    		}
    		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	}
    	// An internal insert is used, in the same way as the other per-state helpers, instead of
    	// the public insert of the superclass.
    	insertIdInternal("entry_criteria_id", entryCriteriaIndex, entryCriteriaId);
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_31, this, this, Conversions.intObject(entryCriteriaIndex), entryCriteriaId);
    		}
    		// A void method passes null to the after-returning advice as its result.
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
    	}
    } catch (Throwable exception) {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_31, this, this, Conversions.intObject(entryCriteriaIndex), entryCriteriaId);
    		}
    		TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
    	}
    	throw exception;
    }
	}

	/**
	 * Private helper for removeState that drops the entry_criteria_id value at a state index,
	 * shifting later values down by one.
	 */
	private void removeEntryCriteriaId(final int entryCriteriaIndex)
		throws DfException
	{
    JoinPoint joinPoint = null;
    try {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_32, (Object) this, (Object) this, Conversions.intObject(entryCriteriaIndex));
    		}
    		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	}
    	removeInternal("entry_criteria_id", entryCriteriaIndex);
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_32, (Object) this, (Object) this, Conversions.intObject(entryCriteriaIndex));
    		}
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
    	}
    } catch (Throwable exception) {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_32, (Object) this, (Object) this, Conversions.intObject(entryCriteriaIndex));
    		}
    		TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
    	}
    	throw exception;
    }
	}

	/**
	 * Writes the entry criteria of one state through the computed _entry_criteria attribute, which
	 * s_handlerMap pairs with DmExprStringHandler.
	 */
	@Override
	public void setEntryCriteria(final int entryCriteriaIndex, final String entryCriteria)
		throws DfException
	{
    JoinPoint joinPoint = null;
    try {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_33, this, this, Conversions.intObject(entryCriteriaIndex), entryCriteria);
			}
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		}
		// The value goes through the repeating-string setter under the computed attribute name,
		// not to a stored attribute of that name.
		setRepeatingString("_entry_criteria", entryCriteriaIndex, entryCriteria);
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_33, this, this, Conversions.intObject(entryCriteriaIndex), entryCriteria);
			}
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
		}
	} catch (Throwable exception) {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_33, this, this, Conversions.intObject(entryCriteriaIndex), entryCriteria);
			}
			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
		}
		throw exception;
	}
	}

	/**
	 * Reads the entry criteria of one state through the computed _entry_criteria attribute.
	 */
	@Override
	public String getEntryCriteria(final int entryCriteriaIndex)
		throws DfException
	{
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_34, (Object) this, (Object) this, Conversions.intObject(entryCriteriaIndex));
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// DmExprStringHandler answers this name with getDmExprString, which gives "" where no
			// expression is stored.
			String string = getRepeatingString("_entry_criteria", entryCriteriaIndex);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_34, (Object) this, (Object) this, Conversions.intObject(entryCriteriaIndex));
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, joinPoint);
			}
			return string;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_34, (Object) this, (Object) this, Conversions.intObject(entryCriteriaIndex));
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	/**
	 * Returns the user_criteria_id value at a state index; the parameter is named accesslistIndex
	 * but is used as a state index like the others.
	 */
	@Override
	public IDfId getUserCriteriaId(final int accesslistIndex)
		throws DfException
	{
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_35, (Object) this, (Object) this, Conversions.intObject(accesslistIndex));
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			IDfId id = getRepeatingId("user_criteria_id", accesslistIndex);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_35, (Object) this, (Object) this, Conversions.intObject(accesslistIndex));
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinPoint);
			}
			return id;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_35, (Object) this, (Object) this, Conversions.intObject(accesslistIndex));
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	/**
	 * Counts the user_criteria_id values; insertState and removeState keep this equal to the state
	 * count.
	 */
	@Override
	public int getUserCriteriaIdCount()
		throws DfException
	{
    JoinPoint joinPoint = null;
    try {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
    		}
    		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	}
    	int i = getValueCount("user_criteria_id");
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		Object count = Conversions.intObject(i);
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
    		}
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(count, joinPoint);
    	}
    	return i;
    } catch (Throwable exception) {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
    		}
    		TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
    	}
    	throw exception;
    }
	}
    
    /**
     * Replaces the user_criteria_id of an existing state; unlike the insert helper this changes no
     * value count.
     */
    @Override
	public void setUserCriteriaId(final int userCriteriaIndex, final IDfId userCriteriaId)
		throws DfException
	{
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_37, this, this, Conversions.intObject(userCriteriaIndex), userCriteriaId);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The internal setter is used here in the same way the internal insert and remove
			// helpers are used elsewhere for per-state attributes.
			setRepeatingIdInternal("user_criteria_id", userCriteriaIndex, userCriteriaId);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_37, this, this, Conversions.intObject(userCriteriaIndex), userCriteriaId);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_37, this, this, Conversions.intObject(userCriteriaIndex), userCriteriaId);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	/**
	 * Private helper for insertState and moveState that adds one user_criteria_id value at a state
	 * index.
	 */
	private void insertUserCriteriaId(final int accesslistIndex, final IDfId userCriteriaId)
		throws DfException
	{
    JoinPoint joinPoint = null;
    try {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_38, this, this, Conversions.intObject(accesslistIndex), userCriteriaId);
    		}
    		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	}
    	insertIdInternal("user_criteria_id", accesslistIndex, userCriteriaId);
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_38, this, this, Conversions.intObject(accesslistIndex), userCriteriaId);
    		}
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
    	}
    } catch (Throwable exception) {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_38, this, this, Conversions.intObject(accesslistIndex), userCriteriaId);
    		}
    		TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
    	}
    	throw exception;
    }
	}
	
	/**
	 * Private helper for removeState that drops the user_criteria_id value at a state index.
	 */
	private void removeUserCriteriaId(final int accesslistIndex)
		throws DfException
	{
    JoinPoint joinPoint = null;
    try {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_39, (Object) this, (Object) this, Conversions.intObject(accesslistIndex));
    		}
    		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	}
    	removeInternal("user_criteria_id", accesslistIndex);
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_39, (Object) this, (Object) this, Conversions.intObject(accesslistIndex));
    		}
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
    	}
    } catch (Throwable exception) {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_39, (Object) this, (Object) this, Conversions.intObject(accesslistIndex));
    		}
    		TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
    	}
    	throw exception;
    }
	}

	/**
	 * Returns the user_criteria_ver string at a state index, which insertState sets to "" for a
	 * new state.
	 */
	@Override
	public String getUserCriteriaVer(final int accesslistIndex)
		throws DfException
	{
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_40, (Object) this, (Object) this, Conversions.intObject(accesslistIndex));
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String string = getRepeatingString("user_criteria_ver", accesslistIndex);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_40, (Object) this, (Object) this, Conversions.intObject(accesslistIndex));
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, joinPoint);
			}
			return string;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_40, (Object) this, (Object) this, Conversions.intObject(accesslistIndex));
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	/**
	 * Counts the user_criteria_ver values, which match the state count when the attributes are in
	 * step.
	 */
	@Override
	public int getUserCriteriaVerCount()
		throws DfException
	{
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			int i = getValueCount("user_criteria_ver");
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				Object count = Conversions.intObject(i);
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(count, joinPoint);
			}
			return i;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

  /**
   * Sets the user_validation_service attribute.
   * 
   * @throws DfException if failed to access content server
   */
  @Override
  public void setUserValidationService(String service) throws DfException
  {
    // Writes one value of user_validation_service through the plain string setter; s_handlerMap
    // pairs this attribute with UserValidationServiceHandler.
    setString("user_validation_service", service);
  }

  /**
   * Gets the ID stored at the given index of the system_actions attribute.
   * 
   * @param index - Must be in [0,getSystemActionsCount()-1]
   * @throws DfException if failed to access content server
   */
  @Override
  public IDfId getSystemActions(int index) throws DfException
  {
    // Reads one system_actions id; the structural methods touch this attribute only after hasAttr
    // reports that the object has it.
    return getRepeatingId("system_actions", index);
  }

  /**
   * Gets the number of values in the system_actions attribute.
   * 
   * @throws DfException if failed to access content server
   */
  @Override
  public int getSystemActionsCount() throws DfException
  {
    // Counts the system_actions values, which match the state count on objects that have the
    // attribute.
    return getValueCount("system_actions");
  }

  /**
   * Sets the ID at the given index of the system_actions attribute.
   * 
   * @throws DfException if failed to access content server
   */
  @Override
  public void setSystemActions(int index, IDfId id) throws DfException
  {
    // Replaces a system_actions id in place through the internal setter, changing no value count.
    setRepeatingIdInternal("system_actions", index, id);
  }

  /**
   * Inserts a system action at the specified index.
   */
  private void insertSystemActions(int index, IDfId id) throws DfException
  {
    // Called by insertState with the null id and by moveState with the moved state's id, in both
    // cases only when system_actions exists.
    insertIdInternal("system_actions", index, id);
  }

  /**
   * Removes the system action at the specified index.
   */
  private void removeSystemActions(int index) throws DfException
  {
    // Called by removeState only when system_actions exists, at the same index as the other
    // per-state removals.
    removeInternal("system_actions", index);
  }

  /**
   * Returns the number of states, taken from the state_name attribute.
   */
  private int getStateCount() throws DfException
  {
    // state_name is the attribute that decides the state count used by the range checks and the
    // navigation loops.
    return getValueCount("state_name");
  }

  // Moves m_nextStateNo past the highest state number currently in use.
  private void initilizeNextStateNo() throws DfException
  {
    // Starting from -1 makes a policy with no states give 0 as the first free number after the
    // increment below.
    int maxStateNo = -1;
    for (int i = 0; i < getStateCount(); i++)
    {
      // Example: with state numbers 4, 0 and 7 the loop ends with 7 as the highest number.
      if (getStateNo(i) > maxStateNo)
        maxStateNo = getStateNo(i);
    }
    // The free number is one above the highest in use, so 7 gives 8.
    maxStateNo++;
    // The counter is only ever raised here, so numbers handed out since the last refresh are not
    // given out again even when their states were removed.
    if (m_nextStateNo < maxStateNo)
      m_nextStateNo = maxStateNo;
  }

  private int getNextStateNo() throws DfException
  {
    // Post-increment returns the current number and then moves the counter on, so two calls in a
    // row with the counter at 8 give 8 and then 9.
    return m_nextStateNo++;
  }

  /**
   * Inserts a new (undefined) state at the specified index and assigns it the
   * next state number.
   * 
   * @throws IllegalArgumentException if the specified index is not in range
   *           0..count
   */
  @Override
  public void insertState(int index) throws DfException
  {
    // The index may equal the count, which appends after the last state; a negative index or one
    // beyond the count is rejected before any attribute changes.
    if (index < 0 || index > getStateCount())
      throw new IllegalArgumentException("index = " + index);
    // The number is taken first and the counter moves even if a later insert throws, so a failed
    // insert uses up that number.
    int nextStateNo = getNextStateNo();
    // state_no goes in first and state_name, which decides getStateCount, only after that; the
    // count therefore changes part-way through this method, which is why the range check above
    // runs before any insert.
    insertStateNo(index, nextStateNo);
    insertUserPostprocId(index, DfId.DF_NULLID);
    insertStateName(index, "");
    insertStateDescription(index, "");
    insertStateClass(index, 0);
    // Entry criteria, user criteria, action and post-processing ids all start as the null id,
    // meaning no object is attached yet.
    insertEntryCriteriaId(index, DfId.DF_NULLID);
    insertUserCriteriaId(index, DfId.DF_NULLID);
    insertUserCriteriaVer(index, "");
    insertActionObjectId(index, DfId.DF_NULLID);
    insertUserActionId(index, DfId.DF_NULLID);
    insertUserActionVer(index, "");
    insertUserPostprocVer(index, "");
    insertExceptionState(index, "");
    insertAllowAttach(index, false);
    // allow_schedule is the only flag that starts as true for a new state.
    insertAllowSchedule(index, true);
    insertReturnToBase(index, false);
    insertTypeOverrideId(index, DfId.DF_NULLID);
    insertAllowDemote(index, false);
    insertReturnCondition(index, 0);
    insertStateType(index, "");
    // Each optional attribute is inserted into only when the object has it, so objects of types
    // without these attributes still get a consistent state list.
    if (hasAttr("user_criteria_service"))
    {
      insertUserCriteriaService(index, "");
    }
    if (hasAttr("user_action_service"))
    {
      insertUserActionService(index, "");
    }
    if (hasAttr("user_postprocessing_service"))
    {
      insertUserPostprocessingService(index, "");
    }
    if (hasAttr("system_actions"))
    {
      insertSystemActions(index, DfId.DF_NULLID);
    }
    // insertDmExprString pads the expression list before inserting, so the new state gets "" at
    // the same index even when the list was shorter than the state list.
    insertDmExprString(index, "");
  }

  /**
   * Appends a new (undefined) state to the end of the life cycle and returns the
   * index of the new state.
   * 
   * @throws com.seldevia.fc.common.DfException
   */
  @Override
  public int appendState() throws DfException
  {
    // The current count is the append position; the count is read again afterwards, so with three
    // states the new one goes in at 3 and the method returns 3.
    insertState(getStateCount());
    return getStateCount() - 1;
  }

  /**
   * Removes the given state.
   */
  @Override
  public void removeState(int index) throws DfException
  {
    // The state number is read before any value is removed, because after the removals it would no
    // longer be at this index.
    int stateNo = getStateNo(index);
    // Every per-state attribute is removed at the same index so that the remaining states still
    // line up with one another.
    removeStateNo(index);
    removeStateName(index);
    removeStateDescription(index);
    removeStateClass(index);
    removeEntryCriteriaId(index);
    removeUserCriteriaId(index);
    removeUserCriteriaVer(index);
    removeActionObjectId(index);
    removeUserActionId(index);
    removeUserActionVer(index);
    removeUserPostprocId(index);
    removeUserPostprocVer(index);
    removeExceptionState(index);
    removeAllowAttach(index);
    removeAllowSchedule(index);
    removeReturnToBase(index);
    removeTypeOverrideId(index);
    removeAllowDemote(index);
    removeReturnCondition(index);
    removeStateType(index);
    // The optional attributes get the same hasAttr checks as in insertState, so removal mirrors
    // what insertion added.
    if (hasAttr("user_criteria_service"))
    {
      removeUserCriteriaService(index);
    }
    if (hasAttr("user_action_service"))
    {
      removeUserActionService(index);
    }
    if (hasAttr("user_postprocessing_service"))
    {
      removeUserPostprocessingService(index);
    }
    if (hasAttr("system_actions"))
    {
      removeSystemActions(index);
    }

    // With an extension type set, the removed state number is recorded in the
    // extended data.
    String extType = getExtensionType();
    // Only a policy with an extension type records the removed number, which lets the number of
    // the removed state be found later in _REMOVE_STATE_NO_.
    if (!StringUtil.isEmptyOrNull(extType))
    {
      // The number goes on the end of the list, which moveState depends on when it takes the last
      // value back off.
      getExtendedData().appendInt("_REMOVE_STATE_NO_",
          stateNo);
    }

    // removeDmExprString ignores an index past the stored expressions, so a list shorter than the
    // state list does not make this call fail.
    removeDmExprString(index);
  }


    @Override
    public void moveState(final int oldIndex, final int newIndex) throws DfException {
        // oldIndex must name an existing state, so a count of 3 allows 0 to 2.
        if (oldIndex < 0 || oldIndex >= getStateCount()) {
            throw new IllegalArgumentException("oldIndex = " + oldIndex);
        }
        // newIndex is an insert position, 0 to count as for insertState, so count moves the state
        // to the end.
        if (newIndex < 0 || newIndex > getStateCount()) {
            throw new IllegalArgumentException("newIndex = " + newIndex);
        }
        // Each attribute's value is read at oldIndex just before that same attribute gets its
        // insert, so every read still sees the unshifted position even when newIndex is at or
        // before oldIndex.
        insertStateNo(newIndex, getStateNo(oldIndex));
        insertStateName(newIndex, getStateName(oldIndex));
        insertStateDescription(newIndex, getStateDescription(oldIndex));
        insertStateClass(newIndex, getStateClass(oldIndex));
        insertEntryCriteriaId(newIndex, getEntryCriteriaId(oldIndex));
        insertUserCriteriaId(newIndex, getUserCriteriaId(oldIndex));
        insertUserCriteriaVer(newIndex, getUserCriteriaVer(oldIndex));
        insertActionObjectId(newIndex, getActionObjectId(oldIndex));
        insertUserActionId(newIndex, getUserActionId(oldIndex));
        insertUserActionVer(newIndex, getUserActionVer(oldIndex));
        insertUserPostprocId(newIndex, getUserPostprocId(oldIndex));
        insertUserPostprocVer(newIndex, getUserPostprocVer(oldIndex));
        insertExceptionState(newIndex, getExceptionState(oldIndex));
        insertAllowAttach(newIndex, getAllowAttach(oldIndex));
        insertAllowSchedule(newIndex, getAllowSchedule(oldIndex));
        insertReturnToBase(newIndex, getReturnToBase(oldIndex));
        insertTypeOverrideId(newIndex, getTypeOverrideId(oldIndex));
        insertAllowDemote(newIndex, getAllowDemote(oldIndex));
        insertReturnCondition(newIndex, getReturnCondition(oldIndex));
        insertStateType(newIndex, getStateType(oldIndex));
        // The optional attributes are copied only when present, the same way insertState and
        // removeState handle them.
        if (hasAttr("user_criteria_service")) {
            insertUserCriteriaService(newIndex, getUserCriteriaService(oldIndex));
        }
        if (hasAttr("user_action_service")) {
            insertUserActionService(newIndex, getUserActionService(oldIndex));
        }
        if (hasAttr("user_postprocessing_service")) {
            insertUserPostprocessingService(newIndex, getUserPostprocessingService(oldIndex));
        }
        if (hasAttr("system_actions")) {
            insertSystemActions(newIndex, getSystemActions(oldIndex));
        }
        // The expression is copied last, through the padding insert, so a state without a stored
        // expression carries "" to its new place.
        insertDmExprString(newIndex, getDmExprString(oldIndex));
        // Inserting before the old position shifts the old state one slot further.
        int removeIndex;
        // Example with states A, B and C: moveState(2, 0) first gives C, A, B, C and removes index
        // 3 to leave C, A, B; moveState(0, 2) first gives A, B, A, C and removes index 0 to leave
        // B, A, C.
        if (oldIndex > newIndex) {
            removeIndex = oldIndex + 1;
        } else {
            // When newIndex equals oldIndex the copy sits at oldIndex and the original at oldIndex
            // + 1, so removing oldIndex leaves the order unchanged; newIndex of oldIndex + 1 also
            // leaves it unchanged.
            removeIndex = oldIndex;
        }
        // removeState reads the state number at removeIndex first, which is the moved state's own
        // number, and records it when an extension type is set.
        removeState(removeIndex);
        // The moved copy keeps its state number, so it is not recorded as removed.
        if (!StringUtil.isEmptyOrNull(getExtensionType())) {
            ITypedData data = getExtendedData();
            // The number removeState just appended is the last value of _REMOVE_STATE_NO_, so
            // removing the last index takes back exactly that entry and leaves earlier removals
            // recorded.
            data.remove("_REMOVE_STATE_NO_", data.getValueCount("_REMOVE_STATE_NO_") - 1);
        }
    }

    @Override
    public IDfList getAllIncludedTypes() throws DfException {
        // The cached string is split on commas: "a,b" gives two entries, an empty string gives one
        // empty entry, and trailing empty entries are dropped by String.split, so "a,b," also
        // gives two.
        String types = getAllIncludedTypesInternal();
        return new DfList(types.split(","));
    }

    private String getAllIncludedTypesInternal() throws DfException {
        if (m_includedTypes == null) {
            // The server is asked once per object; every later call and IncludedTypeHandler reuse
            // the stored string.
            m_includedTypes = getDocbaseApi().policySubtypes(getObjectId());
        }
        return m_includedTypes;
    }

    @Override
    public void validate() throws DfException {
        // The server validates the policy by object id, and a delayed data refresh is then
        // requested on this object.
        getDocbaseApi().policyValidate(getObjectId());
        requestDelayedDataRefresh();
    }

    @Override
    public void install(final boolean notify) throws DfException {
        // The notify flag is passed to the server unchanged, and a delayed data refresh follows as
        // after validate.
        getDocbaseApi().policyInstall(getObjectId(), notify);
        requestDelayedDataRefresh();
    }

    @Override
    public void unInstall(final boolean notify) throws DfException {
        // Mirrors install: the server call with the notify flag, then a delayed data refresh
        // request.
        getDocbaseApi().policyUninstall(getObjectId(), notify);
        requestDelayedDataRefresh();
    }

    @Override
    protected IDfId doBranch(final String versionLabel, final Object[] extendedArgs) throws DfException {
        // The branch produces a new object; the refresh is requested on that new object, not on
        // this one.
        final IDfId newId = super.doBranch(versionLabel, extendedArgs);
        final IPolicy np = (IPolicy) getObjectSession().getObject(newId);
        np.requestDelayedDataRefresh();
        return newId;
    }

    @Override
    protected IDfId doCheckin(final boolean keepLock, final String versionLabels, final String oldCompoundArchValue, final String oldSpecialAppValue, final String newCompoundArchValue, final String newSpecialAppValue, final Object[] extendedArgs) throws DfException {
        // As with doBranch, the new object id is returned unchanged after a delayed refresh has
        // been requested on the object for that id.
        IDfId newId = super.doCheckin(keepLock, versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue, extendedArgs);

        IPolicy np = (IPolicy) getObjectSession().getObject(newId);
        np.requestDelayedDataRefresh();
        return newId;
    }

    @Override
    protected void doSave(final boolean keepLock, final String versionLabel, final Object[] extendedArgs) throws DfException {
        // Saving adds nothing beyond the superclass; m_isSaveForSaveAsNew is not read here.
        super.doSave(keepLock, versionLabel, extendedArgs);
    }

    @Override
    public void onDataRefresh() throws DfException {
        // The superclass refresh runs first, so the extension type and state numbers read next
        // come from the reloaded values.
        super.onDataRefresh();
        m_oldExtensionType = getExtensionType();
        // Recomputing here keeps the next free state number above every number the reloaded states
        // use.
        initilizeNextStateNo();
    }


    /**
     * Like the earlier group, these fields get their values only from ajc$preClinit, so they must
     * stay without initializers.
     */
    private static JoinPoint.StaticPart ajc$tjp_170;
    private static JoinPoint.StaticPart ajc$tjp_171;
    private static JoinPoint.StaticPart ajc$tjp_172;
    private static JoinPoint.StaticPart ajc$tjp_173;
    private static JoinPoint.StaticPart ajc$tjp_174;
    private static JoinPoint.StaticPart ajc$tjp_175;
    private static JoinPoint.StaticPart ajc$tjp_176;
    private static JoinPoint.StaticPart ajc$tjp_177;
    private static JoinPoint.StaticPart ajc$tjp_178;
    private static JoinPoint.StaticPart ajc$tjp_179;
    private static JoinPoint.StaticPart ajc$tjp_180;
    private static JoinPoint.StaticPart ajc$tjp_181;

    /**
     * Tells whether a state number belongs to an existing state whose state_class is not 0.
     */
    @Override
    public boolean isExceptionState(int stateNo) throws DfException {
        boolean result;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_170, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // An unknown number gives index -1, which getComputedStateType also turns into -1, so
            // the index test below is what keeps the result false.
            int index = getStateIndex(stateNo);
            int type = getComputedStateType(index);
            // Example: with state classes 0, 1 and 0 at indexes 0 to 2, the state at index 1 gives
            // true, and the states at 0 and 2 give false.
            if (index >= 0 && type == -1) {
                result = true;
            } else {
                result = false;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object traced = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_170, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_170, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Maps a state number to its name, returning null when no state has that number.
     */
    @Override
    public String getStateNameForStateNo(int stateNo) throws DfException {
        String stateName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_171, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The name is read only for an index that exists, so an unknown number never reaches
            // getStateName.
            int index = getStateIndex(stateNo);
            if (index >= 0) {
                stateName = getStateName(index);
            } else {
                stateName = null;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_171, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(stateName, joinPoint);
            }
            return stateName;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_171, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * A state can be suspended when its exception_state value is anything other than "".
     */
    @Override
    public boolean canSuspend(int stateNo) throws DfException {
        boolean result;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_172, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // An unknown number also gives false, because getExceptionStateNameForStateNo returns
            // "" for it.
            if ("".equals(getExceptionStateNameForStateNo(stateNo))) {
                result = false;
            } else {
                result = true;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object traced = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_172, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_172, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Returns the exception_state value of the state with this number, or "" when no state has it.
     */
    @Override
    public String getExceptionStateNameForStateNo(int stateNo) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_173, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Starting from "" is what makes an unknown number fall through with "" rather than
            // null.
            String result = "";
            int index = getStateIndex(stateNo);
            if (index >= 0) {
                result = getExceptionState(index);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_173, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_173, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Finds the state with this number and returns the name of the next normal state after it.
     */
    @Override
    public String getNextStateNameForStateNo(int stateNo) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_174, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int stateIndex = getStateIndex(stateNo);
            // An unknown number reaches the helper as -1, and the helper returns null for it.
            String stateName = getNextStateNameForStateIndex(stateIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_174, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(stateName, joinPoint);
            }
            return stateName;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_174, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * The loop starts one past the index and stops at the first state whose class is 0; with
     * classes 0, 1, 0 index 0 gives the name at 2, and index 2 gives null because nothing follows.
     */
    private String getNextStateNameForStateIndex(int stateIndex) throws DfException {
        // For index -1 the loop would start at 0, but the i > 0 test ends it before any read, so
        // an unknown state gives null instead of the first state's name.
        String stateName = null;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_175, this, this, Conversions.intObject(stateIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // first normal (non-exception) state after the given index
            for (int i = stateIndex + 1; i > 0 && i < getStateCount(); i++) {
                // The count is read again on each step of the loop, not cached.
                if (getStateClass(i) == 0) {
                    stateName = getStateName(i);
                    break;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_175, this, this, Conversions.intObject(stateIndex));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(stateName, joinPoint);
            }
            return stateName;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_175, this, this, Conversions.intObject(stateIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Finds the state with this number and returns the name of the normal state before it.
     */
    @Override
    public String getPreviousStateNameForStateNo(int stateNo) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_176, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int stateIndex = getStateIndex(stateNo);
            // An unknown number reaches the helper as -1, whose loop starts at -2 and never runs,
            // so the result is null.
            String stateName = getPreviousStateNameForStateIndex(stateIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_176, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(stateName, joinPoint);
            }
            return stateName;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_176, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    private String getPreviousStateNameForStateIndex(int stateIndex) throws DfException {
        // null stays the result when no normal state precedes the index, as for index 0.
        String stateName = null;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_177, this, this, Conversions.intObject(stateIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // last normal (non-exception) state before the given index
            for (int i = stateIndex - 1; i >= 0; i--) {
                // Walks backwards and stops at the first class-0 state: with classes 0, 1, 2, 0
                // index 3 skips 2 and 1 and returns the name at 0.
                if (getStateClass(i) == 0) {
                    stateName = getStateName(i);
                    break;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_177, this, this, Conversions.intObject(stateIndex));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(stateName, joinPoint);
            }
            return stateName;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_177, this, this, Conversions.intObject(stateIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * The terminal state is the last state whose class is 0, or -1 when no state has class 0.
     */
    private int getTermStateIndex() throws DfException {
        int index;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_178, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Scanning from the end finds it in one pass: with classes 0, 0, 1 the scan skips
            // index 2 and returns 1.
            int i = getStateCount() - 1;
            while (true) {
                if (i < 0) {
                    index = -1;
                    break;
                } else if (getStateClass(i) == 0) {
                    index = i;
                    break;
                } else {
                    i--;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object traced = Conversions.intObject(index);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_178, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return index;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_178, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * The base state is the first state whose class is 0, or -1 when there are no states or none
     * has class 0.
     */
    @Override
    public int getBaseStateIndex() throws DfException {
        int index;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_179, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int i = 0;
            while (true) {
                // The count is read again on each step, and an empty policy leaves the loop at
                // once with -1.
                if (i >= getStateCount()) {
                    index = -1;
                    break;
                } else if (getStateClass(i) == 0) {
                    index = i;
                    break;
                } else {
                    i++;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object traced = Conversions.intObject(index);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_179, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return index;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_179, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Classifies one state index; StateTypeHandler calls it once per state, and each call scans
     * for the base and terminal indexes again.
     */
    private int getComputedStateType(int index) throws DfException {
        int stateType;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_180, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // -1: not a normal state, 0: base state, 1: terminal state, 2: intermediate state
            if (index < 0 || index >= getStateCount() || getStateClass(index) != 0) {
                // Example with classes 0, 1, 0, 0: index 1 gives -1, index 0 gives 0, index 3
                // gives 1 and index 2 gives 2.
                stateType = -1;
            } else if (index == getBaseStateIndex()) {
                stateType = 0;
            } else if (index == getTermStateIndex()) {
                stateType = 1;
            } else {
                stateType = 2;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object traced = Conversions.intObject(stateType);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_180, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return stateType;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_180, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Stores the flag that getSaveForSaveAsNew returns.
     */
    @Override
    public void setSaveForSaveAsNew(boolean v) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_181, this, this, Conversions.booleanObject(v));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The flag is a plain field of this object and is not written to any attribute.
            this.m_isSaveForSaveAsNew = v;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_181, this, this, Conversions.booleanObject(v));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_181, this, this, Conversions.booleanObject(v));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            // This method throws no checked exception, so only an unchecked Throwable can reach
            // this rethrow.
            throw ex;
        }
    }

    private static void ajc$preClinit() {
        // The factory is tied to this class, and each makeSJP call below creates one static join
        // point for a traced method.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfPolicy.java", DfPolicy.class);
        // The modifier strings follow java.lang.reflect.Modifier, "1" for public and "2" for
        // private, matching each method; argument types and names are joined with colons, and an
        // empty string means no arguments.
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntryCriteriaId", "com.seldevia.fc.client.DfPolicy", "int", "entryCriteriaIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 234);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntryCriteriaIdCount", "com.seldevia.fc.client.DfPolicy", "", "", "com.seldevia.fc.common.DfException", "int"), 280);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertEntryCriteriaId", "com.seldevia.fc.client.DfPolicy", "int:com.seldevia.fc.common.IDfId", "entryCriteriaIndex:entryCriteriaId", "com.seldevia.fc.common.DfException", "void"), 318);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "removeEntryCriteriaId", "com.seldevia.fc.client.DfPolicy", "int", "entryCriteriaIndex", "com.seldevia.fc.common.DfException", "void"), 351);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEntryCriteria", "com.seldevia.fc.client.DfPolicy", "int:java.lang.String", "entryCriteriaIndex:entryCriteria", "com.seldevia.fc.common.DfException", "void"), 384);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntryCriteria", "com.seldevia.fc.client.DfPolicy", "int", "entryCriteriaIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 417);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserCriteriaId", "com.seldevia.fc.client.DfPolicy", "int", "accesslistIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 452);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserCriteriaIdCount", "com.seldevia.fc.client.DfPolicy", "", "", "com.seldevia.fc.common.DfException", "int"), 486);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserCriteriaId", "com.seldevia.fc.client.DfPolicy", "int:com.seldevia.fc.common.IDfId", "userCriteriaIndex:userCriteriaId", "com.seldevia.fc.common.DfException", "void"), 522);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertUserCriteriaId", "com.seldevia.fc.client.DfPolicy", "int:com.seldevia.fc.common.IDfId", "accesslistIndex:userCriteriaId", "com.seldevia.fc.common.DfException", "void"), 555);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "removeUserCriteriaId", "com.seldevia.fc.client.DfPolicy", "int", "accesslistIndex", "com.seldevia.fc.common.DfException", "void"), 587);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserCriteriaVer", "com.seldevia.fc.client.DfPolicy", "int", "accesslistIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 619);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserCriteriaVerCount", "com.seldevia.fc.client.DfPolicy", "", "", "com.seldevia.fc.common.DfException", "int"), 653);
        // The second group covers the state navigation methods and setSaveForSaveAsNew, whose
        // signature lists no exception types.
        ajc$tjp_170 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isExceptionState", "com.seldevia.fc.client.DfPolicy", "int", "stateNo", "com.seldevia.fc.common.DfException", "boolean"), 1048);
        ajc$tjp_171 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStateNameForStateNo", "com.seldevia.fc.client.DfPolicy", "int", "stateNo", "com.seldevia.fc.common.DfException", "java.lang.String"), 1096);
        ajc$tjp_172 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canSuspend", "com.seldevia.fc.client.DfPolicy", "int", "stateNo", "com.seldevia.fc.common.DfException", "boolean"), 1136);
        ajc$tjp_173 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExceptionStateNameForStateNo", "com.seldevia.fc.client.DfPolicy", "int", "stateNo", "com.seldevia.fc.common.DfException", "java.lang.String"), 1178);
        ajc$tjp_174 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextStateNameForStateNo", "com.seldevia.fc.client.DfPolicy", "int", "stateNo", "com.seldevia.fc.common.DfException", "java.lang.String"), 1217);
        ajc$tjp_175 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNextStateNameForStateIndex", "com.seldevia.fc.client.DfPolicy", "int", "stateIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 1255);
        ajc$tjp_176 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreviousStateNameForStateNo", "com.seldevia.fc.client.DfPolicy", "int", "stateNo", "com.seldevia.fc.common.DfException", "java.lang.String"), 1293);
        ajc$tjp_177 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPreviousStateNameForStateIndex", "com.seldevia.fc.client.DfPolicy", "int", "stateIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 1331);
        ajc$tjp_178 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getTermStateIndex", "com.seldevia.fc.client.DfPolicy", "", "", "com.seldevia.fc.common.DfException", "int"), 1369);
        ajc$tjp_179 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBaseStateIndex", "com.seldevia.fc.client.DfPolicy", "", "", "com.seldevia.fc.common.DfException", "int"), 1415);
        ajc$tjp_180 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getComputedStateType", "com.seldevia.fc.client.DfPolicy", "int", "index", "com.seldevia.fc.common.DfException", "int"), 1466);
        ajc$tjp_181 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSaveForSaveAsNew", "com.seldevia.fc.client.DfPolicy", "boolean", "v", "", "void"), 1511);
    }

    /**
     * Handlers of the policy's computed attributes.
     */
    private static class IncludedTypeHandler extends DfReadOnlyAttributeHandler {
        /**
         * Returns the full cached comma-separated string as one value, whatever valueIndex is
         * asked for.
         */
        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            return ((DfPolicy) object).getAllIncludedTypesInternal();
        }
    }

    /**
     * The computed type of each state.
     */
    private static class StateTypeHandler extends DfReadOnlyAttributeHandler {
        /**
         * One value per state, so reading the computed attribute walks the same indexes as
         * state_name.
         */
        @Override
        public int getValueCount(IDfTypedObject object, String attributeName) throws DfException {
            return ((DfPolicy) object).getStateCount();
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            // The type number is returned as text: "-1", "0", "1" or "2".
            return Integer.toString(((DfPolicy) object).getComputedStateType(valueIndex));
        }
    }

    /**
     * The name of the state before each state.
     */
    private static class PreviousStateHandler extends DfReadOnlyAttributeHandler {
        /**
         * One value per state, counted from state_name.
         */
        @Override
        public int getValueCount(IDfTypedObject object, String attributeName) throws DfException {
            return ((DfPolicy) object).getStateCount();
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            // The first normal state and any state with no normal state before it give null.
            return ((DfPolicy) object).getPreviousStateNameForStateIndex(valueIndex);
        }
    }

    /**
     * The name of the state after each state.
     */
    private static class NextStateHandler extends DfReadOnlyAttributeHandler {
        /**
         * One value per state, counted from state_name.
         */
        @Override
        public int getValueCount(IDfTypedObject object, String attributeName) throws DfException {
            return ((DfPolicy) object).getStateCount();
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            // The last normal state, and any state with no normal state after it, give null.
            return ((DfPolicy) object).getNextStateNameForStateIndex(valueIndex);
        }
    }

    /**
     * The names of the alias sets that alias_set_ids names.
     */
    private static class AliasSetsHandler extends DfReadOnlyAttributeHandler {
        /**
         * The count comes from alias_set_ids, not from the states, so this list can differ in
         * length from the per-state attributes.
         */
        @Override
        public int getValueCount(IDfTypedObject object, String attributeName) throws DfException {
            return object.getValueCount(ALIAS_SET_IDS_ATTR_NAME);
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            // Each id is opened through the object's session, one object fetch per value read.
            IDfId aliasSetId = object.getRepeatingId(ALIAS_SET_IDS_ATTR_NAME, valueIndex);
            // The object is cast to IDfAliasSet and its object name is returned.
            return ((IDfAliasSet) object.getSession().getObject(aliasSetId)).getObjectName();
        }
    }

    /**
     * The entry criteria of each state, as DQL expressions.
     */
    private static class DmExprStringHandler extends DfAbstractAttributeHandler {
        /**
         * One value per state, so the computed entry criteria follow the state list even when
         * fewer expressions are stored.
         */
        @Override
        public int getValueCount(IDfTypedObject object, String attributeName) throws DfException {
            return ((DfPolicy) object).getStateCount();
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            // getDmExprString gives "" for any state past the end of the stored expressions.
            return ((DfPolicy) object).getDmExprString(valueIndex);
        }

        /**
         * Writing pads the expression list with "" up to the index, so any state index can be set.
         */
        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
            ((DfPolicy) object).setDmExprString(valueIndex, value);
        }
    }

    /**
     * The id of each state's extension object: the object of the policy's extension type that
     * names this policy as parent_id and the state's number as state_no, or the null id when the
     * policy has no extension type or the state no extension object.
     */
    private static class StateExtensionObjHandler extends DfReadOnlyAttributeHandler {
        /**
         * One value per state, each looked up on the server when read.
         */
        @Override
        public int getValueCount(IDfTypedObject object, String attributeName) throws DfException {
            return ((DfPolicy) object).getStateCount();
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            DfPolicy policy = (DfPolicy) object;
            // Without an extension type no query is made, and every state gives the null id.
            String extensionType = policy.getExtensionType();
            if (StringUtil.isEmptyOrNull(extensionType)) {
                return DfId.DF_NULLID.getId();
            }
            // The query is built from text: for extension type my_ext and state number 3 it reads
            // my_ext where parent_id = '<this object id>' and state_no = 3.
            IDfPersistentObject extension = policy.getObjectSession().getObjectByQualification(extensionType
                    + " where parent_id = '" + policy.getObjectId().getId() + "' and state_no = " + policy.getStateNo(valueIndex));
            // When no object matches, the null id's string is returned, so the caller always gets
            // an id string.
            return extension == null ? DfId.DF_NULLID.getId() : extension.getObjectId().getId();
        }
    }

    /**
     * The stored class of each state, kept as given.
     */
    private static class StateClassHandler extends DfAbstractAttributeFilter {
    }

    /**
     * The stored validation service of each state, kept as given.
     */
    private static class UserValidationServiceHandler extends DfAbstractAttributeFilter {
    }
}
