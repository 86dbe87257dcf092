/*
 * Overrides only getAdminMethodName, as final, to return REPLICATE; everything else is inherited
 * from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's REPLICATE method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyReplicate
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "REPLICATE";
    }
}
