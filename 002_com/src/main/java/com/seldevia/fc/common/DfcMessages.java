/*
 * Maps message ids to their localized text through a ResourceBundle that is loaded once and then
 * reused. Each public constant is a plain String key whose value is its own field name.
 * getString(key) asks getResourceBundle() for the bundle and looks the key up in it.
 * getResourceBundle() loads the bundle on its first successful call and caches it in the static
 * field s_resourceBundle. Every later call returns that cached bundle. Callers need no setup step,
 * because the first lookup triggers the load.
 */
package com.seldevia.fc.common;

import java.util.ResourceBundle;

/**
 * This is a String catalog class used to hold message ids. Each id is also the key of its message
 * text in the resource bundle named after this class.
 */
public class DfcMessages
{
    /**
     * Each constant holds a string equal to its own field name, and field names in a class are
     * unique, so every id selects a separate bundle entry; getString(DM_NOTDFC_E_EXTERNAL) looks
     * up the key "DM_NOTDFC_E_EXTERNAL". These are compile-time constants, so the Java compiler
     * copies the literal into every class that reads the field. A changed value here only reaches
     * those callers once they are recompiled as well.
     */
    public static final String DM_NOTDFC_E_EXTERNAL = "DM_NOTDFC_E_EXTERNAL";
    public static final String DM_NOTDFC_E_JAVA = "DM_NOTDFC_E_JAVA";
    /**
     * Bundle keys are matched exactly and case-sensitively. Renaming a field while keeping its
     * value leaves every lookup unchanged. Editing a value instead needs the same edit to the key
     * of the matching bundle entry; otherwise getString throws MissingResourceException for that
     * id.
     */
    public static final String DM_DFC_E_UNDEFINED = "DM_DFC_E_UNDEFINED";
    public static final String DM_DFC_E_SERVER = "DM_DFC_E_SERVER";
    public static final String DM_DFC_E_NOT_SUPPORTED = "DM_DFC_E_NOT_SUPPORTED";
    public static final String DM_DFC_E_BAD_VALUE = "DM_DFC_E_BAD_VALUE";
    public static final String DM_DFC_E_CLASS_NOT_FOUND = "DM_DFC_E_CLASS_NOT_FOUND";
    public static final String DM_DFC_E_BAD_CLASS = "DM_DFC_E_BAD_CLASS";
    public static final String DM_DFC_E_INIT_ERROR = "DM_DFC_E_INIT_ERROR";
    public static final String DM_DFC_E_INIT_DMCL = "DM_DFC_E_INIT_DMCL";
    public static final String DM_DFC_E_BAD_INDEX = "DM_DFC_E_BAD_INDEX";
    public static final String DM_DFC_E_NOT_SUPPORTED_BY_SERVER = "DM_DFC_E_NOT_SUPPORTED_BY_SERVER";
    /**
     * DM_DFC_E_TYPE_MISMATCH and its _ADD, _GET and _COMP forms are four independent keys.
     * ResourceBundle falls back from one locale to its parent, never from a longer key to a
     * shorter one. A bundle that defines only DM_DFC_E_TYPE_MISMATCH still fails the lookup of
     * DM_DFC_E_TYPE_MISMATCH_GET.
     */
    public static final String DM_DFC_E_TYPE_MISMATCH = "DM_DFC_E_TYPE_MISMATCH";
    public static final String DM_DFC_E_TYPE_MISMATCH_ADD = "DM_DFC_E_TYPE_MISMATCH_ADD";
    public static final String DM_DFC_E_TYPE_MISMATCH_GET = "DM_DFC_E_TYPE_MISMATCH_GET";
    public static final String DM_DFC_E_TYPE_MISMATCH_COMP = "DM_DFC_E_TYPE_MISMATCH_COMP";
    public static final String DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_IDFID_EXPECTED = "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_IDFID_EXPECTED";
    public static final String DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_STRING_EXPECTED = "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_STRING_EXPECTED";
    public static final String DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_IDFLIST_EXPECTED = "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_IDFLIST_EXPECTED";
    public static final String DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_BOOLEAN_EXPECTED = "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_BOOLEAN_EXPECTED";
    public static final String DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_INTEGER_EXPECTED = "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_INTEGER_EXPECTED";
    /**
     * Equal string literals are interned by the JVM, so each constant is the same String instance
     * wherever it is read. A key built at runtime, such as "DM_DFC_EXCEPTION_CANNOT_CHANGE_"
     * joined with "OBJECT_ID", is equal to DM_DFC_EXCEPTION_CANNOT_CHANGE_OBJECT_ID but usually
     * not the same instance. Comparisons against these ids therefore need equals rather than ==.
     */
    public static final String DM_DFC_EXCEPTION_SYS_OBJECT_ALREADY_EXISTS = "DM_DFC_EXCEPTION_SYS_OBJECT_ALREADY_EXISTS";
    public static final String DM_DFC_EXCEPTION_CANNOT_CHANGE_OBJECT_TYPE = "DM_DFC_EXCEPTION_CANNOT_CHANGE_OBJECT_TYPE";
    public static final String DM_DFC_EXCEPTION_CANNOT_CHANGE_LOCK_STATUS = "DM_DFC_EXCEPTION_CANNOT_CHANGE_LOCK_STATUS";
    public static final String DM_DFC_EXCEPTION_CANNOT_CHANGE_VIRTUAL_DOC_STATUS = "DM_DFC_EXCEPTION_CANNOT_CHANGE_VIRTUAL_DOC_STATUS";
    public static final String DM_DFC_EXCEPTION_CANNOT_CHANGE_REFERENCE_STATUS = "DM_DFC_EXCEPTION_CANNOT_CHANGE_REFERENCE_STATUS";
    public static final String DM_DFC_EXCEPTION_CANNOT_CHANGE_FROZEN_ASSEMBLY_STATUS = "DM_DFC_EXCEPTION_CANNOT_CHANGE_FROZEN_ASSEMBLY_STATUS";
    public static final String DM_DFC_EXCEPTION_CANNOT_CHANGE_LINK_CNT = "DM_DFC_EXCEPTION_CANNOT_CHANGE_LINK_CNT";
    public static final String DM_DFC_EXCEPTION_CANNOT_CHANGE_OBJECT_ID = "DM_DFC_EXCEPTION_CANNOT_CHANGE_OBJECT_ID";
    public static final String DM_DFC_EXCEPTION_CANNOT_CHANGE_CHRONICLE_ID = "DM_DFC_EXCEPTION_CANNOT_CHANGE_CHRONICLE_ID";
    public static final String DM_DFC_EXCEPTION_CANNOT_CHANGE_ASSEMBLED_FROM_ID = "DM_DFC_EXCEPTION_CANNOT_CHANGE_ASSEMBLED_FROM_ID";
    public static final String DM_DFC_EXCEPTION_CANNOT_CHANGE_VERSION_LABELS = "DM_DFC_EXCEPTION_CANNOT_CHANGE_VERSION_LABELS";
    public static final String DM_DFC_EXCEPTION_CANNOT_CHANGE_IMMUTABLE_ATTRIBUTE = "DM_DFC_EXCEPTION_CANNOT_CHANGE_IMMUTABLE_ATTRIBUTE";
    public static final String DM_DFC_EXCEPTION_CANNOT_CHANGE_INTERNAL_ATTRIBUTE = "DM_DFC_EXCEPTION_CANNOT_CHANGE_INTERNAL_ATTRIBUTE";
    public static final String DM_DFC_EXCEPTION_CANNOT_CHANGE_ATTRIBUTE = "DM_DFC_EXCEPTION_CANNOT_CHANGE_ATTRIBUTE";
    public static final String DM_DFC_E_PATH_NOT_FOUND = "DM_DFC_E_PATH_NOT_FOUND";
    public static final String DM_DFC_EXCEPTION_REPEATING_ATTRIBUTE_NOT_SET = "DM_DFC_EXCEPTION_REPEATING_ATTRIBUTE_NOT_SET";
    public static final String DM_DFC_EXCEPTION_CANNOT_CHANGE_CONTENT_SIZE = "DM_DFC_EXCEPTION_CANNOT_CHANGE_CONTENT_SIZE";
    public static final String DM_DFC_EXCEPTION_MANDATORY_ATTRIBUTES_MISSING = "DM_DFC_EXCEPTION_MANDATORY_ATTRIBUTES_MISSING";
    public static final String DM_DFC_EXCEPTION_OBJECT_TYPE_MISMATCH = "DM_DFC_EXCEPTION_OBJECT_TYPE_MISMATCH";
    public static final String DM_DFC_EXCEPTION_OBJECT_ID_MISMATCH = "DM_DFC_EXCEPTION_OBJECT_ID_MISMATCH";
    public static final String DM_DFC_E_NOT_SUPPORTED_FOR_MODIFYING_SYSOBJECT_ATTRS = "DM_DFC_E_NOT_SUPPORTED_FOR_MODIFYING_SYSOBJECT_ATTRS";
    public static final String DM_DFC_E_NOT_SUPPORTED_FOR_SETTING_SYSOBJECT_ATTRIBUTE = "DM_DFC_E_NOT_SUPPORTED_FOR_SETTING_SYSOBJECT_ATTRIBUTE";
    public static final String DM_DFC_E_NOT_SUPPORTED_FOR_GETTING_SYSOBJECT_ATTRIBUTE = "DM_DFC_E_NOT_SUPPORTED_FOR_GETTING_SYSOBJECT_ATTRIBUTE";
    /**
     * DM_DFC_E_OBJECT_DISCONNECTED and DM_DFCSESS_E_DISCONNECTED further down share a final word
     * but are unrelated keys. Each needs its own bundle entry and can carry its own text.
     */
    public static final String DM_DFC_E_OBJECT_DISCONNECTED = "DM_DFC_E_OBJECT_DISCONNECTED";
    public static final String DM_DFC_E_OBJECT_NOT_INITIALIZED = "DM_DFC_E_OBJECT_NOT_INITIALIZED";
    public static final String DM_DFC_E_TYPE_NOT_FOUND = "DM_DFC_E_TYPE_NOT_FOUND";
    public static final String DM_DFC_E_NOT_PROGRAMMATIC = "DM_DFC_E_NOT_PROGRAMMATIC";
    public static final String DM_DFC_E_RD_NO_SAVED_CONTENT = "DM_DFC_E_RD_NO_SAVED_CONTENT";
    public static final String DM_DFC_E_RD_STORE_NOT_RETENTION_ENABLED = "DM_DFC_E_RD_STORE_NOT_RETENTION_ENABLED";
    public static final String DM_DFCRM_E_OBJCARR_ERROR = "DM_DFCRM_E_OBJCARR_ERROR";
    /**
     * DM_DFCSESS_E_FAILED and DM_DFCSESS_E_FAILED_EX are likewise two separate entries. A lookup
     * of the _EX key never falls back to the shorter one.
     */
    public static final String DM_DFCSESS_E_DISCONNECTED = "DM_DFCSESS_E_DISCONNECTED";
    public static final String DM_DFCSESS_E_ILLEGAL_OP = "DM_DFCSESS_E_ILLEGAL_OP";
    public static final String DM_DFCSESS_E_FAILED = "DM_DFCSESS_E_FAILED";
    public static final String DM_DFCSESS_E_FAILED_EX = "DM_DFCSESS_E_FAILED_EX";
    public static final String DM_DFCSESS_E_BAD_ADOPT_SESSID = "DM_DFCSESS_E_BAD_ADOPT_SESSID";
    public static final String DM_DFC_E_INVALID_OPER_ON_MANAGED_SESSION = "DM_DFC_E_INVALID_OPER_ON_MANAGED_SESSION";
    public static final String DM_DFCCOLL_E_BAD_STATE = "DM_DFCCOLL_E_BAD_STATE";
    public static final String DM_DFCCOLL_E_BAD_QUERY_TYPE = "DM_DFCCOLL_E_BAD_QUERY_TYPE";
    /**
     * These fields, like every id here, are final references to immutable strings, so any thread
     * may read them without locking. Only s_resourceBundle below is written after class
     * initialization, which is why access to it goes through the synchronized accessor.
     */
    public static final String DM_DFCWF_E_APPEND_NOTE = "DM_DFCWF_E_APPEND_NOTE";
    public static final String DM_DFCWF_E_USER_LIMIT = "DM_DFCWF_E_USER_LIMIT";
    public static final String DM_DFCWF_E_NO_USER = "DM_DFCWF_E_NO_USER";
    public static final String DM_DFCWF_E_NO_OBJECT = "DM_DFCWF_E_NO_OBJECT";
    public static final String DM_DFCWF_E_START_FAILED = "DM_DFCWF_E_START_FAILED";
    public static final String DM_DFCWF_E_INVALID_GROUP = "DM_DFCWF_E_INVALID_GROUP";
    public static final String DM_DFCWF_E_MISSING_TEMPLATE = "DM_DFCWF_E_MISSING_TEMPLATE";
    public static final String DM_DFCWF_E_BAD_OBJECT = "DM_DFCWF_E_BAD_OBJECT";
    public static final String DM_DFCWF_E_BAD_TEMPLATE = "DM_DFCWF_E_BAD_TEMPLATE";
    public static final String DM_DFCBP_E_ALIAS_ALREADY_EXISTS = "DM_DFCBP_E_ALIAS_ALREADY_EXISTS";
    public static final String DM_DFCBP_E_ALIAS_NOT_EXIST = "DM_DFCBP_E_ALIAS_NOT_EXIST";
    public static final String DM_DFCCTXTMGR_E_GETCONTEXT = "DM_DFCCTXTMGR_E_GETCONTEXT";
    /**
     * Passing these constants rather than literals lets the compiler catch a misspelt name. A
     * literal such as "DM_VALIDATION_E_EXPRS" handed to getString compiles, and then fails only at
     * runtime with MissingResourceException.
     */
    public static final String DM_VALIDATION_E_ERROR = "DM_VALIDATION_E_ERROR";
    public static final String DM_VALIDATION_E_EXPR = "DM_VALIDATION_E_EXPR";
    public static final String DM_VALIDATION_E_OBJ_EXPR = "DM_VALIDATION_E_OBJ_EXPR";
    public static final String DM_VALIDATION_E_USE_VALUE_ASST = "DM_VALIDATION_E_USE_VALUE_ASST";
    public static final String DM_VALIDATION_E_EXCESS_LEN = "DM_VALIDATION_E_EXCESS_LEN";
    public static final String DM_VALIDATION_E_DATATYPE = "DM_VALIDATION_E_DATATYPE";
    public static final String DM_VALIDATION_E_FORMAT = "DM_VALIDATION_E_FORMAT";
    public static final String DM_VALIDATION_E_ATTR_RULES = "DM_VALIDATION_E_ATTR_RULES";
    public static final String DM_VALIDATION_E_ATTR_RULES_NO_VAL = "DM_VALIDATION_E_ATTR_RULES_NO_VAL";
    public static final String DM_VALIDATION_E_OBJ_RULES = "DM_VALIDATION_E_OBJ_RULES";
    public static final String DM_VALIDATION_E_OBJ_NULL_DATA = "DM_VALIDATION_E_OBJ_NULL_DATA";
    /**
     * Because the ids are compile-time constants, they can serve as case labels in a switch on a
     * String key. The compiler rejects two labels with equal values, but since each value equals
     * its own unique name, no two ids here collide.
     */
    public static final String DM_EXPR_E_PARSE = "DM_EXPR_E_PARSE";
    public static final String DM_EXPR_E_PARSE_LOAD_FAIL = "DM_EXPR_E_PARSE_LOAD_FAIL";
    public static final String DM_EXPR_E_EVALUATE = "DM_EXPR_E_EVALUATE";
    public static final String DM_EXPR_E_EVALUATOR_LOAD_FAIL = "DM_EXPR_E_EVALUATOR_LOAD_FAIL";
    /**
     * No prefix rule is applied on lookup. DM_DFCQB_FILE_ERROR, which has no _E_ part, and
     * DFC_E_BAD_FULL_FORMAT, which has no DM_ prefix, are each looked up exactly as spelled.
     */
    public static final String DM_DFCQB_FILE_ERROR = "DM_DFCQB_FILE_ERROR";
    public static final String DM_DFCQB_NO_PATH_SPECIFIED = "DM_DFCQB_NO_PATH_SPECIFIED";
    public static final String DM_DFCQB_BAD_TIME_PATTERN = "DM_DFCQB_BAD_TIME_PATTERN";
    public static final String DM_DFCQB_INTERNAL_ERROR = "DM_DFCQB_INTERNAL_ERROR";
    public static final String DFC_E_BAD_FULL_FORMAT = "DFC_E_BAD_FULL_FORMAT";
    /**
     * These ids use camelCase instead of the upper-case style above. Because bundle keys are
     * case-sensitive, the bundle has to spell them the same way, for example
     * errorFileDoesNotExist; an entry written ERRORFILEDOESNOTEXIST would not match. Names such as
     * errorNoPermissionToDetectExistanceOfFile are keys only with exactly that spelling.
     */
    public static final String errorNoPermissionToDetectExistanceOfFile = "errorNoPermissionToDetectExistanceOfFile";
    public static final String errorFileDoesNotExist = "errorFileDoesNotExist";
    public static final String errorFileIsActuallyADirectory = "errorFileIsActuallyADirectory";
    public static final String errorNoPermissionToOpenFileWithReadAccess = "errorNoPermissionToOpenFileWithReadAccess";
    public static final String errorReadingFile = "errorReadingFile";
    public static final String errorCorruptedFile = "errorCorruptedFile";
    public static final String errorNoPermissionToOpenExistingFileWithWriteAccess = "errorNoPermissionToOpenExistingFileWithWriteAccess";
    public static final String errorWritingToExistingFile = "errorWritingToExistingFile";
    public static final String errorNoPermissionToCreateFile = "errorNoPermissionToCreateFile";
    public static final String errorWritingToNewFile = "errorWritingToNewFile";
    /**
     * The directory ids mirror the file ids above them but are separate keys.
     * errorDirectoryDoesNotExist and errorFileDoesNotExist each need their own entry.
     */
    public static final String errorNoPermissionToDetectExistanceOfDirectory = "errorNoPermissionToDetectExistanceOfDirectory";
    public static final String errorDirectoryDoesNotExist = "errorDirectoryDoesNotExist";
    public static final String errorDirectoryIsActuallyAFile = "errorDirectoryIsActuallyAFile";
    public static final String errorNoPermissionToCreateDirectory = "errorNoPermissionToCreateDirectory";
    /**
     * Declaration order has no effect, because each id is found by its value and not by its
     * position. Members of this group can be added or reordered without changing any other id's
     * text. Removing one breaks only the callers that name it, and they fail at compile time.
     */
    public static final String DM_DFCSP_RULE_VALIDATION_ERROR = "DM_DFCSP_RULE_VALIDATION_ERROR";
    public static final String DM_DFCSP_RF_NO_ATTRIBUTE = "DM_DFCSP_RF_NO_ATTRIBUTE";
    public static final String DM_DFCSP_RF_NO_DATA_TYPE = "DM_DFCSP_RF_NO_DATA_TYPE";
    public static final String DM_DFCSP_RF_NO_RELATION_OP = "DM_DFCSP_RF_NO_RELATION_OP";
    public static final String DM_DFCSP_RF_NO_VALUE = "DM_DFCSP_RF_NO_VALUE";
    public static final String DM_DFCSP_RF_TYPE_OP_MISMATCH = "DM_DFCSP_RF_TYPE_OP_MISMATCH";
    public static final String DM_DFCSP_RL_NO_FACTORS = "DM_DFCSP_RL_NO_FACTORS";
    public static final String DM_DFCSP_RL_NO_STORAGE = "DM_DFCSP_RL_NO_STORAGE";
    public static final String DM_DFCSP_RL_NO_LOGIC_OP = "DM_DFCSP_RL_NO_LOGIC_OP";
    public static final String DM_DFCSP_RL_FACTORS_OPS_MISMATCH = "DM_DFCSP_RL_FACTORS_OPS_MISMATCH";
    public static final String DM_DFCSP_NO_RULES = "DM_DFCSP_NO_RULES";
    public static final String DM_DFCSP_INVALID_CUSTOM_RULE = "DM_DFCSP_INVALID_CUSTOM_RULE";
    public static final String DM_DFCSP_RELATION_EXISTS_ERROR = "DM_DFCSP_RELATION_EXISTS_ERROR";
    public static final String DM_DFCSP_STORAGE_POLICY_NOT_SAVED_ERROR = "DM_DFCSP_STORAGE_POLICY_NOT_SAVED_ERROR";
    public static final String DM_DFCSP_NOT_SUBTYPE_OF_SYSOBJECT_ERROR = "DM_DFCSP_NOT_SUBTYPE_OF_SYSOBJECT_ERROR";
    public static final String DM_DFCSP_RULES_NOT_RENDERED_ERROR = "DM_DFCSP_RULES_NOT_RENDERED_ERROR";
    public static final String DM_DFCSP_STORAGE_POLICY_ERROR = "DM_DFCSP_STORAGE_POLICY_ERROR";
    public static final String DM_DFC_EXCEPTION_CANNOT_CHANGE_OWN_XPRIVILEGE = "DM_DFC_EXCEPTION_CANNOT_CHANGE_OWN_XPRIVILEGE";
    /**
     * Message texts live only in the bundle. Rewording or translating the text for
     * DM_VEL_CANNOT_AUTHENTICATE needs no change here or in callers. A running JVM keeps the
     * bundle it cached on first use, so it does not pick up the change.
     */
    public static final String DM_VEL_SERVICE_NOT_FOUND = "DM_VEL_SERVICE_NOT_FOUND";
    public static final String DM_VEL_INSTANTIATION_ERROR = "DM_VEL_INSTANTIATION_ERROR";
    public static final String DM_VEL_DBOR_IO_ERROR = "DM_VEL_DBOR_IO_ERROR";
    public static final String DM_VEL_DBOR_NOT_FOUND = "DM_VEL_DBOR_NOT_FOUND";
    public static final String DM_VEL_IDENTITY_ERROR = "DM_VEL_IDENTITY_ERROR";
    public static final String DM_VEL_CANNOT_AUTHENTICATE = "DM_VEL_CANNOT_AUTHENTICATE";
    /**
     * DM_API_E_EXIST and DM_DFC_EXCEPTION_SYS_OBJECT_ALREADY_EXISTS are different keys despite
     * similar wording. Which text appears depends only on which constant a caller passes.
     */
    public static final String DM_API_E_BADID = "DM_API_E_BADID";
    public static final String DM_API_E_BADATTRNAME = "DM_API_E_BADATTRNAME";
    public static final String DM_API_E_BADATTRINDX = "DM_API_E_BADATTRINDX";
    public static final String DM_API_E_EXIST = "DM_API_E_EXIST";
    /**
     * The DFC_BOF_ ids that follow are ordinary keys in the same single bundle as every other id.
     * They share its locale and its one-time loading, and they have no separate bundle of their
     * own.
     */
    public static final String DFC_BOF_INTERNAL_EXCEPTION = "DFC_BOF_INTERNAL_EXCEPTION";
    public static final String DFC_BOF_UNFINISHED_TRANSACTION = "DFC_BOF_UNFINISHED_TRANSACTION";
    public static final String DFC_BOF_SESSION_LEAK = "DFC_BOF_SESSION_LEAK";
    public static final String DFC_BOF_SESSION_ALREADY_RELEASED = "DFC_BOF_SESSION_ALREADY_RELEASED";
    public static final String DFC_BOF_WRONG_IDENTITY = "DFC_BOF_WRONG_IDENTITY";
    public static final String DFC_BOF_DUPLICATE_IDENTITY = "DFC_BOF_DUPLICATE_IDENTITY";
    public static final String DFC_BOF_COULDNT_FIND_SESSION = "DFC_BOF_COULDNT_FIND_SESSION";
    public static final String DFC_BOF_ALREADY_IN_TRANSACTION = "DFC_BOF_ALREADY_IN_TRANSACTION";
    public static final String DFC_BOF_TRANSACTION_IS_NOT_ACTIVE = "DFC_BOF_TRANSACTION_IS_NOT_ACTIVE";
    public static final String DFC_BOF_SESSION_MGR_IS_NOT_IN_CLIENT_CONTROL_MODE = "DFC_BOF_SESSION_MGR_IS_NOT_IN_CLIENT_CONTROL_MODE";
    public static final String DFC_BOF_NO_THREAD_DATA = "DFC_BOF_NO_THREAD_DATA";
    public static final String DFC_BOF_NEW_VERSION_OF_SERIALIZED_SESSION_MANAGER_FOUND = "DFC_BOF_NEW_VERSION_OF_SERIALIZED_SESSION_MANAGER_FOUND";
    public static final String DFC_BOF_COULDNT_ADOPT_SESSION = "DFC_BOF_COULDNT_ADOPT_SESSION";
    public static final String DFC_BOF_COULDNT_START_TRANSACTION_ON_DFC_SESSION = "DFC_BOF_COULDNT_START_TRANSACTION_ON_DFC_SESSION";
    public static final String DFC_BOF_COULDNT_SET_SESSION_LOCALE_ON_DFC_SESSION = "DFC_BOF_COULDNT_SET_SESSION_LOCALE_ON_DFC_SESSION";
    public static final String DFC_BOF_RELEASE_SESSION_DOESNT_MATCH_GETSESSION = "DFC_BOF_RELEASE_SESSION_DOESNT_MATCH_GETSESSION";
    public static final String DFC_BOF_INTERNAL_LOGICAL_ERROR = "DFC_BOF_INTERNAL_LOGICAL_ERROR";
    public static final String DFC_BOF_ATTEMPT_UNADOPT_NON_RELEASED_SESSION = "DFC_BOF_ATTEMPT_UNADOPT_NON_RELEASED_SESSION";
    public static final String DFC_BOF_COULDNT_GET_LOGIN_TICKET = "DFC_BOF_COULDNT_GET_LOGIN_TICKET";
    public static final String DFC_BOF_MULTIPLE_REGISTRATION = "DFC_BOF_MULTIPLE_REGISTRATION";
    public static final String DFC_BOF_MALFORMED_URL = "DFC_BOF_MALFORMED_URL";
    public static final String DFC_BOF_UNEXPECTED_QUESTION = "DFC_BOF_UNEXPECTED_QUESTION";
    public static final String DFC_BOF_INSTALL_ERROR = "DFC_BOF_INSTALL_ERROR";
    public static final String DFC_BOF_FAILED_TO_READ_INSTALL_INSTRUCTION = "DFC_BOF_FAILED_TO_READ_INSTALL_INSTRUCTION";
    public static final String DFC_BOF_FAILED_TO_DOWNLOAD = "DFC_BOF_FAILED_TO_DOWNLOAD";
    public static final String DFC_BOF_EXPORT_ERROR = "DFC_BOF_EXPORT_ERROR";
    public static final String DFC_BOF_DOWNLOAD_ERROR = "DFC_BOF_DOWNLOAD_ERROR";
    public static final String DFC_BOF_OBJECT_DOWNLOADED = "DFC_BOF_OBJECT_DOWNLOADED";
    public static final String DFC_BOF_CLASS_CACHE_INIT_ERROR = "DFC_BOF_CLASS_CACHE_INIT_ERROR";
    public static final String DFC_BOF_CANNOT_FIND_OBJECT = "DFC_BOF_CANNOT_FIND_OBJECT";
    public static final String DFC_BOF_ERROR_DELETING_CACHED_OBJECT = "DFC_BOF_ERROR_DELETING_CACHED_OBJECT";
    public static final String DFC_BOF_BAD_MANIFEST_FILE_ENTRY = "DFC_BOF_BAD_MANIFEST_FILE_ENTRY";
    public static final String DFC_BOF_BAD_MANIFEST = "DFC_BOF_BAD_MANIFEST";
    public static final String DFC_BOF_UNABLE_TO_CREATE_DIR = "DFC_BOF_UNABLE_TO_CREATE_DIR";
    public static final String DFC_BOF_IO_EXCEPTION = "DFC_BOF_IO_EXCEPTION";
    public static final String DFC_BOF_VERSION_NOT_PROVIDED = "DFC_BOF_VERSION_NOT_PROVIDED";
    public static final String DFC_BOF_INVALID_DM_BUSINESS_OBJECT = "DFC_BOF_INVALID_DM_BUSINESS_OBJECT";
    public static final String DFC_BOF_MUST_VERSION_OBJ = "DFC_BOF_MUST_VERSION_OBJ";
    public static final String DFC_BOF_MUST_HAVE_UNIQUE_NAMES = "DFC_BOF_MUST_HAVE_UNIQUE_NAMES";
    public static final String DFC_BOF_FILE_REMOVED = "DFC_BOF_FILE_REMOVED";
    public static final String DFC_BOF_RUNNING_CLEANUP = "DFC_BOF_RUNNING_CLEANUP";
    public static final String DFC_BOF_MISSING_CLASS = "DFC_BOF_MISSING_CLASS";
    public static final String DFC_BOF_MISSING_FILE = "DFC_BOF_MISSING_FILE";
    public static final String DFC_BOF_MISSING_PROPERTY = "DFC_BOF_MISSING_PROPERTY";
    public static final String DFC_BOF_CONSISTENCY_FAILURE = "DFC_BOF_CONSISTENCY_FAILURE";
    public static final String DFC_BOF_INVALID_REGISTRY_HOST_SESSION = "DFC_BOF_INVALID_REGISTRY_HOST_SESSION";
    /**
     * The PRELOAD ids are looked up like any other key. Nothing in this class treats an id
     * differently by its name, so how a text is used is left wholly to the caller.
     */
    public static final String DFC_BOF_PRELOAD_STARTED = "DFC_BOF_PRELOAD_STARTED";
    public static final String DFC_BOF_PRELOAD_POSSIBLE_CHANGES = "DFC_BOF_PRELOAD_POSSIBLE_CHANGES";
    public static final String DFC_BOF_PRELOAD_COMPLETED = "DFC_BOF_PRELOAD_COMPLETED";
    public static final String DFC_BOF_PRELOAD_FAILED = "DFC_BOF_PRELOAD_FAILED";
    public static final String DFC_BOF_PRELOAD_FAILED_ABORTING = "DFC_BOF_PRELOAD_FAILED_ABORTING";
    public static final String DFC_BOF_MUST_BE_SYS_ADMIN = "DFC_BOF_MUST_BE_SYS_ADMIN";
    public static final String DFC_BOF_FAILED_UPDATING_CHANGE_RECORD = "DFC_BOF_FAILED_UPDATING_CHANGE_RECORD";
    public static final String DFC_BOF_COULDNT_CONNECT_TO_REGISTRY = "DFC_BOF_COULDNT_CONNECT_TO_REGISTRY";
    public static final String DFC_BOF_DEPLOY_INVALID_SBO_HOST_SESSION = "DFC_BOF_DEPLOY_INVALID_SBO_HOST_SESSION";
    public static final String DFC_BOF_DEPLOY_CANNOT_FIND_WAR = "DFC_BOF_DEPLOY_CANNOT_FIND_WAR";
    public static final String DFC_BOF_DEPLOY_WAR_ADD_ERROR = "DFC_BOF_DEPLOY_WAR_ADD_ERROR";
    public static final String DFC_BOF_DEPLOY_WAR_REMOVE_ERROR = "DFC_BOF_DEPLOY_WAR_REMOVE_ERROR";
    public static final String DFC_BOF_DEPLOY_CANNOT_FIND_WS_JAR = "DFC_BOF_DEPLOY_CANNOT_FIND_WS_JAR";
    public static final String DFC_BOF_DEPLOY_WAR_CO = "DFC_BOF_DEPLOY_WAR_CO";
    public static final String DFC_BOF_DEPLOY_NOT_SUPPORT_BOF2 = "DFC_BOF_DEPLOY_NOT_SUPPORT_BOF2";
    public static final String DFC_BOF_DEPLOY_PATCH_INIT_WAR_FAILED = "DFC_BOF_DEPLOY_PATCH_INIT_WAR_FAILED";
    public static final String DFC_BOF_DEPLOY_READ_WAR_ERROR = "DFC_BOF_DEPLOY_READ_WAR_ERROR";
    public static final String DFC_BOF_INVALID_SESSION = "DFC_BOF_INVALID_SESSION";
    public static final String DFC_BOF_OPTIONAL_CLASS_NOT_FOUND = "DFC_BOF_OPTIONAL_CLASS_NOT_FOUND";
    public static final String DFC_BOF_UNKNOWN_ASPECT = "DFC_BOF_UNKNOWN_ASPECT";
    public static final String DFC_BOF_ASPECT_INCOMP_TYPE = "DFC_BOF_ASPECT_INCOMP_TYPE";
    public static final String DFC_BOF_ASPECT_DUPLICATE = "DFC_BOF_ASPECT_DUPLICATE";
    public static final String DFC_BOF_ATTEMPT_DETACH_NONEXISTING_ASPECT = "DFC_BOF_ATTEMPT_DETACH_NONEXISTING_ASPECT";
    public static final String DFC_BOF_ASPECT_INVALID_OPERATION = "DFC_BOF_ASPECT_INVALID_OPERATION";
    public static final String DFC_BOF_ASPECT_INVALID_SET = "DFC_BOF_ASPECT_INVALID_SET";
    /**
     * The DFC_METHOD_ ids differ only in their last words. For example,
     * DFC_METHOD_MISSING_ARGUMENT and DFC_METHOD_MISSING_ARGUMENT_NAME are two keys, and the
     * shorter one is not a fallback for the longer.
     */
    public static final String DFC_METHOD_BAD_ARGUMENT_VALUE = "DFC_METHOD_BAD_ARGUMENT_VALUE";
    public static final String DFC_METHOD_MISSING_ARGUMENT = "DFC_METHOD_MISSING_ARGUMENT";
    public static final String DFC_METHOD_UNSUPPORTED_ARGUMENT = "DFC_METHOD_UNSUPPORTED_ARGUMENT";
    public static final String DFC_METHOD_DUPLICATE_ARGUMENT = "DFC_METHOD_DUPLICATE_ARGUMENT";
    public static final String DFC_METHOD_MISSING_VALUE = "DFC_METHOD_MISSING_VALUE";
    public static final String DFC_METHOD_MISSING_MINUS = "DFC_METHOD_MISSING_MINUS";
    public static final String DFC_METHOD_MISSING_ARGUMENT_NAME = "DFC_METHOD_MISSING_ARGUMENT_NAME";
    public static final String DFC_METHOD_MISSING_JOB_CONNECTION_ARGUMENTS = "DFC_METHOD_MISSING_JOB_CONNECTION_ARGUMENTS";
    public static final String DFC_METHOD_INVALID_METHOD_TRACE_LEVEL = "DFC_METHOD_INVALID_METHOD_TRACE_LEVEL";
    public static final String DFC_VALEXPR_MGRT_ABORTED_MAX_ERRORS = "DFC_VALEXPR_MGRT_ABORTED_MAX_ERRORS";
    public static final String DFC_VALEXPR_MGRT_CODEGEN_ERROR = "DFC_VALEXPR_MGRT_CODEGEN_ERROR";
    public static final String DFC_VALEXPR_MGRT_ERROR = "DFC_VALEXPR_MGRT_ERROR";
    public static final String DFC_VALEXPR_MGRT_EXPR_ERROR = "DFC_VALEXPR_MGRT_EXPR_ERROR";
    public static final String DFC_VALEXPR_MGRT_CODEOBJ_ERROR = "DFC_VALEXPR_MGRT_CODEOBJ_ERROR";
    public static final String DFC_VALEXPR_MGRT_UNSUPPORTED_EXPR_SYNTAX = "DFC_VALEXPR_MGRT_UNSUPPORTED_EXPR_SYNTAX";
    public static final String DFC_VALEXPR_MGRT_MULT_TYPES_NOT_SUPPORTED = "DFC_VALEXPR_MGRT_MULT_TYPES_NOT_SUPPORTED";
    public static final String DFC_VALEXPR_MGRT_NO_ROOT_VAL_FOLDER = "DFC_VALEXPR_MGRT_NO_ROOT_VAL_FOLDER";
    public static final String DFC_VALEXPR_MGRT_NO_WRITE_PERM_VAL_FOLDER = "DFC_VALEXPR_MGRT_NO_WRITE_PERM_VAL_FOLDER";
    public static final String DFC_VALEXPR_MGRT_TYPE_NOT_FOUND = "DFC_VALEXPR_MGRT_TYPE_NOT_FOUND";
    public static final String DFC_VALEXPR_MGRT_ABORT_TRANS_FAIL_AFTER_ERROR = "DFC_VALEXPR_MGRT_ABORT_TRANS_FAIL_AFTER_ERROR";
    public static final String DFC_VALEXPR_MGRT_VERIFICATION_FAILED = "DFC_VALEXPR_MGRT_VERIFICATION_FAILED";
    public static final String DFC_VALEXPR_MGRT_WRITE_FAILED = "DFC_VALEXPR_MGRT_WRITE_FAILED";
    public static final String DFC_VALEXPR_MGRT_NOT_TYPEOWNER_OR_SUPERUSER = "DFC_VALEXPR_MGRT_NOT_TYPEOWNER_OR_SUPERUSER";
    public static final String DFC_VALEXPR_MGRT_NO_DOCBASE_SUPPORT = "DFC_VALEXPR_MGRT_NO_DOCBASE_SUPPORT";
    public static final String DFC_VALEXPR_MGRT_CORRUPTED_JAR = "DFC_VALEXPR_MGRT_CORRUPTED_JAR";
    public static final String DFC_VALEXPR_MGRT_INVALID_SESSION_STATE = "DFC_VALEXPR_MGRT_INVALID_SESSION_STATE";
    public static final String DFC_VALEXPR_MGRT_CUSTOM_MODULE_NOT_FOUND = "DFC_VALEXPR_MGRT_CUSTOM_MODULE_NOT_FOUND";
    public static final String DFC_VALEXPR_MGRT_CUSTOM_MODULE_NO_INTERFACE = "DFC_VALEXPR_MGRT_CUSTOM_MODULE_NO_INTERFACE";
    public static final String DFC_VALEXPR_MGRT_CUSTOM_FUNC_EXPR_NOT_FOUND = "DFC_VALEXPR_MGRT_CUSTOM_FUNC_EXPR_NOT_FOUND";
    /**
     * The trailing 2 is part of the key. DFC_VALEXPR_MGRT_CUSTOM_FUNC_EXPR_NOT_FOUND2 and
     * DFC_VALEXPR_MGRT_CUSTOM_FUNC_EXPR_NOT_FOUND are two entries, as are
     * DFC_VALEXPR_MGRT_INVALID_METHOD_ARG2 and DFC_VALEXPR_MGRT_INVALID_METHOD_ARG further down.
     */
    public static final String DFC_VALEXPR_MGRT_CUSTOM_FUNC_EXPR_NOT_FOUND2 = "DFC_VALEXPR_MGRT_CUSTOM_FUNC_EXPR_NOT_FOUND2";
    public static final String DFC_VALEXPR_MGRT_CUSTOM_FUNC_ERROR = "DFC_VALEXPR_MGRT_CUSTOM_FUNC_ERROR";
    public static final String DFC_VALEXPR_MGRT_MULTIPLE_RELS = "DFC_VALEXPR_MGRT_MULTIPLE_RELS";
    public static final String DFC_VALEXPR_MGRT_NO_JAVA_IMPL = "DFC_VALEXPR_MGRT_NO_JAVA_IMPL";
    public static final String DFC_VALEXPR_MGRT_SET_ENABLED_ERROR = "DFC_VALEXPR_MGRT_SET_ENABLED_ERROR";
    public static final String DFC_VALEXPR_MGRT_EXPR_OBJ_NOT_FOUND = "DFC_VALEXPR_MGRT_EXPR_OBJ_NOT_FOUND";
    public static final String DFC_VALEXPR_MGRT_MODULE_HAS_NO_JAR = "DFC_VALEXPR_MGRT_MODULE_HAS_NO_JAR";
    public static final String DFC_VALEXPR_MGRT_INVALID_METHOD_ARG = "DFC_VALEXPR_MGRT_INVALID_METHOD_ARG";
    public static final String DFC_VALEXPR_MGRT_INVALID_METHOD_ARG2 = "DFC_VALEXPR_MGRT_INVALID_METHOD_ARG2";
    public static final String DFC_VALEXPR_MGRT_MISSING_PARAM = "DFC_VALEXPR_MGRT_MISSING_PARAM";
    public static final String DFC_VALEXPR_CODEGEN_IO_ERROR = "DFC_VALEXPR_CODEGEN_IO_ERROR";
    public static final String DFC_VALEXPR_CODEGEN_CTXT_CTOR_ERR = "DFC_VALEXPR_CODEGEN_CTXT_CTOR_ERR";
    public static final String DFC_VALEXPR_CLASS_MERGE_ERROR = "DFC_VALEXPR_CLASS_MERGE_ERROR";
    public static final String DFC_VALEXPR_MERGE_INCOMPAT_CLASSES = "DFC_VALEXPR_MERGE_INCOMPAT_CLASSES";
    public static final String DFC_VALEXPR_UNSUPPORTED_LANG = "DFC_VALEXPR_UNSUPPORTED_LANG";
    public static final String DFC_VALEXPR_NO_VALUE_FOR_ATTR = "DFC_VALEXPR_NO_VALUE_FOR_ATTR";
    public static final String DFC_VALEXPR_INVALID_TIME_STRING = "DFC_VALEXPR_INVALID_TIME_STRING";
    public static final String DFC_VALEXPR_METHOD_NOT_FOUND = "DFC_VALEXPR_METHOD_NOT_FOUND";
    public static final String DFC_VALEXPR_METHOD_ACCESS_ERROR = "DFC_VALEXPR_METHOD_ACCESS_ERROR";
    public static final String DFC_VALEXPR_METHOD_ERROR = "DFC_VALEXPR_METHOD_ERROR";
    /**
     * DM_DOCBROKER_E_ ids and the DFC_DOCBROKER_ ids after them use different prefixes. The bundle
     * must hold each exactly as spelled, because lookup applies no mapping between the two styles.
     */
    public static final String DM_DOCBROKER_E_EMPTY_NAME = "DM_DOCBROKER_E_EMPTY_NAME";
    public static final String DM_DOCBROKER_E_DOCBASE_NAME_LENGTH = "DM_DOCBROKER_E_DOCBASE_NAME_LENGTH";
    public static final String DM_DOCBROKER_E_DOCBASE_SYNTAX_ORDER = "DM_DOCBROKER_E_DOCBASE_SYNTAX_ORDER";
    public static final String DM_DOCBROKER_E_DOCBASE_SYNTAX_MULTI = "DM_DOCBROKER_E_DOCBASE_SYNTAX_MULTI";
    public static final String DM_DOCBROKER_E_NO_SERVERS_FOR_DOCBASE = "DM_DOCBROKER_E_NO_SERVERS_FOR_DOCBASE";
    public static final String DM_DOCBROKER_E_DMCL_MISSING_HOST = "DM_DOCBROKER_E_DMCL_MISSING_HOST";
    public static final String DM_DOCBROKER_E_NO_DOCBASES = "DM_DOCBROKER_E_NO_DOCBASES";
    public static final String DFC_DOCBROKER_REQUEST_FAILED = "DFC_DOCBROKER_REQUEST_FAILED";
    public static final String DFC_DOCBROKER_ALREADY_KNOWN = "DFC_DOCBROKER_ALREADY_KNOWN";
    public static final String DFC_DOCBROKER_NOT_KNOWN = "DFC_DOCBROKER_NOT_KNOWN";
    public static final String DFC_DOCBROKER_MAP_READ_ONLY = "DFC_DOCBROKER_MAP_READ_ONLY";
    public static final String DFC_DOCBROKER_NO_PRIVILEGE = "DFC_DOCBROKER_NO_PRIVILEGE";
    public static final String DFC_DOCBROKER_PRIMARY_READ_ONLY = "DFC_DOCBROKER_PRIMARY_READ_ONLY";
    public static final String DFC_CORE_CRYPTO_ERROR = "DFC_CORE_CRYPTO_ERROR";
    public static final String DFC_CORE_NO_FORMAT = "DFC_CORE_NO_FORMAT";
    public static final String DFC_CORE_COLLECTION_LEAK = "DFC_CORE_COLLECTION_LEAK";
    public static final String DFC_CORE_INCORRECT_ROW_SIZE = "DFC_CORE_INCORRECT_ROW_SIZE";
    public static final String DFC_CORE_DFLIST_ARRAY = "DFC_CORE_DFLIST_ARRAY";
    public static final String DFC_SESSION_DISCONNECT_ERROR = "DFC_SESSION_DISCONNECT_ERROR";
    public static final String DFC_SESSION_NO_SURROGATE_TICKET = "DFC_SESSION_NO_SURROGATE_TICKET";
    public static final String DFC_XML_INCONSISTENT_OBJECT_TYPE_ENCOUNTERED = "DFC_XML_INCONSISTENT_OBJECT_TYPE_ENCOUNTERED";
    public static final String DFC_XML_PARSE_EXCEPTION = "DFC_XML_PARSE_EXCEPTION";
    public static final String DFC_BPM_EXPORT_ERROR = "DFC_BPM_EXPORT_ERROR";
    public static final String DFC_BPM_XML_PARSE_ERROR = "DFC_BPM_XML_PARSE_ERROR";
    public static final String DFC_OPERATIONS_CHECKOUT_COMPOUND_DOC_WITHOUT_CONTENT = "DFC_OPERATIONS_CHECKOUT_COMPOUND_DOC_WITHOUT_CONTENT";
    /**
     * DFC_COULDNT_CONNECT_TO_DOCBASE sits among the DFC_ACS_ ids without that prefix. Its key is
     * its own name, so its position inside this group does not change how it is found.
     */
    public static final String DFC_ACS_EXCEPTION = "DFC_ACS_EXCEPTION";
    public static final String DFC_ACS_PROTOCOL_HANDLER_NOT_FOUND = "DFC_ACS_PROTOCOL_HANDLER_NOT_FOUND";
    public static final String DFC_REPEATING_ATTRIBUTES_SIZES = "DFC_REPEATING_ATTRIBUTES_SIZES";
    public static final String DFC_ACS_CONFIG_PROJECTION_MODIFY = "DFC_ACS_CONFIG_PROJECTION_MODIFY";
    public static final String DFC_ACS_IO_EXCEPTION = "DFC_ACS_IO_EXCEPTION";
    public static final String DFC_ACS_SIGN_LONG_REQUEST = "DFC_ACS_SIGN_LONG_REQUEST";
    public static final String DFC_ACS_CANNOT_RETRIEVE_ALL_DOCBASES_INFO = "DFC_ACS_CANNOT_RETRIEVE_ALL_DOCBASES_INFO";
    public static final String DFC_ACS_CANNOT_INSTANTIATE_REQUEST_HANDLER = "DFC_ACS_CANNOT_INSTANTIATE_REQUEST_HANDLER";
    public static final String DFC_ACS_URL_PROTOCOL_MISMATCH = "DFC_ACS_URL_PROTOCOL_MISMATCH";
    public static final String DFC_ACS_NO_ACS_FOR_DOCBASE = "DFC_ACS_NO_ACS_FOR_DOCBASE";
    public static final String DFC_COULDNT_CONNECT_TO_DOCBASE = "DFC_COULDNT_CONNECT_TO_DOCBASE";
    /**
     * DFC_ACS_LOG_NL and DFC_ACS_LOG_NO_NL are distinct keys, and each returns its own text
     * unchanged. getString adds or strips nothing, including line breaks.
     */
    public static final String DFC_ACS_LOG_NL = "DFC_ACS_LOG_NL";
    public static final String DFC_ACS_LOG_NO_NL = "DFC_ACS_LOG_NO_NL";
    public static final String DFC_ACS_LOG_SET_UNAVAILABLE = "DFC_ACS_LOG_SET_UNAVAILABLE";
    public static final String DFC_ACS_LOG_OBJECT_INFO = "DFC_ACS_LOG_OBJECT_INFO";
    public static final String DFC_ACS_LOG_OBJECT_ACS = "DFC_ACS_LOG_OBJECT_ACS";
    public static final String DFC_ACS_LOG_UNAVAILABLE = "DFC_ACS_LOG_UNAVAILABLE";
    public static final String DFC_ACS_LOG_URL = "DFC_ACS_LOG_URL";
    public static final String DFC_ACS_NO_TX = "DFC_ACS_NO_TX";
    /**
     * DFC_MUST_BE_SYS_ADMIN and DFC_MUST_HAVE_UNIQUE are separate keys from
     * DFC_BOF_MUST_BE_SYS_ADMIN and DFC_BOF_MUST_HAVE_UNIQUE_NAMES above. Changing one pair's text
     * in the bundle leaves the other pair as it was.
     */
    public static final String DFC_MUST_BE_SYS_ADMIN = "DFC_MUST_BE_SYS_ADMIN";
    public static final String DFC_MUST_HAVE_UNIQUE = "DFC_MUST_HAVE_UNIQUE";
    public static final String DFC_CANNOT_PROCESS_COLLECTION = "DFC_CANNOT_PROCESS_COLLECTION";
    public static final String DFC_CANNOT_CLOSE_COLLECTION = "DFC_CANNOT_CLOSE_COLLECTION";
    public static final String DFC_RECREATING_MASTER_CHANGE_RECORD = "DFC_RECREATING_MASTER_CHANGE_RECORD";
    public static final String DFC_ADMIN_IMPORT_USER_UNKNOWN_ATTR = "DFC_ADMIN_IMPORT_USER_UNKNOWN_ATTR";
    public static final String DFC_ADMIN_FILE_ERROR = "DFC_ADMIN_FILE_ERROR";
    /**
     * Holds the loaded bundle after the first successful getResourceBundle call, and stays null
     * until then. It is read and written only inside that synchronized static method, so every
     * access happens under the lock on DfcMessages.class. Nothing resets it, so one bundle serves
     * the JVM for the life of this class.
     */
    private static ResourceBundle s_resourceBundle = null;

