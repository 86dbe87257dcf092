/*
 * Resolves business-object module metadata for one repository by consulting several sources: the
 * local class cache, dmc_module folders under /System/Modules, the client's file-based DBOR, and
 * an intrinsic registry. lookupRaw chooses the order by module type. For TBOs it tries the cache,
 * then the repository and DBOR only while no download is flagged, then the intrinsic registry.
 * Other types try the cache, the intrinsic registry, the repository, then the DBOR. list merges
 * DBOR and repository entries, or cached entries when the repository yields none, into filtered
 * descriptors. A static development registry, loaded once from a file named by a system property,
 * can swap the implementation class of any non-intrinsic result.
 */
package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.bof.common.DfBusinessObjectCategory;
import com.seldevia.fc.bof.registry.DevelopmentRegistry;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfDbor;
import com.seldevia.fc.client.IDfDborEntry;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.client.IDfModuleFilter;
import com.seldevia.fc.client.IDfModuleRegistry;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.cache.ClassCacheManager;
import com.seldevia.fc.client.impl.bof.cache.IClassCacheManager;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.internal.util.SoftwareVersion;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

abstract class DocbaseModuleRegistry implements IDfModuleRegistry, IModuleRegistry
{
  /**
   * Session for every repository query; while null, repository sources return null and are
   * skipped.
   */
  private IDfSession m_session;
  /**
   * Keys every class-cache lookup and is stamped into every metadata built here; when empty or
   * null, the class cache is not consulted.
   */
  private String m_docbaseName;
  /**
   * Set once by the static initializer; stays null unless the property names an existing file that
   * loads without error.
   */
  private static DevelopmentRegistry s_developmentRegistry;

  protected DocbaseModuleRegistry(IDfSession session, String docbaseName)
  {
    this.m_session = session;
    this.m_docbaseName = docbaseName;
  }

  public IDfEnumeration list(IDfModuleFilter filter)
    throws DfException
  {
    // A null module type means no type restriction, and the cache fallback is enabled for plain
    // listing.
    return buildList(null, filter, true);
  }

  protected final IDfEnumeration buildList(ModuleType moduleType, IDfModuleFilter filter, boolean fallbackToCache)
    throws DfException
  {
    // Duplicates across sources collapse only as far as the metadata objects' own equals and
    // hashCode treat them as equal.
    Set metadataChoices = new HashSet();
    // DBOR entries are always included; a null name disables the name match.
    metadataChoices.addAll(getListFromSimpleDbor(moduleType, null));

    // With a null name no object_name clause is added, so every module of the type under
    // /System/Modules is listed.
    List moreMetadataChoices = getListFromRepository(moduleType, null);
    // The class cache is consulted only when the repository yields nothing (no session gives
    // null) and fallback is allowed.
    if ((moreMetadataChoices != null) && (moreMetadataChoices.size() > 0)) metadataChoices.addAll(moreMetadataChoices);
    else if (fallbackToCache) {
      metadataChoices.addAll(getListFromCache(moduleType));
    }

    List result = new ArrayList();
    for (Iterator i = metadataChoices.iterator(); i.hasNext(); ) {
      IModuleMetadata metadata = (IModuleMetadata)i.next();

      // Each entry is wrapped before filtering, so the filter judges descriptors, not raw
      // metadata; a null filter accepts all.
      IDfModuleDescriptor descriptor = new ModuleDescriptor(metadata);
      if ((filter == null) || (filter.accept(descriptor))) {
        result.add(descriptor);
      }
    }
    return new DfEnumeration(Collections.enumeration(result));
  }

