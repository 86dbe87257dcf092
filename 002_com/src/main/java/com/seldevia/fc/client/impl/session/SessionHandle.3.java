package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

// Handle that forwards session calls to a referenced session and releases the reference
// after each call.
public abstract class SessionHandle implements IDfSession, ISession {

    /**
     * Final, so subclasses cannot bypass the reference/release pairing. The lifecycle methods
     * below stay overridable.
     */
    @Override
    public final IDfTypedObject getDocbaseConfig() throws DfException {
        // The reference is taken before the try, so if taking it throws there is nothing to
        // release. Once taken, finally releases it even when the forwarded call throws.
        ISession session = referenceScopableSession();
        try {
            return session.getDocbaseConfig();
        } finally {
            // Every path must dereference exactly once, or the referenced session is never
            // released.
            dereferenceSession(session);
        }
    }

    @Override
    public final IDfTypedObject getServerConfig() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getServerConfig();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final IDfTypedObject getDocbrokerMap() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getDocbrokerMap();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final IDfTypedObject getServerMap(String docbaseName) throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getServerMap(docbaseName);
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public void disconnect() {
        // Connection lifecycle and reuse counts go to the original session, not the scopable one,
        // so they act on the underlying session itself.
        ISession session = referenceOriginalSession();
        try {
            // Disconnecting a handle only drops one reference count on the original session. The
            // dereference below separately releases the reference taken for this call, so both
            // happen.
            session.decrementReferenceCount();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public void releaseConnection() {
        ISession session = referenceOriginalSession();
        try {
            session.releaseConnection();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public boolean reAcquireConnection() {
        ISession session = referenceOriginalSession();
        try {
            return (session.reAcquireConnection());
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public int getReuseCount() {
        ISession session = referenceOriginalSession();
        try {
            return (session.getReuseCount());
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public void incrementReuseCount() {
        ISession session = referenceOriginalSession();
        try {
            session.incrementReuseCount();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final void authenticate(IDfLoginInfo loginInfo) throws DfException {
        // Authentication and transaction calls use the scopable session, like the config getters.
        ISession session = referenceScopableSession();
        try {
            session.authenticate(loginInfo);
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final void abortTrans() throws DfException {
        ISession session = referenceScopableSession();
        try {
            session.abortTrans();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final void abortTransForDeadlockRetry() throws DfException {
        ISession session = referenceScopableSession();
        try {
            session.abortTransForDeadlockRetry();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final void abortTransWithoutException() {
        ISession session = referenceScopableSession();
        try {
            session.abortTransWithoutException();
        } finally {
            dereferenceSession(session);
        }
    }

    @Override
    public final void beginTrans() throws DfException {
        ISession session = referenceScopableSession();
        try {
            session.beginTrans();
        } finally {
            dereferenceSession(session);
        }
    }
}
