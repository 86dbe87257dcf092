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
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.commands.admin.DfAdminCommand;
import com.seldevia.fc.commands.admin.IDfJRChangeHomeDocbase;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.commands.admin.IDfJRRenameUser;
import com.seldevia.fc.common.admin.DfAdminUtils;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.admin.DfAdminException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.impl.typeddata.DataConverter;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfUser extends DfPersistentObject implements IUser, IDfUserInternal {
    static {
        // ajc$preClinit is the first static initializer in textual order, so every DfUser join
        // point descriptor is assigned before the handler and privilege maps are built and before
        // any instance can run a traced method.
        ajc$preClinit();
    }


    /**
     * Bit mask set by setWriteFederationLogOption and copied once at the start of doSave: 0x1
     * client_capability, 0x2 user_privileges, 0x4 user_state, 0x8 workflow_disabled, 0x10
     * user_xprivileges. A changed attribute is logged only if its bit is set. init and
     * onDataRefresh put it back to 0, so the option must be set again after a refresh and before
     * the save it should affect.
     */
    private int m_federationLogOption;
    /**
     * Request to create the default folder as private, set by doSetDefaultFolder after its
     * default_folder write and passed to ensureDefaultFolderExists during doSave.
     * DefaultFolderHandler clears it on each write it accepts, which is why the only assignment of
     * true comes after that write.
     */
    private boolean m_makeFolderPrivate;
    /**
     * Request to cancel the user's checkouts when the state changes, set by doSetUserState after
     * its user_state write and read by doSave. UserStateHandler clears it before storing any state
     * value, so a later plain state write cancels an earlier request.
     */
    private boolean m_unlockObjects;

    /**
     * Attribute names of the user object used by the untraced accessors; the traced accessors and
     * several helpers pass the same names as string literals, so renaming an attribute means
     * changing both places.
     */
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
    /**
     * The domain doSetDefaultACL substitutes for an empty or null domain, and one of the two
     * owners isExistingAcl accepts for that domain; the code uses the literal value at those
     * places.
     */
    private static final String SYSTEM_ACL_DOMAIN = "dm_dbo";
    /**
     * User source spellings that UserSourceHandler.normalizeCase returns for case-insensitive
     * matches.
     */
    private static final String LDAP = "LDAP";
    private static final String UNIX_ONLY = "unix only";
    private static final String DOMAIN_ONLY = "domain only";
    private static final String UNIX_FIRST = "unix first";
    private static final String DOMAIN_FIRST = "domain first";
    private static final String KERBEROS = "dm_krb";
    private static final String OTDS = "OTDS";
    /**
     * Federation log operation names; doSave, doRenameUser, doDestroy and logChangeToFederation
     * pass these same values as literals to DfAdminUtils.writeFederationLog.
     */
    private static final String FEDLOG_CHANGE_LOCAL_ATTR = "changelocalattr";
    private static final String FEDLOG_DEFAULT_FOLDER = "defaultfolder";
    private static final String FEDLOG_USER_RENAME = "UserRename";
    private static final String FEDLOG_DELETE = "delete";

    /**
     * Pseudo-attributes answered by UserPrivilegeHandler; the part after the five-character _has_
     * prefix, upper-cased, is the key into s_privilegeNameValMap.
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
     * Same query prefix createFolder builds inline to find a folder by any of its paths.
     */
    private static final String DQL = "select r_object_id from dm_folder where any r_folder_path ='";
    private static final String SEPARATOR = "/";

    /**
     * Shared by all DfUser instances; filled once in the static block and only read afterwards, by
     * getAttributeHandler, which consults it before the superclass.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap;

    /**
     * Upper-case privilege names, as UserPrivilegeHandler derives them from a _has_* attribute
     * name, mapped to the bit to test and to which of the two privilege attributes holds that bit.
     */
    private static Map<String, PrivilegeValueHolder> s_privilegeNameValMap;

    /**
     * Created on first use by getContentManager and dropped by onDataStale. Being transient, it is
     * not serialized, so a deserialized user builds a new one on demand. doSave consults it only
     * when it already exists, so a user whose picture was never touched saves without it.
     */
    private transient UserProfileContentManager m_contentManager;

    public DfUser() {
    }

    /**
     * A new user starts with "/Temp" as its default folder. The three flags are reset after that
     * write, so whatever the default_folder handler does to them, init always leaves all three
     * cleared.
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
     * Fresh data from the server discards pending intent: the federation log bits, the
     * private-folder request and the unlock request go back to their defaults and must be set
     * again before the next save.
     */
    protected void onDataRefresh() throws DfException {
        super.onDataRefresh();
        m_federationLogOption = 0;
        m_makeFolderPrivate = false;
        m_unlockObjects = false;
    }

    /**
     * Synchronized; clearing the content manager makes the next picture operation create a new one
     * with the docbase connection current at that time instead of keeping the old one.
     */
    public synchronized void onDataStale() {
        super.onDataStale();
        m_contentManager = null;
    }

    /**
     * Entries in s_handlerMap win over the superclass's handlers; a name not in the map falls
     * through to super. Example: "_has_sysadmin" returns the shared UserPrivilegeHandler, while
     * "description" is resolved by the superclass.
     */
    protected IDfAttributeHandler getAttributeHandler(String name) {
        IDfAttributeHandler attributeHandler = s_handlerMap.get(name);
        if (attributeHandler != null) {
            return attributeHandler;
        }
        return super.getAttributeHandler(name);
    }

    static {
        // Built once when the class loads. All eight _has_* names share one UserPrivilegeHandler
        // instance, which tells them apart by the attribute name it receives, so the handler holds
        // no per-attribute state.
        s_handlerMap = new HashMap();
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

        // Basic privileges are bits 1, 2, 4, 8 and 16 of user_privileges; the audit privileges
        // reuse 8, 16 and 32 but in user_xprivileges, which is why each holder carries the xpermit
        // flag. Example: SYSADMIN and CONFIG_AUDIT both have value 8 and differ only in the
        // attribute tested.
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

  /**
   * Static join point descriptors of the traced accessors, assigned by ajc$preClinit and handed to
   * Factory.makeJP only when tracing is on.
   */
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_5;
  private static JoinPoint.StaticPart ajc$tjp_6;
  private static JoinPoint.StaticPart ajc$tjp_7;
  private static JoinPoint.StaticPart ajc$tjp_8;
  private static JoinPoint.StaticPart ajc$tjp_9;
  private static JoinPoint.StaticPart ajc$tjp_10;
  private static JoinPoint.StaticPart ajc$tjp_11;
  private static JoinPoint.StaticPart ajc$tjp_12;
  private static JoinPoint.StaticPart ajc$tjp_13;
  private static JoinPoint.StaticPart ajc$tjp_14;
  private static JoinPoint.StaticPart ajc$tjp_15;
  private static JoinPoint.StaticPart ajc$tjp_16;
  private static JoinPoint.StaticPart ajc$tjp_17;

    // Attributes of the user, each read or written as the attribute its accessor names.

    @Override
    public int getGroupDefPermit() throws DfException {
        // Untraced read of group_def_permit; the owner and world counterparts below go through the
        // tracing aspect instead.
        return getInt(GROUP_DEF_PERMIT);
    }

    @Override
    public String getDefaultFolder() throws DfException {
        return getString(DEFAULT_FOLDER);
    }

    @Override
    public boolean isGroup() throws DfException {
        return getBoolean(IS_GROUP);
    }

    @Override
    public String getUserDBName() throws DfException {
        return getString(USER_DB_NAME);
    }

    /**
     * Written through the user_password handler.
     */
    public void setUserPassword(String password) throws DfException {
        setString(USER_PASSWORD, password);
    }

    public String getUserPassword() throws DfException {
        return getString(USER_PASSWORD);
    }

    /**
     * The user source as its stored text; the user_source handler gives known sources one
     * spelling.
     */
    public String getUserSourceAsString() throws DfException {
        return getString(USER_SOURCE);
    }

    /**
     * user_source has UserSourceHandler registered, which rewrites known sources to one spelling:
     * "ldap" is stored as "LDAP" and "Unix First" as "unix first", while an unknown value such as
     * "custom" is stored unchanged.
     */
    public void setUserSourceAsString(String source) throws DfException {
        setString(USER_SOURCE, source);
    }

    @Override
    public String getDescription() throws DfException {
        return getString(DESCRIPTION);
    }

    @Override
    public String getACLDomain() throws DfException {
        return getString(ACL_DOMAIN);
    }

    @Override
    public String getACLName() throws DfException {
        return getString(ACL_NAME);
    }

    @Override
    public String getUserOSDomain() throws DfException {
        return getString(USER_OS_DOMAIN);
    }

    @Override
    public String getHomeDocbase() throws DfException {
        return getString(HOME_DOCBASE);
    }

    @Override
    public int getUserState() throws DfException {
        return getInt(USER_STATE);
    }

    @Override
    public boolean isGloballyManaged() throws DfException {
        return getBoolean(GLOBALLY_MANAGED);
    }

    @Override
    public IDfTime getModifyDate() throws DfException {
        return getTime(MODIFY_DATE);
    }

    @Override
    public IDfId getAliasSetId() throws DfException {
        return getId(ALIAS_SET_ID);
    }

    @Override
    public int getClientCapability() throws DfException {
        return getInt(CLIENT_CAPABILITY);
    }

    @Override
    public String getUserDelegation() throws DfException {
        return getString(USER_DELEGATION);
    }

    @Override
    public boolean isWorkflowDisabled() throws DfException {
        return getBoolean(WORKFLOW_DISABLED);
    }

    @Override
    public int getUserSource() throws DfException {
        // Reads the same user_source attribute as getUserSourceAsString, but through getInt.
        return getInt(USER_SOURCE);
    }

    @Override
    public String getUserLoginName() throws DfException {
        return getString(USER_LOGIN_NAME);
    }

    @Override
    public int getUserXPrivileges() throws DfException {
        // Holds the audit bits 8, 16 and 32 that UserPrivilegeHandler tests for CONFIG_AUDIT,
        // PURGE_AUDIT and VIEW_AUDIT.
        return getInt(USER_XPRIVILEGES);
    }

    @Override
    public int getFailedAuthenticationAttempts() throws DfException {
        return getInt(FAILED_AUTH_ATTEMPT);
    }

    @Override
    public String getUserDistinguishedLDAPName() throws DfException {
        return getString(USER_LDAP_DN);
    }

    @Override
    public boolean hasEvents() throws DfException {
        // Reads r_has_events; no setter for it exists among these accessors, and s_handlerMap has
        // no entry for it.
        return getBoolean(HAS_EVENTS);
    }

    @Override
    public void setUserLoginName(String value) throws DfException {
        setString(USER_LOGIN_NAME, value);
    }

    @Override
    public void setClientCapability(int value) throws DfException {
        // A change stored here is logged to the federation on the next save only when bit 0x1 of
        // the federation log option is set and the user is globally managed on a governing
        // docbase.
        setInt(CLIENT_CAPABILITY, value);
    }

    @Override
    public void setDescription(String value) throws DfException {
        setString(DESCRIPTION, value);
    }

    @Override
    public void setHomeDocbase(String value) throws DfException {
        // Plain attribute write; changeHomeDocbase uses it only for an unsaved user and runs an
        // admin command for a saved one.
        setString(HOME_DOCBASE, value);
    }

    @Override
    public void setUserDBName(String value) throws DfException {
        setString(USER_DB_NAME, value);
    }

    @Override
    public void setUserDelegation(String value) throws DfException {
        setString(USER_DELEGATION, value);
    }

    @Override
    public void setGloballyManaged(boolean value) throws DfException {
        // Together with DfAdminUtils.isDocbaseGoverning, this flag decides whether doSave,
        // doDestroy and doRenameUser write federation log entries.
        setBoolean(GLOBALLY_MANAGED, value);
    }

    @Override
    public void setUserSource(int value) throws DfException {
        setInt(USER_SOURCE, value);
    }

    @Override
    public void setWorkflowDisabled(boolean value) throws DfException {
        // A change is logged to the federation on save only with bit 0x8 of the federation log
        // option.
        setBoolean(WORKFLOW_DISABLED, value);
    }

    @Override
    public void setUserXPrivileges(int value) throws DfException {
        // A change is logged to the federation on save only with bit 0x10 of the federation log
        // option.
        setInt(USER_XPRIVILEGES, value);
    }

    @Override
    public void setFailedAuthenticationAttempts(int value) throws DfException {
        // failed_auth_attempt has FailedAuthAttemptHandler registered, which accepts only 0 and
        // -1; for example 3 is rejected with IllegalArgumentException and not stored.
        setInt(FAILED_AUTH_ATTEMPT, value);
    }

    public void setDefaultFolder(String value) throws DfException {
        // default_folder has DefaultFolderHandler registered: an empty value becomes "/" plus the
        // user name, a path without a leading slash is rejected, and each accepted write clears
        // m_makeFolderPrivate. Use the two-argument setDefaultFolder to ask for a private folder.
        setString(DEFAULT_FOLDER, value);
    }

    public void setUserState(int value) throws DfException {
        // user_state has UserStateHandler registered, which clears m_unlockObjects, so this setter
        // alone never leads to unlocking; setUserState(int, boolean) sets the request after the
        // write.
        setInt(USER_STATE, value);
    }

    public void setUserOSDomain(String value) throws DfException {
        setString(USER_OS_DOMAIN, value);
    }

    public void setAliasSetId(IDfId value) throws DfException {
        // Stores the id without checking that an alias set with it exists; doSetAliasSet looks the
        // name up first and then calls this.
        setId(ALIAS_SET_ID, value);
    }

    public void setACLName(String value) throws DfException {
        // No existence check here; doSetDefaultACL validates the domain and the ACL before calling
        // this and setACLDomain.
        setString(ACL_NAME, value);
    }

    public void setACLDomain(String value) throws DfException {
        setString(ACL_DOMAIN, value);
    }


  /**
   * Traced accessor: when BaseTracingAspect.ajc$if$2baad72c() returns true, one join point is
   * built from ajc$tjp_3 and this object and shared by the before advice and whichever of
   * afterReturning or afterThrowing follows. When it returns false the method is a plain read of
   * user_name and allocates no join point.
   */
  @Override
  public String getUserName() throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The null check lets a later branch reuse the join point the first one built; if tracing
        // was off on entry but on afterwards, the later branch builds it itself.
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // The read sits between the before and afterReturning advice, so a DfException from
      // getString reaches the afterThrowing branch instead of afterReturning.
      String result = this.getString("user_name");
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }

      throw e;
    }
  }

  /**
   * Traced like getUserName but with ajc$tjp_4, and the new name is part of the join point
   * arguments seen by the advice. doRenameUser calls this only for an unsaved user; a saved user
   * is renamed through an admin job.
   */
  @Override
  public void setUserName(String userName) throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, userName);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      this.setString("user_name", userName);
      // A void setter has no result, so afterReturning receives null.
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, userName);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, userName);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }

      throw e;
    }
  }

  /**
   * Same shape as setUserName but writes with setStringRaw instead of setString and uses its own
   * descriptor, ajc$tjp_5, so traces can tell the two writes apart.
   */
  @Override
  public void setUserNameRaw(String userName) throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this, userName);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      this.setStringRaw("user_name", userName);
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this, userName);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this, userName);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }

      throw e;
    }
  }

  /**
   * Traced read of user_os_name with descriptor ajc$tjp_6; the domain is a separate attribute read
   * by getUserOSDomain.
   */
  @Override
  public String getUserOSName() throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      String result = this.getString("user_os_name");
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }

      throw e;
    }
  }

  /**
   * Traced write with descriptor ajc$tjp_7; the two-argument setUserOSName calls this after it has
   * written the domain.
   */
  public void setUserOSName(String value) throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, value);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      this.setString("user_os_name", value);
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, value);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, value);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }

      throw e;
    }
  }

  /**
   * Traced read of user_address with descriptor ajc$tjp_8, following the same advice order as
   * getUserName.
   */
  @Override
  public String getUserAddress() throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      String result = this.getString("user_address");
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }

      throw e;
    }
  }

  /**
   * Traced write of user_address with descriptor ajc$tjp_9; the value is passed into the join
   * point so the advice can see it.
   */
  @Override
  public void setUserAddress(String value) throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this, value);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      this.setString("user_address", value);
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this, value);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this, value);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }

      throw e;
    }
  }

  /**
   * Traced read of user_group_name with descriptor ajc$tjp_10; the attribute has
   * UserGroupNameHandler registered in s_handlerMap.
   */
  @Override
  public String getUserGroupName() throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      String result = this.getString("user_group_name");
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }

      throw e;
    }
  }

  /**
   * Traced write with descriptor ajc$tjp_11; the value goes to setString, which the registered
   * UserGroupNameHandler may take part in.
   */
  @Override
  public void setUserGroupName(String value) throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_11, this, this, value);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      this.setString("user_group_name", value);
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_11, this, this, value);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_11, this, this, value);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }

      throw e;
    }
  }

  /**
   * The value isSuperUser compares with 16, isSystemAdmin compares with 8, and
   * UserPrivilegeHandler masks bit by bit for the basic _has_* attributes. Example: 12 has
   * CREATE_GROUP (4) and SYSADMIN (8) set, so isSystemAdmin is true and SUPERUSER is not set.
   */
  @Override
  public int getUserPrivileges() throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      int result = this.getInt("user_privileges");
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The int is boxed with Conversions.intObject only inside the tracing branch, so no boxing
        // happens when tracing is off; the method still returns the unboxed value.
        Object boxedResult = Conversions.intObject(result);
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }

      throw e;
    }
  }

  /**
   * While isModified reports this attribute as changed, isSuperUser returns false; a saved change
   * is logged to the federation only with bit 0x2 of the federation log option.
   */
  @Override
  public void setUserPrivileges(int value) throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // The int argument is boxed so it can go into the join point's argument array.
          joinPoint = Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(value));
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      this.setInt("user_privileges", value);
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(value));
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(value));
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }

      throw e;
    }
  }

  /**
   * Traced read of owner_def_permit with descriptor ajc$tjp_14, boxed for afterReturning like the
   * other int getters.
   */
  @Override
  public int getOwnerDefPermit() throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      int result = this.getInt("owner_def_permit");
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxedResult = Conversions.intObject(result);
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }

      throw e;
    }
  }

  /**
   * Traced write of owner_def_permit with descriptor ajc$tjp_15; the argument is boxed for the
   * join point.
   */
  public void setOwnerDefPermit(int value) throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(value));
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      this.setInt("owner_def_permit", value);
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(value));
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(value));
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }

      throw e;
    }
  }

  /**
   * Traced read of world_def_permit with descriptor ajc$tjp_16.
   */
  @Override
  public int getWorldDefPermit() throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      int result = this.getInt("world_def_permit");
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxedResult = Conversions.intObject(result);
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }

      throw e;
    }
  }

  /**
   * Traced write of world_def_permit with descriptor ajc$tjp_17; afterReturning gets a null result
   * as in the other void setters.
   */
  public void setWorldDefPermit(int value) throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_17, this, this, Conversions.intObject(value));
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      this.setInt("world_def_permit", value);
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_17, this, this, Conversions.intObject(value));
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_17, this, this, Conversions.intObject(value));
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }

      throw e;
    }
  }


    /**
     * Written through setTime; s_handlerMap has no entry for the UTC time attributes, so
     * getAttributeHandler leaves them to the superclass.
     */
    public void setFirstFailedAuthUtcTime(IDfTime value) throws DfException {
        setTime("first_failed_auth_utc_time", value);
    }

    public IDfTime getLastLoginUtcTime() throws DfException {
        return getTime("last_login_utc_time");
    }

    public void setLastLoginUtcTime(IDfTime value) throws DfException {
        setTime("last_login_utc_time", value);
    }

    public IDfTime getDeactivatedUtcTime() throws DfException {
        return getTime("deactivated_utc_time");
    }

    public void setDeactivatedUtcTime(IDfTime value) throws DfException {
        setTime("deactivated_utc_time", value);
    }

    public String getDeactivatedIpAddr() throws DfException {
        return getString("deactivated_ip_addr");
    }

    public void setDeactivatedIpAddr(String value) throws DfException {
        setString("deactivated_ip_addr", value);
    }

    /**
     * Indexed read of a repeating attribute; valid indexes run from 0 to the value count minus
     * one. Any value in it makes isRestrictedUser true and sends doSave down the restricted path.
     */
    public IDfId getRestrictedFolderIds(int index) throws DfException {
        return getRepeatingId("restricted_folder_ids", index);
    }

    /**
     * Replaces one value in place; the default folder id need not be added by callers, because
     * doSaveRestrictedUser_D5 appends it when it is missing.
     */
    public void setRestrictedFolderIds(int index, IDfId value) throws DfException {
        setRepeatingId("restricted_folder_ids", index, value);
    }

    @Override
    public boolean isSuperUser() throws DfException {
        boolean superUser = false;
        // An unsaved change to the privileges is never treated as superuser status
        if (!isUserPrivilegeModified()) {
            // Example: a saved privilege value of 16 or more gives true without contacting the
            // server; a lower value falls through to isPartOfDmSuperUsersGrp, which reads a group
            // or asks the server.
            superUser = getUserPrivileges() >= 16 || isPartOfDmSuperUsersGrp();
        }
        return superUser;
    }

    private boolean isPartOfDmSuperUsersGrp() throws DfException {
        boolean dmUserExists = false;
        // Two ways to decide membership, chosen by DfUtil.isServerVersion232OrHigher for the
        // current session.
        if (!DfUtil.isServerVersion232OrHigher(getSession())) {
            // Older servers: look the user up in the dm_superusers group
            IDfGroup superUsers = getObjectSession().getGroup("dm_superusers");
            // The code treats a result of -1 from findString as absent, so any index above -1
            // among i_all_users_names means the user is listed in dm_superusers.
            dmUserExists = superUsers.findString("i_all_users_names", getUserName()) > -1;
        } else {
            // Newer servers answer the question themselves
            try {
                IDocbaseConnection connection = ((ISession) getSession()).getDocbaseConnection();
                ITypedData args = new DynamicallyTypedData();
                args.setString("USER_NAME", getUserName());
                // The server call takes the name in a USER_NAME argument; a DfException from it is
                // logged as a warning and leaves the answer false rather than propagating to
                // isSuperUser.
                dmUserExists = connection.applyForBool("IsSuperUser", null, args, true, false, false);
            } catch (DfException e) {
                DfLogger.warn(this, "error:" + e.getMessage(), null, null);
            }
        }
        return dmUserExists;
    }

    private boolean isUserPrivilegeModified() throws DfException {
        return isModified("user_privileges");
    }

    @Override
    public boolean isSystemAdmin() throws DfException {
        // A threshold, not a bit test: any value of 8 or more counts, so a value of 16 alone also
        // gives true. Unlike isSuperUser, a pending unsaved privilege change is not excluded.
        return getUserPrivileges() >= 8;
    }

    @Override
    public void setDefaultACL(String name) throws DfException {
        // A one-element array holding null makes doSetDefaultACL fall back to dm_dbo.
        doSetDefaultACL(name, new Object[]{null});
    }


    @Override
    public void setDefaultACLEx(String domainName, String name) throws DfException {
        // The caller's domain travels in the first element of the extended arguments, which
        // doSetDefaultACL reads.
        doSetDefaultACL(name, new Object[]{
                domainName
        });
    }

    /**
     * Order of checks: domain fallback, domain validation, name presence, ACL existence. acl_name
     * and acl_domain are set only after all pass, so any failure leaves both unchanged. Example:
     * setDefaultACLEx("", "acl1") uses dm_dbo and succeeds only if acl1 is owned by dm_dbo or the
     * docbase owner.
     */
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doSetDefaultACL(String name, Object[] extendedArgs) throws DfException {
        // An empty domain falls back to the docbase owner alias
        String domain = StringUtil.emptyToNull((String) extendedArgs[0]);
        if (domain == null)
            domain = "dm_dbo";
        validateDomainName(domain);
        // Checked after the domain, so an invalid domain is reported even when the name is also
        // missing.
        if (StringUtil.isEmptyOrNull(name))
            throw new IllegalArgumentException("no acl name specified");
        // The exception names the domain actually searched, after any dm_dbo substitution.
        if (!isExistingAcl(domain, name))
            throw DfUserException.newCantAccessDefaultAcl(domain, name);
        else {
            setACLName(name);
            setACLDomain(domain);
            return;
        }
    }

    /**
     * Accepts exactly three domains, each compared case-sensitively with equals: dm_dbo, the
     * docbase owner's name and this user's own name. Anything else, such as another user's name,
     * raises DfUserException.newInvalidDefaultAclDomainName.
     */
    private void validateDomainName(String domainName) throws DfException {
        if (!"dm_dbo".equals(domainName) && !getObjectSession().getDocbaseOwnerName().equals(domainName) && !getUserName().equals(domainName))
            throw DfUserException.newInvalidDefaultAclDomainName(domainName);
        else
            return;
    }

    /**
     * Builds a dm_acl qualification and asks the session for the first matching id; a null id
     * means no such ACL. Example: acl1 with domain dm_dbo gives "dm_acl where object_name='acl1'
     * and (owner_name='dm_dbo' or owner_name='<owner>')", while the user's own name as domain
     * gives owner_name equal to the user name.
     */
    private boolean isExistingAcl(String domainName, String aclName) throws DfException {
        String docbaseOwner = DfUtil.escapeQuotedString(getObjectSession().getDocbaseOwnerName());
        StringBuffer qual = new StringBuffer();
        qual.append("dm_acl where object_name='");
        // Every string placed inside a quoted literal goes through DfUtil.escapeQuotedString, so a
        // quote in the ACL name cannot end the literal early.
        qual.append(DfUtil.escapeQuotedString(aclName));
        qual.append("' and ");
        // After validateDomainName, a domain that is neither dm_dbo nor the owner can only be the
        // user's own name, which is why the else branch uses getUserName rather than the domain.
        if (StringUtil.isEmptyOrNull(domainName) || domainName.equals("dm_dbo") || domainName.equals(docbaseOwner)) {
            qual.append("(owner_name='");
            qual.append(DfUtil.escapeQuotedString("dm_dbo"));
            qual.append("' or owner_name='");
            qual.append(DfUtil.escapeQuotedString(getObjectSession().getDocbaseOwnerName()));
            qual.append("')");
        } else {
            qual.append("owner_name='");
            qual.append(DfUtil.escapeQuotedString(getUserName()));
            qual.append("'");
        }
        IDfId id = getObjectSession().getIdByQualification(qual.toString());
        return !id.isNull();
    }

    /**
     * Also the value of the read-only _alias_set attribute, through AliasSetHandler. The null id
     * gives an empty string; an id with no dm_alias_set object raises
     * DfUserAliasSetNotFoundException naming both this user's id and the alias set id.
     */
    @Override
    public String getAliasSet() throws DfException {
        IDfId aliasSetId = getAliasSetId();
        if (aliasSetId.isNull())
            return "";
        IDfAliasSet aliasSet = (IDfAliasSet) getObjectSession().getObjectByQualification("dm_alias_set where r_object_id = '" + aliasSetId + "'");
        if (aliasSet == null)
            throw DfUserAliasSetNotFoundException.newUserAliasSetNotFound(getObjectId(), aliasSetId);
        else
            return aliasSet.getObjectName();
    }

    @Override
    public void setAliasSet(String name) throws DfException {
        // NO_ARGS passes no extended arguments; doSetAliasSet does not read them.
        doSetAliasSet(name, NO_ARGS);
    }

    /**
     * An empty or null name clears the alias set by storing DfId.DF_NULLID. Any other name must
     * match a dm_alias_set object_name exactly, otherwise DfPathNotFoundException is thrown and
     * alias_set_id keeps its old value.
     */
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doSetAliasSet(String name, Object[] extendedArgs) throws DfException {
        IDfId id = DfId.DF_NULLID;
        if (!StringUtil.isEmptyOrNull(name)) {
            String qualification = "dm_alias_set where object_name='" + DfUtil.escapeQuotedString(name) + "'";
            id = getObjectSession().getIdByQualification(qualification);
            if (id.isNull())
                throw new DfPathNotFoundException(name, "Alias Set");
        }
        setAliasSetId(id);
    }

    @Override
    public void setDefaultFolder(String folderPath, boolean isPrivate) throws DfException {
        doSetDefaultFolder(folderPath, isPrivate, NO_ARGS);
    }

    /**
     * The default_folder write goes through DefaultFolderHandler, which resets
     * m_makeFolderPrivate, so the flag is assigned afterwards. The flag only has an effect if
     * doSave later has to create the folder.
     */
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doSetDefaultFolder(String folderPath, boolean isPrivate, Object[] extendedArgs) throws DfException {
        setDefaultFolder(folderPath);
        m_makeFolderPrivate = isPrivate;
    }

    @Override
    public void changeHomeDocbase(String homeDocbase, boolean immediate) throws DfException {
        doChangeHomeDocbase(homeDocbase, immediate, NO_ARGS);
    }

    /**
     * Returns early when a non-empty request equals the current home_docbase; an empty or null
     * request never takes that shortcut. An unsaved user just gets the attribute. A saved user
     * gets the command from DfAdminCommand.getCommand(1), cast to IDfJRChangeHomeDocbase and run
     * on the object session, and the local home_docbase value is not changed here.
     */
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doChangeHomeDocbase(String homeDocbase, boolean immediate, Object[] extendedArgs) throws DfException {
        if (!StringUtil.isEmptyOrNull(homeDocbase) && homeDocbase.equals(getHomeDocbase()))
            return;
        if (isNew()) {
            setHomeDocbase(homeDocbase);
        } else {
            IDfJRChangeHomeDocbase command = (IDfJRChangeHomeDocbase) DfAdminCommand.getCommand(1);
            command.setUserName(getUserName());
            command.setHomeDocbase(homeDocbase);
            command.setImmediate(immediate);
            command.execute(getObjectSession());
        }
    }


    @Override
    public void renameUser(String userName, boolean immediate, boolean unlockObjects, boolean reportOnly) throws DfException
    {
        this.doRenameUser(userName, immediate, unlockObjects, reportOnly, NO_ARGS);
    }

    /**
     * Acts when the new name is empty or null or differs from the current name; the same name does
     * nothing. An unsaved user is renamed in place with setUserName; a saved one is renamed by the
     * IDfJRRenameUser job from DfAdminCommand.getCommand(0), run on getSession().
     */
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doRenameUser(String userName, boolean immediate, boolean unlockObjects, boolean reportOnly,
            Object[] extendedArgs) throws DfException
    {
        String oldUserName = getUserName();
        if ((StringUtil.isEmptyOrNull(userName)) || (!userName.equals(oldUserName)))
        {
            if (isNew())
            {
                setUserName(userName);
            }
            else
            {
                IDfJRRenameUser renameUserJob = (IDfJRRenameUser)DfAdminCommand.getCommand(0);
                renameUserJob.setOldUserName(oldUserName);
                renameUserJob.setNewUserName(userName);
                renameUserJob.setReportOnly(reportOnly);
                renameUserJob.setUnlockObjects(unlockObjects);
                renameUserJob.setImmediate(immediate);
                renameUserJob.execute(getSession());

                // Evaluated after the job has run, and only for a globally managed user on a
                // governing docbase; then the matching job request is looked up so its id can go
                // into the federation log.
                boolean writeFederationLog = (isGloballyManaged()) && (DfAdminUtils.isDocbaseGoverning(getObjectSession()));

                if (writeFederationLog)
                {
                    StringBuffer jobQual = new StringBuffer(512);
                    // Matches an uncompleted UserRename request whose arguments contain both the
                    // old and the new name; ordering by r_object_id descending puts the newest
                    // match first.
                    jobQual.append("dm_job_request where job_name='UserRename' and request_completed = false and any arguments_values='");

                    // Each single quote in a name is doubled, so a'b becomes a''b inside the
                    // literal.
                    jobQual.append(escapeDqlQuotes(oldUserName));
                    jobQual.append("' and any arguments_values='");
                    jobQual.append(escapeDqlQuotes(userName));
                    jobQual.append("' order by r_object_id desc");

                    IDfId jobRequestId = this.getObjectSession().getIdByQualification(jobQual.toString());

                    // When no request matches, no federation entry is written and the rename still
                    // proceeds.
                    if ((jobRequestId != null) && (!jobRequestId.isNull()))
                    {
                        DfAdminUtils.writeFederationLog(getObjectSession(), "UserRename", "dm_user",
                                jobRequestId.getId());
                    }
                }

                // The local user_name follows the new name only for a real rename, not a
                // report-only run, and it is written with setStringInternal rather than the traced
                // setter.
                if (!reportOnly)
                    setStringInternal("user_name", userName);
            }
        }
    }

    /**
     * Doubles every single quote for use inside a quoted DQL literal; null stays null. Example:
     * it's becomes it''s.
     */
    private static String escapeDqlQuotes(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Set the user's O/S name and domain name.
     */
    @Override
    public void setUserOSName(String userOSName, String domainName) throws DfException
    {
        // The domain is written first; if the name write then throws, the domain change stays
        // pending on the object.
        setUserOSDomain(domainName);
        setUserOSName(userOSName);
    }

    /**
     * Set the user's state.
     */
    @Override
    public void setUserState(int userState, boolean unlockObjects) throws DfException
    {
        // NO_ARGS passes no extended arguments; doSetUserState does not read them.
        this.doSetUserState(userState, unlockObjects, NO_ARGS);
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doSetUserState(int userState, boolean unlockObjects, Object[] extendedArgs) throws DfException
    {
        setUserState(userState);
        // Assigned after the state write because UserStateHandler clears the flag during that
        // write. On save, objects are unlocked only if user_state changed and the new state is not
        // 0.
        this.m_unlockObjects = unlockObjects;
    }

    /**
     * Check if the user has any active sessions.
     */
    @Override
    public boolean hasSession() throws DfException
    {
        // SHOW_SESSIONS returns one row per session; the loop stops at the first row whose
        // user_name equals this user's name exactly and whose session_status is Active.
        IDfCollection collection = getSession().apply(null, "SHOW_SESSIONS", null, null, null);
        try
        {
            while (collection.next())
            {
                if ((collection.getString("user_name").equals(getUserName()))
                        && (collection.getString("session_status").equals("Active")))
                    return true;
            }
            return false;
        }
        finally
        {
            // Runs on both returns and when a read throws, so the collection is always closed.
            collection.close();
        }
    }

    @Override
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doDestroy(boolean force, Object[] extendedArgs) throws DfException
    {
        // The name, the session and the federation decision are taken before the destroy, and the
        // log entry is written only after super.doDestroy returns; if the destroy throws, nothing
        // is logged.
        String userName = getUserName();
        IDfSession session = getObjectSession();
        boolean writeFederationLog = (isGloballyManaged()) && (DfAdminUtils.isDocbaseGoverning(session));

        super.doDestroy(force, extendedArgs);

        if (writeFederationLog)
            DfAdminUtils.writeFederationLog(session, "delete", "dm_user", userName);
    }

    @Override
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doSave(boolean saveLock, String versionLabel, Object[] extendedArgs) throws DfException
    {
        // The session's current alias set is handed to the save through the extended data under
        // _SESSION_ALIAS_SET_.
        getExtendedData().setString("_SESSION_ALIAS_SET_", getObjectSession().getAliasSet());

        // All modification flags are read before any save below runs, so the later decisions use
        // the changes the caller made, not whatever state the saves leave behind.
        boolean fFolderChanged = isModified("default_folder");
        boolean fStateChanged = isModified("user_state");
        boolean fCapabilityChanged = isModified("client_capability");
        boolean fPrivilegeChanged = isModified("user_privileges");
        boolean fWorkflowChanged = isModified("workflow_disabled");
        boolean fXPrivilegeChanged = isModified("user_xprivileges");
        // Copied into a local before saving; the federation checks at the end use this copy.
        int federationLogOption = this.m_federationLogOption;

        // Outside the home repository a globally managed user is saved with "/Temp";
        // the requested folder goes to the federation log instead.
        String federatedDefaultFolder = null;
        if ((fFolderChanged) && (isGloballyManaged()))
        {
            // Compares the session's docbase name with home_docbase exactly; on the home docbase
            // the requested folder is saved unchanged and nothing goes to the federation log for
            // it.
            boolean onHomeDocbase = getObjectSession().getDocbaseName().equals(getHomeDocbase());
            if (!onHomeDocbase)
            {
                federatedDefaultFolder = getString("default_folder");
                // fFolderChanged stays true, so the non-restricted path below still calls
                // ensureDefaultFolderExists, which then works on the stored /Temp.
                setStringInternal("default_folder", "/Temp");
            }
        }

        // The profile picture is stored before the object save, and only when a content manager
        // exists and isProfilePicUpdated returns true.
        if ((this.m_contentManager != null) && (this.m_contentManager.isProfilePicUpdated()))
        {
            this.m_contentManager.saveProfilePic();
        }

        ISession session = getObjectSession();
        // Restricted users on a docbase that requires a default folder for them take the two-step
        // save, which also handles the folder itself; everyone else gets one save and then a
        // folder check if default_folder changed.
        if ((isRestrictedUser()) && (session.getDocbase().isDefaultFolderRequiredForRestrictedUser()))
        {
            doSaveRestrictedUser_D5(saveLock, versionLabel, extendedArgs);
        }
        else
        {
            super.doSave(saveLock, versionLabel, extendedArgs);
            if (fFolderChanged)
            {
                ensureDefaultFolderExists(this.m_makeFolderPrivate);
            }
        }
        // Unlocking needs all three: user_state changed in this save, the new state is not 0, and
        // the request from setUserState(int, boolean) is still set. Example: setUserState(1, true)
        // then save unlocks; setUserState(1, true) followed by setUserState(1) clears the request
        // first.
        if ((fStateChanged) && (0 != getUserState()) && (this.m_unlockObjects))
        {
            unlockUserObjects();
        }
        // Written only after the save succeeded, and it carries the requested folder, not /Temp.
        if (!StringUtil.isEmptyOrNull(federatedDefaultFolder))
        {
            DfAdminUtils.writeFederationLog(getObjectSession(), "defaultfolder", "dm_user", federatedDefaultFolder);
        }
        // Only globally managed users on a governing docbase log attribute changes, and each
        // change also needs its bit in the copied option. Example: option 0x6 with user_state and
        // user_privileges changed logs both, while a changed client_capability is skipped because
        // 0x1 is clear.
        if ((isGloballyManaged()) && (DfAdminUtils.isDocbaseGoverning(getSession())))
        {
            if ((fCapabilityChanged) && ((federationLogOption & 0x1) != 0))
            {
                logChangeToFederation("client_capability", DfUtil.toString(getClientCapability()));
            }

            if ((fPrivilegeChanged) && ((federationLogOption & 0x2) != 0))
            {
                logChangeToFederation("user_privileges", DfUtil.toString(getUserPrivileges()));
            }

            if ((fStateChanged) && ((federationLogOption & 0x4) != 0))
            {
                logChangeToFederation("user_state", DfUtil.toString(getUserState()));
            }

            if ((fWorkflowChanged) && ((federationLogOption & 0x8) != 0))
            {
                // The boolean is turned into text by DfUtil.toString before it is joined into the
                // log arguments.
                logChangeToFederation("workflow_disabled", DfUtil.toString(isWorkflowDisabled()));
            }

            if ((fXPrivilegeChanged) && ((federationLogOption & 0x10) != 0))
                logChangeToFederation("user_xprivileges", DfUtil.toString(getUserXPrivileges()));
        }
    }


    /**
     * The user session is opened only when the first locked object is found, so a user with no
     * locks opens none. The finally block closes the query collection and disconnects that session
     * even if a cancelCheckout throws; the object session stays open.
     */
    private void unlockUserObjects() throws DfException { IDfCollection c = null;
        IDfSession session = null;
        try
        {
            // The user name is escaped before it goes into the r_lock_owner literal.
            String strQuery = "select r_object_id from dm_sysobject(all) where r_lock_owner='" + DfUtil.escapeQuotedString(getUserName()) + "'";

            DfQuery query = new DfQuery(strQuery);
            c = query.execute(getObjectSession(), 0);
            while (c.next())
            {
                if (session == null)
                {
                    session = DfAdminUtils.getUserSession(getObjectSession(), getUserName());
                }
                IDfId id = c.getId("r_object_id");
                // Objects are fetched through the user's session rather than the object session,
                // so cancelCheckout runs in that session.
                ISysObject checkedOutObject = (ISysObject)session.getObject(id);
                checkedOutObject.cancelCheckout();
            }
        }
        finally
        {
            if (c != null)
            {
                c.close();
            }
            if (session != null)
            {
                session.disconnect();
            }
        }
    }

    /**
     * Joins the arguments as user:attribute:value, for example u1:user_state:1, and writes them as
     * a changelocalattr entry for dm_user.
     */
    private void logChangeToFederation(String changeAttribute, String attributeValue) throws DfException
    {
        StringBuffer arguments = new StringBuffer(512);
        arguments.append(getUserName());
        arguments.append(":");
        arguments.append(changeAttribute);
        arguments.append(":");
        arguments.append(DfUtil.toString(attributeValue));
        DfAdminUtils.writeFederationLog(getObjectSession(), "changelocalattr", "dm_user", arguments.toString()); }

    /**
     * Returns the id of the folder at folderPath, creating missing parts. An empty path returns
     * null without querying; a folder found by the first query is returned as is. A path whose
     * only slash is the leading one becomes a cabinet through createCabinet; a deeper path is
     * walked one component at a time.
     */
    private static IDfId createFolder(IDfSession session, String folderPath, boolean isPrivate)
        throws DfException
    {
        IDfId folderId = null;
        IDfCollection collection = null;

        try
        {
            if (folderPath.length() <= 0) {
                return null;
            }
            StringBuffer stringBuffer = new StringBuffer(512);
            stringBuffer.append("select r_object_id from dm_folder where any r_folder_path ='");
            stringBuffer.append(DfUtil.escapeQuotedString(folderPath));
            stringBuffer.append("'");
            IDfQuery query = new DfQuery();
            query.setDQL(stringBuffer.toString());
            collection = query.execute(session, IDfQuery.DF_READ_QUERY);

            boolean folderExist = false;
            if (collection.next())
            {
                IDfTypedObject folder = collection.getTypedObject();
                folderId = folder.getObjectId();
                folderExist = true;
            }

            // Closed and nulled right after use, so the finally block only has to close a
            // collection a later query left open.
            collection.close();
            collection = null;

            if (!(folderExist)) {
                int index = folderPath.lastIndexOf("/");
                // An index of 0 means the leading slash is the only one: /Cab gives 0, /Cab/Sub
                // gives 4.
                if (index == 0)
                {
                    folderId = createCabinet(session, folderPath, isPrivate);
                }
                else {
                    // StringTokenizer skips empty parts, so a doubled or trailing slash does not
                    // produce a component with an empty name.
                    StringTokenizer folderPathTokenizer = new StringTokenizer(folderPath, "/");

                    StringBuffer parentFolder = new StringBuffer(512);
                    parentFolder.append("/");

                    int level = 0;

                    IDfSysObject folder = null;
                    String currentToken = null;
                    while (folderPathTokenizer.hasMoreTokens())
                    {
                        currentToken = folderPathTokenizer.nextToken();

                        folder = null;
                        stringBuffer = null;

                        // The path of the current component: at level 0 parentFolder is "/" and no
                        // extra slash is added, giving /Cab; later levels add one, giving
                        // /Cab/Sub.
                        stringBuffer = new StringBuffer(512);
                        stringBuffer.append("select r_object_id from dm_folder where any r_folder_path ='");
                        stringBuffer.append(DfUtil.escapeQuotedString(parentFolder.toString()));
                        if (level != 0)
                        {
                            stringBuffer.append("/");
                        }
                        stringBuffer.append(DfUtil.escapeQuotedString(currentToken));
                        stringBuffer.append("'");

                        collection = null;

                        query = null;
                        query = new DfQuery();
                        query.setDQL(stringBuffer.toString());

                        collection = query.execute(session, IDfQuery.DF_READ_QUERY);
                        folderExist = false;
                        if (collection.next())
                        {
                            folderExist = true;
                        }

                        collection.close();
                        collection = null;

                        if (!(folderExist)) {
                            // A missing first component becomes a dm_cabinet; deeper ones become
                            // dm_folder objects linked into the parent path built so far.
                            if (level == 0)
                            {
                                folder = (IDfSysObject)session.newObject("dm_cabinet");
                            }
                            else {
                                folder = (IDfSysObject)session.newObject("dm_folder");
                                folder.link(parentFolder.toString());
                            }
                            folder.setObjectName(currentToken);

                            // Every component but the last is saved here; the last stays unsaved,
                            // and ensureDefaultFolderExists sets its ACL and owner before saving
                            // it.
                            if (folderPathTokenizer.hasMoreTokens()) {
                                folder.save();
                            }
                        }

                        if (level != 0)
                        {
                            parentFolder.append("/");
                        }
                        // parentFolder grows one component per pass, so it always holds the path
                        // of the component just checked.
                        parentFolder.append(currentToken);
                        ++level;
                    }

                    // folder holds the object made for the last component. Example: /Cab/Sub/Leaf
                    // with only /Cab existing saves a new Sub and returns the id of the unsaved
                    // Leaf.
                    folderId = folder.getObjectId();
                }
            }
        }
        finally
        {
            if (collection != null)
            {
                collection.close();
            }
        }
        return folderId; }

    /**
     * Makes a dm_cabinet named after the path without its leading slash, so /Cab gives Cab, with
     * is_private from the caller. It is not saved here; ensureDefaultFolderExists saves it after
     * setting ACL and owner.
     */
    private static IDfId createCabinet(IDfSession session, String folderPath, boolean isPrivate) throws DfException
    {
        IDfSysObject folder = (IDfSysObject)session.newObject("dm_cabinet");
        folder.setObjectName(folderPath.substring(1));
        folder.setBoolean("is_private", isPrivate);
        return folder.getObjectId(); }

    /**
     * Looks the default folder up by path. If missing, createFolder builds it and it gets this
     * user's ACL name and domain and this user as owner before its save. If present, a grant may
     * follow; the folder id is returned for doSaveRestrictedUser_D5.
     */
    private IDfId ensureDefaultFolderExists(boolean folderIsPrivate) throws DfException, DfAdminException
    {
        IDfUser userObj = getObjectSession().getUser(null);
        IDfFolder defaultFolder = getObjectSession().getFolderByPath(getDefaultFolder());
        if (defaultFolder == null)
        {
            IDfId folderId = createFolder(getObjectSession(), getDefaultFolder(), folderIsPrivate);
            defaultFolder = (IDfFolder)getObjectSession().getObject(folderId);
            defaultFolder.setACLName(getACLName());
            defaultFolder.setACLDomain(getACLDomain());
            defaultFolder.setOwnerName(getUserName());
            defaultFolder.save();
        }
        else {
            boolean isWritePermitAllowedOnDefaultFolder = DfPreferences.getInstance().isWritePermitAllowedOnUserDefaultFolder();

            // A grant is considered only when the user object from getUser(null) is a superuser,
            // the folder is not /Temp, and DfPreferences allows write permit on user default
            // folders.
            if ((userObj.isSuperUser()) && (!(getDefaultFolder().equals("/Temp"))) && (isWritePermitAllowedOnDefaultFolder)) {
                // The permit this user already has is compared with 6, and the folder is granted
                // and saved only when the current permit is lower, so an existing higher permit is
                // left alone.
                if (defaultFolder.getPermitEx(getUserName()) < 6)
                {
                    defaultFolder.grant(getUserName(), 6, null);
                    defaultFolder.save();
                }
            }
        }
        return defaultFolder.getObjectId(); }

    private boolean isRestrictedUser() throws DfException {
        // hasAttr guards objects without the restricted_folder_ids attribute; with the attribute
        // but no values the user is not restricted.
        boolean restricted = (hasAttr("restricted_folder_ids")) && (getValueCount("restricted_folder_ids") > 0);

        return restricted; }

    // A new restricted user is saved once without its restricted folder ids, which are put back afterwards.
    private void doSaveRestrictedUser_D5(boolean saveLock, String versionLabel, Object[] extendedArgs)
        throws DfException
    {
        // Only a new user takes the extra first save; for an existing restricted user the folder
        // check and a single save follow directly.
        if ((isNew()) && (isRestrictedUser()))
        {
            List extractedIds = extractRestrictedFolderIds();
            try {
                super.doSave(saveLock, versionLabel, extendedArgs);
            } finally {
                // Runs in finally, so the ids are back on the object even when the first save
                // throws.
                restoreRestrictedFolderIds(extractedIds);
            }
        }

        // Runs after the first save of a new user; the returned id is needed to extend the
        // restricted folder list.
        IDfId defaultFolderId = ensureDefaultFolderExists(m_makeFolderPrivate);

        // A negative findId means the default folder is not yet among the restricted folders, so
        // it is appended once and repeated saves do not duplicate it. Example: ids [A, B] with
        // default folder F become [A, B, F]; ids [F, A] stay as they are.
        if ((isRestrictedUser()) && (findId("restricted_folder_ids", defaultFolderId) < 0))
        {
            appendIdInternal("restricted_folder_ids", defaultFolderId);
        }

        // This save stores the restored ids together with any appended default folder id.
        super.doSave(saveLock, versionLabel, extendedArgs);
    }

    /**
     * Copies the values in index order, then removes them all from the object; without the
     * attribute the list is empty and nothing is removed.
     */
    private List<IDfId> extractRestrictedFolderIds() throws DfException
    {
        List restrictedFolderIds = new ArrayList();
        if (hasAttr("restricted_folder_ids"))
        {
            int valueCount = getValueCount("restricted_folder_ids");
            for (int i = 0; i < valueCount; ++i)
            {
                restrictedFolderIds.add(getRepeatingId("restricted_folder_ids", i));
            }
            removeAll("restricted_folder_ids");
        }
        return restrictedFolderIds; }

    /**
     * Appends in list order, so an extract followed by a restore keeps the original order.
     */
    private void restoreRestrictedFolderIds(List<IDfId> restrictedFolderIds) throws DfException
    {
        Iterator iter = restrictedFolderIds.iterator();
        while (iter.hasNext())
            appendId("restricted_folder_ids", (IDfId)iter.next());
    }


    @Override
    public void setWriteFederationLogOption(int flags) throws DfException {
        // Replaces the whole mask rather than adding bits, so setting 0x2 after 0x1 leaves only
        // 0x2 in effect.
        m_federationLogOption = flags;
    }

    @Override
    public void setDisplayPicture(String fileName) throws DfException {
        // A null or empty path raises DfException before any file access.
        if (fileName == null || fileName.length() == 0)
            throw new DfException("DM_API_E_NO_FILE File " + fileName + " :  is not valid !!!");

        File file = new File(fileName);
        // The file must exist and be readable, otherwise DfTypedObjectException is thrown with the
        // file name. The picture is only handed to the content manager here; doSave calls
        // saveProfilePic when isProfilePicUpdated returns true.
        if (file.exists() && file.canRead()) {
            // The extension comes from the file's own name and the size from File.length, narrowed
            // to int.
            getContentManager().setProfilePic(fileName, getFileExtension(file), (int) file.length());
        } else {
            throw new DfTypedObjectException("DM_SYSOBJECT_E_CANT_ACCESS_FILE", this, new Object[]{fileName});
        }
    }

    @Override
    public String getDisplayPicture(String fileName) throws DfException {
        // Delegates to the lazily created content manager, so the first picture call on a user
        // creates it.
        return getContentManager().getProfilePic(fileName);
    }

    @Override
    public boolean removeDisplayPicture() throws DfException {
        return getContentManager().removeProfilePic();
    }

    @Override
    public void setDisplayPictureStream(InputStream stream, String format, int size) throws DfException, IOException {
        // A stream is rejected when it is null or when available() reports 0 or less; otherwise
        // the size is passed through to the content manager unchanged.
        if (stream == null || stream.available() <= 0) {
            throw new IllegalArgumentException(" Stream is not valid !!!");
        } else {
            getContentManager().setProfilePicStream(stream, format, size);
            return;
        }
    }

    @Override
    public void setDisplayPictureStream(InputStream stream, String format) throws DfException, IOException {
        if (stream == null || stream.available() <= 0) {
            throw new IllegalArgumentException(" Stream is not valid !!!");
        } else {
            // Without a size argument, -1 is passed as the size.
            getContentManager().setProfilePicStream(stream, format, -1);
            return;
        }
    }

    @Override
    public InputStream getDisplayPictureStream() throws DfException {
        return getContentManager().getDisplayPictureStream();
    }

    /**
     * Built lazily with the object session's docbase connection and kept until onDataStale clears
     * it, so picture calls between refreshes share one manager and any picture it holds until
     * doSave stores it.
     */
    private UserProfileContentManager getContentManager() throws DfException {
        if (m_contentManager == null)
            m_contentManager = new UserProfileContentManager(this, getObjectSession().getDocbaseConnection());
        return m_contentManager;
    }

    /**
     * Text after the last dot of the file's own name; no dot, or a dot only at the start, gives an
     * empty string. Examples: photo.jpg gives jpg, a.tar.gz gives gz, .profile gives an empty
     * string, photo. gives an empty string.
     */
    private String getFileExtension(File file) {
        String name = file.getName();
        return name.lastIndexOf(".") != -1 && name.lastIndexOf(".") != 0 ? name.substring(name.lastIndexOf(".") + 1) : "";
    }


    /**
     * Descriptors for the remaining traced members, also assigned by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;

    /**
     * Builds the static join point descriptors, one per advised method or constructor.
     */
    private static void ajc$preClinit() {
        // One Factory per class, named with the source file name and the class, creates every
        // descriptor; each records the join point kind, the member's modifiers, name, declaring
        // type, colon-separated parameter types and names, thrown exceptions and return type.
        Factory factory = new Factory("DfUser.java", DfUser.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "void"), 51);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDataRefresh", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "void"), 63);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserGroupName", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 122);
        ajc$tjp_100 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doChangeHomeDocbase", "com.seldevia.fc.client.DfUser",
                "java.lang.String:boolean:[Ljava.lang.Object;", "homeDocbase:immediate:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 704);
        ajc$tjp_101 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "renameUser", "com.seldevia.fc.client.DfUser",
                "java.lang.String:boolean:boolean:boolean", "userName:immediate:unlockObjects:reportOnly",
                "com.seldevia.fc.common.DfException", "void"), 724);
        ajc$tjp_102 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doRenameUser", "com.seldevia.fc.client.DfUser",
                "java.lang.String:boolean:boolean:boolean:[Ljava.lang.Object;",
                "userName:immediate:unlockObjects:reportOnly:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 732);
        ajc$tjp_103 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserOSName", "com.seldevia.fc.client.DfUser",
                "java.lang.String:java.lang.String", "userOSName:domainName", "com.seldevia.fc.common.DfException",
                "void"), 774);
        ajc$tjp_104 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserState", "com.seldevia.fc.client.DfUser", "int:boolean",
                "userState:unlockObjects", "com.seldevia.fc.common.DfException", "void"), 780);
        ajc$tjp_105 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSetUserState", "com.seldevia.fc.client.DfUser",
                "int:boolean:[Ljava.lang.Object;", "userState:unlockObjects:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 786);
        ajc$tjp_106 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasSession", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 792);
        ajc$tjp_107 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doDestroy", "com.seldevia.fc.client.DfUser",
                "boolean:[Ljava.lang.Object;", "force:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                816);
        ajc$tjp_108 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSave", "com.seldevia.fc.client.DfUser",
                "boolean:java.lang.String:[Ljava.lang.Object;", "saveLock:versionLabel:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 831);
        ajc$tjp_109 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "unlockUserObjects", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "void"), 906);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserGroupName", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 127);
        ajc$tjp_110 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "logChangeToFederation", "com.seldevia.fc.client.DfUser",
                "java.lang.String:java.lang.String", "changeAttribute:attributeValue",
                "com.seldevia.fc.common.DfException", "void"), 935);
        ajc$tjp_111 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "createFolder", "com.seldevia.fc.client.DfUser",
                "com.seldevia.fc.client.IDfSession:java.lang.String:boolean", "session:folderPath:isPrivate",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 946);
        ajc$tjp_112 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "createCabinet", "com.seldevia.fc.client.DfUser",
                "com.seldevia.fc.client.IDfSession:java.lang.String:boolean", "session:folderPath:isPrivate",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1059);
        ajc$tjp_113 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "ensureDefaultFolderExists", "com.seldevia.fc.client.DfUser", "boolean",
                "isPrivate", "com.seldevia.fc.common.DfException:com.seldevia.fc.common.admin.DfAdminException",
                "com.seldevia.fc.common.IDfId"), 1067);
        ajc$tjp_114 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isRestrictedUser", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1101);
        ajc$tjp_115 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "doSaveRestrictedUser_D5", "com.seldevia.fc.client.DfUser",
                "boolean:java.lang.String:[Ljava.lang.Object;", "saveLock:versionLabel:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 1118);
        ajc$tjp_116 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "extractRestrictedFolderIds", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.util.List"), 1147);
        ajc$tjp_117 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "restoreRestrictedFolderIds", "com.seldevia.fc.client.DfUser",
                "java.util.List", "restrictedFolderIds", "com.seldevia.fc.common.DfException", "void"), 1159);
        ajc$tjp_118 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWriteFederationLogOption", "com.seldevia.fc.client.DfUser", "int",
                "options", "com.seldevia.fc.common.DfException", "void"), 1165);
        ajc$tjp_119 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisplayPicture", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "imageFilePath", "com.seldevia.fc.common.DfException", "void"), 1170);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserPrivileges", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 132);
        ajc$tjp_120 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDisplayPicture", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "filePath", "com.seldevia.fc.common.DfException", "java.lang.String"), 1187);
        ajc$tjp_121 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeDisplayPicture", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1192);
        ajc$tjp_122 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisplayPictureStream", "com.seldevia.fc.client.DfUser",
                "java.io.InputStream:java.lang.String:int", "stream:format:size",
                "com.seldevia.fc.common.DfException:java.io.IOException", "void"), 1197);
        ajc$tjp_123 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisplayPictureStream", "com.seldevia.fc.client.DfUser",
                "java.io.InputStream:java.lang.String", "stream:format",
                "com.seldevia.fc.common.DfException:java.io.IOException", "void"), 1205);
        ajc$tjp_124 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDisplayPictureStream", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.io.InputStream"), 1213);
        ajc$tjp_125 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getContentManager", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.content.impl.UserProfileContentManager"), 1218);
        ajc$tjp_126 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getFileExtension", "com.seldevia.fc.client.DfUser", "java.io.File",
                "file", "", "java.lang.String"), 1225);
        ajc$tjp_127 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$002", "com.seldevia.fc.client.DfUser",
                "com.seldevia.fc.client.DfUser:boolean", "x0:x1", "", "boolean"), 47);
        ajc$tjp_128 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$102", "com.seldevia.fc.client.DfUser",
                "com.seldevia.fc.client.DfUser:boolean", "x0:x1", "", "boolean"), 47);
        ajc$tjp_129 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$200", "com.seldevia.fc.client.DfUser", "", "", "",
                "java.util.Map"), 47);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserPrivileges", "com.seldevia.fc.client.DfUser", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 137);
        // The constructor gets an initialization join point built with makeConstructorSig rather
        // than a method signature.
        ajc$tjp_130 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.DfUser", "", "", ""), 47);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOwnerDefPermit", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 142);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOwnerDefPermit", "com.seldevia.fc.client.DfUser", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 147);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getWorldDefPermit", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 152);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorldDefPermit", "com.seldevia.fc.client.DfUser", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 157);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getGroupDefPermit", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 162);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGroupDefPermit", "com.seldevia.fc.client.DfUser", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 167);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "onDataStale", "com.seldevia.fc.client.DfUser", "", "", "", "void"), 72);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDefaultFolder", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 172);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDefaultFolder", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 177);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isGroup", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 182);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserDBName", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 187);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserDBName", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 192);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDescription", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 197);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 202);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getACLDomain", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 207);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setACLDomain", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 212);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getACLName", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 217);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserName", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 87);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setACLName", "com.seldevia.fc.client.DfUser", "java.lang.String", "value",
                "com.seldevia.fc.common.DfException", "void"), 222);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserOSDomain", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 227);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserOSDomain", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 232);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getHomeDocbase", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 237);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHomeDocbase", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 242);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserState", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 247);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserState", "com.seldevia.fc.client.DfUser", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 252);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getClientCapability", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 257);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientCapability", "com.seldevia.fc.client.DfUser", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 262);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isGloballyManaged", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 267);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserName", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "userName", "com.seldevia.fc.common.DfException", "void"), 92);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGloballyManaged", "com.seldevia.fc.client.DfUser", "boolean", "value",
                "com.seldevia.fc.common.DfException", "void"), 272);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getModifyDate", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 277);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserDelegation", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 282);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserDelegation", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 287);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isWorkflowDisabled", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 292);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkflowDisabled", "com.seldevia.fc.client.DfUser", "boolean", "value",
                "com.seldevia.fc.common.DfException", "void"), 297);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAliasSetId", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 302);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAliasSetId", "com.seldevia.fc.client.DfUser",
                "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 307);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserSourceAsString", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 312);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserSourceAsString", "com.seldevia.fc.client.DfUser",
                "java.lang.String", "userSource", "com.seldevia.fc.common.DfException", "void"), 317);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserNameRaw", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "userName", "com.seldevia.fc.common.DfException", "void"), 97);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserSource", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 322);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "mapUserSourceStringToInt", "com.seldevia.fc.client.DfUser",
                "java.lang.String", "value", "", "int"), 327);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserSource", "com.seldevia.fc.client.DfUser", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 349);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "mapUserSourceIntToString", "com.seldevia.fc.client.DfUser", "int",
                "value", "", "java.lang.String"), 354);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserDistinguishedLDAPName", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 387);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserDistinguishedLDAPName", "com.seldevia.fc.client.DfUser",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 392);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserXPrivileges", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 397);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserXPrivileges", "com.seldevia.fc.client.DfUser", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 402);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasEvents", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 407);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFailedAuthenticationAttempts", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 412);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserOSName", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 102);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFailedAuthenticationAttempts", "com.seldevia.fc.client.DfUser", "int",
                "value", "com.seldevia.fc.common.DfException", "void"), 417);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserAdmin", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 422);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserAdmin", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 427);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserGlobalUniqueId", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 432);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserGlobalUniqueId", "com.seldevia.fc.client.DfUser",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 437);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserLoginName", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 442);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserLoginName", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 447);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserLoginDomain", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 452);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserLoginDomain", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 457);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserInitials", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 462);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserOSName", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 107);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserInitials", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 467);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserPassword", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 473);
        ajc$tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserPassword", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 478);
        ajc$tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserWebPage", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 483);
        ajc$tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserWebPage", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 488);
        // The getters and setters for the UTC time fields use com.seldevia.fc.common.IDfTime as
        // their value type.
        ajc$tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFirstFailedAuthUtcTime", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 493);
        ajc$tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFirstFailedAuthUtcTime", "com.seldevia.fc.client.DfUser",
                "com.seldevia.fc.common.IDfTime", "value", "com.seldevia.fc.common.DfException", "void"), 498);
        ajc$tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLastLoginUtcTime", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 503);
        ajc$tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLastLoginUtcTime", "com.seldevia.fc.client.DfUser",
                "com.seldevia.fc.common.IDfTime", "value", "com.seldevia.fc.common.DfException", "void"), 508);
        ajc$tjp_79 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDeactivatedUtcTime", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 513);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserAddress", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 112);
        ajc$tjp_80 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDeactivatedUtcTime", "com.seldevia.fc.client.DfUser",
                "com.seldevia.fc.common.IDfTime", "value", "com.seldevia.fc.common.DfException", "void"), 518);
        ajc$tjp_81 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDeactivatedIpAddr", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 523);
        ajc$tjp_82 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDeactivatedIpAddr", "com.seldevia.fc.client.DfUser",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 528);
        ajc$tjp_83 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRestrictedFolderIds", "com.seldevia.fc.client.DfUser", "int", "index",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 533);
        ajc$tjp_84 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRestrictedFolderIds", "com.seldevia.fc.client.DfUser",
                "int:com.seldevia.fc.common.IDfId", "index:value", "com.seldevia.fc.common.DfException", "void"),
                538);
        ajc$tjp_85 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isSuperUser", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 543);
        ajc$tjp_86 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isPartOfDmSuperUsersGrp", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 553);
        ajc$tjp_87 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isUserPrivilegeModified", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 579);
        ajc$tjp_88 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isSystemAdmin", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 584);
        ajc$tjp_89 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDefaultACL", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "name", "com.seldevia.fc.common.DfException", "void"), 589);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserAddress", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 117);
        ajc$tjp_90 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDefaultACLEx", "com.seldevia.fc.client.DfUser",
                "java.lang.String:java.lang.String", "domainName:name", "com.seldevia.fc.common.DfException", "void"),
                594);
        ajc$tjp_91 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSetDefaultACL", "com.seldevia.fc.client.DfUser",
                "java.lang.String:[Ljava.lang.Object;", "name:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 600);
        ajc$tjp_92 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "validateDomainName", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "domainName", "com.seldevia.fc.common.DfException", "void"), 618);
        ajc$tjp_93 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isExistingAcl", "com.seldevia.fc.client.DfUser",
                "java.lang.String:java.lang.String", "domainName:name", "com.seldevia.fc.common.DfException",
                "boolean"), 626);
        ajc$tjp_94 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAliasSet", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 652);
        ajc$tjp_95 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAliasSet", "com.seldevia.fc.client.DfUser", "java.lang.String", "name",
                "com.seldevia.fc.common.DfException", "void"), 665);
        ajc$tjp_96 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSetAliasSet", "com.seldevia.fc.client.DfUser",
                "java.lang.String:[Ljava.lang.Object;", "name:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 671);
        ajc$tjp_97 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDefaultFolder", "com.seldevia.fc.client.DfUser",
                "java.lang.String:boolean", "folderPath:isPrivate", "com.seldevia.fc.common.DfException", "void"),
                685);
        ajc$tjp_98 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSetDefaultFolder", "com.seldevia.fc.client.DfUser",
                "java.lang.String:boolean:[Ljava.lang.Object;", "folderPath:isPrivate:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 691);
        ajc$tjp_99 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "changeHomeDocbase", "com.seldevia.fc.client.DfUser",
                "java.lang.String:boolean", "homeDocbase:immediate", "com.seldevia.fc.common.DfException", "void"),
                697);
        }


    // Bit value of a privilege and whether it belongs to the extended privileges.
    private static class PrivilegeValueHolder {
        /**
         * Set only by the constructors, so a holder never changes after s_privilegeNameValMap is
         * built.
         */
        private boolean m_isXpermit;
        private int m_permitValue;
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;

        /**
         * Each nested class builds its own descriptors in its own static block; the JVM
         * initializes PrivilegeValueHolder before its first constructor call, so its descriptors
         * exist while DfUser's static block fills s_privilegeNameValMap.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("DfUser.java", PrivilegeValueHolder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isXpermit", "com.seldevia.fc.client.DfUser$PrivilegeValueHolder", "", "", "", "boolean"), 1424);

            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPermitValue", "com.seldevia.fc.client.DfUser$PrivilegeValueHolder", "", "", "", "int"), 1429);

            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.DfUser$PrivilegeValueHolder", "boolean:int", "xpermit:permitValue", ""), 1418);

            ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.DfUser$PrivilegeValueHolder", "boolean:int:com.seldevia.fc.client.DfUser$1", "x0:x1:x2", ""), 1418);
        }

        /**
         * xpermitCopy and permitCopy keep the arguments for the join point; constructor advice
         * uses the afterReturning variant that takes no result.
         */
        private PrivilegeValueHolder(boolean xpermit, int permitValue) {
            boolean xpermitCopy = xpermit;
            int permitCopy = permitValue;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(xpermitCopy), Conversions.intObject(permitCopy));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                this.m_isXpermit = xpermit;
                this.m_permitValue = permitValue;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(xpermitCopy), Conversions.intObject(permitCopy));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(xpermitCopy), Conversions.intObject(permitCopy));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * True when the bit belongs to user_xprivileges; UserPrivilegeHandler picks the attribute
         * to mask by this value.
         */
        public boolean isXpermit() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                boolean isXpermit = m_isXpermit;
                boolean result = isXpermit;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object returned = Conversions.booleanObject(result);
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
                }
                return isXpermit;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * A single bit, tested with a bitwise AND against the attribute isXpermit selects.
         */
        public int getPermitValue() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                int permitValue = m_permitValue;
                int result = permitValue;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object returned = Conversions.intObject(result);
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
                }
                return permitValue;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Package-private variant with an extra argument that only goes into the join point; it
         * stores the same two fields as the private constructor.
         */
        PrivilegeValueHolder(boolean x0, int x1, Object x2) {
            int permitValue = x1;
            boolean xpermit = x0;
            boolean xpermitCopy = x0;
            int permitCopy = x1;
            Object extra = x2;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { Conversions.booleanObject(xpermitCopy), Conversions.intObject(permitCopy), extra });
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                this.m_isXpermit = xpermit;
                this.m_permitValue = permitValue;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { Conversions.booleanObject(xpermitCopy), Conversions.intObject(permitCopy), extra });
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { Conversions.booleanObject(xpermitCopy), Conversions.intObject(permitCopy), extra });
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        static {
            ajc$preClinit();
        }
    }

    // Read-only attribute answered from the user's privilege or extended privilege bits.
    private static class UserPrivilegeHandler extends DfReadOnlyAttributeHandler {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;

        private static void ajc$preClinit() {
            Factory factory = new Factory("DfUser.java", UserPrivilegeHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.DfUser$UserPrivilegeHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 1394);

            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.DfUser$UserPrivilegeHandler", "", "", ""), 1386);

            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.DfUser$UserPrivilegeHandler", "com.seldevia.fc.client.DfUser$1", "x0", ""), 1386);
        }

        /**
         * Holds no state; one instance is shared by all eight _has_* entries and by every user
         * object.
         */
        private UserPrivilegeHandler() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            IDfTypedObject objectCopy = object;
            String attributeNameCopy = attributeName;
            int valueIndexCopy = valueIndex;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectCopy, attributeNameCopy, Conversions.intObject(valueIndexCopy) });
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // The privilege name follows a five-character attribute prefix.
                String keyToLookUp = attributeName.substring(5).toUpperCase();
                // The upper-cased suffix must be a key in s_privilegeNameValMap, because the
                // holder is used without a null check. For example, "xxxxxread" is looked up as
                // "READ", so the map keys must be upper case for a match.
                DfUser.PrivilegeValueHolder privHolder = DfUser.s_privilegeNameValMap.get(keyToLookUp);
                boolean isPermitted = false;

                if (privHolder.isXpermit()) {
                    // object is cast to IDfUser, so this handler only works on user objects.
                    // Example: _has_config_audit maps to CONFIG_AUDIT, an xpermit holder with
                    // value 8; user_xprivileges of 40 (8 + 32) gives true, while the same 40 gives
                    // false for _has_purge_audit (16).
                    isPermitted = (((IDfUser) object).getUserXPrivileges() & privHolder.getPermitValue()) > 0;
                } else {
                    // Basic privileges: _has_create_group tests bit 4 of user_privileges, so 12
                    // gives true and 9 gives false.
                    isPermitted = (((IDfUser) object).getUserPrivileges() & privHolder.getPermitValue()) > 0;
                }

                // The boolean is returned as text through DfUtil.toString; valueIndex plays no
                // part in the answer.
                String result = DfUtil.toString(isPermitted);

                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object returned = result;
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectCopy, attributeNameCopy, Conversions.intObject(valueIndexCopy) });
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
                }
                return result;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectCopy, attributeNameCopy, Conversions.intObject(valueIndexCopy) });
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        UserPrivilegeHandler(Object x0) {
            Object extra = x0;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, extra);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, extra);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, extra);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        static {
            ajc$preClinit();
        }
    }

    // Resets a flag on the user before the attribute value is set.
    private static class UserStateHandler extends DfAbstractAttributeFilter {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;

        private static void ajc$preClinit() {
            Factory factory = new Factory("DfUser.java", UserStateHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.fc.client.DfUser$UserStateHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String", "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 1380);

            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.DfUser$UserStateHandler", "", "", ""), 1376);

            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.DfUser$UserStateHandler", "com.seldevia.fc.client.DfUser$1", "x0", ""), 1376);
        }

        private UserStateHandler() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
            IDfTypedObject objectCopy = object;
            String attributeNameCopy = attributeName;
            int valueIndexCopy = valueIndex;
            String valueCopy = value;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectCopy, attributeNameCopy, Conversions.intObject(valueIndexCopy), valueCopy });
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                ((DfUser) object).m_unlockObjects = false;
                // m_unlockObjects is cleared just before this call stores the value, so every
                // state write cancels an earlier unlock request; doSetUserState sets the flag
                // again after its write.
                super.set(object, attributeName, valueIndex, value);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object returned = null;
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectCopy, attributeNameCopy, Conversions.intObject(valueIndexCopy), valueCopy });
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectCopy, attributeNameCopy, Conversions.intObject(valueIndexCopy), valueCopy });
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        UserStateHandler(Object x0) {
            Object extra = x0;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, extra);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, extra);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, extra);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        static {
            ajc$preClinit();
        }
    }

	/**
	 * Filter that requires default folder values to be absolute paths,
	 * falling back to the user's own folder when no value is given.
	 */
	/**
	 * The name of the user's alias set, read from the alias set that alias_set_id names.
	 */
	private static class AliasSetHandler extends DfReadOnlyAttributeHandler
	{
		/**
		 * Read-only and derived: each read recomputes the name from alias_set_id through
		 * getAliasSet, ignoring idx, and may query the session.
		 */
		@Override
		public String get(IDfTypedObject object, String name, int idx) throws DfException
		{
			return ((DfUser) object).getAliasSet();
		}
	}

	private static class DefaultFolderHandler extends DfAbstractAttributeFilter
	{
		@Override
		public void set(IDfTypedObject object, String name, int idx, String value)
			throws DfException
		{
			DfUser user = (DfUser) object;
			// Example: an empty value for user u1 is stored as /u1; an empty value while the user
			// has no name yet raises DfAdminException(6401); Projects, without a leading slash, is
			// rejected with IllegalArgumentException.
			if (StringUtil.isEmptyOrNull(value))
			{
				if (StringUtil.isEmptyOrNull(user.getUserName()))
					throw new DfAdminException(6401);
				value = "/" + user.getUserName();
			}
			else if (!value.startsWith("/"))
				throw new IllegalArgumentException("not an absolute folder specification");

			// Each accepted write clears the private-folder request, so only doSetDefaultFolder,
			// which sets it after this write, can make the folder private.
			user.m_makeFolderPrivate = false;
			super.set(object, name, idx, value);
		}
	}

	/**
	 * Filter that accepts only 0 and -1 as values.
	 */
	private static class FailedAuthAttemptHandler extends DfAbstractAttributeFilter
	{
		@Override
		public void set(IDfTypedObject obj, String name, int idx, String value)
			throws DfException
		{
			// The value arrives as text and is converted with DataConverter.convertToInt before
			// the check: "0" and "-1" pass to the superclass, "2" fails with
			// IllegalArgumentException and nothing is stored.
			int i = DataConverter.convertToInt(value);
			switch (i)
			{
			case -1:
				break;
			case 0:
				break;
			default:
				throw new IllegalArgumentException("0 and -1 are the only legal values");
			}
			super.set(obj, name, idx, value);
		}
	}

	private static class UserSourceHandler extends DfAbstractAttributeFilter
	{
		@Override
		public void set(IDfTypedObject obj, String name, int idx, String value)
			throws DfException
		{
			// Only the spelling changes: "Domain First" is stored as "domain first" and "ldap" as
			// "LDAP", while "custom" or null pass through unchanged.
			value = normalizeCase(value);
			super.set(obj, name, idx, value);
		}

		/**
		 * Maps known user source names to their canonical spelling;
		 * other values are returned unchanged.
		 */
		private static String normalizeCase(String value)
		{
			String result = value;
			if (value != null)
			{
				// The six names differ from each other even ignoring case, so at most one branch
				// can match and the order of the tests does not change the result.
				if (value.equalsIgnoreCase("LDAP"))
				{
					result = "LDAP";
				}
				else if (value.equalsIgnoreCase("unix only"))
				{
					result = "unix only";
				}
				else if (value.equalsIgnoreCase("domain only"))
				{
					result = "domain only";
				}
				else if (value.equalsIgnoreCase("unix first"))
				{
					result = "unix first";
				}
				else if (value.equalsIgnoreCase("domain first"))
				{
					result = "domain first";
				}
				else if (value.equalsIgnoreCase("OTDS"))
				{
					result = "OTDS";
				}
			}
			return result;
		}
	}

    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_76, ajc$tjp_77, ajc$tjp_78, ajc$tjp_79, ajc$tjp_80, ajc$tjp_81, ajc$tjp_82, ajc$tjp_83, ajc$tjp_84, ajc$tjp_85, ajc$tjp_86, ajc$tjp_87, ajc$tjp_88, ajc$tjp_89, ajc$tjp_90, ajc$tjp_91, ajc$tjp_92, ajc$tjp_93, ajc$tjp_94, ajc$tjp_95, ajc$tjp_96, ajc$tjp_97, ajc$tjp_98, ajc$tjp_99, ajc$tjp_100, ajc$tjp_101, ajc$tjp_102, ajc$tjp_103, ajc$tjp_104, ajc$tjp_105, ajc$tjp_106, ajc$tjp_107, ajc$tjp_108, ajc$tjp_109, ajc$tjp_110, ajc$tjp_111, ajc$tjp_112, ajc$tjp_113, ajc$tjp_114, ajc$tjp_115, ajc$tjp_116, ajc$tjp_117, ajc$tjp_118, ajc$tjp_119, ajc$tjp_120, ajc$tjp_121, ajc$tjp_122, ajc$tjp_123, ajc$tjp_124, ajc$tjp_125, ajc$tjp_126, ajc$tjp_127, ajc$tjp_128, ajc$tjp_129, ajc$tjp_130;

	/**
	 * Filters of stored user attributes that keep the value as given.
	 */
	private static class UserPasswordHandler extends DfAbstractAttributeFilter
	{
	}

	private static class UserGroupNameHandler extends DfAbstractAttributeFilter
	{
	}

	private static class UserDBNameHandler extends DfAbstractAttributeFilter
	{
	}

	private static class HomeDocbaseHandler extends DfAbstractAttributeFilter
	{
	}

	private static class ClientCapabilityHandler extends DfAbstractAttributeFilter
	{
	}
}