  /**
   * Both a lookup error and a plain miss become the same DfServiceException key, so callers see
   * one failure shape; lookupRaw is the variant that returns null.
   */
  public IModuleMetadata lookup(ModuleType moduleType, String moduleName)
    throws DfException
  {
    IModuleMetadata metadata = null;
    try {
      metadata = lookupRaw(moduleType, moduleName);
    }
    catch (DfException ex) {
      Object[] args = { moduleName, this.m_docbaseName };
      DfLogger.debug(this, "DFC_BOF_CANNOT_FIND_OBJECT", args, ex);
      throw new DfServiceException("DFC_BOF_CANNOT_FIND_OBJECT", args, ex);
    }
    if (metadata == null) {
      Object[] args = { moduleName, this.m_docbaseName };
      DfLogger.debug(this, "DFC_BOF_CANNOT_FIND_OBJECT", args, null);
      throw new DfServiceException("DFC_BOF_CANNOT_FIND_OBJECT", args);
    }

    return metadata;
  }

  /**
   * Returns null when no source knows the name; each hit goes through processDevelopmentMode
   * before returning.
   */
  public IModuleMetadata lookupRaw(ModuleType moduleType, String objectName)
    throws DfException
  {
    IModuleMetadata metadata = null;

    // A name the cache has marked nonexistent short-circuits every source; metadata is still null
    // here, so null is returned.
    if (isNonExistantModule(objectName)) {
      return processDevelopmentMode(metadata);
    }

    // The cache is tried first in both branches; a hit of the wrong type is dropped so the later
    // sources still run, while a null requested type accepts any cached type.
    metadata = lookupInClassCache(objectName);
    if (metadata != null) {
      ModuleType foundModuleType = metadata.getModuleType();
      if ((moduleType != null) && (!moduleType.equals(foundModuleType))) {
        metadata = null;
      }

    }

    if (ModuleType.TBO.equals(moduleType)) {
      // The downloading flag lives in the shared ClassCacheManager; a TBO lookup made while it is
      // set skips the repository and DBOR and goes straight to the intrinsic registry. The finally
      // clears the flag even when a source throws.
      if (!(ClassCacheManager.getInstance().isDownloading())) {
        try {
          ClassCacheManager.getInstance().setIsDownloading(true);

          if (metadata == null) {
            metadata = lookupInRepository(moduleType, objectName);
          }
          if (metadata == null) {
            metadata = lookupInSimpleDbor(moduleType, objectName);
          }
        }
        finally {
          ClassCacheManager.getInstance().setIsDownloading(false);
        }
      }
      if (metadata == null) {
        metadata = IntrinsicModuleRegistry.getInstance().lookup(moduleType, objectName, this.m_docbaseName);
      }

      // A dmc_mq_ name that no source knows gets synthesized TBO metadata with the local DFC
      // version, stamp "1" and the DfMessage class. It is flagged intrinsic (the argument
      // processDevelopmentMode fills from isIntrinsic), so the development registry never
      // overrides it.
      if ((metadata == null) && (objectName.startsWith("dmc_mq_")))
      {
        metadata = new ModuleMetadata(null, objectName, this.m_docbaseName, DfClient.getDFCVersion(), "1", "", "com.seldevia.fc.client.impl.mq.DfMessage", null, null, ModuleType.TBO, true, false, false, null, null);
      }
    }
    else
    {
      // Outside TBOs the intrinsic registry wins over the repository.
      if (metadata == null) {
        metadata = IntrinsicModuleRegistry.getInstance().lookup(moduleType, objectName, this.m_docbaseName);
      }
      if (metadata == null) {
        metadata = lookupInRepository(moduleType, objectName);
      }
      // Aspects skip the DBOR scan; that scan keeps only SBO and TBO entries, so it could not
      // return an aspect anyway.
      if ((metadata == null) && (!(ModuleType.Aspect.equals(moduleType)))) {
        metadata = lookupInSimpleDbor(moduleType, objectName);
      }

    }

    metadata = processDevelopmentMode(metadata);

    return metadata;
  }

  /**
   * The session is replaced only when both the current and the new one are non-null and reach the
   * same docbase id; otherwise the call is silently ignored, so a registry built without a session
   * never gains one.
   */
  public void setSession(IDfSession session)
    throws DfException
  {
    if ((session != null) && (this.m_session != null)
      && (this.m_session.getDocbaseId().equals(session.getDocbaseId()))) {
      this.m_session = session;
    }
  }

