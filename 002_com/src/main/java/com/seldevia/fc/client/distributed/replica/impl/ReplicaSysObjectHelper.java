/*
 * Routes replica-side system object operations to the replica's master object and then brings the
 * replica back in line with the result. Checkout, checkin, branch, save-as-new and e-signature run
 * on the master, and most of them then call refreshReplica on the replica. Checkin and save-as-new
 * also carry the replica's modified attribute values and extended data onto the new object.
 * Rendition changes made outside a global change are applied to the replica locally, and
 * non-atomic additions are recorded so preGlobalChangeMasterSetup can replay them onto the master.
 * Every member is wrapped in the same tracing pattern: before advice, the body, then
 * afterReturning advice, or afterThrowing advice followed by a rethrow.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.content.impl.ContentManager;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.ReferenceFinder;
import com.seldevia.fc.client.distributed.replica.IDfReplica;
import com.seldevia.fc.client.distributed.replica.ReplicaUnsupportedOperationException;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.util.TransactionalFunctor;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.Functor;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.lang.invoke.MethodHandles;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each instance serves the one replica passed to its constructor and reached through getReplica();
 * the rendition record below belongs to that replica only.
 */
public class ReplicaSysObjectHelper extends ReplicaHelper {
  /**
   * Holds rendition adders applied locally while the replica was not in a global change and not
   * atomic; it is filled by addRenditionInternal, pruned by doRemoveRendition, and replayed then
   * emptied by preGlobalChangeMasterSetup.
   */
  private final RenditionAdderManager m_addedRenditionManager;
  /**
   * Each StaticPart field describes one traced member and is set once by initJoinPoints during
   * static initialization, then shared by all instances.
   */
  private static JoinPoint.StaticPart doCheckoutJp;
  private static JoinPoint.StaticPart doCheckinJp;
  private static JoinPoint.StaticPart doSaveAsNewJp;
  private static JoinPoint.StaticPart doAddRenditionJp;
  private static JoinPoint.StaticPart addSaverRenditionJp;
  private static JoinPoint.StaticPart addRenditionInternalJp;
  private static JoinPoint.StaticPart doRemoveRenditionJp;
  private static JoinPoint.StaticPart preGlobalChangeMasterSetupJp;
  private static JoinPoint.StaticPart doBranchJp;
  private static JoinPoint.StaticPart doAddESignatureJp;
  private static JoinPoint.StaticPart isGlobalRenditionJp;
  private static JoinPoint.StaticPart constructorJp;

