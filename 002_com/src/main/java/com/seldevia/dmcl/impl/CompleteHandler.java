/*
 * Handles a command that completes a work item. It reads a session reference and an object
 * reference from the command tokens and checks that the object is an IDfWorkitem. It then parses
 * the completion details and passes them to completeEx2.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

// Referenced classes of package com.seldevia.dmcl.impl:
//            AbstractMethodHandler, ApiContext, CommandTokenizer, DmclUtils

public class CompleteHandler extends AbstractMethodHandler
{

    public CompleteHandler()
    {
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // Rejects any object that is not an IDfWorkitem before the cast below; the error carries
        // the expected type name and the object's actual class name.
        if(!(object instanceof IDfWorkitem))
        {
            String args[] = new String[2];
            args[0] = "IDfWorkitem";
            args[1] = object.getClass().getName();
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        // The remaining five tokens must arrive in this fixed order: return value, OS error text,
        // result id, user time and user cost, each converted by its own parser.
        int retVal = StringUtil.getInt(remainingCommand.nextToken());
        String osError = remainingCommand.nextToken();
        IDfId resultId = DfUtil.toId(remainingCommand.nextToken());
        int userTime = StringUtil.getInt(remainingCommand.nextToken());
        double userCost = DmclUtils.getDouble(remainingCommand.nextToken());
        ((IDfWorkitem)object).completeEx2(retVal, osError, resultId, userTime, userCost);
        return true;
    }

}
