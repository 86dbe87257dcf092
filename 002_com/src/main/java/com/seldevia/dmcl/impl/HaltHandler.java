/*
 * Halts a workflow for an exec command. It reads a session token and an object token and checks
 * that the object is a workflow. It then either halts the whole workflow or, given an activity
 * sequence number and a suspend interval, halts just that activity.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class HaltHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject wf = apiContext.getObject(session, remainingCommand.nextToken());
        // A non-workflow object fails with the expected interface name and the actual class name
        // as message arguments.
        if(!(wf instanceof IDfWorkflow))
        {
            String args[] = {
                "IDfWorkflow", wf.getClass().getName()
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        String token = remainingCommand.nextToken();
        // no activity given: halt the whole workflow
        if(token.length() == 0)
        {
            ((IDfWorkflow)wf).haltAll();
        } else
        {
            int actSeqNum = StringUtil.getInt(token);
            int suspendInterval = StringUtil.getInt(remainingCommand.nextToken());
            ((IDfWorkflow)wf).haltEx(actSeqNum, suspendInterval);
        }
        return true;
    }

}
