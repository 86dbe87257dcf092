/*
 * Keeps a fixed two-way table between numeric error codes and their message-id names, built once
 * when the class initializes. The static block passes every pair through add, which writes both
 * maps, so each lookup method is a single map read with a fallback. mapErrorCodeToMessageId turns
 * an unknown code into its decimal text. mapMessageIdToErrorCode parses numeric text before it
 * consults the names, and otherwise yields 255. Because numeric text parses back to the same
 * number, an unknown code survives a round trip through both methods.
 */
package com.seldevia.fc.common;

import java.util.HashMap;
import java.util.Map;

public class DfExceptionCompatability
{
  /**
   * Holds the code-to-name direction. It is declared before the static block so it already exists
   * when add runs there. Static initializers run in text order, and moving these fields below the
   * block would leave them null during add.
   */
  private static Map s_codeToIdMap = new HashMap();
  /**
   * Holds the name-to-code direction. When two names share a code, both names stay here pointing
   * at that code, while the code map keeps only the name added last.
   */
  private static Map s_idToCodeMap = new HashMap();

  /**
   * These three are passed as plain ints. -65535 lies below the short minimum of -32768, so a
   * short cast like the ones below would alter it.
   */
  public static final int DM_API_E_BADID = -65535;
  public static final int DM_API_E_BADATTRNAME = -65534;
  public static final int DM_API_E_BADATTRINDX = -65533;

