/*
 * Handles a revert command, reading a session, an object and a boolean flag from the command. The
 * flag chooses between reverting only a sysobject's ACL and reverting the whole persistent object.
 * Each branch first checks the object's type and throws a type-mismatch error naming the expected
 * interface. After either revert, the object's id is recorded as the session's last object.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;

public class RevertHandler extends AbstractMethodHandler
{

	@Override
	public boolean exec( ApiContext apiContext,  String method,  CommandTokenizer remainingCommand)
			throws DfException
	{
		IDfSession session = apiContext.getSession( remainingCommand.nextToken());
		IDfTypedObject object = apiContext.getObject( session, remainingCommand.nextToken());
		// True takes the ACL-only path, which needs a sysobject; false takes the full revert path.
		boolean aclOnly = DmclUtils.getBoolean( remainingCommand.nextToken());
		if (aclOnly)
		{
			// The error carries both the required interface name and the actual class name of the
			// object.
			if (!(object instanceof IDfSysObject))
			{
				throw new DfException( "DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
					"IDfSysObject", object.getClass().getName()
				});
			}
			( (IDfSysObject) object).revertACL();
		} else
		{
			if (!(object instanceof IDfPersistentObject))
			{
				throw new DfException( "DM_DFC_E_TYPE_MISMATCH_ADD",  new String[] {
					"IDfPersistentObject", object.getClass().getName()
				});
			}
			( (IPersistentObject) object).revert();
		}
		// This runs only after a revert succeeds, since both type failures throw before reaching
		// it.
		apiContext.setLastObjectId( session, object.getObjectId());
		return true;
	}

	public RevertHandler()
	{
	}
}
