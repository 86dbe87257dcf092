package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfLocalTransaction;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

import javax.transaction.xa.XAResource;

/**
 * Handle that forwards each supported call to a session, holding a reference to it only for the
 * length of that call.
 */
public abstract class SessionHandle implements IDfSession, ISession {

    /**
     * Reference counting, listeners, resets and session-manager wiring are refused on a handle.
     * They always throw UnsupportedOperationException, whatever the argument, null included.
     */
    @Override
    public int incrementReferenceCountIfNonZero() {
        throw new UnsupportedOperationException("Operation not supported on a session handle");
    }

    @Override
    public void addListener(ISessionListener listener) {
        throw new UnsupportedOperationException("Operation not supported on a session handle");
    }

    @Override
    public void removeListener(ISessionListener listener) {
        throw new UnsupportedOperationException("Operation not supported on a session handle");
    }

    @Override
    public void resetState() {
        throw new UnsupportedOperationException("Operation not supported on a session handle");
    }

    @Override
    public void resetUser() {
        throw new UnsupportedOperationException("Operation not supported on a session handle");
    }

    @Override
    public boolean isConnected() {
        // Connection state and session id come from the original session. All other forwarding
        // methods ask the scopable session.
        ISession s = referenceOriginalSession();
        try {
            return s.isConnected();
        } finally {
            dereferenceSession(s);
        }
    }

    @Override
    public final String getSessionId() throws DfException {
        ISession s = referenceOriginalSession();
        try {
            return s.getSessionId();
        } finally {
            dereferenceSession(s);
        }
    }

    @Override
    public final IDfLoginInfo getLoginInfo() throws DfException {
        ISession s = referenceScopableSession();
        try {
            return s.getLoginInfo();
        } finally {
            dereferenceSession(s);
        }
    }

    @Override
    public final IDfLocalTransaction getTransaction() {
        ISession s = referenceScopableSession();
        try {
            return s.getTransaction();
        } finally {
            dereferenceSession(s);
        }
    }

    @Override
    public final IDfLoginInfo getRawLoginInfo() {
        ISession s = referenceScopableSession();
        try {
            return s.getRawLoginInfo();
        } finally {
            dereferenceSession(s);
        }
    }

    @Override
    public final void setLoginInfo(IDfLoginInfo loginInfo) {
        ISession s = referenceScopableSession();
        try {
            s.setLoginInfo(loginInfo);
        } finally {
            dereferenceSession(s);
        }
    }

    @Override
    public final IDocbaseSpec getDocbaseSpec() {
        ISession s = referenceScopableSession();
        try {
            return s.getDocbaseSpec();
        } finally {
            dereferenceSession(s);
        }
    }

    @Override
    public XAResource getXAResource() {
        ISession s = referenceScopableSession();
        try {
            return s.getXAResource();
        } finally {
            dereferenceSession(s);
        }
    }

    @Override
    public void setSessionManager(SessionManager sessionManager) {
        throw new UnsupportedOperationException("Operation not supported on a session handle");
    }

    @Override
    public final String getLoginUserName() throws DfException {
        ISession s = referenceScopableSession();
        try {
            return s.getLoginUserName();
        } finally {
            dereferenceSession(s);
        }
    }
}
