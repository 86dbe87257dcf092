/*
 * Decides how an ACL is refreshed from a source session into a target session and supplies the
 * operation that copies it. determineAction and remapSourceSynonym both read the replication
 * options held by the inherited m_refreshHelper: the federated flag picks the action, and the
 * federated and security-preserved flags together decide whether the ACL synonym is rewritten to
 * the replica ACL name and domain. copyOperation builds an AclCopyOperation from the inherited
 * session, id, existence and version-stamp fields. Each method and the constructor report before,
 * after-returning and after-throwing events to TracingAspect through static join point parts,
 * which the static initializer creates once when the class loads.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.AclCopyOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.IRefreshOperation;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private factory for ACLs, built on SynonymRefreshOperationFactory, with its own
 * determineAction, remapSourceSynonym and copyOperation.
 */
class AclRefreshOperationFactory
        extends SynonymRefreshOperationFactory
{

    public AclRefreshOperationFactory(IDfSession sourceSession, IDfSession targetSession, IDfId globalId, RefreshHelper refreshHelper)
    {
        // The superclass call sits outside the try, so an exception thrown there never reaches the
        // after-throwing tracing hook below.
        super(sourceSession, targetSession, globalId, refreshHelper);
        // Tracing hooks: the join point is built lazily, only when tracing is enabled
        JoinPoint joinPoint = null;
        try
        {
            // The constructor does no work after super, so the before and after-returning hooks
            // fire back to back; both hooks share the single join point built by whichever check
            // passes first.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, new Object[] {sourceSession, targetSession, globalId, refreshHelper});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, new Object[] {sourceSession, targetSession, globalId, refreshHelper});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable e)
        {
            // Only the tracing hooks above can throw here; the exception is reported and then
            // rethrown unchanged.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, new Object[] {sourceSession, targetSession, globalId, refreshHelper});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Chooses the refresh action from the federated replication option alone; the
     * security-preserved flag plays no part here.
     */
    protected void determineAction()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(determineActionJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Federated replication gives defaultAction(), any other setting gives noAction();
            // exactly one of the two runs on each call.
            if(m_refreshHelper.getReplicationOptions().isFederated())
                defaultAction();
            else
                noAction();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(determineActionJoinPoint, this, this);
                // The method is void, so null is reported as the traced result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(determineActionJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the synonym string to use on the target: the input unchanged, or a new serialization
     * of the source synonym object carrying the replica ACL name and domain.
     */
    protected String remapSourceSynonym(String synonymName)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(remapSourceSynonymJoinPoint, this, this, synonymName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The synonym object is fetched even when it is not rewritten, so a DfException from
            // the lookup is thrown whatever the options are.
            ITypedData sourceData = getSynonymObject(synonymName);
            String localSynonym = synonymName;
            // Case table: federated gives the input unchanged; not federated but security
            // preserved also gives it unchanged; only when neither flag is set are object_name and
            // owner_name replaced and the object serialized again.
            if(!m_refreshHelper.getReplicationOptions().isFederated() && !m_refreshHelper.getReplicationOptions().isSecurityPreserved())
            {
                StringBuilder buffer = new StringBuilder();
                // The replacement name and domain come from the replication options, not from the
                // source ACL, so every rewritten synonym points at the same replica ACL.
                sourceData.setString("object_name", m_refreshHelper.getReplicationOptions().getReplicaACLName());
                sourceData.setString("owner_name", m_refreshHelper.getReplicationOptions().getReplicaACLDomain());
                // serializeObject writes into the fresh, empty buffer, so the new synonym is
                // exactly the serialized object with no leftover text.
                m_op.serializeObject(buffer, sourceData);
                localSynonym = buffer.toString();
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(remapSourceSynonymJoinPoint, this, this, synonymName);
                // The traced result is the synonym actually returned, rewritten or not, so traces
                // show the value after remapping.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localSynonym, joinPoint);
            }
            return localSynonym;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(remapSourceSynonymJoinPoint, this, this, synonymName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds a new AclCopyOperation on each call, with no caching; the inherited fields are read
     * at call time, so the operation carries whatever values they hold at that moment.
     */
    protected IRefreshOperation copyOperation()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(copyOperationJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Argument order is source session, target session, source id, local id, global id,
            // target-exists flag, local version stamp, source version stamp, helper; the two
            // stamps must not be swapped.
            AclCopyOperation operation = new AclCopyOperation(m_sourceSession, m_targetSession, m_sourceId, m_localId, m_globalId, m_targetObjectExists, m_localVStamp, m_sourceVStamp, m_refreshHelper);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(copyOperationJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, joinPoint);
            }
            return operation;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(copyOperationJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    private static void initJoinPoints()
    {
        // One Factory, bound to this class, builds every static join point part used by the
        // tracing hooks.
        Factory factory = new Factory("AclRefreshOperationFactory.java", AclRefreshOperationFactory.class);
        // Each method signature names its parameter types, parameter names, declared exception and
        // return type, so traces can label calls without reflection at run time.
        determineActionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "determineAction", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.AclRefreshOperationFactory", "", "", "com.seldevia.fc.common.DfException", "void"), 26);
        remapSourceSynonymJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "remapSourceSynonym", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.AclRefreshOperationFactory", "java.lang.String", "synonymName", "com.seldevia.fc.common.DfException", "java.lang.String"), 36);
        copyOperationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "copyOperation", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.AclRefreshOperationFactory", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.IRefreshOperation"), 53);
        // The constructor part is of kind initialization and lists all four parameter types and
        // names separated by colons, in constructor order.
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.AclRefreshOperationFactory", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper", "sourceSession:targetSession:globalId:refreshHelper", ""), 22);
    }

    /**
     * Static join point parts shared by all instances; every makeJP call above reads one of these,
     * so they must be set before any constructor or method runs.
     */
    private static JoinPoint.StaticPart constructorJoinPoint;
    private static JoinPoint.StaticPart determineActionJoinPoint;
    private static JoinPoint.StaticPart remapSourceSynonymJoinPoint;
    private static JoinPoint.StaticPart copyOperationJoinPoint;
    static 
    {
        // Runs once when the class is initialized, before any instance exists, which fills the
        // four static parts that the tracing hooks read.
        initJoinPoints();
    }
}
