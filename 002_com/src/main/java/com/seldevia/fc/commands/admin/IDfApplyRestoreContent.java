/*
 * Setter-only interface taking the content id, a file path and a second file given as otherFile.
 */
package com.seldevia.fc.commands.admin;

import com.seldevia.fc.common.IDfId;

/**
 * Admin command for the server's RESTORE_CONTENT method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyRestoreContent extends IDfAdminCommand
{
    public abstract void setContentId(IDfId contentId);

    public abstract void setFilePath(String filePath);

    public abstract void setOtherFile(String otherFile);
}
