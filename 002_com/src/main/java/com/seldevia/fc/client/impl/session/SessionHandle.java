/*
 * Presents a repository session to callers as a handle that holds no session state of its own:
 * almost every IDfSession and ISession call takes a reference to a real session, forwards the
 * call, and gives the reference back in a finally block. Two routes exist:
 * referenceOriginalSession always reaches the session supplied by the subclass's referenceSession,
 * while referenceScopableSession goes to the alternate handle stored by setDocbaseScope whenever
 * one is set. Calls that would change reference counts, listeners or session state are refused
 * with UnsupportedOperationException. Many forwarding methods also report entry, return and
 * failure to TracingAspect, using join point descriptors that the static initializer builds
 * through ajc$preClinit.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.tracing.IUserTracingInfo;

import com.seldevia.fc.client.DfDborNotFoundException;
import com.seldevia.fc.client.DfServiceNotFoundException;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfGetObjectOptions;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.client.IDfWorkflowBuilder;
import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.connection.docbase.RawMultiPusher;
import com.seldevia.fc.client.impl.connection.docbase.RawPuller;
import com.seldevia.fc.client.impl.connection.docbase.RawPusher;

import com.seldevia.fc.client.IDfLocalTransaction;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

import javax.transaction.xa.XAResource;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfGroup;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import org.aspectj.runtime.internal.Conversions;
import com.seldevia.fc.client.IDfAuditTrailManager;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfEventManager;
import com.seldevia.fc.client.IDfLocalModuleRegistry;
import com.seldevia.fc.client.IDfObjectPathsMap;
import com.seldevia.fc.client.IDfRelationType;
import com.seldevia.fc.client.impl.docbase.DocbaseSpec;
import com.seldevia.fc.common.IDfPair;
import java.util.List;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.aspectj.lang.JoinPoint.StaticPart;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.impl.Docbase;
import com.seldevia.fc.client.impl.Server;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.PersistentDataManager;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.validation.ExprFileManager;
import com.seldevia.fc.client.impl.validation.ValidationManager;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.IDfBatchManager;
import com.seldevia.fc.client.mq.IDfMessageQueueManager;
import com.seldevia.fc.client.DfContentInfo;
import com.seldevia.fc.client.DormantStatus;
import com.seldevia.fc.client.IDfSessionScopeManager;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator;

/**
 * Subclasses decide how a handle reaches its session by implementing referenceSession and
 * referenceExistingSession; the routing, reference release and tracing in the methods below do not
 * change between subclasses, and many of those methods are final so a subclass cannot reroute
 * them.
 */
public abstract class SessionHandle implements IDfSession, ISession {
    static {
        // Runs once when the class is initialized, before any instance exists, so every ajc$tjp
        // descriptor is assigned before a traced method can read it. None of those static fields
        // has an initializer, so the values assigned in ajc$preClinit are not reset by the field
        // declarations that appear later in the class body.
        ajc$preClinit();
    }


    /**
     * A handle never changes reference counts itself: this call, like incrementReferenceCount,
     * decrementReferenceCount and decrementReferenceCountRaw further down, fails with
     * UnsupportedOperationException. Counts move only on the underlying session, through the
     * reference methods near the end of the class and through disconnect.
     */
    @Override
    public int incrementReferenceCountIfNonZero() {
        throw new UnsupportedOperationException("Operation not supported on a session handle");
    }

    /**
     * Listeners are not passed through to the session; registering one on a handle fails at once,
     * so an ISessionListener has to be added on the session object itself.
     */
    @Override
    public void addListener(ISessionListener listener) {
        throw new UnsupportedOperationException("Operation not supported on a session handle");
    }

    /**
     * Refused for the same reason as addListener, so adding and removing stay symmetric: neither
     * one ever reaches the underlying session.
     */
    @Override
    public void removeListener(ISessionListener listener) {
        throw new UnsupportedOperationException("Operation not supported on a session handle");
    }

    /**
     * State reset is not forwarded; a handle reaches its session only for the length of a single
     * call, and this method gives it no way to clear that session's state.
     */
    @Override
    public void resetState() {
        throw new UnsupportedOperationException("Operation not supported on a session handle");
    }

    /**
     * Refused like resetState: the user bound to the underlying session cannot be reset through a
     * handle.
     */
    @Override
    public void resetUser() {
        throw new UnsupportedOperationException("Operation not supported on a session handle");
    }

