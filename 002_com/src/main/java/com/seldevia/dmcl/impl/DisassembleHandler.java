/*
 * Disassembles the sys object named by the command's session and object tokens, and reports
 * success by returning true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class DisassembleHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
            throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // Only sys objects support disassemble; the check gates the cast.
        if (object instanceof IDfSysObject)
        {
            ((IDfSysObject) object).disassemble();
            return true;
        }
        // Other typed objects fail with a type mismatch naming the expected interface and the
        // actual class.
        throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                "IDfSysObject", object.getClass().getName() });
    }
}
