/*
 * Setter-only interface taking a subsystem name and an integer tracing level for it.
 */
package com.seldevia.fc.commands.admin;

/**
 * Admin command for the server's MODIFY_TRACE method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyModifyTrace extends IDfAdminCommand
{
    public abstract void setSubsystem(String subsystem);

    public abstract void setTracingLevel(int level);
}
