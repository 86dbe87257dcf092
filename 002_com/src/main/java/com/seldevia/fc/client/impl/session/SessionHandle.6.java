package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfAuditTrailManager;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfEventManager;
import com.seldevia.fc.client.IDfLocalModuleRegistry;
import com.seldevia.fc.client.IDfObjectPathsMap;
import com.seldevia.fc.client.IDfRelationType;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.docbase.DocbaseSpec;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfPair;
import java.util.List;

/**
 * Each delegating method takes a reference to the scopable session, calls it, and releases the
 * reference in a finally block so it is returned even when the call throws.
 */
public abstract class SessionHandle
    implements IDfSession, ISession
{

    @Override
    public final IDfRelationType getRelationType(String relationName)
        throws DfException
    {
        ISession session = referenceScopableSession();

        IDfRelationType result;
        try {
        	result = session.getRelationType(relationName);
        } finally {
        	dereferenceSession(session);
        }
        return result;

    }

    @Override
    public final String resolveAlias(IDfId sysObject, String scopeAlias)
        throws DfException
    {
        ISession session = referenceScopableSession();

        String result;
        try
        {
            result = session.resolveAlias(sysObject, scopeAlias);
        } finally {
            dereferenceSession(session);
        }
        return result;
    }

    @Override
    public final String getAliasSet()
        throws DfException
    {
        ISession session = referenceScopableSession();

        String result;
        try
        {
            result = session.getAliasSet();
        } finally {
            dereferenceSession(session);
        }
        return result;
    }

    @Override
    public final void setAliasSet(String name)
        throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            session.setAliasSet(name);
        } finally {
            dereferenceSession(session);
        }
        return;
    }

    @Override
    public final IDfLocalModuleRegistry getModuleRegistry()
        throws DfException
    {
        ISession session = referenceScopableSession();

        IDfLocalModuleRegistry result;
        try
        {
            result = session.getModuleRegistry();
        } finally {
            dereferenceSession(session);
        }
        return result;
    }

    @Override
    public final IDfEnumeration getObjectPaths(IDfId objectId)
        throws DfException
    {
        
        ISession session = referenceScopableSession();
        IDfEnumeration result;
        try
        {
            result = session.getObjectPaths(objectId);
        } finally {
            dereferenceSession(session);
        }
        return result;
    }

    @Override
    public final IDfObjectPathsMap getObjectPaths(IDfList objectIdsList)
        throws DfException
    {
        
        ISession session = referenceScopableSession();
        IDfObjectPathsMap result;
        try
        {
            result = session.getObjectPaths(objectIdsList);
        } finally {
            dereferenceSession(session);
        }
        return result;
    }

    @Override
    public final IDfAuditTrailManager getAuditTrailManager()
        throws DfException
    {
        ISession session = referenceScopableSession();
        IDfAuditTrailManager result;
        try {
            result =  session.getAuditTrailManager();
        } finally {
            dereferenceSession(session);
        }
        return result;
    }

    @Override
    public final IDfEventManager getEventManager()
        throws DfException
    {
        ISession session = referenceScopableSession();
        IDfEventManager result;
        try
        {
            result =  session.getEventManager();
        } finally {
            dereferenceSession(session);
        }
        return result;
    }

    @Override
    public List<IDfPair<IDfId, String>> parseBatchedIds(String events)
    {
        ISession session = referenceScopableSession();

        List<IDfPair<IDfId, String>> result;
        try
        {
            result = session.parseBatchedIds(events);
        } finally {
            dereferenceSession(session);
        }
        return result;
    }

    @Override
    public final String getDocbaseScope()
    {
        ISession session = referenceScopableSession();
        String docbaseName;
        try
        {
            // The scope is reported as a docbase name, not echoed from the spec string given to
            // setDocbaseScope.
            docbaseName = session.getDocbaseName();
        } finally {
            dereferenceSession(session);
        }
        return docbaseName;
    }

    @Override
    public synchronized String setDocbaseScope(String docbaseSpecString)
        throws DfException
    {
        // Read before any change, so the caller gets the scope in force before this call and can
        // pass it back later to restore it.
        String previousDocbaseScope = getDocbaseScope();
        // A null or empty spec changes nothing and only reports the current scope.
        if(docbaseSpecString != null && docbaseSpecString.length() != 0)
        {
            IDocbaseSpec docbaseSpec = new DocbaseSpec(docbaseSpecString);
            // Drop an alternate session whose docbase differs from the new spec. The else binds to
            // the inner if, so with a transaction open this throws instead of dropping it.
            if(m_alternateSession != null && !m_alternateSession.getDocbaseSpec().matches(docbaseSpec))
                if(isTransactionActive())
                    throw new IllegalStateException("Docbase scope can't be changed while a transaction is active");
                else
                    m_alternateSession = null;
            // A spec that differs from this handle's own docbase needs a related session. When it
            // matches, any alternate still set also matches it.
            if(!getDocbaseSpec().matches(docbaseSpec))
            {
                // A transaction blocks the switch even when the alternate already matched the
                // spec.
                if(isTransactionActive())
                    throw new IllegalStateException("Docbase scope can't be changed while a transaction is active");
                m_alternateSession = (WeakSessionHandle)getRelatedSession(docbaseSpecString);
            }
        }
        return previousDocbaseScope;
    }

    
    /**
     * Null means no alternate. This class writes it only in setDocbaseScope, under this object's
     * lock.
     */
    WeakSessionHandle m_alternateSession;
}
