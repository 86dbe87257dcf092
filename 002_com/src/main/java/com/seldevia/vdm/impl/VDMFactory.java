/*
 * Creates the nodes of a virtual document tree and records each one in its document. A containment
 * or assembly node is wrapped in an AdaptiveNode and registered under the wrapper's id. A root
 * node is the same kind of node, built from a root edge with a null parent. newRootNode picks the
 * kind from its followAssembly flag and calls a private root builder, which in turn calls
 * newContainmentNode or newAssemblyNode, so every node, root or child, passes through the same
 * registration step. Whenever BaseTracingAspect's condition holds, every method and the
 * constructor report entry, normal return and thrown exceptions to TracingAspect, using join point
 * descriptors that the static initializer fills once before any method can run.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance state; every factory method is static, and all calls share the descriptor
 * fields once the class is initialized.
 */
public class VDMFactory
{
    /**
     * Static descriptor for executions of newContainmentNode; each descriptor field here is
     * assigned once by initJoinPoints and afterwards only read, to build per-call join points.
     */
    private static JoinPoint.StaticPart containmentNodeJoinPoint;
    private static JoinPoint.StaticPart assemblyNodeJoinPoint;
    private static JoinPoint.StaticPart rootNodeJoinPoint;
    private static JoinPoint.StaticPart rootContainmentNodeJoinPoint;
    private static JoinPoint.StaticPart rootAssemblyNodeJoinPoint;
    /**
     * Descriptor for construction; unlike the others it is of the initialization kind, and its
     * join point passes the new instance as both this and target.
     */
    private static JoinPoint.StaticPart constructorJoinPoint;

