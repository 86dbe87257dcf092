/*
 * Overrides only getAdminMethodName, as final, to return REMOVESTYLE_FTINDEX; all other behavior
 * comes unchanged from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's REMOVESTYLE_FTINDEX method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyRemoveStyleFullTextIndex
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "REMOVESTYLE_FTINDEX";
    }
}
