/*
 * Admin command contract carrying the old and new group names, a new display name, and
 * report-only, unlock-objects and immediate flags, each as a setter/getter pair.
 */
package com.seldevia.fc.commands.admin;

public interface IDfJRRenameGroup extends IDfAdminCommand
{
    void setOldGroupName(String oldGroupName);

    String getOldGroupName();

    void setNewGroupName(String newGroupName);

    String getNewGroupName();

    String getNewGroupDisplayName();

    void setNewGroupDisplayName(String newGroupDisplayName);

    void setReportOnly(boolean bReportOnly);

    boolean isReportOnly();

    void setUnlockObjects(boolean bUnlockObjects);

    boolean isUnlockObjects();

    void setImmediate(boolean bImmediate);

    boolean isImmediate();
}
