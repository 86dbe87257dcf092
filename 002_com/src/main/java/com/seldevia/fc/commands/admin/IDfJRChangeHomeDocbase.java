/*
 * Admin command contract carrying a user name, a target home docbase and an immediate flag, as
 * setter/getter pairs.
 */
package com.seldevia.fc.commands.admin;

public interface IDfJRChangeHomeDocbase extends IDfAdminCommand
{
    void setUserName(String userName);

    String getUserName();

    void setHomeDocbase(String docbaseName);

    String getHomeDocbase();

    void setImmediate(boolean bImmediate);

    boolean isImmediate();
}
