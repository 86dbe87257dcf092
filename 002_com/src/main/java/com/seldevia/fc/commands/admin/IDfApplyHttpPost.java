/*
 * Setter-only interface with six parameters: the app server name, an arguments string, the
 * save-response setting and timeout as ints, and flags for asynchronous launch and tracing.
 */
package com.seldevia.fc.commands.admin;

/**
 * Admin command for the server's HTTP_POST method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyHttpPost extends IDfAdminCommand
{
    public abstract void setAppServerName(String name);

    public abstract void setSaveResponse(int response);

    public abstract void setArguments(String arguments);

    public abstract void setTimeOut(int timeout);

    public abstract void setLaunchAsync(boolean launchAsync);

    public abstract void setTraceLaunch(boolean traceLaunch);
}
