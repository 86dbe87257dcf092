/*
 * Overrides only getAdminMethodName, as final, to return GET_PATH; everything else is inherited
 * from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's GET_PATH method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyGetPath
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "GET_PATH";
    }
}
