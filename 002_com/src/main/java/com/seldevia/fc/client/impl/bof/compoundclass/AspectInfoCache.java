package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.compoundclass.security.AspectSecurityPolicyBuilder;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This instance of this class caches basic information on aspects such as
 * TBO information, existence of aspects and aspect relations.
 *
 * @see com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfo
 */
final class AspectInfoCache
{
   private static final int MAX_ATTEMPT = 10;//avoid endless loop
   
   //for initial cache sizes
   private static final int MAX_ASPECT_SET_COUNT      = 101;
   private static final int MAX_REPEAT_ATTR_COUNT     = 10;
   private static final int MAX_ASPECT_COUNT          = 101;
   private static final int MAX_ASPECT_RELATION_COUNT = 100;
   /**
    * These are static and shared by every instance. They are copied into each instance's maps on
    * every load.
    */
   private static Map<String, AspectTypeInfo> s_builtinAspectTypes = Collections.synchronizedMap(new HashMap<String, AspectTypeInfo>());
   private static List<AspectRelationInfo> s_builtinAspectRelations = Collections.synchronizedList(new ArrayList<AspectRelationInfo>());

   private Map<String, AspectTypeInfo> m_aspectTypes;//map aspect name -> AspectTypeInfo
   private List<AspectRelationInfo> m_aspectRelations;
   private Map<String, AspectSet> m_knownAspectSets;//records known aspect set combinations

   AspectInfoCache()
   {
      initCache();
   }

   /**
    * Clearing forces the next lookup to reload from the docbase. Callers hold this cache's lock, so
    * any load already in progress finishes first.
    */
   void initCache()
   {
      m_aspectTypes  = null;
      m_aspectRelations = null;
      m_knownAspectSets = null;
   }

   /**
    * Obtain aspect type info given its name.
    *
    * @param aspect name of the aspect to look up
    * @param session the session to use to find the aspect object
    * @return <code>AspectTypeInfo</code> associated with the given aspect
    * @throws DfException if error occurs in cache population from docbase
    */
   AspectTypeInfo getAspectTypeInfo(IDfSession session, String aspect) throws DfException
   {
      populateCacheIfNeeded(session);
      return m_aspectTypes.get(aspect);
   }

   List<AspectRelationInfo> getAspectRelations(IDfSession session) throws DfException
   {
      populateCacheIfNeeded(session);
      // Returns the cached list itself, so callers see later additions and can change the cache.
      return m_aspectRelations;
   }

   AspectSet getKnownAspectSet(IDfSession session, String key) throws DfException
   {
      populateCacheIfNeeded(session);
      // Returns null when no set has been registered under the key.
      return m_knownAspectSets.get(key);
   }

   /**
    * Obtain the list of aspect known for instrumentation
    * @return <code>Collection</code> of <code>AspectTypeInfo</code>
    */
   Collection<AspectTypeInfo> getBuiltinAspects()
   {
      return s_builtinAspectTypes.values();
   }

   Collection<AspectTypeInfo> getPrecustomizationAspects()
   {
      List<AspectTypeInfo> results = new ArrayList<AspectTypeInfo>(5);
      Iterator<AspectRelationInfo> itr = s_builtinAspectRelations.iterator();
      while (itr.hasNext())
      {
         AspectRelationInfo rel = itr.next();
         String child = rel.getChild();
         // Only relations whose child is "TBO" or "TBO*" count. Their parent is expected to be
         // registered as a built-in type.
         if (child.equals("TBO") || child.equals("TBO*"))
         {
            AspectTypeInfo typeInfo = s_builtinAspectTypes.get(rel.getParent());
            assert typeInfo != null;

            results.add(typeInfo);
         }
      }
      return results;
   }

   /**
    * Register a new valid aspect set.
    *
    * @param set the valid aspect set
    */
   void registerValidAspectSet(AspectSet set)
   {
      // This requires a populated cache, because after initCache the map is null. A set with the
      // same key replaces the earlier one.
      m_knownAspectSets.put(set.key(), set);
   }

   /**
    * Register a new invalid aspect set. Does nothing.
    *
    * @param set the invalid aspect set
    */
   void registerInvalidAspectSet(AspectSet set)
   {
   }

   /**
    * Loads aspect information from the docbase if our in-memory cache has been
    * cleared.
    */
   private synchronized void populateCacheIfNeeded(IDfSession session) throws DfException
   {
      int nattempt = 0;
      boolean finished = false;
      // The loop runs at most MAX_ATTEMPT times. If every attempt finds the cache cleared, it ends
      // without a completed load.
      while (!finished && nattempt < MAX_ATTEMPT) //sanity check
      {
         if (m_aspectTypes == null)
         {
            m_aspectTypes = new HashMap<String, AspectTypeInfo>(MAX_ASPECT_COUNT);
            m_aspectRelations = new ArrayList<AspectRelationInfo>(MAX_ASPECT_RELATION_COUNT);
            m_knownAspectSets = new HashMap<String, AspectSet>(MAX_ASPECT_SET_COUNT);
            // The maps are allocated before loading. If loadTypeInfo finds them null again, the
            // load is abandoned and retried with fresh maps.
            synchronized (this)
            {
               try
               {
                  if (!loadTypeInfo(session))
                  {
                     nattempt++;//retry and try to avoid endless loop
                     continue;
                  }
                  loadRelations(session);
               }
               catch (Throwable e)
               {
                  m_aspectTypes = null;
                  throw e;
               }
            }
         }
         // This is also reached when the maps were already loaded, so a populated cache costs one
         // null check.
         finished = true;
      }
   }

