/*
 * Setter-only interface whose one parameter is the id of the content object the command is applied
 * to.
 */
package com.seldevia.fc.commands.admin;

import com.seldevia.fc.common.IDfId;

/**
 * Admin command for the server's DESTROY_CONTENT method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyDestroyContent extends IDfAdminCommand
{
    public abstract void setContentId(IDfId contentId);
}
