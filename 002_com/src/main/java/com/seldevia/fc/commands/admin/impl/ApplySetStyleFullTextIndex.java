/*
 * Overrides only getAdminMethodName, as final, to return SETSTYLE_FTINDEX; all other behavior
 * comes unchanged from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's SETSTYLE_FTINDEX method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplySetStyleFullTextIndex
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "SETSTYLE_FTINDEX";
    }
}
