/*
 * Overrides only getAdminMethodName, as final, to return CLEAN_LINKS; all remaining behavior is
 * inherited from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's CLEAN_LINKS method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyCleanLinks
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "CLEAN_LINKS";
    }
}
