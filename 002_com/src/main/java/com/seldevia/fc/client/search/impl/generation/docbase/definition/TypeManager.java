package com.seldevia.fc.client.search.impl.generation.docbase.definition;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;

import java.util.HashSet;
import java.util.Set;

/**
 * Utility class to cache type information. This is used to minimize roundtrips to
 * get type information from the docbase
 * 
 */
class TypeManager
{
   /**
    * Single shared instance, so the absent-type cache is shared by every session and docbase.
    */
   private static TypeManager s_instance = new TypeManager();

   /**
    * Holds only docbase/type pairs that the session reported as missing. Types that exist are
    * never cached and are fetched on every call.
    */
   private Set<CacheKey> m_absentTypeCache;

   /**
    * Starts at 0, so the first getType call always flushes and then queries the docbase.
    */
   private long m_lastCacheFlush;
   
   private static final long CACHE_FLUSH_PERIOD = 60000; // 1 min

   @TraceThis
   private class CacheKey
   {
      public String docbaseName;
      public String typeName;

      public CacheKey(String docbaseName, String typeName)
      {
         this.docbaseName = docbaseName;
         this.typeName = typeName;
      }

      @Override
      @TraceThis
      public boolean equals(Object o)
      {
         if (this == o) return true;
         if (o == null || getClass() != o.getClass()) return false;

         CacheKey cacheKey = (CacheKey) o;

         if (docbaseName != null ? !docbaseName.equals(cacheKey.docbaseName) : cacheKey.docbaseName != null)
            return false;
         if (typeName != null ? !typeName.equals(cacheKey.typeName) : cacheKey.typeName != null) return false;

         return true;
      }

      @Override
      public int hashCode()
      {
         int result = (docbaseName != null ? docbaseName.hashCode() : 0);
         result = 31 * result + (typeName != null ? typeName.hashCode() : 0);
         return result;
      }
   }

   @TraceThis
   TypeManager()
   {
      m_absentTypeCache = new HashSet<CacheKey>();
      m_lastCacheFlush = 0;
   }

   /**
    * Returns an instance of the type manager
    * 
    * @return the type manager
    */
   @TraceThis
   public static TypeManager getTypeManager()
   {
      return s_instance;
   }


   /**
    * Finds the type information for typeName in the current docbase
    * 
    * @param aSession : a session
    * @param typeName : the type to find
    * @return the type, or null if it does not exist
    * @throws com.seldevia.fc.common.DfException
    *         if there is an error
    */
   @TraceThis
   public IDfType getType(IDfSession aSession, String typeName) throws DfException
   {
      CacheKey typeKey = new CacheKey(aSession.getDocbaseName(), typeName);
        IDfType theType = null;

        synchronized (m_absentTypeCache)
        {
            // With a 60000 ms period, a type created after being cached as absent is found within
            // about a minute. The call that flushes skips the cache check and queries the docbase.
            if (System.currentTimeMillis() > m_lastCacheFlush + CACHE_FLUSH_PERIOD)
            {
                // Clear the cache every so often
                m_absentTypeCache.clear();
                m_lastCacheFlush = System.currentTimeMillis();
            }
            else
            {
                if (m_absentTypeCache.contains(typeKey))
                    return null;
            }
        }

        // The lock is not held during the round trip, so lookups are not serialized. Two threads
        // may both query the same absent type; adding the same key twice is harmless.
        theType = aSession.getType(typeName);

        synchronized (m_absentTypeCache)
        {
            if (theType == null)
                m_absentTypeCache.add(typeKey);
        }
      return theType;
   }
}
