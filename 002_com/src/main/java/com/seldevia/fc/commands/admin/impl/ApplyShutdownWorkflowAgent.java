/*
 * Overrides only getAdminMethodName, as final, to return SHUTDOWN_WORKFLOW_AGENT; all other
 * behavior comes unchanged from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's SHUTDOWN_WORKFLOW_AGENT method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyShutdownWorkflowAgent
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "SHUTDOWN_WORKFLOW_AGENT";
    }
}
