/*
 * Overrides only getAdminMethodName, as final, to return GET_LAST_SQL; all remaining behavior is
 * inherited from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's GET_LAST_SQL method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyGetLastSQL
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "GET_LAST_SQL";
    }
}
