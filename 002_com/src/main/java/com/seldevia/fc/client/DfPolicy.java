package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;

import java.util.HashMap;
import java.util.Map;

@IntrinsicObject
public class DfPolicy extends DfSysObject implements IPolicy
{
    /**
     * Changing this value makes instances serialized with the old value fail to deserialize with
     * InvalidClassException.
     */
    static final long serialVersionUID = 4042489679072217282L;

    /**
     * Set while this object is being saved as part of a SaveAsNew
     */
    private boolean m_isSaveForSaveAsNew;

    private String m_oldExtensionType;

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

    private static final String STATE_NO_ATTR_NAME = "i_state_no";

    private static final String STATE_NAME_ATTR_NAME = "state_name";

    private static final String STATE_DESCRIPTION_ATTR_NAME = "state_description";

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

    private static final String ALIAS_SET_IDS_ATTR_NAME = "alias_set_ids";

    private static final String RETURN_CONDITION_ATTR_NAME = "return_condition";

    private static final String STATE_TYPE_ATTR_NAME = "state_type";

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
        // Built once during class initialization and shared by every DfPolicy instance; after this
        // block it is only read. A second put under the same name would silently replace the
        // earlier handler.
        s_handlerMap = new HashMap();
        s_handlerMap.put(STATE_EXTENSION_OBJ_ATTR_NAME, new StateExtensionObjHandler());
        s_handlerMap.put(INCLUDED_TYPES_ATTR_NAME, new IncludedTypeHandler());
        s_handlerMap.put(COMPUTED_STATE_TYPE_ATTR_NAME,
                         new StateTypeHandler());
        s_handlerMap.put(PREVIOUS_STATE_ATTR_NAME, new PreviousStateHandler());
        s_handlerMap.put(NEXT_STATE_ATTR_NAME, new NextStateHandler());
        s_handlerMap.put(ALIAS_SETS_ATTR_NAME, new AliasSetsHandler());
        // The entry-criteria virtual attribute goes through the DQL-expression handler rather than
        // a handler of its own.
        s_handlerMap.put(ENTRY_CRITERIA_ATTR_NAME, new DmExprStringHandler());
        // Not every key is a leading-underscore virtual name; state_class and
        // user_validation_service are stored state attribute names that also get a handler.
        s_handlerMap.put(STATE_CLASS_ATTR_NAME, new StateClassHandler());
        s_handlerMap.put(USER_VALIDATION_SERVICE_ATTR_NAME, 
                         new UserValidationServiceHandler());
    }

    public DfPolicy()
    {
        super();
        // These match Java's field defaults. m_nextStateNo is not assigned here and starts at 0.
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
        // Reads succeed for any page number, including 0 and negatives. A write needs page 2 or
        // higher: page 1 with writeAccess true gives false, page 2 gives true. The method is
        // final, so subclasses cannot change this rule.
        return (page > 1 || !writeAccess);
    }
}
