/*
 * Overrides only getAdminMethodName, as final, to return START_WORKFLOW_AGENT; all other behavior
 * comes unchanged from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's START_WORKFLOW_AGENT method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplyStartWorkflowAgent
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "START_WORKFLOW_AGENT";
    }
}
