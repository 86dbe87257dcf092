package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.impl.Docbase;
import com.seldevia.fc.client.impl.Server;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

/**
 * Each delegating method takes a reference to a session, forwards one call to it and releases the
 * reference in a finally block, so the reference is returned even when the call throws.
 */
public abstract class SessionHandle implements IDfSession, ISession
{
	/**
	 * While this is non-null, assume is rejected with IllegalStateException.
	 */
	WeakSessionHandle m_alternateSession;

	@Override
	public final String getApplicationToken(String userName, String scope, int timeout, String appId, boolean machineOnly) throws DfException
	{
		ISession ses = referenceScopableSession();
		try
		{
			return ses.getApplicationToken(userName, scope, timeout, appId, machineOnly);
		}
		finally
		{
			// Releasing here rather than after the return keeps the reference from leaking when
			// the token request throws DfException.
			dereferenceSession(ses);
		}
	}

	@Override
	public final void assume(IDfLoginInfo loginInfo) throws DfException
	{
		// Not allowed while an alternate session is attached to this handle
		if (m_alternateSession != null)
			throw new IllegalStateException();

		// Unlike the other methods, this acts on the original session rather than the scopable
		// one.
		ISession ses = referenceOriginalSession();
		try
		{
			ses.assume(loginInfo);
		}
		finally
		{
			dereferenceSession(ses);
		}
	}

	@Override
	public final IDfAcsTransferPreferences getAcsTransferPreferences()
	{
		ISession session = referenceScopableSession();
		try
		{
			return session.getAcsTransferPreferences();
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	@Override
	public final void setAcsTransferPreferences(IDfAcsTransferPreferences prefs)
	{
		ISession session = referenceScopableSession();
		try
		{
			session.setAcsTransferPreferences(prefs);
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	/**
	 * Not final, unlike most methods here, so subclasses may override it; getObjectManager is the
	 * same.
	 */
	@Override
	public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences()
	{
		ISession session = referenceScopableSession();
		try
		{
			return session.getEffectiveAcsTransferPreferences();
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	@Override
	public final void setShared(boolean newValue)
	{
		ISession session = referenceScopableSession();
		try
		{
			session.setShared(newValue);
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	@Override
	public final boolean isShared() throws DfException
	{
		ISession session = referenceScopableSession();
		try
		{
			return session.isShared();
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	@Override
	public final boolean isReused()
	{
		ISession session = referenceScopableSession();
		try
		{
			return session.isReused();
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	@Override
	public final Long getInternalId()
	{
		ISession session = referenceScopableSession();
		try
		{
			return session.getInternalId();
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	@Override
	public final Docbase getDocbase() throws DfException
	{
		ISession session = referenceScopableSession();
		try
		{
			return session.getDocbase();
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	@Override
	public final Server getServer() throws DfException
	{
		ISession session = referenceScopableSession();
		try
		{
			return session.getServer();
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	@Override
	public PersistentObjectManager getObjectManager() throws DfException
	{
		ISession session = referenceScopableSession();
		try
		{
			return session.getObjectManager();
		}
		finally
		{
			dereferenceSession(session);
		}
	}
}
