/*
 * Overrides only getAdminMethodName, as final, to return DO_METHOD; everything else is inherited
 * from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's DO_METHOD method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyDoMethod
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "DO_METHOD";
    }
}
