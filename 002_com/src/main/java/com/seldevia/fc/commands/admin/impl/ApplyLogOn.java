/*
 * Overrides only getAdminMethodName, as final, to return LOG_ON; everything else is inherited from
 * AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's LOG_ON method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyLogOn
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "LOG_ON";
    }
}
