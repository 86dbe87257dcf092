/*
 * Supplies a fixed table of message texts to Java's ListResourceBundle lookup, keyed either by
 * plain names or by DfUtil.toString of numeric codes. ListResourceBundle calls getContents to
 * build its key map, and getContents hands back the static contents array built when the class is
 * initialized. Both the constructor and getContents report entry and exit to DfTracer only when
 * the global flag and isEnabled() both hold, so with tracing off neither does any other work. Many
 * texts carry %1 and %2 markers for values the message refers to.
 */
package com.seldevia.fc.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ListResourceBundle;

/**
 * The bundle holds no instance state; every instance exposes the same static table, so getString
 * or getObject on any instance gives identical texts for a key.
 */
public class DfDFCResourceBundle extends ListResourceBundle
{
    /**
     * Required by ListResourceBundle, which reads the returned rows as key/value pairs when it
     * first needs a lookup; each row has its key at index 0 and its message at index 1.
     */
    @Override
    public Object[][] getContents() {
        // Stays null until the assignment below, so an exit trace after a failure before that
        // point reports a null result.
        Object[][] result = null;
        // Holds whatever escapes the try so the finally block can hand it to traceMethodExit; it
        // remains null on a normal return.
        Throwable thrown = null;
		try
		{
			// s_globalTraceEnabled is tested first, so isEnabled() is consulted only when the
			// global switch is on; the empty Parameter array matches a method with no arguments,
			// and the last argument names the return type.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodEntrance("getContents", 1, new Parameter[0], getClass(), this, "Object [ ] [ ]"); }
			// Returns the shared static array itself rather than building rows per call, so every
			// caller sees the same row objects.
			result = contents;
			// The finally block still runs after this return and logs the exit with the value just
			// set.
			return result;
		}
		catch (RuntimeException ex)
		{
			// Only unchecked throwables can arise in this body, so RuntimeException and Error
			// together cover every failure; each is recorded for the exit trace.
			thrown = ex;
			// Rethrown unchanged, so tracing only observes the failure and the caller sees the
			// original exception.
			throw ex;
		}
		catch (Error ex)
		{
			// Errors get the same handling as runtime exceptions: they are noted for the exit
			// trace, then propagated with their original type.
			thrown = ex;
			throw ex;
		}
		finally
		{
					// Runs on both the normal and the exceptional path, so each traced entrance
					// gets an exit that carries either the thrown object or the returned table.
					if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("getContents", 1, getClass(), this, thrown, result); }
				}
    }

    /**
     * The implicit ListResourceBundle constructor runs first; this body does nothing but trace.
     */
    public DfDFCResourceBundle()
    {
		// With tracing on, entrance and exit are logged back to back because the constructor does
		// no work between them, and null takes the place of a return type.
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			// The class literal is used instead of getClass(), so a subclass instance is still
			// traced under this class, unlike in getContents.
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfDFCResourceBundle.class, this, null);
			DfTracer.traceMethodExit("<init>", 65, DfDFCResourceBundle.class, this, null);
		}
        
		}

	/**
	 * The rows are built once, at class initialization, before any constructor or getContents
	 * call, so getContents never finds this array unset even though it is declared after them.
	 * Keys mix named entries such as DFS_TICKET_EXPIRE with strings that DfUtil.toString produces
	 * from integer codes, including negative ones. The rows are not in numeric order, and lookup
	 * does not depend on their order, since ListResourceBundle goes by key. A code's row can only
	 * be found through the exact key string that DfUtil.toString gives for it.
	 */
	static final Object contents[][] = {

	
	{"DFS_TICKET_EXPIRE", "ticket has expired"}, 
	{"DFS_DMCL_NOT_FOUND", "dmcl40.dll either not on path or failed to load"}, 

	//Distribution start
	{"DFC_DISTRIBUTION", "Distribution"},
	//Distribution end
	
	
	{DfUtil.toString(0), "[DM_NOTDFC_E_EXTERNAL]error: \"Error was not generated inside Java VM\""},

	{DfUtil.toString(1), "[DM_NOTDFC_E_JAVA]error: \"Java runtime exception.\""},

	{DfUtil.toString(255), "[DM_DFC_E_UNDEFINED]error: \"Undefined error.\""},

	{DfUtil.toString(256), "[DM_DFC_E_SERVER]error: \"DMCL server error.\""},

	{DfUtil.toString(512), "[DM_DFC_E_NOT_SUPPORTED]error: \"Method not supported.\""},

	{DfUtil.toString(513), "[DM_DFC_E_BAD_VALUE]error: \"Bad value passed as argument: %1.\""},

	{DfUtil.toString(514), "[DM_DFC_E_CLASS_NOT_FOUND]error: \"Unable to instantiate the necessary java class: %1\""},

	{DfUtil.toString(515), "[DM_DFC_E_BAD_CLASS]error: \"The version of the class '%1' is incorrect or does not derive from the expected class (%2).\""},

	{DfUtil.toString(516), "[DM_DFC_E_INIT_ERROR]error: \"Error occurred while trying to initialize the necessary classes.\""},

	{DfUtil.toString(517), "[DM_DFC_E_INIT_DMCL]error: \"Error occurred while trying to initialize the DMCL: %1.\""},

    {DfUtil.toString(518), "[DM_DFC_E_BAD_INDEX]error: \"Bad argument index: %1.\""},
    
	{DfUtil.toString(519), "[DM_DFC_E_NOT_SUPPORTED_BY_SERVER]error: \"Method %1 is only supported by server version %2 or later.\""},
	
	{DfUtil.toString(544), "[DM_DFC_E_TYPE_MISMATCH]error: \"Cannot obtain value as the requested type: %1\""},

	{DfUtil.toString(545), "[DM_DFC_E_TYPE_MISMATCH_ADD]error: \"Type mismatch. Expected type '%1'; got type '%2'.\""},

	{DfUtil.toString(546), "[DM_DFC_E_TYPE_MISMATCH_GET]error: \"Type mismatch. The type '%1' cannot be returned as type '%2'.\""},

	{DfUtil.toString(547), "[DM_DFC_E_TYPE_MISMATCH_COMP]error: \"Incompatible types for comparison: '%1' and '%2'.\""},
	
	{DfUtil.toString(548), "Illegal Argument : propertyValue has to be IDfId instance"},

	{DfUtil.toString(549), "Illegal Argument : propertyValue has to be String instance"},

	{DfUtil.toString(550), "Illegal Argument : propertyValue has to be IDfList instance"},

	{DfUtil.toString(551), "Illegal Argument : propertyValue has to be Boolean instance"},

	{DfUtil.toString(552), "Illegal Argument : propertyValue has to be Integer instance"},

	{DfUtil.toString(553), "Sys object already exists. Cannot set sys object again"},

	{DfUtil.toString(560), "r_object_type is immutable attribute. Cannot change r_object_type"},

	{DfUtil.toString(561), "r_lock_owner is immutable atribute. Cannot change r_lock_owner."},

	{DfUtil.toString(562), "r_is_virtual_doc is immutable. Cannot change r_is_virtual_doc"},

	{DfUtil.toString(563), "i_is_reference is immutable. Cannot change i_is_reference"},

	{DfUtil.toString(564), "r_has_frzn_assembly is immutable. Cannot change r_has_frzn_assembly"},

	{DfUtil.toString(565), "r_link_cnt is immutable. Cannot change r_link_cnt"},


	{DfUtil.toString(566), "r_object_id is immutable. Cannot change r_object_id"},

	{DfUtil.toString(567), "i_chronicle_id is immutable. Cannot change i_chronicle_id"},
	
	{DfUtil.toString(580), "r_assembled_from_id is immutable. Cannot change r_assembled_from_id"},



	{DfUtil.toString(568), "r_version_label is immutable. Cannot change r_version_label"},
	
	{DfUtil.toString(593), "%1 is immutable. Cannot change %1"}, 

	{DfUtil.toString(594), "%1 is internal. Cannot change %1"},  

	{DfUtil.toString(595), "Cannot change attribute %1"},  

	{DfUtil.toString(596), "Path not found: %1"},  

	{DfUtil.toString(569), "Repeating attribute %1 cannot be accessed. It has not been set."},  


	{DfUtil.toString(579), "r_content_size is immutable. Cannot change r_content_size"},

	{DfUtil.toString(576), "Some mandatory attributes are missing from the typed object"},

	{DfUtil.toString(577), "The object type of sys object is different than the existing object type"},

	{DfUtil.toString(578), "The object id of sys object is different than the existing object id"},
	
	{DfUtil.toString(582), "Method not supported for modifying sys object attributes. Please get/set attributes directly on sys object"},

	{DfUtil.toString(583), "Method not supported for modifying attribute %1"},   
		
	{DfUtil.toString(584), "Method not supported for getting attribute %1"},   
		
	{DfUtil.toString(584), "The DfTypedObject instance is no longer associated with a session"},   
		
	{DfUtil.toString(585), "The DfTypedObject instance has not been initialized yet"},
	
	{DfUtil.toString(598), "The type definition for \"%1\" was not found in docbase \"%2\""},  	

	
	{DfUtil.toString(768), "[DM_DFCRM_E_OBJCARR_ERROR]error: \"Error occurred while trying to send request: %1.\""},


	{DfUtil.toString(1024), "[DM_DFCSESS_E_DISCONNECTED]error: \"Attempt to perform an operation on an invalid session. The session is either disconnected or unadopted.\""},

	{DfUtil.toString(1025), "[DM_DFCSESS_E_ILLEGAL_OP]error: \"Illegal operation performed on session.\""},

	{DfUtil.toString(1026), "[DM_DFCSESS_E_FAILED]error: \"Unable to create the requested session.\""},

	{DfUtil.toString(1027), "[DM_DFCSESS_E_FAILED_EX]error: \"Unable to create the requested session due to the following error: %1.\""},

	{DfUtil.toString(1029), "[DM_DFCSESS_E_BAD_ADOPT_SESSID]error: \"Bad DMCL session ID: %1.\""},
        
	{DfUtil.toString(1030), "[DM_DFC_E_INVALID_OPER_ON_MANAGED_SESSION]error: \"Invalid operation on a managed session. Operation should be performed using the session manager.\""},


	{DfUtil.toString(1280), "[DM_DFCCOLL_E_BAD_STATE]error: \"Cannot perform the requested operation while the collection is in its current state.\""},

	{DfUtil.toString(1281), "[DM_DFCCOLL_E_BAD_QUERY_TYPE]error: \"Bad query type: %1.\""},


	{DfUtil.toString(1312), "[DM_DFCWF_E_APPEND_NOTE]error: \"Unable to append note: %1\""},

	{DfUtil.toString(1314), "[DM_DFCWF_E_USER_LIMIT]error: \"The combined number of users and groups exceeds 100.\""},

	{DfUtil.toString(1315), "[DM_DFCWF_E_NO_USER]error: \"There are no users and no groups specified.\""},

	{DfUtil.toString(1316), "[DM_DFCWF_E_NO_OBJECT]error: \"There are no objects to send specified.\""},

	{DfUtil.toString(1317), "[DM_DFCWF_E_START_FAILED]error: \"The workflow could not be started.\""},

	{DfUtil.toString(1318), "[DM_DFCWF_E_INVALID_GROUP]error: \"An invalid group name %1 was specified in the group list parameter.\""},

	{DfUtil.toString(1319), "[DM_DFCWF_E_MISSING_TEMPLATE]error: \"Missing distribution workflow template; please contact your system administrator.\""},

	{DfUtil.toString(1320), "[DM_DFCWF_E_BAD_OBJECT]error: \"Component %1 to be routed is not a valid subtype of dm_sysobject\""},


	{DfUtil.toString(1321), "[DM_DFCWF_E_BAD_TEMPLATE]error: \"Distribution workflow template is corrupted; please contact your system administrator.\""},

    {DfUtil.toString(1344), "[DM_DFCBP_E_ALIAS_ALREADY_EXISTS]error: \"Alias already exists with this name : %1\""},

    {DfUtil.toString(1345), "[DM_DFCBP_E_ALIAS_NOT_EXIST]error: \"Alias does not exists with this name : %1\""},

	{DfUtil.toString(1408), "[DM_DFCCTXTMGR_E_GETCONTEXT]error: \"Error occurred in getContext(): %1\""},

    {DfUtil.toString(1536), "[DM_VALIDATION_E_ERROR]error: \"%1\""},

    {DfUtil.toString(1557), "[DM_VALIDATION_E_EXPR]error: \"%1\""},

    {DfUtil.toString(1586), "[DM_VALIDATION_E_OBJ_EXPR]error: \"%1\""},

	{DfUtil.toString(1553), "[DM_VALIDATION_E_USE_VALUE_ASST]error: \"User must choose value from the value assistance.\""},

    {DfUtil.toString(1554), "[DM_VALIDATION_E_EXCESS_LEN]error: \"Value cannot exceed length: %1.\""},

    {DfUtil.toString(1555), "[DM_VALIDATION_E_DATATYPE]error: \"invalid value for data type: %1.\""},

    {DfUtil.toString(1556), "[DM_VALIDATION_E_FORMAT]error: \"value must conform to format: %1.\""},

    {DfUtil.toString(1552), "[DM_VALIDATION_E_ATTR_RULES]error: \"From Common Constraint: user must input a value.\""},

    {DfUtil.toString(1558), "[DM_VALIDATION_E_ATTR_RULES_NO_VAL]error: \"User must input a value.\""},

    {DfUtil.toString(1584), "[DF_VALIDATION_E_OBJ_RULES]error: \"DMCL server error.\""},

    {DfUtil.toString(1585), "[DM_DFC_E_SERVER]error: \"DfObjValidator::validateValue() can only be used when object instance is provided.\""},

	{DfUtil.toString(3584), "[DM_EXPR_E_PARSE]error: \"%1\""},

	{DfUtil.toString(3585), "[DM_EXPR_E_PARSE_LOAD_FAIL]error: \"Expression Parser Failed to Load\""},

	{DfUtil.toString(3600), "[DM_EXPR_E_EVALUATE]error: \"%1\""},

    {DfUtil.toString(3601), "[DM_EXPR_E_EVALUATOR_LOAD_FAIL]error: \"Expression Evaluator Failed to Load: %1. \""},

	{DfUtil.toString(1792), "[DM_DFCQB_FILE_ERROR]error: \"Error opening file: %1\""},

	{DfUtil.toString(1793), "[DM_DFCQB_NO_PATH_SPECIFIED]error: \"No file path provided\""},

	{DfUtil.toString(1794), "[DM_DFCQB_BAD_TIME_PATTERN]error: \"Unable to parse the date string. string: %1;  time pattern: %2\""},

	{DfUtil.toString(1795), "[DM_DFCQB_INTERNAL_ERROR]error: \"Internal error: %1\""},


    {DfUtil.toString(2816), "Error: the program could not find a required file.\nReason: you do not have permission to search for the file.\nDetails: could not determine if %1 exists."},
    {DfUtil.toString(2817), "Error: the program could not find a required file.\nReason: the file has been moved, renamed, or deleted.\nDetails: could not open: %1"},
    {DfUtil.toString(2818), "Error: the program could not open a required file.\nReason: the filename refers to a directory rather than a file.\nDetails: could not open: %1"},
    {DfUtil.toString(2819), "Error: the program could not read a required file.\nReason: you do not have permission to read the file.\nDetails: could not open: %1 for reading."},
    {DfUtil.toString(2820), "Error: the program could not read a required file.\nReason: an error occurred outside of the program.\nDetails: error reading file: %1"},
    {DfUtil.toString(2821), "Error: the program could not read a required file.\nReason: the file is damaged.\nDetails: damaged file: %1"},
    {DfUtil.toString(2822), "Error: the program could not update a required file.\nReason: you do not have permission to update the file.\nDetails: could not open: %1 for writing."},
    {DfUtil.toString(2823), "Error: the program could not update a required file.\nReason: an error occurred outside of the program.\nDetails: error writing to file: %1"},
    {DfUtil.toString(2824), "Error: the program could not create a required file.\nReason: you do not have permission to create the file.\nDetails: could not create: %1 for writing."},
    {DfUtil.toString(2825), "Error: the program could not create a required file.\nReason: an error occurred outside of the program.\nDetails: error writing to file: %1"},
    {DfUtil.toString(2826), "Error: the program could not find a required directory.\nReason: you do not have permission to search for the directory.\nDetails: could not determine if %1 exists."},
    {DfUtil.toString(2827), "Error: the program could not find a required directory.\nReason: the directory has been moved, renamed, or deleted.\nDetails: could not open: %1"},
    {DfUtil.toString(2828), "Error: the program could not open a required directory.\nReason: the directory name refers to a file rather than a directory.\nDetails: could not open: %1"},
    {DfUtil.toString(2829), "Error: the program could not create a required directory.\nReason: you do not have permission to create the directory.\nDetails: could not create: %1"},

	{DfUtil.toString(-65535), "[DM_API_E_BADID]error:  \"Bad ID given: %1\""},
	{DfUtil.toString(-65534), "[DM_API_E_BADATTRNAME]error:  \"Bad attribute name '%1' for document/object.\""},
	{DfUtil.toString(-65533), "[DM_API_E_BADATTRINDX]error:  \"Attribute name '%1' for document/object has incorrect index '%2'\""},

	{DfUtil.toString(3602), "[DM_USER_E_CANT_GRANT_PRIV_TO_SELF]Error:  \"Cannot change own extended privileges.\""}

	}

	
	/**
	 * Closes the contents declaration; the last row above has no trailing comma, so a row appended
	 * after it needs one added first.
	 */
	;
}