    /**
     * Every member is static, so an instance carries no state. Creating one neither loads nor
     * changes the bundle.
     */
    public DfcMessages()
    {
    }

    /**
     * Accepts any key, not only the constants above. getResourceBundle() loads the bundle if no
     * earlier call has, then the lookup runs against the cached instance. The text is returned as
     * stored, with no argument substitution, so any value to be shown inside a message must be
     * inserted by the caller.
     */
    public static String getString(String key)
    {
        // A null key makes ResourceBundle.getString throw NullPointerException. A key absent from
        // the bundle and all its parents throws MissingResourceException. If the bundle itself
        // cannot be found, getResourceBundle throws MissingResourceException before any key is
        // looked up.
        return getResourceBundle().getString(key);
    }

    /**
     * Static synchronized locks on DfcMessages.class. Without the lock, two threads could both see
     * null and each load a bundle, or one could see the field set before its bundle was fully
     * published. Once the field is set, later calls still take the lock but only return it.
     */
    public synchronized static ResourceBundle getResourceBundle()
    {
        // The load runs only while the field is null. If getBundle throws, the field stays null
        // and the exception passes to the caller, so the next call searches again from the start.
        if (s_resourceBundle == null)
        {
            // The base name is this class's fully qualified name,
            // com.seldevia.fc.common.DfcMessages. This getBundle form uses the default locale at
            // the moment of this first call. For a default locale of fr_FR, lookups walk
            // DfcMessages_fr_FR, then DfcMessages_fr, then DfcMessages, so a key missing from a
            // French entry is taken from the base bundle. Changing the default locale afterwards
            // has no effect, because this bundle is cached.
            s_resourceBundle = ResourceBundle.getBundle(DfcMessages.class.getName());
        }
        // Every caller after the first successful load receives this same bundle instance.
        return s_resourceBundle;
    }
}
