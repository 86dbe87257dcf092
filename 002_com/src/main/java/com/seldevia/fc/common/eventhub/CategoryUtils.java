/*
 * Maps operation names, as exact case-sensitive strings, to coarse category labels such as TYPE,
 * SYSOBJECT, WORKFLOW or CONTENT, so that callers can group events by the area they touch. A
 * static initializer fills one shared lookup table when the class is first loaded, and nothing in
 * the class changes it afterwards. getCategory resolves a name to its label and falls back to the
 * name itself when there is no entry. isRPCEvent reports whether a name has an entry at all.
 * Neither method depends on the other or on any call order.
 */
package com.seldevia.fc.common.eventhub;

import java.util.HashMap;
import java.util.Map;

/**
 * Static-only helper with no instance state. Both public methods read the same table, so adding a
 * key here changes the results of both at once.
 */
public class CategoryUtils {
    /**
     * Keys are operation names and values are category labels, and no stored value is null.
     * Entries are written only inside the static block below. Lookups compare strings exactly, so
     * "gettype" or "GetType" finds nothing even though "GETTYPE" is present.
     */
    private static Map<String, String> rpcEvents = new HashMap<>();

    static {
        // Both FETCH and FETCH_TYPE resolve to TYPE. A category is chosen per key and not from any
        // prefix or suffix of the name.
        rpcEvents.put("GETTYPE", "TYPE");
        rpcEvents.put("GET_TYPES_CHANGED", "TYPE");
        rpcEvents.put("GETTYPENAME", "TYPE");
        rpcEvents.put("FETCH_TYPE", "TYPE");
        rpcEvents.put("FETCH", "TYPE");

        // The names in this group mix styles, such as SysObjCheckout, LOCK_OBJECT and
        // ElectronicSignOff, but all of them resolve to SYSOBJECT. LiteObjRevert also lands here,
        // while the other LiteObj names below go to SYSOBJECT_LIGHTOBJECT.
        rpcEvents.put("SysObjCheckout", "SYSOBJECT");
        rpcEvents.put("SysObjRevert", "SYSOBJECT");
        rpcEvents.put("SysObjUnlock", "SYSOBJECT");
        rpcEvents.put("SysObjGetPermit", "SYSOBJECT");
        rpcEvents.put("SysObjFlushCache", "SYSOBJECT");
        rpcEvents.put("SysObjGetXPermit", "SYSOBJECT");
        rpcEvents.put("LOCK_OBJECT", "SYSOBJECT");
        rpcEvents.put("ElectronicSignOff", "SYSOBJECT");
        rpcEvents.put("VERIFY_E_SIGNATURE", "SYSOBJECT");
        rpcEvents.put("ArchiveRequest", "SYSOBJECT");
        rpcEvents.put("RestoreRequest", "SYSOBJECT");
        rpcEvents.put("ADD_E_SIGNATURE", "SYSOBJECT");
        rpcEvents.put("GET_OBJECT_INFO", "SYSOBJECT");
        rpcEvents.put("OutputDoc", "SYSOBJECT");
        rpcEvents.put("IsCurrent", "SYSOBJECT");
        rpcEvents.put("GET_ASPECT_USE_INFO", "SYSOBJECT");
        rpcEvents.put("LiteObjRevert", "SYSOBJECT");

        // SYSOBJECT_LIGHTOBJECT is a separate label, not a sub-key of SYSOBJECT. A caller that
        // matches on the exact string "SYSOBJECT" will not see these names.
        rpcEvents.put("LiteObjFetch", "SYSOBJECT_LIGHTOBJECT");
        rpcEvents.put("LiteObjSave", "SYSOBJECT_LIGHTOBJECT");
        rpcEvents.put("LiteObjExpunge", "SYSOBJECT_LIGHTOBJECT");
        rpcEvents.put("REPARENT_LITE_OBJ_BATCH", "SYSOBJECT_LIGHTOBJECT");

        // This group reuses the SYSOBJECT label from the group above. Because only the value
        // string matters, groups that share a label merge into one category wherever they appear
        // in this block.
        rpcEvents.put("SysObjFullFetch", "SYSOBJECT");
        rpcEvents.put("SysObjSave", "SYSOBJECT");
        rpcEvents.put("SysObjExpunge", "SYSOBJECT");
        rpcEvents.put("SysObjCheckin", "SYSOBJECT");
        rpcEvents.put("SysObjFetch", "SYSOBJECT");
        rpcEvents.put("SysObjRegister", "SYSOBJECT");
        rpcEvents.put("SysObjUnRegister", "SYSOBJECT");
        rpcEvents.put("SysObjPrune", "SYSOBJECT");
        rpcEvents.put("SysObjBranch", "SYSOBJECT");
        rpcEvents.put("SysObjGetID", "SYSOBJECT");
        rpcEvents.put("CabinetExpunge", "SYSOBJECT");
        rpcEvents.put("CabinetSave", "SYSOBJECT");
        rpcEvents.put("FolderSave", "SYSOBJECT");
        rpcEvents.put("FolderExpunge", "SYSOBJECT");

        // Audit-trail names map to AUDIT. Keys are stored exactly as written here, so a lookup
        // must use the same spelling to match.
        rpcEvents.put("dmAudit", "AUDIT");
        rpcEvents.put("dmUnAdudit", "AUDIT");
        rpcEvents.put("CreateAuditForEvent", "AUDIT");
        rpcEvents.put("VerifyAuditRecord", "AUDIT");
        rpcEvents.put("GetSignData", "AUDIT");
        rpcEvents.put("AUDIT_SECURITY_FAILURE", "AUDIT");
        rpcEvents.put("dmAuditTrailSave", "AUDIT");
        rpcEvents.put("dmAuditTrailExpunge", "AUDIT");

        // SysObjProcACL starts like the SYSOBJECT names but is filed under ACL. This shows that
        // the table alone, and not the shape of a name, decides the result.
        rpcEvents.put("AclObjGetPermit", "ACL");
        rpcEvents.put("AclObjGetXPermit", "ACL");
        rpcEvents.put("SysObjProcACL",
                      "ACL");
        rpcEvents.put("ACLSave", "ACL");
        rpcEvents.put("ACLExpunge", "ACL");

        // SECURITY differs from SECURITY_CLIENT_RIGHTS further down. They are two distinct labels,
        // and comparing them by exact string keeps them apart.
        rpcEvents.put("ENCRYPT_TEXT", "SECURITY");
        rpcEvents.put("DECRYPT_TEXT", "SECURITY");
        rpcEvents.put("ENCRYPT_PASSWORD", "SECURITY");

        // Error-retrieval names map to EXCEPTION.
        rpcEvents.put("GET_ERRORS", "EXCEPTION");
        rpcEvents.put("EXCEPTION_RPC", "EXCEPTION");

        rpcEvents.put("CLIENT_RIGHTS_DOMAIN_EXPUNGE", "SECURITY_CLIENT_RIGHTS");
        rpcEvents.put("CLIENT_RIGHTS_DOMAIN_SAVE", "SECURITY_CLIENT_RIGHTS");

        // BATCH_OPERATION shares the TRANSACTION label with the begin and end transaction calls.
        rpcEvents.put("BEGIN_TRANS", "TRANSACTION");
        rpcEvents.put("END_TRANS", "TRANSACTION");
        rpcEvents.put("BEGIN_TRANS_EX", "TRANSACTION");
        rpcEvents.put("END_TRANS_EX", "TRANSACTION");
        rpcEvents.put("BATCH_OPERATION", "TRANSACTION");

        // USER_SESSION is the broadest label in the table. It covers session setup,
        // authentication, ticket keys, user and group save or expunge, and session listing, so a
        // filter on this label takes in all of them.
        rpcEvents.put("NEW_SESSION_BY_ADDR", "USER_SESSION");
        rpcEvents.put("SET_LOCALE", "USER_SESSION");
        rpcEvents.put("GetEvents", "USER_SESSION");
        rpcEvents.put("AnyEvents", "USER_SESSION");
        rpcEvents.put("NEXT_ID", "USER_SESSION");
        rpcEvents.put("NEXT_ID_LIST", "USER_SESSION");
        rpcEvents.put("SET_SESSION_PARAMETERS", "USER_SESSION");
        rpcEvents.put("SET_DYNAMIC_GROUPS", "USER_SESSION");
        rpcEvents.put("GET_DYNAMIC_GROUPS", "USER_SESSION");
        rpcEvents.put("AUTHENTICATE_USER", "USER_SESSION");
        rpcEvents.put("CHANGE_USER_PASSWORD", "USER_SESSION");
        rpcEvents.put("RESET_TICKET_KEY", "USER_SESSION");
        rpcEvents.put("EXPORT_TICKET_KEY", "USER_SESSION");
        rpcEvents.put("IMPORT_TICKET_KEY", "USER_SESSION");
        rpcEvents.put("GET_DBTABLEOWNER", "USER_SESSION");
        rpcEvents.put("KILL_SESSION", "USER_SESSION");
        rpcEvents.put("GET_LOGIN", "USER_SESSION");
        rpcEvents.put("GET_TOKEN", "USER_SESSION");
        rpcEvents.put("GroupAllUsers", "USER_SESSION");
        rpcEvents.put("FlushSessionCache", "USER_SESSION");
        rpcEvents.put("EventRegister", "USER_SESSION");
        rpcEvents.put("EventUnRegister", "USER_SESSION");
        rpcEvents.put("UserSave", "USER_SESSION");
        rpcEvents.put("UserExpunge", "USER_SESSION");
        rpcEvents.put("GroupSave", "USER_SESSION");
        rpcEvents.put("GroupExpunge", "USER_SESSION");
        rpcEvents.put("LDAPSetup", "USER_SESSION");
        rpcEvents.put("COUNT_SESSIONS", "USER_SESSION");
        rpcEvents.put("SHOW_SESSIONS", "USER_SESSION");
        rpcEvents.put("LIST_SESSIONS", "USER_SESSION");

        // Content transfer names map to CONTENT. That covers the push and pull set-up, start, end
        // and kill sequences, the multi-push and image variants, seeking and content attributes.
        // SET_STORAGE_STATE is the one name in this group that maps to CONTENT_STORE instead.
        rpcEvents.put("DO_PUSH", "CONTENT");
        rpcEvents.put("DO_MULTI_PUSH", "CONTENT");
        rpcEvents.put("GET_BLOCK", "CONTENT");
        rpcEvents.put("CONVERT_ID", "CONTENT");
        rpcEvents.put("SET_CONTENT_ATTRS", "CONTENT");
        rpcEvents.put("MIGRATE_CONTENT", "CONTENT");
        rpcEvents.put("PUSH_CONTENT_ATTRS_INTERNAL", "CONTENT");
        rpcEvents.put("ORIGINAL_CONTENT", "CONTENT");
        rpcEvents.put("GET_TURBO_CONTENT", "CONTENT");
        rpcEvents.put("IS_SEEKABLE", "CONTENT");
        rpcEvents.put("SEEK_64", "CONTENT");
        rpcEvents.put("SEEK", "CONTENT");
        rpcEvents.put("MAKE_PULLER", "CONTENT");
        rpcEvents.put("START_PULL", "CONTENT");
        rpcEvents.put("END_PULL", "CONTENT");
        rpcEvents.put("KILL_PULLER", "CONTENT");
        rpcEvents.put("MAKE_PUSHER", "CONTENT");
        rpcEvents.put("START_PUSH", "CONTENT");
        rpcEvents.put("END_PUSH", "CONTENT");
        rpcEvents.put("END_PUSH_V2", "CONTENT");
        rpcEvents.put("KILL_PUSHER", "CONTENT");
        rpcEvents.put("SAVE_CONT_ATTRS_V6", "CONTENT");
        rpcEvents.put("ENABLE_TIMEOUT", "CONTENT");
        rpcEvents.put("DISABLE_TIMEOUT", "CONTENT");
        rpcEvents.put("SET_STORAGE_STATE", "CONTENT_STORE");
        rpcEvents.put("GET_FILESTORE_METADATA_AND_PATH", "CONTENT");
        rpcEvents.put("MAKE_MULTI_PUSHER", "CONTENT");
        rpcEvents.put("START_MULTI_PUSH", "CONTENT");
        rpcEvents.put("END_MULTI_PUSH", "CONTENT");
        rpcEvents.put("KILL_MULTI_PUSHER", "CONTENT");
        rpcEvents.put("IS_MULTI_PUSH_SUPPORTED", "CONTENT");
        rpcEvents.put("TOUCH_CONTENT", "CONTENT");
        rpcEvents.put("MAKE_IMAGE_PUSHER", "CONTENT");
        rpcEvents.put("MAKE_IMAGE_PULLER", "CONTENT");
        rpcEvents.put("REMOVE_USER_IMAGE", "CONTENT");
        rpcEvents.put("GET_FILE_URL", "CONTENT");
        rpcEvents.put("GET_DIST_CONTENT_MAP", "CONTENT");
        rpcEvents.put("PUSH_CONTENT_ATTRS", "CONTENT");
        rpcEvents.put("TRACE_EXTSTORE_PLUGIN", "CONTENT");
        rpcEvents.put("GET_DIST_WRITE_MAP", "CONTENT");
        rpcEvents.put("FETCH_CONTENT", "CONTENT");
        rpcEvents.put("SAVE_CONT_ATTRS", "CONTENT");
        // These three storage names still resolve to CONTENT, not to CONTENT_STORE.
        rpcEvents.put("FETCH_STORAGE", "CONTENT"); //store
        rpcEvents.put("SET_STORAGE", "CONTENT"); //store
        rpcEvents.put("DROP_STORAGE", "CONTENT"); //store

        // Message-queue operations get WORKFLOW_MESSAGEQUE, a separate label from WORKFLOW, so the
        // two do not combine under one exact-string match.
        rpcEvents.put("ACQUIRE_MESSAGES", "WORKFLOW_MESSAGEQUE");
        rpcEvents.put("ACKNOWLEDGE_MESSAGES", "WORKFLOW_MESSAGEQUE");
        rpcEvents.put("GET_MESSAGES", "WORKFLOW_MESSAGEQUE");
        rpcEvents.put("PURGE_MESSAGES", "WORKFLOW_MESSAGEQUE");
        rpcEvents.put("GET_MESSAGE_COUNT", "WORKFLOW_MESSAGEQUE");

        // WORKFLOW covers work items, workflows, policies, packages and inbox items. It also takes
        // the SysObjAttach, SysObjPromote, SysObjDemote, SysObjResume and SysObjSuspend names
        // rather than SYSOBJECT, and AliasSetResolveAlias, whose AliasSetSave and AliasSetExpunge
        // counterparts go to the object save and expunge labels.
        rpcEvents.put("WITEMRepeat", "WORKFLOW");
        rpcEvents.put("WITEMRemovePackage", "WORKFLOW");
        rpcEvents.put("WflowRemovePackage", "WORKFLOW");
        rpcEvents.put("WflowSetPerformers", "WORKFLOW");
        rpcEvents.put("PolicyInstall", "WORKFLOW");
        rpcEvents.put("PolicySubtypes", "WORKFLOW");
        rpcEvents.put("PolicyUninstall", "WORKFLOW");
        rpcEvents.put("PolicyValidate", "WORKFLOW");
        rpcEvents.put("GetExtTypeObjID", "WORKFLOW");
        rpcEvents.put("CreateExtTypeObj", "WORKFLOW");
        rpcEvents.put("SysObjAttach",
                      "WORKFLOW");
        rpcEvents.put("SysObjPromote",
                      "WORKFLOW");
        rpcEvents.put("SysObjDemote",
                      "WORKFLOW");
        rpcEvents.put("SysObjResume", "WORKFLOW");
        rpcEvents.put("SysObjSuspend", "WORKFLOW");
        rpcEvents.put("WflowSetSkillLevel", "WORKFLOW");
        rpcEvents.put("WflowAddAttachment", "WORKFLOW");
        rpcEvents.put("WflowRemoveAttachment", "WORKFLOW");
        rpcEvents.put("WflowSetSupervisor", "WORKFLOW");
        rpcEvents.put("WITEMReassign", "WORKFLOW");
        rpcEvents.put("WITEMSetPriority", "WORKFLOW");
        rpcEvents.put("WITEMSetOutput",
                      "WORKFLOW");
        rpcEvents.put("WITEMAcquire", "WORKFLOW");
        rpcEvents.put("WflowActStateOp", "WORKFLOW");
        rpcEvents.put("WITEMPause", "WORKFLOW");
        rpcEvents.put("WITEMResume", "WORKFLOW");
        rpcEvents.put("WITEMCompleteEx", "WORKFLOW");
        rpcEvents.put("WITEMComplete", "WORKFLOW");
        rpcEvents.put("InboxItemAppend", "WORKFLOW");
        rpcEvents.put("WflowStateOp", "WORKFLOW");
        rpcEvents.put("ProcDestroy", "WORKFLOW");
        rpcEvents.put("ProcStateOp", "WORKFLOW");
        rpcEvents.put("WflowAddPackage", "WORKFLOW");
        rpcEvents.put("InboxItemDelete", "WORKFLOW");
        rpcEvents.put("InboxItemDeleteAll", "WORKFLOW");
        rpcEvents.put("ActGetPerformerConditionTable",
                      "WORKFLOW");
        rpcEvents.put("WflowUpdateTimer", "WORKFLOW");
        rpcEvents.put("ActGetRouteTable",
                      "WORKFLOW");
        rpcEvents.put("ActStateOp", "WORKFLOW");
        rpcEvents.put("IPKGRemoveNote", "WORKFLOW");
        rpcEvents.put("IPKGBind", "WORKFLOW");
        rpcEvents.put("IPKGAddNote", "WORKFLOW");
        rpcEvents.put("WITEMAddPackage", "WORKFLOW");
        rpcEvents.put("AliasSetResolveAlias",
                      "WORKFLOW");
        rpcEvents.put("IPKGSave", "WORKFLOW");
        rpcEvents.put("IPKGExpunge", "WORKFLOW");
        rpcEvents.put("WITEMSave", "WORKFLOW");
        rpcEvents.put("WITEMExpunge", "WORKFLOW");
        rpcEvents.put("WflowSave", "WORKFLOW");
        rpcEvents.put("WflowExpunge", "WORKFLOW");
        rpcEvents.put("PolicySave", "WORKFLOW");
        rpcEvents.put("PolicyExpunge", "WORKFLOW");
        rpcEvents.put("PolicyPrune", "WORKFLOW");
        rpcEvents.put("PolicyCheckIn", "WORKFLOW");
        rpcEvents.put("PolicyBranch", "WORKFLOW");
        rpcEvents.put("InboxItemSave", "WORKFLOW");
        rpcEvents.put("InboxItemExpunge", "WORKFLOW");

        // Containment, relation and assembly operations, including their save and expunge forms,
        // share VIRTUAL_DOCUMENT.
        rpcEvents.put("ContainmentCopy", "VIRTUAL_DOCUMENT");
        rpcEvents.put("RelationCopy", "VIRTUAL_DOCUMENT");
        rpcEvents.put("SysObjBuildAssembly", "VIRTUAL_DOCUMENT");
        rpcEvents.put("SysObjExpungeAssembly", "VIRTUAL_DOCUMENT");
        rpcEvents.put("GetVDMPathQuery", "VIRTUAL_DOCUMENT");
        rpcEvents.put("GetVDMPathDQLQuery", "VIRTUAL_DOCUMENT");
        rpcEvents.put("ContainmentReorder", "VIRTUAL_DOCUMENT");
        rpcEvents.put("ContainmentSave", "VIRTUAL_DOCUMENT");
        rpcEvents.put("ContainmentExpunge", "VIRTUAL_DOCUMENT");
        rpcEvents.put("RelationTypeSave", "VIRTUAL_DOCUMENT");
        rpcEvents.put("RelationExpunge", "VIRTUAL_DOCUMENT");
        rpcEvents.put("RelationSave", "VIRTUAL_DOCUMENT");
        rpcEvents.put("AssemblySave", "VIRTUAL_DOCUMENT");
        rpcEvents.put("AssemblyExpunge", "VIRTUAL_DOCUMENT");
        rpcEvents.put("RelationTypeExpunge", "VIRTUAL_DOCUMENT");

        // Reference, replica and federation names map to REPLICATION, and DO_METHOD is grouped
        // with them as well.
        rpcEvents.put("ReferenceSave",
                      "REPLICATION");
        rpcEvents.put("ReferenceDestroy",
                      "REPLICATION");
        rpcEvents.put("FederationExpunge",
                      "REPLICATION");
        rpcEvents.put("ReferenceFetchInfo", "REPLICATION");
        rpcEvents.put("ReferenceRefresh",
                      "REPLICATION");
        rpcEvents.put("ReferenceRefreshAcl",
                      "REPLICATION");
        rpcEvents.put("ReplicaRefresh", "REPLICATION");
        rpcEvents.put("ReplicaRefreshPostD6", "REPLICATION");
        rpcEvents.put("DO_METHOD", "REPLICATION");

        // Retention status and expiry checks map to RETENTION.
        rpcEvents.put("RetainerObjSetStatus", "RETENTION");
        rpcEvents.put("CHECK_RETENTION_EXPIRED_FOR_CONTENT", "RETENTION");
        rpcEvents.put("TRIGGER_CONDITIONAL_RETENTION", "RETENTION");

        // The dump and load make, continue, drop and expunge calls all resolve to the single label
        // DUMP_AND_LOAD_RECORD.
        rpcEvents.put("MAKE_DUMP", "DUMP_AND_LOAD_RECORD");
        rpcEvents.put("CONTINUE_DUMP", "DUMP_AND_LOAD_RECORD");
        rpcEvents.put("MAKE_LOAD", "DUMP_AND_LOAD_RECORD");
        rpcEvents.put("CONTINUE_LOAD", "DUMP_AND_LOAD_RECORD");
        rpcEvents.put("DROP_DUMP", "DUMP_AND_LOAD_RECORD");
        rpcEvents.put("EXPUNGE_LOAD", "DUMP_AND_LOAD_RECORD");

        // EXEC, DQL_MATCH and EXEC_SELECT_SQL share CONTENT_SERVER_EXEC, while EXEC_XQUERY gets
        // its own CONTENT_SERVER_EXEC_XQUERY label. A filter on the first label therefore misses
        // XQuery calls.
        rpcEvents.put("EXEC", "CONTENT_SERVER_EXEC");
        rpcEvents.put("DQL_MATCH", "CONTENT_SERVER_EXEC");
        rpcEvents.put("EXEC_SELECT_SQL", "CONTENT_SERVER_EXEC");
        rpcEvents.put("EXEC_XQUERY", "CONTENT_SERVER_EXEC_XQUERY");

        // Configuration, cache, dictionary and lookup requests map to CONTENT_SERVER_REQUEST,
        // including the bare name TIME.
        rpcEvents.put("CHECK_CACHE_CONFIG", "CONTENT_SERVER_REQUEST");
        rpcEvents.put("GET_DD_OBJECT", "CONTENT_SERVER_REQUEST");
        rpcEvents.put("PUBLISH_DATA_DICTIONARY", "CONTENT_SERVER_REQUEST");
        rpcEvents.put("PROCESS_NEW_SERVER_MESSAGE", "CONTENT_SERVER_REQUEST");
        rpcEvents.put("SET_OPTIONS", "CONTENT_SERVER_REQUEST");
        rpcEvents.put("FlushRegistryCache", "CONTENT_SERVER_REQUEST");
        rpcEvents.put("SysObjFlushGlobalCache", "CONTENT_SERVER_REQUEST");
        rpcEvents.put("SERVER_SCOPE_OPERATION", "CONTENT_SERVER_REQUEST");
        rpcEvents.put("GET_FULLTEXT_CAPABILITY", "CONTENT_SERVER_REQUEST");
        rpcEvents.put("TIME", "CONTENT_SERVER_REQUEST");
        rpcEvents.put("FolderIdFindByPath", "CONTENT_SERVER_REQUEST");
        rpcEvents.put("GET_PATH", "CONTENT_SERVER_REQUEST");
        rpcEvents.put("GET_SERVER_CONFIG", "CONTENT_SERVER_REQUEST");
        rpcEvents.put("GET_DOCBASE_CONFIG", "CONTENT_SERVER_REQUEST");

        // Restart, stop, re-init, trace and datacenter operations map to CONTENT_SERVER_MONITOR.
        rpcEvents.put("DATACENTER_OPERATION", "CONTENT_SERVER_MONITOR");
        rpcEvents.put("TRACE", "CONTENT_SERVER_MONITOR");
        rpcEvents.put("DO_RESTART", "CONTENT_SERVER_MONITOR");
        rpcEvents.put("STOP_SERVER", "CONTENT_SERVER_MONITOR");
        rpcEvents.put("DO_REINIT", "CONTENT_SERVER_MONITOR");

        // Object changes are split by operation rather than by object kind. Save-style names,
        // including MAKE_FTINDEX, go to CONTENT_SERVER_OBJECT_SAVE, and expunge or drop names go
        // to CONTENT_SERVER_OBJECT_EXPUNGE.
        rpcEvents.put("SAVE", "CONTENT_SERVER_OBJECT_SAVE");
        rpcEvents.put("EXPUNGE", "CONTENT_SERVER_OBJECT_EXPUNGE");
        rpcEvents.put("RouterExpunge", "CONTENT_SERVER_OBJECT_EXPUNGE");
        rpcEvents.put("RegTableSave", "CONTENT_SERVER_OBJECT_SAVE");
        rpcEvents.put("DROP_FORMAT", "CONTENT_SERVER_OBJECT_EXPUNGE");
        rpcEvents.put("DROP_STAMP", "CONTENT_SERVER_OBJECT_EXPUNGE");
        rpcEvents.put("SAVE_FORMAT", "CONTENT_SERVER_OBJECT_SAVE");
        rpcEvents.put("RouterSave", "CONTENT_SERVER_OBJECT_SAVE");
        rpcEvents.put("MAKE_FTINDEX", "CONTENT_SERVER_OBJECT_SAVE");
        rpcEvents.put("LocationExpunge", "CONTENT_SERVER_OBJECT_EXPUNGE");
        rpcEvents.put("DocbaseIdMapDrop", "CONTENT_SERVER_OBJECT_EXPUNGE");
        rpcEvents.put("MountPointExpunge", "CONTENT_SERVER_OBJECT_EXPUNGE");
        rpcEvents.put("DROP_FTINDEX", "CONTENT_SERVER_OBJECT_EXPUNGE");
        rpcEvents.put("DocbaseIdMapSave", "CONTENT_SERVER_OBJECT_SAVE");
        rpcEvents.put("AliasSetSave", "CONTENT_SERVER_OBJECT_SAVE");
        rpcEvents.put("AliasSetExpunge", "CONTENT_SERVER_OBJECT_EXPUNGE");
        rpcEvents.put("dmDisplayConfigSave", "CONTENT_SERVER_OBJECT_SAVE");
        rpcEvents.put("dmDisplayConfigExpunge",
                      "CONTENT_SERVER_OBJECT_EXPUNGE");
        rpcEvents.put("dmScopeConfigSave", "CONTENT_SERVER_OBJECT_SAVE");
        rpcEvents.put("dmScopeConfigExpunge",
                      "CONTENT_SERVER_OBJECT_EXPUNGE");
        rpcEvents.put("PARTITION_SCHEME_EXPUNGE",
                      "CONTENT_SERVER_OBJECT_EXPUNGE");
        rpcEvents.put("PARTITION_SCHEME_SAVE",
                      "CONTENT_SERVER_OBJECT_SAVE");
        // The two config-list names map to JAVA_METHOD_SERVER, which is the last group put into
        // the table.
        rpcEvents.put("DUMP_JMS_CONFIG_LIST", "JAVA_METHOD_SERVER");
        rpcEvents.put("REFRESH_JMS_CONFIG_LIST", "JAVA_METHOD_SERVER");

    }

