/*
 * Holds a populator's settings in a properties store and gives subclasses shared ways to read its
 * name and operation, to copy a tree of operation nodes into that operation, and to compare the
 * docbase ids of two object ids. The constructor creates the store through DfObjectFactory.
 * getName, getOperation and getOperationInternal read the "Name" and "Operation" keys from it, and
 * getProperties hands out the same store, so whatever callers put there is what those getters
 * return. The constructor and every method except rethrow wrap their body the same way: a
 * TracingAspect before call, then an afterReturning call (with the result where there is one), or
 * an afterThrowing call before the throwable is rethrown, each made only when
 * BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.operations.populators.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationPopulator;
import com.seldevia.operations.DfObjectFactory;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract base for populators; it stores state only in m_properties and leaves to subclasses the
 * filling of that store and the use of the node-copying helper.
 */
public abstract class DfOperationPopulator extends DfObject implements IDfOperationPopulator {
    /**
     * Backing store for the "Name" and "Operation" keys; it is set once in the constructor and
     * returned as-is by getProperties, so it is shared with callers rather than copied.
     */
    protected DfProperties m_properties;
    protected String m_traceClassName;
    /**
     * One static descriptor per traced member, built once in the static block and combined with
     * the current instance and arguments when a join point is needed.
     */
    private static final JoinPoint.StaticPart getNameJp;
    private static final JoinPoint.StaticPart getOperationJp;
    private static final JoinPoint.StaticPart getOperationInternalJp;
    private static final JoinPoint.StaticPart createOperationNodeJp;
    private static final JoinPoint.StaticPart getPropertiesJp;
    private static final JoinPoint.StaticPart areDocbasesIdSameJp;
    private static final JoinPoint.StaticPart constructorJp;

    /**
     * Gives every subclass a fresh, non-null properties store before the subclass constructor body
     * runs; a failure while creating it is reported to the tracing aspect and then rethrown.
     */
    public DfOperationPopulator() throws DfException {
        JoinPoint joinPoint = null;
        try {
            // The tracing calls are made only when this static check returns true; when it is
            // false, no join point is built and the method does only its own work.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The join point is built lazily and reused, so at most one is created per call
                // even though the before, afterReturning and afterThrowing steps each may need it.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Any exception from the factory lands in the catch below, so the tracing aspect sees
            // a failed construction before the caller does.
            this.m_properties = DfObjectFactory.getInstance().newProperties();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // If the before step was skipped because the check was false then, the join point
                // is still null here and is built now.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable throwable) {
            // Catching Throwable lets failures of every kind reach the tracing aspect, including
            // errors and runtime exceptions.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Java's precise rethrow lets a caught Throwable be rethrown here while the
            // constructor declares only DfException, because the try body can throw nothing else
            // that is checked.
            throw throwable;
        }
    }

