/*
 * Resolves an object from a session token and an object token, then returns the path from its
 * getPathEx2. The page number, format, page modifier and resource flag are read from the command
 * first.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class GetPathHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // Objects that are not sysobjects are rejected before the remaining tokens are read. The
        // expected interface name and the actual class name are passed as message arguments.
        if( !(object instanceof IDfSysObject) ) {
            String[] args = { "IDfSysObject", object.getClass().getName() };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        int pageNumber = StringUtil.getInt(remainingCommand.nextToken());
        String format = remainingCommand.nextToken();
        String pageModifier = remainingCommand.nextToken();
        boolean getResource = DmclUtils.getBoolean(remainingCommand.nextToken());
        // The page number is read before the format but passed after it.
        return ((IDfSysObject)object).getPathEx2(format, pageNumber, pageModifier, getResource);
    }
}
