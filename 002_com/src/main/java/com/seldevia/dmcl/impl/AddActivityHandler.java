/*
 * Adds an activity to a workflow process from a tokenized command. Tokens are consumed strictly
 * left to right: session, process object, activity name, activity id, activity type and priority.
 * The command's argument order must match this sequence exactly.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * This class handles the addActivity method in the IDfProcess interface.
 * 
 */
public class AddActivityHandler extends AbstractMethodHandler
{
	
    @Override
    public boolean exec(ApiContext apiContext, String method,
                        CommandTokenizer remainingCommand)
            throws DfException
    {
        // usage: <session> <process> <actname> <actid> <acttype> <priority>
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject tobj = apiContext.getObject(session,
                                               remainingCommand.nextToken());
        // The resolved object must be a process; otherwise a type-mismatch error is thrown and the
        // remaining activity tokens are never read.
        if (!(tobj instanceof IDfProcess))
            throw new DfException(
                    "DM_DFC_E_TYPE_MISMATCH_ADD",
                    new String[] { "IDfSysObject", tobj.getClass().getName() });
        IDfProcess process = (IDfProcess) tobj;

        String actName = remainingCommand.nextToken();
        IDfId actId = DfUtil.toId(remainingCommand.nextToken());
        String actType = remainingCommand.nextToken();
        // Priority arrives as text and is converted to an int by StringUtil before being passed
        // on.
        int priority = StringUtil.getInt(remainingCommand.nextToken());

        process.addActivity(actName, actId, actType, priority);
        return true;
    }

}
