/*
 * Provides the shared state and helpers that concrete node actions build on: a node slot written
 * by setNode and read back by getNode, a property set created once per instance, and error
 * reporting routed to the node's operation. Subclasses implement execute. getOperation and both
 * reportError methods reach the operation through getNode, so they need setNode to have stored a
 * node first. Every concrete method except doFinalCleanup, and the constructor, wraps its body in
 * the same tracing pattern. When the tracing aspect's enabled check passes, the aspect is told
 * before the body runs, after it returns (with the result, if any) and after it throws, and the
 * throwable is then rethrown unchanged.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodeactions.impl.INodeAction;
import com.seldevia.operations.nodes.impl.IOperationNode;

/**
 * This class is the abstract base class for all node actions.
 */

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract class DfNodeAction extends DfObject implements INodeAction, IDfModule
{
	// [START] declarations for aspect
	static {
		// Runs when the class is loaded, so the static join-point descriptors below exist before
		// any constructor or method builds a join point from them.
		ajc$preClinit();
	}
	/**
	 * One static descriptor per traced member. Factory.makeJP combines a descriptor with the
	 * current instance and arguments to describe a single call for the tracing aspect.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getNodeJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart setNodeJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getPropertiesJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getOperationJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart reportErrorCodeJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart reportErrorMessageJoinPoint;
	/**
	 * Describes object initialization rather than a method execution, so it is built with the
	 * "initialization" kind and a constructor signature.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint;
	private static void ajc$preClinit() {
		// The Factory ties each descriptor to this class and its source file name; the descriptors
		// are assigned only here.
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfNodeAction.java", com.seldevia.operations.nodeactions.DfNodeAction.class);
		// makeMethodSig takes, in order, modifiers, method name, declaring type, parameter types,
		// parameter names, declared exceptions and return type, so traces can name the method and
		// its arguments; a signature change that is not mirrored here makes traces misdescribe the
		// method.
		getNodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNode", "com.seldevia.operations.nodeactions.DfNodeAction", "", "", "", "com.seldevia.operations.IDfOperationNode"), 18);
		setNodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNode", "com.seldevia.operations.nodeactions.DfNodeAction", "com.seldevia.operations.IDfOperationNode", "node", "", "void"), 25);
		getPropertiesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProperties", "com.seldevia.operations.nodeactions.DfNodeAction", "", "", "", "com.seldevia.fc.common.IDfProperties"), 31);
		getOperationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperation", "com.seldevia.operations.nodeactions.DfNodeAction", "", "", "", "com.seldevia.operations.impl.IOperation"), 41);
		// Parameter types and names are colon-separated lists in matching order, here errorCode
		// then dfException; the other overload's descriptor inserts message between them.
		reportErrorCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reportError", "com.seldevia.operations.nodeactions.DfNodeAction", "int:com.seldevia.fc.common.IDfException", "errorCode:dfException", "com.seldevia.fc.common.DfException", "void"), 54);
		reportErrorMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reportError", "com.seldevia.operations.nodeactions.DfNodeAction", "int:java.lang.String:com.seldevia.fc.common.IDfException", "errorCode:message:dfException", "com.seldevia.fc.common.DfException", "void"), 67);
		constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.DfNodeAction", "", "", ""), 70);
	}
	// [END] declarations for aspect
	
	private IOperationNode m_node;
	/**
	 * Created once in the constructor and final, so getProperties gives every caller the same
	 * property set for the life of the action, and subclasses can use it directly.
	 */
	protected final DfProperties m_properties;


    // [START] weaved constructor
	public DfNodeAction() {
		// The join point is built lazily, only once a tracing check passes, and is then reused by
		// any later notification in the same call, so no allocation happens while tracing is off.
		org.aspectj.lang.JoinPoint ajc$thisJoinPoint = null;
		try {
			// The aspect's condition is evaluated again at each notification point, so tracing
			// switched on or off during a call affects only the notifications that come after it.
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(constructorJoinPoint, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$thisJoinPoint);
			}
		    // The constructor's only real work; it sits between the before and after-returning
		    // notifications, so a failure here reaches the after-throwing branch instead.
		    m_properties = new DfProperties();
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(constructorJoinPoint, this, this);
				// After-returning for an initialization passes no result value, unlike the method
				// variants, which pass the returned object or null.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc$thisJoinPoint);
			}
        } catch (java.lang.Throwable ex) {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(constructorJoinPoint, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, ajc$thisJoinPoint);
			}
        	// Java's precise rethrow lets a caught Throwable be rethrown from a constructor with
        	// no throws clause, because the try block throws no checked exception.
        	throw ex;
        }
    }
    // [END] weaved constructor


    /**
     * Gets the node for which this action is being executed for.
     *
     * @return           the node
     */
    public IDfOperationNode getNode() {
		org.aspectj.lang.JoinPoint ajc$thisJoinPoint = null;
        try {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getNodeJoinPoint, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$thisJoinPoint);
			}
			// Returns whatever setNode last stored, or null if it was never called. The local
			// holds one reference that is both reported to the aspect and returned.
			IOperationNode node = m_node;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getNodeJoinPoint, this, this);
				// The returned node is handed to the aspect so traces show the result.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, ajc$thisJoinPoint);
			}
        	return node;
        } catch (java.lang.Throwable ex) {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getNodeJoinPoint, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, ajc$thisJoinPoint);
			}
        	throw ex;
        }
	}

    /**
     * Execute a single action.
     *
     * @param node       the node for which this action is to be executed
     * @exception DfException           thrown if any problem encountered
     */
    @Override
    public abstract void execute(IDfOperationNode node) throws DfException;

    /**
     * Sets the node this action is being applied to.
     *
     * @param aNode      the operation node
     */
    @Override
    public void setNode(IDfOperationNode aNode) {
		org.aspectj.lang.JoinPoint ajc$thisJoinPoint = null;
        try {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(setNodeJoinPoint, this, this, aNode);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$thisJoinPoint);
			}
        	// Null passes the cast and clears the node. A non-null node that does not implement
        	// IOperationNode throws ClassCastException, which reaches the after-throwing branch
        	// and propagates to the caller.
        	m_node = (IOperationNode) aNode;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(setNodeJoinPoint, this, this, aNode);
				// Void methods report null as their returned value.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$thisJoinPoint);
			}
        } catch (java.lang.Throwable ex) {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(setNodeJoinPoint, this, this, aNode);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, ajc$thisJoinPoint);
			}
        	throw ex;
        }
	}

    /**
     * Gets the property repository.
     *
     * @return           the property repository
     */
    @Override
    public IDfProperties getProperties() {
		org.aspectj.lang.JoinPoint ajc$thisJoinPoint = null;
        try {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getPropertiesJoinPoint, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$thisJoinPoint);
			}
			// The same instance is returned on every call, so changes a caller makes through the
			// returned reference are visible to this action and its subclasses.
			DfProperties properties = m_properties;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getPropertiesJoinPoint, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(properties, ajc$thisJoinPoint);
			}
        	return properties;
        } catch (java.lang.Throwable ex) {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getPropertiesJoinPoint, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, ajc$thisJoinPoint);
			}
        	throw ex;
        }
	}

    /**
     * Gets the operation this action is being performed for.
     *
     * @return           the operation
     */
    public IOperation getOperation() {
		org.aspectj.lang.JoinPoint ajc$thisJoinPoint = null;
        try {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getOperationJoinPoint, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$thisJoinPoint);
			}
			// Reaches the operation through the stored node and casts it to the internal
			// IOperation type. If setNode was never called, getNode returns null and this throws
			// NullPointerException, which the tracing aspect sees before it is rethrown.
			IOperation operation = (IOperation) getNode().getOperation();
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getOperationJoinPoint, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, ajc$thisJoinPoint);
			}
        	return operation;
        } catch (java.lang.Throwable ex) {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getOperationJoinPoint, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, ajc$thisJoinPoint);
			}
        	throw ex;
        }
	}

	/**
	 * Reports an error for the current node to its operation without message text. Any exception,
	 * including DfException thrown by the operation, passes through the after-throwing
	 * notification and is rethrown.
	 */
	public void reportError(int errorCode, IDfException dfException)
	throws DfException {
		org.aspectj.lang.JoinPoint ajc$thisJoinPoint = null;
        try {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(reportErrorCodeJoinPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(errorCode), dfException);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$thisJoinPoint);
			}
			
			// getOperation and getNode are both resolved from the stored node, so the operation
			// receives the node this action was set for. The null fills the message slot.
			getOperation().reportError(getNode(), errorCode, null, dfException);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(reportErrorCodeJoinPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(errorCode), dfException);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$thisJoinPoint);
			}
        } catch (java.lang.Throwable ex) {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(reportErrorCodeJoinPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(errorCode), dfException);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, ajc$thisJoinPoint);
			}
        	// Precise rethrow lets a caught Throwable leave a method that declares only
        	// DfException, since that is the only checked exception the try block can throw.
        	throw ex;
        }
	}

	/**
	 * Same as the overload above but forwards the caller's message. With three arguments, its join
	 * point is built with the Object[] form of makeJP.
	 */
	public void reportError(int errorCode, String message,
							IDfException dfException) throws DfException {
		org.aspectj.lang.JoinPoint ajc$thisJoinPoint = null;
        try {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(reportErrorMessageJoinPoint, this, this, new Object[] {org.aspectj.runtime.internal.Conversions.intObject(errorCode), message, dfException});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$thisJoinPoint);
			}
			
			// The message goes to the operation exactly as given, including null or empty text.
			getOperation().reportError(getNode(), errorCode, message, dfException);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(reportErrorMessageJoinPoint, this, this, new Object[] {org.aspectj.runtime.internal.Conversions.intObject(errorCode), message, dfException});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$thisJoinPoint);
			}
        } catch (java.lang.Throwable ex) {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(reportErrorMessageJoinPoint, this, this, new Object[] {org.aspectj.runtime.internal.Conversions.intObject(errorCode), message, dfException});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, ajc$thisJoinPoint);
			}
        	throw ex;
        }
	}


	/**
	 * Called once the operation has run every step; the base action has nothing to release.
	 */
	@Override
	public void doFinalCleanup() throws DfException {
	}
}
