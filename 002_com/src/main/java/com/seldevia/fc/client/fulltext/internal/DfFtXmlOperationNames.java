/*
 * Operation names for the full-text XML: add, update and delete, in a class that cannot be
 * instantiated.
 */
package com.seldevia.fc.client.fulltext.internal;

public class DfFtXmlOperationNames
{
  public static final String ADD = "add";
  public static final String UPDATE = "update";
  public static final String DELETE = "delete";

  private DfFtXmlOperationNames()
  {
  }
}
