/*
 * Handles a suspend command by reading tokens in a fixed order: session, object id, then a token
 * that picks between an immediate suspend and a timed one. An immediate suspend passes a state
 * name and two flags straight to the sys object. Otherwise the token is parsed as a time with an
 * optional format, and a later token either cancels a scheduled suspend at that time or schedules
 * one for a named state. Every path ends with the same id-redirection refresh.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.util.IllegalDateValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

public class SuspendHandler extends AbstractMethodHandler {
    @Override
    public boolean exec(ApiContext apiContext,
                        String method,
                        CommandTokenizer remainingCommand) throws DfException {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String id = remainingCommand.nextToken();
        IDfTypedObject tObj = apiContext.getObject(session, id);
        // Only sys objects can be suspended; the mismatch error carries the expected interface
        // name and the actual class name.
        if (!(tObj instanceof IDfSysObject)) {
            String[] args = new String[2];
            args[0] = "IDfSysObject";
            args[1] = tObj.getClass().getName();
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        String stateName_wf_cancel = remainingCommand.nextToken();
        // The third token counts as a state when it is empty, a positive integer, or a name that
        // validateStateName accepts; any other text is treated as a time.
        if (StringUtil.isEmptyOrNull(stateName_wf_cancel) ||
                StringUtil.isPositiveInteger(stateName_wf_cancel) ||
                DmclUtils.validateStateName(apiContext, session, tObj,
                        stateName_wf_cancel)) {
            // Immediate suspend: the token is a state name, a number or empty.
            String stateName = stateName_wf_cancel;
            // The command gives run_actions before noverflow, but suspend takes them in the
            // reverse order.
            boolean run_actions = DmclUtils.getBoolean(remainingCommand.nextToken());
            boolean noverflow = DmclUtils.getBoolean(remainingCommand.nextToken());

            ((IDfSysObject)tObj).suspend(stateName, noverflow, run_actions);
        }
        else {
            // The token is a time: if cancel keyword is specified, cancel
            // any future suspend, else schedule a future suspend.
            String stringTime = stateName_wf_cancel;
            String dateFormat = remainingCommand.nextToken();
            // An empty format token falls back to DfTime.valueOf on the raw text; an invalid
            // result from either path raises IllegalDateValueException.
            IDfTime time = (dateFormat.length() > 0)
                    ? new DfTime(stringTime, dateFormat)
                    : DfTime.valueOf(stringTime);
            if (!time.isValid())
                throw new IllegalDateValueException(stringTime);

            stateName_wf_cancel = remainingCommand.nextToken();
            // The keyword match ignores case, so "Cancel" also cancels; any other token becomes
            // the target state name.
            if (stateName_wf_cancel.equalsIgnoreCase("cancel"))
                ((IDfSysObject)tObj).cancelScheduledSuspend(time);
            else {
                String stateName = stateName_wf_cancel;
                boolean bOverflow = DmclUtils.getBoolean(remainingCommand.nextToken());
                ((IDfSysObject)tObj).scheduleSuspend(stateName, time, bOverflow);
            }
        }
        // Runs after all three branches with the original id token.
        DmclUtils.refreshIfIDRedirectionRequested(id, session, apiContext);
        return true;
    }
}
