/*
 * Fetches an embedded object from a remote content service and hands it to a caller-supplied local
 * receiver. get() logs in with the configured default credentials and keeps that session in a
 * field. It adds per-source backend credentials when the session manager has them, then requests
 * the object, turning each checked failure into a search exception. cleanup() must be called
 * afterwards to log the stored session out, and it never throws.
 */
package com.seldevia.fc.client.search.impl.broker;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.ecis.ECISProxy;
import com.seldevia.fc.client.search.impl.ecis.ECISProxyException;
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
import xtrim.rmiapi.LocalEmbeddedObjReceiver;
import xtrim.rmiapi.LoginException;
import xtrim.rmiapi.RmiApiException;
import xtrim.rmiapi.RmiEmbeddedObjReceiver;
import xtrim.rmiapi.RmiEmbeddedObjReceiverProxy;
import xtrim.rmiapi.RmiSession;

public class ECISContentAccess {
    // Session opened by get() and closed by cleanup()
    private RmiSession m_session;
    public ECISContentAccess() {
        m_session = null;
    }
    /**
     * Each call replaces m_session, so cleanup() logs out only the session from the most recent
     * call.
     */
    public void get(String sourceName, EmbeddedObjectReference objectRef, LocalEmbeddedObjReceiver recipient, IDfSessionManager acnt) throws DfException {
        ECISProxy ecisProxy = ECISProxy.getECISProxy();
        try {
            m_session = ecisProxy.login(SearchConfigFactory.getConfig().getDefaultLoginName(), SearchConfigFactory.getConfig().getDefaultLoginPwd());
            // The caller's local receiver is wrapped in the proxy type that getEmbeddedObject
            // takes.
            RmiEmbeddedObjReceiver rmiReceiver = new RmiEmbeddedObjReceiverProxy(recipient);
            // Stays null unless the identity for sourceName has both a user and a password; an
            // identity with a user but a null password sends the request with no backend settings.
            BackendSettings bkdSettings = null;
            IDfLoginInfo loginInfo = acnt.getIdentity(sourceName);
            if (loginInfo != null && loginInfo.getUser() != null && loginInfo.getPassword() != null) {
                bkdSettings = new BackendSettings(loginInfo.getUser(), loginInfo.getPassword());
            }

            // If login succeeded but this call fails, m_session still holds the session, so
            // cleanup() can still log it out.
            ecisProxy.getEmbeddedObject(objectRef, bkdSettings, rmiReceiver, m_session);
        } catch (MalformedURLException e) {
            throw new DfSearchException("COMMUNICATION_ERROR", e);
        } catch (AccessException e) {
            throw new DfSearchException("COMMUNICATION_ERROR", e);
        } catch (NotBoundException e) {
            throw new DfSearchException("COMMUNICATION_ERROR", e);
        } catch (RmiApiException e) {
            throw new DfSearchException("COMMUNICATION_ERROR", e);
        } catch (LoginException e) {
            // Login and proxy failures map to ECIS_CONFIGURATION, while transport and data
            // failures map to COMMUNICATION_ERROR.
            throw new DfSearchException("ECIS_CONFIGURATION", e);
        } catch (RemoteException e) {
            // Java requires the AccessException catch above this one, because AccessException is a
            // subclass of RemoteException.
            throw new DfSearchException("COMMUNICATION_ERROR", e);
        } catch (DataException e) {
            throw new DfSearchException("COMMUNICATION_ERROR", e);
        } catch (ECISProxyException e) {
            throw new DfSearchException("ECIS_CONFIGURATION", e);
        }
    }
    public void cleanup() {
        ECISProxy ecisProxy = ECISProxy.getECISProxy();
        try {
            // The session stays null when get() was never called or login threw before assigning
            // it, so there is nothing to log out.
            if (m_session != null) {
                ecisProxy.logout(m_session);
            }
        } catch (RemoteException e) {
            // Every logout failure is only logged at debug level, so cleanup() never propagates an
            // exception.
            DfLogger.debug(this, "Error when logging out", null, e);
        } catch (RmiApiException e) {
            DfLogger.debug(this, "Error when logging out", null, e);
        } catch (MalformedURLException e) {
            DfLogger.debug(this, "Error when logging out", null, e);
        } catch (NotBoundException e) {
            DfLogger.debug(this, "Error when logging out", null, e);
        } catch (DataException e) {
            DfLogger.debug(this, "Error when logging out", null, e);
        } catch (ECISProxyException e) {
            DfLogger.debug(this, "Error when logging out", null, e);
        }
    }
}
