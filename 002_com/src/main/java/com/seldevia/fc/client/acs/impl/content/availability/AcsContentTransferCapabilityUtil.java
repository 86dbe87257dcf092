/*
 * Decides whether a content transfer capability is enabled for a sys object at a network location
 * by consulting the docbase ACS config. Read and write depend only on that config. Asynchronous
 * write and predictive caching also need a matching BOCS entry at that location, which is checked
 * through ContentTransferCapabilityHelper.
 */
package com.seldevia.fc.client.acs.impl.content.availability;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.DfContentTransferCapabilities;
import com.seldevia.fc.client.acs.IDfContentTransferCapability;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.common.DfException;

public class AcsContentTransferCapabilityUtil
{
  public static boolean isEnabled(IDocbaseAcsConfig docbaseAcsConfig, String networkLocationIdentifier, IDfContentTransferCapability capability, IDfSysObject object)
    throws DfException
  {
    // Capabilities are matched by reference, so only these four constant instances are recognised.
    if (capability == DfContentTransferCapabilities.READ)
      return docbaseAcsConfig.isDistributedReadEnabled(object);
    if (capability == DfContentTransferCapabilities.WRITE)
      return docbaseAcsConfig.isDistributedWriteEnabled(object);
    if (capability == DfContentTransferCapabilities.ASYNCHRONOUS_WRITE)
      return (docbaseAcsConfig.isAsynchronousDistributedWriteEnabled(object)) && (ContentTransferCapabilityHelper.isAsynchWriteBocsAvailable(docbaseAcsConfig.getDocbaseName(), networkLocationIdentifier));
    if (capability == DfContentTransferCapabilities.PREDICTIVE_CACHING)
      return (docbaseAcsConfig.isPredictiveCachingEnabled(object)) && (ContentTransferCapabilityHelper.isBocsAvailable(docbaseAcsConfig.getDocbaseName(), networkLocationIdentifier));

    // Any other capability, including null, is rejected with an exception rather than treated as
    // disabled.
    throw new IllegalArgumentException("Unsupported capability=" + capability);
  }

  private AcsContentTransferCapabilityUtil()
  {
  }
}
