/*
 * Executes a demote command on a sysobject, either at once or on a schedule. Tokens are read in
 * this order: session, object id, then either a state name and a return-to-base flag, or a date,
 * its pattern, and then "cancel" or a state name and flag. Both paths end with the same refresh
 * check on the given id.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.util.IllegalDateValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

public class DemoteHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String id = remainingCommand.nextToken();
        IDfTypedObject object = apiContext.getObject(session, id);
        if (!(object instanceof IDfSysObject))
        {
            String aobj[] = { "IDfSysObject", object.getClass().getName() };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", aobj);
        }
        String token = remainingCommand.nextToken();
        // A token that is neither empty, a number nor a state name is a schedule date.
        if (!StringUtil.isEmptyOrNull(token) && !StringUtil.isPositiveInteger(token) && !DmclUtils.validateStateName(apiContext, session, object, token))
        {
            String dateStr = token;
            String pattern = remainingCommand.nextToken();
            IDfTime dfTime;
            // An empty pattern falls back to DfTime.valueOf, so the date is parsed without an
            // explicit format.
            if (pattern.length() > 0)
                dfTime = new DfTime(dateStr, pattern);
            else
                dfTime = DfTime.valueOf(dateStr);
            // An invalid date throws before any schedule is changed.
            if (!dfTime.isValid())
                throw new IllegalDateValueException(dateStr);
            token = remainingCommand.nextToken();
            // "cancel" in any case cancels the demote scheduled for that time and reads no further
            // tokens. Any other token is taken as the target state.
            if (token.equalsIgnoreCase("cancel"))
                ((IDfSysObject)object).cancelScheduledDemote(dfTime);
            else
            {
                // Scheduling needs the ISysObject cast, so the object must implement that
                // interface as well as IDfSysObject.
                String stateName = token;
                boolean returnToBase = DmclUtils.getBoolean(remainingCommand.nextToken());
                ((ISysObject)object).scheduleDemoteEx(stateName, dfTime, returnToBase);
            }
        } else
        {
            // Empty or numeric tokens also reach this branch and are passed to demote as the state
            // name.
            String stateName = token;
            boolean returnToBase = DmclUtils.getBoolean(remainingCommand.nextToken());
            ((IDfSysObject)object).demote(stateName, returnToBase);
        }
        DmclUtils.refreshIfIDRedirectionRequested(id, session, apiContext);
        return true;
    }
}
