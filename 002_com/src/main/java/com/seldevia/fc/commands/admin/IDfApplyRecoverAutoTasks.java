/*
 * Setter-only interface whose one parameter is the server config name.
 */
package com.seldevia.fc.commands.admin;

/**
 * Admin command for the server's RECOVER_AUTO_TASKS method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyRecoverAutoTasks extends IDfAdminCommand
{
    public abstract void setServerConfigName(String serverConfigName);
}
