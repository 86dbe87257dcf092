/*
 * Text values for true and false in the full-text XML, in a class that cannot be instantiated.
 */
package com.seldevia.fc.client.fulltext.internal;

public class DfFtXmlBooleanValueNames
{
  public static final String TRUE = "true";
  public static final String FALSE = "false";

  private DfFtXmlBooleanValueNames()
  {
  }
}