    /**
     * Does nothing beyond tracing: it reports the before and after-returning events, or
     * after-throwing if an advice call fails, and then returns.
     */
    public VDMFactory()
    {
        JoinPoint joinPoint = null;
        try
        {
            // The tracing condition is checked again before each advice call; while it is false no
            // join point object is created at all.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                // Built lazily and at most once per call, so every event reported for one call
                // shares the same join point object.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        }
        catch (Throwable possibleException) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(possibleException, joinPoint);
            }
            // Rethrows the same exception unchanged after tracing it, so callers see exactly what
            // failed.
            throw possibleException;
        }
    }

    /**
     * Builds a child node under parentNode along the given containment edge, wraps it in an
     * AdaptiveNode, and registers the wrapper in vdoc before returning it. vdoc must be a
     * VirtualDocument, or the cast throws ClassCastException, which is traced and rethrown.
     * parentNode is null when called from newRootContainmentNode.
     */
    public static IDfVirtualDocumentNode newContainmentNode(IDfVirtualDocument vdoc, IDfVirtualDocumentNode parentNode, IContainmentEdge containment)
    {
        // Copies of the arguments, taken at entry, supply the join point's argument array.
        IDfVirtualDocument tracedVdoc = vdoc;
        IDfVirtualDocumentNode tracedParentNode = parentNode;
        IContainmentEdge tracedContainment = containment;
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    // The array order matches the parameter names declared for this method in
                    // initJoinPoints.
                    joinPoint = Factory.makeJP(containmentNodeJoinPoint, null, null, new Object[] { tracedVdoc, tracedParentNode, tracedContainment });
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Registration follows construction and uses the AdaptiveNode wrapper's id, so a
            // lookup by id yields the wrapper rather than the inner ContainmentNode; if either
            // constructor throws, nothing is registered.
            INodeInternal newNode = new AdaptiveNode(new ContainmentNode(vdoc, parentNode, containment));
            ((VirtualDocument)vdoc).addNodeIdNode(newNode.getId(), newNode);
            // result and returnedValue hold the same node; one goes to afterReturning and the
            // other is returned.
            INodeInternal result = newNode;
            INodeInternal returnedValue = newNode;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(containmentNodeJoinPoint, null, null, new Object[] { tracedVdoc, tracedParentNode, tracedContainment });
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue, joinPoint);
            }
            return result;
        }
        catch (Throwable possibleException) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(containmentNodeJoinPoint, null, null, new Object[] { tracedVdoc, tracedParentNode, tracedContainment });
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(possibleException, joinPoint);
            }
            throw possibleException;
        }
    }

    /**
     * Same steps as newContainmentNode, but builds an AssemblyNode from an assembly edge; the cast
     * on vdoc and the id registration behave the same way.
     */
    public static IDfVirtualDocumentNode newAssemblyNode(IDfVirtualDocument vdoc, IDfVirtualDocumentNode parentNode, IAssemblyEdge assembly)
    {
        IDfVirtualDocument tracedVdoc = vdoc;
        IDfVirtualDocumentNode tracedParentNode = parentNode;
        IAssemblyEdge tracedAssembly = assembly;
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(assemblyNodeJoinPoint, null, null, new Object[] { tracedVdoc, tracedParentNode, tracedAssembly });
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The node is registered under the wrapper's id, so an AssemblyNode is reachable by id
            // only through its AdaptiveNode.
            INodeInternal newNode = new AdaptiveNode(new AssemblyNode(vdoc, parentNode, assembly));
            ((VirtualDocument)vdoc).addNodeIdNode(newNode.getId(), newNode);
            INodeInternal result = newNode;
            INodeInternal returnedValue = newNode;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(assemblyNodeJoinPoint, null, null, new Object[] { tracedVdoc, tracedParentNode, tracedAssembly });
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue, joinPoint);
            }
            return result;
        }
        catch (Throwable possibleException) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(assemblyNodeJoinPoint, null, null, new Object[] { tracedVdoc, tracedParentNode, tracedAssembly });
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(possibleException, joinPoint);
            }
            throw possibleException;
        }
    }

    /**
     * With followAssembly true the root follows assembly and lateBindingValue is ignored; with
     * false it follows containment and lateBindingValue goes into the RootContainment. Example:
     * newRootNode(vdoc, obj, "v", true) reaches newAssemblyNode(vdoc, null, new
     * RootAssembly(obj)), while false reaches newContainmentNode(vdoc, null, new
     * RootContainment(obj, "v")).
     */
    public static IDfVirtualDocumentNode newRootNode(IDfVirtualDocument vdoc, IDfSysObject rootObject, String lateBindingValue, boolean followAssembly)
    {
        IDfVirtualDocument tracedVdoc = vdoc;
        IDfSysObject tracedRootObject = rootObject;
        String tracedLateBindingValue = lateBindingValue;
        boolean tracedFollowAssembly = followAssembly;
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    // The boolean is boxed because the join point arguments form an Object array.
                    joinPoint = Factory.makeJP(rootNodeJoinPoint, null, null, new Object[] { tracedVdoc, tracedRootObject, tracedLateBindingValue, Conversions.booleanObject(tracedFollowAssembly) });
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfVirtualDocumentNode rootNode;
            // Each branch calls a traced private builder, which calls a traced public builder, so
            // with tracing on one root creation reports three nested entry and return pairs.
            if (followAssembly)
            {
                rootNode = newRootAssemblyNode(vdoc, rootObject);
            }
            else
            {
                rootNode = newRootContainmentNode(vdoc, rootObject, lateBindingValue);
            }
            IDfVirtualDocumentNode result = rootNode;
            IDfVirtualDocumentNode returnedValue = rootNode;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(rootNodeJoinPoint, null, null, new Object[] { tracedVdoc, tracedRootObject, tracedLateBindingValue, Conversions.booleanObject(tracedFollowAssembly) });
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue, joinPoint);
            }
            return result;
        }
        catch (Throwable possibleException) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(rootNodeJoinPoint, null, null, new Object[] { tracedVdoc, tracedRootObject, tracedLateBindingValue, Conversions.booleanObject(tracedFollowAssembly) });
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(possibleException, joinPoint);
            }
            throw possibleException;
        }
    }

    /**
     * Wraps rootObject and lateBinding in a RootContainment edge and builds the node with no
     * parent through newContainmentNode, which also registers it in vdoc.
     */
    private static IDfVirtualDocumentNode newRootContainmentNode(IDfVirtualDocument vdoc, IDfSysObject rootObject, String lateBinding)
    {
        IDfVirtualDocument tracedVdoc = vdoc;
        IDfSysObject tracedRootObject = rootObject;
        String tracedLateBinding = lateBinding;
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(rootContainmentNodeJoinPoint, null, null, new Object[] { tracedVdoc, tracedRootObject, tracedLateBinding });
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IContainmentEdge rootContainment = new RootContainment(rootObject, lateBinding);
            IDfVirtualDocumentNode result;
            // created and result hold the same node; created is the one passed to the trace.
            IDfVirtualDocumentNode created = result = newContainmentNode(vdoc, null, rootContainment);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(rootContainmentNodeJoinPoint, null, null, new Object[] { tracedVdoc, tracedRootObject, tracedLateBinding });
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(created, joinPoint);
            }
            return result;
        }
        catch (Throwable possibleException) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(rootContainmentNodeJoinPoint, null, null, new Object[] { tracedVdoc, tracedRootObject, tracedLateBinding });
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(possibleException, joinPoint);
            }
            throw possibleException;
        }
    }

    /**
     * Assembly counterpart of the containment root: RootAssembly takes only rootObject, since no
     * late binding value travels on this path, and the node is built with a null parent through
     * newAssemblyNode.
     */
    private static IDfVirtualDocumentNode newRootAssemblyNode(IDfVirtualDocument vdoc, IDfSysObject rootObject)
    {
        IDfVirtualDocument tracedVdoc = vdoc;
        IDfSysObject tracedRootObject = rootObject;
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    // With two arguments the join point is built through the overload that takes
                    // them directly, not through an array.
                    joinPoint = Factory.makeJP(rootAssemblyNodeJoinPoint, null, null, tracedVdoc, tracedRootObject);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IAssemblyEdge rootAssembly = new RootAssembly(rootObject);
            IDfVirtualDocumentNode result;
            IDfVirtualDocumentNode created = result = newAssemblyNode(vdoc, null, rootAssembly);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(rootAssemblyNodeJoinPoint, null, null, tracedVdoc, tracedRootObject);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(created, joinPoint);
            }
            return result;
        }
        catch (Throwable possibleException) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(rootAssemblyNodeJoinPoint, null, null, tracedVdoc, tracedRootObject);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(possibleException, joinPoint);
            }
            throw possibleException;
        }
    }

    /**
     * Runs once at class initialization, before any static method or the constructor can execute,
     * so the descriptor fields are never null when makeJP reads them.
     */
    static
    {
        initJoinPoints();
    }

    // Builds the static join point descriptors used by the tracing aspect.
    private static void initJoinPoints() {
        // The factory records this file name and class as the source of every descriptor built
        // below.
        Factory factory = new Factory("VDMFactory.java", VDMFactory.class);
        // Each descriptor pairs the execution kind with the method's signature: name, declaring
        // class, colon-separated parameter types and names, no declared exceptions, and the return
        // type, all mirroring the methods above.
        containmentNodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newContainmentNode", "com.seldevia.vdm.impl.VDMFactory", "com.seldevia.fc.client.IDfVirtualDocument:com.seldevia.fc.client.IDfVirtualDocumentNode:com.seldevia.vdm.impl.IContainmentEdge", "vdoc:parentNode:containment", "", "com.seldevia.fc.client.IDfVirtualDocumentNode"), 17);
        assemblyNodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newAssemblyNode", "com.seldevia.vdm.impl.VDMFactory", "com.seldevia.fc.client.IDfVirtualDocument:com.seldevia.fc.client.IDfVirtualDocumentNode:com.seldevia.vdm.impl.IAssemblyEdge", "vdoc:parentNode:assembly", "", "com.seldevia.fc.client.IDfVirtualDocumentNode"), 25);
        rootNodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newRootNode", "com.seldevia.vdm.impl.VDMFactory", "com.seldevia.fc.client.IDfVirtualDocument:com.seldevia.fc.client.IDfSysObject:java.lang.String:boolean", "vdoc:rootObject:lateBindingValue:followAssembly", "", "com.seldevia.fc.client.IDfVirtualDocumentNode"), 35);
        // The two private root builders get their own descriptors, so their calls are traced like
        // the public ones.
        rootContainmentNodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "newRootContainmentNode", "com.seldevia.vdm.impl.VDMFactory", "com.seldevia.fc.client.IDfVirtualDocument:com.seldevia.fc.client.IDfSysObject:java.lang.String", "vdoc:rootObject:lateBinding", "", "com.seldevia.fc.client.IDfVirtualDocumentNode"), 51);
        rootAssemblyNodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "newRootAssemblyNode", "com.seldevia.vdm.impl.VDMFactory", "com.seldevia.fc.client.IDfVirtualDocument:com.seldevia.fc.client.IDfSysObject", "vdoc:rootObject", "", "com.seldevia.fc.client.IDfVirtualDocumentNode"), 67);
        // The constructor's descriptor is of the initialization kind with empty parameter lists,
        // matching the no-argument constructor.
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.vdm.impl.VDMFactory", "", "", ""), 11);
    }
}
