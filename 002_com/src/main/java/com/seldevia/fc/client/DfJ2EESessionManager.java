/*
 * Adapts a repository client to an EJB container, opening a new session per call under either an
 * identity registered for that repository or the container's caller principal. Transaction control
 * and rollback-only state are handed to the EJBContext and its UserTransaction. Identities live in
 * a synchronized map keyed by repository name, which newSession and authenticate read. The locale
 * is held here until getConfig creates a config, after which the config's locale is the one
 * sessions get. Every public method wraps its body in tracer entry and exit calls, saving any
 * throwable for the exit trace before rethrowing it unchanged.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.client.impl.session.SessionManagerConfig;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.security.Principal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBContext;
import javax.transaction.SystemException;

/**
 * Client control, principal-name setting and statistics are refused with
 * UnsupportedOperationException; every other method either works on the identity map or forwards
 * to the client or the EJBContext.
 */
public class DfJ2EESessionManager
  implements IDfSessionManager
{
  private IDfClient               m_client;
  private EJBContext              m_ejbContext;
  /**
   * Locale kept while no config exists; once m_config is created, getLocale reads the config
   * instead, though setLocale still writes both.
   */
  private String                  m_localeName;
  /**
   * Null until getConfig first runs; setLocale and getLocale test it to decide whether the config
   * or m_localeName is the source of the locale.
   */
  private SessionManagerConfig    m_config;
  /**
   * Maps repository name to IDfLoginInfo, wrapped as synchronized so single gets and puts from
   * concurrent callers see a consistent map; an entry here takes priority over the caller
   * principal in newSession.
   */
  private Map                     m_knownIdentities;
  /**
   * Held only for setListener, which hands back the value it replaces.
   */
  private IDfSessionManagerEventListener m_listener;
  /**
   * Cached Class used for tracing where getClass() is not available, as in the static converters
   * and the constructor's entry trace; filled on first use through classForName.
   */
  static Class dfJ2EESessionManagerClass;

  /**
   * Client and context are stored without null checks, so a null context fails only later, in
   * getPrincipalName or the transaction methods; the identity map is created first, so it exists
   * before anything else is set.
   */
  DfJ2EESessionManager(IDfClient client, EJBContext ejbContext)
  {
    this.m_knownIdentities = Collections.synchronizedMap(new HashMap());

    // thrown stays null on normal return; the catch below stores any throwable so the finally
    // block's exit trace can report it, then rethrows it by casting to Error or RuntimeException,
    // the same shape every method here uses.
    Throwable thrown = null;
    try {
      // Entry is traced only when both the global flag and the tracer's own check are on.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] { new Parameter(client, "client", "IDfClient"), new Parameter(ejbContext, "ejbContext", "EJBContext") }, dfJ2EESessionManagerClass == null ? (dfJ2EESessionManagerClass = classForName("com.seldevia.fc.client.DfJ2EESessionManager")) : dfJ2EESessionManagerClass, this, null);
      this.m_client = client;
      this.m_ejbContext = ejbContext; } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown); }
  }

  public void setPrincipalName(String name)
  {
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setPrincipalName", 1, new Parameter[] { new Parameter(name, "name", "String") }, getClass(), this, "void");
      // The principal always comes from the container, so setting it is refused; the exception
      // passes through the trace wrapper unchanged.
      throw new UnsupportedOperationException("You can't set the principal name for J2EE session managers"); } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setPrincipalName", 1, getClass(), this, thrown); }
  }

  public String getPrincipalName()
  {
    String result = null;     Throwable thrown = null;     try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getPrincipalName", 1, new Parameter[0], getClass(), this, "String");
      // Asked of the container on every call and never stored in this object, so each caller sees
      // its own principal.
      Principal id = this.m_ejbContext.getCallerPrincipal();
      // A container that returns no principal yields null, which newSession reads as having no
      // identity to log in with.
      result = id != null ? id.getName() : null;
      return result; } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getPrincipalName", 1, getClass(), this, thrown, result);  }
  }

  public void setLocale(String localeName)
  {
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setLocale", 1, new Parameter[] { new Parameter(localeName, "localeName", "String") }, getClass(), this, "void");
      // Stored even when a config exists, and also forwarded to the config because getLocale
      // prefers the config's value; a DfException from the config surfaces as a runtime exception
      // through setConfigLocale.
      this.m_localeName = localeName;
      if (this.m_config != null) setConfigLocale(localeName); } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setLocale", 1, getClass(), this, thrown);  }
  }

  public String getLocale()
  {
    String result = null;     Throwable thrown = null;     try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getLocale", 1, new Parameter[0], getClass(), this, "String");
      // Once a config exists it wins: after setLocale("fr") and then getConfig both hold "fr", but
      // a locale later set directly on the config is returned even though m_localeName still says
      // "fr".
      result = this.m_config != null ? this.m_config.getLocale() : this.m_localeName;
      return result; } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getLocale", 1, getClass(), this, thrown, result);  }
  }

  public void setIdentity(String repository, IDfLoginInfo identity)
    throws DfServiceException
  {
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setIdentity", 1, new Parameter[] { new Parameter(repository, "docbase", "String"), new Parameter(identity, "identity", "IDfLoginInfo") }, getClass(), this, "void");
      // A registered identity is never replaced; the caller has to clearIdentity first. A stored
      // null counts as absent, so putting null, or putting over a null, succeeds and leaves
      // hasIdentity false.
      if (this.m_knownIdentities.get(repository) != null) {
        throw new DfServiceException("Identity already defined for docbase");
      }
      this.m_knownIdentities.put(repository, identity); } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); if ((throwable instanceof RuntimeException)) throw ((RuntimeException)throwable); throw ((DfServiceException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setIdentity", 1, getClass(), this, thrown); } 
  }

  public IDfLoginInfo getIdentity(String repository)
  {
    IDfLoginInfo result = null;     Throwable thrown = null;     try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getIdentity", 1, new Parameter[] { new Parameter(repository, "docbase", "String") }, getClass(), this, "IDfLoginInfo");
      // Null both when nothing was registered and when null was registered; setIdentity is the
      // only writer, so every entry is an IDfLoginInfo.
      result = (IDfLoginInfo)this.m_knownIdentities.get(repository);
      return result; } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getIdentity", 1, getClass(), this, thrown, result);  }
  }

  public boolean hasIdentity(String repository)
  {
    // The initial true is always overwritten before a normal return; it only reaches the exit
    // trace if getIdentity throws.
    boolean result = true;     Throwable thrown = null;     try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("hasIdentity", 1, new Parameter[] { new Parameter(repository, "docbase", "String") }, getClass(), this, "boolean");
      // Goes through getIdentity, so a repository registered with a null identity reports false.
      result = getIdentity(repository) != null;
      return result; } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())){
          DfTracer.traceMethodExit("hasIdentity", 1, getClass(), this, thrown, result);
        }
      }
  }

  public void clearIdentity(String repository) { Throwable thrown = null;     try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("clearIdentity", 1, new Parameter[] { new Parameter(repository, "docbase", "String") }, getClass(), this, "void");
      // Removing a repository that has no entry changes nothing; afterwards newSession falls back
      // to the caller principal for it.
      this.m_knownIdentities.remove(repository); } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("clearIdentity", 1, getClass(), this, thrown);  }
  }

  public void clearIdentities() { Throwable thrown = null;     try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("clearIdentities", 1, new Parameter[0], getClass(), this, "void");
      // Drops every registered identity, so each later session uses the caller principal.
      this.m_knownIdentities.clear(); } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("clearIdentities", 1, getClass(), this, thrown);  }
  }

  public void authenticate(String repository)
    throws DfServiceException, DfIdentityException, DfAuthenticationException, DfPrincipalException
  {
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("authenticate", 1, new Parameter[] { new Parameter(repository, "docbaseName", "String") }, getClass(), this, "void");
      // With a registered identity the client checks the credentials directly; without one a full
      // session is opened and released at once, which exercises principal login, locale setting
      // and disconnect in a single step.
      IDfLoginInfo identity = getIdentity(repository);
      if (identity != null)
        try {
          this.m_client.authenticate(repository, identity);
        } catch (DfException ex) {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.exceptionInfo(1, getClass(), this, ex, "authenticate");
          // Any client failure for a registered identity is reported as DfPrincipalException,
          // whatever its original kind.
          throw new DfPrincipalException(ex);
        }
      else
        release(newSession(repository)); } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); if ((throwable instanceof RuntimeException)) throw ((RuntimeException)throwable); if ((throwable instanceof DfServiceException)) throw ((DfServiceException)throwable); if ((throwable instanceof DfIdentityException)) throw ((DfIdentityException)throwable); if ((throwable instanceof DfAuthenticationException)) throw ((DfAuthenticationException)throwable); throw ((DfPrincipalException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("authenticate", 1, getClass(), this, thrown); } 
  }

  public IDfSession getSession(String repository)
    throws DfServiceException
  {
    IDfSession result = null;     Throwable thrown = null;     try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getSession", 1, new Parameter[] { new Parameter(repository, "docbaseName", "String") }, getClass(), this, "IDfSession");
      // Delegates to newSession, so each call opens a fresh session and nothing is reused.
      result = newSession(repository);
      return result; } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); if ((throwable instanceof RuntimeException)) throw ((RuntimeException)throwable); throw ((DfServiceException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getSession", 1, getClass(), this, thrown, result);  }
  }

  public IDfSession newSession(String repository)
    throws DfServiceException, DfIdentityException, DfAuthenticationException, DfPrincipalException
  {
    IDfSession result = null;     Throwable thrown = null;     try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("newSession", 1, new Parameter[] { new Parameter(repository, "docbaseName", "String") }, getClass(), this, "IDfSession");
      try
      {
        // Checked before the container principal, so a registered identity overrides it.
        IDfLoginInfo identity = (IDfLoginInfo)this.m_knownIdentities.get(repository);
        if (identity == null) {
          // With neither a registered identity nor a caller principal there is no one to log in
          // as, so DfIdentityException is raised before the client is contacted.
          if (getPrincipalName() == null) {
            throw new DfIdentityException(repository);
          }
          // Builds a principal-mode login carrying only the caller's name; the name is fetched
          // again from the container rather than reused from the check above.
          identity = new DfLoginInfo();
          identity.setUser(getPrincipalName());
          identity.setPrincipalMode(true);
        }

        // The session is opened before the locale is applied, so a locale failure must hand it
        // back.
        IDfSession session = this.m_client.newSession(repository, identity);
        // Read through getLocale, so a config's locale overrides m_localeName; null leaves the
        // session with whatever locale the client gave it.
        String localeName = getLocale();
        if (localeName != null) {
          try {
            // Sets the session locale on the server session just opened, once per session.
            session.apiSet("set", "sessionconfig,session_locale", localeName);
          } catch (DfException localeEx) {
            // The session is handed back before the locale failure is reported.
            try {
              release(session);
            } catch (RuntimeException releaseEx) {
              // A release failure is only traced and then dropped, so the locale exception, not
              // the release one, is what the caller sees.
              if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.exceptionInfo(1, getClass(), this, releaseEx, "newSession");
            }
            throw localeEx;
          }
        }

        result = session;
        return result;
      } catch (DfException ex) {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.exceptionInfo(1, getClass(), this, ex, "newSession");
        // DfExceptions raised in this block, including the rethrown locale failure, leave through
        // convertToDfServiceException.
        throw convertToDfServiceException(ex); } } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); if ((throwable instanceof RuntimeException)) throw ((RuntimeException)throwable); if ((throwable instanceof DfServiceException)) throw ((DfServiceException)throwable); if ((throwable instanceof DfIdentityException)) throw ((DfIdentityException)throwable); if ((throwable instanceof DfAuthenticationException)) throw ((DfAuthenticationException)throwable); throw ((DfPrincipalException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("newSession", 1, getClass(), this, thrown, result); } 
  }

  public void release(IDfSession session)
  {
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("release", 1, new Parameter[] { new Parameter(session, "session", "IDfSession") }, getClass(), this, "void");
      // Casts to DfSession, so a session not made by this manager's client fails with
      // ClassCastException; sessions are disconnected rather than pooled, and a disconnect
      // DfException becomes a DfServiceCriticalException.
      try {
        ((DfSession)session).disconnect(false);
      } catch (DfException ex) {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.exceptionInfo(1, getClass(), this, ex, "release");
        throw convertToDfServiceCriticalException(ex); } } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("release", 1, getClass(), this, thrown);  }
  }

  public void beginTransaction() throws DfServiceException
  {
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("beginTransaction", 1, new Parameter[0], getClass(), this, "void");
      try {
        // Uses the bean's UserTransaction; any Exception, including the IllegalStateException
        // EJBContext raises when the bean may not use one, is turned into DfServiceException.
        this.m_ejbContext.getUserTransaction().begin();
      } catch (Exception ex) {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.exceptionInfo(1, getClass(), this, ex, "beginTransaction");
        throw convertToDfServiceException(ex); } } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); if ((throwable instanceof RuntimeException)) throw ((RuntimeException)throwable); throw ((DfServiceException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("beginTransaction", 1, getClass(), this, thrown); } 
  }

  public void commitTransaction()
    throws DfServiceException
  {
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("commitTransaction", 1, new Parameter[0], getClass(), this, "void");
      try {
        // RollbackException and heuristic outcomes from commit are all flattened into
        // DfServiceException carrying their message, or the class name when there is none.
        this.m_ejbContext.getUserTransaction().commit();
      } catch (Exception ex) {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.exceptionInfo(1, getClass(), this, ex, "commitTransaction");
        throw convertToDfServiceException(ex); } } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); if ((throwable instanceof RuntimeException)) throw ((RuntimeException)throwable); throw ((DfServiceException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("commitTransaction", 1, getClass(), this, thrown); } 
  }

  public void abortTransaction() throws DfServiceException
  {
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("abortTransaction", 1, new Parameter[0], getClass(), this, "void");
      try {
        // Rolls back at once through the UserTransaction, unlike setTransactionRollbackOnly, which
        // only marks the context's transaction.
        this.m_ejbContext.getUserTransaction().rollback();
      } catch (Exception ex) {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.exceptionInfo(1, getClass(), this, ex, "abortTransaction");
        throw convertToDfServiceException(ex); } } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); if ((throwable instanceof RuntimeException)) throw ((RuntimeException)throwable); throw ((DfServiceException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("abortTransaction", 1, getClass(), this, thrown); } 
  }

  public boolean isTransactionActive()
  {
    boolean result = true;     Throwable thrown = null;     try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("isTransactionActive", 1, new Parameter[0], getClass(), this, "boolean");
      // Every status other than no-transaction counts as active, so marked-rollback, preparing,
      // committing and rolling-back states all return true.
      try {
        // 6 is javax.transaction.Status.STATUS_NO_TRANSACTION
        result = this.m_ejbContext.getUserTransaction().getStatus() != 6;
        return result;
      } catch (SystemException ex) {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.exceptionInfo(1, getClass(), this, ex, "isTransactionActive");
        // A SystemException from getStatus is reported as critical, the same class release uses,
        // rather than as a plain service exception.
        throw convertToDfServiceCriticalException(ex); } } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())){
          DfTracer.traceMethodExit("isTransactionActive", 1, getClass(), this, thrown, result);
        }
      }
  }

  public void setTransactionRollbackOnly() {
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setTransactionRollbackOnly", 1, new Parameter[0], getClass(), this, "void");
      // Sets the EJBContext's flag, not one on the UserTransaction used by the begin, commit and
      // abort methods; an IllegalStateException from the context passes through as is.
      this.m_ejbContext.setRollbackOnly(); } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setTransactionRollbackOnly", 1, getClass(), this, thrown);  }
  }

  public boolean getTransactionRollbackOnly()
  {
    boolean result = true;     Throwable thrown = null;     try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getTransactionRollbackOnly", 1, new Parameter[0], getClass(), this, "boolean");
      // Reads the same EJBContext flag that setTransactionRollbackOnly sets.
      result = this.m_ejbContext.getRollbackOnly();
      return result; } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())){
          DfTracer.traceMethodExit("getTransactionRollbackOnly", 1, getClass(), this, thrown, result);
        }
      }
  }

  public void beginClientControl()
  {
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("beginClientControl", 1, new Parameter[0], getClass(), this, "void");
      // Refused whatever the manager's state; endClientControl throws the same exception.
      throw new UnsupportedOperationException("Client control is not supported with J2EE session managers"); } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("beginClientControl", 1, getClass(), this, thrown);  }
  }

  public void endClientControl()
    throws DfServiceException
  {
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("endClientControl", 1, new Parameter[0], getClass(), this, "void");
      throw new UnsupportedOperationException("Client control is not supported with J2EE session managers"); } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("endClientControl", 1, getClass(), this, thrown);  }
  }

  public IDfSessionManagerStatistics getStatistics()
  {
    Object result = null;     Throwable thrown = null;     try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getStatistics", 1, new Parameter[0], getClass(), this, "IDfSessionManagerStatistics");
      throw new UnsupportedOperationException("Not implemented yet"); } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getStatistics", 1, getClass(), this, thrown, result);  }
  }

  public IDfSessionManagerEventListener setListener(IDfSessionManagerEventListener listener)
  {
    IDfSessionManagerEventListener result = null;     Throwable thrown = null;     try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setListener", 1, new Parameter[] { new Parameter(listener, "listener", "IDfSessionManagerEventListener") }, getClass(), this, "IDfSessionManagerEventListener");
      // Returns the listener being replaced, null on the first call; passing null clears the
      // field.
      IDfSessionManagerEventListener previous = this.m_listener;
      this.m_listener = listener;
      result = previous;
      return result; } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setListener", 1, getClass(), this, thrown, result);  }
  }

  /**
   * Static, so its traces use the cached class and a null instance. An exception that already is a
   * DfServiceException is returned as is; otherwise only its message text is carried over, e.g. an
   * IllegalStateException with no message becomes a DfServiceException whose message is
   * "java.lang.IllegalStateException".
   */
  private static DfServiceException convertToDfServiceException(Exception e) {
    DfServiceException result = null;     Throwable thrown = null;     try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("convertToDfServiceException", 10, new Parameter[] { new Parameter(e, "e", "Exception") }, dfJ2EESessionManagerClass == null ? (dfJ2EESessionManagerClass = classForName("com.seldevia.fc.client.DfJ2EESessionManager")) : dfJ2EESessionManagerClass, null, "DfServiceException");
      DfServiceException dfex;
      if ((e instanceof DfServiceException)) {
        dfex = (DfServiceException)e;
      } else {
        String msg = e.getMessage();
        if (msg == null) {
          msg = e.getClass().getName();
        }
        dfex = new DfServiceException(msg);
      }

      result = dfex;
      return result; } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())){
          DfTracer.traceMethodExit("convertToDfServiceException", 10, dfJ2EESessionManagerClass == null ? (dfJ2EESessionManagerClass = classForName("com.seldevia.fc.client.DfJ2EESessionManager")) : dfJ2EESessionManagerClass, null, thrown, result);
        }
      }
  }

  /**
   * Same rule as convertToDfServiceException for the critical type: an existing
   * DfServiceCriticalException is reused, any other exception yields a new one from its message
   * or, when that is null, its class name.
   */
  private static DfServiceCriticalException convertToDfServiceCriticalException(Exception e) {
    DfServiceCriticalException result = null;     Throwable thrown = null;     try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("convertToDfServiceCriticalException", 10, new Parameter[] { new Parameter(e, "e", "Exception") }, dfJ2EESessionManagerClass == null ? (dfJ2EESessionManagerClass = classForName("com.seldevia.fc.client.DfJ2EESessionManager")) : dfJ2EESessionManagerClass, null, "DfServiceCriticalException");
      DfServiceCriticalException dfex;
      if ((e instanceof DfServiceCriticalException)) {
        dfex = (DfServiceCriticalException)e;
      } else {
        String msg = e.getMessage();
        if (msg == null) {
          msg = e.getClass().getName();
        }
        dfex = new DfServiceCriticalException(msg);
      }

      result = dfex;
      return result; } catch (Throwable throwable) { thrown = throwable; if ((throwable instanceof Error)) throw ((Error)throwable); throw ((RuntimeException)throwable); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())){
          DfTracer.traceMethodExit("convertToDfServiceCriticalException", 10, dfJ2EESessionManagerClass == null ? (dfJ2EESessionManagerClass = classForName("com.seldevia.fc.client.DfJ2EESessionManager")) : dfJ2EESessionManagerClass, null, thrown, result);
        }
      }
  }

  /**
   * A missing class becomes NoClassDefFoundError, an Error, which the trace wrappers rethrow
   * unchanged.
   */
  static Class classForName(String className) { try {
      return Class.forName(className);
    } catch (ClassNotFoundException cnf) {
      throw new NoClassDefFoundError(cnf.getMessage());
    }
  }

  /**
   * Made on first use from the preferences and this manager's locale; a locale set on it is the
   * manager's locale from then on.
   */
  public synchronized IDfSessionManagerConfig getConfig()
  {
    // The lock covers this check-and-create, so concurrent first calls build a single config.
    if (this.m_config == null) {
      this.m_config = new SessionManagerConfig();
      // Carries a locale set before the config existed into the new config.
      if (this.m_localeName != null) setConfigLocale(this.m_localeName);
    }
    return this.m_config;
  }

  private void setConfigLocale(String localeName)
  {
    try {
      // Called by setLocale and getConfig, each only after m_config is known to be non-null.
      this.m_config.setLocale(localeName);
    } catch (DfException e) {
      // Converted to a runtime exception so setLocale and getConfig, which declare no checked
      // exceptions, can still report the failure.
      throw DfRuntimeException.convertToRuntimeException(e);
    }
  }

  /**
   * Sessions of a J2EE session manager are never pooled, so none is kept to flush.
   */
  public void flushSessions()
  {
  }
}
