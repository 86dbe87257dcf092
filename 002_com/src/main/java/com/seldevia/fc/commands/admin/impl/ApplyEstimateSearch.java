/*
 * Sets the name, type and query parameters of an admin apply command whose method name is
 * ESTIMATE_SEARCH, each setter passing its value to the inherited setString under its own fixed
 * key.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyEstimateSearch;

public class ApplyEstimateSearch
    extends AdminApplyCommand
    implements IDfApplyEstimateSearch
{
    private final static String s_nameParam = "NAME";
    private final static String s_typeParam = "TYPE";
    private final static String s_queryParam = "QUERY";

    @Override
    public void setName(String name)
    {
        setString(s_nameParam, name);
    }

    @Override
    public void setType(String typeName)
    {
        setString(s_typeParam, typeName);
    }

    @Override
    public void setQuery(String query)
    {
        setString(s_queryParam, query);
    }

    @Override
    protected final String getAdminMethodName()
    {
        // Final, so subclasses cannot change this method name.
        return "ESTIMATE_SEARCH";
    }
}
