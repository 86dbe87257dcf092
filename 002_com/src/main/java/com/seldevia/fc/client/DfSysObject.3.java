package com.seldevia.fc.client;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.content.impl.ContentManager;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.security.CombinedPermitData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.vdm.impl.AssemblyManager;
import com.seldevia.vdm.impl.ContainmentManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject implements ISysObject, IAliasResolution, IDfSysObjectInternal,
        IDfSysObjectRetention {
    private static final Set<String> s_federatedGlobalAttributes = new HashSet<>();
    private static final Map<String, IDfAttributeHandler> s_handlerMap;
    private static final Set<String> s_excludeSetForCopy;
    private ArrayList<IDfId> m_virtualRetainerIdList;
    private transient boolean m_saveasnewActive;
    private IDfACL m_aclView;
    private CombinedPermitData m_cachedPermitData;
    /**
     * Transient fields come back as null, false or 0 after deserialization, the same values the
     * constructor assigns.
     */
    private transient ContentManager m_contentManager;
    private transient ContainmentManager m_containmentManager;
    private transient boolean m_userSetStorageType;
    private transient AssemblyManager m_assemblyManager;
    private transient int m_permitCacheMarker;
    /**
     * Three states: null until determined, then true or false.
     */
    private Boolean m_immutabilityByRetainer;
    private transient String m_contentTypeOnServer;
    private static final Object[] UNLINK_SAVEASNEW_ARG = new Object[0];

    public DfSysObject() {
        m_virtualRetainerIdList = null;
        m_saveasnewActive = false;
        m_aclView = null;
        m_cachedPermitData = null;
        m_contentManager = null;
        m_containmentManager = null;
        m_userSetStorageType = false;
        m_assemblyManager = null;
        m_permitCacheMarker = 0;
        m_immutabilityByRetainer = null;
    }

    @Override
    protected void init() throws DfException {
        super.init();
        setValues();
    }

    @Override
    public void onDataRefresh() throws DfException {
        super.onDataRefresh();
        setValues();
    }

    @Override
    public void addExtendedAttributes(String ExtendedAttributeName, int dataType, Object value) throws DfException {
        // Intentionally a no-op.
    }

    /**
     * Seeds defaults only for a new object that is materialized; runs on both init and data
     * refresh, so every step must tolerate being repeated.
     */
    private void setValues() throws DfException {
        if (isNew()
                && !isUnmaterializedLightObject()) {
            setStringInternal("r_object_type", getTypeName());
            // A new object is the first version of its chronicle, so the chronicle id is its own
            // object id.
            setIdInternal("i_chronicle_id", getObjectId());
            // Clearing first means a repeated refresh of a still-new object ends with exactly
            // "1.0" then "CURRENT" and no duplicate labels.
            removeAllInternal("r_version_label");
            appendStringInternal("r_version_label", "1.0");
            appendStringInternal("r_version_label", "CURRENT");
            setBooleanInternal("i_has_folder", true);
            setBooleanInternal("i_latest_flag", true);
        }
        // Runs for new and existing objects alike, so each init and refresh re-reads the content
        // type.
        m_contentTypeOnServer = getContentType();
    }

    @Override
    public String getContentTypeOnServer() {
        return m_contentTypeOnServer;
    }

    /**
     * Fills the value only when it is unset; an already captured content type is never overwritten
     * here.
     */
    public void reInitContentTypeOnServer() throws DfException {
        if (m_contentTypeOnServer == null) {
            m_contentTypeOnServer = getContentType();
        }
    }

    /**
     * Drops cached, derived state so it is rebuilt from fresh data; the content type captured in
     * setValues is not cleared here.
     */
    @Override
    public synchronized void onDataStale() {
        super.onDataStale();
        m_aclView = null;
        m_cachedPermitData = null;
        resetContentManager();
        resetContainmentManager();
        m_userSetStorageType = false;
        m_relatable = null;
        // Null means immutability by retainer has not been determined yet.
        m_immutabilityByRetainer = null;
        m_virtualRetainerIdList = null;
    }

    @Override
    public void resetContentManager() {
        m_contentManager = null;
    }

    @Override
    public synchronized void resetAssemblyManager() {
        m_assemblyManager = null;
    }

    static {
        // Maps attribute names to the handler that serves them; names not present here have no
        // handler in this map.
        s_handlerMap = new HashMap<>();
        s_handlerMap.put("_alias_set", new AliasSetHandler(null));
        s_handlerMap.put("_masterdocbase", new MasterDocbaseHandler(null));
        s_handlerMap.put("_current_state", new CurrentStateHandler(null));
        s_handlerMap.put("_resume_state", new ResumeStateHandler(null));
        s_handlerMap.put("_policy_name", new PolicyNameHandler(null));
        s_handlerMap.put("_content_state", new ContentStateHandler(null));
        s_handlerMap.put("_containid", new ContainIdHandler(null));
        s_handlerMap.put("_componentid", new ComponentIdHandler(null));
        s_handlerMap.put("_permit", new PermitHandler(null));
        s_handlerMap.put("_xpermit", new XPermitHandler(null));
        s_handlerMap.put("_xpermit_names", new XPermitNamesHandler(null));
        s_handlerMap.put("_xpermit_list", new XPermitListHandler(null));
        s_handlerMap.put("_accessor_name", new AccessorNameHandler(null));
        s_handlerMap.put("_accessor_permit", new AccessorPermitHandler(null));
        s_handlerMap.put("_accessor_xpermit", new AccessorXPermitHandler(null));
        s_handlerMap.put("_accessor_xpermit_names", new AccessorXPermitNamesHandler(null));
        s_handlerMap.put("_accessor_app_permit", new AccessorApplicationPermitHandler(null));
        // The _allow_* entries share one handler class and differ only by the permission name
        // passed in.
        s_handlerMap.put("_allow_change_location", new AllowHandler("change_location"));
        s_handlerMap.put("_allow_change_permit", new AllowHandler("change_permit"));
        s_handlerMap.put("_allow_change_state", new AllowHandler("change_state"));
        s_handlerMap.put("_allow_execute_proc", new AllowHandler("execute_proc"));
        s_handlerMap.put("_allow_change_owner", new AllowHandler("change_owner"));
        s_handlerMap.put("_allow_delete_object", new AllowHandler("delete_object"));
        s_handlerMap.put("_acl_ref_valid", new AclRefValidHandler(null));
        s_handlerMap.put("group_permit", new GroupPermitHandler(null));
        s_handlerMap.put("owner_permit", new OwnerPermitHandler(null));
        s_handlerMap.put("world_permit", new WorldPermitHandler(null));
        s_handlerMap.put("i_retain_until", new RetainHandler(null));
        s_handlerMap.put("a_storage_type", new StorageTypeHandler(null));

        // Attributes that are not carried over when an object is copied
        s_excludeSetForCopy = new HashSet<>();
        s_excludeSetForCopy.add("r_version_label");
        s_excludeSetForCopy.add("r_lock_owner");
        s_excludeSetForCopy.add("r_lock_machine");
        s_excludeSetForCopy.add("a_archive");
        // Chronicle id and version labels are excluded so a copy starts its own version tree;
        // setValues assigns both when the copy is new.
        s_excludeSetForCopy.add("i_chronicle_id");
        s_excludeSetForCopy.add("i_antecedent_id");
        s_excludeSetForCopy.add("i_branch_cnt");
        s_excludeSetForCopy.add("i_direct_dsc");
        s_excludeSetForCopy.add("r_immutable_flag");
        s_excludeSetForCopy.add("r_assembled_from_id");
        s_excludeSetForCopy.add("r_frozen_flag");
        s_excludeSetForCopy.add("r_frzn_assembly_cnt");
        s_excludeSetForCopy.add("i_is_replica");
        s_excludeSetForCopy.add("r_has_events");
        s_excludeSetForCopy.add("i_latest_flag");
        s_excludeSetForCopy.add("r_creation_date");
        // Ownership, ACL and permission attributes are excluded and not carried over from the
        // source.
        s_excludeSetForCopy.add("owner_name");
        s_excludeSetForCopy.add("acl_domain");
        s_excludeSetForCopy.add("acl_name");
        s_excludeSetForCopy.add("owner_permit");
        s_excludeSetForCopy.add("group_permit");
        s_excludeSetForCopy.add("world_permit");
        s_excludeSetForCopy.add("i_retain_until");
        s_excludeSetForCopy.add("i_sharing_parent");
        s_excludeSetForCopy.add("r_aspect_name");

        // Owner, group, permission and ACL attributes plus a_full_text; this set is filled only
        // once, in this static block.
        s_federatedGlobalAttributes.add("owner_name");
        s_federatedGlobalAttributes.add("owner_permit");
        s_federatedGlobalAttributes.add("group_name");
        s_federatedGlobalAttributes.add("group_permit");
        s_federatedGlobalAttributes.add("world_permit");
        s_federatedGlobalAttributes.add("acl_domain");
        s_federatedGlobalAttributes.add("acl_name");
        s_federatedGlobalAttributes.add("a_full_text");
    }
}
