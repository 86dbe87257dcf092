/*
 * Builds the refresh operation for a replicated sysobject and decides whether its source and
 * target dumps are needed, with every member wrapped in before, after-returning and after-throwing
 * tracing hooks. When m_type is 38 and the replication options are not federated, both configure
 * methods mark the factory fully populated and clear the matching dump-map flag for m_globalId;
 * for any other type they defer to the parent class. Marking fully populated first hands the
 * object's source content list to the content factory of each local content, then runs the
 * parent's marking. copyOperation packs the inherited session, id, version-stamp and label state
 * into a SysObjectCopyOperation. Static join point descriptors are built once at class load and
 * feed every tracing call.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.IRefreshOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.SysObjectCopyOperation;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

class SysObjectRefreshOperationFactory extends RefreshOperationFactory
{
    /**
     * Set only by initJoinPoints and read by every Factory.makeJP call below, so they must exist
     * before any instance is traced.
     */
    private static StaticPart configureTargetDumpRequiredJp;
    private static StaticPart configureSourceDumpRequiredJp;
    private static StaticPart markFullyPopulatedJp;
    private static StaticPart copyOperationJp;
    private static StaticPart constructorJp;

    static {
        // Runs at class load, before any constructor or method can pass these descriptors to
        // Factory.makeJP; without it every traced call would get a null static part.
        initJoinPoints();
    }
    /**
     * Passes all four arguments unchanged to the parent constructor; the tracing hooks receive the
     * same four, in the same order, as the join point's argument array.
     */
    public SysObjectRefreshOperationFactory(IDfSession sourceSession, IDfSession targetSession, IDfId globalId, RefreshHelper refreshHelper)
    {
      super(sourceSession, targetSession, globalId, refreshHelper);
      // Built lazily, at most once per call and only when the tracing guard is on, so with tracing
      // off no join point is allocated.
      JoinPoint joinPoint = null;
      try {
        // The before-hook fires only after super has returned, so a failure inside the parent
        // constructor never reaches these hooks.
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(constructorJp, this, this, new Object[] { sourceSession, targetSession, globalId, refreshHelper });
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(constructorJp, this, this, new Object[] { sourceSession, targetSession, globalId, refreshHelper });
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
        }
      } catch (Throwable thrown) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(constructorJp, this, this, new Object[] { sourceSession, targetSession, globalId, refreshHelper });
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
        }
        // Every Throwable is first reported to the after-throwing hook and then rethrown
        // unchanged, so tracing never swallows or wraps a failure.
        throw thrown;
      }
    }

    /**
     * Overrides the parent's target-side decision; type 38 gets its own handling and every other
     * type keeps the inherited behaviour.
     */
    protected void configureTargetDumpRequired()
      throws DfException
    {
      JoinPoint joinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(configureTargetDumpRequiredJp, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        // Three outcomes: type 38 and not federated marks and clears the flag; type 38 and
        // federated does nothing at all, not even the parent call; any other type runs only the
        // parent's logic.
        if (m_type == 38)
        {
          if (!m_refreshHelper.getReplicationOptions().isFederated())
          {
            // Marking runs before the flag is cleared, so if it throws, the target dump-map flag
            // for m_globalId stays as it was.
            markFullyPopulated();
            m_refreshHelper.getDumpMapTracker().setTargetDumpMapRequiredFlag(m_globalId, false);
          }
        }
        else
        {
          super.configureTargetDumpRequired();
        }
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(configureTargetDumpRequiredJp, this, this);
          }
          // Null is passed as the result because the method is void.
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
        }
      } catch (Throwable thrown) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(configureTargetDumpRequiredJp, this, this);
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
        }
        throw thrown;
      }
    }

    /**
     * Same decision as configureTargetDumpRequired, but the non-federated type 38 case clears the
     * source-side dump-map flag instead of the target one.
     */
    protected void configureSourceDumpRequired()
      throws DfException
    {
      JoinPoint joinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(configureSourceDumpRequiredJp, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        if (m_type == 38)
        {
          if (!m_refreshHelper.getReplicationOptions().isFederated())
          {
            markFullyPopulated();
            // Only the source flag changes here; the target flag is left to
            // configureTargetDumpRequired.
            m_refreshHelper.getDumpMapTracker().setSourceDumpMapRequiredFlag(m_globalId, false);
          }
        }
        else
        {
          super.configureSourceDumpRequired();
        }
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(configureSourceDumpRequiredJp, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
        }
      } catch (Throwable thrown) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(configureSourceDumpRequiredJp, this, this);
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
        }
        throw thrown;
      }
    }

    /**
     * Public so the configure methods and outside callers can both trigger it; each local
     * content's factory is updated before the parent's own marking.
     */
    public void markFullyPopulated()
      throws DfException
    {
      JoinPoint joinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(markFullyPopulatedJp, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        // Both lists are looked up by the same m_sourceId; sourceContents is forwarded as
        // returned, with no null check.
        List sourceContents = m_refreshHelper.getIdRemapHelper().getSourceContents(m_sourceId);
        List localContents = m_refreshHelper.getIdRemapHelper().getLocalContents(m_sourceId);
        // With no local contents recorded, the loop is skipped and only the parent's marking runs.
        if (localContents != null)
        {
          for (IDfId localContent : (List<IDfId>) localContents)
          {
            // Each local content id is expected to map to a ContentRefreshOperationFactory in the
            // refresh map; for example, two local contents mean setSourceContents is called twice,
            // each time with the same sourceContents list.
            ContentRefreshOperationFactory refreshHelper = (ContentRefreshOperationFactory)m_refreshHelper.getRefreshMap().findOperationFactoryByObjectId(localContent);
            refreshHelper.setSourceContents(sourceContents);
          }
        }
        // Runs only after every local content factory has been given the source contents.
        super.markFullyPopulated();
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(markFullyPopulatedJp, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
        }
      } catch (Throwable thrown) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(markFullyPopulatedJp, this, this);
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
        }
        throw thrown;
      }
    }

    /**
     * Builds the copy step; it only gathers state already held by the factory and does no session
     * work itself.
     */
    protected IRefreshOperation copyOperation()
      throws DfException
    {
      JoinPoint joinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(copyOperationJp, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        // Arguments are positional: sessions, helper, source, local and global ids, chronicle id,
        // existence flag, the two version stamps, then the local version label.
        SysObjectCopyOperation operation = new SysObjectCopyOperation(m_sourceSession, m_targetSession, m_refreshHelper, m_sourceId, m_localId, m_globalId, m_sourceChronicleId, m_targetObjectExists, m_localVStamp, m_sourceVStamp, m_localVersionLabel);
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(copyOperationJp, this, this);
          }
          // The new operation is handed to the after-returning hook before it is returned to the
          // caller.
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, joinPoint);
        }
        return operation;
      } catch (Throwable thrown) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(copyOperationJp, this, this);
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
        }
        throw thrown;
      }
    }

    
    // JoinPoint Definitions
    private static void initJoinPoints() {
    	// The join point factory is tied to this class, so every descriptor it builds reports
    	// SysObjectRefreshOperationFactory as its source.
    	Factory Factory = new Factory("SysObjectRefreshOperationFactory.java", SysObjectRefreshOperationFactory.class);

        // Each method descriptor records the method name, declaring type, an empty parameter list,
        // DfException as the declared exception and the return type; these must match the methods
        // above for traces to show correct signatures.
        configureTargetDumpRequiredJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("4", "configureTargetDumpRequired", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.SysObjectRefreshOperationFactory", "", "", "com.seldevia.fc.common.DfException", "void"), 33);
        configureSourceDumpRequiredJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("4", "configureSourceDumpRequired", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.SysObjectRefreshOperationFactory", "", "", "com.seldevia.fc.common.DfException", "void"), 51);
        markFullyPopulatedJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "markFullyPopulated", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.SysObjectRefreshOperationFactory", "", "", "com.seldevia.fc.common.DfException", "void"), 66);
        // Unlike the other three, the return type recorded here is IRefreshOperation, matching
        // what copyOperation returns.
        copyOperationJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("4", "copyOperation", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.SysObjectRefreshOperationFactory", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.IRefreshOperation"), 84);
        // Uses the initialization kind; parameter types and names are colon-separated in the same
        // order as the constructor's argument array.
        constructorJp = Factory.makeSJP("initialization", Factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.SysObjectRefreshOperationFactory", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper", "sourceSession:targetSession:globalId:refreshHelper", ""), 25);

      }

}
