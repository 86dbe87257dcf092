/*
 * Overrides only getAdminMethodName, as final, to return SHOW_SESSIONS; all remaining behavior is
 * inherited from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's SHOW_SESSIONS method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyShowSessions
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "SHOW_SESSIONS";
    }
}
