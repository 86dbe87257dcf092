/*
 * Inserts a file into a sys object as a page for an exec command. Tokens are read in order as
 * session, object, file, page number and relative path, and those last three values are passed to
 * insertFileEx.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class InsertFileHandler extends AbstractMethodHandler
{

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        String file = null;
        String relativePath = null;
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // A non-sys object fails with the expected and actual class names as message arguments.
        if(!(object instanceof IDfSysObject))
        {
            String args[] = {
                "IDfSysObject", object.getClass().getName()
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        // empty tokens are passed on as null
        String token = remainingCommand.nextToken();
        if(token.length() > 0)
            file = token;
        // The page number sits between the two optional strings, so it has to be read before the
        // relative path token.
        int pageNo = StringUtil.getInt(remainingCommand.nextToken());
        token = remainingCommand.nextToken();
        if(token.length() > 0)
            relativePath = token;
        ((IDfSysObject)object).insertFileEx(file, pageNo, relativePath);
        return true;
    }

}
