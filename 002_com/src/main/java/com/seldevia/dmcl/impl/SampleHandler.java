/*
 * Checks out a sysobject given by the session and object tokens. The next three tokens are passed
 * as type, name and version to checkoutEx, and the new object's id string is returned; activity
 * objects are refused.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class SampleHandler {

    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
            throws DfException {

        IDfSession session = apiContext.getSession(remainingCommand.nextToken());

        IDfSysObject object = (IDfSysObject) apiContext.getObject(session, remainingCommand.nextToken());
        // The activity check runs before the type, name and version tokens are consumed.
        if (object instanceof IDfActivity) {
            throw new DfException("Checkout is not allowed for dm_activity.");
        }

        String type = remainingCommand.nextToken();
        String name = remainingCommand.nextToken();
        String version = remainingCommand.nextToken();
        IDfId objectId = null;

        objectId = object.checkoutEx(type, name, version);

        return objectId.getId();
    }
}
