/*
 * Translates between integer admin error codes and DM_ message id strings in both directions. A
 * static initializer fills two HashMaps through add, which writes each pair into both so that they
 * stay inverses; the public methods only read them. Values without an entry are not rejected: an
 * unknown code becomes its decimal string, and that string parses back to the same code.
 */
package com.seldevia.fc.common.admin.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps between legacy integer admin error codes and string message ids.
 */
public class AdminExceptionCompatability
{
   /**
    * Both maps are filled once during class initialization, and the shown methods never change
    * them afterwards.
    */
   private static Map<Integer, String> s_codeToIdMap;
   private static Map<String, Integer> s_idToCodeMap;

   /**
    * Returns string error id for a given integer error code.
    * @param errorCode
    * @return string error id for a given integer error code.
    */
   public static String mapErrorCodeToMessageId(int errorCode)
   {
      // A code with no entry, such as 9999, yields the string "9999" instead of null.
      String result = s_codeToIdMap.get(errorCode);
      if (result != null)
      {
         return result;
      }
      else
      {
         return Integer.toString(errorCode);
      }
   }
   
   /**
    * Returns integer error code for a given string error id.
    * @param messageId
    * @return integer error code for a given string error id.
    */
   public static int mapMessageIdToErrorCode(String messageId)
   {
      try
      {
         // Numeric strings are tried before the map, so "6400" returns 6400 directly, and a
         // fallback string such as "9999" returns 9999.
         return Integer.parseInt(messageId);
      }
      catch(NumberFormatException e)
      {
         // Reached only for non-numeric ids: "DM_STORE_EXIST" maps to 6434, while an unmapped
         // "DM_OTHER" gives 256 and "OTHER" gives 255.
         Integer integer = s_idToCodeMap.get(messageId);
         if (integer != null)
            return integer;
         else
         {
            // Unmapped ids fall back to a generic code, depending on the "DM_" prefix
            if (messageId.startsWith("DM_"))
               return 256;
            else
               return 255;
         }
      }
   }
   
   /**
    * Keeps the two maps consistent by writing each pair into both. Reusing a code or id would
    * overwrite only one side and leave the old reverse entry in place.
    */
   private static void add(int errorCode, String messageId)
   {
      s_codeToIdMap.put(errorCode, messageId);
      s_idToCodeMap.put(messageId, errorCode);
   }
   
   /**
    * Runs once when the class is loaded, before any static method can read the maps. The order of
    * the add calls does not matter, which is why 6409 can come before 6408.
    */
   static
   {
      s_codeToIdMap = new HashMap<Integer, String>();
      s_idToCodeMap = new HashMap<String, Integer>();
      
      add(6400, "DM_NON_SYSTEM_DEFAULT_ACL");
      add(6401, "DM_USER_NAME_NOT_SET");
      add(6402, "DM_NOT_ENOUGH_PRIV"); 
      add(6403, "DM_SAME_USER_EXIST"); 
      add(6404, "DM_ACL_DOMAIN_NOT_SET"); 
      add(6405, "DM_USER_HAS_ACTIVE_SESSION"); 
      add(6406, "DM_USER_OS_NAME_NOT_SET"); 
      add(6407, "DM_USER_ADDRESS_NOT_SET"); 
      add(6409, "DM_JOB_NOT_FOUND"); 
      add(6408, "DM_INVALID_IMPORT_FILE_FOMRAT"); 
      add(6410, "DM_SET_ACL_NAME_ERROR"); 
      add(6411, "DM_SET_DEF_PERMIT_ERROR"); 
      add(6412, "DM_SET_USER_NAME_ERROR"); 
      add(6413, "DM_SAME_GROUP_EXISTS"); 
      add(6414, "DM_GROUP_NOT_EXIST"); 
      add(6415, "DM_RENAME_GROUP_JOB_NOT_FOUND");
      add(6416, "DM_SET_HOME_DOCBASE_ERROR"); 
      add(6417, "DM_USER_OS_DOMAIN_NOT_SET"); 
      add(6418, "DM_OBJECT_TYPE_NOT_EXISTS");
      add(6419, "DM_ATTRIBUTE_NOT_EXISTS"); 
      add(6420, "DM_PARAMETER_NOT_SET"); 
      add(6421, "DM_UNCOGNIZED_COMMAND_TYPE"); 
      add(6422, "DM_ATTRIBUTE_ALREADY_EXISTS");
      add(6423, "DM_TYPE_ALREADY_SAVED"); 
      add(6424, "DM_ATTRIBUTE_ALREADY_SAVED");
      add(6425, "DM_DROP_INHERITED_ATTR");
      add(6426, "DM_UNSUPPORTED_ON_EXIST_STORAGE"); 
      add(6427, "DM_METHOD_NAME_NOT_SET"); 
      add(6428, "DM_METHOD_NAME_NOT_VALID"); 
      add(6429, "DM_LOCATION_NAME_NOT_FOUND");
      add(6430, "DM_STORE_NOT_FOUND"); 
      add(6431, "DM_GET_FILE_FAILED"); 
      add(6432, "DM_VALUE_CANNOT_BLANK"); 
      add(6433, "DM_DEFUALT_VALUE_NOT_FOUND");
      add(6434, "DM_STORE_EXIST"); 
      add(6435, "DM_MOUNT_POINT_EXIST");
      add(6436, "DM_TYPE_NOT_FOUND");
      add(6437, "DM_SAME_METHOD_EXISTS"); 
      add(6438, "DM_INVALID_METHOD_TIMEOUT"); 
      add(6439, "DM_USER_GROUP_NOT_SET"); 
      add(6440, "DM_ACL_NAME_NOT_SET"); 
      add(6441, "DM_LOCATION_NOT_SET");
      add(6442, "DM_START_DATE_NOT_SET"); 
      add(6443, "DM_STORE_NAME_NOT_SET"); 
      add(6444, "DM_LINK_LOCATION_NOT_SET");
      add(6445, "DM_COMPONENTS_NOT_SET"); 
      add(6446, "DM_LOCATION_EXISTS"); 
      add(6447, "DM_FILE_SYSTEM_PATH_NOT_SET");
      add(6448, "DM_LOCATION_NAME_NOT_SET");
      add(6449, "DM_MOUNT_POINT_NAME_NOT_SET"); 
      add(6450, "DM_STOP_CURRENT_SERVER_PROHIBITED");
      add(6451, "DM_WRITE_FEDERATION_LOG_FAIL");
      add(6452, "DM_EVENT_NOT_DEFINED"); 
   }
}
