/*
 * Declares the read and write surface of a user object on top of IDfPersistentObject. It covers
 * identity and OS names, address, group, default ACL and folder, home docbase, state, privileges,
 * capability and authentication data, plus actions such as renameUser and changeHomeDocbase. The
 * int constants are grouped by prefix into bit sets (privileges, extended privileges, federation
 * log options) and plain codes (states, authentication modes). That grouping decides whether
 * values may be combined with bitwise OR.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfUser extends IDfPersistentObject
{
	/**
	 * Each privilege is a distinct bit and NONE is 0, so privileges combine by OR: CREATE_TYPE |
	 * CREATE_GROUP gives 0x0005, and superuser is tested with (p & 0x0010) != 0.
	 */
	public static final int DF_PRIVILEGE_NONE = 0x0000;
	public static final int DF_PRIVILEGE_CREATE_TYPE = 0x0001;
	public static final int DF_PRIVILEGE_CREATE_CABINET = 0x0002;
	public static final int DF_PRIVILEGE_CREATE_GROUP = 0x0004;
	public static final int DF_PRIVILEGE_SYSADMIN = 0x0008;
	public static final int DF_PRIVILEGE_SUPERUSER = 0x0010;

	/**
	 * Extended privilege bits start at 0x0008 and share numeric values with SYSADMIN and
	 * SUPERUSER, so an int must be tested only against the group it was read from.
	 */
	public static final int DF_XPRIVILEGE_CONFIG_AUDIT = 0x0008;
	public static final int DF_XPRIVILEGE_PURGE_AUDIT = 0x0010;
	public static final int DF_XPRIVILEGE_VIEW_AUDIT = 0x0020;

	/**
	 * States run from 0 to 3; LOCKED_INACTIVE equals LOCKED | INACTIVE numerically (2 | 1 = 3).
	 */
	public static final int DF_USER_ACTIVE = 0;
	public static final int DF_USER_INACTIVE = 1;
	public static final int DF_USER_LOCKED = 2;
	public static final int DF_USER_LOCKED_INACTIVE = 3;

	/**
	 * Authentication modes are consecutive codes from -1 to 6, not bits: LDAP | UNIX_ONLY gives 3,
	 * which is DOMAIN_ONLY, so these codes must not be OR-combined.
	 */
	public static final int DF_AUTHENTICATE_USER_DEFINED = -1;
	public static final int DF_AUTHENTICATE_NONE = 0;
	public static final int DF_AUTHENTICATE_LDAP = 1;
	public static final int DF_AUTHENTICATE_UNIX_ONLY = 2;
	public static final int DF_AUTHENTICATE_DOMAIN_ONLY = 3;
	public static final int DF_AUTHENTICATE_UNIX_FIRST = 4;
	public static final int DF_AUTHENTICATE_DOMAIN_FIRST = 5;
	public static final int DF_AUTHENTICATE_KERBEROS = 6;

	/**
	 * Capability levels are 0 and the powers of two 1, 2, 4 and 8.
	 */
	public static final int DF_CAPABILITY_NONE = 0;
	public static final int DF_CAPABILITY_CONSUMER = 1;
	public static final int DF_CAPABILITY_CONTRIBUTOR = 2;
	public static final int DF_CAPABILITY_COORDINATOR = 4;
	public static final int DF_CAPABILITY_SYSTEM_ADMIN = 8;


	/**
	 * Log options are distinct bits; for example, PRIVILEGES_LOG | USER_STATE_LOG gives 0x0006,
	 * with both bits set.
	 */
	public static final int DF_WRITE_CLIENT_CAPABILITY_LOG = 0x0001;
	public static final int DF_WRITE_PRIVILEGES_LOG = 0x0002;
	public static final int DF_WRITE_USER_STATE_LOG = 0x0004;
	public static final int DF_WRITE_WF_DISABLED_LOG = 0x0008;
	public static final int DF_WRITE_XPRIVILEGES_LOG = 0x0010;

	public String getUserName() throws DfException;

	public String getUserOSName() throws DfException;

	public String getUserAddress() throws DfException;

	public String getUserGroupName() throws DfException;

	public int getUserPrivileges() throws DfException;

	public boolean isSuperUser() throws DfException;

	public boolean isSystemAdmin() throws DfException;

	public int getOwnerDefPermit() throws DfException;

	public int getGroupDefPermit() throws DfException;

	public int getWorldDefPermit() throws DfException;

	public String getDefaultFolder() throws DfException;

	public boolean isGroup() throws DfException;

	public String getUserDBName() throws DfException;

	public String getDescription() throws DfException;

	public String getACLDomain() throws DfException;

	public String getACLName() throws DfException;

	public String getUserOSDomain() throws DfException;

	public String getHomeDocbase() throws DfException;

	public int getUserState() throws DfException;

	public boolean isGloballyManaged() throws DfException;

	public IDfTime getModifyDate() throws DfException;

	public IDfId getAliasSetId() throws DfException;

	public String getAliasSet() throws DfException;

	public int getClientCapability() throws DfException;

	public String getUserDelegation() throws DfException;

	public boolean isWorkflowDisabled() throws DfException;

	public int getUserSource() throws DfException;

	public boolean hasSession() throws DfException;

	public String getUserLoginName() throws DfException;

	public void setUserLoginName(String name) throws DfException;

	public void setDefaultACL(String acl) throws DfException;

	public void setDefaultACLEx(String acl, String domain) throws DfException;

	public void setAliasSet(String aliasset) throws DfException;

	public void setClientCapability(int capability) throws DfException;

	/**
	 * The isAbsolute flag is passed together with the folder string.
	 */
	public void setDefaultFolder(String defaultFolder, boolean isAbsolute) throws DfException;

	public void setDescription(String desc) throws DfException;

	public void setHomeDocbase(String docbase) throws DfException;

	public void changeHomeDocbase(String docbase, boolean includeContent) throws DfException;

	public void setUserAddress(String hostname) throws DfException;

	public void setUserDBName(String osname) throws DfException;

	public void setUserDelegation(String delegation) throws DfException;

	public void setUserGroupName(String groupname) throws DfException;

	public void setUserName(String name) throws DfException;

	/**
	 * The three booleans are positional, so swapping relname, relgroup or updateobjs still
	 * compiles but changes the meaning of the call.
	 */
	public void renameUser(String newname, boolean relname, boolean relgroup, boolean updateobjs) throws DfException;

	/**
	 * The OS name and domain are set in one call but read back through separate getters.
	 */
	public void setUserOSName(String osname, String osdomain) throws DfException;

	public void setUserPrivileges(int privileges) throws DfException;

	/**
	 * Besides the state code, this call takes a modifydate flag.
	 */
	public void setUserState(int state, boolean modifydate) throws DfException;

	public void setGloballyManaged(boolean managed) throws DfException;

	public void setUserSource(int source) throws DfException;

	public void setWorkflowDisabled(boolean disabled) throws DfException;

	public void setWriteFederationLogOption(int logoption) throws DfException;

	public void setUserXPrivileges(int xprivileges) throws DfException;

	public int getUserXPrivileges() throws DfException;

	public void setFailedAuthenticationAttempts(int cnt) throws DfException;

	public int getFailedAuthenticationAttempts() throws DfException;

	public String getUserDistinguishedLDAPName() throws DfException;

	public boolean hasEvents() throws DfException;

	/**
	 * String counterparts of getUserSource and setUserSource, which use an int.
	 */
	public String getUserSourceAsString() throws DfException;

	public void setUserSourceAsString(String source) throws DfException;

	public String getUserPassword() throws DfException;

	public void setUserPassword(String password) throws DfException;
}
