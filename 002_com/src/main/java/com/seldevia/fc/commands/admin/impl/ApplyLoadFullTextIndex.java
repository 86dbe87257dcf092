/*
 * Overrides only getAdminMethodName, as final, to return LOAD_FTINDEX; all remaining behavior is
 * inherited from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's LOAD_FTINDEX method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyLoadFullTextIndex
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "LOAD_FTINDEX";
    }
}
