/*
 * Sets a content file on a sysobject through setFileEx. exec reads tokens in order: session,
 * object, file path, a page-or-format token, then a final token. If the object is not an
 * IDfSysObject, a type-mismatch DfException is thrown before the file token is consumed.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class SetFileHandler extends AbstractMethodHandler
{

    public SetFileHandler()
    {
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        String sessionName = remainingCommand.nextToken();
        IDfSession session = apiContext.getSession(sessionName);
        String objectName = remainingCommand.nextToken();
        IDfTypedObject object = apiContext.getObject(session, objectName);
        if(!(object instanceof IDfSysObject))
        {
            String msg[] = {
                "IDfSysObject", object.getClass().getName()
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", msg);
        }
        String file = remainingCommand.nextToken();
        String ext = null;
        String pageId = remainingCommand.nextToken();
        // Stays 0 unless the page-or-format token parses as a positive integer.
        int pageNumber = 0;
        String token;
        // A positive integer is taken as the page number, anything else as the format
        if(StringUtil.isPositiveInteger(pageId))
        {
            pageNumber = StringUtil.getInt(pageId);
            token = "";
        } else
        {
            token = pageId;
        }
        // For example, a token "2" gives page 2 and an empty format, while "text" gives page 0 and
        // format "text".
        ext = token;
        // The last token is read after the page-or-format choice, so it goes to setFileEx as the
        // fourth argument in both cases.
        token = remainingCommand.nextToken();
        ((IDfSysObject)object).setFileEx(file, ext, pageNumber, token);
        return true;
    }
}
