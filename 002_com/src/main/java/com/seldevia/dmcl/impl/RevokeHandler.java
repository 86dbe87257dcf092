/*
 * Revokes a permit or extended permissions from an accessor on a sysobject or ACL named by a
 * tokenized API command. exec reads the session, object, accessor and a fourth token in that
 * order. isValidPermitType then decides what the fourth token is. If it parses as a permit type
 * string, a structured permit is built and passed to revokePermit. Otherwise it is taken as the
 * start of a comma-separated list of extended permission names, which goes to revoke.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfPermit;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfPermit;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class RevokeHandler extends AbstractMethodHandler {

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
            throws DfException {

        boolean returnValue = true;

        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // Only sysobjects and ACLs carry permits, so any other fetched object ends the command
        // with a type-mismatch error before the accessor token is read.
        if ((!(object instanceof IDfSysObject)) && (!(object instanceof IDfACL))) {
            throw new DfException(
                    "DM_DFC_E_TYPE_MISMATCH_ADD",
                    new String[] { "IDfSysObject/IDfACL", object.getClass().getName() });
        }

        String accessor = remainingCommand.nextToken();
        String permitType = remainingCommand.nextToken();
        if (isValidPermitType(permitType)) {
            // skip the token that follows the permit type
            remainingCommand.nextToken();
            String permitValue = remainingCommand.nextToken();
            IDfPermit permit = new DfPermit();
            permit.setPermitTypeString(permitType);
            permit.setAccessorName(accessor);
            permit.setPermitValue(permitValue);
            if (object instanceof IDfACL)
                ((IDfACL) object).revokePermit(permit);
            else
                ((IDfSysObject) object).revokePermit(permit);
        } else {
            // in this case the permit type value is part of the name
            // of extended permission
            String permitNames = permitType;
            // The fourth token and any unread command text are joined with a comma, so a fourth
            // token A with remaining text B,C yields A,B,C; with nothing left, only A is revoked.
            String rest = remainingCommand.getRemainingCommand();
            if (!StringUtil.isEmptyOrNull(rest))
                permitNames = permitNames + "," + rest;
            if (object instanceof IDfACL)
                ((IDfACL) object).revoke(accessor, permitNames);
            else
                ((IDfSysObject) object).revoke(accessor, permitNames);
        }

        return returnValue;
    }

    /**
     * Tests a token by letting DfPermit parse it: any exception from setPermitTypeString marks it
     * as not a permit type, and the throwaway permit is discarded.
     */
    private static boolean isValidPermitType(String value) {
        try {
            IDfPermit permit = new DfPermit();
            permit.setPermitTypeString(value);
            return true;
        } catch (Exception ex) {
            // not a recognized permit type
        }
        return false;
    }
}
