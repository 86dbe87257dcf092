/*
 * Adds a conditional route case to a workflow activity from a tokenized command, reading session,
 * activity, route case id, conditions and ports in that order.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

/**
 * This class handles the addConditionRouteCase method in the IDfActivity interface.
 * 
 */
public class AddConditionRouteCaseHandler extends AbstractMethodHandler
{
    @Override
	public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
		throws DfException
	{
		// usage: <sesid> <actid> <routecaseid> <conditions, comma-separated> <ports, comma-separated>
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject tobj = apiContext.getObject(session,
                                               remainingCommand.nextToken());
        // Only activities are accepted; any other object raises a type-mismatch error before the
        // remaining tokens are consumed.
        if (!(tobj instanceof IDfActivity))
            throw new DfException(
                    "DM_DFC_E_TYPE_MISMATCH_ADD",
                    new String[] { "IDfActivity", tobj.getClass().getName() });
        IDfActivity activity = (IDfActivity) tobj;

        String toCaseId = remainingCommand.nextToken();

        // Conditions and ports each arrive as one comma-separated token. DmclUtils splits each
        // token into a list of strings before the lists are handed to the activity.
        IDfList condList = DmclUtils.getListOfStrings(remainingCommand.nextToken(), ",");
        IDfList portList = DmclUtils.getListOfStrings(remainingCommand.nextToken(), ",");

        activity.addConditionRouteCase(toCaseId, condList, portList);

        return true;
    }

}
