/*
 * Overrides only getAdminMethodName, as final, to return MARK_FOR_RETRY; all remaining behavior is
 * inherited from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's MARK_FOR_RETRY method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyMarkForRetry
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "MARK_FOR_RETRY";
    }
}
