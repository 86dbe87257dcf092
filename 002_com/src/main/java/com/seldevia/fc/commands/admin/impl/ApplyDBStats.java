/*
 * Overrides only getAdminMethodName, as final, to return DB_STATS; everything else is inherited
 * from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's DB_STATS method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyDBStats
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "DB_STATS";
    }
}
