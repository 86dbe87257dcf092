/*
 * Changes a retainer's retention status. The command's tokens name the session, then the object,
 * then the status as an integer.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfRetainer;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class SetRetentionStatusHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // The status token is read only after this check passes, so an object that is not a
        // retainer fails without consuming it.
        if(!(object instanceof IDfRetainer))
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                "IDfRetainer", object.getClass().getName()
            });
        else
        {
            // The number is passed to changeRetentionStatus unchanged, with no range check here.
            int retentionStatus = StringUtil.getInt(remainingCommand.nextToken());
            ((IDfRetainer)object).changeRetentionStatus(retentionStatus);
            return true;
        }
    }
}
