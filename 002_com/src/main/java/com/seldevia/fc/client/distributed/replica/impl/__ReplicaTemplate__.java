/*
 * Implements a replica persistent object that answers questions about its master (reference,
 * master object, federation, global change, version stamps) by delegating to a lazily built
 * MasterReferenceHolder. Refresh and global-change setup go through a separately supplied
 * ReplicaHelper. The holder is cached in one field and cleared whenever the object's data is
 * refreshed or marked stale, so the next access rebuilds it from a fresh reference lookup keyed by
 * this object's id and session. Local save, revert and fetch go straight to the superclass
 * implementations. Each instance method and the constructor report entry, normal return and thrown
 * exceptions to the tracing aspect when BaseTracingAspect.ajc$if$2baad72c() allows it, using join
 * point descriptors built once in the static initializer.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.ReferenceFinder;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The synchronized members (getMasterReferenceHolder, isGlobalChange, resetMasterReferenceHolder,
 * getMaster) share this object's monitor, so building, reading and clearing the cached holder
 * cannot interleave between them. The helper and forwarding accessors are not synchronized.
 */
public class __ReplicaTemplate__ extends DfPersistentObject
  implements IReplica
{
  /**
   * Null until the first getMasterReferenceHolder call, and set back to null by
   * resetMasterReferenceHolder. While it is null, isGlobalChange reports false instead of building
   * a holder.
   */
  private MasterReferenceHolder m_masterReferenceHolder;
  /**
   * Stays null until setReplicaHelper is called. preGlobalChangeMasterSetup and refreshReplica
   * dereference it without a check, so it must be set before either of them runs.
   */
  private ReplicaHelper m_replicaHelper;
  /**
   * Defaults to false and is read only when a new holder is built. The value is copied into that
   * holder, so changing it affects only holders created after the next reset.
   */
  private boolean m_allowForwarding;
  /**
   * One join point descriptor per traced member, assigned by initJoinPoints during class
   * initialization. Each method passes its own descriptor to Factory.makeJP together with this
   * object and its arguments.
   */
  private static JoinPoint.StaticPart tjpConstructor; private static JoinPoint.StaticPart tjpGetMasterReferenceHolder; private static JoinPoint.StaticPart tjpIsGlobalChange; private static JoinPoint.StaticPart tjpResetMasterReferenceHolder; private static JoinPoint.StaticPart tjpGetReference; private static JoinPoint.StaticPart tjpValidateNoXact; private static JoinPoint.StaticPart tjpIsFederated; private static JoinPoint.StaticPart tjpOnDataRefresh; private static JoinPoint.StaticPart tjpOnDataStale; private static JoinPoint.StaticPart tjpIsGlobalAttribute; private static JoinPoint.StaticPart tjpGetMaster; private static JoinPoint.StaticPart tjpLocalSave; private static JoinPoint.StaticPart tjpLocalRevert; private static JoinPoint.StaticPart tjpLocalFetch; private static JoinPoint.StaticPart tjpValidateMasterAndReferenceVStamps; private static JoinPoint.StaticPart tjpGetReplicaHelper; private static JoinPoint.StaticPart tjpSetReplicaHelper; private static JoinPoint.StaticPart tjpIsAllowForwarding; private static JoinPoint.StaticPart tjpSetAllowForwarding; private static JoinPoint.StaticPart tjpPreGlobalChangeMasterSetup; private static JoinPoint.StaticPart tjpDereferenceReplica; private static JoinPoint.StaticPart tjpRefreshReplica;

  // Builds the join point descriptors used by the tracing aspect.
  static {
    // Runs once when the class is initialized, before any constructor can execute, so
    // tjpConstructor and the other descriptors are ready for the first traced call.
    initJoinPoints();
  }

/**
 * Does no work of its own beyond tracing: it reports before and after-returning events for the
 * initialization descriptor. If anything throws, it reports the throwable and rethrows it.
 */
public __ReplicaTemplate__()
  {
    // The join point is created lazily and at most once per call, only when a guard check passes.
    // It is then reused by the later advice calls, so the before and after events see the same
    // object. The same pattern repeats in every traced method here.
    JoinPoint joinPoint = null;
    try {
      // The guard is evaluated again before each advice call rather than once per method. If the
      // before guard is false and the after guard is true, the join point is first built at the
      // after call.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpConstructor,this, this)));
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpConstructor,this, this)));
      }
      return;
    }
    catch (Throwable throwable)
    {
      // Reports the failure and rethrows the same throwable unchanged, so callers receive the
      // original exception type and stack.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpConstructor,this, this)));
      }
        throw throwable;
    }
  }

  /**
   * Returns the cached holder, building it on first use or after a reset with the looked-up
   * reference and the current forwarding flag. Being synchronized, concurrent callers cannot each
   * build a separate holder.
   */
  private synchronized MasterReferenceHolder getMasterReferenceHolder() throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpGetMasterReferenceHolder,this, this)));
      }
      // This lookup runs on every call, even when a holder is already cached, so a lookup failure
      // raises DfException here whether or not the result is needed.
      IReference reference = ReferenceFinder.getForMirrorId(getObjectId(), getObjectSession());
      if (this.m_masterReferenceHolder == null)
        this.m_masterReferenceHolder = new MasterReferenceHolder(this, reference, isAllowForwarding());
      MasterReferenceHolder holder = this.m_masterReferenceHolder;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        // The returned holder is handed to the after-returning advice before being returned to the
        // caller.
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
          holder,joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpGetMasterReferenceHolder,this, this)));
      }
      return holder;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpGetMasterReferenceHolder,this, this)));
      }
        throw throwable;
    }
  }

  /**
   * Unlike most delegating methods here, this one never builds a holder. It returns false when
   * none is cached, for example right after construction or after onDataRefresh or onDataStale
   * cleared it.
   */
  @Override
  public synchronized boolean isGlobalChange()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpIsGlobalChange,this, this)));
      }
      boolean result = this.m_masterReferenceHolder == null ? false : this.m_masterReferenceHolder.isGlobalChange();
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        // The primitive result is boxed through Conversions.booleanObject because the advice takes
        // an Object return value.
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
          Conversions.booleanObject(result),joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpIsGlobalChange,this, this)));
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpIsGlobalChange,this, this)));
      }
        throw throwable;
    }
  }

  /**
   * Drops the cached holder so the next getMasterReferenceHolder performs a fresh lookup and reads
   * the current forwarding flag. Until then, isGlobalChange answers false.
   */
  @Override
  public synchronized void resetMasterReferenceHolder()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpResetMasterReferenceHolder,this, this)));
      }
      this.m_masterReferenceHolder = null;
      // Void methods pass a null result to the after-returning advice.
      Object noResult = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
          noResult,joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpResetMasterReferenceHolder,this, this)));
      }
      return;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpResetMasterReferenceHolder,this, this)));
      }
        throw throwable;
    }
  }

  /**
   * Delegates to the holder, creating it if none is cached, so this can fail with DfException from
   * the reference lookup.
   */
  @Override
  public IReference getReference() throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpGetReference,this, this)));
      }
      IReference reference = getMasterReferenceHolder().getReference();
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(reference,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpGetReference,this, this)));
      }
      return reference;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpGetReference,this, this)));
      }
        throw throwable;
    }
  }

  /**
   * Delegates the check to the holder, building it if needed. Any DfException the holder raises
   * passes through after being reported to tracing.
   */
  @Override
  public void validateNoXact() throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpValidateNoXact,this, this)));
      }
      getMasterReferenceHolder().validateNoXact();
      Object noResult = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
          noResult,joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpValidateNoXact,this, this)));
      }
      return;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpValidateNoXact,this, this)));
      }
        throw throwable;
    }
  }

  /**
   * Builds the holder if needed, then asks it. isGlobalAttribute relies on this to decide whether
   * federated attribute rules apply.
   */
  protected boolean isFederated() throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpIsFederated,this, this)));
      }
      boolean result = getMasterReferenceHolder().isFederated();
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
          Conversions.booleanObject(result),joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpIsFederated,this, this)));
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpIsFederated,this, this)));
      }
        throw throwable;
    }
  }

  /**
   * The holder is cleared before the superclass refresh runs, so even if super.onDataRefresh
   * throws, no holder built from the old data remains cached.
   */
  @Override
  public void onDataRefresh() throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpOnDataRefresh,this, this)));
      }
      resetMasterReferenceHolder();
      super.onDataRefresh();
      Object noResult = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
          noResult,joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpOnDataRefresh,this, this)));
      }
      return;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpOnDataRefresh,this, this)));
      }
        throw throwable;
    }
  }

  /**
   * Same ordering as onDataRefresh: the cached holder is discarded first, then the superclass
   * stale handling runs. This method declares no checked exceptions.
   */
  @Override
  public void onDataStale()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpOnDataStale,this, this)));
      }
      resetMasterReferenceHolder();
      super.onDataStale();
      Object noResult = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
          noResult,joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpOnDataStale,this, this)));
      }
      return;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpOnDataStale,this, this)));
      }
        throw throwable;
    }
  }

  /**
   * Decides whether an attribute counts as global for this replica. Federated global attributes
   * win first; otherwise the attribute is global exactly when its type definition is not local.
   */
  protected boolean isGlobalAttribute(String attributeName) throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpIsGlobalAttribute,this, this, attributeName)));
      }
      // Equivalent to (isFederated && isFederatedGlobalAttribute) || !isLocal.
      // isFederatedGlobalAttribute is consulted only when the object is federated. Example: for a
      // federated object whose attribute is federated-global, the result is true without reading
      // the type. For a non-federated object with a local attribute, the result is !true, which is
      // false.
      boolean result = (isFederated()) && (isFederatedGlobalAttribute(attributeName)) ? true : !(getData(false)
        .getType().getAttr(attributeName).isLocal());
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
          Conversions.booleanObject(result),joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpIsGlobalAttribute,this, this, attributeName)));
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpIsGlobalAttribute,this, this, attributeName)));
      }
        throw throwable;
    }
  }

  /**
   * Synchronized with the other holder accessors, so the holder used here cannot be cleared
   * mid-call by resetMasterReferenceHolder on another thread.
   */
  @Override
  public synchronized IPersistentObject getMaster() throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpGetMaster,this, this)));
      }
      IPersistentObject master = getMasterReferenceHolder().getMaster();
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(master,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpGetMaster,this, this)));
      }
      return master;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpGetMaster,this, this)));
      }
        throw throwable;
    }
  }

  /**
   * Calls the superclass doSave with the caller's arguments. Because the call is through super, a
   * doSave override in this class or a subclass is not reached on this path.
   */
  @Override
  public void localSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      // The three arguments are boxed into an Object array for the join point, and this happens
      // only when the guard lets the join point be built.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpLocalSave,this, this, new Object[] { Conversions.booleanObject(keepLock), versionLabels, extendedArgs })));
      }
      super.doSave(keepLock, versionLabels, extendedArgs);
      Object noResult = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
          noResult,joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpLocalSave,this, this, new Object[] { Conversions.booleanObject(keepLock), versionLabels, extendedArgs })));
      }
      return;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpLocalSave,this, this, new Object[] { Conversions.booleanObject(keepLock), versionLabels, extendedArgs })));
      }
        throw throwable;
    }
  }

  /**
   * Reverts through the superclass doRevert with the inherited NO_ARGS as the extra argument list,
   * so no extended arguments reach it from this path.
   */
  @Override
  public void localRevert(boolean aclOnly) throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpLocalRevert,this, this, Conversions.booleanObject(aclOnly))));
      }
      super.doRevert(aclOnly, NO_ARGS);
      Object noResult = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
          noResult,joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpLocalRevert,this, this, Conversions.booleanObject(aclOnly))));
      }
      return;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpLocalRevert,this, this, Conversions.booleanObject(aclOnly))));
      }
        throw throwable;
    }
  }

  /**
   * Forwards all three flags unchanged, plus NO_ARGS, to the superclass doFetch and returns its
   * boolean result as is.
   */
  @Override
  public boolean localFetch(String currencyCheckValue, boolean cachePersistently, boolean useSharedCacheIgnored) throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpLocalFetch,this, this, new Object[] { currencyCheckValue, Conversions.booleanObject(cachePersistently), Conversions.booleanObject(useSharedCacheIgnored) })));
      }
      boolean result = super.doFetch(currencyCheckValue, cachePersistently, useSharedCacheIgnored, NO_ARGS);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
          Conversions.booleanObject(result),joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpLocalFetch,this, this, new Object[] { currencyCheckValue, Conversions.booleanObject(cachePersistently), Conversions.booleanObject(useSharedCacheIgnored) })));
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpLocalFetch,this, this, new Object[] { currencyCheckValue, Conversions.booleanObject(cachePersistently), Conversions.booleanObject(useSharedCacheIgnored) })));
      }
        throw throwable;
    }
  }

  /**
   * Acts only when a global change is in progress. With no cached holder, isGlobalChange is false,
   * so this returns without building a holder or validating anything.
   */
  @Override
  public void validateMasterAndReferenceVStamps() throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpValidateMasterAndReferenceVStamps,this, this)));
      }
      // isGlobalChange is synchronized separately from getMasterReferenceHolder, so a reset on
      // another thread between the two calls would make the second one build a fresh holder.
      if (isGlobalChange())
        getMasterReferenceHolder().validateMasterAndReferenceVStamps();
      Object noResult = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
          noResult,joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpValidateMasterAndReferenceVStamps,this, this)));
      }
      return;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpValidateMasterAndReferenceVStamps,this, this)));
      }
        throw throwable;
    }
  }

  /**
   * Returns whatever setReplicaHelper stored, which is null if it was never called. This method is
   * not synchronized.
   */
  public ReplicaHelper getReplicaHelper()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpGetReplicaHelper,this, this)));
      }
      ReplicaHelper helper = this.m_replicaHelper;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(helper,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpGetReplicaHelper,this, this)));
      }
      return helper;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpGetReplicaHelper,this, this)));
      }
        throw throwable;
    }
  }

  /**
   * Stores the helper as given, with no null check. A null here makes preGlobalChangeMasterSetup
   * and refreshReplica fail with NullPointerException.
   */
  public void setReplicaHelper(ReplicaHelper replicaHelper)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpSetReplicaHelper,this, this, replicaHelper)));
      }
      this.m_replicaHelper = replicaHelper;
      Object noResult = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
          noResult,joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpSetReplicaHelper,this, this, replicaHelper)));
      }
      return;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpSetReplicaHelper,this, this, replicaHelper)));
      }
        throw throwable;
    }
  }

  /**
   * Supplies the flag that getMasterReferenceHolder copies into each newly built holder.
   */
  private boolean isAllowForwarding()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpIsAllowForwarding,this, this)));
      }
      boolean result = this.m_allowForwarding;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
          Conversions.booleanObject(result),joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpIsAllowForwarding,this, this)));
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpIsAllowForwarding,this, this)));
      }
        throw throwable;
    }
  }

  /**
   * Updates the flag only for holders built later. A holder already cached keeps the value it was
   * created with until resetMasterReferenceHolder clears it.
   */
  private void setAllowForwarding(boolean allow)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpSetAllowForwarding,this, this, Conversions.booleanObject(allow))));
      }
      this.m_allowForwarding = allow;
      Object noResult = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
          noResult,joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpSetAllowForwarding,this, this, Conversions.booleanObject(allow))));
      }
      return;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpSetAllowForwarding,this, this, Conversions.booleanObject(allow))));
      }
        throw throwable;
    }
  }

  /**
   * Passes the master straight to the replica helper. If no helper has been set, the call throws
   * NullPointerException, which is reported to tracing and rethrown.
   */
  @Override
  public void preGlobalChangeMasterSetup(IPersistentObject master) throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpPreGlobalChangeMasterSetup,this, this, master)));
      }
      getReplicaHelper().preGlobalChangeMasterSetup(master);
      Object noResult = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
          noResult,joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpPreGlobalChangeMasterSetup,this, this, master)));
      }
      return;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpPreGlobalChangeMasterSetup,this, this, master)));
      }
        throw throwable;
    }
  }

  /**
   * Performs its own reference lookup instead of using the cached holder, so it neither creates
   * nor reads m_masterReferenceHolder. Each call pays for a fresh lookup.
   */
  @Override
  public IDfPersistentObject dereferenceReplica(boolean getMaster) throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpDereferenceReplica,this, this, Conversions.booleanObject(getMaster))));
      }
      IReference reference = ReferenceFinder.getForMirrorId(getObjectId(), getObjectSession());
      // The getMaster flag is passed through unchanged to dereferenceMirror, which picks the
      // object returned.
      IPersistentObject object = reference.dereferenceMirror(getMaster);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpDereferenceReplica,this, this, Conversions.booleanObject(getMaster))));
      }
      return object;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpDereferenceReplica,this, this, Conversions.booleanObject(getMaster))));
      }
        throw throwable;
    }
  }

  /**
   * Runs the helper's refresh first and then requests a delayed data refresh. If the helper
   * throws, the delayed refresh is not requested.
   */
  @Override
  public void refreshReplica(boolean fromMaster, boolean force, boolean deep) throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpRefreshReplica,this, this, new Object[] { Conversions.booleanObject(fromMaster), Conversions.booleanObject(force), Conversions.booleanObject(deep) })));
      }
      getReplicaHelper().replicaRefreshImpl(fromMaster, force, deep);
      requestDelayedDataRefresh();
      Object noResult = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
          noResult,joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpRefreshReplica,this, this, new Object[] { Conversions.booleanObject(fromMaster), Conversions.booleanObject(force), Conversions.booleanObject(deep) })));
      }
      return;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
          joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(tjpRefreshReplica,this, this, new Object[] { Conversions.booleanObject(fromMaster), Conversions.booleanObject(force), Conversions.booleanObject(deep) })));
      }
        throw throwable;
    }
  }

  /**
   * Fills every static descriptor with a Factory bound to this class. The assignment order does
   * not matter, since all of them are set before any instance method can run.
   */
  private static void initJoinPoints()
  {
    // The factory records the source file name and declaring class that every descriptor built
    // below will carry.
    Factory factory = new Factory("__ReplicaTemplate__.java", __ReplicaTemplate__.class);

    // Each method signature lists modifiers, name, declaring type, parameter types, parameter
    // names, declared exceptions and return type, with colons separating multiple entries and
    // empty strings for none.
    tjpGetMasterReferenceHolder = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getMasterReferenceHolder", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.distributed.replica.impl.MasterReferenceHolder"), 22);

    tjpIsGlobalChange = factory.makeSJP("method-execution", factory.makeMethodSig("21", "isGlobalChange", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "", "", "", "boolean"), 32);

    // Parameter types and names are colon-separated in matching order, here boolean/keepLock,
    // String/versionLabels and Object[]/extendedArgs, written in JVM form as [Ljava.lang.Object;.
    tjpLocalSave = factory.makeSJP("method-execution", factory.makeMethodSig("1", "localSave", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "boolean:java.lang.String:[Ljava.lang.Object;", "keepLock:versionLabels:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 90);

    tjpLocalRevert = factory.makeSJP("method-execution", factory.makeMethodSig("1", "localRevert", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "boolean", "aclOnly", "com.seldevia.fc.common.DfException", "void"), 95);

    tjpLocalFetch = factory.makeSJP("method-execution", factory.makeMethodSig("1", "localFetch", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "java.lang.String:boolean:boolean", "currencyCheckValue:cachePersistently:useSharedCacheIgnored", "com.seldevia.fc.common.DfException", "boolean"), 100);

    tjpValidateMasterAndReferenceVStamps = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateMasterAndReferenceVStamps", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "", "", "com.seldevia.fc.common.DfException", "void"), 105);

    tjpGetReplicaHelper = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReplicaHelper", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "", "", "", "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper"), 111);

    tjpSetReplicaHelper = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReplicaHelper", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper", "replicahelper", "", "void"), 116);

    tjpIsAllowForwarding = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isAllowForwarding", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "", "", "", "boolean"), 121);

    tjpSetAllowForwarding = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAllowForwarding", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "boolean", "allow", "", "void"), 126);

    tjpPreGlobalChangeMasterSetup = factory.makeSJP("method-execution", factory.makeMethodSig("1", "preGlobalChangeMasterSetup", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "com.seldevia.fc.client.impl.IPersistentObject", "master", "com.seldevia.fc.common.DfException", "void"), 131);

    tjpDereferenceReplica = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dereferenceReplica", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "boolean", "getMaster", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 136);

    tjpResetMasterReferenceHolder = factory.makeSJP("method-execution", factory.makeMethodSig("21", "resetMasterReferenceHolder", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "", "", "", "void"), 39);

    tjpRefreshReplica = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refreshReplica", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "boolean:boolean:boolean", "fromMaster:force:deep", "com.seldevia.fc.common.DfException", "void"), 142);

    // The constructor uses the initialization kind and a constructor signature with no parameters
    // or exceptions, unlike the method-execution kind used for every method.
    tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "", "", ""), 18);

    tjpGetReference = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReference", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.distributed.impl.IReference"), 44);

    tjpValidateNoXact = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateNoXact", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "", "", "com.seldevia.fc.common.DfException", "void"), 51);

    tjpIsFederated = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isFederated", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "", "", "com.seldevia.fc.common.DfException", "boolean"), 56);

    tjpOnDataRefresh = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDataRefresh", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "", "", "com.seldevia.fc.common.DfException", "void"), 61);

    tjpOnDataStale = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDataStale", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "", "", "", "void"), 67);

    // This descriptor declares the single String parameter attributeName, matching the extra
    // argument that isGlobalAttribute passes to Factory.makeJP.
    tjpIsGlobalAttribute = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isGlobalAttribute", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "java.lang.String", "attributeName", "com.seldevia.fc.common.DfException", "boolean"), 73);

    tjpGetMaster = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getMaster", "com.seldevia.fc.client.distributed.replica.impl.__ReplicaTemplate__", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.IPersistentObject"), 85);
  }
}