    /**
     * Resolves a name in three cases. A null name returns "UNKNOWN_CATEGORY", a mapped name
     * returns its label (for example "SAVE" gives "CONTENT_SERVER_OBJECT_SAVE"), and any other
     * name is returned unchanged (for example "Foo" gives "Foo"). Because of this fallback, the
     * returned value alone cannot show whether a mapping existed. An unmapped name spelled like a
     * label, such as "TYPE", comes back as "TYPE", so callers that need the distinction should use
     * isRPCEvent.
     */
    public static String getCategory(String methodName) {
        // Null is handled here before the map is consulted, so a null name never reaches the
        // lookup and yields a fixed label instead of itself.
        if (methodName == null) {
            return "UNKNOWN_CATEGORY";
        }
        // containsKey decides between the mapped label and the fallback. Since no stored value is
        // null, get on any key that passes this test returns a non-null label, and the method
        // never returns null.
        return (rpcEvents.containsKey(methodName) ? rpcEvents.get(methodName) : methodName);
    }

    /**
     * Returns true only for names that are keys in the table, compared exactly and
     * case-sensitively. HashMap accepts a null argument to containsKey, and because no null key is
     * stored, a null name returns false here, whereas getCategory maps null to "UNKNOWN_CATEGORY".
     */
    public static boolean isRPCEvent(String methodName) {
        return rpcEvents.containsKey(methodName);
    }
}
