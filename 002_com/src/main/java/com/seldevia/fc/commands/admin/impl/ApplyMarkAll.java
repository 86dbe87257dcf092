/*
 * Overrides only getAdminMethodName, as final, to return MARK_ALL; everything else is inherited
 * from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's MARK_ALL method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyMarkAll
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "MARK_ALL";
    }
}
