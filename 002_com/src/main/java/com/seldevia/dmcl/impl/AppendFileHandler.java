/*
 * Handles an exec command that appends a file to a sysobject. It reads session, object and two
 * path tokens from the command, then passes both paths to appendFileEx.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class AppendFileHandler extends AbstractMethodHandler
{

	@Override
	public boolean exec(ApiContext context, String method, CommandTokenizer remainingCommand)
        throws DfException
{
        IDfSession session = context.getSession(remainingCommand.nextToken());
        IDfTypedObject object = context.getObject(session, remainingCommand.nextToken());
        if(object instanceof IDfSysObject)
        {
            String filePath = null;
            String field = remainingCommand.nextToken();
            // An empty token is turned into null rather than an empty string, so appendFileEx sees
            // the argument as absent; the second path token is treated the same way.
            if(field.length() > 0)
                filePath = field;
            String otherFile = null;
            field = remainingCommand.nextToken();
            if(field.length() > 0)
                otherFile = field;
            ((IDfSysObject)object).appendFileEx(filePath, otherFile);
            return true;
        } else
        {
            // Objects that are not sysobjects fail with a type mismatch carrying the actual class
            // name.
            String args[] = {
                "IDfSysObject", object.getClass().getName()
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
    }

    }
