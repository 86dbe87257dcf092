/*
 * Destroys the persistent object named by the command in its session, optionally with its version
 * trees, then resets the session's last object id.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;

public class DestroyHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
            throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // The third token becomes the flag that decides whether whole version trees are destroyed
        // along with the object.
        boolean fKillVersionTrees = DmclUtils.getBoolean(remainingCommand.nextToken());
        if (object instanceof IDfPersistentObject)
        {
            IPersistentObject po = (IPersistentObject) object;
            // The object is fetched before destroyEx runs, and the string passed to fetch is
            // marked as not used.
            po.fetch("not used");
            po.destroyEx(fKillVersionTrees);
            // The destroyed object's id must not be reported as the last object afterwards, so it
            // is replaced by the null id.
            apiContext.setLastObjectId(session, DfId.DF_NULLID);
            return true;
        }
        // A typed object that is not persistent is rejected with its actual class name.
        throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                "IDfPersistentObject", object.getClass().getName() });
    }
}
