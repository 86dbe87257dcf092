/*
 * Binds content from another object to a page of a sysobject. The tokens are read in this order:
 * session, object, page, parent id and page modifier. bindFile does the work.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

public class BindFileHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // Only sysobjects can bind files, so any other typed object is rejected with a
        // type-mismatch error that names the expected and actual classes.
        if (!(object instanceof IDfSysObject))
        {
            String args[] =
            {
                "IDfSysObject", object.getClass().getName()
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        int page = StringUtil.getInt(remainingCommand.nextToken());
        IDfId parentId = DfUtil.toId(remainingCommand.nextToken());
        int pageModifier = StringUtil.getInt(remainingCommand.nextToken());
        ((IDfSysObject)object).bindFile(page, parentId, pageModifier);
        return true;
    }

    public BindFileHandler()
    {
    }
}
