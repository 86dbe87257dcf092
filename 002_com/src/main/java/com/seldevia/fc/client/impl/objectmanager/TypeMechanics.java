/*
 * Keeps a fixed, class-wide registry that maps each object type, by numeric tag and by type name,
 * to the string names of its fetch, save, expunge, prune, checkin and branch methods, plus whether
 * it is a sysobject. The static initializer fills two maps through define before any lookup can
 * run, and instances are never built elsewhere. Lookups by tag or by IDfId go straight to the tag
 * map and fall back to the tag 0 entry. Lookups by type first try the name map and then, for
 * unregistered types, climb to the lightweight entry, the declared shared parent or the supertype
 * until a registered entry is found.
 */
package com.seldevia.fc.client.impl.objectmanager;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class TypeMechanics {

    /**
     * Key of this entry in s_tagMap; getInstance(IDfId) compares it with an id's type part, and
     * 110 marks the lightweight entry.
     */
    private final int m_tag;

    private final String m_typeName;

    private final String m_fetchMethod;

    private final String m_saveMethod;

    private final String m_expungeMethod;

    /**
     * Null unless the entry is a sysobject or was given explicit prune, checkin and branch names,
     * as dm_policy is.
     */
    private final String m_pruneMethod;

    private final String m_checkinMethod;

    private final String m_branchMethod;

    /**
     * True for sysobject-style entries such as dm_document and dm_folder, and also for the unnamed
     * lightweight entry at tag 110.
     */
    private final boolean m_isSysObject;

    /**
     * Type name to entry; filled only by define and read only by getInstanceRaw(String).
     */
    private static Map s_nameMap;

    /**
     * Integer tag to entry; filled only by define, and its values back getAllInstances.
     */
    private static Map s_tagMap;

    /**
     * Resolves the entry for a session type, recursing until a registered name or a root type is
     * reached; for example a type "my_doc" with supertype dm_document misses the name map,
     * recurses once and gets tag 9 with SysObjSave and SysObjExpunge.
     */
    public static TypeMechanics getInstance(ISession session, ILiteType type) throws DfException {
        TypeMechanics instance = null;
        TypeMechanics instance_ = getInstanceRaw(type.getName());
        if (null != instance_)
            instance = instance_;
        // Unregistered types resolve through the lightweight entry, the shared parent or the supertype chain
        else if (type.isLightObjectType()) {
            // When the docbase gives lightweight types their own tag, every unregistered
            // lightweight type shares the tag 110 entry, whatever its parent.
            if (!session.getDocbase().isLightweightTypeTagSameAsSharedParentType()) {
                instance_ = getInstance(110);
                instance = instance_;
            } else {
                // Otherwise the declared shared parent is looked up through the session and
                // resolved in turn; a missing parent ends the lookup with an exception instead of
                // a fallback.
                ILiteType parentType = session.getLiteType(type.getDeclaredParentTypeName());
                if (parentType == null)
                    throw DfException.noLightweightParentTypeException(type.getName());
                instance_ = getInstance(session, parentType);
                instance = instance_;
            }
        } else if (null != type.getSuperType()) {
            // Each recursive call makes one step up the type hierarchy, so resolution stops at the
            // nearest registered ancestor.
            instance_ = getInstance(session, type.getSuperType());
            instance = instance_;
        } else {
            // A type with no registered name, no lightweight handling and no supertype gets the
            // generic tag 0 entry (FETCH, SAVE, EXPUNGE).
            instance_ = getInstanceRaw(0);
            instance = instance_;
        }
        return instance;
    }

    private static TypeMechanics getInstanceRaw(String typeName) {
        return (TypeMechanics) s_nameMap.get(typeName);
    }

    /**
     * Unknown tags never yield null while tag 0 is defined; for example tag 113, past the last
     * defined tag 112, returns the tag 0 entry.
     */
    public static TypeMechanics getInstance(int tag) {
        TypeMechanics instance = null;
        TypeMechanics instance_;
        if (null != (instance_ = getInstanceRaw(tag)))
            instance = instance_;
        else
            instance = getInstanceRaw(0);
        return instance;
    }

    private static TypeMechanics getInstanceRaw(int tag) {
        // The int is boxed because the map is keyed by Integer objects, as define stores them.
        return (TypeMechanics) s_tagMap.get(new Integer(tag));
    }

    public static TypeMechanics getInstance(IDfId id) {
        // The tag comes from the id's type part, so an id with an unregistered type part resolves
        // to the generic tag 0 entry.
        return getInstance(id.getTypePart());
    }

    public static Collection getAllInstances() {
        // Returns the tag map's values view, so it holds one entry per distinct tag, in no set
        // order, and reflects the map directly.
        return s_tagMap.values();
    }

    /**
     * Fills in the shared SysObjPrune, SysObjCheckin and SysObjBranch names for sysobjects and
     * leaves them null for the rest, then delegates to the full form.
     */
    private static void define(int tag, String typeName, String fetchMethod, String saveMethod, String expungeMethod, boolean isSysObject) {
        String pruneMethod = null;
        String checkinMethod = null;
        String branchMethod = null;
        if (isSysObject) {
            pruneMethod = "SysObjPrune";
            checkinMethod = "SysObjCheckin";
            branchMethod = "SysObjBranch";
        }
        define(tag, typeName, fetchMethod, saveMethod, expungeMethod, pruneMethod, checkinMethod, branchMethod, isSysObject);
    }

    private static void define(int tag, String typeName, String fetchMethod, String saveMethod, String expungeMethod, String pruneMethod, String checkinMethod, String branchMethod, boolean isSysObject) {
        // Each call makes a new entry and registers it under both keys; a later call with the same
        // tag or name replaces the earlier mapping for that key.
        TypeMechanics impl = new TypeMechanics(tag, typeName, fetchMethod, saveMethod, expungeMethod, pruneMethod, checkinMethod, branchMethod, isSysObject);
        s_nameMap.put(typeName, impl);
        s_tagMap.put(new Integer(tag), impl);
    }

    /**
     * Private, so the only instances are those created by define during static initialization.
     */
    private TypeMechanics(int tag, String typeName, String fetchMethod, String saveMethod, String expungeMethod, String pruneMethod, String checkinMethod, String branchMethod, boolean isSysObject) {
        m_tag = tag;
        m_typeName = typeName;
        m_fetchMethod = fetchMethod;
        m_saveMethod = saveMethod;
        m_expungeMethod = expungeMethod;
        m_pruneMethod = pruneMethod;
        m_checkinMethod = checkinMethod;
        m_branchMethod = branchMethod;
        m_isSysObject = isSysObject;
    }

    public int getTag() {
        return m_tag;
    }

    public String getTypeName() {
        return m_typeName;
    }

    public String getFetchMethod() {
        return m_fetchMethod;
    }

    public String getSaveMethod() {
        return m_saveMethod;
    }

    public String getExpungeMethod() {
        return m_expungeMethod;
    }

    public String getPruneMethod() {
        return m_pruneMethod;
    }

    public String getCheckinMethod() {
        return m_checkinMethod;
    }

    public String getBranchMethod() {
        return m_branchMethod;
    }

    public boolean isSysObject() {
        return m_isSysObject;
    }

    public boolean isLightObject() {
        // Tests the tag rather than the name, since the lightweight entry at 110 is registered
        // with a null type name.
        return (m_tag == 110);
    }

    static {
        // Both maps must exist before the first define call, which writes into them.
        s_tagMap = new HashMap();
        s_nameMap = new HashMap();
        // Tag 0 is the fallback that both getInstance(int) and the root-type branch of the session
        // lookup return, so it has to stay defined.
        define(0, null, "FETCH", "SAVE", "EXPUNGE", false);
        define(1, "dmi_session", "FETCH", "SAVE", "EXPUNGE", false);
        define(2, null, "FETCH", "SAVE", "EXPUNGE", false);
        define(3, "dm_type", "FETCH", "SAVE", "EXPUNGE", false);
        define(4, null, "FETCH", "SAVE", "EXPUNGE", false);
        define(5, "dmr_containment", "FETCH", "ContainmentSave", "ContainmentExpunge", false);
        define(6, "dmr_content", "FETCH_CONTENT", "SAVE_CONT_ATTRS", "EXPUNGE", false);
        define(7, null, "FETCH", "SAVE", "EXPUNGE", false);
        // Sysobject-based types share SysObjFullFetch and, through the short define form, the
        // SysObj prune, checkin and branch names; folders, cabinets and others override only save
        // or expunge.
        define(8, "dm_sysobject", "SysObjFullFetch", "SysObjSave", "SysObjExpunge", true);
        define(9, "dm_document", "SysObjFullFetch", "SysObjSave", "SysObjExpunge", true);
        define(10, null, "SysObjFullFetch", "SysObjSave", "SysObjExpunge", true);
        define(11, "dm_folder", "SysObjFullFetch", "FolderSave", "FolderExpunge", true);
        define(12, "dm_cabinet", "SysObjFullFetch", "CabinetSave", "CabinetExpunge", true);
        define(13, "dm_assembly", "FETCH", "AssemblySave", "AssemblyExpunge", false);
        // Storage types use the FETCH_STORAGE, SET_STORAGE and DROP_STORAGE method names instead
        // of the generic ones.
        define(14, "dm_store", "FETCH_STORAGE", "SET_STORAGE", "DROP_STORAGE", false);
        define(15, null, "FETCH", "SAVE", "EXPUNGE", false);
        define(16, "dm_method", "SysObjFullFetch", "SysObjSave", "SysObjExpunge", true);
        define(17, "dm_user", "FETCH", "UserSave", "UserExpunge", false);
        define(18, "dm_group", "FETCH", "GroupSave", "GroupExpunge", false);
        define(19, null, "FETCH", "SAVE", "EXPUNGE", false);
        define(20, null, "FETCH", "SAVE", "EXPUNGE", false);
        define(21, null, "FETCH", "SAVE", "EXPUNGE", false);
        define(22, null, "FETCH", "SAVE", "EXPUNGE", false);
        define(23, "dm_outputdevice", "SysObjFullFetch", "SysObjSave", "SysObjExpunge", true);
        define(24, "dm_router", "SysObjFullFetch", "RouterSave", "RouterExpunge", true);
        define(25, "dm_registered", "SysObjFullFetch", "RegTableSave", "SysObjExpunge", true);
        define(26, null, "FETCH", "SAVE", "EXPUNGE", false);
        define(27, "dmi_queue_item", "FETCH", "InboxItemSave", "InboxItemExpunge", false);
        define(28, "dmi_tdk_collect", "FETCH", "SAVE", "EXPUNGE", false);
        define(29, null, "FETCH", "SAVE", "EXPUNGE", false);
        define(30, "dmi_vstamp", "FETCH", "SAVE", "DROP_STAMP", false);
        define(31, "dmi_index", "FETCH", "SAVE", "EXPUNGE", false);
        define(32, "dmi_sequence", "FETCH", "SAVE", "EXPUNGE", false);
        define(33, "dmi_transactionlog", "FETCH", "SAVE", "EXPUNGE", false);
        define(34, null, "FETCH", "SAVE", "EXPUNGE", false);
        define(35, "dmi_otherfile", "FETCH", "SAVE", "EXPUNGE", false);
        define(36, "dmi_tdk_index", "FETCH", "SAVE", "EXPUNGE", false);
        define(37, null, "FETCH", "SAVE", "EXPUNGE", false);
        define(38, "dmi_registry", "FETCH", "SAVE", "EXPUNGE", false);
        define(39, "dm_format", "FETCH", "SAVE_FORMAT", "DROP_FORMAT", false);
        define(40, "dm_filestore", "FETCH_STORAGE", "SET_STORAGE", "DROP_STORAGE", false);
        define(41, "dm_opticalstore", "FETCH_STORAGE", "SET_STORAGE", "DROP_STORAGE", false);
        define(42, "dm_linkedstore", "FETCH_STORAGE", "SET_STORAGE", "DROP_STORAGE", false);
        define(43, "dmi_linkrecord", "FETCH", "SAVE", "EXPUNGE", false);
        define(44, "dm_distributedstore", "FETCH_STORAGE", "SET_STORAGE", "DROP_STORAGE", false);
        define(45, "dmi_replica_record", "FETCH", "SAVE", "EXPUNGE", false);
        define(46, "dmi_type_info", "FETCH", "SAVE", "EXPUNGE", false);
        define(47, "dm_dump_record", "FETCH", "MAKE_DUMP", "DROP_DUMP", false);
        define(48, "dmi_dump_object_record", "FETCH", "SAVE", "EXPUNGE", false);
        define(49, "dm_load_record", "FETCH", "SAVE", "EXPUNGE_LOAD", false);
        define(50, "dmi_load_object_record", "FETCH", "SAVE", "EXPUNGE", false);
        define(51, "dmi_change_record", "FETCH", "SAVE", "EXPUNGE", false);
        define(52, null, "FETCH", "SAVE", "EXPUNGE", false);
        define(53, "dm_staged", "SysObjFullFetch", "SysObjSave", "SysObjExpunge", true);
        define(54, "dmi_dist_comp_record", "FETCH", "SAVE", "EXPUNGE", false);
        define(55, "dm_relation", "FETCH", "RelationSave", "RelationExpunge", false);
        define(56, "dm_relation_type", "FETCH", "RelationTypeSave", "RelationTypeExpunge", false);
        define(57, null, "FETCH", "SAVE", "EXPUNGE", false);
        define(58, "dm_location", "SysObjFullFetch", "SysObjSave", "LocationExpunge", true);
        define(59, "dm_fulltext_index", "FETCH", "MAKE_FTINDEX", "DROP_FTINDEX", false);
        define(60, "dm_docbase_config", "SysObjFullFetch", "SysObjSave", "SysObjExpunge", true);
        define(61, "dm_server_config", "SysObjFullFetch", "SysObjSave", "SysObjExpunge", true);
        define(62, "dm_mount_point", "SysObjFullFetch", "SysObjSave", "MountPointExpunge", true);
        define(63, null, "FETCH", "SAVE", "EXPUNGE", false);
        define(64, "dm_blobstore", "FETCH_STORAGE", "SET_STORAGE", "DROP_STORAGE", false);
        define(65, "dm_note", "SysObjFullFetch", "SysObjSave", "SysObjExpunge", true);
        define(66, "dm_remotestore", "FETCH", "SAVE", "EXPUNGE", false);
        define(67, null, "FETCH", "SAVE", "EXPUNGE", false);
        define(68, "dm_docbaseid_map", "FETCH", "DocbaseIdMapSave", "DocbaseIdMapDrop", false);
        define(69, "dm_acl", "FETCH", "ACLSave", "ACLExpunge", false);
        // Uses the full define form so that this sysobject type carries its own prune, checkin and
        // branch names in place of the SysObj defaults.
        define(70, "dm_policy", "SysObjFullFetch", "PolicySave", "PolicyExpunge", "PolicyPrune", "PolicyCheckIn", "PolicyBranch", true);
        define(71, "dm_reference", "FETCH", "ReferenceSave", "ReferenceDestroy", false);
        define(72, "dmi_recovery", "FETCH", "SAVE", "EXPUNGE", false);
        define(73, "dmi_package", "FETCH", "IPKGSave", "IPKGExpunge", false);
        define(74, "dmi_workitem", "FETCH", "WITEMSave", "WITEMExpunge", false);
        define(75, "dm_process", "SysObjFullFetch", "SysObjSave", "SysObjExpunge", true);
        define(76, "dm_activity", "SysObjFullFetch", "SysObjSave", "SysObjExpunge", true);
        define(77, "dm_workflow", "FETCH", "WflowSave", "WflowExpunge", false);
        define(78, "dm_dd_info", "FETCH", "SAVE", "EXPUNGE", false);
        define(78, "dm_nls_dd_info", "FETCH", "SAVE", "EXPUNGE", false);
        define(80, "dm_domain", "FETCH", "SAVE", "EXPUNGE", false);
        define(81, "dm_aggr_domain", "FETCH", "SAVE", "EXPUNGE", false);
        define(82, "dm_expression", "FETCH", "SAVE", "EXPUNGE", false);
        define(83, "dm_literal_expr", "FETCH", "SAVE", "EXPUNGE", false);
        define(84, "dm_builtin_expr", "FETCH", "SAVE", "EXPUNGE", false);
        define(85, "dm_func_expr", "FETCH", "SAVE", "EXPUNGE", false);
        define(86, "dm_cond_expr", "FETCH", "SAVE", "EXPUNGE", false);
        define(87, "dm_cond_id_expr", "FETCH", "SAVE", "EXPUNGE", false);
        define(88, "dmi_expr_code", "SysObjFullFetch", "SysObjSave", "SysObjExpunge", true);
        define(89, "dm_key", "FETCH", "SAVE", "EXPUNGE", false);
        define(90, "dm_value_assist", "FETCH", "SAVE", "EXPUNGE", false);
        define(91, "dm_value_list", "FETCH", "SAVE", "EXPUNGE", false);
        define(92, "dm_value_query", "FETCH", "SAVE", "EXPUNGE", false);
        define(93, "dm_value_func", "FETCH", "SAVE", "EXPUNGE", false);
        define(94, "dm_federation", "SysObjFullFetch", "SysObjSave", "FederationExpunge", true);
        define(95, "dm_audittrail", "FETCH", "dmAuditTrailSave", "dmAuditTrailExpunge", false);
        define(96, "dm_extern_store", "FETCH_STORAGE", "SET_STORAGE", "DROP_STORAGE", false);
        define(97, "dm_extern_file", "FETCH_STORAGE", "SET_STORAGE", "DROP_STORAGE", false);
        define(98, "dm_extern_url", "FETCH_STORAGE", "SET_STORAGE", "DROP_STORAGE", false);
        define(99, "dm_extern_free", "FETCH_STORAGE", "SET_STORAGE", "DROP_STORAGE", false);
        define(100, "dmi_subcontent", "FETCH", "SAVE", "EXPUNGE", false);
        define(101, "dm_foreign_key", "FETCH", "SAVE", "EXPUNGE", false);
        define(102, "dm_alias_set", "FETCH", "AliasSetSave", "AliasSetExpunge", false);
        define(103, "dm_plugin", "SysObjFullFetch", "SysObjSave", "SysObjExpunge", true);
        define(104, "dmi_dd_common_info", "FETCH", "SAVE", "EXPUNGE", false);
        define(105, "dmi_dd_type_info", "FETCH", "SAVE", "EXPUNGE", false);
        define(106, "dmi_dd_attr_info", "FETCH", "SAVE", "EXPUNGE", false);
        define(107, "dm_display_config", "FETCH", "dmDisplayConfigSave", "dmDisplayConfigExpunge", false);
        define(108, "dm_scope_config", "FETCH", "dmScopeConfigSave", "dmScopeConfigExpunge", false);
        define(109, "dm_ca_store", "FETCH_STORAGE", "SET_STORAGE", "DROP_STORAGE", false);
        // The lightweight entry has no type name, so it is reached by tag 110, including from the
        // lightweight branch of the session lookup, and isLightObject is true only for it.
        define(110, null, "LiteObjFetch", "LiteObjSave", "LiteObjExpunge", true);
        define(111, "dm_partition_scheme", "FETCH", "PARTITION_SCHEME_SAVE", "PARTITION_SCHEME_EXPUNGE", false);
        define(112, "dm_client_rights_domain", "FETCH", "CLIENT_RIGHTS_DOMAIN_SAVE", "CLIENT_RIGHTS_DOMAIN_EXPUNGE", false);
    }
}
