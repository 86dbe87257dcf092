/*
 * Setter-only interface whose one parameter is the id of the content object to act on.
 */
package com.seldevia.fc.commands.admin;

import com.seldevia.fc.common.IDfId;

/**
 * Admin command for the server's PURGE_CONTENT method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyPurgeContent extends IDfAdminCommand
{
    public abstract void setContentId(IDfId contentId);
}