  static 
  {
    add(DM_API_E_BADID, "DM_API_E_BADID");
    add(DM_API_E_BADATTRNAME, "DM_API_E_BADATTRNAME");
    add(DM_API_E_BADATTRINDX, "DM_API_E_BADATTRINDX");

    // Every short cast below wraps a value between 0 and 6407, which is inside the short range, so
    // the cast leaves it unchanged and add receives the same int.
    add((short) 255, "DM_DFC_E_UNDEFINED");
    add((short) 0, "DM_NOTDFC_E_EXTERNAL");
    add((short) 1, "DM_NOTDFC_E_JAVA");

    // Re-adding 255 under the same name rewrites both maps with identical entries and changes
    // nothing.
    add((short) 255, "DM_DFC_E_UNDEFINED");
    add((short) 256, "DM_DFC_E_SERVER");

    add((short) 512, "DM_DFC_E_NOT_SUPPORTED");
    add((short) 513, "DM_DFC_E_BAD_VALUE");
    add((short) 514, "DM_DFC_E_CLASS_NOT_FOUND");
    add((short) 515, "DM_DFC_E_BAD_CLASS");
    add((short) 516, "DM_DFC_E_INIT_ERROR");
    add((short) 517, "DM_DFC_E_INIT_DMCL");
    add((short) 518, "DM_DFC_E_BAD_INDEX");
    add((short) 519, "DM_DFC_E_NOT_SUPPORTED_BY_SERVER");

    add((short) 544, "DM_DFC_E_TYPE_MISMATCH");
    add((short) 545, "DM_DFC_E_TYPE_MISMATCH_ADD");
    add((short) 546, "DM_DFC_E_TYPE_MISMATCH_GET");
    add((short) 547, "DM_DFC_E_TYPE_MISMATCH_COMP");

    add((short) 548, "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_IDFID_EXPECTED");
    add((short) 549, "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_STRING_EXPECTED");
    add((short) 550, "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_IDFLIST_EXPECTED");
    add((short) 551, "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_BOOLEAN_EXPECTED");
    add((short) 552, "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_INTEGER_EXPECTED");

    add((short) 553, "DM_DFC_EXCEPTION_SYS_OBJECT_ALREADY_EXISTS");

    add((short) 560, "DM_DFC_EXCEPTION_CANNOT_CHANGE_OBJECT_TYPE");
    add((short) 561, "DM_DFC_EXCEPTION_CANNOT_CHANGE_LOCK_STATUS");
    add((short) 562, "DM_DFC_EXCEPTION_CANNOT_CHANGE_VIRTUAL_DOC_STATUS");
    add((short) 563, "DM_DFC_EXCEPTION_CANNOT_CHANGE_REFERENCE_STATUS");
    add((short) 564, "DM_DFC_EXCEPTION_CANNOT_CHANGE_FROZEN_ASSEMBLY_STATUS");
    add((short) 565, "DM_DFC_EXCEPTION_CANNOT_CHANGE_LINK_CNT");
    add((short) 566, "DM_DFC_EXCEPTION_CANNOT_CHANGE_OBJECT_ID");
    add((short) 567, "DM_DFC_EXCEPTION_CANNOT_CHANGE_CHRONICLE_ID");
    add((short) 580, "DM_DFC_EXCEPTION_CANNOT_CHANGE_ASSEMBLED_FROM_ID");
    add((short) 568, "DM_DFC_EXCEPTION_CANNOT_CHANGE_VERSION_LABELS");

    add((short) 593, "DM_DFC_EXCEPTION_CANNOT_CHANGE_IMMUTABLE_ATTRIBUTE");
    add((short) 594, "DM_DFC_EXCEPTION_CANNOT_CHANGE_INTERNAL_ATTRIBUTE");
    add((short) 595, "DM_DFC_EXCEPTION_CANNOT_CHANGE_ATTRIBUTE");

    add((short) 596, "DM_DFC_E_PATH_NOT_FOUND");

    add((short) 569, "DM_DFC_EXCEPTION_REPEATING_ATTRIBUTE_NOT_SET");

    add((short) 579, "DM_DFC_EXCEPTION_CANNOT_CHANGE_CONTENT_SIZE");
    add((short) 576, "DM_DFC_EXCEPTION_MANDATORY_ATTRIBUTES_MISSING");
    add((short) 577, "DM_DFC_EXCEPTION_OBJECT_TYPE_MISMATCH");
    add((short) 578, "DM_DFC_EXCEPTION_OBJECT_ID_MISMATCH");

    add((short) 582, "DM_DFC_E_NOT_SUPPORTED_FOR_MODIFYING_SYSOBJECT_ATTRS");
    add((short) 583, "DM_DFC_E_NOT_SUPPORTED_FOR_SETTING_SYSOBJECT_ATTRIBUTE");
    add((short) 584, "DM_DFC_E_NOT_SUPPORTED_FOR_GETTING_SYSOBJECT_ATTRIBUTE");

    // 584 was just registered under another name. After this line mapErrorCodeToMessageId(584)
    // returns DM_DFC_E_OBJECT_DISCONNECTED, while both names still map to 584. Code 599 below
    // behaves the same way.
    add((short) 584, "DM_DFC_E_OBJECT_DISCONNECTED");
    add((short) 585, "DM_DFC_E_OBJECT_NOT_INITIALIZED");
    add((short) 598, "DM_DFC_E_TYPE_NOT_FOUND");
    add((short) 599, "DM_DFC_E_NOT_PROGRAMMATIC");
    add((short) 599, "DM_DFC_E_RD_NO_SAVED_CONTENT");
    add((short) 600, "DM_DFC_E_RD_STORE_NOT_RETENTION_ENABLED");

    add((short) 768, "DM_DFCRM_E_OBJCARR_ERROR");

    add((short) 1024, "DM_DFCSESS_E_DISCONNECTED");
    add((short) 1025, "DM_DFCSESS_E_ILLEGAL_OP");
    add((short) 1026, "DM_DFCSESS_E_FAILED");
    add((short) 1027, "DM_DFCSESS_E_FAILED_EX");
    add((short) 1029, "DM_DFCSESS_E_BAD_ADOPT_SESSID");
    add((short) 1030, "DM_DFC_E_INVALID_OPER_ON_MANAGED_SESSION");

    add((short) 1280, "DM_DFCCOLL_E_BAD_STATE");
    add((short) 1281, "DM_DFCCOLL_E_BAD_QUERY_TYPE");

    add((short) 1312, "DM_DFCWF_E_APPEND_NOTE");
    add((short) 1314, "DM_DFCWF_E_USER_LIMIT");
    add((short) 1315, "DM_DFCWF_E_NO_USER");
    add((short) 1316, "DM_DFCWF_E_NO_OBJECT");
    add((short) 1317, "DM_DFCWF_E_START_FAILED");
    add((short) 1318, "DM_DFCWF_E_INVALID_GROUP");
    add((short) 1319, "DM_DFCWF_E_MISSING_TEMPLATE");
    add((short) 1320, "DM_DFCWF_E_BAD_OBJECT");
    add((short) 1321, "DM_DFCWF_E_BAD_TEMPLATE");

    add((short) 1344, "DM_DFCBP_E_ALIAS_ALREADY_EXISTS");
    add((short) 1345, "DM_DFCBP_E_ALIAS_NOT_EXIST");

    add((short) 1408, "DM_DFCCTXTMGR_E_GETCONTEXT");

    add((short) 1536, "DM_VALIDATION_E_ERROR");
    add((short) 1557, "DM_VALIDATION_E_EXPR");
    add((short) 1586, "DM_VALIDATION_E_OBJ_EXPR");
    add((short) 1553, "DM_VALIDATION_E_USE_VALUE_ASST");
    add((short) 1554, "DM_VALIDATION_E_EXCESS_LEN");
    add((short) 1555, "DM_VALIDATION_E_DATATYPE");
    add((short) 1556, "DM_VALIDATION_E_FORMAT");
    add((short) 1552, "DM_VALIDATION_E_ATTR_RULES");
    add((short) 1558, "DM_VALIDATION_E_ATTR_RULES_NO_VAL");
    add((short) 1584, "DM_VALIDATION_E_OBJ_RULES");
    add((short) 1585, "DM_VALIDATION_E_OBJ_NULL_DATA");

    add((short) 3584, "DM_EXPR_E_PARSE");
    add((short) 3585, "DM_EXPR_E_PARSE_LOAD_FAIL");
    add((short) 3600, "DM_EXPR_E_EVALUATE");
    add((short) 3601, "DM_EXPR_E_EVALUATOR_LOAD_FAIL");

    add((short) 1792, "DM_DFCQB_FILE_ERROR");
    add((short) 1793, "DM_DFCQB_NO_PATH_SPECIFIED");
    add((short) 1794, "DM_DFCQB_BAD_TIME_PATTERN");
    add((short) 1795, "DM_DFCQB_INTERNAL_ERROR");

    add((short) 2048, "DFC_E_BAD_FULL_FORMAT");

    // The hex codes 0xB00 through 0xB0D equal 2816 through 2829.
    add((short) (0xB00), "errorNoPermissionToDetectExistanceOfFile");
    add((short) (0xB01), "errorFileDoesNotExist");
    add((short) (0xB02), "errorFileIsActuallyADirectory");
    add((short) (0xB03), "errorNoPermissionToOpenFileWithReadAccess");
    add((short) (0xB04), "errorReadingFile");
    add((short) (0xB05), "errorCorruptedFile");
    add((short) (0xB06), "errorNoPermissionToOpenExistingFileWithWriteAccess");
    add((short) (0xB07), "errorWritingToExistingFile");
    add((short) (0xB08), "errorNoPermissionToCreateFile");
    add((short) (0xB09), "errorWritingToNewFile");
    add((short) (0xB0A), "errorNoPermissionToDetectExistanceOfDirectory");
    add((short) (0xB0B), "errorDirectoryDoesNotExist");
    add((short) (0xB0C), "errorDirectoryIsActuallyAFile");
    add((short) (0xB0D), "errorNoPermissionToCreateDirectory");

    add((short) 3072, "DM_DFCSP_RULE_VALIDATION_ERROR");
    add((short) 3073, "DM_DFCSP_RF_NO_ATTRIBUTE");
    add((short) 3074, "DM_DFCSP_RF_NO_DATA_TYPE");
    add((short) 3075, "DM_DFCSP_RF_NO_RELATION_OP");
    add((short) 3076, "DM_DFCSP_RF_NO_VALUE");
    add((short) 3077, "DM_DFCSP_RF_TYPE_OP_MISMATCH");
    add((short) 3078, "DM_DFCSP_RL_NO_FACTORS");
    add((short) 3079, "DM_DFCSP_RL_NO_STORAGE");
    add((short) 3080, "DM_DFCSP_RL_NO_LOGIC_OP");
    add((short) 3081, "DM_DFCSP_RL_FACTORS_OPS_MISMATCH");
    add((short) 3088, "DM_DFCSP_NO_RULES");
    add((short) 3089, "DM_DFCSP_INVALID_CUSTOM_RULE");
    add((short) 3104, "DM_DFCSP_RELATION_EXISTS_ERROR");
    add((short) 3105, "DM_DFCSP_STORAGE_POLICY_NOT_SAVED_ERROR");
    add((short) 3106, "DM_DFCSP_NOT_SUBTYPE_OF_SYSOBJECT_ERROR");
    add((short) 3107, "DM_DFCSP_RULES_NOT_RENDERED_ERROR");
    add((short) 3120, "DM_DFCSP_STORAGE_POLICY_ERROR");

    add((short) 3602, "DM_DFC_EXCEPTION_CANNOT_CHANGE_OWN_XPRIVILEGE");
    add((short) 3602, "DM_DFC_EXCEPTION_CANNOT_CHANGE_OWN_XPRIVILEGE");

    add((short) 6401, "DM_VEL_SERVICE_NOT_FOUND");
    add((short) 6402, "DM_VEL_INSTANTIATION_ERROR");
    add((short) 6403, "DM_VEL_DBOR_IO_ERROR");
    // Message ids need not be symbolic. This one contains a space and is still found only by an
    // exact string match.
    add((short) 6404, "Principal error");
    add((short) 6405, "DM_VEL_CANNOT_AUTHENTICATE");
    add((short) 6406, "DM_VEL_IDENTITY_ERROR");
    add((short) 6407, "DM_VEL_DBOR_NOT_FOUND");
  }

