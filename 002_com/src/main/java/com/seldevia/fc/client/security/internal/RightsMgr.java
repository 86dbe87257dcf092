/*
 * Registers, revokes and queries role rights by building a fresh DfcRightsCreator from the given
 * sysadmin session on each call, so no state is kept between calls. The two changing calls log a
 * DfException and rethrow it, and return true only when the creator finishes without one. The two
 * queries log a warning and return false instead of throwing.
 */
package com.seldevia.fc.client.security.internal;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.security.impl.DfcRightsCreator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

public class RightsMgr    implements IRightsMgr
{

	public RightsMgr()
	{
	}

	public boolean registerRightsToAllRoles(IDfSession sysadminSession)
	    throws DfException
	{
		try
		{
			DfcRightsCreator creator = new DfcRightsCreator(sysadminSession);
			creator.registerRightsToAllRoles();
		}
		catch(DfException e)
		{
			// The error is logged and then rethrown, so the caller still sees the failure and
			// never gets a false return.
			DfLogger.error(RegistrationMgr.class, "DFC_SECURITY_DOCBASE_REGISTRATION_FAILED", null, e);
			throw e;
		}
		return true;
	}

	public boolean unRegister(IDfSession sysadminSession)
	    throws DfException
	{
		try
		{
			DfcRightsCreator creator = new DfcRightsCreator(sysadminSession);
			creator.revoke();
		}
		catch(DfException e)
		{
			DfLogger.error(RegistrationMgr.class, "DFC_SECURITY_DOCBASE_REVOCATION_FAILED", null, e);
			throw e;
		}
		return true;
	}

	public boolean isRegisteredForAllRoles(IDfSession sysadminSession)
	{
		try
		{
			DfcRightsCreator creator = new DfcRightsCreator(sysadminSession);
			boolean result = creator.isAllRoles();
			return result;
		}
		catch(DfException e)
		{
			DfLogger.warn(RegistrationMgr.class, "DFC_SECURITY_DOCBASE_INQUIRY_FAILED", null, e);
		}
		// A failed inquiry also returns false, so callers cannot tell it apart from not being
		// registered.
		return false;
	}

	public boolean isRegistered(IDfSession sysadminSession)
	{
		try
		{
			DfcRightsCreator creator = new DfcRightsCreator(sysadminSession);
			boolean result = creator.isAnyRoles();
			return result;
		}
		catch(DfException e)
		{
			DfLogger.warn(RegistrationMgr.class, "DFC_SECURITY_DOCBASE_INQUIRY_FAILED", null, e);
		}
		return false;
	}

}
