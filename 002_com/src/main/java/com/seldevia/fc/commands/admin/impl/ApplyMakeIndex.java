/*
 * Overrides only getAdminMethodName, as final, to return MAKE_INDEX; all remaining behavior is
 * inherited from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's MAKE_INDEX method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyMakeIndex
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "MAKE_INDEX";
    }
}
