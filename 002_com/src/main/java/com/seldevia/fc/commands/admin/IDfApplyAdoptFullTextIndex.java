/*
 * Setter-only interface whose one parameter is the index name.
 */
package com.seldevia.fc.commands.admin;

/**
 * Admin command for the server's ADOPT_FTINDEX method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyAdoptFullTextIndex extends IDfAdminCommand
{
    public abstract void setIndexName(String name);
}
