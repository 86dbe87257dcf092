/*
 * Assigns policy information to a sysobject from a command's tokens. It resolves the session and
 * the target object, checks the object's type, reads five further tokens, and passes them to the
 * internal setPolicyInfo call.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.internal.ISysObjectInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

public class SetPolicyInfoHandler extends AbstractMethodHandler
{
    @Override
    public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // Any object that is not a sysobject fails with a type-mismatch error naming the expected
        // and actual classes, before the policy tokens are read.
        if(!(object instanceof IDfSysObject))
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                "IDfSysObject", object.getClass().getName()
            });
        // Tokens are read in a fixed order: policy id, current state, resume state, alias set id,
        // attach flag. Swapping any two shifts every later value.
        IDfId policyId = DfUtil.toId(remainingCommand.nextToken());
        int currentStateNum = StringUtil.getInt(remainingCommand.nextToken());
        int resumeStateNum = StringUtil.getInt(remainingCommand.nextToken());
        IDfId aliasSetId = DfUtil.toId(remainingCommand.nextToken());
        boolean isAttach = DmclUtils.getBoolean(remainingCommand.nextToken());
        ((ISysObjectInternal)object).setPolicyInfo(policyId, currentStateNum, resumeStateNum, aliasSetId, isAttach);
        // The only return is true; failures show up as exceptions.
        return true;
    }
}
