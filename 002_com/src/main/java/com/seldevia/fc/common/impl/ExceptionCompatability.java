/*
 * Translates between numeric error codes and string message ids using two hash maps that mirror
 * each other. The static block fills both maps through add when the class loads, and the public
 * methods afterwards only read them. Mapping a code to an id falls back to the code's decimal
 * text. Mapping an id to a code first tries to parse the id as a number, so an unknown code
 * survives a round trip: 42 becomes "42", which parses back to 42. Ids that are neither numeric
 * nor in the table get one of two fallback codes.
 */
package com.seldevia.fc.common.impl;

import java.util.HashMap;
import java.util.Map;

public class ExceptionCompatability {
	/**
	 * Code-to-id direction, read by mapErrorCodeToMessageId; it holds one id per code.
	 */
	private static Map<Integer, String> s_codeToIdMap = new HashMap();
	/**
	 * Id-to-code direction, read by mapMessageIdToErrorCode; several ids may share one code.
	 */
	private static Map<String, Integer> s_idToCodeMap = new HashMap();

	/**
	 * Looks up the code in s_codeToIdMap, so a code with no entry, such as 7, comes back as its
	 * decimal string "7" rather than null.
	 */
	public static String mapErrorCodeToMessageId(int errorCode) {
		String result = s_codeToIdMap.get(Integer.valueOf(errorCode));
		if (result != null)
			return result;
		return Integer.toString(errorCode);
	}

	/**
	 * Numeric text wins over the table, so "513" returns 513 without a lookup, and "-5" returns -5
	 * even though no such code is registered.
	 */
	public static int mapMessageIdToErrorCode(String messageId) {
		try {
			return Integer.parseInt(messageId);
		} catch (NumberFormatException nfe) {
			// Reached for any non-numeric text, including an id with surrounding spaces, which
			// parseInt rejects.
			Integer result = s_idToCodeMap.get(messageId);
			if (result != null) return result.intValue();
			// Unknown ids: DM_ prefix maps to DM_DFC_E_SERVER, anything else to DM_DFC_E_UNDEFINED
			if (messageId.startsWith("DM_")) {
				return 256;
			}
			return 255;
		}
	}

	/**
	 * Writes the pair into both maps so either direction can be looked up; a repeated code or id
	 * replaces the earlier entry only in the map keyed by it.
	 */
	private static void add(int errorCode, String messageId) {
		s_codeToIdMap.put(Integer.valueOf(errorCode), messageId);
		s_idToCodeMap.put(messageId, Integer.valueOf(errorCode));
	}

