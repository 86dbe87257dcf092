/*
 * Configures a user import. It takes the LDIF file path, a default for each user attribute,
 * whether existing users are overwritten, and an enforce-all-attributes flag, and it reports how
 * many users were imported.
 */
package com.seldevia.fc.commands.admin;

import com.seldevia.fc.common.IDfId;

/**
 * Admin command that imports users from an LDIF file into the docbase. The setDefault... values
 * are used for each user whose entry in the file does not give that attribute.
 */
public interface IDfImportUser extends IDfAdminCommand
{
    void setFilePath(String filePath);

    String getFilePath();

    /**
     * The default ACL is identified by both its name and its domain.
     */
    void setDefaultDefaultACL(String aclName, String aclDomain);

    void setDefaultAliasSet(IDfId aliasSetId);

    void setDefaultClientCapability(int clientCapability);

    void setDefaultDefaultFolder(String folderPath);

    void setDefaultDescription(String description);

    void setDefaultHomeDocbase(String docbaseName);

    void setDefaultUserAddress(String userAddress);

    void setDefaultUserDBName(String userDBName);

    void setDefaultUserGroupName(String userGroupName);

    void setDefaultUserPrivileges(int userPrivileges);

    void setDefaultUserState(int userState);

    void setDefaultGloballyManaged(boolean globallyManaged);

    void setDefaultUserOSDomain(String userOSDomain);

    void setDefaultUserSource(int userSource);

    /**
     * Alternative to setDefaultUserSource that takes the user source as a string instead of an
     * int.
     */
    void setDefaultUserSourceAsString(String userSource);

    void setOverwriteUser(boolean isOverwriteUser);

    void setDefaultWorkflowDisabled(boolean workflowDisabled);

    void setDefaultUserXPrivileges(int xPrivileges);

    void setDefaultFailedAuthenticationAttempts(int failedAttempts);

    void setDefaultUserLoginName(String userLoginName);

    void setDefaultUserLoginDomain(String userLoginDomain);

    void setDefaultUserPassword(String userPassword);

    /**
     * @return the number of users imported so far by this command
     */
    int getImportUserCount();

    boolean getEnforceAllAttrs();

    /**
     * getEnforceAllAttrs reads back the flag set here.
     */
    void setEnforceAllAttrs(boolean bEnforceAllAttrs);
}
