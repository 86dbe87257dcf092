/*
 * Answers a describe request by reading a session token, a keyword and a name from the command, in
 * that order, and returning the session's description text.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public class DescribeHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
            throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String typeOrTable = remainingCommand.nextToken();
        // The keyword may be type or table in any letter case; an empty keyword also passes
        // through to describe unchanged, while any other word throws before the name token is
        // read.
        if ((!typeOrTable.equalsIgnoreCase("type")) && (!typeOrTable.equalsIgnoreCase("table")) &&
            (typeOrTable.length() != 0))
        {
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] { "type/table", typeOrTable });
        }
        String objTypeOrTableName = remainingCommand.nextToken();
        return session.describe(typeOrTable, objTypeOrTableName);
    }
}
