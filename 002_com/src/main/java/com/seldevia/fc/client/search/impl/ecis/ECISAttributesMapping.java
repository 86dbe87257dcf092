/*
 * Translates attribute names between two naming schemes through two static lookup tables that the
 * static initializer fills once. Each pair is stored in both directions, so dfcToEcis and
 * ecisToDfc undo each other for the registered names. Any unregistered name passes through
 * unchanged.
 */
package com.seldevia.fc.client.search.impl.ecis;

import com.seldevia.fc.client.search.impl.IDfSearchConstants;

import java.util.HashMap;
import java.util.Map;

import xtrim.data.DataConstants;

public class ECISAttributesMapping {

   private static Map dfcToEcisTable;
   private static Map ecisToDfcTable;

   private static final String ATTR_ECIS_TITLE = "title";
   private static final String ATTR_ECIS_AUTHOR = "author";
   private static final String ATTR_ECIS_DATE = "date";
   private static final String ATTR_ECIS_SIZE = "size";
   private static final String ATTR_ECIS_BODY = "body";
   private static final String ATTR_ECIS_FORMAT= "format";
   private static final String ATTR_ECIS_CREATIONDATE = "creation_date";
   private static final String ATTR_ECIS_MODIFIER = "modifier";

   /**
    * For example, "object_name" yields "title", while an unregistered "foo" comes back as "foo"; a
    * null name finds no entry and returns null.
    */
   public static String dfcToEcis (String name) {
      String ret = null;
      ret = (String) dfcToEcisTable.get(name);
      if (ret != null)
          return ret;
      else return name;
   }

   public static String ecisToDfc (String name) {
      String ret = null;
      ret = (String) ecisToDfcTable.get(name);
      if (ret != null)
          return ret;
      else return name;
   }

   static {
      // Eleven pairs are registered below, which fits within the initial capacity of 15.
      dfcToEcisTable = new HashMap(15);
      ecisToDfcTable = new HashMap(15);

      //score
      addMapping("score", DataConstants.SCORE_ATTRIBUTE_LABEL);
      //source
      addMapping("r_source", DataConstants.SOURCE_ATTRIBUTE_LABEL); 
      //title
      addMapping("object_name", ATTR_ECIS_TITLE);
      //lastModDate
      addMapping("r_modify_date", ATTR_ECIS_DATE);
      //creationDate
      addMapping("r_creation_date",ATTR_ECIS_CREATIONDATE);
      //author
      addMapping("authors", ATTR_ECIS_AUTHOR);
      //size
      addMapping("r_full_content_size", ATTR_ECIS_SIZE);
      //overview
      addMapping("summary", ATTR_ECIS_BODY);
      //url
      addMapping("url", DataConstants.URL_ATTRIBUTE_LABEL);
      //format
      addMapping(IDfSearchConstants.ATTR_CONTENT_TYPE,ATTR_ECIS_FORMAT);
      //modifier
      addMapping("r_modifier",ATTR_ECIS_MODIFIER);
   }
   /**
    * Reusing a name in a later pair overwrites that entry in one table only, so the two tables
    * would stop being exact inverses.
    */
   private static void addMapping(String dfcName, String ecisName) {
      dfcToEcisTable.put(dfcName, ecisName);
      ecisToDfcTable.put(ecisName, dfcName);
   }
}