   /**
    * Loads information of all aspects from the aspect type table in the
    * docbase.
    *
    * @return true if aspect definitions are retrieved, false if the cache
    * was cleared while loading.
    * @throws DfException if error occurs
    */
   private boolean loadTypeInfo(IDfSession session) throws DfException
   {
      if (m_aspectTypes == null)
         return false;
      // Built-in types go in first, so a docbase row with the same object_name replaces the
      // built-in entry.
      m_aspectTypes.putAll(s_builtinAspectTypes);
      StringBuffer buf = new StringBuffer(256);
      buf.append("select distinct r_object_id, object_name, primary_class, target_object_type, aspect_category, versioning_policy,");
      buf.append(" copy_policy, attaching_aspect_policy, detaching_aspect_policy ");
      // The attribute columns are selected only when the docbase supports aspect attributes.
      // Otherwise hasAttr is false below, and the defaults of "" and false are kept.
      if (((ISession)session).getDocbase().isAspectAttributeSupported())
      {
         buf.append(",i_attr_def,is_data_shared ");
      }
      buf.append("from dmc_aspect_type");
      String dql = buf.toString();
      IDfQuery query = new DfQuery();
      query.setDQL(dql);
      IDfCollection col = query.execute(session, IDfQuery.DF_READ_QUERY);
      try
      {
         while (col.next())
         {
            String name = col.getString(DfDocbaseConstants.OBJECT_NAME);
            String attrDefName = "";
            if(col.hasAttr("i_attr_def"))
               attrDefName = col.getString("i_attr_def");
            boolean bIsDataShared = false;
            if(col.hasAttr("is_data_shared"))
               bIsDataShared = col.getBoolean("is_data_shared");

            List<String> attachingPolicies = loadRepeatingAttr(col,"attaching_aspect_policy");
            List<String> detachingPolicies = loadRepeatingAttr(col,"detaching_aspect_policy");
            AspectTypeInfo typeInfo = new AspectTypeInfo(
                     name,
                     col.getString("primary_class"),
                     attrDefName,
                     loadRepeatingAttr(col,"target_object_type"),
                     col.getInt("versioning_policy"),
                     col.getInt("copy_policy"),
                     AspectSecurityPolicyBuilder.parsePolicies(session,attachingPolicies),
                     AspectSecurityPolicyBuilder.parsePolicies(session,detachingPolicies),
                     loadRepeatingAttr(col,"aspect_category"),
                     null,
                     null,
                     false,
                     false,
                     bIsDataShared
            );
            // This is checked after each row is built, so a clear during the query is noticed
            // before writing into a map that has been discarded.
            if (m_aspectTypes == null)//cache cleared
            {
               return false;
            }
            m_aspectTypes.put(name, typeInfo);
         }
      }
      finally
      {
         // A failure to close is only logged, so it never replaces an exception thrown while
         // reading rows.
         try
         {
            if (col != null)
               col.close();
         }
         catch (DfException e)
         {
            DfLogger.warn(this, "DFC_BOF_INTERNAL_EXCEPTION", null, e);
         }
      }
      return true;
   }

   private void loadRelations(IDfSession session) throws DfException
   {
      // Built-in relations come first, followed by every docbase row. Duplicates are not filtered.
      m_aspectRelations.addAll(s_builtinAspectRelations);
      String dql = "select distinct r_object_id, parent_aspect_name, child_aspect_name, relation from dmc_aspect_relation";
      IDfQuery query = new DfQuery();
      query.setDQL(dql);
      IDfCollection col = query.execute(session, IDfQuery.DF_QUERY);
      try
      {
         while (col.next())
         {
            AspectRelationInfo relInfo = new AspectRelationInfo(
                     col.getString("parent_aspect_name"),
                     col.getString("child_aspect_name"),
                     col.getInt("relation"));
            m_aspectRelations.add(relInfo);
         }
      }
      finally
      {
         try
         {
            if (col != null)
               col.close();
         }
         catch (DfException e)
         {
            DfLogger.warn(this, "DFC_BOF_INTERNAL_EXCEPTION", null, e);
         }
      }
   }

   private static List<String> loadRepeatingAttr(IDfCollection col, String name)
      throws DfException
   {
      List<String> values = new ArrayList<String>(MAX_REPEAT_ATTR_COUNT);
      // A value count of 0 yields an empty list, never null.
      int count = col.getValueCount(name);
      for (int i = 0; i < count; i++)
         values.add(col.getRepeatingString(name, i));
      return values;
   }

   static void registerBuiltinAspectTypeInfo(AspectTypeInfo info)
   {
      s_builtinAspectTypes.put(info.getName(), info);
   }

   static void registerBuiltinAspectRelationInfo(AspectRelationInfo info)
   {
      s_builtinAspectRelations.add(info);
   }
}
