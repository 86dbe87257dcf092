/*
 * Holds one step definition together with one operation node and hands each back unchanged through
 * two getters. Every member body is wrapped in tracing hooks from TracingAspect: a before hook,
 * then the real work, then an after-returning hook with the result, or an after-throwing hook
 * before the exception is rethrown. Each hook fires only when BaseTracingAspect's guard returns
 * true. All of them describe their call with one of three static join-point descriptors built once
 * when the class loads.
 */
package com.seldevia.operations.steps.impl.traverse;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.IStepDefinition;
import com.seldevia.operations.nodes.impl.IOperationNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class is used as a custom-defined description of a pair containing a 
 * particular <code>IStepDefinition</code> object and a corresponding 
 * <code>IOperationNode</code> node.
 */
public class StepdefNodePair 
{
	/**
	 * Set only by the constructor and never reassigned; null is stored as given, since no member
	 * checks its arguments.
	 */
	private IStepDefinition m_stepDef;
	private IOperationNode m_node;
	
	/**
	 * Returns an instance of <code>IStepDefinition</code> specified earlier 
	 * in the constructor.
	 * @return an instance of <code>IStepDefinition</code> object 
	 */
	public IStepDefinition getStepDef()
	{
		// Created lazily by whichever hook runs first, so the before, after-returning and
		// after-throwing hooks of one call all receive the same JoinPoint; when tracing is off it
		// stays null and nothing is allocated.
		JoinPoint joinPoint = null;
		try
		{
			// tracing hooks are only active while the tracing aspect is enabled
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getStepDefJp, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			IStepDefinition result = m_stepDef;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getStepDefJp, this, this);
				}
				// The field value reaches the caller unchanged; the hook only receives it
				// alongside the join point.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getStepDefJp, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			// Rethrows the same Throwable, so a caller sees the original exception after the hook
			// has been given it.
			throw e;
		}
	}
	/**
	 * Returns an instance of <code>IOperationNode</code> specified earlier in 
	 * the constructor.
	 * @return an instance of <code>IOperationNode</code> object 
	 */
	public IOperationNode getNode()
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getNodeJp, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Same hook sequence as getStepDef, but reported under the getNode descriptor.
			IOperationNode result = m_node;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getNodeJp, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getNodeJp, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}
	/**
	 * Creates a pair out of the specified <code>IStepDefinition</code> and 
	 * <code>IOperationNode</code> objects.
	 * @param stepDef an instance of <code>IStepDefinition</code> object
	 * @param node an instance of <code>IOperationNode</code> object
	 */
	public StepdefNodePair(IStepDefinition stepDef, IOperationNode node)
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					// The constructor join point also carries both arguments, so the hooks can see
					// stepDef and node.
					joinPoint = Factory.makeJP(constructorJp, this, this, stepDef, node);
				}
				// This hook runs before the fields are assigned, so at that moment both fields of
				// this are still null.
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			m_stepDef = stepDef;
			m_node = node;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(constructorJp, this, this, stepDef, node);
				}
				// Constructors have no result, so a different after-returning hook is called with
				// only the join point.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(constructorJp, this, this, stepDef, node);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}
	
	static {
		// Static initializers run in textual order; because the three fields below have no
		// initializer of their own, the values set here are kept. Giving them one, even "= null",
		// would overwrite these descriptors and hand null static parts to every hook.
		initJoinPoints();
	}	
	private static JoinPoint.StaticPart getStepDefJp;
	private static JoinPoint.StaticPart getNodeJp;
	private static JoinPoint.StaticPart constructorJp;
	
	private static void initJoinPoints()
	{
		// Each descriptor built below records the kind of join point, a signature of the member
		// and a number, and is shared by every instance of the class.
		Factory factory = new Factory("StepdefNodePair.java", StepdefNodePair.class);
		// The "1" modifier string marks the method public, and the empty strings stand for no
		// parameter types, no parameter names and no declared exceptions.
		getStepDefJp = factory.makeSJP("method-execution",
															 factory.makeMethodSig(
																 "1", 
																 "getStepDef", 
																 "com.seldevia.operations.steps.impl.traverse.StepdefNodePair",
																 "", 
																 "", 
																 "", 
																 "com.seldevia.operations.impl.IStepDefinition"),
															 12);
		getNodeJp = factory.makeSJP("method-execution",
														factory.makeMethodSig(
															 "1", 
															 "getNode", 
															 "com.seldevia.operations.steps.impl.traverse.StepdefNodePair",
															 "", 
															 "", 
															 "", 
															 "com.seldevia.operations.nodes.impl.IOperationNode"),
														17);
		// An initialization descriptor lists the parameter types and names colon-separated, in
		// constructor order, matching the two arguments passed to makeJP.
		constructorJp = factory.makeSJP("initialization",
															factory.makeConstructorSig(
																"1",
																"com.seldevia.operations.steps.impl.traverse.StepdefNodePair", 
																"com.seldevia.operations.impl.IStepDefinition:com.seldevia.operations.nodes.impl.IOperationNode",
																"stepDef:node", 
																""),
															23);
	}	
}
