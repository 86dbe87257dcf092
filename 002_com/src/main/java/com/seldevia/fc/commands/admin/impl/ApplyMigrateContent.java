/*
 * Overrides only getAdminMethodName, as final, to return MIGRATE_CONTENT; all remaining behavior
 * is inherited from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's MIGRATE_CONTENT method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyMigrateContent
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "MIGRATE_CONTENT";
    }
}
