/*
 * Builds the list of search interfaces for an object type in a named source by merging two
 * per-source caches. One cache is filled per source by an XPloreMappingLoader, the other type by
 * type by a LegacyMappingLoader. Each getInterface call populates first, then reads: the xPlore
 * mapping is loaded once per source and later reload attempts happen on each call, while the
 * legacy mapping is loaded per type unless already cached or known to have none. The maps are
 * guarded by the instance lock, and reload writes by m_memoryBarrier.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.impl.config.SearchConfig;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.AliasIdProviderImpl;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.LegacyMappingLoader;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EosMappingLoader
{
  private static EosMappingLoader s_singleInstance = null;
  private SearchInterfaceCache m_xPloreMappingsCache;
  private SearchInterfaceCache m_legacyMappingsCache;
  /**
   * Per source, the type names for which legacy loading returned null, so they are not loaded
   * again.
   */
  private Map<String, List<String>> m_setOfNonComplexTypePerDocbase;
  /**
   * One loader per source; a present key means the initial xPloreload for that source has started.
   */
  private Map<String, XPloreMappingLoader> xPloreMappingLoader;
  private final Object m_memoryBarrier;
  private SearchConfig preferences;
  private AliasIdProviderImpl aliasIdProvider;

  public static EosMappingLoader getInstance()
  {
    // Built on first use with the configuration from SearchConfigFactory; after reset() the next
    // call builds a new instance and reads the configuration again.
    if (s_singleInstance == null) {
      s_singleInstance = new EosMappingLoader(SearchConfigFactory.getConfig());
    }
    return s_singleInstance;
  }

  public List<ISearchInterface> getInterface(String objectType, IDfSessionManager sessionManager, String sourceName)
    throws DfException
  {
    // Population must run before the read so the caches hold entries for this type and source.
    populateMappingCache(objectType, sessionManager, sourceName);
    return getMappingsFromCache(objectType, sourceName);
  }

  public static void reset()
  {
    s_singleInstance = null;
  }

  public EosMappingLoader(SearchConfig preferences)
  {
    this.m_setOfNonComplexTypePerDocbase = new HashMap();
    this.xPloreMappingLoader = new HashMap();
    this.m_memoryBarrier = new Object();

    this.preferences = preferences;
    this.m_xPloreMappingsCache = new SearchInterfaceCache();
    this.m_legacyMappingsCache = new SearchInterfaceCache();
    this.aliasIdProvider = new AliasIdProviderImpl();
  }

  /**
   * xPlore entries come first, then legacy ones. Example: type with no xPlore entry, a
   * dm_sysobject xPlore list and a legacy list gives sysobject entries followed by the legacy
   * entries; with both null the result is an empty immutable list.
   */
  private List<ISearchInterface> getMappingsFromCache(String strObjectTypeName, String sourceName)
  {
    List xPloreMapping = this.m_xPloreMappingsCache.get(sourceName, strObjectTypeName);
    List legacyMapping = this.m_legacyMappingsCache.get(sourceName, strObjectTypeName);
    // fall back to the generic sysobject mapping
    if (xPloreMapping == null) {
      xPloreMapping = this.m_xPloreMappingsCache.get(sourceName, "dm_sysobject");
    }
    List mappings;
    if ((xPloreMapping == null) && (legacyMapping == null)) {
      mappings = Collections.emptyList();
    }
    else {
      mappings = new ArrayList(2);
      if (xPloreMapping != null) {
        mappings.addAll(xPloreMapping);
      }
      if (legacyMapping != null) {
        mappings.addAll(legacyMapping);
      }
    }
    return mappings;
  }

  private void populateMappingCache(String strObjectTypeName, IDfSessionManager sessionManager, String sourceName) throws DfException
  {
    populateXPloreMappingIfNeeded(sessionManager, sourceName);
    populateLegacyMapping(strObjectTypeName, sessionManager, sourceName);
  }

  private void populateXPloreMappingIfNeeded(IDfSessionManager sessionManager, String sourceName) throws DfException
  {
    synchronized (this) {
      // The first caller for a source creates the loader and loads while holding the instance
      // lock, so concurrent first callers wait; the early return skips a reload on that call.
      if (!this.xPloreMappingLoader.containsKey(sourceName)) {
        XPloreMappingLoader loader = new XPloreMappingLoader(this.preferences, this.aliasIdProvider);
        this.xPloreMappingLoader.put(sourceName, loader);
        populateInitialXPloreMapping(sessionManager, sourceName, loader);
        return;
      }
    }
    // reloading is guarded by the loader's own reload lock
    XPloreMappingLoader loader;
    synchronized (this) {
      loader = this.xPloreMappingLoader.get(sourceName);
    }
    reloadXPloreMappingsIfNeeded(loader, sessionManager, sourceName);
  }

  private void reloadXPloreMappingsIfNeeded(XPloreMappingLoader loader, IDfSessionManager sessionManager, String sourceName) throws DfException
  {
    // If the reload lock is not obtained, no reload happens and the caller reads the current
    // cache.
    if (loader.tryToTakeReloadLock()) {
      try {
        synchronized (this.m_memoryBarrier) {
          Map newMappings = loader.reloadIfNeeded(sessionManager, sourceName);
          // A null result leaves the cache as it is; otherwise the source's entries are replaced
          // as a whole.
          if (newMappings != null)
            this.m_xPloreMappingsCache.cleanAndSetAll(sourceName, newMappings);
        }
      }
      finally {
        // Released in finally so a throwing reload does not keep the lock held.
        loader.releaseReloadLock();
      }
    }
  }

  private void populateInitialXPloreMapping(IDfSessionManager sessionManager, String sourceName, XPloreMappingLoader loader) throws DfException
  {
    Map mappings = loader.get(sessionManager, sourceName);
    this.m_xPloreMappingsCache.setAll(sourceName, mappings);
  }

  private void populateLegacyMapping(String typeName, IDfSessionManager sessionManager, String sourceName) throws DfException
  {
    synchronized (this) {
      List setOfNonComplexType = (List)this.m_setOfNonComplexTypePerDocbase.get(sourceName);
      // Loads only when the type is neither recorded as having no legacy mapping nor already
      // cached.
      if (((setOfNonComplexType == null) || (!setOfNonComplexType.contains(typeName))) && (this.m_legacyMappingsCache.get(sourceName, typeName) == null))
      {
        LegacyMappingLoader legacyMappingLoader = new LegacyMappingLoader(this.aliasIdProvider);
        ISearchInterface mappings = legacyMappingLoader.loadSearchInterfaces(typeName, sessionManager, sourceName);
        if (mappings != null)
          this.m_legacyMappingsCache.set(sourceName, typeName, mappings);
        else {
          // The per-source list is created on the first type that has no legacy mapping.
          if (!this.m_setOfNonComplexTypePerDocbase.containsKey(sourceName))
            this.m_setOfNonComplexTypePerDocbase.put(sourceName, new ArrayList());
          ((List)this.m_setOfNonComplexTypePerDocbase.get(sourceName)).add(typeName);
        }
      }
    }
  }
}