  /**
   * Returns the highest min_vm_version among dmc_jar objects anywhere under the module folder,
   * ignoring empty values. Example: jars with "1.4", "1.5" and "" yield 1.5; no non-empty values
   * yield null, meaning no Java requirement.
   */
  private SoftwareVersion findMinJavaVersion(IModuleMetadata metadata)
    throws DfException
  {
    SoftwareVersion currHighestVersion = null;
    String dql = "select distinct min_vm_version from dmc_jar where folder (ID('" + metadata.getObjectId() + "'), descend)";
    IDfCollection col = null;
    try {
      IDfQuery query = new DfQuery(dql);
      col = query.execute(this.m_session, IDfQuery.DF_READ_QUERY);
      while (col.next()) {
        String versionStr = col.getString("min_vm_version");
        if ((StringUtil.isEmptyOrNull(versionStr)))
        {
          continue;
        }
        SoftwareVersion version = new SoftwareVersion(versionStr);

        if ((currHighestVersion == null) || (version.compareTo(currHighestVersion) > 0)) {
          currHighestVersion = version;
        }
      }

      return currHighestVersion;
    } finally {
      // The collection is closed on every exit, including the normal return inside the try.
      if (col != null)
        col.close();
    }
  }

  /**
   * Sorts in place from highest to lowest minimum DFC version by comparing the second against the
   * first; e.g. "6.0" is placed before "5.3", so the first candidate that passes is the newest one
   * this client can run.
   */
  private static void orderMetaDataByDFCVersionDescending(List<IModuleMetadata> metadata)
  {
    Collections.sort(metadata, new Comparator() {
      public int compare(Object o1, Object o2) {
        IModuleMetadata first = (IModuleMetadata)o1;
        IModuleMetadata second = (IModuleMetadata)o2;
        SoftwareVersion ver1 = new SoftwareVersion(first.getMinDFCVersion());
        SoftwareVersion ver2 = new SoftwareVersion(second.getMinDFCVersion());
        return ver2.compareTo(ver1);
      }
    });
  }

  private boolean isNonExistantModule(String moduleName) throws DfException
  {
    return ClassCacheManager.getInstance().isNonExistentModule(new ModuleKey(moduleName, this.m_docbaseName, null));
  }

  /**
   * Tries the name as given, then asks the cache for a raw module name mapped to it and retries
   * with that name.
   */
  private IModuleMetadata lookupInClassCache(String objectName) throws DfException
  {
    IModuleMetadata metadata = null;
    if (!(StringUtil.isEmptyOrNull(this.m_docbaseName))) {
      IClassCacheManager cacheManagerInstance = ClassCacheManager.getInstance();
      metadata = cacheManagerInstance.isPresent(new ModuleKey(objectName, this.m_docbaseName, null));

      if (metadata == null)
      {
        String rawModuleName = cacheManagerInstance.getRawModuleName(new ModuleKey(objectName, this.m_docbaseName, null));
        if (rawModuleName != null) {
          metadata = cacheManagerInstance.isPresent(new ModuleKey(rawModuleName, this.m_docbaseName, null));
        }
      }

    }

    return metadata;
  }

  private IModuleMetadata lookupInRepository(ModuleType moduleType, String objectName) throws DfException
  {
    IModuleMetadata bestMetadata = null;
    // Prefix matching is on, so "foo" also matches folders named like "foo..%".
    List choices = getListFromRepository(moduleType, objectName, true);
    if ((choices == null) || (choices.size() == 0)) {
      bestMetadata = null;
    }
    else if (choices.size() == 1) {
      // A lone match is returned without any DFC or Java version check; only several matches go
      // through the version filter below.
      bestMetadata = (IModuleMetadata)choices.get(0);
    }
    else {
      SoftwareVersion localDfcVersion = new SoftwareVersion(DfClient.getDFCVersion());
      SoftwareVersion localJavaVersion = new SoftwareVersion(System.getProperty("java.version"));

      orderMetaDataByDFCVersionDescending(choices);

      for (Iterator i = choices.iterator(); i.hasNext(); ) {
        IModuleMetadata metadata = (IModuleMetadata)i.next();

        // Candidates are checked in descending DFC order and the first one accepted wins; if none
        // qualify, null is returned.
        if (isModuleVersionRequirementSatisfied(metadata, localDfcVersion, localJavaVersion)) {
          bestMetadata = metadata;
          break;
        }

      }

    }

    return bestMetadata;
  }

