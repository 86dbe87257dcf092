/*
 * Resolves a qualification to an object id for a get command. The first token names the session,
 * and all of the remaining text is the qualification.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfObjectNotFoundException;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class IdHandler extends AbstractMethodHandler
{
	@Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // The session is typed as ISession so that addMessage can be called on it.
        ISession session = apiContext.getSession(remainingCommand.nextToken());
        String qual = remainingCommand.getRemainingCommand();
        String rid;
        // An empty qualification is rejected before any lookup is made.
        if(qual.length() == 0)
        {
            throw new DfException("DM_DFC_E_BAD_VALUE");
        } else
        {
            rid = null;
            try
            {
                // The second argument is passed as false, and the string form of the found id
                // becomes the result.
                IDfId id = session.getIdByQualificationEx(qual, false);
                rid = id.getId();
            }
            catch(DfObjectNotFoundException e)
            {
                // no match is reported as a warning and null is returned
                session.addMessage(2, "DM_API_W_NO_MATCH", new Object[] {
                    qual
                });
            }
            return rid;
        }
    }

}
