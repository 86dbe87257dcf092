/*
 * Overrides only getAdminMethodName, as final, to return DROP_INDEX; all remaining behavior is
 * inherited from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's DROP_INDEX method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyDropIndex
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "DROP_INDEX";
    }
}
