/*
 * Setter-only interface whose one parameter is an integer error limit.
 */
package com.seldevia.fc.commands.admin;

/**
 * Admin command for the server's REAPPLY_PERMISSION method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyReapplyPermission extends IDfAdminCommand
{
    public abstract void setLimitErrors(int errors);
}
