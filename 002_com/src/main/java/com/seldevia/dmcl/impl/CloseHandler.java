/*
 * Handles a close command. It reads a session alias, looks up that session's context, reads a
 * collection id and removes that collection from the context, returning true on success. An empty
 * collection id is refused with a no-id exception naming close. The constructor and exec report
 * entry, normal return and failure to TracingAspect when BaseTracingAspect.ajc$if$2baad72c()
 * returns true, sharing one lazily built JoinPoint per call. Static join point descriptions are
 * set up once at class load.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CloseHandler extends AbstractMethodHandler
{

	/**
	 * Only traces its own construction. A throwable raised by a tracing call is reported as
	 * after-throwing and rethrown.
	 */
	public CloseHandler()
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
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
	public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
	{
		// Allocated only when a report runs, then reused by the later reports in the same call.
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
			String sessionAlias = remainingCommand.nextToken();
			// The session context is looked up before the collection id is read, so an unknown
			// alias fails before the id is checked.
			AApiSessionContext sessionContext = apiContext.getSessionContext(sessionAlias);
			String collectionId = remainingCommand.nextToken();
			// An empty id is refused before removeCollection is called, so removeCollection only
			// ever sees a non-empty id.
			if (collectionId.length() == 0)
			{
				throw DfException.newNoIdException("close");
			}
			sessionContext.removeCollection(collectionId);
			// The shown path only ever returns true; any failure leaves by exception instead.
			boolean result = true;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// The primitive result is boxed only for the trace, because the after-returning
				// report takes an Object.
				Object resultObject = Conversions.booleanObject(result);
				if (joinPoint == null)
				{
					JoinPoint.StaticPart staticPart = getJoinPoint;
					Object args[] = new Object[3];
					args[0] = apiContext;
					args[1] = method;
					args[2] = remainingCommand;
					joinPoint = Factory.makeJP(staticPart, this, this, args);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, joinPoint);
			}
			return result;
		}
		catch (Throwable throwable)
		{
			// Every exception, including the no-id one, is reported and then rethrown unchanged.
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
	 * Builds the static descriptions of exec's execution and of class initialization used by every
	 * JoinPoint here.
	 */
	private static void initJoinPoints()
	{
		Factory factory = new Factory("CloseHandler.java", com.seldevia.dmcl.impl.CloseHandler.class);
		getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.CloseHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 16);
		constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.CloseHandler", "", "", ""), 11);
	}

	// Static join point descriptions used by the tracing aspect
	private static JoinPoint.StaticPart getJoinPoint;
	private static JoinPoint.StaticPart constructorJoinPoint;

	/**
	 * Runs once at class load, so both static parts are set before the first traced call.
	 */
	static
	{
		initJoinPoints();
	}
}
