/*
 * Parses an assemble command's tokens in strict order (session, object, an optional id, interrupt
 * frequency, qualification, node sort list) and calls assemble on the named sysobject. The
 * resulting collection is registered with the context under the session id, and the handler
 * returns true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

public class AssembleHandler extends AbstractMethodHandler
{

    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        if(!(object instanceof IDfSysObject))
        {
            String args[] = new String[2];
            args[0] = "IDfSysObject";
            args[1] = object.getClass().getName();
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        int interrupt_freq;
        String qualification;
        String nodesort_list;
        IDfId rootChronicleId = null;
        String nextToken;
        // The third token is read and converted to an id before its shape is checked, so the same
        // token may end up used either as the root id or as the frequency.
        IDfId vdm_constraint_id = DfUtil.toId(nextToken = remainingCommand.nextToken());
        // A short integer token is the interrupt frequency; otherwise the token is an optional object id
        if(nextToken.length() == 16 || !isInt(nextToken))
        {
            // A null id falls back to the assembled object's own id as root, and in this branch
            // the frequency is the next token, so the command carries one token more.
            if(vdm_constraint_id.isNull())
                rootChronicleId = object.getObjectId();
            else
                rootChronicleId = vdm_constraint_id;
            interrupt_freq = StringUtil.getInt(remainingCommand.nextToken());
        } else
        {
            // No id was given, so the token already consumed is the frequency and no extra token
            // is read; for example "5" gives the object's own id as root and a frequency of 5.
            rootChronicleId = object.getObjectId();
            interrupt_freq = StringUtil.getInt(nextToken);
        }
        // Zero is never passed on: a frequency token of "0" reaches assemble as -1.
        if(interrupt_freq == 0)
            interrupt_freq = -1;
        qualification = remainingCommand.nextToken();
        nodesort_list = remainingCommand.nextToken();
        IDfCollection col = ((IDfSysObject)object).assemble(rootChronicleId, interrupt_freq, qualification, nodesort_list);
        // The collection is stored in the context keyed by this session's id.
        apiContext.addCollection(session.getSessionId(), col);
        return true;
    }

    /**
     * True only when the whole string parses as a Java int, so non-digit text or values beyond int
     * range give false.
     */
    private static boolean isInt(String str)
    {
        try
        {
            Integer.parseInt(str);
            return true;
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }
    }

}
