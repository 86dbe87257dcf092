package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfScopingException;
import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.ScopeBoundary;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.internal.reshousekeeper.IDisposableResource;
import com.seldevia.fc.tracing.IUserIdentifyingObject;

import java.io.Externalizable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class SessionManager implements IDfSessionManager, ISessionManager, IUserIdentifyingObject, Externalizable
{
  private static class DisposableData
    implements IDisposableResource
  {
    private final ISessionFactory m_sessionFactory;
    private ConcurrentMap<String, IDfLoginInfo> m_docbaseIdentities;
    private int m_sessionManagerId;

    DisposableData(ISessionFactory SessionFactory, int sessionManagerId) {
      this.m_sessionFactory = SessionFactory;
      this.m_sessionManagerId = sessionManagerId;

      this.m_docbaseIdentities = new ConcurrentHashMap();
    }

    /**
     * A second identity for the same docbase name replaces the first; null name or login info
     * makes ConcurrentHashMap throw NullPointerException.
     */
    void addDocbaseIdentity(String docbaseName, IDfLoginInfo loginInfo) {
      this.m_docbaseIdentities.put(docbaseName, loginInfo);
    }

    public void dispose()
    {
      // Hands over the live identity map, so identities added after construction are included when
      // connections for this manager id are orphaned.
      this.m_sessionFactory.getDocbaseConnectionManager().orphanConnections(this.m_sessionManagerId, this.m_docbaseIdentities);
    }
  }

  private class SessionUsingScopeBoundaryVisitor extends SessionScopeStackVisitor
  {
    ScopeBoundary m_boundary;

    public SessionUsingScopeBoundaryVisitor(ScopeBoundary boundary)
    {
      this.m_boundary = boundary;
    }

    public IDfScope getScope(ISession session) throws DfException {
      ScopeStack stack = ((SessionScopeManager)session.getSessionScopeManager()).getScopeStack();
      return stack.find(this.m_boundary);
    }
  }

  private class SessionPopScopeVisitor extends SessionScopeStackVisitor
  {
    Scope m_scope;

    public SessionPopScopeVisitor(IDfScope scope)
    {
      this.m_scope = ((Scope)scope);
    }

    public IDfScope getScope(ISession session)
      throws DfException
    {
      Scope currentScope = (Scope)session.getSessionScopeManager().getCurrentScope();
      // Only a scope nested below the current one is a mismatch; a scope absent from the stack
      // falls through and the current scope is popped.
      if (!(this.m_scope.isCopyOf(currentScope))) {
        ScopeStack stack = ((SessionScopeManager)session.getSessionScopeManager()).getScopeStack();
        if (stack.find(this.m_scope))
          throw DfScopingException.popScopeMismatchException(this.m_scope, currentScope);
      }

      return currentScope;
    }

    public int getScopeAction(ISession session, IDfScope scope) throws DfException
    {
      // Same action code for every session and scope.
      return -1;
    }
  }
}
