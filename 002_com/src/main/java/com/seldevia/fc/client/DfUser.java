package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.content.impl.UserProfileContentManager;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.internal.IDfUserInternal;
import com.seldevia.fc.common.DfException;
import java.util.HashMap;
import java.util.Map;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfUser extends DfPersistentObject implements IUser, IDfUserInternal {

    /**
     * These options are reset to 0 and false in both init and onDataRefresh.
     */
    private int m_federationLogOption;
    private boolean m_makeFolderPrivate;
    private boolean m_unlockObjects;

    private static final String USER_NAME = "user_name";
    private static final String USER_OS_NAME = "user_os_name";
    private static final String USER_ADDRESS = "user_address";
    private static final String USER_GROUP_NAME = "user_group_name";
    private static final String USER_PRIVILEGES = "user_privileges";
    private static final String OWNER_DEF_PERMIT = "owner_def_permit";
    private static final String WORLD_DEF_PERMIT = "world_def_permit";
    private static final String GROUP_DEF_PERMIT = "group_def_permit";

    private static final String DEFAULT_FOLDER = "default_folder";
    private static final String IS_GROUP = "r_is_group";
    private static final String USER_DB_NAME = "user_db_name";
    private static final String DESCRIPTION = "description";
    private static final String ACL_DOMAIN = "acl_domain";
    private static final String ACL_NAME = "acl_name";
    private static final String USER_OS_DOMAIN = "user_os_domain";
    private static final String HOME_DOCBASE = "home_docbase";
    private static final String USER_STATE = "user_state";
    private static final String CLIENT_CAPABILITY = "client_capability";
    private static final String GLOBALLY_MANAGED = "globally_managed";
    private static final String MODIFY_DATE = "r_modify_date";
    private static final String USER_DELEGATION = "user_delegation";
    private static final String WORKFLOW_DISABLED = "workflow_disabled";
    private static final String ALIAS_SET_ID = "alias_set_id";
    private static final String USER_SOURCE = "user_source";
    private static final String USER_LDAP_DN = "user_ldap_dn";
    private static final String USER_XPRIVILEGES = "user_xprivileges";
    private static final String HAS_EVENTS = "r_has_events";
    private static final String FAILED_AUTH_ATTEMPT = "failed_auth_attempt";
    private static final String USER_ADMIN = "user_admin";
    private static final String USER_GLOBAL_UNIQUE_ID = "user_global_unique_id";
    private static final String USER_LOGIN_NAME = "user_login_name";
    private static final String USER_LOGIN_DOMAIN = "user_login_domain";
    private static final String USER_INITIALS = "user_initials";
    private static final String USER_PASSWORD = "user_password";
    private static final String USER_WEB_PAGE = "user_web_page";
    private static final String FIRST_FAILED_AUTH_UTC_TIME = "first_failed_auth_utc_time";
    private static final String LAST_LOGIN_UTC_TIME = "last_login_utc_time";
    private static final String DEACTIVATED_UTC_TIME = "deactivated_utc_time";
    private static final String DEACTIVATED_IP_ADDR = "deactivated_ip_addr";
    private static final String RESTRICTED_FOLDER_IDS = "restricted_folder_ids";
    private static final String SYSTEM_ACL_DOMAIN = "dm_dbo";
    private static final String LDAP = "LDAP";
    private static final String UNIX_ONLY = "unix only";
    private static final String DOMAIN_ONLY = "domain only";
    private static final String UNIX_FIRST = "unix first";
    private static final String DOMAIN_FIRST = "domain first";
    private static final String KERBEROS = "dm_krb";
    private static final String OTDS = "OTDS";
    private static final String FEDLOG_CHANGE_LOCAL_ATTR = "changelocalattr";
    private static final String FEDLOG_DEFAULT_FOLDER = "defaultfolder";
    private static final String FEDLOG_USER_RENAME = "UserRename";
    private static final String FEDLOG_DELETE = "delete";

    /**
     * These names with a leading underscore are privilege names that map to the shared privilege
     * handler, not stored attributes.
     */
    private static final String CREATE_TYPE = "_has_create_type";
    private static final String CREATE_CABINET = "_has_create_cabinet";
    private static final String CREATE_GROUP = "_has_create_group";
    private static final String SYSADMIN = "_has_sysadmin";
    private static final String SUPERUSER = "_has_superuser";
    private static final String CONFIG_AUDIT = "_has_config_audit";
    private static final String PURGE_AUDIT = "_has_purge_audit";
    private static final String VIEW_AUDIT = "_has_view_audit";

    private static final String DM_CABINET = "dm_cabinet";
    private static final String DM_FOLDER = "dm_folder";
    private static final String IS_PRIVATE = "is_private";
    /**
     * The text ends with an opening quote, so whatever uses it must append the path and the
     * closing quote.
     */
    private static final String DQL = "select r_object_id from dm_folder where any r_folder_path ='";
    private static final String SEPARATOR = "/";

    private static Map<String, IDfAttributeHandler> s_handlerMap;

    private static Map<String, PrivilegeValueHolder> s_privilegeNameValMap;

    private transient UserProfileContentManager m_contentManager;

    public DfUser() {
    }

    /**
     * Only a new user gets "/Temp" as its default folder; an existing one keeps its stored value.
     * The three option fields are cleared on every init, new or not.
     */
    protected void init() throws DfException {
        super.init();
        if (this.isNew()) {
            this.setDefaultFolder("/Temp");
        }
        m_federationLogOption = 0;
        m_makeFolderPrivate = false;
        m_unlockObjects = false;
    }

    /**
     * The same three options are reset on every reload, so values set before a refresh do not
     * carry over past it.
     */
    protected void onDataRefresh() throws DfException {
        super.onDataRefresh();
        m_federationLogOption = 0;
        m_makeFolderPrivate = false;
        m_unlockObjects = false;
    }

    /**
     * The content manager is dropped here so nothing built against the stale data is reused. It is
     * transient, so it is also not serialized.
     */
    public synchronized void onDataStale() {
        super.onDataStale();
        m_contentManager = null;
    }

    /**
     * A handler registered here takes precedence over the superclass one for the same name. Names
     * with no entry here, including null lookups, fall through to the superclass.
     */
    protected IDfAttributeHandler getAttributeHandler(String name) {
        IDfAttributeHandler attributeHandler = s_handlerMap.get(name);
        if (attributeHandler != null) {
            return attributeHandler;
        }
        return super.getAttributeHandler(name);
    }

    static {
        // Both maps are filled once during class initialization and only read afterwards in this
        // class.
        s_handlerMap = new HashMap();
        // One handler instance is registered under all eight "_has_" names below, so it is shared
        // across those attributes and across every DfUser.
        UserPrivilegeHandler userPrivHandler = new UserPrivilegeHandler();
        s_handlerMap.put("_alias_set", new AliasSetHandler());
        s_handlerMap.put("user_password", new UserPasswordHandler());
        s_handlerMap.put("user_group_name", new UserGroupNameHandler());
        s_handlerMap.put("user_db_name", new UserDBNameHandler());
        s_handlerMap.put("home_docbase", new HomeDocbaseHandler());
        s_handlerMap.put("client_capability", new ClientCapabilityHandler());
        s_handlerMap.put("user_source", new UserSourceHandler());
        s_handlerMap.put("failed_auth_attempt", new FailedAuthAttemptHandler());
        s_handlerMap.put("default_folder", new DefaultFolderHandler());
        s_handlerMap.put(HOME_DOCBASE, new HomeDocbaseHandler());
        s_handlerMap.put("user_state", new UserStateHandler());
        s_handlerMap.put("_has_create_type", userPrivHandler);
        s_handlerMap.put("_has_create_cabinet", userPrivHandler);
        s_handlerMap.put("_has_create_group", userPrivHandler);
        s_handlerMap.put("_has_sysadmin", userPrivHandler);
        s_handlerMap.put("_has_superuser", userPrivHandler);
        s_handlerMap.put("_has_config_audit", userPrivHandler);
        s_handlerMap.put("_has_purge_audit", userPrivHandler);
        s_handlerMap.put("_has_view_audit", userPrivHandler);

        // The five base privileges take the powers of two 1 to 16, so each is one bit and several
        // combine without clashing, e.g. CREATE_TYPE plus SYSADMIN gives 1 + 8 = 9. The three
        // audit entries reuse 8, 16 and 32, so a value alone does not identify a privilege; the
        // boolean marks which of the two groups it belongs to. These keys drop the "_has_" prefix
        // used in the handler map.
        s_privilegeNameValMap = new HashMap();
        s_privilegeNameValMap.put("CREATE_TYPE", new PrivilegeValueHolder(false, 1));
        s_privilegeNameValMap.put("CREATE_CABINET", new PrivilegeValueHolder(false, 2));
        s_privilegeNameValMap.put("CREATE_GROUP", new PrivilegeValueHolder(false, 4));
        s_privilegeNameValMap.put("SYSADMIN", new PrivilegeValueHolder(false, 8));
        s_privilegeNameValMap.put("SUPERUSER", new PrivilegeValueHolder(false, 16));
        s_privilegeNameValMap.put("CONFIG_AUDIT", new PrivilegeValueHolder(true, 8));
        s_privilegeNameValMap.put("PURGE_AUDIT", new PrivilegeValueHolder(true, 16));
        s_privilegeNameValMap.put("VIEW_AUDIT", new PrivilegeValueHolder(true, 32));
    }
}
