/*
 * Setter-only interface taking a user name, passed through setUser's userId parameter, and a
 * domain.
 */
package com.seldevia.fc.commands.admin;

/**
 * Admin command for the server's ROLES_FOR_USER method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyRolesForUser extends IDfAdminCommand
{
    public abstract void setUser(String userId);

    public abstract void setDomain(String domain);
}
