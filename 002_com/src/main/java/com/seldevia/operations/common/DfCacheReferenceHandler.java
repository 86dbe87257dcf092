/*
 * Counts references to cache directory paths in a static map. It deletes a directory from disk
 * once its count drops to zero. Both methods lock on the class, so adds and removes from different
 * threads stay consistent.
 */
package com.seldevia.operations.common;

import com.seldevia.operations.impl.DfOpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class DfCacheReferenceHandler
{
  private static final Map<String, Integer> s_cacheReference = new HashMap();

  public static synchronized void addCacheReference(String cacheDir)
  {
    Integer refCnt = s_cacheReference.get(cacheDir);
    if (refCnt == null)
      s_cacheReference.put(cacheDir, Integer.valueOf(1));
    else
      s_cacheReference.put(cacheDir, Integer.valueOf(refCnt.intValue() + 1));
  }

  public static synchronized void removeCacheReference(String cacheDir)
  {
    Integer refCnt = s_cacheReference.get(cacheDir);
    // Removing a path that was never added does nothing, so extra removes cannot make a count
    // negative.
    if (refCnt != null)
    {
      int cnt = refCnt.intValue() - 1;
      if (cnt <= 0)
      {
        // last reference gone: forget the entry and delete the cache directory
        s_cacheReference.remove(cacheDir);

        File file = new File(cacheDir);
        // The delete is skipped when the path is not a directory, for example if it is already
        // gone.
        if (file.isDirectory())
          DfOpUtils.deleteDirRecursively(file);
      }
      else
      {
        s_cacheReference.put(cacheDir, Integer.valueOf(cnt));
      }
    }
  }
}
