/*
 * Setter-only interface whose one parameter is the SQL query text.
 */
package com.seldevia.fc.commands.admin;

/**
 * Admin command for the server's EXEC_SQL method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyExecSQL extends IDfAdminCommand
{
    public abstract void setQuery(String query);
}
