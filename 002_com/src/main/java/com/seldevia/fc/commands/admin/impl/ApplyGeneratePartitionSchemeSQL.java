/*
 * Overrides only getAdminMethodName, as final, so subclasses cannot change it, to return
 * GENERATE_PARTITION_SCHEME_SQL; the rest comes from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's GENERATE_PARTITION_SCHEME_SQL method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyGeneratePartitionSchemeSQL
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "GENERATE_PARTITION_SCHEME_SQL";
    }
}
