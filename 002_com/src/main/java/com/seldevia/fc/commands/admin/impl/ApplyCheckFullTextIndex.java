/*
 * Overrides only getAdminMethodName, as final, to return CHECK_FTINDEX; all remaining behavior is
 * inherited from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's CHECK_FTINDEX method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyCheckFullTextIndex
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "CHECK_FTINDEX";
    }
}