  /**
   * The cheap DFC comparison runs first; only if it passes is the repository queried for jar
   * requirements. Example: min DFC "6.5" against local "6.0" fails at once; min DFC "5.3" with a
   * jar needing "1.5" on local Java "1.4.2" fails the Java check.
   */
  private boolean isModuleVersionRequirementSatisfied(IModuleMetadata metadata, SoftwareVersion localDfcVersion, SoftwareVersion localJavaVersion)
    throws DfException
  {
    SoftwareVersion minDFCVersionRequired = new SoftwareVersion(metadata.getMinDFCVersion());

    if (minDFCVersionRequired.compareTo(localDfcVersion) <= 0)
    {
      SoftwareVersion minJavaVersionRequired = findMinJavaVersion(metadata);

      return ((minJavaVersionRequired == null) || (localJavaVersion.compareTo(minJavaVersionRequired) >= 0));
    }

    return false;
  }

  private IModuleMetadata lookupInSimpleDbor(ModuleType moduleType, String objectName) throws DfException {
    IModuleMetadata bestMetadata = null;

    List choices = getListFromSimpleDbor(moduleType, objectName);
    if ((choices == null) || (choices.size() == 0)) {
      bestMetadata = null;
    }
    else if (choices.size() == 1) {
      bestMetadata = (IModuleMetadata)choices.get(0);
    }
    else {
      // Unlike the repository, several DBOR entries for one name are an error rather than a
      // choice.
      throw new DfException("DFC_BOF_MULTIPLE_REGISTRATION", new Object[] { objectName, this.m_docbaseName });
    }

    return bestMetadata;
  }

  /**
   * Null and intrinsic metadata pass through unchanged. A development-registry class produces a
   * copy with a null object id, the development class and false in the position repository
   * metadata sets true; all other fields are copied.
   */
  private IModuleMetadata processDevelopmentMode(IModuleMetadata metadata)
  {
    IModuleMetadata result = metadata;
    if ((s_developmentRegistry != null) && (metadata != null) && (!(metadata.isIntrinsic()))) {
      String javaClass = getClassFromDevelopmentRegistry(metadata.getModuleType(), metadata.getObjectName());

      if (javaClass != null) {
        result = new ModuleMetadata(null, metadata.getObjectName(), this.m_docbaseName, metadata.getVersion(), metadata.getVersionStamp(), metadata.getMinDFCVersion(), javaClass, metadata.getInterfaceNames(), metadata.getDependencies(), metadata.getModuleType(), metadata.isIntrinsic(), false, metadata.isPrivileged(), metadata.getPrivilegeRoles(), metadata.getClassLoadingFilters());
      }
    }

    return result;
  }

  /**
   * Scans every entry in the local client's DBOR. With a null type all entries are kept, SBO keeps
   * only service-based entries, TBO keeps only the others, and any other type keeps none. Each
   * result has stamp "0", an empty minimum DFC version and the bof1 mark.
   */
  private List<IModuleMetadata> getListFromSimpleDbor(ModuleType moduleType, String objectName)
    throws DfException
  {
    IModuleMetadata metaData = null;

    List returnList = new Vector();
    IDfDbor dbor = DfClient.getLocalClient().getDbor();
    IDfEnumeration entries = dbor.getAll();
    while (entries.hasMoreElements()) {
      IDfDborEntry entry = (IDfDborEntry)entries.nextElement();
      boolean entryIsServiceBased = entry.isServiceBased();
      // skip entries whose kind (service based or type based) does not match the requested module type
      if ((moduleType != null) && ((!moduleType.equals(ModuleType.SBO)) || (!entryIsServiceBased))
        && ((!moduleType.equals(ModuleType.TBO)) || (entryIsServiceBased)))
      {
        continue;
      }
      String entryName = entry.getName();
      // Names must match exactly here, whereas the repository lookup also accepts the "..%" prefix
      // form.
      if ((objectName != null) && (!(entryName.equals(objectName))))
      {
        continue;
      }
      metaData = new ModuleMetadata(null, entryName, this.m_docbaseName, entry.getVersion(), "0", "", entry.getJavaClass(), null, null, entryIsServiceBased ? ModuleType.SBO : ModuleType.TBO, false, false, false, null, null);

      metaData.setBof1(true);
      returnList.add(metaData);
    }

    return returnList;
  }

