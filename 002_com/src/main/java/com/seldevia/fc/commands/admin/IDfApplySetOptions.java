/*
 * Setter-only interface that pairs an option name with the boolean value it is set to.
 */
package com.seldevia.fc.commands.admin;

/**
 * Admin command for the server's SET_OPTIONS method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplySetOptions extends IDfAdminCommand
{
    public abstract void setOption(String option);

    public abstract void setValue(boolean value);
}
