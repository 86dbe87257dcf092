/*
 * Handles a check-out command. It reads a session alias and an object id, refuses activities and
 * anything that is not an IDfSysObject, then passes the next three tokens to checkoutEx and
 * returns the resulting id as a string. The returned id is recorded as the session's last object
 * id in ApiContext, after any redirection refresh for the id the caller asked for. The constructor
 * and get report entry, normal return and failure to TracingAspect only while
 * BaseTracingAspect.ajc$if$2baad72c() returns true. The shared static join point descriptions come
 * from the static initializer.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CheckoutHandler extends AbstractMethodHandler
{

	/**
	 * Has no behaviour of its own beyond tracing. A throwable from a tracing call in the try is
	 * reported as after-throwing and rethrown.
	 */
	public CheckoutHandler()
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					// The constructor has no arguments, so the JoinPoint is built from
					// constructorJoinPoint alone.
					joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	@Override
	public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
	{
		// Built lazily at most once per call, and only if a trace report is actually made.
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					JoinPoint.StaticPart staticPart = getJoinPoint;
					Object args[] = new Object[3];
					args[0] = apiContext;
					args[1] = method;
					args[2] = remainingCommand;
					joinPoint = Factory.makeJP(staticPart, this, this, args);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The first two tokens are always the session alias and the object id, in that order.
			IDfSession session = apiContext.getSession(remainingCommand.nextToken());
			String requestedId = remainingCommand.nextToken();
			IDfTypedObject object = apiContext.getObject(session, requestedId);
			// Checked before the general type test, so an IDfActivity is refused with its own
			// message whatever else it implements.
			if (object instanceof IDfActivity)
			{
				throw new DfException("Checkout is not allowed for dm_activity.");
			}
			// Anything else that is not an IDfSysObject fails with DM_DFC_E_TYPE_MISMATCH_ADD,
			// naming the expected type and the actual class.
			if (!(object instanceof IDfSysObject))
			{
				throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
					"IDfSysObject", object.getClass().getName()
				});
			}
			// The three checkout arguments are read in fixed order after the object id. Nothing is
			// read until both type checks pass, so a refused object leaves them unconsumed.
			String label = remainingCommand.nextToken();
			String specialAppValue = remainingCommand.nextToken();
			String compoundArchValue = remainingCommand.nextToken();
			IDfId newId = ((IDfSysObject)object).checkoutEx(label, specialAppValue, compoundArchValue);
			// Redirection is checked against the requested id, before newId is stored.
			DmclUtils.refreshIfIDRedirectionRequested(requestedId, session, apiContext);
			// The id returned by checkoutEx, not the requested one, becomes the session's last
			// object id.
			apiContext.setLastObjectId(session, newId);
			String id = newId.getId();
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					JoinPoint.StaticPart staticPart = getJoinPoint;
					Object args[] = new Object[3];
					args[0] = apiContext;
					args[1] = method;
					args[2] = remainingCommand;
					joinPoint = Factory.makeJP(staticPart, this, this, args);
				}
				// Reports the string that get is about to return.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinPoint);
			}
			return id;
		}
		catch (Throwable throwable)
		{
			// Any failure, including the activity and type-mismatch exceptions, is reported and
			// then rethrown unchanged. The JoinPoint is created here if tracing was skipped at
			// entry.
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					Object args[] = new Object[3];
					args[0] = apiContext;
					args[1] = method;
					args[2] = remainingCommand;
					joinPoint = Factory.makeJP(getJoinPoint, this, this, args);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}

	}

	/**
	 * Creates the static descriptions for get's execution and for class initialization, which all
	 * JoinPoints in this class point to.
	 */
	private static void initJoinPoints()
	{
		Factory factory = new Factory("CheckoutHandler.java", com.seldevia.dmcl.impl.CheckoutHandler.class);
		getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.CheckoutHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 20);
		constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.CheckoutHandler", "", "", ""), 15);
	}

	// Static join point descriptions used by the tracing aspect
	private static JoinPoint.StaticPart getJoinPoint;
	private static JoinPoint.StaticPart constructorJoinPoint;

	/**
	 * Runs once at class load, so the static parts exist before any constructor or get call
	 * traces.
	 */
	static
	{
		initJoinPoints();
	}
}