  private String getClassFromDevelopmentRegistry(ModuleType moduleType, String name)
  {
    // The development registry file knows TBO, SBO and aspect entries; modules are filed as SBO.
    DfBusinessObjectCategory category = ModuleType.TBO.equals(moduleType) ? DfBusinessObjectCategory.TBO
      : ModuleType.Aspect.equals(moduleType) ? DfBusinessObjectCategory.ASPECT : DfBusinessObjectCategory.SBO;
    return s_developmentRegistry.lookup(category, name);
  }

  private List<IModuleMetadata> getListFromRepository(ModuleType moduleType, String objectName) {
    return getListFromRepository(moduleType, objectName, false);
  }

  /**
   * Returns null only when there is no session; a query failure is logged at debug level and
   * yields the rows gathered so far, possibly an empty list.
   */
  private List<IModuleMetadata> getListFromRepository(ModuleType moduleType, String objectName, boolean nameStartsWith)
  {
    List result = null;

    if (this.m_session == null) {
      result = null;
    }
    else
    {
      IDfCollection col = null;
      List returnList = new Vector();
      try
      {
        IDfQuery query = new DfQuery();

        StringBuffer queryString = new StringBuffer("select r_object_id from dmc_module");
        queryString.append(" where ");

        if (moduleType != null) {
          queryString.append("a_module_type='");
          queryString.append(moduleType.getName());
          queryString.append("' ");
        }

        // Builds e.g. "where a_module_type='<type>'  and (object_name='x' or object_name like
        // 'x..%' ) and folder(...)"; with neither type nor name the where clause holds only the
        // folder condition.
        if ((moduleType != null) && (objectName != null))
        {
          queryString.append(" and ");
        }

        if (objectName != null) {
          // single quotes are doubled so the name stays a DQL string literal
          String quotedName = objectName.trim().replace("'", "''");
          queryString.append("(object_name='");
          queryString.append(quotedName);
          queryString.append("' ");

          if (nameStartsWith) {
            queryString.append("or object_name like '");
            queryString.append(quotedName);
            queryString.append("..%' ");
          }

          queryString.append(")");
        }

        if ((moduleType != null) || (objectName != null))
        {
          queryString.append(" and ");
        }
        queryString.append("folder('/System/Modules',descend)");

        query.setDQL(queryString.toString());
        col = query.execute(this.m_session, IDfQuery.DF_READ_QUERY);
        while (col.next()) {
          // Each matching row costs a separate object fetch to read the folder's attributes.
          IModuleMetadata metaData = constructRemoteMetaDataObject(col.getId("r_object_id"));

          returnList.add(metaData);
        }
      }
      catch (DfException ex) {
        Object[] args = { objectName };
        DfLogger.debug(this, "Cannot find module registration ({0}) in Docbase trying file based DBOR", args, ex);
      } finally {
        if (col != null) {
          try {
            col.close();
          }
          catch (DfException ignore) {
            // A close failure is logged at info level and swallowed so it cannot mask the list
            // already built.
            DfLogger.info(this, "DFC_BOF_IO_EXCEPTION", null, ignore);
          }
        }
      }
      result = returnList;
    }
    return result;
  }

