/*
 * Keeps one shared cache of typed data keyed by object id, sized from the object cache preference,
 * and marks each entry read-only as it is stored.
 */
package com.seldevia.fc.client.impl.objectmanager;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.caching.CacheManager;

/**
 * Caches persistent data by object id. Cached data is made read-only.
 */
final class PersistentDataCache
{

  public static PersistentDataCache getInstance()
  {
    return s_singleton;
  }

  private PersistentDataCache()
  {
    m_cacheManager = new CacheManager(DfPreferences.getInstance().getObjectCacheSize());
  }

  public void put(IDfId id, ITypedData data)
  {
    // The caller's own data object is marked read-only before it is stored.
    data.setReadOnly(true);
    m_cacheManager.put(id, data);
  }

  public ITypedData get(IDfId id)
  {
    return (ITypedData) m_cacheManager.get(id);
  }

  public void remove(IDfId id)
  {
    m_cacheManager.remove(id);
  }

  private CacheManager m_cacheManager;

  /**
   * Built once when the class loads, so the cache size preference is read only at that time.
   */
  private static PersistentDataCache s_singleton = new PersistentDataCache();
}
