/*
 * Records, for an inbound operation, which newly created object id belongs to which node object
 * id. It walks every node of the operation and adds each pair to the operation's content package
 * item map. The constructor and execute both report to the tracing aspect before running, after
 * returning and after throwing. Each call shares one lazily built join point, and the static join
 * point descriptors are set up in the static initializer. execute returns true unless an exception
 * escapes, and does nothing when the operation has no item map.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.DfContentPackageItemMap;
import com.seldevia.operations.inbound.impl.DfInboundOperation;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfAddNewObjectIdToPackageItemMap extends DfOperationStep
{

    /**
     * This step updates the package item map to contain the new object id.
     * The package item map is the mapping of newly created object ids to
     * object ids in a content package.
     *
     * @throws DfException
     **/
    public DfAddNewObjectIdToPackageItemMap() throws DfException
    {
        super();
        // Built at most once per call, and only when tracing is enabled, so the before,
        // after-returning and after-throwing hooks all share the same join point.
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                // The constructor body is empty after super(), so the after-returning hook follows
                // directly on the before hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The try block can only raise DfException or unchecked throwables, so rethrowing the
            // caught Throwable still fits the declared throws clause.
            throw e;
        }
    }

    public boolean execute() throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The cast requires the step to run inside a DfInboundOperation; any other operation
            // type fails here with ClassCastException, which the catch below traces and rethrows.
            DfInboundOperation op = (DfInboundOperation)getOperation();

            DfContentPackageItemMap contentPackageItemMap = (DfContentPackageItemMap)op.getContentPackageItemMap();
            // Without an item map there is nothing to update, and the step still reports success.
            if(contentPackageItemMap != null)
            {
                IDfList nodes = op.getNodes();
                DfInboundOperationNode node = null;
                IDfId newObjectId = null;
                int count = nodes.getCount();
                for(int i = 0; i < count; i++)
                {
                    node = (DfInboundOperationNode)nodes.get(i);
                    newObjectId = node.getNewObjectId();
                    // Nodes that did not produce a new object, whose new id is null or a null id,
                    // are skipped and add no entry.
                    if(newObjectId == null || newObjectId.isNull())
                        continue;
                    // The new id is passed first and the node's existing object id second; for
                    // example a node with new id N and object id O adds the pair (N, O).
                    contentPackageItemMap.addToIdMapping(newObjectId, node.getObjectId());
                }
            }

            boolean result = true;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * ajc$tjp_0 describes execute and ajc$tjp_1 the constructor; both are created once when the
     * class loads.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static 
    {
        try
        {
            Factory factory = new Factory("DfAddNewObjectIdToPackageItemMap.java", Class.forName("com.seldevia.operations.steps.impl.DfAddNewObjectIdToPackageItemMap"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.steps.impl.DfAddNewObjectIdToPackageItemMap", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 24);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.steps.impl.DfAddNewObjectIdToPackageItemMap", "", "", "com.seldevia.fc.common.DfException:"), 19);
        }
        catch(Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