  private List<IModuleMetadata> getListFromCache(ModuleType type)
    throws DfException
  {
    List list = new ArrayList();
    // As in lookupInClassCache, an empty docbase name has no class cache: its folder would be the
    // cache root itself.
    if (StringUtil.isEmptyOrNull(this.m_docbaseName))
      return list;

    // A null type leaves the type array null, which is passed through for an unrestricted cache
    // retrieval.
    ModuleType[] types = null;
    if (type != null) {
      types = new ModuleType[] { type };
    }
    Collection items = Arrays.asList(ClassCacheManager.getInstance().retrieveAllCachedObjects(new String[] { this.m_docbaseName }, types));

    list.addAll(items);

    return list;
  }

  /**
   * Reads the module folder's attributes into metadata that carries the folder's own object id.
   * Privilege attributes are optional and checked with hasAttr, so a folder lacking them yields
   * not privileged with no roles.
   */
  private IModuleMetadata constructRemoteMetaDataObject(IDfId folderId)
    throws DfException
  {
    IDfFolder folder = (IDfFolder)this.m_session.getObject(folderId);

    String implClassName = folder.getString("primary_class");
    ModuleType moduleType = ModuleType.get(folder.getString("a_module_type"));
    String version = folder.getString("r_version_label");

    // The stamp is the folder's i_vstamp integer rendered as text.
    String versionStamp = String.valueOf(folder.getInt("i_vstamp"));

    String minDFCVersion = folder.getString("min_dfc_version");

    List interfaceNames = new ArrayList();
    for (int i = 0; i < folder.getValueCount("a_interfaces"); ++i) {
      interfaceNames.add(folder.getRepeatingString("a_interfaces", i));
    }

    List dependencies = new ArrayList();
    for (int i = 0; i < folder.getValueCount("req_module_names"); ++i) {
      dependencies.add(folder.getRepeatingString("req_module_names", i));
    }

    boolean privileged = (folder.hasAttr("a_is_privileged")) && (folder.getBoolean("a_is_privileged"));

    List privilegeRoles = new ArrayList();
    if (folder.hasAttr("a_privilege_roles"))
    {
      for (int i = 0; i < folder.getValueCount("a_privilege_roles"); ++i) {
        privilegeRoles.add(folder.getRepeatingString("a_privilege_roles", i));
      }

    }

    // The privileged flag and a non-empty role list must agree; privileged without roles, or roles
    // without the flag, throws instead of building metadata.
    if (privileged != (privilegeRoles.size() != 0)) {
      throw DfRuntimeException.newInvalidPrivilegeMetadataException(folder.getObjectName());
    }
    // The folder title is read as a comma-separated list of class loading filters.
    List classLoadingFilters = StringUtil.extractCommaSeparatedValues(folder.getTitle());

    return new ModuleMetadata(folder.getObjectId(), folder.getObjectName(), this.m_docbaseName, version, versionStamp, minDFCVersion, implClassName, interfaceNames, dependencies, moduleType, false, true, privileged, privilegeRoles, classLoadingFilters);
  }

  protected final IDfSession getSession()
  {
    return this.m_session;
  }

  protected final String getDocbaseName()
  {
    return this.m_docbaseName;
  }

  /**
   * Runs once at class load: a missing file, or one whose load throws DfCriticalException, is
   * logged as a warning and leaves development mode off; when enabled, a prominent warning is
   * logged.
   */
  static
  {
    s_developmentRegistry = null;
    String developmentRegistryFile = System.getProperty("dfc.development.bof.registry_file");
    if (developmentRegistryFile != null) {
      File file = new File(developmentRegistryFile);
      try {
        if ((file.exists()) && (file.isFile()))
          s_developmentRegistry = new DevelopmentRegistry(file);
        else {
          DfLogger.warn(DocbaseModuleRegistry.class, "BOF Development Mode: can not find registry file {0}", new String[] { developmentRegistryFile }, null);
        }
      }
      catch (DfCriticalException e) {
        DfLogger.warn(DocbaseModuleRegistry.class, "Error during initialization of BOF Development mode", null, e);
      }
    }

    if (s_developmentRegistry != null)
      DfLogger.warn(DocbaseModuleRegistry.class, "******* BOF Development Mode is enabled *******", null, null);
  }
}
