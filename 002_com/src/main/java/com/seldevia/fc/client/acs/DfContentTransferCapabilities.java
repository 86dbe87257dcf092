/*
 * Holds the four shared transfer capability instances, each taken once from the factory when the
 * class is initialized; the private constructor leaves these static fields as the only way to
 * reach them.
 */
package com.seldevia.fc.client.acs;

import com.seldevia.fc.client.acs.impl.internal.DfContentTransferCapabilityFactory;

public class DfContentTransferCapabilities
{
  public static final IDfContentTransferCapability READ = DfContentTransferCapabilityFactory.getReadCapability();

  public static final IDfContentTransferCapability WRITE = DfContentTransferCapabilityFactory.getWriteCapability();

  public static final IDfContentTransferCapability ASYNCHRONOUS_WRITE = DfContentTransferCapabilityFactory.getAsynchronousWriteCapability();

  public static final IDfContentTransferCapability PREDICTIVE_CACHING = DfContentTransferCapabilityFactory.getPredictiveCachingCapability();

  private DfContentTransferCapabilities()
  {
  }
}
