/*
 * Setter-only interface whose one parameter is the content id the command is applied to.
 */
package com.seldevia.fc.commands.admin;

import com.seldevia.fc.common.IDfId;

/**
 * Admin command for the server's CAN_FETCH method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyCanFetch extends IDfAdminCommand
{
    public abstract void setContentId(IDfId id);
}
