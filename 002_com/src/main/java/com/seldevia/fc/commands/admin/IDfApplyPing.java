/*
 * Setter-only interface with one flag that chooses whether to retry on timeout.
 */
package com.seldevia.fc.commands.admin;

/**
 * Admin command for the server's PING method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyPing extends IDfAdminCommand
{
    public abstract void setRetryOnTimeout(boolean retry);
}
