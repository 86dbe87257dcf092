/*
 * Overrides only getAdminMethodName, as final, to return GET_FTINDEX_SIZE; all other behavior is
 * inherited from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's GET_FTINDEX_SIZE method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyGetFullTextIndexSize
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "GET_FTINDEX_SIZE";
    }
}