	static {
		add(0, "DM_NOTDFC_E_EXTERNAL");
		add(1, "DM_NOTDFC_E_JAVA");
		add(255, "DM_DFC_E_UNDEFINED");
		add(256, "DM_DFC_E_SERVER");
		add(512, "DM_DFC_E_NOT_SUPPORTED");
		add(513, "DM_DFC_E_BAD_VALUE");
		add(514, "DM_DFC_E_CLASS_NOT_FOUND");
		add(515, "DM_DFC_E_BAD_CLASS");
		add(516, "DM_DFC_E_INIT_ERROR");
		add(517, "DM_DFC_E_INIT_DMCL");
		add(518, "DM_DFC_E_BAD_INDEX");
		add(519, "DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
		add(544, "DM_DFC_E_TYPE_MISMATCH");
		add(545, "DM_DFC_E_TYPE_MISMATCH_ADD");
		add(546, "DM_DFC_E_TYPE_MISMATCH_GET");
		add(547, "DM_DFC_E_TYPE_MISMATCH_COMP");
		add(548, "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_IDFID_EXPECTED");
		add(549, "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_STRING_EXPECTED");
		add(550, "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_IDFLIST_EXPECTED");
		add(551, "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_BOOLEAN_EXPECTED");
		add(552, "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_INTEGER_EXPECTED");
		add(553, "DM_DFC_EXCEPTION_SYS_OBJECT_ALREADY_EXISTS");
		add(560, "DM_DFC_EXCEPTION_CANNOT_CHANGE_OBJECT_TYPE");
		add(561, "DM_DFC_EXCEPTION_CANNOT_CHANGE_LOCK_STATUS");
		add(562, "DM_DFC_EXCEPTION_CANNOT_CHANGE_VIRTUAL_DOC_STATUS");
		add(563, "DM_DFC_EXCEPTION_CANNOT_CHANGE_REFERENCE_STATUS");
		add(564, "DM_DFC_EXCEPTION_CANNOT_CHANGE_FROZEN_ASSEMBLY_STATUS");
		add(565, "DM_DFC_EXCEPTION_CANNOT_CHANGE_LINK_CNT");
		add(566, "DM_DFC_EXCEPTION_CANNOT_CHANGE_OBJECT_ID");
		add(567, "DM_DFC_EXCEPTION_CANNOT_CHANGE_CHRONICLE_ID");
		add(580, "DM_DFC_EXCEPTION_CANNOT_CHANGE_ASSEMBLED_FROM_ID");
		add(568, "DM_DFC_EXCEPTION_CANNOT_CHANGE_VERSION_LABELS");
		add(593, "DM_DFC_EXCEPTION_CANNOT_CHANGE_IMMUTABLE_ATTRIBUTE");
		add(594, "DM_DFC_EXCEPTION_CANNOT_CHANGE_INTERNAL_ATTRIBUTE");
		add(595, "DM_DFC_EXCEPTION_CANNOT_CHANGE_ATTRIBUTE");
		add(596, "DM_DFC_E_PATH_NOT_FOUND");
		add(569, "DM_DFC_EXCEPTION_REPEATING_ATTRIBUTE_NOT_SET");
		add(579, "DM_DFC_EXCEPTION_CANNOT_CHANGE_CONTENT_SIZE");
		add(576, "DM_DFC_EXCEPTION_MANDATORY_ATTRIBUTES_MISSING");
		add(577, "DM_DFC_EXCEPTION_OBJECT_TYPE_MISMATCH");
		add(578, "DM_DFC_EXCEPTION_OBJECT_ID_MISMATCH");
		add(582, "DM_DFC_E_NOT_SUPPORTED_FOR_MODIFYING_SYSOBJECT_ATTRS");
		add(583, "DM_DFC_E_NOT_SUPPORTED_FOR_SETTING_SYSOBJECT_ATTRIBUTE");
		add(584, "DM_DFC_E_NOT_SUPPORTED_FOR_GETTING_SYSOBJECT_ATTRIBUTE");
		// Reuses 584 from the line above, so mapping 584 to an id now yields this id, while both
		// ids still map back to 584.
		add(584, "DM_DFC_E_OBJECT_DISCONNECTED");
		add(585, "DFC_CORE_NOT_INITIALIZED");
		add(598, "DM_DFC_E_TYPE_NOT_FOUND");
		add(599, "DFC_PREFERENCE_NOT_PROGRAMMATIC");
		add(768, "DM_DFCRM_E_OBJCARR_ERROR");
		add(1024, "DM_DFCSESS_E_DISCONNECTED");
		add(1025, "DM_DFCSESS_E_ILLEGAL_OP");
		add(1026, "DM_DFCSESS_E_FAILED");
		add(1027, "DM_DFCSESS_E_FAILED_EX");
		add(1029, "DM_DFCSESS_E_BAD_ADOPT_SESSID");
		add(1030, "DM_DFC_E_INVALID_OPER_ON_MANAGED_SESSION");
		add(1280, "DM_DFCCOLL_E_BAD_STATE");
		add(1281, "DM_DFCCOLL_E_BAD_QUERY_TYPE");
		add(1312, "DM_DFCWF_E_APPEND_NOTE");
		add(1314, "DM_DFCWF_E_USER_LIMIT");
		add(1315, "DM_DFCWF_E_NO_USER");
		add(1316, "DM_DFCWF_E_NO_OBJECT");
		add(1317, "DM_DFCWF_E_START_FAILED");
		add(1318, "DM_DFCWF_E_INVALID_GROUP");
		add(1319, "DM_DFCWF_E_MISSING_TEMPLATE");
		add(1320, "DM_DFCWF_E_BAD_OBJECT");
		add(1321, "DM_DFCWF_E_BAD_TEMPLATE");
		add(1344, "DM_DFCBP_E_ALIAS_ALREADY_EXISTS");
		add(1345, "DM_DFCBP_E_ALIAS_NOT_EXIST");
		add(1408, "DM_DFCCTXTMGR_E_GETCONTEXT");
		add(1536, "DM_VALIDATION_E_ERROR");
		add(1557, "DM_VALIDATION_E_EXPR");
		add(1586, "DM_VALIDATION_E_OBJ_EXPR");
		add(1553, "DM_VALIDATION_E_USE_VALUE_ASST");
		add(1554, "DM_VALIDATION_E_EXCESS_LEN");
		add(1555, "DM_VALIDATION_E_DATATYPE");
		add(1556, "DM_VALIDATION_E_FORMAT");
		add(1552, "DM_VALIDATION_E_ATTR_RULES");
		add(1558, "DM_VALIDATION_E_ATTR_RULES_NO_VAL");
		add(1584, "DM_VALIDATION_E_OBJ_RULES");
		add(1585, "DM_VALIDATION_E_OBJ_NULL_DATA");
		add(3584, "DM_EXPR_E_PARSE");
		add(3585, "DM_EXPR_E_PARSE_LOAD_FAIL");
		add(3600, "DM_EXPR_E_EVALUATE");
		add(3601, "DM_EXPR_E_EVALUATOR_LOAD_FAIL");
		add(1792, "DM_DFCQB_FILE_ERROR");
		add(1793, "DM_DFCQB_NO_PATH_SPECIFIED");
		add(1794, "DM_DFCQB_BAD_TIME_PATTERN");
		add(1795, "DM_DFCQB_INTERNAL_ERROR");
		add(2048, "DFC_E_BAD_FULL_FORMAT");
		// These ids lack the DM_ prefix, so only exact matches reach codes 2816 to 2829; any other
		// unknown id of this form falls back to 255.
		add(2816, "errorNoPermissionToDetectExistanceOfFile");
		add(2817, "errorFileDoesNotExist");
		add(2818, "errorFileIsActuallyADirectory");
		add(2819, "errorNoPermissionToOpenFileWithReadAccess");
		add(2820, "errorReadingFile");
		add(2821, "errorCorruptedFile");
		add(2822, "errorNoPermissionToOpenExistingFileWithWriteAccess");
		add(2823, "errorWritingToExistingFile");
		add(2824, "errorNoPermissionToCreateFile");
		add(2825, "errorWritingToNewFile");
		add(2826, "errorNoPermissionToDetectExistanceOfDirectory");
		add(2827, "errorDirectoryDoesNotExist");
		add(2828, "errorDirectoryIsActuallyAFile");
		add(2829, "errorNoPermissionToCreateDirectory");
		add(3072, "DM_DFCSP_RULE_VALIDATION_ERROR");
		add(3073, "DM_DFCSP_RF_NO_ATTRIBUTE");
		add(3074, "DM_DFCSP_RF_NO_DATA_TYPE");
		add(3075, "DM_DFCSP_RF_NO_RELATION_OP");
		add(3076, "DM_DFCSP_RF_NO_VALUE");
		add(3077, "DM_DFCSP_RF_TYPE_OP_MISMATCH");
		add(3078, "DM_DFCSP_RL_NO_FACTORS");
		add(3079, "DM_DFCSP_RL_NO_STORAGE");
		add(3080, "DM_DFCSP_RL_NO_LOGIC_OP");
		add(3081, "DM_DFCSP_RL_FACTORS_OPS_MISMATCH");
		add(3088, "DM_DFCSP_NO_RULES");
		add(3089, "DM_DFCSP_INVALID_CUSTOM_RULE");
		add(3104, "DM_DFCSP_RELATION_EXISTS_ERROR");
		add(3105, "DM_DFCSP_STORAGE_POLICY_NOT_SAVED_ERROR");
		add(3106, "DM_DFCSP_NOT_SUBTYPE_OF_SYSOBJECT_ERROR");
		add(3107, "DM_DFCSP_RULES_NOT_RENDERED_ERROR");
		add(3120, "DM_DFCSP_STORAGE_POLICY_ERROR");
		add(3602, "DM_DFC_EXCEPTION_CANNOT_CHANGE_OWN_XPRIVILEGE");
		add(6401, "DFC_BOF_SERVICE_NOT_FOUND");
		add(6402, "DM_VEL_INSTANTIATION_ERROR");
		add(6403, "DM_VEL_DBOR_IO_ERROR");
		// This id contains a space and has no DM_ prefix, yet it still maps to 6404, because the
		// exact lookup runs before the prefix check.
		add(6404, "Principal error");
		add(6405, "DFC_SESSION_AUTHENTICATION_FAILURE");
		add(6406, "DFC_BOF_WRONG_IDENTITY");
		add(6407, "DM_VEL_DBOR_NOT_FOUND");
	}
}
