/*
 * Declares the accessors of a user record kept as a persistent object, and the int codes that its
 * numeric attributes use. Most attributes have a getter and a matching setter. Every method
 * declares DfException, so a read can fail as well as a write. Privilege, capability and log
 * option codes are distinct powers of two that can be summed into one int, while state and
 * authentication codes are single values.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfUser extends IDfPersistentObject
{
  /**
   * The privilege codes 1 to 16 are distinct powers of two, so an int holding several of them can
   * be split bit by bit: 6 is CREATE_CABINET (2) plus CREATE_GROUP (4), and 0 has no bit set.
   */
  public static final int DF_PRIVILEGE_NONE = 0;

  public static final int DF_PRIVILEGE_CREATE_TYPE = 1;

  public static final int DF_PRIVILEGE_CREATE_CABINET = 2;

  public static final int DF_PRIVILEGE_CREATE_GROUP = 4;

  public static final int DF_PRIVILEGE_SYSADMIN = 8;

  public static final int DF_PRIVILEGE_SUPERUSER = 16;

  /**
   * Extended-privilege bits start at 8 and reuse the numbers of SYSADMIN (8) and SUPERUSER (16),
   * so a value from getUserXPrivileges must never be tested against the DF_PRIVILEGE constants, or
   * the reverse: 24 here means config audit plus purge audit, not sysadmin plus superuser.
   */
  public static final int DF_XPRIVILEGE_CONFIG_AUDIT = 8;

  public static final int DF_XPRIVILEGE_PURGE_AUDIT = 16;

  public static final int DF_XPRIVILEGE_VIEW_AUDIT = 32;

  /**
   * State codes run from 0 to 3, and LOCKED_INACTIVE (3) has the same bits as INACTIVE (1) and
   * LOCKED (2) together, so an equality test against LOCKED alone does not match a user who is
   * both locked and inactive.
   */
  public static final int DF_USER_ACTIVE = 0;

  public static final int DF_USER_INACTIVE = 1;

  public static final int DF_USER_LOCKED = 2;

  public static final int DF_USER_LOCKED_INACTIVE = 3;

  /**
   * Authentication codes run in sequence from -1 to 7 rather than as bit flags, so each value
   * names exactly one scheme; USER_DEFINED is the only negative code.
   */
  public static final int DF_AUTHENTICATE_USER_DEFINED = -1;

  public static final int DF_AUTHENTICATE_NONE = 0;

  public static final int DF_AUTHENTICATE_LDAP = 1;

  public static final int DF_AUTHENTICATE_UNIX_ONLY = 2;

  public static final int DF_AUTHENTICATE_DOMAIN_ONLY = 3;

  public static final int DF_AUTHENTICATE_UNIX_FIRST = 4;

  public static final int DF_AUTHENTICATE_DOMAIN_FIRST = 5;

  public static final int DF_AUTHENTICATE_KERBEROS = 6;

  public static final int DF_AUTHENTICATE_OTDS = 7;

  /**
   * Capability levels follow the privilege layout: NONE is 0 and the others are single bits from 1
   * to 8, so 12 would be coordinator plus system admin.
   */
  public static final int DF_CAPABILITY_NONE = 0;

  public static final int DF_CAPABILITY_CONSUMER = 1;

  public static final int DF_CAPABILITY_CONTRIBUTOR = 2;

  public static final int DF_CAPABILITY_COORDINATOR = 4;

  public static final int DF_CAPABILITY_SYSTEM_ADMIN = 8;

  /**
   * The log options are separate bits from 1 to 16, so a sum such as 6 (privileges plus user
   * state) still lets each option be read back from the int given to setWriteFederationLogOption.
   */
  public static final int DF_WRITE_CLIENT_CAPABILITY_LOG = 1;

  public static final int DF_WRITE_PRIVILEGES_LOG = 2;

  public static final int DF_WRITE_USER_STATE_LOG = 4;

  public static final int DF_WRITE_WF_DISABLED_LOG = 8;

  public static final int DF_WRITE_XPRIVILEGES_LOG = 16;

  public abstract String getUserName()
    throws DfException;

  public abstract String getUserOSName()
    throws DfException;

  public abstract String getUserAddress()
    throws DfException;

  public abstract String getUserGroupName()
    throws DfException;

  public abstract int getUserPrivileges()
    throws DfException;

  public abstract boolean isSuperUser()
    throws DfException;

  public abstract boolean isSystemAdmin()
    throws DfException;

  public abstract int getOwnerDefPermit()
    throws DfException;

  public abstract int getGroupDefPermit()
    throws DfException;

  public abstract int getWorldDefPermit()
    throws DfException;

  public abstract String getDefaultFolder()
    throws DfException;

  public abstract boolean isGroup()
    throws DfException;

  public abstract String getUserDBName()
    throws DfException;

  public abstract String getDescription()
    throws DfException;

  public abstract String getACLDomain()
    throws DfException;

  public abstract String getACLName()
    throws DfException;

  public abstract String getUserOSDomain()
    throws DfException;

  public abstract String getHomeDocbase()
    throws DfException;

  public abstract int getUserState()
    throws DfException;

  public abstract boolean isGloballyManaged()
    throws DfException;

  public abstract IDfTime getModifyDate()
    throws DfException;

  public abstract IDfId getAliasSetId()
    throws DfException;

  public abstract String getAliasSet()
    throws DfException;

  public abstract int getClientCapability()
    throws DfException;

  public abstract String getUserDelegation()
    throws DfException;

  public abstract boolean isWorkflowDisabled()
    throws DfException;

  public abstract int getUserSource()
    throws DfException;

  public abstract boolean hasSession()
    throws DfException;

  public abstract String getUserLoginName()
    throws DfException;

  public abstract void setUserLoginName(String loginName)
    throws DfException;

  public abstract void setDefaultACL(String aclName)
    throws DfException;

  /**
   * The Ex form names the ACL by domain and name, the two values that getACLDomain and getACLName
   * return separately.
   */
  public abstract void setDefaultACLEx(String aclDomain, String aclName)
    throws DfException;

  public abstract void setAliasSet(String aliasSetName)
    throws DfException;

  public abstract void setClientCapability(int capability)
    throws DfException;

  /**
   * The isPrivate flag has no getter in this interface, so only the path can be read back through
   * getDefaultFolder.
   */
  public abstract void setDefaultFolder(String folderPath, boolean isPrivate)
    throws DfException;

  public abstract void setDescription(String description)
    throws DfException;

  public abstract void setHomeDocbase(String docbaseName)
    throws DfException;

  public abstract void changeHomeDocbase(String homeDocbase, boolean immediate)
    throws DfException;

  public abstract void setUserAddress(String address)
    throws DfException;

  public abstract void setUserDBName(String dbName)
    throws DfException;

  public abstract void setUserDelegation(String delegation)
    throws DfException;

  public abstract void setUserGroupName(String groupName)
    throws DfException;

  public abstract void setUserName(String userName)
    throws DfException;

  public abstract void renameUser(String userName, boolean immediate, boolean unlockObjects, boolean reportOnly)
    throws DfException;

  /**
   * OS name and domain are set in one call, but they are read through two getters, getUserOSName
   * and getUserOSDomain.
   */
  public abstract void setUserOSName(String osName, String osDomain)
    throws DfException;

  public abstract void setUserPrivileges(int privileges)
    throws DfException;

  public abstract void setUserState(int userState, boolean unlockObjects)
    throws DfException;

  public abstract void setGloballyManaged(boolean globallyManaged)
    throws DfException;

  /**
   * User source has this int form and a string form through the AsString pair, and this interface
   * declares no int constants for it.
   */
  public abstract void setUserSource(int source)
    throws DfException;

  public abstract void setWorkflowDisabled(boolean disabled)
    throws DfException;

  public abstract void setWriteFederationLogOption(int logOptions)
    throws DfException;

  public abstract void setUserXPrivileges(int xPrivileges)
    throws DfException;

  public abstract int getUserXPrivileges()
    throws DfException;

  public abstract void setFailedAuthenticationAttempts(int attempts)
    throws DfException;

  public abstract int getFailedAuthenticationAttempts()
    throws DfException;

  public abstract String getUserDistinguishedLDAPName()
    throws DfException;

  public abstract boolean hasEvents()
    throws DfException;

  public abstract String getUserSourceAsString()
    throws DfException;

  public abstract void setUserSourceAsString(String source)
    throws DfException;

  public abstract String getUserPassword()
    throws DfException;

  public abstract void setUserPassword(String password)
    throws DfException;
}
