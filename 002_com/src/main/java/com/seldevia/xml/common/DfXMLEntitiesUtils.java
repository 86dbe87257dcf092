package com.seldevia.xml.common;

import com.seldevia.fc.common.DfUtil;

public class DfXMLEntitiesUtils
{

  public static final String s_amp = "&amp;";
  public static final String s_apos = "&apos;";
  public static final String s_gt = "&gt;";
  public static final String s_lt = "&lt;";
  public static final String s_quot = "&quot;";

  /////char references
  public static final String s_ampCharRef = "&#38;";
  public static final String s_gtCharRef = "&#62;";
  public static final String s_ltCharRef = "&#60;";
  public static final String s_aposCharRef = "&#39;";
  public static final String s_quotCharRef = "&#34;";

  public static final String s_ampChar = "&";
  public static final String s_gtChar = ">";
  public static final String s_ltChar = "<";
  public static final String s_aposChar = "\'";
  public static final String s_quotchar = "\"";

  /**
   * Static helpers only, so no instances.
   */
  private DfXMLEntitiesUtils()
  {

  }

  /**
   * Decodes the five predefined entities and their decimal references. Hex forms such as &#x3E;
   * stay as they are. A null value throws NullPointerException.
   */
  public static String replaceCharReference(String val)
  {
    // Text without '&' holds no reference, so it is returned unchanged.
    if (val.indexOf('&') !=-1)
    {
      // Example: "&amp;lt;" becomes "&lt;", not "<", because &lt; is replaced before &amp; turns
      // into '&'.
      val = DfUtil.searchAndReplace(val,s_gt,s_gtChar);
      val = DfUtil.searchAndReplace(val,s_gtCharRef,s_gtChar);
      
      val = DfUtil.searchAndReplace(val,s_lt,s_ltChar);
      val = DfUtil.searchAndReplace(val,s_ltCharRef,s_ltChar);
     
      val = DfUtil.searchAndReplace(val,s_apos,s_aposChar);
      val = DfUtil.searchAndReplace(val,s_aposCharRef,s_aposChar);
      
      val = DfUtil.searchAndReplace(val,s_quot,s_quotchar);
      val = DfUtil.searchAndReplace(val,s_quotCharRef,s_quotchar);

      // ampersands last, so an escaped entity is not decoded twice
      val = DfUtil.searchAndReplace(val,s_amp,s_ampChar);
      val = DfUtil.searchAndReplace(val,s_ampCharRef,s_ampChar);
    }
    return val;
  }
}