    // Static join point descriptors used by the tracing aspect
    static {
        // Class.forName can throw a checked ClassNotFoundException, which a static initializer
        // cannot declare, hence the catch and rethrow below.
        try {
            Factory factory = new Factory("DfOperationPopulator.java", Class.forName("com.seldevia.operations.populators.impl.DfOperationPopulator"));
            getNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.operations.populators.impl.DfOperationPopulator", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 32);
            getOperationJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperation", "com.seldevia.operations.populators.impl.DfOperationPopulator", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperation"), 45);
            getOperationInternalJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationInternal", "com.seldevia.operations.populators.impl.DfOperationPopulator", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperation"), 56);
            createOperationNodeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createOperationNodeRecursively", "com.seldevia.operations.populators.impl.DfOperationPopulator", "com.seldevia.operations.nodes.impl.DfOperationNode:com.seldevia.operations.nodes.impl.DfOperationNode:", "newParentNode:existingParentNode:", "com.seldevia.fc.common.DfException:", "void"), 67);
            getPropertiesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProperties", "com.seldevia.operations.populators.impl.DfOperationPopulator", "", "", "", "com.seldevia.fc.common.IDfProperties"), 108);
            areDocbasesIdSameJp = factory.makeSJP("method-execution", factory.makeMethodSig("c", "areDocbasesIdSame", "com.seldevia.operations.populators.impl.DfOperationPopulator", "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:", "objId1:objId2:", "", "boolean"), 114);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.populators.impl.DfOperationPopulator", "", "", "com.seldevia.fc.common.DfException:"), 26);
        } catch (Throwable throwable) {
            // rethrow throws the original throwable without wrapping it; writing it as a throw
            // statement lets the compiler see that the block ends here, so every final field
            // counts as assigned. Java reports any non-Error thrown from a static initializer as
            // an ExceptionInInitializerError.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the string stored under "Name" in m_properties, so the name is whatever a subclass
     * or caller last put there.
     */
    @Override // com.seldevia.operations.IDfOperationPopulator
    public String getName() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNameJp, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = this.m_properties.getString("Name");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNameJp, this, this);
                }
                // The actual return value is passed to afterReturning, so the trace records what
                // the caller receives.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNameJp, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the operation that the node-copying helper builds nodes into; the cast fails with
     * ClassCastException if the "Operation" key holds something that is not a DfOperation.
     */
    public DfOperation getOperation() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getOperationJp, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfOperation dfOperation = (DfOperation) this.m_properties.get("Operation");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getOperationJp, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfOperation, joinPoint);
            }
            return dfOperation;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getOperationJp, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same lookup and cast as getOperation, traced under its own join point so the two calls
     * appear apart in the trace.
     */
    public DfOperation getOperationInternal() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getOperationInternalJp, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfOperation dfOperation = (DfOperation) this.m_properties.get("Operation");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getOperationInternalJp, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfOperation, joinPoint);
            }
            return dfOperation;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getOperationInternalJp, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Copies the subtree below existingParentNode under newParentNode, depth first. For example,
     * with an existing tree whose root has children B and C, where B has child D, the new nodes
     * are made in the order B', D' (under B'), then C', and the recursion ends at nodes whose
     * child count is zero. Stack depth grows with the depth of the existing tree.
     */
    protected void createOperationNodeRecursively(DfOperationNode newParentNode, DfOperationNode existingParentNode) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Unlike the getters, this join point also carries both node arguments, so the
                    // trace shows which subtree is being copied.
                    joinPoint = Factory.makeJP(createOperationNodeJp, this, this, newParentNode, existingParentNode);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The operation is read once per call and used for every child at this level; each
            // recursive call reads it again from m_properties.
            DfOperation operation = getOperation();
            IDfList children = existingParentNode.getChildren();
            int count = children.getCount();
            // The child count is read once before the loop, so the loop walks the children as they
            // stand when it starts.
            for (int i = 0; i < count; i++) {
                DfOperationNode childNode = (DfOperationNode) children.get(i);
                // Each new node takes the parent edge and operation object of the node it mirrors,
                // so the copy keeps the same edges and objects but hangs from newParentNode.
                DfOperationNode newNode = operation.createOperationNode(newParentNode, childNode.getParentEdge(), childNode.getOperationObject());
                // Only a non-null node has its file path set up from the client registry.
                if (newNode != null) {
                    newNode.setupFilePathFromClientRegistry();
                }
                // A null newParentNode (for example a top-level copy) means the new node is not
                // appended anywhere here, but it is still made and its children are still copied.
                if (newParentNode != null) {
                    newParentNode.appendChild(newNode);
                }
                // Recurses with the new node as the parent of the copies and the existing child as
                // the source, which pairs each level of the new tree with the same level of the
                // old one.
                createOperationNodeRecursively(newNode, childNode);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(createOperationNodeJp, this, this, newParentNode, existingParentNode);
                }
                // The method returns void, so null is passed as the result to afterReturning.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(createOperationNodeJp, this, this, newParentNode, existingParentNode);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the live store rather than a copy, so changes made through it show up at once in
     * getName and getOperation.
     */
    @Override // com.seldevia.operations.IDfOperationPopulator
    public IDfProperties getProperties() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPropertiesJp, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfProperties dfProperties = this.m_properties;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPropertiesJp, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfProperties, joinPoint);
            }
            return dfProperties;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPropertiesJp, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Static, so its join point below carries null in place of the current and target objects and
     * holds only the two ids.
     */
    protected static boolean areDocbasesIdSame(IDfId objId1, IDfId objId2) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(areDocbasesIdSameJp, (Object) null, (Object) null, objId1, objId2);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The two docbase ids count as the same when compareTo returns 0; both ids must be
            // non-null, or dereferencing them throws NullPointerException, which goes to
            // afterThrowing and is then rethrown.
            boolean same = objId1.getDocbaseId().compareTo(objId2.getDocbaseId()) == 0;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The primitive result is boxed with Conversions.booleanObject because
                // afterReturning takes an Object.
                Object returnValue = Conversions.booleanObject(same);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(areDocbasesIdSameJp, (Object) null, (Object) null, objId1, objId2);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return same;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(areDocbasesIdSameJp, (Object) null, (Object) null, objId1, objId2);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable passes through
        // unchanged, checked or not; the RuntimeException return type exists only so callers can
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
