/*
 * Setter-only interface whose one parameter is the name of the full-text index.
 */
package com.seldevia.fc.commands.admin;

/**
 * Admin command for the server's RESET_FTINDEX method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyResetFullTextIndex extends IDfAdminCommand
{
    public abstract void setIndexName(String indexName);
}
