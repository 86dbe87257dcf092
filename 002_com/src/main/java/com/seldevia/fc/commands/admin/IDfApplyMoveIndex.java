/*
 * Setter-only interface naming the index by its id and giving the target tablespace name.
 */
package com.seldevia.fc.commands.admin;

import com.seldevia.fc.common.IDfId;

/**
 * Admin command for the server's MOVE_INDEX method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyMoveIndex extends IDfAdminCommand
{
    public abstract void setIndexId(IDfId indexId);

    public abstract void setTablespaceName(String tablespace);
}
