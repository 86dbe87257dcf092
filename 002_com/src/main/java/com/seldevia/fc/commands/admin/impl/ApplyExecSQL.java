/*
 * Sets the single query parameter of an admin apply command named EXEC_SQL through the inherited
 * setString under the QUERY key.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyExecSQL;

public class ApplyExecSQL
    extends AdminApplyCommand
    implements IDfApplyExecSQL
{
    private final static String s_queryParam = "QUERY";

    @Override
    public void setQuery(String query)
    {
        setString(s_queryParam, query);
    }

    @Override
    protected final String getAdminMethodName()
    {
        return "EXEC_SQL";
    }
}
