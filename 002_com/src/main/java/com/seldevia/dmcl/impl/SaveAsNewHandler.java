/*
 * Saves a copy of a sysobject or ACL named by a tokenized API command and returns the copy's id
 * string. Sysobjects read three boolean flags and an optional session token, all handed to
 * saveAsNew, while ACLs take no further tokens. Both kinds are refused when marked invalid. The
 * new id is recorded through setLastObjectId for the command's session.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

public class SaveAsNewHandler extends AbstractMethodHandler {

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
            throws DfException {

        IDfSession session = apiContext.getSession(remainingCommand.nextToken());

        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());

        IDfId objectId = null;
        if (object instanceof ISysObject) {
            ISysObject sysObject = (ISysObject) object;
            if (sysObject.isInvalid())
                throw DmclApiException.newCantUUpdateException();

            boolean withContent = DmclUtils.getBoolean(remainingCommand.nextToken());
            // Unlike withContent and renditionOn, versionOn is read with true as the extra
            // argument to getBoolean.
            boolean versionOn = DmclUtils.getBoolean(remainingCommand.nextToken(), true);
            boolean renditionOn = DmclUtils.getBoolean(remainingCommand.nextToken());
            IDfSession pSession = null;

            // An empty or missing last token leaves pSession null; otherwise the named session is
            // looked up with false as the second argument.
            String sId = remainingCommand.nextToken();
            if (!StringUtil.isEmptyOrNull(sId)) {
                pSession = apiContext.getSession(sId, false);
            }
            objectId = sysObject.saveAsNew(withContent, versionOn, renditionOn, pSession);
        } else if (object instanceof IDfACL) {
            IPersistentObject po = (IPersistentObject) object;
            if (po.isInvalid())
                throw com.seldevia.dmcl.impl.DmclApiException.newCantUUpdateException();

            objectId = ((IDfACL) object).saveAsNew();
        } else {
            String[] args = new String[] { "IDfSysObject/IDfACL", object.getClass().getName() };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }

        // The last-object id is set only after a successful save, since type mismatches and
        // invalid objects throw before reaching here.
        apiContext.setLastObjectId(session, objectId);

        return objectId.getId();
    }
}
