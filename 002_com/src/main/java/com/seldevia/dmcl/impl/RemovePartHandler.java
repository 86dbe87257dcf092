/*
 * Removes a part from a sys object, where the part is chosen either by order number or by
 * containment id. Tokens are read as session, object id, part token and flag, and the flag decides
 * how the part token is parsed.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

public class RemovePartHandler extends AbstractMethodHandler
{

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String objectId = remainingCommand.nextToken();
        // An empty id raises the no-id error named for removepart instead of reaching the object
        // lookup.
        if(objectId.length() == 0)
            throw DfException.newNoIdException("removepart");
        IDfTypedObject object = apiContext.getObject(session, objectId);
        if(!(object instanceof IDfSysObject))
        {
            Object args[] = new String[2];
            args[0] = "IDfSysObject";
            args[1] = object.getClass().getName();
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        } else
        {
            IDfSysObject sysObject = (IDfSysObject)object;
            String strToken = remainingCommand.nextToken();
            boolean orderNoFlag = DmclUtils.getBoolean(remainingCommand.nextToken());
            // The part is given either by its order number or by its containment id
            IDfId containmentId = null;
            double orderNo = 0.0D;
            if(orderNoFlag)
                orderNo = DmclUtils.getDouble(strToken);
            else
                containmentId = DfUtil.toId(strToken);
            // Only one of the two values is set: with the flag false, orderNo stays 0.0; with it
            // true, containmentId stays null.
            sysObject.removePart(containmentId, orderNo, orderNoFlag);
            return true;
        }
    }
}