    /**
     * Uses the original session rather than the scoped one, so the answer describes the session
     * this handle was made for even while setDocbaseScope sends other calls to another repository.
     * The reference is given back in the finally block whether the call returns or throws.
     */
    @Override
    public boolean isConnected() {
        ISession session = referenceOriginalSession();
        try {
            return session.isConnected();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Bound to the original session like isConnected: after setDocbaseScope("B") on a handle
     * opened for repository A, this still returns the id of A's session, while getDocbaseName
     * already returns B.
     */
    @Override
    public final String getSessionId() throws DfException {
        ISession session = referenceOriginalSession();
        try {
            return session.getSessionId();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Follows the docbase scope: while an alternate session is set, the login info comes from that
     * session and not from the one this handle was made for.
     */
    @Override
    public final IDfLoginInfo getLoginInfo() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getLoginInfo();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Returns the transaction of the scoped session, the same session that beginTrans, commitTrans
     * and abortTrans reach, so the four agree with one another under a changed scope.
     */
    @Override
    public final IDfLocalTransaction getTransaction() {
        ISession session = referenceScopableSession();
        try {
            return session.getTransaction();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded to the scoped session like getLoginInfo; the handle adds nothing to the returned
     * value.
     */
    @Override
    public final IDfLoginInfo getRawLoginInfo() {
        ISession session = referenceScopableSession();
        try {
            return session.getRawLoginInfo();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Changes login info only on the session the scope currently selects; while an alternate is
     * set, the original session's login info is left as it was.
     */
    @Override
    public final void setLoginInfo(IDfLoginInfo loginInfo) {
        ISession session = referenceScopableSession();
        try {
            session.setLoginInfo(loginInfo);
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * setDocbaseScope compares a requested spec with this value. Because it follows the scope, it
     * reports the alternate's spec while one is set and the original session's spec once the
     * alternate has been cleared.
     */
    @Override
    public final IDocbaseSpec getDocbaseSpec() {
        ISession session = referenceScopableSession();
        try {
            return session.getDocbaseSpec();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * The XA resource belongs to the scoped session, so a handle rescoped to another repository
     * hands out that repository's resource rather than its original one.
     */
    @Override
    public XAResource getXAResource() {
        ISession session = referenceScopableSession();
        try {
            return session.getXAResource();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * The session manager cannot be replaced through a handle; the call is refused instead of
     * being forwarded to the underlying session.
     */
    @Override
    public void setSessionManager(SessionManager sessionManager) {
        throw new UnsupportedOperationException("Operation not supported on a session handle");
    }

    /**
     * Reports the user name of the scoped session; two handles on the same original session can
     * answer differently when their scopes differ.
     */
    @Override
    public final String getLoginUserName() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getLoginUserName();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Scoped like getDocbaseName, so for one handle at one moment the id and the name always
     * describe the same repository.
     */
    @Override
    public final String getDocbaseId() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getDocbaseId();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * getDocbaseScope forwards exactly this call, so for a handle the current scope and the
     * docbase name are one and the same value.
     */
    @Override
    public final String getDocbaseName() {
        ISession session = referenceScopableSession();
        try {
            return session.getDocbaseName();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * If the reference cannot be taken, the exception leaves before the try block is entered, so
     * no dereference is attempted for a reference that was never taken.
     */
    @Override
    public final String getDocbaseOwnerName() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getDocbaseOwnerName();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * The version is that of the scoped session's server, which can differ from the original
     * session's once setDocbaseScope selects another repository.
     */
    @Override
    public final String getServerVersion() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getServerVersion();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded unchanged; the DBMS name is read from whichever repository the scope points at
     * when the call is made.
     */
    @Override
    public final String getDBMSName() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getDBMSName();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * The finally block runs even when the session raises DfException, so a failing call still
     * gives its reference back.
     */
    @Override
    public final String getSecurityMode() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getSecurityMode();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Answers for the scoped repository, so a value read before a call to setDocbaseScope need not
     * hold after it.
     */
    @Override
    public final boolean isACLDocbase() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.isACLDocbase();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * The int comes straight from the scoped session; the handle neither checks nor converts it.
     */
    @Override
    public final int getDefaultACL() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getDefaultACL();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * setDocbaseScopeById uses the client returned here to turn an object id into a docbase name
     * before it changes the scope.
     */
    @Override
    public final IDfClient getClient() {
        ISession session = referenceScopableSession();
        try {
            return session.getClient();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Reached through the scoped session, so a rescoped handle reports the manager of its
     * alternate session.
     */
    @Override
    public final IDfSessionManager getSessionManager() {
        ISession session = referenceScopableSession();
        try {
            return session.getSessionManager();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Each configuration getter here takes and gives back its own reference, so two successive
     * getters can see different sessions if the scope changes between the two calls.
     */
    @Override
    public final IDfTypedObject getClientConfig() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getClientConfig();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Same path as getClientConfig; the handle caches nothing, so every call goes to the session
     * again.
     */
    @Override
    public final IDfTypedObject getSessionConfig() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getSessionConfig();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * The connection config is that of the session the scope selects at the moment of the call.
     */
    @Override
    public final IDfTypedObject getConnectionConfig() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getConnectionConfig();
        } finally {
            dereferenceSession(session);
        }
    }


    /**
     * After setDocbaseScope the docbase config describes the alternate repository, not the one
     * this handle was opened for.
     */
    @Override
    public final IDfTypedObject getDocbaseConfig() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getDocbaseConfig();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded like the other configuration getters; the server config is that of the scoped
     * session's server.
     */
    @Override
    public final IDfTypedObject getServerConfig() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getServerConfig();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded to the scoped session; the docbroker map is read there and returned as it is.
     */
    @Override
    public final IDfTypedObject getDocbrokerMap() throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getDocbrokerMap();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * The docbaseName argument is only passed through to the session; unlike setDocbaseScope it
     * does not change where later calls go.
     */
    @Override
    public final IDfTypedObject getServerMap(String docbaseName) throws DfException {
        ISession session = referenceScopableSession();
        try {
            return session.getServerMap(docbaseName);
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * decrementReferenceCount runs twice on the original session here: once explicitly and once
     * more in dereferenceSession in the finally block. If referenceOriginalSession took one count,
     * the call therefore leaves the session with one count fewer than before, which is how a
     * handle gives up its hold.
     */
    @Override
    public void disconnect() {
        ISession session = referenceOriginalSession();
        try {
            session.decrementReferenceCount();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Connection release goes to the original session, so a rescoped handle still releases the
     * connection of the session it was made for, not that of its alternate.
     */
    @Override
    public void releaseConnection() {
        ISession session = referenceOriginalSession();
        try {
            session.releaseConnection();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Paired with releaseConnection and bound to the same original session; the boolean is
     * returned exactly as the session gave it.
     */
    @Override
    public boolean reAcquireConnection() {
        ISession session = referenceOriginalSession();
        try {
            return (session.reAcquireConnection());
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Reuse counting lives on the original session and never on an alternate, so rescoping a
     * handle does not change the count it reports.
     */
    @Override
    public int getReuseCount() {
        ISession session = referenceOriginalSession();
        try {
            return (session.getReuseCount());
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Increments the original session's reuse count; the handle keeps no count of its own.
     */
    @Override
    public void incrementReuseCount() {
        ISession session = referenceOriginalSession();
        try {
            session.incrementReuseCount();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Authenticates against the scoped session, so while an alternate is set the credentials are
     * checked by that repository.
     */
    @Override
    public final void authenticate(IDfLoginInfo loginInfo) throws DfException {
        ISession session = referenceScopableSession();
        try {
            session.authenticate(loginInfo);
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * setDocbaseScope refuses to change scope while isTransactionActive is true, which keeps
     * beginTrans, commitTrans and abortTrans on one session for the life of a transaction.
     */
    @Override
    public final void abortTrans() throws DfException {
        ISession session = referenceScopableSession();
        try {
            session.abortTrans();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded to the scoped session like abortTrans; the handle does no retrying of its own.
     */
    @Override
    public final void abortTransForDeadlockRetry() throws DfException {
        ISession session = referenceScopableSession();
        try {
            session.abortTransForDeadlockRetry();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * This variant declares no checked exception, but an unchecked one from the session still
     * passes through after the reference has been given back.
     */
    @Override
    public final void abortTransWithoutException() {
        ISession session = referenceScopableSession();
        try {
            session.abortTransWithoutException();
        } finally {
            dereferenceSession(session);
        }
    }

    /**
     * Begins the transaction on the session the scope selects now; later transaction calls reach
     * the same session because a scope change is refused while the transaction is active.
     */
    @Override
    public final void beginTrans() throws DfException {
        ISession session = referenceScopableSession();
        try {
            session.beginTrans();
        } finally {
            dereferenceSession(session);
        }
    }


  /**
   * Static join point descriptors for the traced methods that follow; each is assigned once in
   * ajc$preClinit and afterwards only read, as the static part handed to Factory.makeJP.
   */
  private static JoinPoint.StaticPart ajc$tjp_69;
  private static JoinPoint.StaticPart ajc$tjp_70;
  private static JoinPoint.StaticPart ajc$tjp_71;
  private static JoinPoint.StaticPart ajc$tjp_72;
  private static JoinPoint.StaticPart ajc$tjp_73;
  private static JoinPoint.StaticPart ajc$tjp_74;
  private static JoinPoint.StaticPart ajc$tjp_75;
  private static JoinPoint.StaticPart ajc$tjp_76;
  private static JoinPoint.StaticPart ajc$tjp_77;
  private static JoinPoint.StaticPart ajc$tjp_78;
  private static JoinPoint.StaticPart ajc$tjp_79;
  private static JoinPoint.StaticPart ajc$tjp_80;

  /**
   * TracingAspect sees this call at three points around the forwarded work: a before call, an
   * after-returning call that carries the returned object, and an after-throwing call that carries
   * any Throwable. Each point has its own check of BaseTracingAspect.ajc$if$2baad72c(), so nothing
   * is allocated for tracing while that check is false.
   */
  @Override
  public final IDfPersistentObject newLightObject(String typeName, IDfId parentId)
      throws DfException {
    // Built at most once per call and shared by all three tracing points; it stays null for the
    // whole call when tracing is off.
    JoinPoint joinPoint = null;
    try {
      // The guard is read again at each of the three points, so tracing switched on during the
      // call can produce an after call with no before call; the null test on joinPoint covers that
      // case.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // ajc$tjp_69 is the descriptor for newLightObject; both this and target are the handle
          // itself, and the two arguments are recorded as given, null included.
          joinPoint = Factory.makeJP(ajc$tjp_69, this, this, typeName, parentId);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      // Taken outside the inner try: if taking the reference throws, there is nothing to give
      // back, and the outer catch still reports the failure to tracing.
      ISession session = referenceScopableSession();
      IDfPersistentObject returnedObject;
      try {
        returnedObject = session.newLightObject(typeName, parentId);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_69, this, this, typeName, parentId);
        }
        // Receives the object exactly as the session returned it, including null.
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_69, this, this, typeName, parentId);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      // Rethrown unchanged; since e is never reassigned, Java's precise rethrow lets it leave a
      // method that declares only DfException.
      throw e;
    }
  }

  /**
   * Same traced shape as newLightObject, with ajc$tjp_70 as the descriptor; typeName and className
   * go to the scoped session and, when tracing is on, into the join point.
   */
  @Override
  public final IDfPersistentObject newObjectWithType(String typeName, String className)
      throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_70, this, this, typeName, className);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfPersistentObject returnedObject;
      try {
        returnedObject = session.newObjectWithType(typeName, className);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_70, this, this, typeName, className);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_70, this, this, typeName, className);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * The ACL is looked up on the scoped session, so the same domain and name can resolve to a
   * different ACL once setDocbaseScope has switched repositories.
   */
  @Override
  public final IDfACL getACL(String aclDomain, String aclName) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // Both ACL arguments fit the two-argument form of makeJP, so no array is needed here.
          joinPoint = Factory.makeJP(ajc$tjp_71, this, this, aclDomain, aclName);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfACL returnedObject;
      try {
        returnedObject = session.getACL(aclDomain, aclName);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_71, this, this, aclDomain, aclName);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_71, this, this, aclDomain, aclName);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * Uses the one-argument form of makeJP; the format name is the only argument the join point
   * records.
   */
  @Override
  public final IDfFormat getFormat(String formatName) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_72, this, this, formatName);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfFormat returnedObject;
      try {
        // The session reference is dropped before the after-returning call, so tracing never holds
        // a reference while it records the format.
        returnedObject = session.getFormat(formatName);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_72, this, this, formatName);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_72, this, this, formatName);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * Group lookup goes to the scoped repository; a handle rescoped to another repository finds that
   * repository's group of the same name.
   */
  @Override
  public final IDfGroup getGroup(String groupName) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_73, this, this, groupName);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfGroup returnedObject;
      try {
        returnedObject = session.getGroup(groupName);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_73, this, this, groupName);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_73, this, this, groupName);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * The type is resolved by the scoped session; ajc$tjp_74 identifies this method to tracing.
   */
  @Override
  public final IDfType getType(String typeName) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_74, this, this, typeName);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfType returnedObject;
      try {
        returnedObject = session.getType(typeName);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_74, this, this, typeName);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_74, this, this, typeName);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * With four arguments the join point takes an Object[], since Factory.makeJP offers fixed
   * overloads only for up to two arguments.
   */
  @Override
  public final IDfTypedObject getTypeDescription(String typeName, String attribute,
      IDfId businessPolicyId, String state) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // A fresh array is built in each branch, but at most one branch builds it per call,
          // because joinPoint is non-null afterwards.
          Object[] originParameters = new Object[]{typeName, attribute, businessPolicyId, state};
          joinPoint = Factory.makeJP(ajc$tjp_75, this, this, originParameters);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfTypedObject returnedObject;
      try {
        returnedObject =
            session.getTypeDescription(typeName, attribute, businessPolicyId, state);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          Object[] originParameters = new Object[]{typeName, attribute, businessPolicyId, state};
          joinPoint = Factory.makeJP(ajc$tjp_75, this, this, originParameters);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          Object[] originParameters = new Object[]{typeName, attribute, businessPolicyId, state};
          joinPoint = Factory.makeJP(ajc$tjp_75, this, this, originParameters);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * Built the same way as getTypeDescription, with the four arguments packed in their declared
   * order into the array that tracing receives.
   */
  @Override
  public final IDfValidationModule getValidationModule(IDfId codeObjId, String typeName,
      IDfId businessPolicyId, String state) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          Object[] originParameters = new Object[]{codeObjId, typeName, businessPolicyId, state};
          joinPoint = Factory.makeJP(ajc$tjp_76, this, this, originParameters);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfValidationModule returnedObject;
      try {
        returnedObject =
            session.getValidationModule(codeObjId, typeName, businessPolicyId, state);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          Object[] originParameters = new Object[]{codeObjId, typeName, businessPolicyId, state};
          joinPoint = Factory.makeJP(ajc$tjp_76, this, this, originParameters);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          Object[] originParameters = new Object[]{codeObjId, typeName, businessPolicyId, state};
          joinPoint = Factory.makeJP(ajc$tjp_76, this, this, originParameters);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * Forwarded to the scoped session under ajc$tjp_77; a null result from the session is traced and
   * returned unchanged.
   */
  @Override
  public final IDfUser getUser(String userName) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_77, this, this, userName);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfUser returnedObject;
      try {
        returnedObject = session.getUser(userName);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_77, this, this, userName);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_77, this, this, userName);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * Both the OS name and the domain go into the join point and on to the scoped session without
   * any change.
   */
  @Override
  public final IDfUser getUserByOSName(String userOSName, String userOSDomain) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_78, this, this, userOSName, userOSDomain);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfUser returnedObject;
      try {
        returnedObject = session.getUserByOSName(userOSName, userOSDomain);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_78, this, this, userOSName, userOSDomain);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_78, this, this, userOSName, userOSDomain);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * Same pattern as getUserByOSName, with ajc$tjp_79; the login name and domain are recorded as
   * given.
   */
  @Override
  public final IDfUser getUserByLoginName(String userLoginName, String userLoginDomain)
      throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_79, this, this, userLoginName, userLoginDomain);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfUser returnedObject;
      try {
        returnedObject = session.getUserByLoginName(userLoginName, userLoginDomain);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_79, this, this, userLoginName, userLoginDomain);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_79, this, this, userLoginName, userLoginDomain);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * No arguments, so makeJP is called with only the static part, this and target.
   */
  @Override
  public final String getLoginTicket() throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_80, this, this);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      String returnedObject;
      try {
        returnedObject = session.getLoginTicket();
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_80, this, this);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      // The ticket string is returned after the after-returning call, which has already received
      // the same value.
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_80, this, this);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }


    /**
     * Descriptors for the next traced group; each is assigned once in ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;

    // Each call is traced before, after returning and after throwing, while the work
    // itself is delegated to the scoped session, which is released afterwards.
    @Override
    public final String getLoginTicketForUser(String userName)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_81, this, this, userName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ISession ses = referenceScopableSession();
            String ticket;
            try
            {
                ticket = ses.getLoginTicketForUser(userName);
            }
            finally
            {
                // The reference goes back before the ticket is traced or returned.
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_81, this, this, userName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ticket, jp);
            }
            return ticket;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_81, this, this, userName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    @Override
    @Mask
    public final String getLoginTicketEx(String userName, String scope, int timeout, boolean singleUse, String serverName)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_82, this, this, new Object[] {
                        userName, scope, Conversions.intObject(timeout), Conversions.booleanObject(singleUse), serverName
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(jp);
            }
            ISession ses = referenceScopableSession();
            String ticket;
            try
            {
                ticket = ses.getLoginTicketEx(userName, scope, timeout, singleUse, serverName);
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_82, this, this, new Object[] {
                        userName, scope, Conversions.intObject(timeout), Conversions.booleanObject(singleUse), serverName
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(ticket, jp);
            }
            return ticket;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_82, this, this, new Object[] {
                        userName, scope, Conversions.intObject(timeout), Conversions.booleanObject(singleUse), serverName
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, jp);
            }
            throw e;
        }
    }

    /**
     * A void call: the after-returning point still runs, with null as the recorded result.
     */
    @Override
    public final void flush(String flushType, String cacheKey)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_83, this, this, flushType, cacheKey);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ISession ses = referenceScopableSession();
            try
            {
                // The flush acts on the scoped session's caches only; the original session is
                // untouched while an alternate is set.
                ses.flush(flushType, cacheKey);
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_83, this, this, flushType, cacheKey);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_83, this, this, flushType, cacheKey);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Four arguments, two of them boolean, so the flags are boxed and everything goes into one
     * Object[] join point argument.
     */
    @Override
    public final void flushEx(String flushType, String cacheKey, boolean resetChangeBit, boolean includeSubtypes)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_84, this, this, new Object[] {
                        flushType, cacheKey, Conversions.booleanObject(resetChangeBit), Conversions.booleanObject(includeSubtypes)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ISession ses = referenceScopableSession();
            try
            {
                ses.flushEx(flushType, cacheKey, resetChangeBit, includeSubtypes);
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_84, this, this, new Object[] {
                        flushType, cacheKey, Conversions.booleanObject(resetChangeBit), Conversions.booleanObject(includeSubtypes)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_84, this, this, new Object[] {
                        flushType, cacheKey, Conversions.booleanObject(resetChangeBit), Conversions.booleanObject(includeSubtypes)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * discardChanged is boxed with Conversions.booleanObject before it is recorded; the session
     * receives the primitive value.
     */
    @Override
    public final void flushCache(boolean discardChanged)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_85, this, this, Conversions.booleanObject(discardChanged));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ISession ses = referenceScopableSession();
            try
            {
                ses.flushCache(discardChanged);
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_85, this, this, Conversions.booleanObject(discardChanged));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_85, this, this, Conversions.booleanObject(discardChanged));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Forwarded to the scoped session; as in every void traced call, the after-returning point
     * records null.
     */
    @Override
    public final void flushGlobalCache(String cacheName)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_86, this, this, cacheName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ISession ses = referenceScopableSession();
            try
            {
                ses.flushGlobalCache(cacheName);
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_86, this, this, cacheName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_86, this, this, cacheName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * No arguments, so the join point holds only the static part, this and target.
     */
    @Override
    public final void purgeLocalFiles()
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_87, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ISession ses = referenceScopableSession();
            try
            {
                ses.purgeLocalFiles();
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_87, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_87, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * batchSize is boxed for tracing only; the scoped session gets the int as passed, with no
     * range check in the handle.
     */
    @Override
    public final void setBatchHint(int batchSize)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_88, this, this, Conversions.intObject(batchSize));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ISession ses = referenceScopableSession();
            try
            {
                ses.setBatchHint(batchSize);
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_88, this, this, Conversions.intObject(batchSize));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_88, this, this, Conversions.intObject(batchSize));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * The IDfList arguments go into the join point by reference, so tracing sees the very lists
     * that the session receives.
     */
    @Override
    public final IDfCollection apply(String objId, String functionName, IDfList args, IDfList dataType, IDfList values)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_89, this, this, new Object[] {
                        objId, functionName, args, dataType, values
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ISession ses = referenceScopableSession();
            IDfCollection collection;
            try
            {
                collection = ses.apply(objId, functionName, args, dataType, values);
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_89, this, this, new Object[] {
                        objId, functionName, args, dataType, values
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(collection, jp);
            }
            return collection;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_89, this, this, new Object[] {
                        objId, functionName, args, dataType, values
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * priority and sendMail are boxed; dueDate and the strings are recorded as given, null
     * included.
     */
    @Override
    public final IDfId archive(String predicate, String operatorName, int priority, boolean sendMail, IDfTime dueDate)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_90, this, this, new Object[] {
                        predicate, operatorName, Conversions.intObject(priority), Conversions.booleanObject(sendMail), dueDate
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ISession ses = referenceScopableSession();
            IDfId requestId;
            try
            {
                requestId = ses.archive(predicate, operatorName, priority, sendMail, dueDate);
            }
            finally
            {
                dereferenceSession(ses);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_90, this, this, new Object[] {
                        predicate, operatorName, Conversions.intObject(priority), Conversions.booleanObject(sendMail), dueDate
                    });
                // Tracing receives the returned id before it goes back to the caller.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(requestId, jp);
            }
            return requestId;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_90, this, this, new Object[] {
                        predicate, operatorName, Conversions.intObject(priority), Conversions.booleanObject(sendMail), dueDate
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }


    /**
     * Untraced forwarding: the result is kept in a local so that the reference is given back in
     * finally before the method returns.
     */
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

    /**
     * The alias is resolved by the scoped session, so a changed scope resolves aliases in the
     * alternate repository.
     */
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

    /**
     * Reads the alias set name of the scoped session; setAliasSet writes the same session.
     */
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

    /**
     * The alias set applies only to the session the scope currently selects; after a scope change
     * the original session keeps whatever alias set it had.
     */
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

    /**
     * The module registry comes from the scoped session; the handle keeps no reference to it.
     */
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

    /**
     * Paths for one object id; the enumeration is returned after the reference has already been
     * given back.
     */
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

    /**
     * The list overload asks for the paths of many ids in one call and returns them as a map,
     * again from the scoped session.
     */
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

    /**
     * The audit trail manager of the scoped session is returned as the session gave it.
     */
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

    /**
     * Forwarded like getAuditTrailManager; the event manager belongs to the scoped session.
     */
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

    /**
     * Not final and declares no checked exception; the string is parsed by the scoped session, not
     * by the handle.
     */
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

    /**
     * The scope is reported as the scoped session's docbase name: on a handle opened for A with no
     * alternate this is A, and after setDocbaseScope("B") it is B.
     */
    @Override
    public final String getDocbaseScope()
    {
        ISession session = referenceScopableSession();
        String docbaseName;
        try
        {
            docbaseName = session.getDocbaseName();
        } finally {
            dereferenceSession(session);
        }
        return docbaseName;
    }

    /**
     * Synchronized so that the checks and the write of m_alternateSession happen under the same
     * lock that referenceScopableSession takes to read it. Example: on a handle for A,
     * setDocbaseScope("B") finds no alternate, sees A's spec does not match B, stores the related
     * session for B and returns "A"; a later setDocbaseScope("A") clears that alternate, finds A's
     * spec matches and returns "B".
     */
    @Override
    public synchronized String setDocbaseScope(String docbaseSpecString)
        throws DfException
    {
        // Read before anything changes, so the return value is always the scope in force when the
        // call began, even if an exception follows.
        String previousDocbaseScope = getDocbaseScope();
        // A null or empty string leaves the scope as it is; the call then only reports the current
        // scope.
        if(docbaseSpecString != null && docbaseSpecString.length() != 0)
        {
            // The string is parsed into a DocbaseSpec so both comparisons below use DocbaseSpec
            // matching rather than plain string equality.
            IDocbaseSpec docbaseSpec = new DocbaseSpec(docbaseSpecString);
            // An alternate for another repository is dropped, but only when the scoped session has
            // no active transaction; at this point isTransactionActive still asks the alternate
            // session, because m_alternateSession is still set.
            if(m_alternateSession != null && !m_alternateSession.getDocbaseSpec().matches(docbaseSpec))
                if(isTransactionActive())
                    throw new IllegalStateException("Docbase scope can't be changed while a transaction is active");
                else
                    m_alternateSession = null;
            // Now compares against the scoped spec: if the alternate was kept it matches and
            // nothing changes; if it was cleared and the request names the original repository,
            // the handle simply stays on its original session.
            if(!getDocbaseSpec().matches(docbaseSpec))
            {
                // Checks the original session's transaction. If that throws after the step above
                // cleared the alternate, the handle is left on its original session and the caller
                // still sees the exception.
                if(isTransactionActive())
                    throw new IllegalStateException("Docbase scope can't be changed while a transaction is active");
                // getRelatedSession runs with m_alternateSession null, so the related session is
                // asked for through the original session, and the result is stored as the new
                // alternate.
                m_alternateSession = (WeakSessionHandle)getRelatedSession(docbaseSpecString);
            }
        }
        return previousDocbaseScope;
    }

    
    /**
     * Tracing asks the session that the handle still reaches, and gets nothing from a released
     * handle rather than an exception.
     */
    @Override
    public String[] getUsersForTracing()
    {
        // referenceExistingSession may return null instead of throwing, so tracing of a handle
        // whose session is gone gets null here and no exception.
        ISession session = referenceExistingSession();
        if (session == null)
            return null;
        try
        {
            return session.getUsersForTracing();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    @Override
    public IUserTracingInfo getUserTracingInfo(String user)
    {
        // Same null rule as getUsersForTracing; the user name is passed to the session unchanged.
        ISession session = referenceExistingSession();
        if (session == null)
            return null;
        try
        {
            return session.getUserTracingInfo(user);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Reference counts belong to the session, not to its handles: these are refused like the
     * other reference-counting calls above. Every other call is forwarded to the scopable session.
     */
    public synchronized int getReferenceCount()
    {
        throw new UnsupportedOperationException("Operation not supported on a session handle");
    }

    /**
     * reInit goes to the scoped session, so a rescoped handle reinitializes its alternate's server
     * rather than its original one.
     */
    public final void reInit(String serverConfigName) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            session.reInit(serverConfigName);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Like reInit, with the reproject flag passed through unchanged.
     */
    public final void reInitEx(String serverConfigName, boolean reproject) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            session.reInitEx(serverConfigName, reproject);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Restart goes to the scoped session; both arguments are passed through unchanged.
     */
    public final void reStart(String serverConfigName, boolean restartClient) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            session.reStart(serverConfigName, restartClient);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Shutdown is sent to the scoped session's server; the handle keeps no shutdown state of its
     * own.
     */
    public final void shutdown(boolean immediate, boolean deleteEntry) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            session.shutdown(immediate, deleteEntry);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Asks the scoped session; the reference is given back before the boolean is returned.
     */
    public final boolean hasEvents() throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.hasEvents();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The returned collection comes from the scoped session and is still used by the caller after
     * the handle has given its reference back.
     */
    public final IDfCollection getEvents() throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getEvents();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The filter and ordering strings are passed to the scoped session as they are; the handle
     * builds no query of its own.
     */
    public final IDfCollection getTasks(String userName, int filter, String additionalAttributes, String orderBy) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getTasks(userName, filter, additionalAttributes, orderBy);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * List-based variant of getTasks, routed the same way.
     */
    public final IDfCollection getTasksEx(String userName, int filter, IDfList orderByList, IDfList ascendingList) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getTasksEx(userName, filter, orderByList, ascendingList);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Sends through the scoped session and returns the id it reports; priority and endNotification
     * are passed unchanged.
     */
    public final IDfId sendToDistributionList(IDfList toUsers, IDfList toGroups, String instructions, IDfList objectIDs, int priority, boolean endNotification) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.sendToDistributionList(toUsers, toGroups, instructions, objectIDs, priority, endNotification);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Same as sendToDistributionList, but with an int flags argument in place of the boolean.
     */
    public final IDfId sendToDistributionListEx(IDfList toUsers, IDfList toGroups, String instructions, IDfList objectIDs, int priority, int flags) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.sendToDistributionListEx(toUsers, toGroups, instructions, objectIDs, priority, flags);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded to the scoped session; additionalAttributes is passed as given.
     */
    public final IDfCollection getRunnableProcesses(String additionalAttributes) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getRunnableProcesses(additionalAttributes);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The builder is created by the scoped session for processId and is used by the caller after
     * the reference has already been given back.
     */
    public final IDfWorkflowBuilder newWorkflowBuilder(IDfId processId) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.newWorkflowBuilder(processId);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Labels of the version tree named by chronicleId, read through the scoped session.
     */
    public final IDfVersionTreeLabels getVersionTreeLabels(IDfId chronicleId) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getVersionTreeLabels(chronicleId);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Turns the object id into a docbase name through the scoped session's client and rescopes to
     * it. If the lookup yields null or an empty name, setDocbaseScope changes nothing and only
     * returns the current scope; the monitor is reentrant, so the synchronized call inside works.
     */
    public synchronized String setDocbaseScopeById(IDfId objectId) throws DfException
    {
        return setDocbaseScope(getClient().getDocbaseNameFromId(objectId));
    }

    /**
     * lock and unlock both go to the scoped session, so unlock releases the lock taken here only
     * if the scope has not changed between the two calls.
     */
    public final boolean lock(int timeoutInMsec)
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.lock(timeoutInMsec);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Reaches whichever session the scope selects when it is called; see lock for the ordering
     * this implies.
     */
    public final boolean unlock()
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.unlock();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded to the scoped session, unlike getSessionId, which always asks the original
     * session.
     */
    public final String getDMCLSessionId() throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getDMCLSessionId();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Answers for the scoped session, so a rescoped handle reports on its alternate.
     */
    public final boolean isRemote() throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.isRemote();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded like isRemote; the value belongs to the scoped session.
     */
    public final boolean isAdopted() throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.isAdopted();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Trace settings apply to the scoped session; level and traceFile are passed unchanged.
     */
    public final void traceDMCL(int level, String traceFile) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            session.traceDMCL(level, traceFile);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Not final; asks the scoped session's server whether the named option is set.
     */
    public boolean isServerTraceOptionSet(String optionName) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.isServerTraceOptionSet(optionName);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Sets the trace level on the scoped session's server; not final, so a subclass may override
     * it.
     */
    public void setServerTraceLevel(int level, String facility) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            session.setServerTraceLevel(level, facility);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Raw command calls go to the scoped session; cmd and args are passed as strings without any
     * check in the handle.
     */
    public final String apiGet(String cmd, String args) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.apiGet(cmd, args);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Same as apiGet, with a value; the boolean is the session's own result.
     */
    public final boolean apiSet(String cmd, String args, String value) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.apiSet(cmd, args, value);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Executes the raw command on the scoped session and returns its boolean as is.
     */
    public final boolean apiExec(String cmd, String args) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.apiExec(cmd, args);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Publishing runs on the scoped session; all four arguments are passed through unchanged.
     */
    public final void publishDataDictionary(String locale, String typeName, String attributeName, boolean forcePublish) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            session.publishDataDictionary(locale, typeName, attributeName, forcePublish);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Joins the object to a transaction of the scoped session, the same session whose transaction
     * beginTrans started.
     */
    public void joinTransactionIfActive(IPersistentObject object)
    {
        ISession session = referenceScopableSession();
        try
        {
            session.joinTransactionIfActive(object);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The puller is made by the scoped session; the handle gives its reference back as soon as the
     * puller exists, before the caller uses it.
     */
    public RawPuller makePuller(IDfId storeId, IDfId contentId, IDfId sysobjId, IDfId formatId, int storeTicket, boolean isOffline, boolean isOther, boolean compression, boolean noAccessUpdate) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.makePuller(storeId, contentId, sysobjId, formatId, storeTicket, isOffline, isOther, compression, noAccessUpdate);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Same as makePuller: the pusher outlives the reference the handle took to create it.
     */
    public RawPusher makePusher(IDfId storeId, boolean compression) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.makePusher(storeId, compression);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Variant of makePusher that also passes a file count and total data size, both unchecked
     * here.
     */
    public RawMultiPusher makeMultiPusher(IDfId storeId, boolean compression, int numberOfFilesToPush, long totalDataSize) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.makeMultiPusher(storeId, compression, numberOfFilesToPush, totalDataSize);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Client info is set on the scoped session only; the original session keeps its own while an
     * alternate is set.
     */
    public void setClientInfo(ClientInfo clientInfo, boolean validateDynamicGroups) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            session.setClientInfo(clientInfo, validateDynamicGroups);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Returns the scoped session's client info; getClientInfo and setClientInfo therefore agree on
     * which session they concern.
     */
    public ClientInfo getClientInfo()
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getClientInfo();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The reparenting is done by the scoped session; the ids are passed in the list exactly as
     * given.
     */
    public void reparentLightObjects(IDfId newParentId, IDfList childIds) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            session.reparentLightObjects(newParentId, childIds);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Stores the collection on the scoped session, the same session getLastCollection reads.
     */
    public void setLastCollection(IDfCollection lastCollection)
    {
        ISession session = referenceScopableSession();
        try
        {
            session.setLastCollection(lastCollection);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Refused like the other reference count calls, so a handle cannot drop counts on its session
     * except through disconnect.
     */
    public void decrementReferenceCount()
    {
        throw new UnsupportedOperationException("Operation not supported on a session handle");
    }

    /**
     * Refused; the raw variant is not reachable through a handle either.
     */
    public int decrementReferenceCountRaw()
    {
        throw new UnsupportedOperationException("Operation not supported on a session handle");
    }

    /**
     * Refused; counts are raised only by the subclass's referenceSession.
     */
    public int incrementReferenceCount()
    {
        throw new UnsupportedOperationException("Operation not supported on a session handle");
    }

    /**
     * Commits on the scoped session; scope changes are refused while a transaction is active, so
     * this reaches the session the transaction began on.
     */
    public final void commitTrans() throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            session.commitTrans();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * setDocbaseScope calls this. Because it is scoped, it asks the alternate session while one is
     * set and the original session otherwise.
     */
    public final boolean isTransactionActive()
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.isTransactionActive();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded to the scoped session; unlike isTransactionActive, setDocbaseScope does not
     * consult it.
     */
    public final boolean isTransactionActiveForAnyThread()
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.isTransactionActiveForAnyThread();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Objects are fetched by the scoped session, so the same id is looked up in the alternate
     * repository when one is set.
     */
    public final IDfPersistentObject getObject(IDfId objectId) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getObject(objectId);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Not final; the options object is passed to the scoped session unchanged.
     */
    public IDfPersistentObject getObjectWithOptions(IDfId objectId, IDfGetObjectOptions objectOptions) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getObjectWithOptions(objectId, objectOptions);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Type and class names are passed unchanged to the scoped session.
     */
    public final IDfPersistentObject getObjectWithType(IDfId objectId, String typeName, String className) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getObjectWithType(objectId, typeName, className);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The six caching arguments go to the scoped session unchanged; the handle adds no caching of
     * its own.
     */
    public final IDfPersistentObject getObjectWithCaching(IDfId objectId, String typeName, String className, String currencyCheckValue, boolean usePersistentCache, boolean useSharedCache) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getObjectWithCaching(objectId, typeName, className, currencyCheckValue, usePersistentCache, useSharedCache);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Same as the six-argument overload with makeCurrentIfClean added.
     */
    public final IDfPersistentObject getObjectWithCaching(IDfId objectId, String typeName, String className, String currencyCheckValue, boolean usePersistentCache, boolean useSharedCache, boolean makeCurrentIfClean) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getObjectWithCaching(objectId, typeName, className, currencyCheckValue, usePersistentCache, useSharedCache, makeCurrentIfClean);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded to the scoped session with the currency check value as given.
     */
    public final IDfPersistentObject getUncachedObject(IDfId objectId, String currencyCheckValue) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getUncachedObject(objectId, currencyCheckValue);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The two extra declared exceptions come from the session; the finally block gives the
     * reference back whichever of the three is thrown.
     */
    public final IDfPersistentObject getObjectWithInterface(IDfId objectId, String extraInterfaceName) throws DfException, DfServiceNotFoundException, DfDborNotFoundException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getObjectWithInterface(objectId, extraInterfaceName);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The qualification string is resolved by the scoped session.
     */
    public final IDfPersistentObject getObjectByQualification(String qualification) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getObjectByQualification(qualification);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Passes enforceUniqueness through; what a non-unique match does is up to the session.
     */
    public final IDfPersistentObject getObjectByQualificationEx(String qualification, boolean enforceUniqueness) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getObjectByQualificationEx(qualification, enforceUniqueness);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Like getObjectByQualification, with an extra interface name passed through.
     */
    public final IDfPersistentObject getObjectByQualificationWithInterface(String qualification, String interfaceName) throws DfException, DfServiceNotFoundException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getObjectByQualificationWithInterface(qualification, interfaceName);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The path is resolved in the scoped repository's folder tree.
     */
    public final IDfPersistentObject getObjectByPath(String objectPath) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getObjectByPath(objectPath);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Path lookup with a uniqueness flag, typed as a sysobject and routed like getObjectByPath.
     */
    public final IDfSysObject getObjectByPathEx(String objectPath, boolean enforceUniqueness) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getObjectByPathEx(objectPath, enforceUniqueness);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The folder comes from the scoped session; a null from it is returned as is.
     */
    public final IDfFolder getFolderByPath(String folderPath) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getFolderByPath(folderPath);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Routed like getFolderByPath, with a folder specification in place of a path.
     */
    public final IDfFolder getFolderBySpecification(String folderSpec) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getFolderBySpecification(folderSpec);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Returns only the id, resolved by the scoped session.
     */
    public final IDfId getIdByQualification(String qualification) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getIdByQualification(qualification);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Id lookup with a uniqueness flag, forwarded unchanged.
     */
    public final IDfId getIdByQualificationEx(String qualification, boolean enforceUniqueness) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getIdByQualificationEx(qualification, enforceUniqueness);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Not final; the query runs on the scoped session and the enumeration is read after the
     * reference is given back.
     */
    public IDfEnumeration getObjectsByQuery(String dql, String optionalTypeName) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getObjectsByQuery(dql, optionalTypeName);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The replica is looked up through the scoped session.
     */
    public IDfPersistentObject getReplicaForMaster(IDfId masterId) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getReplicaForMaster(masterId);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The new object is created by the scoped session, so in a rescoped handle it belongs to the
     * alternate repository.
     */
    public final IDfPersistentObject newObject(String typeName) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.newObject(typeName);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Restore runs on the scoped session; the returned id is the one the session gives.
     */
    public final IDfId restore(String predicate, String dumpFile, String operatorName, int priority, boolean sendMail, IDfTime dueDate) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.restore(predicate, dumpFile, operatorName, priority, sendMail, dueDate);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The password change goes to the scoped session's user, which differs from the original user
     * once a scope is set.
     */
    public final void changePassword(String oldPasswd, String newPasswd) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            session.changePassword(oldPasswd, newPasswd);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Dequeues through the scoped session.
     */
    public final void dequeue(IDfId stampId) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            session.dequeue(stampId);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Like dequeue, for all items, on the scoped session.
     */
    public final void dequeueAll() throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            session.dequeueAll();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Description text comes from the scoped session.
     */
    public final String describe(String type, String objType) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.describe(type, objType);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Messages are read from the scoped session; messages recorded on the original session are not
     * visible while an alternate is set.
     */
    public final String getMessage(int severityLevel) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getMessage(severityLevel);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Not final and declares no checked exception; the message is added to the scoped session.
     */
    public void addMessage(int severity, String message, Object[] arguments)
    {
        ISession session = referenceScopableSession();
        try
        {
            session.addMessage(severity, message, arguments);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Builds exceptions from the scoped session's messages, the same store addMessage writes to.
     */
    public final DfException getExceptionsForAllMessages(int severity)
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getExceptionsForAllMessages(severity);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Reads what setLastCollection stored on the scoped session.
     */
    public final IDfCollection getLastCollection() throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getLastCollection();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The handle of the repository chosen by setDocbaseScope, or null while calls go to the
     * original session. In this class only setDocbaseScope writes it, under the handle's lock;
     * referenceScopableSession copies it under the same lock, and assume checks it for null.
     */
    WeakSessionHandle m_alternateSession;

    /**
     * Takes a reference on the session this handle stands for, to be given back with
     * dereferenceSession. Throws when the handle can no longer reach its session.
     */
    protected abstract ISession referenceSession();

    /**
     * Takes a reference on the session only while it is still alive; null otherwise.
     */
    protected abstract ISession referenceExistingSession();

    /**
     * The session this handle was made for, whatever docbase scope is set.
     */
    protected final ISession referenceOriginalSession()
    {
        // Ignores m_alternateSession entirely, which is why disconnect, the connection calls and
        // assume stay bound to the handle's own session.
        return referenceSession();
    }

    /**
     * The session that calls go to: the alternate session of the docbase scope set with
     * setDocbaseScope, else the handle's own session.
     */
    protected final ISession referenceScopableSession()
    {
        WeakSessionHandle alternateSession;
        // The lock only guards the read of the field; referenceSession is called after the lock is
        // released, so taking a reference never happens while the handle's monitor is held.
        synchronized (this)
        {
            alternateSession = m_alternateSession;
        }
        // Example: with no alternate this takes the reference through the handle's own
        // referenceSession; after setDocbaseScope("B") it takes it through B's handle instead.
        return (alternateSession != null) ? alternateSession.referenceSession() : referenceSession();
    }

    /**
     * Gives back a reference taken by one of the reference methods.
     */
    protected final void dereferenceSession(ISession session)
    {
        // Accepts null so any value a reference method returned can be passed in; the tracing
        // getters return before reaching here when referenceExistingSession gave null.
        if (session != null)
        {
            session.decrementReferenceCount();
        }
    }

    /**
     * Descriptors for the next traced group, assigned once in ajc$preClinit and read only when
     * tracing is on.
     */
    private static JoinPoint.StaticPart ajc$tjp_137;
    private static JoinPoint.StaticPart ajc$tjp_138;
    private static JoinPoint.StaticPart ajc$tjp_139;
    private static JoinPoint.StaticPart ajc$tjp_140;
    private static JoinPoint.StaticPart ajc$tjp_141;
    private static JoinPoint.StaticPart ajc$tjp_142;
    private static JoinPoint.StaticPart ajc$tjp_143;
    private static JoinPoint.StaticPart ajc$tjp_144;
    private static JoinPoint.StaticPart ajc$tjp_145;
    private static JoinPoint.StaticPart ajc$tjp_146;
    private static JoinPoint.StaticPart ajc$tjp_147;

    /**
     * The five arguments are copied one by one into a new array, with length boxed, because five
     * arguments need the Object[] form of makeJP.
     */
    @Override
    public final ByteArrayInputStream apiGetBytes(String cmd, String args, String buf, String buflen, int length) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Copied into a local only to pass to makeJP; ajc$tjp_137 itself is not
                    // changed.
                    JoinPoint.StaticPart joinPoint$StaticPart = ajc$tjp_137;
                    Object[] jpArgs = new Object[5];
                    jpArgs[0] = cmd;
                    jpArgs[1] = args;
                    jpArgs[2] = buf;
                    jpArgs[3] = buflen;
                    jpArgs[4] = Conversions.intObject(length);
                    joinPoint = Factory.makeJP(joinPoint$StaticPart, this, this, jpArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            ByteArrayInputStream result;
            try {
                // The byte stream returned by the session is passed on as is; the handle neither
                // reads nor copies it.
                result = session.apiGetBytes(cmd, args, buf, buflen, length);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart joinPoint$StaticPart2 = ajc$tjp_137;
                    Object[] jpArgs = new Object[5];
                    jpArgs[0] = cmd;
                    jpArgs[1] = args;
                    jpArgs[2] = buf;
                    jpArgs[3] = buflen;
                    jpArgs[4] = Conversions.intObject(length);
                    joinPoint = Factory.makeJP(joinPoint$StaticPart2, this, this, jpArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart joinPoint$StaticPart3 = ajc$tjp_137;
                    Object[] jpArgs = new Object[5];
                    jpArgs[0] = cmd;
                    jpArgs[1] = args;
                    jpArgs[2] = buf;
                    jpArgs[3] = buflen;
                    jpArgs[4] = Conversions.intObject(length);
                    joinPoint = Factory.makeJP(joinPoint$StaticPart3, this, this, jpArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * The content stream is recorded in the join point by reference, so tracing sees the same
     * stream object the session receives.
     */
    @Override
    public final boolean apiSetBytes(String cmd, String args, ByteArrayOutputStream content) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart joinPoint$StaticPart = ajc$tjp_138;
                    Object[] jpArgs = new Object[3];
                    jpArgs[0] = cmd;
                    jpArgs[1] = args;
                    jpArgs[2] = content;
                    joinPoint = Factory.makeJP(joinPoint$StaticPart, this, this, jpArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            boolean result;
            try {
                result = session.apiSetBytes(cmd, args, content);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed before the join point exists; the order does not matter,
                // since neither step uses the other.
                Object boxed = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    JoinPoint.StaticPart joinPoint$StaticPart2 = ajc$tjp_138;
                    Object[] jpArgs = new Object[3];
                    jpArgs[0] = cmd;
                    jpArgs[1] = args;
                    jpArgs[2] = content;
                    joinPoint = Factory.makeJP(joinPoint$StaticPart2, this, this, jpArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart joinPoint$StaticPart3 = ajc$tjp_138;
                    Object[] jpArgs = new Object[3];
                    jpArgs[0] = cmd;
                    jpArgs[1] = args;
                    jpArgs[2] = content;
                    joinPoint = Factory.makeJP(joinPoint$StaticPart3, this, this, jpArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * One string argument, so the two-argument form of makeJP is enough.
     */
    @Override
    public final IDfList apiDesc(String api) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_139, this, this, api);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            IDfList result;
            try {
                result = session.apiDesc(api);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_139, this, this, api);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_139, this, this, api);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * No arguments; the boolean result is boxed for the after-returning point only.
     */
    @Override
    public final boolean resetTicketKey() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_140, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            boolean result;
            try {
                result = session.resetTicketKey();
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_140, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_140, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public final String exportTicketKey(@Mask String password) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_141, this, this, password);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            String result;
            try {
                result = session.exportTicketKey(password);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_141, this, this, password);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_141, this, this, password);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public final boolean importTicketKey(String key, @Mask String password) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_142, this, this, key, password);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            boolean result;
            try {
                result = session.importTicketKey(key, password);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_142, this, this, key, password);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_142, this, this, key, password);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * The group is added on the scoped session; after-returning records null for this void call.
     */
    @Override
    public final void addDynamicGroup(String groupName) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_143, this, this, groupName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            try {
                session.addDynamicGroup(groupName);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_143, this, this, groupName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_143, this, this, groupName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Removes from the scoped session's set, the same one addDynamicGroup changes.
     */
    @Override
    public final void removeDynamicGroup(String groupName) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_144, this, this, groupName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            try {
                session.removeDynamicGroup(groupName);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_144, this, this, groupName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_144, this, this, groupName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * The count is boxed with Conversions.intObject for tracing; the caller gets the int.
     */
    @Override
    public final int getDynamicGroupCount() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_145, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            int result;
            try {
                result = session.getDynamicGroupCount();
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_145, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_145, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * The casts to Object select the makeJP overload with this and target as Objects; index is
     * boxed as the single argument.
     */
    @Override
    public final String getDynamicGroup(int index) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_146, (Object) this, (Object) this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            String result;
            try {
                result = session.getDynamicGroup(index);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_146, (Object) this, (Object) this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_146, (Object) this, (Object) this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    @MaskedParamMethod
    public final boolean resetPassword(@Mask String password) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_147, this, this, password);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            ISession session = referenceScopableSession();
            boolean result;
            try {
                result = session.resetPassword(password);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_147, this, this, password);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(boxed, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_147, this, this, password);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(th, joinPoint);
            }
            throw th;
        }
    }


	/**
	 * Untraced; the token is requested from the scoped session with all five arguments unchanged.
	 */
	@Override
	public final String getApplicationToken(String userName, String scope, int timeout, String appId, boolean machineOnly) throws DfException
	{
		ISession ses = referenceScopableSession();
		try
		{
			return ses.getApplicationToken(userName, scope, timeout, appId, machineOnly);
		}
		finally
		{
			dereferenceSession(ses);
		}
	}

	/**
	 * Refused with IllegalStateException while a scope is set, so the user can be assumed only
	 * while the handle's calls go to its original session.
	 */
	@Override
	public final void assume(IDfLoginInfo loginInfo) throws DfException
	{
		// Not allowed while an alternate session is attached to this handle
		if (m_alternateSession != null)
			throw new IllegalStateException();

		// The original session is used; with no alternate set it is also the session every scoped
		// call reaches, so the new user applies to all of them.
		ISession ses = referenceOriginalSession();
		try
		{
			ses.assume(loginInfo);
		}
		finally
		{
			dereferenceSession(ses);
		}
	}

	/**
	 * Preferences are read from the scoped session; getEffectiveAcsTransferPreferences reads its
	 * derived form.
	 */
	@Override
	public final IDfAcsTransferPreferences getAcsTransferPreferences()
	{
		ISession session = referenceScopableSession();
		try
		{
			return session.getAcsTransferPreferences();
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	/**
	 * Stored on the scoped session only; the original session keeps its preferences while an
	 * alternate is set.
	 */
	@Override
	public final void setAcsTransferPreferences(IDfAcsTransferPreferences prefs)
	{
		ISession session = referenceScopableSession();
		try
		{
			session.setAcsTransferPreferences(prefs);
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	/**
	 * Not final; returns the scoped session's immutable view of its effective preferences.
	 */
	@Override
	public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences()
	{
		ISession session = referenceScopableSession();
		try
		{
			return session.getEffectiveAcsTransferPreferences();
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	/**
	 * Marks the scoped session shared or not; isShared reads the same session.
	 */
	@Override
	public final void setShared(boolean newValue)
	{
		ISession session = referenceScopableSession();
		try
		{
			session.setShared(newValue);
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	/**
	 * Answers for the scoped session.
	 */
	@Override
	public final boolean isShared() throws DfException
	{
		ISession session = referenceScopableSession();
		try
		{
			return session.isShared();
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	/**
	 * Forwarded to the scoped session; the reuse count itself is kept on the original session by
	 * getReuseCount.
	 */
	@Override
	public final boolean isReused()
	{
		ISession session = referenceScopableSession();
		try
		{
			return session.isReused();
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	/**
	 * The internal id is that of the scoped session, so it changes when the scope changes.
	 */
	@Override
	public final Long getInternalId()
	{
		ISession session = referenceScopableSession();
		try
		{
			return session.getInternalId();
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	/**
	 * Returns the scoped session's Docbase object unchanged.
	 */
	@Override
	public final Docbase getDocbase() throws DfException
	{
		ISession session = referenceScopableSession();
		try
		{
			return session.getDocbase();
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	/**
	 * Returns the Server of the scoped session.
	 */
	@Override
	public final Server getServer() throws DfException
	{
		ISession session = referenceScopableSession();
		try
		{
			return session.getServer();
		}
		finally
		{
			dereferenceSession(session);
		}
	}

	/**
	 * Not final; the object manager belongs to the scoped session.
	 */
	@Override
	public PersistentObjectManager getObjectManager() throws DfException
	{
		ISession session = referenceScopableSession();
		try
		{
			return session.getObjectManager();
		}
		finally
		{
			dereferenceSession(session);
		}
	}


    /**
     * Descriptors for the next traced group, ajc$tjp_160 to ajc$tjp_171.
     */
    private static JoinPoint.StaticPart ajc$tjp_160;
    private static JoinPoint.StaticPart ajc$tjp_161;
    private static JoinPoint.StaticPart ajc$tjp_162;
    private static JoinPoint.StaticPart ajc$tjp_163;
    private static JoinPoint.StaticPart ajc$tjp_164;
    private static JoinPoint.StaticPart ajc$tjp_165;
    private static JoinPoint.StaticPart ajc$tjp_166;
    private static JoinPoint.StaticPart ajc$tjp_167;
    private static JoinPoint.StaticPart ajc$tjp_168;
    private static JoinPoint.StaticPart ajc$tjp_169;
    private static JoinPoint.StaticPart ajc$tjp_170;
    private static JoinPoint.StaticPart ajc$tjp_171;

    @Override
    public PersistentDataManager getDataManager() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                // the join point is built lazily and shared by all advice of this call
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_160, this, this);
                }
                // Calls TracingAspect.aspectOf() inline instead of keeping it in a local; the
                // advice reached is the same.
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            PersistentDataManager result;
            try {
                result = session.getDataManager();
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_160, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_160, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * The content session is returned as the scoped session gave it; the handle takes no reference
     * on it and gives none back.
     */
    @Override
    public ISession getContentSession() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_161, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            ISession result;
            try {
                result = session.getContentSession();
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_161, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_161, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * The boolean is boxed only inside the after-returning branch, so nothing is allocated while
     * tracing is off.
     */
    @Override
    public boolean isSeparateContentSession() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_162, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            boolean result;
            try {
                result = session.isSeparateContentSession();
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_162, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_162, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Declares no checked exception, so a null from the session is the normal result; it is traced
     * and returned as is.
     */
    @Override
    public ISession getContentSessionIfOneIsAllocated() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_163, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            ISession result;
            try {
                result = session.getContentSessionIfOneIsAllocated();
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_163, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_163, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * The manager comes from the scoped session and is returned after the reference has been given
     * back.
     */
    @Override
    public final ExprFileManager getExprFileManager() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_164, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            ExprFileManager result;
            try {
                result = session.getExprFileManager();
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_164, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_164, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * The note is created by the scoped session; the text goes unchanged into both the join point
     * and the session call.
     */
    @Override
    public final IDfSysObject newNote(String noteText) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_165, this, this, noteText);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            IDfSysObject result;
            try {
                result = session.newNote(noteText);
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_165, this, this, noteText);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_165, this, this, noteText);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Returns the scoped session's validation manager; the handle keeps no copy.
     */
    @Override
    public final ValidationManager getValidationManager() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_166, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            ValidationManager result;
            try {
                result = session.getValidationManager();
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_166, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_166, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Forwarded under ajc$tjp_167; the config belongs to the scoped session.
     */
    @Override
    public final IDfFtConfig getFtConfig() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_167, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            IDfFtConfig result;
            try {
                result = session.getFtConfig();
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_167, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_167, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Three arguments, one an int, so the Object[] form of makeJP is used with environment boxed.
     */
    @Override
    public final String getWidgetType(int environment, IPersistentObject object, String attributeName)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_168, this, this, new Object[]{Conversions.intObject(environment), object, attributeName});
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            String result;
            try {
                result = session.getWidgetType(environment, object, attributeName);
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_168, this, this, new Object[]{Conversions.intObject(environment), object, attributeName});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_168, this, this, new Object[]{Conversions.intObject(environment), object, attributeName});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * The lite-type overload records five arguments, environment boxed, under its own descriptor
     * ajc$tjp_169.
     */
    @Override
    public final String getWidgetType(int environment, ILiteType type, String attributeName, IDfId policyId,
            String state) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_169, this, this, new Object[]{Conversions.intObject(environment), type, attributeName, policyId, state});
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            String result;
            try {
                result = session.getWidgetType(environment, type, attributeName, policyId, state);
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_169, this, this, new Object[]{Conversions.intObject(environment), type, attributeName, policyId, state});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_169, this, this, new Object[]{Conversions.intObject(environment), type, attributeName, policyId, state});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * The lite type is resolved on the scoped session; ajc$tjp_170 names this overload.
     */
    @Override
    public final ILiteType getLiteType(String typeName) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_170, this, this, typeName);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            ILiteType result;
            try {
                result = session.getLiteType(typeName);
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_170, this, this, typeName);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_170, this, this, typeName);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Not final; the list of aspect type names is recorded by reference and passed unchanged to
     * the session.
     */
    @Override
    public ILiteType getLiteType(String typeName, List<String> aspectTypeNames) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_171, this, this, typeName, aspectTypeNames);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ISession session = this.referenceScopableSession();

            ILiteType result;
            try {
                result = session.getLiteType(typeName, aspectTypeNames);
            } finally {
                this.dereferenceSession(session);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_171, this, this, typeName, aspectTypeNames);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_171, this, this, typeName, aspectTypeNames);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }


    /**
     * Untraced; the flag is held in a local so the reference is released before the return.
     */
    @Override
    public final boolean isRestricted()
    {
        ISession session = referenceScopableSession();
        boolean restricted;
        try
        {
            restricted = session.isRestricted();
        }
        finally
        {
            dereferenceSession(session);
        }
        return restricted;
    }

    /**
     * Reports whether the scoped session was chosen as a deadlock victim;
     * abortTransForDeadlockRetry goes to the same session.
     */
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

    /**
     * The iterator is created by the scoped session and read by the caller after the reference is
     * already given back.
     */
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
            dereferenceSession(session);
        }
        return iterator;
    }

    /**
     * Same as the three-argument query, with flushBatch and batchHint passed through unchecked.
     */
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

    /**
     * Returns the scoped session's DocbaseApi; calls made on it later do not pass through the
     * handle.
     */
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

    /**
     * The connection returned belongs to the scoped session, not necessarily to the original one.
     */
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

    /**
     * The new strong handle is made by the scoped session, so a rescoped handle yields a handle on
     * its alternate.
     */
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

    /**
     * Like newStrongHandle, the weak handle comes from the scoped session.
     */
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
     * Not final; the dynamic handle is also made by the scoped session.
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

    /**
     * Equivalent to calling the two-argument overload with createIfNecessary true; setDocbaseScope
     * reaches this through the same route.
     */
    @Override
    public final ISession getRelatedSession(String docbaseSpecString)
        throws DfException
    {
        return getRelatedSession(docbaseSpecString, true);
    }

    /**
     * Asks the scoped session; during setDocbaseScope the alternate is already null here, so the
     * original session answers.
     */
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

    /**
     * Equivalent to the two-argument overload with createIfNecessary true.
     */
    @Override
    public final ISession getRelatedSession(IDfId objectId) throws DfException {
        return getRelatedSession(objectId, true);
    }

    /**
     * The related session for an object id is found by the scoped session.
     */
    @Override
    public final ISession getRelatedSession(IDfId objectId, boolean createIfNecessary) throws DfException
    {
        ISession session = referenceScopableSession();
        try
        {
            return session.getRelatedSession(objectId, createIfNecessary);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Descriptors ajc$tjp_194 to ajc$tjp_206 for the traced methods below.
     */
    private static JoinPoint.StaticPart ajc$tjp_194;
    private static JoinPoint.StaticPart ajc$tjp_195;
    private static JoinPoint.StaticPart ajc$tjp_196;
    private static JoinPoint.StaticPart ajc$tjp_197;
    private static JoinPoint.StaticPart ajc$tjp_198;
    private static JoinPoint.StaticPart ajc$tjp_199;
    private static JoinPoint.StaticPart ajc$tjp_200;
    private static JoinPoint.StaticPart ajc$tjp_201;
    private static JoinPoint.StaticPart ajc$tjp_202;
    private static JoinPoint.StaticPart ajc$tjp_203;
    private static JoinPoint.StaticPart ajc$tjp_204;
    private static JoinPoint.StaticPart ajc$tjp_205;
    private static JoinPoint.StaticPart ajc$tjp_206;

    @Override
    public boolean isClientAuthenticated() {
        // Declared before the try so the primitive result can be boxed for tracing and then
        // returned unboxed.
        boolean ret;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_194, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            try {
                ret = session.isClientAuthenticated();
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(ret);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_194, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_194, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Mirrors isClientAuthenticated with its own descriptor, ajc$tjp_195.
     */
    @Override
    public boolean isServerAuthenticated() {
        boolean ret;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_195, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            try {
                ret = session.isServerAuthenticated();
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(ret);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_195, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_195, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void flushObject(IDfId objectId) throws DfException {
        // A copy of the argument, taken before the try; it is what the join point records, and it
        // refers to the same object that the session receives.
        IDfId objectIdArg = objectId;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_196, this, this, objectIdArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            try {
                session.flushObject(objectId);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_196, this, this, objectIdArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_196, this, this, objectIdArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * The DQL string is recorded through its copy and forwarded as given.
     */
    @Override
    public void flushCachedQuery(String dqlQuery) throws DfException {
        String dqlQueryArg = dqlQuery;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_197, this, this, dqlQueryArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            try {
                session.flushCachedQuery(dqlQuery);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_197, this, this, dqlQueryArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_197, this, this, dqlQueryArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void killSession(IDfId sessionId, String immediacyLevel, String message) throws DfException {
        // The three copies are recorded in the join point; the session receives the original
        // parameters, which hold the same values.
        IDfId id = sessionId;
        String immediacyLevelArg = immediacyLevel;
        String messageArg = message;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_198, this, this, new Object[]{id, immediacyLevelArg, messageArg});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            try {
                session.killSession(sessionId, immediacyLevel, message);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_198, this, this, new Object[]{id, immediacyLevelArg, messageArg});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_198, this, this, new Object[]{id, immediacyLevelArg, messageArg});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * The int is boxed only for tracing; the scoped session gets the raw count.
     */
    @Override
    public void setNumberOfErrorsToGenerate(int numberOfErrors) {
        int numberOfErrorsArg = numberOfErrors;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_199, (Object) this, (Object) this, Conversions.intObject(numberOfErrorsArg));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            try {
                session.setNumberOfErrorsToGenerate(numberOfErrors);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_199, (Object) this, (Object) this, Conversions.intObject(numberOfErrorsArg));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_199, (Object) this, (Object) this, Conversions.intObject(numberOfErrorsArg));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * The marker is read from the scoped session and boxed for tracing only.
     */
    @Override
    public int getPermitCacheMarker() {
        int ret;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_200, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            try {
                ret = session.getPermitCacheMarker();
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.intObject(ret);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_200, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_200, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Increments the marker on the scoped session, the same one getPermitCacheMarker reads.
     */
    @Override
    public void incrementPermitCacheMarker() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_201, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            try {
                session.incrementPermitCacheMarker();
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_201, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_201, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Starts the transaction on the scoped session and returns its transaction object, which
     * commitTransEx and abortTransEx take back.
     */
    @Override
    public IDfLocalTransaction beginTransEx() throws DfException {
        IDfLocalTransaction ret;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_202, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            try {
                ret = session.beginTransEx();
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_202, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint);
            }
            return ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_202, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Commits on the scoped session; with the scope locked during a transaction, that is the
     * session beginTransEx used.
     */
    @Override
    public void commitTransEx(IDfLocalTransaction tx) throws DfException {
        IDfLocalTransaction txArg = tx;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_203, this, this, txArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            try {
                session.commitTransEx(tx);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_203, this, this, txArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_203, this, this, txArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Aborts the given transaction on the scoped session; the traced result is null, as for every
     * void method.
     */
    @Override
    public void abortTransEx(IDfLocalTransaction tx) throws DfException {
        IDfLocalTransaction txArg = tx;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_204, this, this, txArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            try {
                session.abortTransEx(tx);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_204, this, this, txArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_204, this, this, txArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the scoped session's batch manager, traced under ajc$tjp_205.
     */
    @Override
    public IDfBatchManager getBatchManager() {
        IDfBatchManager ret;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_205, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            try {
                ret = session.getBatchManager();
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_205, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint);
            }
            return ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_205, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Forwarded under ajc$tjp_206; the queue manager belongs to the scoped session.
     */
    @Override
    public IDfMessageQueueManager getMessageQueueManager() {
        IDfMessageQueueManager ret;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_206, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = referenceScopableSession();
            try {
                ret = session.getMessageQueueManager();
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_206, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint);
            }
            return ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_206, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Descriptors ajc$tjp_207 to ajc$tjp_218 for the traced methods below.
     */
    private static JoinPoint.StaticPart ajc$tjp_207;
    private static JoinPoint.StaticPart ajc$tjp_208;
    private static JoinPoint.StaticPart ajc$tjp_209;
    private static JoinPoint.StaticPart ajc$tjp_210;
    private static JoinPoint.StaticPart ajc$tjp_211;
    private static JoinPoint.StaticPart ajc$tjp_212;
    private static JoinPoint.StaticPart ajc$tjp_213;
    private static JoinPoint.StaticPart ajc$tjp_214;
    private static JoinPoint.StaticPart ajc$tjp_215;
    private static JoinPoint.StaticPart ajc$tjp_216;
    private static JoinPoint.StaticPart ajc$tjp_217;
    private static JoinPoint.StaticPart ajc$tjp_218;

    /**
     * Returns the scope manager of the scoped session; $result is a plain local name.
     */
    @Override
    public IDfSessionScopeManager getSessionScopeManager() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_207, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            IDfSessionScopeManager $result;
            try {
                $result = scopableSession.getSessionScopeManager();
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_207, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1($result, thisJoinPoint);
            }
            return $result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_207, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Checks whether the session has the given license.
     **/
    @Override
    public final boolean hasLicense(int licenseType) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // licenseType is boxed so the join point can record it; the scoped session
                    // receives the int.
                    thisJoinPoint = Factory.makeJP(ajc$tjp_208, this, this, Conversions.intObject(licenseType));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            boolean $result;
            try {
                $result = scopableSession.hasLicense(licenseType);
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = Conversions.booleanObject($result);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_208, this, this, Conversions.intObject(licenseType));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
            }
            return $result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_208, this, this, Conversions.intObject(licenseType));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Enable session high volume license.
     */
    @Override
    public final boolean enableSessionHighVolumeLicense() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // No arguments; the boolean result is boxed for after-returning only.
                    thisJoinPoint = Factory.makeJP(ajc$tjp_209, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            boolean $result;
            try {
                $result = scopableSession.enableSessionHighVolumeLicense();
            } finally {
                dereferenceSession(scopableSession);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = Conversions.booleanObject($result);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_209, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
            }
            return $result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_209, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Mirrors enableSessionHighVolumeLicense with descriptor ajc$tjp_210.
     */
    @Override
    public final boolean disableSessionHighVolumeLicense() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_210, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            boolean $result;
            try {
                $result = scopableSession.disableSessionHighVolumeLicense();
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = Conversions.booleanObject($result);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_210, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
            }
            return $result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_210, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }

    /** Audit a Security Failure.
     * @param objId Id of the object operated on
     * @param taskName task name
     * @param msg failure message
     */
    @Override
    public void auditSecurityFailure(IDfId objId, String taskName, String msg) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // Three arguments are packed in declared order into the Object[] that tracing
                    // receives.
                    thisJoinPoint = Factory.makeJP(ajc$tjp_211, this, this, new Object[] {objId, taskName, msg});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            try {
                scopableSession.auditSecurityFailure(objId, taskName, msg);
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_211, this, this, new Object[] {objId, taskName, msg});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_211, this, this, new Object[] {objId, taskName, msg});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }

    /*
     * Returns the FileStoreAccelerator of this session
     */
    @Override
    public FileStoreAccelerator getFileStoreAccelerator() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // No arguments; the accelerator is the scoped session's.
                    thisJoinPoint = Factory.makeJP(ajc$tjp_212, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            FileStoreAccelerator $result;
            try {
                $result = scopableSession.getFileStoreAccelerator();
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_212, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1($result, thisJoinPoint);
            }
            return $result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_212, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }

    @Override
    public IStore getPredictedStore(String storageType, String typeName, String formatName) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // Three strings, so the Object[] form of makeJP is used.
                    thisJoinPoint = Factory.makeJP(ajc$tjp_213, this, this, new Object[] {storageType, typeName, formatName});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            IStore $result;
            try {
                $result = scopableSession.getPredictedStore(storageType, typeName, formatName);
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_213, this, this, new Object[] {storageType, typeName, formatName});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1($result, thisJoinPoint);
            }
            return $result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_213, this, this, new Object[] {storageType, typeName, formatName});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }

    @Override
    public IStore getPredictedStore(IDfSysObject object, DfContentInfo content) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // Two object arguments fit the two-argument form of makeJP.
                    thisJoinPoint = Factory.makeJP(ajc$tjp_214, this, this, object, content);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            IStore $result;
            try {
                $result = scopableSession.getPredictedStore(object, content);
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_214, this, this, object, content);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1($result, thisJoinPoint);
            }
            return $result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_214, this, this, object, content);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }
    /**
     * Enable or disable real time content deletion for the session
     * @param enable Flag to indicate whether to enable or not
     */
    @Override
    public void setRealtimeContentDel(boolean enable) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // enable is boxed for tracing; the scoped session receives the primitive.
                    thisJoinPoint = Factory.makeJP(ajc$tjp_215, this, this, Conversions.booleanObject(enable));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            try {
                scopableSession.setRealtimeContentDel(enable);
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_215, this, this, Conversions.booleanObject(enable));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_215, this, this, Conversions.booleanObject(enable));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Asks the server to make itself dormant.
     */
    @Override
    public boolean requestDormancy() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // The dormancy request goes to the scoped session's server.
                    thisJoinPoint = Factory.makeJP(ajc$tjp_216, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ISession scopableSession = referenceScopableSession();
            boolean $result;
            try {
                $result = scopableSession.requestDormancy();
            } finally {
                dereferenceSession(scopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = Conversions.booleanObject($result);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_216, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
            }
            return $result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_216, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Asks the server to make itself or all other servers
     * for this repository dormant.
     * @param allServersForThisDocbase if true, will ask
     * all servers for this repository to become dormant.
     */
    @Override
    public boolean requestDormancy(boolean allServersForThisDocbase) throws DfException {
      JoinPoint thisJoinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (thisJoinPoint == null) {
            // The boolean argument is boxed for the join point only.
            thisJoinPoint = Factory.makeJP(ajc$tjp_217, this, this, Conversions.booleanObject(allServersForThisDocbase));
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
        }
        ISession scopableSession = referenceScopableSession();
        boolean $result;
        try {
          $result = scopableSession.requestDormancy(allServersForThisDocbase);
        } finally {
          dereferenceSession(scopableSession);
        }
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          Object returnValue = Conversions.booleanObject($result);
          if (thisJoinPoint == null) {
            thisJoinPoint = Factory.makeJP(ajc$tjp_217, this, this, Conversions.booleanObject(allServersForThisDocbase));
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
        }
        return $result;
      } catch (Throwable thrown) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (thisJoinPoint == null) {
            thisJoinPoint = Factory.makeJP(ajc$tjp_217, this, this, Conversions.booleanObject(allServersForThisDocbase));
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
        }
        throw thrown;
      }
    }

    /**
     * Check the dormant status
     */
    @Override
    public DormantStatus checkDormantStatus() throws DfException {
      JoinPoint thisJoinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (thisJoinPoint == null) {
            // The status object is returned unchanged from the scoped session.
            thisJoinPoint = Factory.makeJP(ajc$tjp_218, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
        }
        ISession scopableSession = referenceScopableSession();
        DormantStatus $result;
        try {
          $result = scopableSession.checkDormantStatus();
        } finally {
          dereferenceSession(scopableSession);
        }
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (thisJoinPoint == null) {
            thisJoinPoint = Factory.makeJP(ajc$tjp_218, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1($result, thisJoinPoint);
        }
        return $result;
      } catch (Throwable thrown) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (thisJoinPoint == null) {
            thisJoinPoint = Factory.makeJP(ajc$tjp_218, this, this);
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
        }
        throw thrown;
      }
    }

	/**
	 * Descriptors ajc$tjp_219 to ajc$tjp_231 for the traced methods below.
	 */
	private static JoinPoint.StaticPart ajc$tjp_219;
	private static JoinPoint.StaticPart ajc$tjp_220;
	private static JoinPoint.StaticPart ajc$tjp_221;
	private static JoinPoint.StaticPart ajc$tjp_222;
	private static JoinPoint.StaticPart ajc$tjp_223;
	private static JoinPoint.StaticPart ajc$tjp_224;
	private static JoinPoint.StaticPart ajc$tjp_225;
	private static JoinPoint.StaticPart ajc$tjp_226;
	private static JoinPoint.StaticPart ajc$tjp_227;
	private static JoinPoint.StaticPart ajc$tjp_228;
	private static JoinPoint.StaticPart ajc$tjp_229;
	private static JoinPoint.StaticPart ajc$tjp_230;
	private static JoinPoint.StaticPart ajc$tjp_231;

	@Override
	public DormantStatus checkDormantStatus(boolean allServersForThisDocbase) throws DfException {
	    // Copy of the flag used only for the join point; the session call uses the parameter
	    // itself.
	    boolean traceForAllServers = allServersForThisDocbase;
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_219, (Object) this,
	                        (Object) this, Conversions.booleanObject(traceForAllServers));
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        DormantStatus returnValue;
	        try {
	            returnValue = session.checkDormantStatus(allServersForThisDocbase);
	        } finally {
	            dereferenceSession(session);
	        }
	        // Same reference as returnValue; it is what after-returning receives, while
	        // returnValue is what the caller gets.
	        DormantStatus returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_219, (Object) this,
	                        (Object) this, Conversions.booleanObject(traceForAllServers));
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    returnValue2, joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_219, (Object) this,
	                        (Object) this, Conversions.booleanObject(traceForAllServers));
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * Boxes the result inside the after-returning call itself, not into a named local first.
	 */
	@Override
	public boolean makeActive() throws DfException {
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_220, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        boolean returnValue;
	        try {
	            returnValue = session.makeActive();
	        } finally {
	            dereferenceSession(session);
	        }
	        boolean returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_220, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    Conversions.booleanObject(returnValue2), joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_220, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * The flag is recorded through its copy and passed to the scoped session as given.
	 */
	@Override
	public boolean makeActive(boolean allServersForThisDocbase) throws DfException {
	    boolean traceForAllServers = allServersForThisDocbase;
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_221, (Object) this,
	                        (Object) this, Conversions.booleanObject(traceForAllServers));
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        boolean returnValue;
	        try {
	            returnValue = session.makeActive(allServersForThisDocbase);
	        } finally {
	            dereferenceSession(session);
	        }
	        boolean returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_221, (Object) this,
	                        (Object) this, Conversions.booleanObject(traceForAllServers));
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    Conversions.booleanObject(returnValue2), joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_221, (Object) this,
	                        (Object) this, Conversions.booleanObject(traceForAllServers));
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * No arguments; descriptor ajc$tjp_222.
	 */
	@Override
	public boolean enableSaveInDormantState() throws DfException {
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_222, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        boolean returnValue;
	        try {
	            returnValue = session.enableSaveInDormantState();
	        } finally {
	            dereferenceSession(session);
	        }
	        boolean returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_222,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    Conversions.booleanObject(returnValue2), joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_222, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * Mirrors enableSaveInDormantState with ajc$tjp_223.
	 */
	@Override
	public boolean disableSaveInDormantState() throws DfException {
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_223,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        boolean returnValue;
	        try {
	            returnValue = session.disableSaveInDormantState();
	        } finally {
	            dereferenceSession(session);
	        }
	        boolean returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_223,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    Conversions.booleanObject(returnValue2), joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_223,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * Forwarded to the scoped session; the result is boxed only for tracing.
	 */
	@Override
	public boolean projectDormantStatus() throws DfException {
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_224,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        boolean returnValue;
	        try {
	            returnValue = session.projectDormantStatus();
	        } finally {
	            dereferenceSession(session);
	        }
	        boolean returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_224,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    Conversions.booleanObject(returnValue2), joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_224,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * Mirrors projectDormantStatus with descriptor ajc$tjp_225.
	 */
	@Override
	public boolean projectActiveStatus() throws DfException {
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_225,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        boolean returnValue;
	        try {
	            returnValue = session.projectActiveStatus();
	        } finally {
	            dereferenceSession(session);
	        }
	        boolean returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_225,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    Conversions.booleanObject(returnValue2), joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_225,
	                        (Object) this, (Object) this);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	@Override
	public IDfCollection startGatheringMetrics(List<String> metricsToGather)
	        throws DfException {
	    // The list is recorded by reference, so tracing sees the same list the session receives.
	    List<String> traceMetricNames = metricsToGather;
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_226,
	                        (Object) this, (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        IDfCollection returnValue;
	        try {
	            returnValue = session.startGatheringMetrics(metricsToGather);
	        } finally {
	            dereferenceSession(session);
	        }
	        IDfCollection returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_226,
	                        (Object) this, (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    returnValue2, joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_226,
	                        (Object) this, (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	@Override
	public IDfCollection stopGatheringMetrics(List<String> metricsToStop)
	        throws DfException {
	    // Same shape as startGatheringMetrics, with ajc$tjp_227.
	    List<String> traceMetricNames = metricsToStop;
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_227,
	                        (Object) this, (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        IDfCollection returnValue;
	        try {
	            returnValue = session.stopGatheringMetrics(metricsToStop);
	        } finally {
	            dereferenceSession(session);
	        }
	        IDfCollection returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_227,
	                        (Object) this, (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    returnValue2, joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_227,
	                        (Object) this, (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	@Override
	public IDfCollection collectMetrics(List<String> metricsToCollect) throws DfException {
	    // The one-argument overload uses descriptor ajc$tjp_228.
	    List<String> traceMetricNames = metricsToCollect;
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_228, (Object) this,
	                        (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        IDfCollection returnValue;
	        try {
	            returnValue = session.collectMetrics(metricsToCollect);
	        } finally {
	            dereferenceSession(session);
	        }
	        IDfCollection returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_228, (Object) this,
	                        (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    returnValue2, joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_228, (Object) this,
	                        (Object) this, (Object) traceMetricNames);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	@Override
	public IDfCollection collectMetrics(List<String> metricsToCollect,
	        String outputFormat) throws DfException {
	    // The two-argument overload records both the list and the output format under ajc$tjp_229.
	    List<String> traceMetricNames = metricsToCollect;
	    String traceOutputFormat = outputFormat;
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_229, (Object) this,
	                        (Object) this, (Object) traceMetricNames, (Object) traceOutputFormat);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        IDfCollection returnValue;
	        try {
	            returnValue = session.collectMetrics(metricsToCollect, outputFormat);
	        } finally {
	            dereferenceSession(session);
	        }
	        IDfCollection returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_229, (Object) this,
	                        (Object) this, (Object) traceMetricNames, (Object) traceOutputFormat);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    returnValue2, joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_229, (Object) this,
	                        (Object) this, (Object) traceMetricNames, (Object) traceOutputFormat);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	@Override
	public IDfCollection listMetricsState() throws DfException {
	    // No arguments; the collection comes from the scoped session.
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_230, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        IDfCollection returnValue;
	        try {
	            returnValue = session.listMetricsState();
	        } finally {
	            dereferenceSession(session);
	        }
	        IDfCollection returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_230, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    returnValue2, joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_230, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	@Override
	public boolean resetMetrics() throws DfException {
	    // The boolean is boxed for tracing; the caller gets the primitive.
	    JoinPoint joinPoint = null;
	    try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_231, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	                    joinPoint);
	        }
	        ISession session = referenceScopableSession();
	        boolean returnValue;
	        try {
	            returnValue = session.resetMetrics();
	        } finally {
	            dereferenceSession(session);
	        }
	        boolean returnValue2 = returnValue;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_231, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	                    Conversions.booleanObject(returnValue2), joinPoint);
	        }
	        return returnValue;
	    } catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect aspectInstance = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_231, (Object) this,
	                        (Object) this);
	            }
	            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	                    throwable, joinPoint);
	        }
	        throw throwable;
	    }
	}

	/**
	 * Descriptors for the methods near the top of the class, assigned in ajc$preClinit like all
	 * the others.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_15;
	private static JoinPoint.StaticPart ajc$tjp_16;
	private static JoinPoint.StaticPart ajc$tjp_17;
	private static JoinPoint.StaticPart ajc$tjp_18;
	private static JoinPoint.StaticPart ajc$tjp_19;
	private static JoinPoint.StaticPart ajc$tjp_20;
	private static JoinPoint.StaticPart ajc$tjp_21;
	private static JoinPoint.StaticPart ajc$tjp_22;
	private static JoinPoint.StaticPart ajc$tjp_23;
	private static JoinPoint.StaticPart ajc$tjp_24;
	private static JoinPoint.StaticPart ajc$tjp_25;
	private static JoinPoint.StaticPart ajc$tjp_26;
	private static JoinPoint.StaticPart ajc$tjp_27;
	private static JoinPoint.StaticPart ajc$tjp_28;
	private static JoinPoint.StaticPart ajc$tjp_29;
	private static JoinPoint.StaticPart ajc$tjp_30;
	private static JoinPoint.StaticPart ajc$tjp_31;
	private static JoinPoint.StaticPart ajc$tjp_32;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_34;
	private static JoinPoint.StaticPart ajc$tjp_35;
	private static JoinPoint.StaticPart ajc$tjp_36;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_38;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_40;
	private static JoinPoint.StaticPart ajc$tjp_41;
	private static JoinPoint.StaticPart ajc$tjp_42;
	private static JoinPoint.StaticPart ajc$tjp_43;
	private static JoinPoint.StaticPart ajc$tjp_44;
	private static JoinPoint.StaticPart ajc$tjp_45;
	private static JoinPoint.StaticPart ajc$tjp_46;
	private static JoinPoint.StaticPart ajc$tjp_47;
	private static JoinPoint.StaticPart ajc$tjp_48;
	private static JoinPoint.StaticPart ajc$tjp_49;
	private static JoinPoint.StaticPart ajc$tjp_50;
	private static JoinPoint.StaticPart ajc$tjp_51;
	private static JoinPoint.StaticPart ajc$tjp_52;
	private static JoinPoint.StaticPart ajc$tjp_53;
	private static JoinPoint.StaticPart ajc$tjp_54;
	private static JoinPoint.StaticPart ajc$tjp_55;
	private static JoinPoint.StaticPart ajc$tjp_56;
	private static JoinPoint.StaticPart ajc$tjp_57;
	private static JoinPoint.StaticPart ajc$tjp_58;
	private static JoinPoint.StaticPart ajc$tjp_59;
	private static JoinPoint.StaticPart ajc$tjp_60;
	private static JoinPoint.StaticPart ajc$tjp_61;
	private static JoinPoint.StaticPart ajc$tjp_62;
	private static JoinPoint.StaticPart ajc$tjp_63;
	private static JoinPoint.StaticPart ajc$tjp_64;
	private static JoinPoint.StaticPart ajc$tjp_65;
	private static JoinPoint.StaticPart ajc$tjp_66;
	private static JoinPoint.StaticPart ajc$tjp_67;
	private static JoinPoint.StaticPart ajc$tjp_68;

	// Builds the AspectJ join point descriptors for the woven methods and the constructor.
	private static void ajc$preClinit() {
		// Every descriptor below comes from this one Factory, made for this class. makeMethodSig
		// takes modifiers, method name, declaring type, parameter types, parameter names,
		// exception types and return type in that order, with colons separating the entries of
		// multi-entry lists.
		Factory factory = new Factory("SessionHandle.java", SessionHandle.class);
		// The descriptor for referenceOriginalSession; its exception list is empty because that
		// method declares none.
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "referenceOriginalSession",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.impl.session.ISession"), 66);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("21", "getReferenceCount", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "int"), 84);
		// The assignments run in the string order of the field names (0, 1, 10, 100, 101 and so
		// on) rather than numerically; each is independent, so the order has no effect.
		ajc$tjp_10 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isConnected", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"", "boolean"), 137);
		ajc$tjp_100 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "reInit", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "serverConfigName", "com.seldevia.fc.common.DfException", "void"), 1324);
		ajc$tjp_101 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "reInitEx", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:boolean", "serverConfigName:reproject", "com.seldevia.fc.common.DfException",
				"void"), 1337);
		ajc$tjp_102 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "reStart", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:boolean", "serverConfigName:restartClient", "com.seldevia.fc.common.DfException",
				"void"), 1350);
		ajc$tjp_103 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "shutdown", "com.seldevia.fc.client.impl.session.SessionHandle",
				"boolean:boolean", "immediate:deleteEntry", "com.seldevia.fc.common.DfException", "void"), 1363);
		ajc$tjp_104 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "hasEvents", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "boolean"), 1376);
		ajc$tjp_105 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getEvents", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1389);
		// Four parameters, so both the type list and the name list have four colon-separated
		// entries, matching getTasks's signature.
		ajc$tjp_106 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getTasks", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:int:java.lang.String:java.lang.String",
				"userName:filter:additionalAttributes:orderBy", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfCollection"), 1403);
		ajc$tjp_107 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getTasksEx", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:int:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList",
				"userName:filter:orderByList:ascendingList", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfCollection"), 1417);
		ajc$tjp_108 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "sendToDistributionList",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:java.lang.String:com.seldevia.fc.common.IDfList:int:boolean",
				"toUsers:toGroups:instructions:objectIDs:priority:endNotification",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1432);
		ajc$tjp_109 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "sendToDistributionListEx",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:java.lang.String:com.seldevia.fc.common.IDfList:int:int",
				"toUsers:toGroups:instructions:objectIDs:priority:flags", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.common.IDfId"), 1448);
		ajc$tjp_11 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getSessionId", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "java.lang.String"), 150);
		ajc$tjp_110 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getRunnableProcesses",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String", "additionalAttributes",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1461);
		ajc$tjp_111 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "newWorkflowBuilder", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId", "processId", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfWorkflowBuilder"), 1474);
		ajc$tjp_112 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getVersionTreeLabels",
				"com.seldevia.fc.client.impl.session.SessionHandle", "com.seldevia.fc.common.IDfId", "chronicleId",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVersionTreeLabels"), 1487);
		ajc$tjp_113 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getRelationType", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "relationName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfRelationType"), 1500);
		ajc$tjp_114 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "resolveAlias", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String", "sysObject:scopeAlias",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 1513);
		ajc$tjp_115 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getAliasSet", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "java.lang.String"), 1526);
		ajc$tjp_116 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setAliasSet", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "name", "com.seldevia.fc.common.DfException", "void"), 1539);
		ajc$tjp_117 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getModuleRegistry", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfLocalModuleRegistry"),
				1552);
		ajc$tjp_118 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectPaths", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId", "objectId", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfEnumeration"), 1565);
		ajc$tjp_119 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectPaths", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfList", "objectIdsList", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfObjectPathsMap"), 1578);
		ajc$tjp_12 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getLoginInfo", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfLoginInfo"), 163);
		ajc$tjp_120 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getAuditTrailManager",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfAuditTrailManager"), 1591);
		ajc$tjp_121 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getEventManager", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfEventManager"), 1604);
		ajc$tjp_122 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "parseBatchedIds", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "events", "", "java.util.List"), 1617);
		ajc$tjp_123 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbaseScope", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "java.lang.String"), 1630);
		ajc$tjp_124 = factory.makeSJP("method-execution",
				factory.makeMethodSig("21", "setDocbaseScope", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "docbaseSpecString", "com.seldevia.fc.common.DfException", "java.lang.String"),
				1643);
		ajc$tjp_125 = factory.makeSJP("method-execution",
				factory.makeMethodSig("21", "setDocbaseScopeById",
				"com.seldevia.fc.client.impl.session.SessionHandle", "com.seldevia.fc.common.IDfId", "objectId",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 1669);
		ajc$tjp_126 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "lock", "com.seldevia.fc.client.impl.session.SessionHandle", "int",
				"timeoutInMsec", "", "boolean"), 1674);
		ajc$tjp_127 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "unlock", "com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"boolean"), 1687);
		ajc$tjp_128 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDMCLSessionId", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1700);
		ajc$tjp_129 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isRemote", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "boolean"), 1713);
		ajc$tjp_13 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getTransaction", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "com.seldevia.fc.client.IDfLocalTransaction"), 176);
		ajc$tjp_130 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isAdopted", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "boolean"), 1726);
		ajc$tjp_131 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "traceDMCL", "com.seldevia.fc.client.impl.session.SessionHandle",
				"int:java.lang.String", "level:traceFile", "com.seldevia.fc.common.DfException", "void"), 1739);
		ajc$tjp_132 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isServerTraceOptionSet",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String", "optionName",
				"com.seldevia.fc.common.DfException", "boolean"), 1752);
		ajc$tjp_133 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setServerTraceLevel", "com.seldevia.fc.client.impl.session.SessionHandle",
				"int:java.lang.String", "level:facility", "com.seldevia.fc.common.DfException", "void"), 1765);
		ajc$tjp_134 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "apiGet", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "cmd:args", "com.seldevia.fc.common.DfException",
				"java.lang.String"), 1778);
		ajc$tjp_135 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "apiSet", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:java.lang.String", "cmd:args:value",
				"com.seldevia.fc.common.DfException", "boolean"), 1791);
		ajc$tjp_136 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "apiExec", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "cmd:args", "com.seldevia.fc.common.DfException", "boolean"),
				1804);
		// ajc$tjp_137 is the static part apiGetBytes reads when it builds its join point.
		ajc$tjp_137 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "apiGetBytes", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:java.lang.String:java.lang.String:int", "cmd:args:buf:buflen:length",
				"com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 1818);
		ajc$tjp_138 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "apiSetBytes", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:java.io.ByteArrayOutputStream", "cmd:args:content",
				"com.seldevia.fc.common.DfException", "boolean"), 1831);
		ajc$tjp_139 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "apiDesc", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "api", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"),
				1844);
		ajc$tjp_14 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getRawLoginInfo", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "com.seldevia.fc.common.IDfLoginInfo"), 190);
		ajc$tjp_140 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "resetTicketKey", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 1857);
		ajc$tjp_141 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "exportTicketKey", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "password", "com.seldevia.fc.common.DfException", "java.lang.String"), 1870);
		ajc$tjp_142 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "importTicketKey", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "key:password", "com.seldevia.fc.common.DfException", "boolean"),
				1883);
		ajc$tjp_143 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "addDynamicGroup", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "groupName", "com.seldevia.fc.common.DfException", "void"), 1896);
		ajc$tjp_144 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "removeDynamicGroup", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "groupName", "com.seldevia.fc.common.DfException", "void"), 1909);
		ajc$tjp_145 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDynamicGroupCount",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"int"), 1922);
		ajc$tjp_146 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDynamicGroup", "com.seldevia.fc.client.impl.session.SessionHandle",
				"int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1935);
		// The descriptor for resetPassword, used by its masked advice calls.
		ajc$tjp_147 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "resetPassword", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "password", "com.seldevia.fc.common.DfException", "boolean"), 1949);
		ajc$tjp_148 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getApplicationToken",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:int:java.lang.String:boolean",
				"userName:scope:timeout:appId:machineOnly", "com.seldevia.fc.common.DfException", "java.lang.String"),
				1963);
		ajc$tjp_149 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "assume", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfLoginInfo", "loginInfo", "com.seldevia.fc.common.DfException", "void"),
				1976);
		ajc$tjp_15 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setLoginInfo", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfLoginInfo", "loginInfo", "", "void"), 203);
		ajc$tjp_150 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getAcsTransferPreferences",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.acs.IDfAcsTransferPreferences"), 1992);
		ajc$tjp_151 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setAcsTransferPreferences",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.acs.IDfAcsTransferPreferences", "acsTransferPreference", "", "void"), 2005);
		ajc$tjp_152 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getEffectiveAcsTransferPreferences",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable"), 2018);
		ajc$tjp_153 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setShared", "com.seldevia.fc.client.impl.session.SessionHandle",
				"boolean", "shared", "", "void"), 2031);
		ajc$tjp_154 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isShared", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "boolean"), 2044);
		ajc$tjp_155 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isReused", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"", "boolean"), 2057);
		ajc$tjp_156 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getInternalId", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "java.lang.Long"), 2070);
		ajc$tjp_157 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbase", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.Docbase"), 2083);
		ajc$tjp_158 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getServer", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.Server"), 2096);
		ajc$tjp_159 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getObjectManager", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager"), 2109);
		ajc$tjp_16 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbaseSpec", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "com.seldevia.fc.client.impl.docbase.IDocbaseSpec"), 216);
		ajc$tjp_160 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getDataManager", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "com.seldevia.fc.client.impl.objectmanager.PersistentDataManager"), 2122);
		ajc$tjp_161 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getContentSession", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.session.ISession"), 2135);
		ajc$tjp_162 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isSeparateContentSession",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"boolean"), 2147);
		ajc$tjp_163 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getContentSessionIfOneIsAllocated",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.impl.session.ISession"), 2160);
		ajc$tjp_164 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getExprFileManager", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "com.seldevia.fc.client.impl.validation.ExprFileManager"), 2174);
		ajc$tjp_165 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "newNote", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "noteText", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfSysObject"), 2187);
		ajc$tjp_166 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getValidationManager",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.impl.validation.ValidationManager"), 2200);
		ajc$tjp_167 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getFtConfig", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.fulltext.IDfFtConfig"), 2213);
		ajc$tjp_168 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getWidgetType", "com.seldevia.fc.client.impl.session.SessionHandle",
				"int:com.seldevia.fc.client.impl.IPersistentObject:java.lang.String",
				"environment:object:attributeName", "com.seldevia.fc.common.DfException", "java.lang.String"), 2227);
		ajc$tjp_169 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getWidgetType", "com.seldevia.fc.client.impl.session.SessionHandle",
				"int:com.seldevia.fc.client.impl.typeddata.ILiteType:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String",
				"environment:type:attributeName:policyId:state", "com.seldevia.fc.common.DfException",
				"java.lang.String"), 2241);
		ajc$tjp_17 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getXAResource", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "javax.transaction.xa.XAResource"), 229);
		ajc$tjp_170 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getLiteType", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "typeName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.impl.typeddata.ILiteType"), 2254);
		ajc$tjp_171 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLiteType", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.util.List", "typeName:aspectTypeNames", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.impl.typeddata.ILiteType"), 2267);
		ajc$tjp_172 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isRestricted", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "boolean"), 2280);
		ajc$tjp_173 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isDeadlockVictim", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "boolean"), 2293);
		ajc$tjp_174 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "query", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:boolean:boolean", "query:readOnly:acquireReadQueryLock",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.typeddata.ITypedDataIterator"),
				2306);
		ajc$tjp_175 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "query", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:boolean:boolean:int:int", "query:readOnly:acquireReadQueryLock:flushBatch:batchHint",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.typeddata.ITypedDataIterator"),
				2319);
		ajc$tjp_176 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbaseApi", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "com.seldevia.fc.client.impl.docbase.DocbaseApi"), 2333);
		ajc$tjp_177 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbaseConnection",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection"), 2346);
		ajc$tjp_178 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "newStrongHandle", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "com.seldevia.fc.client.impl.session.ISession"), 2359);
		ajc$tjp_179 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getWeakHandle", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "com.seldevia.fc.client.impl.session.ISession"), 2372);
		ajc$tjp_18 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setSessionManager", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.impl.session.SessionManager", "sessionManager", "", "void"), 242);
		ajc$tjp_180 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getDynamicHandle", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "com.seldevia.fc.client.impl.session.ISession"), 2385);
		ajc$tjp_181 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getRelatedSession", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "docbaseSpecString", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.impl.session.ISession"), 2398);
		ajc$tjp_182 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getRelatedSession", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:boolean", "docbaseSpecString:createIfNecessary",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.session.ISession"), 2403);
		ajc$tjp_183 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getRelatedSession", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId", "objectId", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.impl.session.ISession"), 2416);
		ajc$tjp_184 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getRelatedSession", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:boolean", "objectId:createIfNecessary",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.session.ISession"), 2421);
		ajc$tjp_185 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "publishDataDictionary",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:java.lang.String:boolean",
				"locale:typeName:attributeName:forcePublish", "com.seldevia.fc.common.DfException", "void"), 2437);
		ajc$tjp_186 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "joinTransactionIfActive",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.impl.IPersistentObject", "object", "", "void"), 2450);
		ajc$tjp_187 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "makePuller", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:int:boolean:boolean:boolean:boolean",
				"storeId:contentId:sysobjId:formatId:storeTicket:isOffline:isOther:compression:noAccessUpdate",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.connection.docbase.RawPuller"),
				2465);
		ajc$tjp_188 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "makePusher", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:boolean", "storeId:compression", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.impl.connection.docbase.RawPusher"), 2479);
		ajc$tjp_189 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "makeMultiPusher", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:boolean:int:long",
				"storeId:compression:numberOfFilesToPush:totalDataSize", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.impl.connection.docbase.RawMultiPusher"), 2493);
		ajc$tjp_19 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getLoginUserName", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 247);
		ajc$tjp_190 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setClientInfo", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.impl.connection.docbase.ClientInfo:boolean",
				"clientInfo:validateDynamicGroups", "com.seldevia.fc.common.DfException", "void"), 2506);
		ajc$tjp_191 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getClientInfo", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "com.seldevia.fc.client.impl.connection.docbase.ClientInfo"), 2519);
		ajc$tjp_192 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "reparentLightObjects",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfList", "newParentId:childIds",
				"com.seldevia.fc.common.DfException", "void"), 2564);
		ajc$tjp_193 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLastCollection", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.IDfCollection", "lastCollection", "", "void"), 2577);
		ajc$tjp_194 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isClientAuthenticated",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "boolean"), 2590);
		ajc$tjp_195 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isServerAuthenticated",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "boolean"), 2603);
		ajc$tjp_196 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "flushObject", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId", "objectId", "com.seldevia.fc.common.DfException", "void"), 2616);
		ajc$tjp_197 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "flushCachedQuery", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "dqlQuery", "com.seldevia.fc.common.DfException", "void"), 2629);
		ajc$tjp_198 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "killSession", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String", "sessionId:immediacyLevel:message",
				"com.seldevia.fc.common.DfException", "void"), 2642);
		ajc$tjp_199 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setNumberOfErrorsToGenerate",
				"com.seldevia.fc.client.impl.session.SessionHandle", "int", "numberOfErrors", "", "void"), 2655);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "decrementReferenceCount",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "void"), 97);
		ajc$tjp_20 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbaseId", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "java.lang.String"), 260);
		ajc$tjp_200 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getPermitCacheMarker",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "int"), 2668);
		ajc$tjp_201 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "incrementPermitCacheMarker",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "void"), 2681);
		ajc$tjp_202 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "beginTransEx", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfLocalTransaction"), 2694);
		ajc$tjp_203 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "commitTransEx", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.IDfLocalTransaction", "tx", "com.seldevia.fc.common.DfException", "void"),
				2707);
		ajc$tjp_204 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "abortTransEx", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.IDfLocalTransaction", "tx", "com.seldevia.fc.common.DfException", "void"),
				2720);
		ajc$tjp_205 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBatchManager", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "com.seldevia.fc.client.IDfBatchManager"), 2733);
		ajc$tjp_206 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMessageQueueManager",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.mq.IDfMessageQueueManager"), 2746);
		ajc$tjp_207 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getSessionScopeManager",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.IDfSessionScopeManager"), 2761);
		ajc$tjp_208 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "hasLicense", "com.seldevia.fc.client.impl.session.SessionHandle", "int",
				"licenseKind", "com.seldevia.fc.common.DfException", "boolean"), 2774);
		ajc$tjp_209 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "enableSessionHighVolumeLicense",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"boolean"), 2787);
		ajc$tjp_21 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbaseName", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "java.lang.String"), 273);
		ajc$tjp_210 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "disableSessionHighVolumeLicense",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"boolean"), 2800);
		ajc$tjp_211 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "auditSecurityFailure",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String", "objectId:operationName:errMsg",
				"com.seldevia.fc.common.DfException", "void"), 2812);
		ajc$tjp_212 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getFileStoreAccelerator",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator"), 2825);
		ajc$tjp_213 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getPredictedStore", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:java.lang.String", "storageType:typeName:formatName",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IStore"), 2838);
		ajc$tjp_214 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getPredictedStore", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.IDfSysObject:com.seldevia.fc.client.DfContentInfo", "sysObject:contentInfo",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IStore"), 2851);
		ajc$tjp_215 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setRealtimeContentDel",
				"com.seldevia.fc.client.impl.session.SessionHandle", "boolean", "on",
				"com.seldevia.fc.common.DfException", "void"), 2863);
		ajc$tjp_216 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "requestDormancy", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 2876);
		ajc$tjp_217 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "requestDormancy", "com.seldevia.fc.client.impl.session.SessionHandle",
				"boolean", "allServersForThisDocbase", "com.seldevia.fc.common.DfException", "boolean"), 2889);
		ajc$tjp_218 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "checkDormantStatus", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.DormantStatus"), 2902);
		ajc$tjp_219 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "checkDormantStatus", "com.seldevia.fc.client.impl.session.SessionHandle",
				"boolean", "allServersForThisDocbase", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.DormantStatus"), 2915);
		ajc$tjp_22 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbaseOwnerName",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"java.lang.String"), 286);
		ajc$tjp_220 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "makeActive", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "boolean"), 2928);
		ajc$tjp_221 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "makeActive", "com.seldevia.fc.client.impl.session.SessionHandle",
				"boolean", "allServersForThisDocbase", "com.seldevia.fc.common.DfException", "boolean"), 2941);
		ajc$tjp_222 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "enableSaveInDormantState",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"boolean"), 2954);
		ajc$tjp_223 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "disableSaveInDormantState",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"boolean"), 2967);
		ajc$tjp_224 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "projectDormantStatus",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"boolean"), 2980);
		ajc$tjp_225 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "projectActiveStatus", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "boolean"), 2993);
		ajc$tjp_226 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "startGatheringMetrics",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.util.List", "metricsToGather",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 3006);
		ajc$tjp_227 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "stopGatheringMetrics",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.util.List", "metricsToStop",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 3019);
		ajc$tjp_228 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "collectMetrics", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.util.List", "metricsToCollect", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfCollection"), 3032);
		ajc$tjp_229 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "collectMetrics", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.util.List:java.lang.String", "metricsToCollect:outputFormat",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 3045);
		ajc$tjp_23 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getServerVersion", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 299);
		ajc$tjp_230 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "listMetricsState", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 3058);
		ajc$tjp_231 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "resetMetrics", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 3071);
		// The only descriptor of kind initialization; makeConstructorSig describes the no-argument
		// constructor, so its type, name and exception lists are all empty.
		ajc$tjp_232 = factory.makeSJP("initialization",
				factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.SessionHandle", "", "", ""),
				2757);
		ajc$tjp_24 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDBMSName", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "java.lang.String"), 312);
		ajc$tjp_25 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getSecurityMode", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 325);
		ajc$tjp_26 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isACLDocbase", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 338);
		ajc$tjp_27 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDefaultACL", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "int"), 351);
		ajc$tjp_28 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getClient", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"", "com.seldevia.fc.client.IDfClient"), 364);
		ajc$tjp_29 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getSessionManager", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "com.seldevia.fc.client.IDfSessionManager"), 377);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "decrementReferenceCountRaw",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "int"), 102);
		ajc$tjp_30 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getClientConfig", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 390);
		ajc$tjp_31 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getSessionConfig", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 403);
		ajc$tjp_32 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getConnectionConfig",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfTypedObject"), 416);
		ajc$tjp_33 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbaseConfig", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 429);
		ajc$tjp_34 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getServerConfig", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 442);
		ajc$tjp_35 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbrokerMap", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 455);
		ajc$tjp_36 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getServerMap", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "docbaseName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfTypedObject"), 468);
		ajc$tjp_37 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "disconnect", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"", "void"), 481);
		ajc$tjp_38 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "releaseConnection", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "void"), 494);
		ajc$tjp_39 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "reAcquireConnection", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "boolean"), 507);
		ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "incrementReferenceCount",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "int"), 107);
		ajc$tjp_40 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getReuseCount", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "int"), 520);
		ajc$tjp_41 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "incrementReuseCount", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "void"), 533);
		ajc$tjp_42 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "authenticate", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfLoginInfo", "loginInfo", "com.seldevia.fc.common.DfException", "void"),
				546);
		ajc$tjp_43 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "abortTrans", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "void"), 559);
		ajc$tjp_44 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "abortTransForDeadlockRetry",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"void"), 572);
		ajc$tjp_45 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "abortTransWithoutException",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "void"), 585);
		ajc$tjp_46 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "beginTrans", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "void"), 598);
		ajc$tjp_47 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "commitTrans", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "void"), 611);
		ajc$tjp_48 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isTransactionActive",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "boolean"), 624);
		ajc$tjp_49 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isTransactionActiveForAnyThread",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "boolean"), 637);
		ajc$tjp_5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "incrementReferenceCountIfNonZero",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "int"), 112);
		ajc$tjp_50 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObject", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId", "objectId", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfPersistentObject"), 650);
		ajc$tjp_51 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getObjectWithOptions",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfGetObjectOptions", "objectId:objectOptions",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 664);
		ajc$tjp_52 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectWithType", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String", "objectId:typeName:className",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 679);
		ajc$tjp_53 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectWithCaching",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:java.lang.String:boolean:boolean",
				"objectId:typeName:className:currencyCheckValue:usePersistentCache:useSharedCache",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 694);
		ajc$tjp_54 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectWithCaching",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:java.lang.String:boolean:boolean:boolean",
				"objectId:typeName:className:currencyCheckValue:usePersistentCache:useSharedCache:makeCurrentIfClean",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 710);
		ajc$tjp_55 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getUncachedObject", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String", "objectId:currencyCheckValue",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 725);
		// Several exception types are joined with colons in a single string, the same way as
		// parameter types.
		ajc$tjp_56 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectWithInterface",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String", "objectId:extraInterfaceName",
				"com.seldevia.fc.common.DfException:com.seldevia.fc.client.DfServiceNotFoundException:com.seldevia.fc.client.DfDborNotFoundException",
				"com.seldevia.fc.client.IDfPersistentObject"), 739);
		ajc$tjp_57 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectByQualification",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String", "qualification",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 752);
		ajc$tjp_58 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectByQualificationEx",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String:boolean",
				"qualification:enforceUniqueness", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfPersistentObject"), 766);
		ajc$tjp_59 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectByQualificationWithInterface",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String:java.lang.String",
				"qualification:interfaceName",
				"com.seldevia.fc.common.DfException:com.seldevia.fc.client.DfServiceNotFoundException",
				"com.seldevia.fc.client.IDfPersistentObject"), 780);
		ajc$tjp_6 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "addListener", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.impl.session.ISessionListener", "listener", "", "void"), 117);
		ajc$tjp_60 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectByPath", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "objectPath", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfPersistentObject"), 793);
		ajc$tjp_61 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectByPathEx", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:boolean", "objectPath:enforceUniqueness", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfSysObject"), 806);
		ajc$tjp_62 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getFolderByPath", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "folderPath", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfFolder"), 819);
		ajc$tjp_63 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getFolderBySpecification",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String", "folderSpec",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfFolder"), 832);
		ajc$tjp_64 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getIdByQualification",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String", "qualification",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 845);
		ajc$tjp_65 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getIdByQualificationEx",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String:boolean",
				"qualification:enforceUniqueness", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.common.IDfId"), 858);
		ajc$tjp_66 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getObjectsByQuery", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "dql:optionalTypeName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfEnumeration"), 871);
		ajc$tjp_67 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getReplicaForMaster", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId", "masterId", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfPersistentObject"), 884);
		ajc$tjp_68 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "newObject", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "typeName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfPersistentObject"), 898);
		ajc$tjp_69 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "newLightObject", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:com.seldevia.fc.common.IDfId", "typeName:parentId",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 911);
		ajc$tjp_7 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "removeListener", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.impl.session.ISessionListener", "listener", "", "void"), 122);
		ajc$tjp_70 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "newObjectWithType", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "typeName:className", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfPersistentObject"), 924);
		ajc$tjp_71 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getACL", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "aclDomain:aclName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfACL"), 937);
		ajc$tjp_72 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getFormat", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "formatName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfFormat"), 950);
		ajc$tjp_73 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getGroup", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "groupName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfGroup"), 963);
		ajc$tjp_74 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getType", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "typeName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfType"), 976);
		ajc$tjp_75 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getTypeDescription", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String",
				"typeName:attribute:businessPolicyId:state", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfTypedObject"), 990);
		ajc$tjp_76 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getValidationModule",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String",
				"codeObjId:typeName:businessPolicyId:state", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.expr.IDfValidationModule"), 1004);
		ajc$tjp_77 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getUser", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "userName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfUser"), 1017);
		ajc$tjp_78 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getUserByOSName", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "userOSName:userOSDomain", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfUser"), 1030);
		ajc$tjp_79 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getUserByLoginName", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "userLoginName:userLoginDomain",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfUser"), 1043);
		ajc$tjp_8 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "resetState", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"", "void"), 127);
		ajc$tjp_80 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getLoginTicket", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "java.lang.String"), 1056);
		ajc$tjp_81 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getLoginTicketForUser",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String", "userName",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 1069);
		ajc$tjp_82 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getLoginTicketEx", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:int:boolean:java.lang.String",
				"userName:scope:timeout:singleUse:serverName", "com.seldevia.fc.common.DfException",
				"java.lang.String"), 1084);
		ajc$tjp_83 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "flush", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "flushType:cacheKey", "com.seldevia.fc.common.DfException",
				"void"), 1097);
		ajc$tjp_84 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "flushEx", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:boolean:boolean",
				"flushType:cacheKey:resetChangeBit:includeSubtypes", "com.seldevia.fc.common.DfException", "void"),
				1111);
		ajc$tjp_85 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "flushCache", "com.seldevia.fc.client.impl.session.SessionHandle",
				"boolean", "discardChanged", "com.seldevia.fc.common.DfException", "void"), 1124);
		ajc$tjp_86 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "flushGlobalCache", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "cacheName", "com.seldevia.fc.common.DfException", "void"), 1137);
		ajc$tjp_87 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "purgeLocalFiles", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "void"), 1150);
		ajc$tjp_88 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setBatchHint", "com.seldevia.fc.client.impl.session.SessionHandle",
				"int", "batchSize", "com.seldevia.fc.common.DfException", "void"), 1163);
		ajc$tjp_89 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "apply", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList",
				"objId:functionName:args:dataType:values", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfCollection"), 1177);
		ajc$tjp_9 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "resetUser", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"", "void"), 132);
		ajc$tjp_90 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "archive", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:int:boolean:com.seldevia.fc.common.IDfTime",
				"predicate:operatorName:priority:sendMail:dueDate", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.common.IDfId"), 1191);
		ajc$tjp_91 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "restore", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:java.lang.String:int:boolean:com.seldevia.fc.common.IDfTime",
				"predicate:dumpFile:operatorName:priority:sendMail:dueDate", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.common.IDfId"), 1206);
		ajc$tjp_92 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "changePassword", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "oldPasswd:newPasswd", "com.seldevia.fc.common.DfException",
				"void"), 1220);
		ajc$tjp_93 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "dequeue", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId", "stampId", "com.seldevia.fc.common.DfException", "void"), 1233);
		ajc$tjp_94 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "dequeueAll", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "void"), 1246);
		ajc$tjp_95 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "describe", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "type:objType", "com.seldevia.fc.common.DfException",
				"java.lang.String"), 1259);
		ajc$tjp_96 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getMessage", "com.seldevia.fc.client.impl.session.SessionHandle", "int",
				"severityLevel", "com.seldevia.fc.common.DfException", "java.lang.String"), 1272);
		// The array parameter appears under its JVM binary name for Object[].
		ajc$tjp_97 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "addMessage", "com.seldevia.fc.client.impl.session.SessionHandle",
				"int:java.lang.String:[Ljava.lang.Object;", "severity:message:arguments", "", "void"), 1285);
		ajc$tjp_98 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getExceptionsForAllMessages",
				"com.seldevia.fc.client.impl.session.SessionHandle", "int", "severity", "",
				"com.seldevia.fc.common.DfException"), 1298);
		ajc$tjp_99 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getLastCollection", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1311);
	    }

    /**
     * The remaining descriptors, declared in one statement; ajc$preClinit assigns every one of
     * them, including ajc$tjp_232 for construction.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_91, ajc$tjp_92, ajc$tjp_93, ajc$tjp_94, ajc$tjp_95, ajc$tjp_96, ajc$tjp_97, ajc$tjp_98, ajc$tjp_99, ajc$tjp_100, ajc$tjp_101, ajc$tjp_102, ajc$tjp_103, ajc$tjp_104, ajc$tjp_105, ajc$tjp_106, ajc$tjp_107, ajc$tjp_108, ajc$tjp_109, ajc$tjp_110, ajc$tjp_111, ajc$tjp_112, ajc$tjp_113, ajc$tjp_114, ajc$tjp_115, ajc$tjp_116, ajc$tjp_117, ajc$tjp_118, ajc$tjp_119, ajc$tjp_120, ajc$tjp_121, ajc$tjp_122, ajc$tjp_123, ajc$tjp_124, ajc$tjp_125, ajc$tjp_126, ajc$tjp_127, ajc$tjp_128, ajc$tjp_129, ajc$tjp_130, ajc$tjp_131, ajc$tjp_132, ajc$tjp_133, ajc$tjp_134, ajc$tjp_135, ajc$tjp_136, ajc$tjp_148, ajc$tjp_149, ajc$tjp_150, ajc$tjp_151, ajc$tjp_152, ajc$tjp_153, ajc$tjp_154, ajc$tjp_155, ajc$tjp_156, ajc$tjp_157, ajc$tjp_158, ajc$tjp_159, ajc$tjp_172, ajc$tjp_173, ajc$tjp_174, ajc$tjp_175, ajc$tjp_176, ajc$tjp_177, ajc$tjp_178, ajc$tjp_179, ajc$tjp_180, ajc$tjp_181, ajc$tjp_182, ajc$tjp_183, ajc$tjp_184, ajc$tjp_185, ajc$tjp_186, ajc$tjp_187, ajc$tjp_188, ajc$tjp_189, ajc$tjp_190, ajc$tjp_191, ajc$tjp_192, ajc$tjp_193, ajc$tjp_232;
}