  /**
   * Only creates the empty rendition record; all replica and master access is deferred to the
   * operation methods.
   */
  public ReplicaSysObjectHelper(IReplica r)
  {
    super(r);
    JoinPoint.StaticPart staticPart = constructorJp;
    JoinPoint joinPoint = null;
    try {
      // The tracing condition is checked at each advice point, and the join point is built the
      // first time it is needed, so when tracing is off no join point object is created.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        joinPoint = Factory.makeJP(staticPart, this, this, r);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      this.m_addedRenditionManager = new RenditionAdderManager();
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, r);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }

    }
    catch (Throwable throwable)
    {
      // Advice runs before the exception is rethrown unchanged, so callers still see the original
      // failure type.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, r);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }

      throw throwable;
    }
  }

  /**
   * Checks out the master and returns the object id of the replica that matches the checked-out
   * master, which may be a different replica from this one.
   */
  public IDfId doCheckout(String versionLabel, String compoundArchValue, String specialAppValue, Object[] extendedArgs)
    throws DfException
  {
    JoinPoint.StaticPart staticPart = doCheckoutJp;
    Object[] joinPointArgs = { versionLabel, compoundArchValue, specialAppValue, extendedArgs };
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // The replica and its master are both viewed as system objects; the casts fail with
      // ClassCastException if either one is of another kind.
      ISysObject rso = (ISysObject)getReplica();
      ISysObject mso = (ISysObject)getReplica().getMaster();
      // A non-empty label is replaced by "CURRENT" whenever the replica already carries that
      // label; an empty or null label is passed through untouched, e.g. "1.2" becomes "CURRENT" if
      // findVersionLabel("CURRENT") returns 0 or more.
      if ((!(StringUtil.isEmptyOrNull(versionLabel))) && (rso.findVersionLabel("CURRENT") >= 0)) {
        versionLabel = "CURRENT";
      }
      // Starts from the master's own id; on success the value returned by checkoutEx replaces it
      // and is compared with that id below.
      IDfId newMasterId = mso.getObjectId();
      try {
        // The relock-disallow flag is raised only for the duration of checkoutEx and is cleared in
        // the finally block, so a failed checkout does not leave the master with the flag set.
        mso.setDisallowRelockFlag(true);
        newMasterId = mso.checkoutEx(versionLabel, compoundArchValue, specialAppValue);
      }
      finally {
        mso.setDisallowRelockFlag(false);
      }

      ((IDfReplica)rso).refreshReplica(true, false, true);
      // For example, if the master id is A and checkoutEx returns A, this replica's id is
      // returned; if it returns some other id B, the session's replica for B is looked up and its
      // id returned instead.
      if (!(newMasterId.equals(mso.getObjectId()))) {
        rso = (ISysObject)rso.getObjectSession().getReplicaForMaster(newMasterId);
      }

      IDfId result = rso.getObjectId();
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }

      throw throwable;
    }
  }

  /**
   * Checks in the master, then moves the replica's pending local changes onto the replica of the
   * new master version and saves that replica locally, returning its id.
   */
  public IDfId doCheckin(boolean keepLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue, Object[] extendedArgs)
    throws DfException
  {
    JoinPoint.StaticPart staticPart = doCheckinJp;
    // Primitive arguments are boxed so they can sit in the Object array the join point records.
    Object[] joinPointArgs = { Conversions.booleanObject(keepLock), versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue, extendedArgs };
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // All three validations run before anything is read or changed, so a stale replica,
      // mismatched stamps or an open transaction stop the checkin with nothing touched.
      validateReplicaCurrent();
      getReplica().validateMasterAndReferenceVStamps();

      ISysObject rso = (ISysObject)getReplica();
      ISysObject mso = (ISysObject)getReplica().getMaster();

      getReplica().validateNoXact();

      // The replica's current data and a clone of its extended data are captured before the master
      // checkin and the refresh, so the values present now are the ones later copied onto the new
      // replica.
      ITypedData oldData = rso.getData(false);
      ITypedData oldExtendedData = (ITypedData)rso.getExtendedData().clone();

      // The id returned here identifies the new master version and is used only to locate the
      // matching replica through its reference.
      IDfId masterId = mso.checkinEx(keepLock, versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue);

      ((IDfReplica)rso).refreshReplica(true, false, true);
      // The reference links the new master id to a local mirror object; that mirror is the replica
      // that receives the saved changes.
      IReference reference = ReferenceFinder.getForReplicaMasterId(masterId, rso.getObjectSession());
      ISysObject newRso = (ISysObject)rso.getObjectSession().getObject(reference.getMirrorObjectId());
      // A dirty new replica aborts the checkin before any values are copied, so the carried-over
      // changes never mix with unsaved state already on it.
      if (newRso.isDirty()) {
        throw new IllegalStateException("Distributed checkin failed because new replica is dirty.");
      }

      // Only modified values are copied, and only when the old data reports a modification;
      // otherwise the new replica keeps the values it got from the master.
      if (oldData.isModified()) {
        ITypedData newData = newRso.getData(true);
        newData.copyModifiedValuesFrom(oldData);
      }

      // Extended data is set unconditionally, even when no attribute was modified, and the result
      // is then written with localSave.
      newRso.setExtendedData(oldExtendedData);
      ((IReplica)newRso).localSave(false, null, new Object[0]);

      IDfId result = newRso.getObjectId();
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }

      throw throwable;
    }
  }

  /**
   * Saves a copy of the master into the target session and returns the id that the master's
   * saveAsNew reports, with the replica's modified values and extended data applied to that new
   * object.
   */
  public IDfId doSaveAsNew(boolean shareContent, boolean copyRelations, Object[] extendedArgs)
    throws DfException
  {
    JoinPoint.StaticPart staticPart = doSaveAsNewJp;
    Object[] joinPointArgs = { Conversions.booleanObject(shareContent), Conversions.booleanObject(copyRelations), extendedArgs };
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      getReplica().validateMasterAndReferenceVStamps();
      getReplica().validateNoXact();

      ISysObject rso = (ISysObject)getReplica();
      ISysObject mso = (ISysObject)getReplica().getMaster();
      // The target session and the keep-storage-areas flag are both read from extendedArgs before
      // the work is built, so the functor below captures fixed values.
      ISession targetSession = DfSysObject.getTargetSession(rso, extendedArgs);
      boolean keepStorageAreas = DfSysObject.getKeepStorageAreas(extendedArgs);
      // Captured before the functor runs so that the values copied onto the new object are those
      // of the replica at call time.
      final ITypedData oldData = rso.getData(false);
      final ITypedData oldExtendedData = (ITypedData)rso.getExtendedData().clone();

      // The actual work is wrapped in a TransactionalFunctor bound to the target session; nothing
      // in it runs until evaluate() is called further down.
      Functor potentiallyTransactionalProcessing = new TransactionalFunctor(targetSession, new Functor()
      {
        // Describes construction of this functor for tracing; it is set once by the static
        // initializer of the anonymous class.
        private static JoinPoint.StaticPart initJp;

        static
        {
          initJoinPoints();
        }

        {
          // Lists the enclosing helper and every captured value so the tracing advice records what
          // the functor was built with.
          Object[] initArgs = { ReplicaSysObjectHelper.this, mso, Conversions.booleanObject(shareContent), Conversions.booleanObject(copyRelations), Conversions.booleanObject(keepStorageAreas), targetSession, oldData, oldExtendedData };
          JoinPoint initJoinPoint = null;
          try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              initJoinPoint = Factory.makeJP(initJp, this, this, initArgs);
              TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (initJoinPoint == null)
                initJoinPoint = Factory.makeJP(initJp, this, this, initArgs);
              TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initJoinPoint);
            }
          }
          catch (Throwable throwable)
          {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (initJoinPoint == null)
                initJoinPoint = Factory.makeJP(initJp, this, this, initArgs);
              TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, initJoinPoint);
            }

            throw throwable;
          }
        }

        @Override
        public Object evaluate() throws DfException {
          // The copy is created by the master, not the replica, and is placed in the target
          // session taken from extendedArgs.
          IDfId resultId = mso.saveAsNew(shareContent, copyRelations, keepStorageAreas, targetSession);
          // The new object is fetched from the target session because that is where saveAsNew
          // created it.
          ISysObject result = (ISysObject)targetSession.getObject(resultId);
          // Modified replica values are laid over the new copy only if the replica data reports a
          // modification; extended data is applied in every case before save().
          if (oldData.isModified()) {
            ITypedData newData = result.getData(true);
            newData.copyModifiedValuesFrom(oldData);
          }

          result.setExtendedData(oldExtendedData);
          result.save();
          // Returns the id from saveAsNew, not a replica id, so callers receive the new object's
          // own id in the target session.
          return resultId;
        }

        // Builds this class's single StaticPart from a constructor signature that names the
        // enclosing helper and the seven captured values as arguments.
        private static void initJoinPoints() {
          Factory factory = new Factory("ReplicaSysObjectHelper.java", MethodHandles.lookup().lookupClass());

          initJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper$1", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper:com.seldevia.fc.client.impl.ISysObject:boolean:boolean:boolean:com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.typeddata.ITypedData", "this$0:arg1:arg2:arg3:arg4:arg5:arg6:arg7", ""), 96);
        }
      });
      // This call runs the save-as-new work; any DfException from it reaches the outer catch,
      // where afterThrowing advice runs before it is rethrown.
      IDfId result = (IDfId)potentiallyTransactionalProcessing.evaluate();
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }

      throw throwable;
    }
  }

  /**
   * Adds a rendition taken from a file by packing the arguments into a FileRenditionAdder and
   * routing it through addRenditionInternal.
   */
  public void doAddRendition(String fileName, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch, String otherFileName, Object[] extendedArgs)
    throws DfException
  {
    JoinPoint.StaticPart staticPart = doAddRenditionJp;
    Object[] joinPointArgs = { fileName, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch), otherFileName, extendedArgs };
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // The adder keeps every argument except extendedArgs, which is only recorded for tracing.
      FileRenditionAdder fileAdder = new FileRenditionAdder(fileName, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch, otherFileName);

      addRenditionInternal(fileAdder);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }

    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }

      throw throwable;
    }
  }

  /**
   * Same routing as doAddRendition, but the rendition content comes from a content saver manager
   * instead of a file name.
   */
  public void addContentSaverManagerForRendition(IContentSaverManager contentSaverManager, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch)
    throws DfException
  {
    JoinPoint.StaticPart staticPart = addSaverRenditionJp;
    Object[] joinPointArgs = { contentSaverManager, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch) };
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      SaverRenditionAdder saverAdder = new SaverRenditionAdder(contentSaverManager, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch);

      addRenditionInternal(saverAdder);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }

    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }

      throw throwable;
    }
  }

  /**
   * Decides where a rendition goes: in a global change it is added to the master, otherwise to the
   * replica locally, with non-atomic local additions recorded for later replay onto the master.
   */
  private void addRenditionInternal(ARenditionAdder renditionAdder) throws DfException {
    JoinPoint.StaticPart staticPart = addRenditionInternalJp;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        joinPoint = Factory.makeJP(staticPart, this, this, renditionAdder);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      IReplica replica = getReplica();
      if ((!(replica.isGlobalChange())) && (isGlobalRendition(renditionAdder.getFormatName(), renditionAdder.getPageNumber(), renditionAdder.getPageModifier()))) {
        replica.getMaster();
      }

      // isGlobalChange() is queried again here instead of reusing the earlier result.
      if (replica.isGlobalChange()) {
        // During a global change an atomic add is rejected with a
        // ReplicaUnsupportedOperationException carrying the replica's object id.
        if (renditionAdder.isAtomic())
        {
          throw ReplicaUnsupportedOperationException.newReplciaUnsupporedOperationException(replica.getObjectId());
        }

        // In a global change the adder writes straight to the master and is not recorded, since
        // there is nothing left to replay.
        ISysObject master = (ISysObject)replica.getMaster();
        renditionAdder.addMaster(master);
      } else {
        // Outside a global change a batch add is rejected, so only non-batch adders reach the
        // replica.
        if (renditionAdder.isBatch())
        {
          throw ReplicaUnsupportedOperationException.newReplciaUnsupporedOperationException(replica.getObjectId());
        }

        // Example: a non-atomic, non-batch add outside a global change is applied to the replica
        // here and then stored in the record; an atomic add is applied here but not stored.
        renditionAdder.addReplica((IReplicaSysObjectExtras)replica);
        if (!(renditionAdder.isAtomic())) {
          this.m_addedRenditionManager.add(renditionAdder);
        }
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, renditionAdder);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }

    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, renditionAdder);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }

      throw throwable;
    }
  }

  /**
   * Removes a rendition, mirroring addRenditionInternal: on the master in a global change,
   * otherwise on the replica locally, also dropping it from the record of pending additions.
   */
  public void doRemoveRendition(String formatName, int pageNumber, String pageModifier, boolean atomic, Object[] extendedArgs)
    throws DfException
  {
    JoinPoint.StaticPart staticPart = doRemoveRenditionJp;
    Object[] joinPointArgs = { formatName, Conversions.intObject(pageNumber), pageModifier, Conversions.booleanObject(atomic), extendedArgs };
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      IReplica replica = getReplica();
      // The atomic-in-global-change case is rejected before any lookup or removal, so nothing is
      // changed when it fails.
      if ((replica.isGlobalChange()) && (atomic))
      {
        throw ReplicaUnsupportedOperationException.newReplciaUnsupporedOperationException(replica.getObjectId());
      }
      if ((!(replica.isGlobalChange())) && (isGlobalRendition(formatName, pageNumber, pageModifier))) {
        replica.getMaster();
      }

      // Removal from the master passes the atomic flag through; by this point it can only be
      // false, since the atomic case was rejected above.
      if (replica.isGlobalChange()) {
        ISysObject master = (ISysObject)replica.getMaster();
        master.removeRenditionEx2(formatName, pageNumber, pageModifier, atomic);
      } else {
        ((IReplicaSysObjectExtras)replica).localRemoveRenditionEx3(formatName, pageNumber, pageModifier, atomic);

        // A non-atomic local removal also drops any matching recorded adder, so a rendition added
        // and then removed is not replayed onto the master; atomic removals leave the record as it
        // is.
        if (!(atomic)) {
          this.m_addedRenditionManager.remove(formatName, pageNumber, pageModifier);
        }
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }

    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }

      throw throwable;
    }
  }

  /**
   * Runs the parent setup on the master first, then replays the recorded rendition additions onto
   * it, empties the record, and resets the replica's content manager.
   */
  @Override
  public void preGlobalChangeMasterSetup(IPersistentObject master) throws DfException {
    JoinPoint.StaticPart staticPart = preGlobalChangeMasterSetupJp;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        joinPoint = Factory.makeJP(staticPart, this, this, master);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      ISysObject sysMaster = (ISysObject)master;
      super.preGlobalChangeMasterSetup(master);
      // The recorded adders are applied in the manager's order and only afterwards cleared, so a
      // failure during apply leaves the record intact.
      this.m_addedRenditionManager.apply(sysMaster);
      // Clearing stops the same renditions from being added to the master again on a later call.
      this.m_addedRenditionManager.clear();

      ((ISysObject)getReplica()).resetContentManager();
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, master);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }

    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, master);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }

      throw throwable;
    }
  }

  /**
   * Branches the master and returns the id of the replica that the session maps to the new
   * branch's master id.
   */
  public IDfId doBranch(String versionLabel, Object[] extendedArgs)
    throws DfException
  {
    JoinPoint.StaticPart staticPart = doBranchJp;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        joinPoint = Factory.makeJP(staticPart, this, this, versionLabel, extendedArgs);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      IReplica replica = getReplica();
      ISysObject master = (ISysObject)replica.getMaster();
      // The new branch is created on the master; the replica is refreshed before the lookup below
      // uses the returned id.
      IDfId mId = master.branch(versionLabel);
      replica.refreshReplica(true, false, true);
      // Unlike doCheckout, the lookup is always done, because a branch always yields the id of the
      // object to look up here.
      ISysObject replicaSO = (ISysObject)replica.getObjectSession().getReplicaForMaster(mId);
      IDfId result = replicaSO.getObjectId();
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, versionLabel, extendedArgs);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

      return result;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, versionLabel, extendedArgs);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }

      throw throwable;
    }
  }

  /**
   * Signs the master with the given arguments, refreshes the replica, and returns the id that
   * addESignature reported.
   */
  public IDfId doAddESignature(String userName, String password, String signatureJustification, String formatToSign, String hashAlgorithm, String preSignatureHash, String signatureMethodName, String applicationProperties, String passThroughArgument1, String passThroughArgument2, Object[] extendedArgs)
    throws DfException
  {
    JoinPoint.StaticPart staticPart = doAddESignatureJp;
    Object[] joinPointArgs = { userName, password, signatureJustification, formatToSign, hashAlgorithm, preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1, passThroughArgument2, extendedArgs };
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      IReplica replica = getReplica();
      ISysObject mso = (ISysObject)replica.getMaster();

      // Every signing argument is passed to the master unchanged; extendedArgs is used only for
      // tracing.
      IDfId mId = mso.addESignature(userName, password, signatureJustification, formatToSign, hashAlgorithm, preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1, passThroughArgument2);

      replica.refreshReplica(true, false, true);

      // The returned id is the master-side result of addESignature, not looked up as a replica id
      // as doBranch does.
      IDfId result = mId;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

      return result;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        }

        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }

      throw throwable;
    }
  }

  /**
   * Answers by asking the replica's content manager whether the given format, page and page
   * modifier form a replica rendition, and returns that answer unchanged.
   */
  private boolean isGlobalRendition(String strFormatName, int page, String strPageModifier)
    throws DfException
  {
    JoinPoint.StaticPart staticPart = isGlobalRenditionJp;
    Object[] joinPointArgs = { strFormatName, Conversions.intObject(page), strPageModifier };
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      ISysObject rso = (ISysObject)getReplica();
      ContentManager cm = rso.getContentManager();
      boolean result = cm.isReplicaRendition(strFormatName, page, strPageModifier);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
      }

      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }

      throw throwable;
    }
  }

  /**
   * Runs at class initialization so every StaticPart field is set before any constructor or traced
   * method reads it.
   */
  static
  {
    initJoinPoints();
  }

  /**
   * Each StaticPart pairs a member's kind, signature and parameter names with a trailing number;
   * the Factory is created for this class.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("ReplicaSysObjectHelper.java", ReplicaSysObjectHelper.class);

    // The signature strings must match the member they describe, so a change to a parameter list
    // or return type here also needs the matching string updated.
    doCheckoutJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doCheckout", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;", "versionLabel:compoundArchValue:specialAppValue:extendedArgs", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 34);

    doCheckinJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doCheckin", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;", "keepLock:versionLabels:oldCompoundArchValue:oldSpecialAppValue:newCompoundArchValue:newSpecialAppValue:extendedArgs", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 60);

    isGlobalRenditionJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isGlobalRendition", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier", "com.seldevia.fc.common.DfException", "boolean"), 218);

    constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "com.seldevia.fc.client.distributed.replica.impl.IReplica", "r", ""), 222);

    doSaveAsNewJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSaveAsNew", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "boolean:boolean:[Ljava.lang.Object;", "shareContent:copyRelations:extendedArgs", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 87);

    doAddRenditionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doAddRendition", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean:java.lang.String:[Ljava.lang.Object;", "fileName:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch:otherFileName:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 119);

    addSaverRenditionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addContentSaverManagerForRendition", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean", "contentSaverManager:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch", "com.seldevia.fc.common.DfException", "void"), 127);

    addRenditionInternalJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addRenditionInternal", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "com.seldevia.fc.client.distributed.replica.impl.ARenditionAdder", "ra", "com.seldevia.fc.common.DfException", "void"), 133);

    doRemoveRenditionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doRemoveRendition", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "java.lang.String:int:java.lang.String:boolean:[Ljava.lang.Object;", "formatName:pageNumber:pageModifier:atomic:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 158);

    preGlobalChangeMasterSetupJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "preGlobalChangeMasterSetup", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "com.seldevia.fc.client.impl.IPersistentObject", "master", "com.seldevia.fc.common.DfException", "void"), 185);

    doBranchJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doBranch", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "java.lang.String:[Ljava.lang.Object;", "versionLabel:extendedArgs", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 194);

    doAddESignatureJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doAddESignature", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;", "userName:password:signatureJustification:formatToSign:hashAlgorithm:preSignatureHash:signatureMethodName:applicationProperties:passThroughArgument1:passThroughArgument2:extendedArgs", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 207);
  }
}
