/*
 * Value type names for the full-text XML, covering undefined, boolean, double, ID, string, integer
 * and time, which is written as dmdate; the class cannot be instantiated.
 */
package com.seldevia.fc.client.fulltext.internal;

public class DfFtXmlTypeNames
{
  public static final String UNDEF = "dmundef";
  public static final String BOOLEAN = "dmbool";
  public static final String DOUBLE = "dmdouble";
  public static final String ID = "dmid";
  public static final String STRING = "dmstring";
  public static final String INTEGER = "dmint";
  public static final String TIME = "dmdate";

  private DfFtXmlTypeNames()
  {
  }
}
