package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSessionManagerEventListener;
import com.seldevia.fc.client.impl.connection.docbase.EndUserInfo;
import com.seldevia.fc.client.impl.docbase.DocbaseSpec;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.client.transaction.IDfTransaction;
import com.seldevia.fc.client.transaction.IDfTransactionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.IUserIdentifyingObject;

import java.io.Externalizable;
import java.util.List;

public class SessionManager implements IDfSessionManager, ISessionManager, IUserIdentifyingObject, Externalizable
{
    private final DisposableData m_data;
    private final IDfTransactionManager m_transactionManager;
    private final ISessionRegistry m_sharedSessions;
    private LoginInfoManager m_loginInfoManager;
    private EndUserInfo m_endUserInfo;
    private final List<IDfSessionManagerEventListener> m_listeners;

    private void notifyListenersOfSessionCreate(ISession session) throws DfException
    {
        // Listeners are notified in reverse order of registration.
        IDfSessionManagerEventListener[] listeners = m_listeners.toArray(new IDfSessionManagerEventListener[] {});
        // Iterates over a snapshot, so listeners changed during a callback don't affect this loop.
        for (int i = listeners.length - 1; i >= 0; i--) {
            listeners[i].onSessionCreate(session.getWeakHandle());
        }
    }

    @Override
    synchronized public IDfSession getSession(String docbaseSpecString) throws DfServiceException
    {
        if (docbaseSpecString == null)
        {
            throw new NullPointerException("docbaseSpecString");
        }
        try
        {
            ISession session;
            IDocbaseSpec docbaseSpec = new DocbaseSpec(docbaseSpecString);
            // The current transaction is part of the sharing key, so a session is shared only by
            // callers in the same transaction.
            IDfTransaction transaction = m_transactionManager.getTransaction();
            SharingKey sharingKey = new SharingKey(docbaseSpec, getClientInfo(), transaction);
            session = m_sharedSessions.getStrongHandle(sharingKey);

            if (session == null)
            {
                session = (ISession) newSession(docbaseSpecString);
                // The stored key is rebuilt from the connected session's own spec rather than the
                // requested one, so the registry entry matches the docbase the session actually
                // reached.
                sharingKey = new SharingKey(session.getDocbaseSpec(), getClientInfo(), transaction);
                m_sharedSessions.put(sharingKey, session);
                session.setShared(true);
            }
            return session;
        }
        catch (DfException e)
        {
            throw DfServiceException.convertToServiceException(e);
        }
    }

    @Override
    synchronized public void release(IDfSession session)
    {
        // Only sessions from this manager can be released; others throw IllegalArgumentException.
        if (session.getSessionManager() != this)
        {
            throw new IllegalArgumentException("Session is not owned by this session manager");
        }
        ((ISession) session).disconnect();
    }

    @Override
    public void authenticate(String docbase) throws DfServiceException
    {
        // Opens a session just to prove the credentials and releases it at once; connection errors
        // propagate.
        release(newSession(docbase));
    }

    @Override
    public boolean hasIdentity(String docbaseName)
    {
        return (getIdentity(docbaseName) != null);
    }

    @Override
    public IDfLoginInfo getIdentity(String docbaseName)
    {
        // "*" names the default identity.
        if ("*".equals(docbaseName))
            return m_loginInfoManager.getDefaultLoginInfo();
        else
            return m_loginInfoManager.getLoginInfo(new DocbaseSpec(docbaseName));
    }

    @Override
    public void setIdentity(String docbaseName, IDfLoginInfo loginInfo) throws DfServiceException
    {
        setIdentity(docbaseName, loginInfo, true);
    }

    @Override
    public void setIdentity(String docbaseName, IDfLoginInfo loginInfo, boolean manageTicket) throws DfServiceException
    {
        // An identity can be set once per docbase name; a second call throws instead of replacing
        // it.
        if (hasIdentity(docbaseName)) {
            throw DfServiceException.newDuplicateIdentityException(docbaseName, loginInfo.getUser());
        }

        if ("*".equals(docbaseName)) {
            m_loginInfoManager.setDefaultLoginInfo(loginInfo);
        } else {
            m_loginInfoManager.setLoginInfo(new DocbaseSpec(docbaseName), loginInfo);
            // Only named docbases are recorded here; the "*" default identity is not.
            m_data.addDocbaseIdentity(docbaseName, loginInfo);
        }

        IDfLoginInfo effectiveLoginInfo = m_loginInfoManager.getEffectiveLoginInfo(new DocbaseSpec(docbaseName));
        // If the caller doesn't want tickets managed, a managed effective login is destroyed right
        // after it is set.
        if (effectiveLoginInfo instanceof ManagedLoginInfo && !manageTicket) {
            ((ManagedLoginInfo) effectiveLoginInfo).destroy();
        }
    }

    @Override
    public void setIdentity(String docbaseName, IDfLoginInfo loginInfo, boolean manageTicket, EndUserInfo endUserInfo)
            throws DfServiceException
    {
        // The end-user info is stored before the identity check, so it stays set even when the
        // call below throws.
        m_endUserInfo = endUserInfo;
        setIdentity(docbaseName, loginInfo, manageTicket);
    }

    @Override
    public EndUserInfo getEndUserInfo()
    {
        return m_endUserInfo;
    }
}
