package com.seldevia.xml.common;

/**
 *
 * Subelement option constants used by the XML classes.
 *
 */
public interface DfXMLConstants {

  /**
   * Options widen in order: nothing, content only, then content with markup.
   */
  public final static int SUBELEMENT_OPTION_NONE = 0;
  public final static int SUBELEMENT_OPTION_INCLUDE_CONTENT = 1;
  public final static int SUBELEMENT_OPTION_INCLUDE_CONTENT_AND_MARKUP = 2;

}
