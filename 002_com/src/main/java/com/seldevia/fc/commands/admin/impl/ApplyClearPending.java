/*
 * Overrides only getAdminMethodName, as final, to return CLEAR_PENDING; all remaining behavior is
 * inherited from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's CLEAR_PENDING method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyClearPending
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "CLEAR_PENDING";
    }
}
