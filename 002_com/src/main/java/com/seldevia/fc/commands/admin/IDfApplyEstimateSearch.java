/*
 * Setter-only interface with three string parameters: a name, a type name and the query text.
 */
package com.seldevia.fc.commands.admin;

/**
 * Admin command for the server's ESTIMATE_SEARCH method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyEstimateSearch extends IDfAdminCommand
{
    public abstract void setName(String name);

    public abstract void setType(String typeName);

    public abstract void setQuery(String query);
}
