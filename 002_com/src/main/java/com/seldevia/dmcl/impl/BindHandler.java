/*
 * Binds content to a page of a sysobject, as BindFileHandler does, but reads all five tokens
 * (session, object id, page, parent id, page modifier) before the object is looked up.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

public class BindHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String id = remainingCommand.nextToken();
        int page = StringUtil.getInt(remainingCommand.nextToken());
        IDfId parentId = DfUtil.toId(remainingCommand.nextToken());
        int pageModifier = StringUtil.getInt(remainingCommand.nextToken());
        // The object is fetched only after every token has been consumed, so the tokenizer has
        // passed the last argument whichever branch follows.
        IDfTypedObject sobj = apiContext.getObject(session, id);
        if (sobj instanceof IDfSysObject)
        {
            ((IDfSysObject)sobj).bindFile(page, parentId, pageModifier);
            return true;
        }
        if (sobj != null)
        {
            String args[] =
            {
                "IDfSysObject", sobj.getClass().getName()
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        } else
        {
            String args[] =
            {
                "IDfSysObject", null
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
    }
}
