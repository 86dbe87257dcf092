package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Every IDfSession method here is final and follows one pattern: take a session from
 * referenceScopableSession, delegate, and hand it back with dereferenceSession. Subclasses supply
 * those two methods but cannot bypass the pairing.
 */
public abstract class SessionHandle implements IDfSession, ISession {
    @Override
    public final String getDocbaseId() throws DfException {
        // The reference is taken once per call and held only while the delegate runs, so a later
        // call may reference the session again.
        ISession session = referenceScopableSession();
        try {
            return session.getDocbaseId();
        } finally {
            // This runs in finally so the reference is released even when the delegate throws
            // DfException or a runtime exception. Moving it after the return would leave it held
            // on every failure.
            dereferenceSession(session);
        }
    }

    @Override
    public final String getDocbaseName() {
        ISession session = referenceScopableSession();
        try {
            return session.getDocbaseName();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final String getDocbaseOwnerName() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getDocbaseOwnerName();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final String getServerVersion() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getServerVersion();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final String getDBMSName() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getDBMSName();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final String getSecurityMode() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getSecurityMode();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final boolean isACLDocbase() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.isACLDocbase();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final int getDefaultACL() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getDefaultACL();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final IDfClient getClient() {
        ISession session = referenceScopableSession();
        try {
            // The returned client outlives the reference, because the caller uses it after
            // dereferenceSession has already run.
            return session.getClient();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final IDfSessionManager getSessionManager() {
        ISession session = referenceScopableSession();
        try {
            return session.getSessionManager();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final IDfTypedObject getClientConfig() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getClientConfig();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final IDfTypedObject getSessionConfig() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getSessionConfig();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final IDfTypedObject getConnectionConfig() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getConnectionConfig();
        } finally {
            dereferenceSession(session);
        }
    }
}
