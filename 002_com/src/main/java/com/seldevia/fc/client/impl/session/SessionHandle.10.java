package com.seldevia.fc.client.impl.session;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Each delegating method takes a session reference, calls the same method on it and releases the
 * reference in finally, so an exception never leaves the reference held.
 */
public abstract class SessionHandle
  implements IDfSession, ISession {

    @Override
    public final boolean isRestricted()
    {
        // The reference is taken outside the try: if obtaining it throws, there is nothing to
        // release.
        ISession session = referenceScopableSession();
        boolean restricted;
        try
        {
            restricted = session.isRestricted();
        }
        finally
        {
            // Releasing in finally pairs each reference with exactly one release, whether the call
            // returns or throws.
            dereferenceSession(session);
        }
        return restricted;
    }

    @Override
    public final boolean isDeadlockVictim()
    {
        ISession session = referenceScopableSession();
        boolean deadlockVictim;
        try
        {
            deadlockVictim = session.isDeadlockVictim();
        }
        finally
        {
            dereferenceSession(session);
        }
        return deadlockVictim;
    }

    @Override
    public final ITypedDataIterator query(String query, boolean readOnly, boolean acquireReadQueryLock)
        throws DfException
    {
        ISession session = referenceScopableSession();
        ITypedDataIterator iterator;
        try
        {
            iterator = session.query(query, readOnly, acquireReadQueryLock);
        }
        finally
        {
            // The reference is released before the iterator is returned, so the caller walks the
            // results without this handle still holding it.
            dereferenceSession(session);
        }
        return iterator;
    }

    @Override
    public final ITypedDataIterator query(String query, boolean readOnly, boolean acquireReadQueryLock, int flushBatch,
            int batchHint)
        throws DfException
    {
        ISession session = referenceScopableSession();
        ITypedDataIterator iterator;
        try
        {
            iterator = session.query(query, readOnly, acquireReadQueryLock, flushBatch, batchHint);
        }
        finally
        {
            dereferenceSession(session);
        }
        return iterator;
    }

    @Override
    public final DocbaseApi getDocbaseApi()
    {
        ISession session = referenceScopableSession();
        DocbaseApi docbaseApi;
        try
        {
            docbaseApi = session.getDocbaseApi();
        }
        finally
        {
            dereferenceSession(session);
        }
        return docbaseApi;
    }

    @Override
    public final IDocbaseConnection getDocbaseConnection()
    {
        ISession session = referenceScopableSession();
        IDocbaseConnection docbaseConnection;
        try
        {
            docbaseConnection = session.getDocbaseConnection();
        }
        finally
        {
            dereferenceSession(session);
        }
        return docbaseConnection;
    }

    @Override
    public final ISession newStrongHandle()
    {
        ISession session = referenceScopableSession();
        ISession strongHandle;
        try
        {
            strongHandle = session.newStrongHandle();
        }
        finally
        {
            dereferenceSession(session);
        }
        return strongHandle;
    }

    @Override
    public final ISession getWeakHandle()
    {
        ISession session = referenceScopableSession();
        ISession weakHandle;
        try
        {
            weakHandle = session.getWeakHandle();
        }
        finally
        {
            dereferenceSession(session);
        }
        return weakHandle;
    }

    /**
     * Unlike its siblings this method is not final, so subclasses may change how the dynamic
     * handle is obtained.
     */
    @Override
    public ISession getDynamicHandle()
    {
        ISession session = referenceScopableSession();
        ISession dynamicHandle;
        try
        {
            dynamicHandle = session.getDynamicHandle();
        }
        finally
        {
            dereferenceSession(session);
        }
        return dynamicHandle;
    }

    @Override
    public final ISession getRelatedSession(String docbaseSpecString)
        throws DfException
    {
        // Passes createIfNecessary as true.
        return getRelatedSession(docbaseSpecString, true);
    }

    @Override
    public final ISession getRelatedSession(String docbaseSpecString, boolean createIfNecessary)
        throws DfException
    {
        ISession session = referenceScopableSession();
        ISession relatedSession;
        try
        {
            relatedSession = session.getRelatedSession(docbaseSpecString, createIfNecessary);
        }
        finally
        {
            dereferenceSession(session);
        }
        return relatedSession;
    }

    @Override
    public final ISession getRelatedSession(IDfId objectId) throws DfException {
        // Passes createIfNecessary as true, as the string form does.
        return getRelatedSession(objectId, true);
    }

}
