/*
 * Checks a move node before the move runs. When the effective destination or source folder is
 * missing, when the object and the destination lie in different docbases, or when the operation
 * object is locked, it marks the node to ignore its node actions and reports an error. All four
 * checks run in turn, so one node can receive several reports. A DfException raised during the
 * checks is swallowed only when the operation is already aborted; each member also emits
 * TracingAspect events when BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfMoveNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no per-node state; everything it checks comes from the node passed to execute.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfPreMove extends DfNodeAction {
    private static final JoinPoint.StaticPart EXECUTE_JP;
    private static final JoinPoint.StaticPart ARE_DOCBASES_ID_SAME_JP;
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

    /**
     * Does no work of its own; it only emits construction trace events.
     */
    public DfPreMove() {
        TracingAspect tracingAspect;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, (Object)this, (Object)this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (!BaseTracingAspect.ajc$if_0()) return;
            tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(CONSTRUCTOR_JP, (Object)this, (Object)this);
            }
            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, (Object)this, (Object)this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Precondition: aNode must be a DfMoveNode. The cast happens before the inner try, so a
     * ClassCastException always propagates, traced and rethrown.
     */
    @Override
    public void execute(IDfOperationNode aNode) throws DfException {
        IDfOperationNode nodeArg = aNode;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(EXECUTE_JP, (Object)this, (Object)this, (Object)nodeArg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfMoveNode moveNode = (DfMoveNode)nodeArg;
            this.setNode(moveNode);
            try {
                IOperation operation = this.getOperation();
                IDfId destinationFolderId = moveNode.getEffectiveDesinationFolderId();
                DfOperationObject operationObject = moveNode.getOperationObject();
                // A missing destination marks the node and reports code 1088 with its standard
                // message, but the later checks still run; the docbase check is skipped because it
                // needs a non-null destination.
                if (destinationFolderId == null) {
                    moveNode.setIgnoreNodeActions(true);
                    operation.reportError(moveNode, 1088, DfOperationError.getStringForErrorCode(1088), null);
                }
                IDfId sourceFolderId = moveNode.getEffectiveSourceFolderId();
                // Same pattern for a missing source folder, reported with code 1030.
                if (sourceFolderId == null) {
                    moveNode.setIgnoreNodeActions(true);
                    operation.reportError(moveNode, 1030, DfOperationError.getStringForErrorCode(1030), null);
                }
                // Moves across repositories are not supported
                if (destinationFolderId != null && !this.areDocbasesIdSame(moveNode.getObjectId(), destinationFolderId)) {
                    moveNode.setIgnoreNodeActions(true);
                    // Unlike the other reports, this one passes null in place of a message from
                    // DfOperationError.
                    operation.reportError(moveNode, 1087, null, null);
                }
                // A null operation object skips the lock check; a locked object marks the node and
                // reports code 1099.
                if (operationObject != null && operationObject.getIsLocked()) {
                    moveNode.setIgnoreNodeActions(true);
                    operation.reportError(moveNode, 1099, DfOperationError.getStringForErrorCode(1099), null);
                }
            }
            catch (DfException dfException) {
                // A DfException from the lookups or from reportError is rethrown unless the
                // operation is already aborted. In that case the remaining checks for this node
                // are skipped and execute returns normally.
                if (!this.getOperation().isAborted()) {
                    throw dfException;
                }
            }
            Object result = null;
            if (!BaseTracingAspect.ajc$if_0()) return;
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(EXECUTE_JP, (Object)this, (Object)this, (Object)nodeArg);
            }
            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(EXECUTE_JP, (Object)this, (Object)this, (Object)nodeArg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns true only when the docbase ids taken from both ids are equal by equals. The caller
     * passes the destination only after checking that it is non-null, and the node's object id is
     * passed as returned.
     */
    private boolean areDocbasesIdSame(IDfId objectIdOne, IDfId objectIdTwo) {
        IDfId objectIdOneArg = objectIdOne;
        IDfId objectIdTwoArg = objectIdTwo;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ARE_DOCBASES_ID_SAME_JP, (Object)this, (Object)this, (Object)objectIdOneArg, (Object)objectIdTwoArg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean same = objectIdOne.getDocbaseId().equals(objectIdTwo.getDocbaseId());
            boolean result = same;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The result is boxed only to hand it to the tracer; the method returns the
                // primitive boolean.
                Object object = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ARE_DOCBASES_ID_SAME_JP, (Object)this, (Object)this, (Object)objectIdOneArg, (Object)objectIdTwoArg);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ARE_DOCBASES_ID_SAME_JP, (Object)this, (Object)this, (Object)objectIdOneArg, (Object)objectIdTwoArg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Lets the static block rethrow a checked exception without declaring it; the method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Tracing join point descriptors
    static {
        try {
            // Class.forName's checked exception is sent through rethrow, because a static
            // initializer may not declare it.
            Factory factory = new Factory("DfPreMove.java", Class.forName("com.seldevia.operations.nodeactions.DfPreMove"));
            // Each descriptor must match its member's name, parameter types and names, declared
            // exceptions and return type for trace events to describe that member correctly.
            EXECUTE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.DfPreMove", "com.seldevia.operations.IDfOperationNode:", "aNode:", "com.seldevia.fc.common.DfException:", "void"), 24);
            ARE_DOCBASES_ID_SAME_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "areDocbasesIdSame", "com.seldevia.operations.nodeactions.DfPreMove", "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:", "objectIdOne:objectIdTwo:", "", "boolean"), 68);
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.DfPreMove", "", "", ""), 19);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

}
