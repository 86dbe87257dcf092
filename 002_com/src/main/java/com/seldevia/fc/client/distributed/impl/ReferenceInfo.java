/*
 * Holds the reference info strings for dm_reference objects and cannot be instantiated;
 * ReferenceFinder writes the VDM and Replica values as literals.
 */
package com.seldevia.fc.client.distributed.impl;

public final class ReferenceInfo
{
  public static final String LINK = "Link Reference";
  public static final String CHECKOUT = "Checkout Reference";
  public static final String WORKFLOW = "Workflow Reference";
  public static final String ASSEMBLY = "Assembly Reference";
  public static final String VDM = "VDM Reference";
  public static final String REPLICA = "Replica";

  private ReferenceInfo()
  {
  }
}
