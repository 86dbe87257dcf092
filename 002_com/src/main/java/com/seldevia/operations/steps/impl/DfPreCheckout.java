/*
 * Runs the pre-checkout step of an operation: a checkout that will not download content is refused
 * when the client registry already records a non-empty file path for the same object id. execute
 * delegates to executePreCheckout, which walks the operation's nodes in list order, skips nodes
 * that already did this step, checks the rest and reports progress for them. execute turns a
 * DfException with error code 5000 into a false result and lets every other exception through. The
 * constructor and both methods run inside tracing advice built from static join points.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode;
import com.seldevia.operations.outbound.impl.DfCheckoutOperationObject;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfPreCheckout extends DfOperationStep
{

	/**
	 * Join-point descriptions for the tracing advice: _0 for execute, _1 for executePreCheckout
	 * and _2 for the constructor, each set once in the static initializer.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;

	private static final JoinPoint.StaticPart ajc$tjp_1;

	private static final JoinPoint.StaticPart ajc$tjp_2;

	public DfPreCheckout()
		throws DfException
	{
		// Built lazily, at most once per call and only when the tracing guard is on, then reused
		// by whichever advice runs.
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public boolean execute()
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Starts false so a swallowed 5000 error returns false; any other exception skips the
			// after-returning advice and reaches the outer catch.
			boolean result = false;
			try
				{
					result = executePreCheckout();
				} catch(DfException ex)
				{
					// error 5000 ends the step with false instead of failing
					if(ex.getErrorCode() != 5000)
						throw ex;
					result = false;
				}
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = Conversions.booleanObject(result);
				if(point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
			}
			return result;
		} catch(Throwable e)
		{
			// Exceptions leaving execute get after-throwing advice here and are rethrown
			// unchanged; a swallowed 5000 error never reaches this catch, though
			// executePreCheckout's own advice has already seen it.
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	private boolean executePreCheckout()
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfOperationInternal op = getOperation();
			// Never set to false, so a normal return is always true, including for a null node
			// list; failure is signalled only by throwing.
			boolean result = true;
			IDfList nodes = op.getNodes();
			if(nodes != null)
			{
				int count = nodes.getCount();
				for(int i = 0; i < count; i++)
				{
					DfOperationNode node = (DfOperationNode)nodes.get(i);
					// The cast runs for every node, even ones skipped below, so each node must
					// carry a DfCheckoutOperationObject.
					DfCheckoutOperationObject opObj = (DfCheckoutOperationObject)node.getOperationObject();
					// Done nodes get neither the check nor a progress report: with 3 nodes where
					// node 1 is done, progressReport runs for i = 0 and i = 2 only.
					if(!node.hasDoneStep(getName()))
					{
						// a contentless checkout must not have content left from an earlier checkout
						if(!((DfCheckoutNode)node).shouldDownloadContent())
						{
							IDfClientRegistryInternal clientReg = op.getClientRegistry();
							IDfCheckedOutObject checkoutObj = clientReg.getCheckedOutObjectById(opObj.getObjectId());
							// A null result means the registry records no checkout for this id, so
							// the node passes.
							if(checkoutObj != null)
							{
								String filePath = checkoutObj.getFilePath();
								// Only a non-null, non-empty path counts; the throw ends the loop,
								// so later nodes are neither checked nor reported.
								if(filePath != null && filePath.length() > 0)
									throw new DfException("DFC_OPERATIONS_CONTENTLESS_CHECKOUT_WITH_PRIOR_CONTENT");
							}
						}
						progressReport(node, count, i);
					}
				}
			}
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = Conversions.booleanObject(result);
				if(point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
			}
			return result;
		} catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * The cast to T is unchecked and erased, so any Throwable, checked or not, is rethrown
	 * unchanged without being declared; the RuntimeException return type only lets the caller
	 * write throw rethrow$(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
		throws T
	{
		throw (T)thrown;
	}

	static 
	{
		try
		{
			Factory factory = new Factory("DfPreCheckout.java", Class.forName("com.seldevia.operations.steps.impl.DfPreCheckout"));
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.steps.impl.DfPreCheckout", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 31);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "executePreCheckout", "com.seldevia.operations.steps.impl.DfPreCheckout", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 60);
			ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.steps.impl.DfPreCheckout", "", "", "com.seldevia.fc.common.DfException:"), 23);
		} catch(Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}
}
