/*
 * Overrides only getAdminMethodName, as final, to return DELETE_REPLICA; all remaining behavior is
 * inherited from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's DELETE_REPLICA method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyDeleteReplica
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "DELETE_REPLICA";
    }
}
