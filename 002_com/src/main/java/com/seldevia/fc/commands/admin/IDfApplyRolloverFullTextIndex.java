/*
 * Setter-only interface taking the current index name and the name for the new index.
 */
package com.seldevia.fc.commands.admin;

/**
 * Admin command for the server's ROLLOVER_FTINDEX method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyRolloverFullTextIndex extends IDfAdminCommand
{
    public abstract void setIndexName(String indexName);

    public abstract void setNewIndexName(String indexName);
}
