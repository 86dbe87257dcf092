/*
 * Fetches an embedded object from a remote content server over RMI and streams it to the caller's
 * receiver. get logs in once with the configured default account and keeps that session for later
 * calls. On every request it also maps the caller's identity for the named source to backend
 * settings. cleanup logs out and clears the session, so a later get logs in again. Checked
 * failures become DfSearchException with a category code that separates communication faults from
 * configuration faults.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.remoteeci;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.ecis.ECISCredentialMapping;
import com.seldevia.fc.client.search.impl.ecis.ECISProxy;
import com.seldevia.fc.client.search.impl.ecis.ECISProxyException;
import com.seldevia.fc.client.search.impl.execution.adapter.ExternalContentAccessor;
import com.seldevia.fc.client.search.impl.execution.adapter.ExternalEmbeddedObjReceiver;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfLoginInfo;

import java.net.MalformedURLException;
import java.rmi.AccessException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import xtrim.data.BackendSettings;
import xtrim.data.DataException;
import xtrim.data.EmbeddedObjectReference;
import xtrim.rmiapi.LoginException;
import xtrim.rmiapi.RmiApiException;
import xtrim.rmiapi.RmiConfigurationException;
import xtrim.rmiapi.RmiEmbeddedObjReceiver;
import xtrim.rmiapi.RmiEmbeddedObjReceiverProxy;
import xtrim.rmiapi.RmiSession;

public class ECISContentAccessor
	implements ExternalContentAccessor
{

	public ECISContentAccessor()
	{
		// A null session is what makes the first get perform a login.
		m_session = null;
	}

	@Override
	public void get(String sourceName, EmbeddedObjectReference objectRef, ExternalEmbeddedObjReceiver recipient, IDfSessionManager acnt)
		throws DfException
	{
		ECISProxy ecisProxy = ECISProxy.getECISProxy();
		try
		{
			// Logs in with the configured default account, not the caller's identity. The session
			// is kept so cleanup can log out; later calls reuse it until cleanup ends it.
			if(m_session == null)
				m_session = ecisProxy.login(SearchConfigFactory.getConfig().getDefaultLoginName(), SearchConfigFactory.getConfig().getDefaultLoginPwd());
			// The caller's receiver is adapted to the RMI receiver type and wrapped in a proxy,
			// and that proxy is what the remote call delivers to.
			RmiEmbeddedObjReceiver rmiReceiver = new RmiEmbeddedObjReceiverProxy(new ECISEmbeddedObjReceiver(recipient));
			// Map the DFC identity for the source to ECIS backend credentials
			IDfLoginInfo loginInfo = acnt.getIdentity(sourceName);
			// Backend settings are computed per call, so requests for different sources can carry
			// different credentials over the same shared session.
			BackendSettings bkdSettings = ECISCredentialMapping.dfcToEcis(loginInfo);
			ecisProxy.getEmbeddedObject(objectRef, bkdSettings, rmiReceiver, m_session);
		}
		catch(MalformedURLException e)
		{
			throw new DfSearchException("COMMUNICATION_ERROR", e);
		}
		catch(AccessException e)
		{
			// AccessException is a subclass of RemoteException, so it has to be caught before the
			// broader RemoteException clause further down.
			throw new DfSearchException("COMMUNICATION_ERROR", e);
		}
		catch(NotBoundException e)
		{
			throw new DfSearchException("COMMUNICATION_ERROR", e);
		}
		catch(RmiApiException e)
		{
			throw new DfSearchException("COMMUNICATION_ERROR", e);
		}
		catch(LoginException e)
		{
			// Login and proxy failures are reported as configuration problems, not as
			// communication errors.
			throw new DfSearchException("ECIS_CONFIGURATION", e);
		}
		catch(RemoteException e)
		{
			throw new DfSearchException("COMMUNICATION_ERROR", e);
		}
		catch(DataException e)
		{
			throw new DfSearchException("COMMUNICATION_ERROR", e);
		}
		catch(ECISProxyException e)
		{
			throw new DfSearchException("ECIS_CONFIGURATION", e);
		}
		catch(RmiConfigurationException e)
		{
			// Gets its own code, separate from the other configuration cases.
			throw new DfSearchException("ECI_DFC_CONFIGURATION", e);
		}
	}

	@Override
	public void cleanup()
	{
		ECISProxy ecisProxy = ECISProxy.getECISProxy();
		try
		{
			// With no session there is nothing to log out, but the finally block still runs.
			if(m_session != null)
				ecisProxy.logout(m_session);
		}
		catch(RemoteException e)
		{
			// Logout failures are only logged at debug level, so cleanup never propagates them to
			// the caller.
			DfLogger.debug(this, "Error when logging out", null, e);
		}
		catch(RmiApiException e)
		{
			DfLogger.debug(this, "Error when logging out", null, e);
		}
		catch(MalformedURLException e)
		{
			DfLogger.debug(this, "Error when logging out", null, e);
		}
		catch(NotBoundException e)
		{
			DfLogger.debug(this, "Error when logging out", null, e);
		}
		catch(DataException e)
		{
			DfLogger.debug(this, "Error when logging out", null, e);
		}
		catch(ECISProxyException e)
		{
			DfLogger.debug(this, "Error when logging out", null, e);
		}
		finally
		{
			// Clearing the session even after a failed logout keeps a stale session from being
			// reused by the next get.
			m_session = null;
		}
	}

	private RmiSession m_session;
}
