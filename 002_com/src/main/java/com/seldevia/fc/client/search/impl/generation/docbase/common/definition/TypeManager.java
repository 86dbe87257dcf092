/*
 * Looks up docbase object types through a session and remembers, per docbase and type name, which
 * lookups returned null, so repeated misses skip the session call. One shared instance is built in
 * the static block and handed out by getTypeManager. The miss set and its last-flush time are both
 * guarded by locking the set. Once more than a minute has passed since the last flush, the whole
 * set is cleared at once rather than entry by entry.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.definition;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.HashSet;
import java.util.Set;

class TypeManager {
  private static TypeManager s_instance;
  // Types known to be missing in a docbase, cleared once per flush period
  private Set<CacheKey>       m_absentTypeCache;
  private long                m_lastCacheFlush;

  /**
   * Equals 60000 ms, the same span getType compares against.
   */
  private static final long   CACHE_FLUSH_PERIOD = 1 * 60 * 1000;

  TypeManager() {
    this.m_absentTypeCache = new HashSet();
    // A zero flush time makes the first getType call clear the set and stamp the current time.
    this.m_lastCacheFlush = 0L;
  }

  public static TypeManager getTypeManager()
  {
    return s_instance;
  }

  public IDfType getType(IDfSession aSession, String typeName)
    throws DfException
  {
    CacheKey key = new CacheKey(aSession.getDocbaseName(), typeName);
    synchronized (this.m_absentTypeCache) {
      // On a flush the contains check is skipped, since the set was just emptied; a flush at t=0
      // means a call at t=60001 flushes again.
      if (System.currentTimeMillis() > this.m_lastCacheFlush + 60000L) {
        this.m_absentTypeCache.clear();
        this.m_lastCacheFlush = System.currentTimeMillis(); } else {
        if (this.m_absentTypeCache.contains(key))
          return null;
      }
    }
    // Runs outside the lock, so other threads can still check the set during a slow session call.
    IDfType type = aSession.getType(typeName);

    if (DfLogger.isDebugEnabled(this)) {
      DfLogger.debug(this, "Getting type " + typeName, null, null);
    }
    synchronized (this.m_absentTypeCache) {
      if (type == null) {
        // Only misses are stored; found types are never cached, so every hit calls the session
        // again.
        this.m_absentTypeCache.add(key);
      }
    }
    return type;
  }

  static
  {
    s_instance = new TypeManager();
  }

  /**
   * Both names take part in equality and hashing, with nulls allowed, so the same type name in two
   * docbases gives two keys.
   */
  private class CacheKey {
    public String docbaseName;
    public String typeName;

    public CacheKey(String docbaseName, String typeName) {
      this.docbaseName = docbaseName;
      this.typeName = typeName;
    }

    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if ((o == null) || (getClass() != o.getClass())) {
        return false;
      }
      TypeManager.CacheKey cacheKey = (TypeManager.CacheKey)o;

      if (this.docbaseName != null ? !this.docbaseName.equals(cacheKey.docbaseName) : cacheKey.docbaseName != null) {
        return false;
      }
      if (this.typeName != null ? !this.typeName.equals(cacheKey.typeName) : cacheKey.typeName != null) {
        return false;
      }

      return true;
    }

    public int hashCode() {
      int result = this.docbaseName != null ? this.docbaseName.hashCode() : 0;

      result = 31 * result + (this.typeName != null ? this.typeName.hashCode() : 0);
      return result;
    }
  }
}
