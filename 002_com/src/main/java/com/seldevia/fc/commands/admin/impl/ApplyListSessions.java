/*
 * Overrides only getAdminMethodName, as final, to return LIST_SESSIONS; all remaining behavior is
 * inherited from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's LIST_SESSIONS method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyListSessions
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "LIST_SESSIONS";
    }
}
