/*
 * Keeps a fixed catalog of built-in modules, mapping each name to an implementation class name and
 * a module type: type-based objects, aspects and plain service or operation modules. The only
 * instance is built when the class initializes. Its constructor fills one map in three passes,
 * first the type-based objects, then the aspects, then the other modules. Aspect registration also
 * passes each aspect and its relations on to AspectMgr. After construction nothing writes to the
 * map, and lookup reads an entry by name, checks its type and builds a new metadata object for the
 * caller's docbase.
 */
package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.distributed.impl.MirrorObjectCriteria;
import com.seldevia.fc.client.distributed.impl.QueueItemCriteria;
import com.seldevia.fc.client.distributed.replica.impl.ReplicaAspectGenerator;
import com.seldevia.fc.client.distributed.replica.impl.ReplicaCriteria;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.bof.compoundclass.IAspectClassGenerator;
import com.seldevia.fc.client.impl.bof.compoundclass.IAspectCriteria;
import com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObjectCriteria;
import com.seldevia.fc.common.DfRuntimeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IntrinsicModuleRegistry {
    /**
     * Keyed by module name across all three kinds, so one name can belong to only one kind. The
     * map is written only by register, which runs only during construction, and lookup reads it
     * afterwards. The raw HashMap constructor works because the declared type fixes the generic
     * arguments.
     */
    private Map<String, Entry> m_intrinsicModules = new HashMap();
    /**
     * Matches the first name registerTBOs adds, so callers can use this constant to look up that
     * entry.
     */
    public static final String PERSISTENT_OBJECT_PSEUDOTYPE_NAME = "dm_persistent_object";

    /**
     * Returns the one instance built by the static field initializer at the bottom of the class.
     * It is never null once the class has initialized. If the constructor threw, for example on a
     * duplicate name, class initialization fails and this method cannot be reached.
     */
    public static IntrinsicModuleRegistry getInstance() {
        return s_instance;
    }


    /**
     * The three passes share the map and each checks for duplicates against what came before, so a
     * name used in an earlier pass cannot be reused later. registerTBOs must run before
     * registerAspects, because aspect target lists name types such as dm_sysobject and
     * dmi_queue_item that the first pass registers.
     */
    private IntrinsicModuleRegistry() {
        registerTBOs();
        registerAspects();
        registerOtherModules();
    }


    /**
     * Finds the built-in module with the given name. A null moduleType matches any kind. A
     * non-null type must equal the stored one, or the result is null. For example,
     * lookup(ModuleType.Aspect, "dm_document", x) returns null because dm_document was registered
     * as a TBO, while lookup(null, "dm_document", x) returns its metadata. An unknown name also
     * gives null rather than an exception.
     */
    public IModuleMetadata lookup(ModuleType moduleType, String name, String docbaseName) {
        Entry entry = m_intrinsicModules.get(name);

        if (entry == null) {
            return null;
        }

        // The null check must come first, so a null type means "any kind" and never reaches
        // equals.
        if ((moduleType != null) && (!entry.getModuleType().equals(moduleType))) {
            return null;
        }

        // A new metadata object is built on every call, because the docbase name is the caller's
        // and is not stored in the entry.
        return buildIntrinsicMetadata(entry, docbaseName);
    }


    /**
     * Passes the entry's name, the given docbase name, the client version from DfClient, the
     * implementation class name and the module type. Every other argument is a constant, so two
     * lookups of the same name differ only in the docbase name they carry.
     */
    private IModuleMetadata buildIntrinsicMetadata(Entry entry, String docbaseName) {
        return new ModuleMetadata(null, entry.getName(), docbaseName, DfClient.getDFCVersion(), "1", "", entry.getClassName(), null, null, entry
                .getModuleType(), true, false, false, null, null);
    }

    /**
     * The single point through which entries enter the map. Registering a name a second time
     * throws DfRuntimeException instead of replacing the first entry. Since this runs inside the
     * constructor, which runs from the static initializer, such an exception stops the class from
     * initializing.
     */
    private void register(ModuleType moduleType, String name, String className) {
        if (m_intrinsicModules.containsKey(name)) {
            throw new DfRuntimeException("a module with same name is already registered");
        }

        m_intrinsicModules.put(name, new Entry(moduleType, name, className));
    }


    /**
     * Adds a type-based object entry. The name is a repository type name and className is the
     * implementation class for that type.
     */
    private void registerTBO(String name, String className) {
        register(ModuleType.TBO, name, className);
    }


    /**
     * Hands the full aspect definition to AspectMgr, then records the name and class locally so
     * lookup can find it. AspectMgr receives true, hard-coded, between generator and implicit, for
     * every aspect registered here. The AspectMgr call comes before the duplicate check in
     * register, so AspectMgr has already seen a repeated name by the time the exception is thrown.
     */
    private void registerAspect(String name, String className, String attrDefName, List<String> targetTypes, int versioningPolicy, int copyPolicy, List attachingPolicies, List detachingPolicies, List categories, IAspectCriteria criteria, IAspectClassGenerator generator, boolean implicit, boolean isDataShared) {
        AspectMgr.registerBuiltinAspectType(name, className, attrDefName, targetTypes, versioningPolicy, copyPolicy, attachingPolicies, detachingPolicies, categories, criteria, generator, true, implicit, isDataShared);


        register(ModuleType.Aspect, name, className);
    }


    /**
     * Relations go only to AspectMgr and are not stored in the map, so lookup never returns them.
     */
    private void registerAspectRelation(String parent, String child, int relationType) {
        AspectMgr.registerBuiltinAspectRelation(parent, child, relationType);
    }


    /**
     * Maps repository type names to their implementation classes. The names are plain strings and
     * the classes are not loaded here, except for the two probes below. Each name appears once
     * across both branches of each conditional: the admin branch includes dm_distributedstore, and
     * the else branch registers the same name with another class.
     */
    private void registerTBOs() {
        // Registered first, and its name equals PERSISTENT_OBJECT_PSEUDOTYPE_NAME.
        registerTBO("dm_persistent_object", "com.seldevia.fc.client.DfPersistentObject");

        registerTBO("dm_smtp_config", "com.seldevia.fc.common.smtp.SMTPConfig");
        registerTBO("dm_acl", "com.seldevia.fc.client.DfACL");
        registerTBO("dm_acs_config", "com.seldevia.fc.client.impl.acs.config.DfAcsConfig");
        registerTBO("dm_alias_set", "com.seldevia.fc.client.DfAliasSet");
        registerTBO("dm_assembly", "com.seldevia.vdm.impl.Assembly");
        registerTBO("dm_blobstore", "com.seldevia.fc.client.content.impl.BlobStore");
        registerTBO("dm_bocs_config", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig");
        registerTBO("dm_ca_store", "com.seldevia.fc.client.content.impl.CAStore");
        registerTBO("dm_cabinet", "com.seldevia.fc.client.DfCabinet");
        registerTBO("dm_cont_transfer_config", "com.seldevia.fc.client.acs.impl.common.config.object.DfContentTransferConfig");
        registerTBO("dm_dms_config", "com.seldevia.fc.client.acs.impl.common.config.object.DfDmsConfig");
        registerTBO("dm_document", "com.seldevia.fc.client.DfDocument");

        registerTBO("dm_extern_file", "com.seldevia.fc.client.content.impl.ExternalFileStore");
        registerTBO("dm_extern_free", "com.seldevia.fc.client.content.impl.ExternalFreeStore");
        registerTBO("dm_extern_store", "com.seldevia.fc.client.content.impl.ExternalStore");
        registerTBO("dm_extern_url", "com.seldevia.fc.client.content.impl.ExternalUrlStore");
        registerTBO("dm_filestore", "com.seldevia.fc.client.content.impl.FileStore");
        registerTBO("dm_folder", "com.seldevia.fc.client.DfFolder");
        registerTBO("dm_format", "com.seldevia.fc.client.DfFormat");
        registerTBO("dm_group", "com.seldevia.fc.client.DfGroup");
        registerTBO("dm_location", "com.seldevia.fc.client.DfLocation");
        registerTBO("dm_method", "com.seldevia.fc.client.DfMethodObject");
        registerTBO("dm_mount_point", "com.seldevia.fc.client.DfMountPoint");
        registerTBO("dm_network_location_map", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation");
        registerTBO("dm_note", "com.seldevia.fc.client.DfNote");
        registerTBO("dm_outputdevice", "com.seldevia.fc.client.DfOutputDevice");
        registerTBO("dm_plugin", "com.seldevia.fc.client.DfPlugin");
        registerTBO("dm_policy", "com.seldevia.fc.client.DfPolicy");
        registerTBO("dm_reference", "com.seldevia.fc.client.distributed.DfReference");
        registerTBO("dm_registered", "com.seldevia.fc.client.DfRegistered");
        registerTBO("dm_relation", "com.seldevia.fc.client.DfRelation");
        registerTBO("dm_relation_ssa_policy", "com.seldevia.fc.client.storagepolicy.DfStoragePolicyRelation");
        registerTBO("dm_relation_type", "com.seldevia.fc.client.DfRelationType");
        registerTBO("dm_foreign_key", "com.seldevia.fc.client.DfForeignKey");
        registerTBO("dm_retainer", "com.seldevia.fc.client.DfRetainer");
        registerTBO("dm_router", "com.seldevia.fc.client.DfRouter");
        registerTBO("dm_smart_list", "com.seldevia.fc.client.search.impl.storage.DfSmartList");
        registerTBO("dm_ssa_policy", "com.seldevia.fc.client.storagepolicy.DfStorageAllocationPolicy");
        registerTBO("dm_state_extension", "com.seldevia.fc.client.storagepolicy.DfStateExtension");
        registerTBO("dm_store", "com.seldevia.fc.client.content.impl.Store");
        registerTBO("dm_sysobject", "com.seldevia.fc.client.DfSysObject");
        registerTBO("dm_turbo_store", "com.seldevia.fc.client.content.impl.TurboStore");
        registerTBO("dm_type", "com.seldevia.fc.client.DfType");
        registerTBO("dm_user", "com.seldevia.fc.client.DfUser");
        registerTBO("dm_audittrail", "com.seldevia.fc.client.DfAuditTrail");
        registerTBO("dm_validation_descriptor", "com.seldevia.fc.client.acs.impl.common.config.object.DfValidationDescriptor");
        registerTBO("dm_xml_config", "com.seldevia.xml.DfXmlConfigPersObject");

        registerTBO("dmc_aspect_relation", "com.seldevia.fc.client.DfAspectRelation");
        registerTBO("dmc_aspect_type", "com.seldevia.fc.client.impl.bof.compoundclass.DfAspectModule");
        registerTBO("dmc_composite_predicate", "com.seldevia.fc.bpm.DfCompositePredicate");
        registerTBO("dmc_module", "com.seldevia.fc.client.impl.bof.bootstrap.DfModuleChangeMonitor");
        registerTBO("dmc_module_config", "com.seldevia.fc.bpm.DfModuleConfig");

        registerTBO("dmi_package", "com.seldevia.fc.client.DfPackage");
        registerTBO("dmi_queue_item", "com.seldevia.fc.client.DfQueueItem");
        registerTBO("dmi_wf_attachment", "com.seldevia.fc.client.DfWorkflowAttachment");
        registerTBO("dmi_wf_timer", "com.seldevia.fc.client.internal.workflow.DfWorkflowTimer");

        registerTBO("dmr_containment", "com.seldevia.vdm.impl.Containment");
        registerTBO("dmr_content", "com.seldevia.fc.client.content.impl.Content");

        registerTBO("dm_dump_record", "com.seldevia.fc.client.impl.DfDumpRecord");
        registerTBO("dm_load_record", "com.seldevia.fc.client.impl.DfLoadRecord");

        registerTBO("dm_public_key_certificate", "com.seldevia.fc.client.privilege.impl.PublicKeyCertificate");
        registerTBO("dm_client_rights", "com.seldevia.fc.client.privilege.impl.ClientRights");
        registerTBO("dm_client_registration", "com.seldevia.fc.client.privilege.impl.ClientRegistration");
        registerTBO("dm_fulltext_index", "com.seldevia.fc.client.fulltext.impl.FulltextIndex");
        registerTBO("dm_atmos_store", "com.seldevia.fc.client.content.impl.AtmosStore");

        // Only DfDocbaseConfig is probed. When it loads, the other com.seldevia.admin.object
        // classes are registered by name without being checked. The probe runs once, at class
        // initialization, so classes that become visible later do not change the choice.
        if (isInClassPath("com.seldevia.admin.object.DfDocbaseConfig")) {
            // Registered only when the probe class was found, so in a runtime without it, lookups
            // of these names return null, except for dm_distributedstore.
            registerTBO("dm_auth_config", "com.seldevia.admin.object.DfDomainMap");
            registerTBO("dm_distributedstore", "com.seldevia.admin.object.DfDistributedStorage");
            registerTBO("dm_docbase_config", "com.seldevia.admin.object.DfDocbaseConfig");
            registerTBO("dm_federation", "com.seldevia.admin.object.DfFederation");
            registerTBO("dm_job", "com.seldevia.admin.object.DfJob");
            registerTBO("dm_linkedstore", "com.seldevia.admin.object.DfLinkStorage");
            registerTBO("dm_migrate_rule", "com.seldevia.admin.object.DfMigrateRule");
            registerTBO("dm_server_config", "com.seldevia.admin.object.DfServerConfig");
            registerTBO("dm_webc_config", "com.seldevia.admin.object.DfWebCacheConfig");
            registerTBO("dm_webc_target", "com.seldevia.admin.object.DfWebCacheTarget");
            registerTBO("es_docbase_config", "com.seldevia.admin.object.DfIWSDocbaseConfig");
            registerTBO("es_server_config", "com.seldevia.admin.object.DfIWSServerConfig");
        } else {
            // The same type name as in the admin branch, mapped to a client content class instead,
            // so a lookup for dm_distributedstore works in both runtimes.
            registerTBO("dm_distributedstore", "com.seldevia.fc.client.content.impl.DistributedStore");
        }

        // Same probe-and-branch pattern: the four workflow types get the extended bpm classes when
        // DfProcessEx is visible, and the client classes otherwise. Either way each of the four
        // names is registered exactly once.
        if (isInClassPath("com.seldevia.bpm.DfProcessEx")) {
            registerTBO("dm_activity", "com.seldevia.bpm.DfActivityEx");
            registerTBO("dm_process", "com.seldevia.bpm.DfProcessEx");
            registerTBO("dm_workflow", "com.seldevia.bpm.DfWorkflowEx");
            registerTBO("dmi_workitem", "com.seldevia.bpm.DfWorkitemEx");
        } else {
            registerTBO("dm_activity", "com.seldevia.fc.client.DfActivity");
            registerTBO("dm_process", "com.seldevia.fc.client.DfProcess");
            registerTBO("dm_workflow", "com.seldevia.fc.client.DfWorkflow");
            registerTBO("dmi_workitem", "com.seldevia.fc.client.DfWorkitem");
        }
    }


    /**
     * Registers the built-in aspects and their relations with AspectMgr and with the local map.
     * Aspects with an explicit target list apply to the named types. The four later aspects pass a
     * null target list together with a criteria object, and three of them also pass null for the
     * class generator.
     */
    private void registerAspects() {
        // A one-element list holding the single target type for the change-monitor aspect.
        List moduleItemChangeMonitorTargetList = new ArrayList(1);
        moduleItemChangeMonitorTargetList.add("dm_sysobject");
        // Name and class are the same string. The empty attribute-definition name, 1 and 1 for the
        // versioning and copy policies, three empty policy and category lists, no criteria, no
        // generator, and false for implicit and isDataShared make up the plain aspect shape
        // repeated below.
        registerAspect("com.seldevia.fc.bof.bootstrap.DfModuleItemChangeMonitor", "com.seldevia.fc.bof.bootstrap.DfModuleItemChangeMonitor", "", moduleItemChangeMonitorTargetList, 1, 1, new ArrayList(), new ArrayList(), new ArrayList(), null, null, false, false);


        // Holds the single target type, dmc_composite_predicate, which is registered as a TBO
        // above.
        List andPredicateTargetList = new ArrayList(1);
        andPredicateTargetList.add("dmc_composite_predicate");
        registerAspect("com.seldevia.fc.bpm.DfOrPredicateAspect", "com.seldevia.fc.bpm.DfOrPredicateAspect", "", andPredicateTargetList, 1, 1, new ArrayList(), new ArrayList(), new ArrayList(), null, null, false, false);


        // Unlike the two above, this aspect has no target list, a criteria object and implicit set
        // to true.
        registerAspect("LightObject", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "", null, 1, 1, new ArrayList(), new ArrayList(), new ArrayList(), new LightObjectCriteria(), null, true, false);


        // Registered after the aspect so AspectMgr already knows LightObject when the relation
        // names it. The patterns are passed to AspectMgr unchanged.
        registerAspectRelation("LightObject", "TBO*", 1);


        // The only aspect here with a class generator, a new ReplicaAspectGenerator. Its class
        // name is in a generated package.
        registerAspect("ReplicaObject", "com.seldevia.generated.ReplicaObject", "", null, 1, 1, new ArrayList(), new ArrayList(), new ArrayList(), new ReplicaCriteria(), new ReplicaAspectGenerator(), true, false);


        // The same relation type as above, but the aspect here is the child and the wildcard is
        // the parent.
        registerAspectRelation("*", "ReplicaObject", 1);


        // Same shape as ReplicaObject, but with MirrorObjectCriteria and no generator.
        registerAspect("MirrorObject", "com.seldevia.fc.client.distributed.impl.MirrorObject", "", null, 1, 1, new ArrayList(), new ArrayList(), new ArrayList(), new MirrorObjectCriteria(), null, true, false);


        registerAspectRelation("*", "MirrorObject", 1);

        // The only aspect with both a target list, dmi_queue_item, and a criteria object.
        List queueItemCopyTargetList = new ArrayList(1);
        queueItemCopyTargetList.add("dmi_queue_item");
        registerAspect("QueueItemCopy", "com.seldevia.fc.client.distributed.impl.QueueItemCopy", "", queueItemCopyTargetList, 1, 1, new ArrayList(), new ArrayList(), new ArrayList(), new QueueItemCriteria(), null, true, false);


        // Added last, under the same wildcard-parent pattern as ReplicaObject and MirrorObject.
        registerAspectRelation("*", "QueueItemCopy", 1);
    }


    /**
     * Registers general modules keyed by name, here a service interface mapped to its
     * implementation class, then hands off to the operations list.
     */
    private void registerOtherModules() {
        register(ModuleType.Module, "com.seldevia.fc.client.search.IDfSearchStoreService", "com.seldevia.fc.client.search.impl.storage.SearchStoreServiceImpl");


        // Runs last, so an operations name that repeated any TBO, aspect or search-service name
        // would fail in register.
        registerOperationsModules();
    }

    /**
     * Registers the operation framework: the operation manager, the config service, and then for
     * each operation its populators, step actions and node actions. Most names equal their class
     * name, so lookup by class name returns the same class name as the implementation. The first
     * two entries are keyed by an interface name and point to a separate implementation class. The
     * calls are independent, so their order does not matter, except that every name must be new.
     */
    private void registerOperationsModules() {
        // Keyed by the interface name, with the implementation in an impl package.
        register(ModuleType.Module, "com.seldevia.operations.IDfOperationManager", "com.seldevia.operations.impl.DfOperationManager");

        register(ModuleType.Module, "com.seldevia.services.config.IConfigService", "com.seldevia.services.config.impl.ConfigService");

        register(ModuleType.Module, "com.seldevia.operations.inbound.DfImportOperation", "com.seldevia.operations.inbound.DfImportOperation");

        register(ModuleType.Module, "com.seldevia.operations.populators.DfPackagePopulator", "com.seldevia.operations.populators.DfPackagePopulator");

        register(ModuleType.Module, "com.seldevia.operations.populators.DfDirectoryPopulator", "com.seldevia.operations.populators.DfDirectoryPopulator");

        register(ModuleType.Module, "com.seldevia.operations.populators.DfFilePopulator", "com.seldevia.operations.populators.DfFilePopulator");

        register(ModuleType.Module, "com.seldevia.operations.populators.DfInputStreamPopulator", "com.seldevia.operations.populators.DfInputStreamPopulator");

        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfRemoteRegistryInstructions", "com.seldevia.operations.stepactions.DfRemoteRegistryInstructions");

        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfFlushRegistry", "com.seldevia.operations.stepactions.DfFlushRegistry");

        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfDeleteAppSupportDocs", "com.seldevia.operations.stepactions.DfDeleteAppSupportDocs");

        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfHouseKeeping", "com.seldevia.operations.stepactions.DfHouseKeeping");

        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfCleanupTemporaryFiles", "com.seldevia.operations.stepactions.DfCleanupTemporaryFiles");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfApplyDetectedAttrs", "com.seldevia.operations.nodeactions.DfApplyDetectedAttrs");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfDDSValidation", "com.seldevia.operations.nodeactions.DfDDSValidation");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfCleanUpLocalFile", "com.seldevia.operations.nodeactions.DfCleanUpLocalFile");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfUpdateRegistry", "com.seldevia.operations.nodeactions.DfUpdateRegistry");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfAddReferencedFiles", "com.seldevia.operations.nodeactions.inbound.DfAddReferencedFiles");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfCreateNewFolderObject", "com.seldevia.operations.nodeactions.inbound.DfCreateNewFolderObject");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfCreateNewObject", "com.seldevia.operations.nodeactions.inbound.DfCreateNewObject");

        // No blank lines separate these three entries, but they are registered exactly like the
        // others.
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfSetContentFile", "com.seldevia.operations.nodeactions.inbound.DfSetContentFile");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfFixUpContainments", "com.seldevia.operations.nodeactions.inbound.DfFixUpContainments");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfFixUpRelations", "com.seldevia.operations.nodeactions.inbound.DfFixUpRelations");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfApplyXMLForImport", "com.seldevia.operations.nodeactions.inbound.DfApplyXMLForImport");


        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfCheckinObject", "com.seldevia.operations.nodeactions.inbound.DfCheckinObject");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfSaveObject", "com.seldevia.operations.nodeactions.inbound.DfSaveObject");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfPreCheckin", "com.seldevia.operations.nodeactions.DfPreCheckin");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfPreCancelCheckout", "com.seldevia.operations.nodeactions.DfPreCancelCheckout");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfAddNewObjectIdToPackageItemMap", "com.seldevia.operations.nodeactions.DfAddNewObjectIdToPackageItemMap");

        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfAbortImport", "com.seldevia.operations.stepactions.DfAbortImport");

        register(ModuleType.Module, "com.seldevia.operations.outbound.DfExportOperation", "com.seldevia.operations.outbound.DfExportOperation");

        register(ModuleType.Module, "com.seldevia.operations.populators.DfSysObjectPopulator", "com.seldevia.operations.populators.DfSysObjectPopulator");

        register(ModuleType.Module, "com.seldevia.operations.populators.DfFolderPopulator", "com.seldevia.operations.populators.DfFolderPopulator");

        register(ModuleType.Module, "com.seldevia.operations.populators.DfVirtualDocumentPopulator", "com.seldevia.operations.populators.DfVirtualDocumentPopulator");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfGetContentFile", "com.seldevia.operations.nodeactions.outbound.DfGetContentFile");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfPatchFileRefs", "com.seldevia.operations.nodeactions.outbound.DfPatchFileRefs");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfAddRelatedFiles", "com.seldevia.operations.nodeactions.outbound.DfAddRelatedFiles");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfAddApplicationSupportDocuments", "com.seldevia.operations.nodeactions.outbound.DfAddApplicationSupportDocuments");

        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfAbortExport", "com.seldevia.operations.stepactions.DfAbortExport");

        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfSetFilePathOnOutboundPackageItems", "com.seldevia.operations.stepactions.DfSetFilePathOnOutboundPackageItems");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfCreateDirectory", "com.seldevia.operations.nodeactions.outbound.DfCreateDirectory");

        // The copy, move, check-in, checkout, cancel-checkout, delete, transform, validation and
        // predictive-caching groups follow. Each group starts with an operation class and then
        // lists its related node and step actions.
        register(ModuleType.Module, "com.seldevia.operations.DfCopyOperation", "com.seldevia.operations.DfCopyOperation");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfPreCopy", "com.seldevia.operations.nodeactions.DfPreCopy");

        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfCopyPostPopulation", "com.seldevia.operations.stepactions.DfCopyPostPopulation");


        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfCopyFolders", "com.seldevia.operations.nodeactions.DfCopyFolders");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfCopyDocuments", "com.seldevia.operations.nodeactions.DfCopyDocuments");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfCopyFixRelations", "com.seldevia.operations.nodeactions.DfCopyFixRelations");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfCopyFixAssemblies", "com.seldevia.operations.nodeactions.DfCopyFixAssemblies");

        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfAbortCopy", "com.seldevia.operations.stepactions.DfAbortCopy");

        register(ModuleType.Module, "com.seldevia.operations.DfMoveOperation", "com.seldevia.operations.DfMoveOperation");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfPreMove", "com.seldevia.operations.nodeactions.DfPreMove");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfMoveObject", "com.seldevia.operations.nodeactions.DfMoveObject");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfAbortMove", "com.seldevia.operations.nodeactions.DfAbortMove");

        register(ModuleType.Module, "com.seldevia.operations.inbound.DfCheckinOperation", "com.seldevia.operations.inbound.DfCheckinOperation");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfReleaseLock", "com.seldevia.operations.nodeactions.DfReleaseLock");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfRefreshRefs", "com.seldevia.operations.nodeactions.DfRefreshRefs");

        register(ModuleType.Module, "com.seldevia.operations.outbound.DfCheckoutOperation", "com.seldevia.operations.outbound.DfCheckoutOperation");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfPreCheckout", "com.seldevia.operations.nodeactions.DfPreCheckout");

        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfAbortCheckout", "com.seldevia.operations.stepactions.DfAbortCheckout");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfObtainLock", "com.seldevia.operations.nodeactions.DfObtainLock");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfBatchCheckoutNodeAction", "com.seldevia.operations.nodeactions.outbound.DfBatchCheckoutNodeAction");

        register(ModuleType.Module, "com.seldevia.operations.DfCancelCheckoutOperation", "com.seldevia.operations.DfCancelCheckoutOperation");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfApplyXMLForCancelCheckout", "com.seldevia.operations.nodeactions.DfApplyXMLForCancelCheckout");

        register(ModuleType.Module, "com.seldevia.operations.DfDeleteOperation", "com.seldevia.operations.DfDeleteOperation");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfPreDelete", "com.seldevia.operations.nodeactions.DfPreDelete");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfDeleteObject", "com.seldevia.operations.nodeactions.DfDeleteObject");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfPostDelete", "com.seldevia.operations.nodeactions.DfPostDelete");

        register(ModuleType.Module, "com.seldevia.operations.DfXMLTransformOperation", "com.seldevia.operations.DfXMLTransformOperation");

        register(ModuleType.Module, "com.seldevia.operations.populators.DfURLPopulator", "com.seldevia.operations.populators.DfURLPopulator");

        register(ModuleType.Module, "com.seldevia.operations.populators.DfReaderPopulator", "com.seldevia.operations.populators.DfReaderPopulator");

        register(ModuleType.Module, "com.seldevia.operations.populators.DfDomPopulator", "com.seldevia.operations.populators.DfDomPopulator");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfPreTransformation", "com.seldevia.operations.nodeactions.DfPreTransformation");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfExportInputSysObjects", "com.seldevia.operations.nodeactions.DfExportInputSysObjects");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfApplyTransformation", "com.seldevia.operations.nodeactions.DfApplyTransformation");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfSetFilePathOnTransformPkgItems", "com.seldevia.operations.nodeactions.DfSetFilePathOnTransformPkgItems");

        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfDeleteNamelessGetFiles", "com.seldevia.operations.stepactions.DfDeleteNamelessGetFiles");

        register(ModuleType.Module, "com.seldevia.operations.outbound.DfValidationOperation", "com.seldevia.operations.outbound.DfValidationOperation");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfParseContentAction", "com.seldevia.operations.nodeactions.DfParseContentAction");

        register(ModuleType.Module, "com.seldevia.operations.outbound.DfPredictiveCachingOperation", "com.seldevia.operations.outbound.DfPredictiveCachingOperation");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfPredictiveCachingPreProcess", "com.seldevia.operations.nodeactions.outbound.DfPredictiveCachingPreProcess");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfPrecachingSetRequests", "com.seldevia.operations.nodeactions.outbound.DfPrecachingSetRequests");

        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfPrecachingPostMessage", "com.seldevia.operations.nodeactions.outbound.DfPrecachingPostMessage");

        // The final entry. Any entry added after it must still use a name not registered before.
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfPredictiveCachingProcessErrorMessages", "com.seldevia.operations.nodeactions.outbound.DfPredictiveCachingProcessErrorMessages");
    }


    /**
     * Reports whether a class can be loaded, trying two loaders. The context class loader is asked
     * first with initialize set to false, so the class's static initializers do not run. If that
     * throws, the one-argument Class.forName uses this class's defining loader and does initialize
     * the class. Catching Throwable means ClassNotFoundException, NoClassDefFoundError and other
     * linkage errors all count as not present.
     */
    private boolean isInClassPath(String className) {
        // Starts true and only the outer catch clears it, so the result is true exactly when one
        // of the two loads succeeds.
        boolean result = true;
        try {
            // If the thread has no context loader this is null, and the three-argument forName
            // then uses the bootstrap loader. That usually throws for these classes, so the call
            // falls through to the fallback.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            try {
                Class.forName(className, false, cl);
            } catch (Throwable t) {
                // Fall back to the defining class loader when the context loader cannot see the class
                Class.forName(className);
            }
        } catch (Throwable ignore) {
            // Reached only when both loaders failed, because the inner catch absorbs the first
            // failure.
            result = false;
        }
        return result;
    }

    /**
     * An immutable record of the three values register receives. The fields are set once in the
     * constructor and no setters exist. The docbase-specific parts of the metadata are added only
     * in buildIntrinsicMetadata.
     */
    private static class Entry {
        /**
         * Compared with equals in lookup, so for a non-null requested type to match, it must equal
         * the value stored here.
         */
        private ModuleType m_moduleType;
        private String m_name;
        /**
         * Stored as a string only, so a class named here need not be loadable for registration to
         * succeed.
         */
        private String m_className;

        Entry(ModuleType moduleType, String name, String className) {
            this.m_moduleType = moduleType;
            this.m_name = name;
            this.m_className = className;
        }

        public ModuleType getModuleType() {
            return this.m_moduleType;
        }

        public String getName() {
            return this.m_name;
        }

        public String getClassName() {
            return this.m_className;
        }
    }


    /**
     * Assigned when the class initializes, which runs the constructor and all three registration
     * passes. It is declared after the other statics, but the only other static field is a
     * compile-time constant, so nothing the constructor reads is still unset. The instance field
     * map is initialized before the constructor body, so register can use it.
     */
    private static IntrinsicModuleRegistry s_instance = new IntrinsicModuleRegistry();
}
