/*
 * Builds persistent-object implementations for one docbase by keeping a CompoundClassMgr that maps
 * repository type names to Java implementation class names. The constructor creates that manager
 * and immediately fills it with the built-in mappings from registerIntrinsicClasses. Callers can
 * add more mappings later through registerClass. Subclasses implement the rest of
 * IDfPersistentObjectFactory: they look up a CompoundClassEntry in the manager and pass it to
 * instantiateObject to get a fresh instance. The static Class fields are shared by every factory
 * loaded by the same class loader, so once one factory has resolved a built-in class, later
 * factories reuse it instead of looking it up again.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.bof.compoundclass.CompoundClassEntry;
import com.seldevia.fc.bof.compoundclass.CompoundClassMgr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

public abstract class DfBasePersistentObjectFactory
    implements IDfPersistentObjectFactory
{

    /**
     * Any DfException from creating the manager propagates unchanged. A built-in implementation
     * class that is missing from the classpath surfaces here as a NoClassDefFoundError from
     * loadClass, not as a DfException.
     */
    public DfBasePersistentObjectFactory(String docbase)
        throws DfException
    {
        // The manager must exist before the next call, because registerIntrinsicClasses writes
        // straight into this field.
        m_compoundClassMgr = new CompoundClassMgr(docbase);
        // This runs inside the constructor, so a subclass override runs before the subclass's own
        // field initializers and constructor body. It can rely only on state set up in this class.
        registerIntrinsicClasses();
    }

    /**
     * Final, so every registration goes through the manager. The boolean is whatever the manager's
     * registerClass returns, passed back unchanged.
     */
    public final boolean registerClass(String typeName, String className)
    {
        return getCompoundClassMgr().registerClass(typeName, className);
    }

    /**
     * Gives subclasses the same manager that registerClass and registerIntrinsicClasses fill, so
     * their lookups see every mapping made so far.
     */
    protected final CompoundClassMgr getCompoundClassMgr()
    {
        return m_compoundClassMgr;
    }

    /**
     * Each call creates a new instance through the implementation class's accessible no-argument
     * constructor. Nothing here initializes the instance further; that is left to the caller.
     */
    protected final IDfPersistentObjectInternal instantiateObject(CompoundClassEntry compoundClassEntry)
        throws DfException
    {
        // A null compoundClassEntry raises a NullPointerException here rather than a DfException.
        Class impClass = compoundClassEntry.getImpClass();
        try
        {
            // The cast checks that the new object implements IDfPersistentObjectInternal. A
            // registered class that instantiates fine but lacks that interface fails here and
            // reaches the ClassCastException handler below.
            return (IDfPersistentObjectInternal)impClass.newInstance();
        }
        catch(InstantiationException e)
        {
            // InstantiationException covers abstract classes, interfaces and classes without a
            // no-argument constructor. All three handlers build the same DfException, naming the
            // class and the expected "DfPersistentObject" kind, so callers deal with one error
            // type.
            throw DfException.newBadClassException(impClass.getName(), "DfPersistentObject", e);
        }
        catch(IllegalAccessException e)
        {
            throw DfException.newBadClassException(impClass.getName(), "DfPersistentObject", e);
        }
        catch(ClassCastException e)
        {
            // Here the object was created but is not of the required type. It is discarded, and
            // only the exception reaches the caller.
            throw DfException.newBadClassException(impClass.getName(), "DfPersistentObject", e);
        }
    }

    /**
     * The first group resolves each implementation class and registers its getName(), so a missing
     * class aborts construction. The later group registers bare class-name strings, which are not
     * loaded here. The method is overridable; an override that does not call super drops all
     * built-in mappings.
     */
    protected void registerIntrinsicClasses()
    {
        // Cache pattern used by this whole group: if the static field is null, loadClass resolves
        // the class and stores it; otherwise the cached Class is reused. Either way, only the
        // class name reaches the manager.
        m_compoundClassMgr.registerClass("dm_activity", (dfActivityClass == null ? (dfActivityClass = loadClass("com.seldevia.fc.client.DfActivity")) : dfActivityClass).getName());
        m_compoundClassMgr.registerClass("dm_cabinet", (dfFolderClass == null ? (dfFolderClass = loadClass("com.seldevia.fc.client.DfFolder")) : dfFolderClass).getName());
        // Cabinets and folders share DfFolder. On a first construction, the cabinet registration
        // just above has already filled dfFolderClass, so this line takes the cached value.
        m_compoundClassMgr.registerClass("dm_folder", (dfFolderClass == null ? (dfFolderClass = loadClass("com.seldevia.fc.client.DfFolder")) : dfFolderClass).getName());
        m_compoundClassMgr.registerClass("dm_document", (dfDocumentClass == null ? (dfDocumentClass = loadClass("com.seldevia.fc.client.DfDocument")) : dfDocumentClass).getName());
        m_compoundClassMgr.registerClass("dm_acl", (dfAclClass == null ? (dfAclClass = loadClass("com.seldevia.fc.client.DfACL")) : dfAclClass).getName());
        m_compoundClassMgr.registerClass("dm_format", (dfFormatClass == null ? (dfFormatClass = loadClass("com.seldevia.fc.client.DfFormat")) : dfFormatClass).getName());
        m_compoundClassMgr.registerClass("dm_group", (dfGroupClass == null ? (dfGroupClass = loadClass("com.seldevia.fc.client.DfGroup")) : dfGroupClass).getName());
        m_compoundClassMgr.registerClass("dm_process", (dfProcessClass == null ? (dfProcessClass = loadClass("com.seldevia.fc.client.DfProcess")) : dfProcessClass).getName());
        m_compoundClassMgr.registerClass("dm_sysobject", (dfSysObjectClass == null ? (dfSysObjectClass = loadClass("com.seldevia.fc.client.DfSysObject")) : dfSysObjectClass).getName());
        m_compoundClassMgr.registerClass("dm_type", (dfTypeClass == null ? (dfTypeClass = loadClass("com.seldevia.fc.client.DfType")) : dfTypeClass).getName());
        m_compoundClassMgr.registerClass("dm_user", (dfUserClass == null ? (dfUserClass = loadClass("com.seldevia.fc.client.DfUser")) : dfUserClass).getName());
        m_compoundClassMgr.registerClass("dmr_containment", (dfContainmentClass == null ? (dfContainmentClass = loadClass("com.seldevia.fc.client.DfContainment")) : dfContainmentClass).getName());
        m_compoundClassMgr.registerClass("dm_assembly", (dfAssemblyClass == null ? (dfAssemblyClass = loadClass("com.seldevia.fc.client.DfAssembly")) : dfAssemblyClass).getName());
        m_compoundClassMgr.registerClass("dm_workflow", (dfWorkflowClass == null ? (dfWorkflowClass = loadClass("com.seldevia.fc.client.DfWorkflow")) : dfWorkflowClass).getName());
        m_compoundClassMgr.registerClass("dm_router", (dfRouterClass == null ? (dfRouterClass = loadClass("com.seldevia.fc.client.DfRouter")) : dfRouterClass).getName());
        m_compoundClassMgr.registerClass("dmi_workitem", (dfWorkitemClass == null ? (dfWorkitemClass = loadClass("com.seldevia.fc.client.DfWorkitem")) : dfWorkitemClass).getName());
        m_compoundClassMgr.registerClass("dmi_package", (dfPackageClass == null ? (dfPackageClass = loadClass("com.seldevia.fc.client.DfPackage")) : dfPackageClass).getName());
        m_compoundClassMgr.registerClass("dmi_wf_attachment", (dfWorkflowAttachmentClass == null ? (dfWorkflowAttachmentClass = loadClass("com.seldevia.fc.client.DfWorkflowAttachment")) : dfWorkflowAttachmentClass).getName());
        m_compoundClassMgr.registerClass("dm_relation", (dfRelationClass == null ? (dfRelationClass = loadClass("com.seldevia.fc.client.DfRelation")) : dfRelationClass).getName());
        m_compoundClassMgr.registerClass("dm_relation_type", (dfRelationTypeClass == null ? (dfRelationTypeClass = loadClass("com.seldevia.fc.client.DfRelationType")) : dfRelationTypeClass).getName());
        m_compoundClassMgr.registerClass("dm_alias_set", (dfAliasSetClass == null ? (dfAliasSetClass = loadClass("com.seldevia.fc.client.DfAliasSet")) : dfAliasSetClass).getName());
        m_compoundClassMgr.registerClass("dmi_queue_item", (dfQueueItemClass == null ? (dfQueueItemClass = loadClass("com.seldevia.fc.client.DfQueueItem")) : dfQueueItemClass).getName());
        // Implementation classes can live in other packages, but they are still resolved through
        // loadClass, so they must be visible to this class's loader.
        m_compoundClassMgr.registerClass("dm_ssa_policy", (dfStorageAllocationPolicyClass == null ? (dfStorageAllocationPolicyClass = loadClass("com.seldevia.fc.client.storagepolicy.DfStorageAllocationPolicy")) : dfStorageAllocationPolicyClass).getName());
        m_compoundClassMgr.registerClass("dm_relation_ssa_policy", (dfStoragePolicyRelationClass == null ? (dfStoragePolicyRelationClass = loadClass("com.seldevia.fc.client.storagepolicy.DfStoragePolicyRelation")) : dfStoragePolicyRelationClass).getName());
        m_compoundClassMgr.registerClass("dmc_aspect_relation", (dfAspectRelationClass == null ? (dfAspectRelationClass = loadClass("com.seldevia.fc.client.DfAspectRelation")) : dfAspectRelationClass).getName());
        m_compoundClassMgr.registerClass("dmc_module", (dfModuleChangeMonitorClass == null ? (dfModuleChangeMonitorClass = loadClass("com.seldevia.fc.bof.bootstrap.DfModuleChangeMonitor")) : dfModuleChangeMonitorClass).getName());
        m_compoundClassMgr.registerClass("dm_smart_list", (dfSmartListClass == null ? (dfSmartListClass = loadClass("com.seldevia.fc.client.search.impl.storage.DfSmartList")) : dfSmartListClass).getName());
        m_compoundClassMgr.registerClass("dmc_module_config", (dfModuleConfigClass == null ? (dfModuleConfigClass = loadClass("com.seldevia.fc.bpm.DfModuleConfig")) : dfModuleConfigClass).getName());
        m_compoundClassMgr.registerClass("dmc_composite_predicate", (dfCompositePredicateClass == null ? (dfCompositePredicateClass = loadClass("com.seldevia.fc.bpm.DfCompositePredicate")) : dfCompositePredicateClass).getName());
        m_compoundClassMgr.registerClass("dm_retainer", (dfRetainerClass == null ? (dfRetainerClass = loadClass("com.seldevia.fc.client.DfRetainer")) : dfRetainerClass).getName());
        m_compoundClassMgr.registerClass("dm_acs_config", (dfAcsConfigClass == null ? (dfAcsConfigClass = loadClass("com.seldevia.fc.client.impl.acs.config.DfAcsConfig")) : dfAcsConfigClass).getName());
        m_compoundClassMgr.registerClass("dm_network_location_map", (dfNetworkLocationClass == null ? (dfNetworkLocationClass = loadClass("com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation")) : dfNetworkLocationClass).getName());
        // From here on only names are passed, and no class loading happens. These classes
        // therefore need not be present for construction to succeed. What happens later if one is
        // absent depends on the manager.
        m_compoundClassMgr.registerClass("dm_filestore", "com.seldevia.admin.object.DfFileStorage");
        m_compoundClassMgr.registerClass("dm_linkedstore", "com.seldevia.admin.object.DfLinkStorage");
        m_compoundClassMgr.registerClass("dm_distributedstore", "com.seldevia.admin.object.DfDistributedStorage");
        m_compoundClassMgr.registerClass("dm_blobstore", "com.seldevia.admin.object.DfBlobStorage");
        m_compoundClassMgr.registerClass("dm_location", "com.seldevia.admin.object.DfLocation");
        m_compoundClassMgr.registerClass("dm_plugin", "com.seldevia.fc.client.DfPlugin");
        m_compoundClassMgr.registerClass("dm_ca_store", "com.seldevia.admin.object.DfCAStorage");
        m_compoundClassMgr.registerClass("dm_extern_file", "com.seldevia.admin.object.DfExternFileStorage");
        m_compoundClassMgr.registerClass("dm_extern_free", "com.seldevia.admin.object.DfExternFreeStorage");
        m_compoundClassMgr.registerClass("dm_extern_url", "com.seldevia.admin.object.DfExternUrlStorage");
        m_compoundClassMgr.registerClass("dm_mount_point", "com.seldevia.admin.object.DfMountPoint");
        m_compoundClassMgr.registerClass("dm_job", "com.seldevia.admin.object.DfJob");
        m_compoundClassMgr.registerClass("dm_docbase_config", "com.seldevia.admin.object.DfDocbaseConfig");
        m_compoundClassMgr.registerClass("dm_auth_config", "com.seldevia.admin.object.DfDomainMap");
        m_compoundClassMgr.registerClass("dm_server_config", "com.seldevia.admin.object.DfServerConfig");
        m_compoundClassMgr.registerClass("dm_method", "com.seldevia.admin.object.DfMethod");
        m_compoundClassMgr.registerClass("dm_federation", "com.seldevia.admin.object.DfFederation");
        m_compoundClassMgr.registerClass("dm_migrate_rule", "com.seldevia.admin.object.DfMigrateRule");
        m_compoundClassMgr.registerClass("dm_webc_config", "com.seldevia.admin.object.DfWebCacheConfig");
        m_compoundClassMgr.registerClass("dm_webc_target", "com.seldevia.admin.object.DfWebCacheTarget");
        m_compoundClassMgr.registerClass("es_docbase_config", "com.seldevia.admin.object.DfIWSDocbaseConfig");
        m_compoundClassMgr.registerClass("es_server_config", "com.seldevia.admin.object.DfIWSServerConfig");
        // Unlike the cached group, this mapping is optional: its absence is tolerated.
        try
        {
            // There is no static cache here, so every factory construction repeats this lookup.
            Class xmlConfigClass = Class.forName("com.seldevia.xml.DfXmlConfigPersObject");
            m_compoundClassMgr.registerClass("dm_xml_config", xmlConfigClass.getName());
        }
        catch(ClassNotFoundException e)
        {
            // The failure is logged as an error and construction continues with no dm_xml_config
            // mapping.
            DfLogger.error(this, "Could not find com.seldevia.xml.DfXmlConfigPersObject class", null, e);
        }
    }

    /**
     * Set once in the constructor and owned by this instance. It is bound to one docbase, unlike
     * the static Class fields, which are shared across all factories.
     */
    private CompoundClassMgr m_compoundClassMgr;
    // Lazily resolved implementation classes, filled in on first use by registerIntrinsicClasses.
    static Class dfActivityClass;
    /**
     * These package-visible statics stay null until first use. Assigning one from elsewhere in the
     * package changes which class name later factories register for that type.
     */
    static Class dfFolderClass;
    static Class dfDocumentClass;
    static Class dfAclClass;
    static Class dfFormatClass;
    static Class dfGroupClass;
    static Class dfProcessClass;
    static Class dfSysObjectClass;
    static Class dfTypeClass;
    static Class dfUserClass;
    static Class dfContainmentClass;
    static Class dfAssemblyClass;
    static Class dfWorkflowClass;
    static Class dfRouterClass;
    static Class dfWorkitemClass;
    static Class dfPackageClass;
    static Class dfWorkflowAttachmentClass;
    static Class dfRelationClass;
    static Class dfRelationTypeClass;
    static Class dfAliasSetClass;
    static Class dfQueueItemClass;
    static Class dfStorageAllocationPolicyClass;
    static Class dfStoragePolicyRelationClass;
    static Class dfAspectRelationClass;
    static Class dfModuleChangeMonitorClass;
    static Class dfSmartListClass;
    static Class dfModuleConfigClass;
    static Class dfCompositePredicateClass;
    static Class dfRetainerClass;
    static Class dfAcsConfigClass;
    static Class dfNetworkLocationClass;

    // Resolves a class by name, turning a missing class into a NoClassDefFoundError.
    static final Class loadClass(String className)
    {
        try
        {
            // Class.forName with one argument uses this class's defining loader and initializes
            // the class it finds.
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            // initCause returns Throwable, hence the cast back to NoClassDefFoundError. The
            // ClassNotFoundException is kept as the cause. Being an Error, it passes through any
            // handler that catches only DfException.
            throw ((NoClassDefFoundError)(new NoClassDefFoundError()).initCause(ex));
        }
    }
}
