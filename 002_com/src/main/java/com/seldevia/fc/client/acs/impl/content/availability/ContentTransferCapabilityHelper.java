/*
 * Scans the cached BOCS configs for a docbase and network location and reports whether any entry's
 * ACS server allows reads or, in the second method, asynchronous writes. Both methods use the same
 * registry lookup and stop at the first matching entry.
 */
package com.seldevia.fc.client.acs.impl.content.availability;

import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfoPlus;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.GlobalRegistryAcsCache;
import com.seldevia.fc.common.DfException;

import java.util.Iterator;

class ContentTransferCapabilityHelper
{
  private ContentTransferCapabilityHelper()
  {
  }

  static boolean isBocsAvailable(String docbaseName, String networkLocationIdentifier)
    throws DfException
  {
    // A null location, or a null iterator from the cache, yields false without an exception.
    if (networkLocationIdentifier != null)
    {
      Iterator bocsInfoPlusIterator = GlobalRegistryAcsCache.getAllBocsConfigs().getBocsInfoPlusIterator(docbaseName, networkLocationIdentifier);
      if (bocsInfoPlusIterator != null)
      {
        while (bocsInfoPlusIterator.hasNext())
        {
          BocsInfoPlus bocsInfoPlus = (BocsInfoPlus)bocsInfoPlusIterator.next();
          // Returns on the first read-enabled entry, so with three entries where only the second
          // is enabled, the third is never examined.
          if (bocsInfoPlus.getAcsServerBaseInfo().isReadEnabled())
            return true;
        }
      }
    }

    return false;
  }

  static boolean isAsynchWriteBocsAvailable(String docbaseName, String networkLocationIdentifier)
    throws DfException
  {
    if (networkLocationIdentifier != null)
    {
      Iterator bocsInfoPlusIterator = GlobalRegistryAcsCache.getAllBocsConfigs().getBocsInfoPlusIterator(docbaseName, networkLocationIdentifier);
      if (bocsInfoPlusIterator != null)
      {
        while (bocsInfoPlusIterator.hasNext())
        {
          BocsInfoPlus bocsInfoPlus = (BocsInfoPlus)bocsInfoPlusIterator.next();
          // Same scan as isBocsAvailable, but this one tests the asynchronous write flag instead.
          if (bocsInfoPlus.getAcsServerBaseInfo().isAsynchWriteEnabled())
            return true;
        }
      }
    }

    return false;
  }
}
