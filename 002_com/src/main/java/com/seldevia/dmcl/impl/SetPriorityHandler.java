/*
 * Changes a workitem's priority. The command's tokens name the session, then the object, then the
 * new priority as an integer.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class SetPriorityHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // The priority token is read only after this check passes, so an object that is not a
        // workitem fails without consuming it.
        if(!(object instanceof IDfWorkitem))
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                "IDfWorkitem", object.getClass().getName()
            });
        else
        {
            // The integer is handed to setPriority without any range check here.
            int newPriority = StringUtil.getInt(remainingCommand.nextToken());
            ((IDfWorkitem)object).setPriority(newPriority);
            return true;
        }
    }
}