  /**
   * Boxing the argument into an Integer lets the lookup match, since Integer keys compare by
   * value. An unknown code comes back as decimal text, for example 9999 gives "9999".
   */
  static String mapErrorCodeToMessageId(int errorCode)
  {
    String result = (String) s_codeToIdMap.get(new Integer(errorCode));
    if (result == null)
    {
      result = Integer.toString(errorCode);
    }
    return result;
  }

  /**
   * Numeric text wins over the names: "512" returns 512 directly and "-65535" returns -65535
   * without touching the map. A null messageId makes parseInt throw NumberFormatException, and
   * HashMap.get(null) then finds no entry, so null and unknown names both give 255.
   */
  static int mapMessageIdToErrorCode(String messageId)
  {
    // Falls back to the code of DM_DFC_E_UNDEFINED
    int result = 255;

    // Try treating the messageId string as an integer
    try
    {
      result = Integer.parseInt(messageId);
    }
    catch (NumberFormatException e)
    {
      // We couldn't treat the messageId string as an integer,
      // so let's try looking it up in our map
      
      Integer code = (Integer) s_idToCodeMap.get(messageId);
      
      // A missing name leaves result at 255, so an unknown name, the text "255" and
      // DM_DFC_E_UNDEFINED all produce the same value.
      if (code != null)
        result = code.intValue();
    }
    
    return result;
  }

  /**
   * Writes both directions with the same boxed Integer, and a later call with an existing code or
   * name replaces the earlier value in that map. It is called only from the static block, so all
   * writes finish during class initialization and the two lookup methods only read.
   */
  private static void add(int errorCode, String messageId)
  {
    Integer errorCodeInteger = new Integer(errorCode);
    s_codeToIdMap.put(errorCodeInteger, messageId);
    s_idToCodeMap.put(messageId, errorCodeInteger);
  }
}
