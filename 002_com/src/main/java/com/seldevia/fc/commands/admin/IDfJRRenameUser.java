/*
 * Admin command contract carrying the old and new user names plus report-only, unlock-objects and
 * immediate flags, each as a setter/getter pair.
 */
package com.seldevia.fc.commands.admin;

public interface IDfJRRenameUser extends IDfAdminCommand
{
    void setOldUserName(String oldUserName);

    String getOldUserName();

    void setNewUserName(String newUserName);

    String getNewUserName();

    void setReportOnly(boolean bReportOnly);

    boolean isReportOnly();

    void setUnlockObjects(boolean bUnlockObjects);

    boolean isUnlockObjects();

    void setImmediate(boolean bImmediate);

    boolean isImmediate();
}
