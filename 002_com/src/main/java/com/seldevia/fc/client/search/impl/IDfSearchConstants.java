/*
 * Holds attribute names used as string keys by search code; some are literals and others are taken
 * from DfDocbaseConstants, so those stay equal to the names defined there.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.common.DfDocbaseConstants;

/**
 * Interface fields are implicitly public static final, so a class implementing this interface can
 * use each name unqualified; the abstract modifier adds nothing for an interface.
 */
public abstract interface IDfSearchConstants {
  public static final String ATTR_SOURCE = "r_source";
  public static final String ATTR_ADDITIONAL_SOURCE = "r_additional_sources";
  public static final String ATTR_SEQ_NUMBER = "r_seqNumber";
  public static final String ATTR_GLOBAL_SEQ_NUMBER = "r_globalSeqNumber";
  public static final String ATTR_COLLECT_DATE = "r_collect_date";
  public static final String ATTR_URL = "url";
  public static final String ATTR_SCORE = "score";
  /**
   * Points at the shared constant instead of repeating a literal, so a change there changes this
   * key too.
   */
  public static final String ATTR_OBJECT_ID = DfDocbaseConstants.R_OBJECT_ID;
  public static final String ATTR_OBJECT_NAME = "object_name";
  public static final String ATTR_MODIFIED_DATE = "r_modify_date";
  public static final String ATTR_CONTENT_SIZE = "r_full_content_size";
  public static final String ATTR_CONTENT_TYPE = DfDocbaseConstants.A_CONTENT_TYPE;
  public static final String ATTR_SUMMARY = "summary";
  public static final String ATTR_AUTHORS = "authors";
  public static final String ATTR_KEYWORDS = "keywords";
  public static final String ATTR_OBJECT_TYPE = DfDocbaseConstants.R_OBJECT_TYPE;
  public static final String ATTR_LINK_CNT = DfDocbaseConstants.R_LINK_CNT;
  public static final String ATTR_IS_VIRTUAL = DfDocbaseConstants.R_IS_VIRTUAL_DOC;
  public static final String ATTR_IS_REFERENCE = "i_is_reference";
  public static final String ATTR_FRZN_ASSEMBLY = DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY;
  public static final String ATTR_IS_REPLICA = "i_is_replica";
}
