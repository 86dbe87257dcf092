/*
 * Handles an exec command that locks an object. The tokens name the session, the object and a
 * flag, and only persistent objects can be locked.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

// Referenced classes of package com.seldevia.dmcl.impl:
//            AbstractMethodHandler, ApiContext, CommandTokenizer

public class LockHandler extends AbstractMethodHandler
{

	public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
		throws DfException
	{
		com.seldevia.fc.client.IDfSession session = apiContext.getSession(remainingCommand.nextToken());
		com.seldevia.fc.client.IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
		// The third token becomes the checkStamp flag that is passed to lockEx.
		boolean checkStamp = DmclUtils.getBoolean(remainingCommand.nextToken());
		if(object instanceof IDfPersistentObject)
		{
			((com.seldevia.fc.client.IDfPersistentObject)object).lockEx(checkStamp);
			return true;
		} else
		{
			// Any other object type fails with a type mismatch that names the expected interface
			// and the actual class.
			String args[] = {
				"IDfPersistentObject", object.getClass().getName()
			};
			throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
		}
	}
}
