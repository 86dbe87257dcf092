/*
 * Overrides only getAdminMethodName, as final, to return LIST_RESOURCES; all remaining behavior is
 * inherited from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's LIST_RESOURCES method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyListResources
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "LIST_RESOURCES";
    }
}
