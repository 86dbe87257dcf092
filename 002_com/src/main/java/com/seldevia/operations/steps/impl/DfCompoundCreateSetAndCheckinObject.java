/*
 * Runs the compound set-and-checkin action over an operation's node trees, children before
 * parents. execute first resets a done flag on every node, then walks each root node through
 * createSetAndCheckinDescendents. That method recurses into the children and only then processes
 * the node itself with a DfCompoundSetAndCheckin. A per-node done flag keyed by the step name
 * keeps a node from being processed twice, and whether a node is processed at all depends on the
 * operation object's node with XML changes. Each method reports to the tracing aspect before
 * running, after returning and after throwing.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodeactions.inbound.impl.DfCompoundSetAndCheckin;
import com.seldevia.operations.nodes.impl.DfOperationNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfCompoundCreateSetAndCheckinObject extends DfOperationStep
{

    public DfCompoundCreateSetAndCheckinObject() throws DfException
    {
        super();
        // Lazily built and only when tracing is enabled; it uses ajc$tjp_2, the constructor
        // descriptor.
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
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
            IDfOperation op = getOperation();
            IDfList nodeList = op.getNodes();
            int count = nodeList.getCount();
            // Every node, not only the roots, gets setHasDoneStep with DfConstants.EMPTY_STRING
            // and false, and this reset finishes before any tree is walked.
            for(int i = 0; i < count; i++)
            {
                DfOperationNode node = (DfOperationNode)nodeList.get(i);
                node.setHasDoneStep(DfConstants.EMPTY_STRING, false);
            }

            // Only the roots are visited here and descendants are reached through the recursion,
            // so a node missing from every root's subtree is never processed.
            IDfList rootNodes = op.getRootNodes();
            count = rootNodes.getCount();
            for(int i = 0; i < count; i++)
            {
                DfOperationNode node = (DfOperationNode)rootNodes.get(i);
                createSetAndCheckinDescendents(node);
            }

            // Returns true whenever every root finishes; a failure surfaces as an exception, not
            // as a false result.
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

    public void createSetAndCheckinDescendents(DfOperationNode node)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A node already marked done under this step's name is skipped entirely, which keeps a
            // node reached twice, or one handled by an earlier call, from being checked in again.
            if(!node.hasDoneStep(getName()))
                try
                {
                    IDfList childList = node.getChildren();
                    int count = 0;
                    // A null child list is treated as no children, so a leaf goes straight to its
                    // own processing.
                    if(childList != null)
                        count = childList.getCount();
                    for(int i = 0; i < count; i++)
                    {
                        DfOperationNode childNode = (DfOperationNode)childList.get(i);
                        // Children are completed before their parent; for a root R with children A
                        // and B, the order is A's subtree, then B's subtree, then R.
                        createSetAndCheckinDescendents(childNode);
                    }

                    IDfOperationNode modNode = node.getOperationObject().getNodeWithXMLChanges();
                    // The node is processed when the operation object reports no node with XML
                    // changes, or when that node has the same id as this one; otherwise it is left
                    // unmarked, so a later call may still handle it.
                    if(modNode == null || modNode.getId().equals(node.getId()))
                    {
                        DfCompoundSetAndCheckin setAndCheckin = new DfCompoundSetAndCheckin(node);
                        setAndCheckin.execute(node);
                        // Marked done only after execute returns without error, so the skip check
                        // above applies from then on.
                        node.setHasDoneStep(getName(), true);
                    }
                }
                catch(DfException e)
                {
                    // A failing node, or one whose descendant failed, is still marked done before
                    // the exception propagates, so a later traversal will not retry it.
                    node.setHasDoneStep(getName(), true);
                    throw e;
                }

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, node);
                // The method is void, so null is reported as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * ajc$tjp_0 describes execute, ajc$tjp_1 createSetAndCheckinDescendents and ajc$tjp_2 the
     * constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;

    static 
    {
        try
        {
            Factory factory = new Factory("DfCompoundCreateSetAndCheckinObject.java", Class.forName("com.seldevia.operations.steps.impl.DfCompoundCreateSetAndCheckinObject"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.steps.impl.DfCompoundCreateSetAndCheckinObject", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 45);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createSetAndCheckinDescendents", "com.seldevia.operations.steps.impl.DfCompoundCreateSetAndCheckinObject", "com.seldevia.operations.nodes.impl.DfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "void"), 83);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.steps.impl.DfCompoundCreateSetAndCheckinObject", "", "", "com.seldevia.fc.common.DfException:"), 37);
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
