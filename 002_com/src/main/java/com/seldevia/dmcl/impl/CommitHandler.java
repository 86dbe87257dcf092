/*
 * Handles a commit command. It reads one session alias, looks up that session in ApiContext, calls
 * commitTrans on it and returns true. If the lookup or the commit throws, that exception
 * propagates instead. The constructor and exec report entry, normal return and failure to
 * TracingAspect only while BaseTracingAspect.ajc$if$2baad72c() returns true. The JoinPoint is
 * built lazily once per call, from static descriptions prepared at class load.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CommitHandler extends AbstractMethodHandler
{

	/**
	 * Does nothing but trace its own construction, rethrowing anything a tracing call throws after
	 * reporting it.
	 */
	public CommitHandler()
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
		// Left null unless tracing is on when a report is due, which avoids building the argument
		// array otherwise.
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
			// Only the session alias is read; any further tokens in the command are left unread.
			String sessionAlias = remainingCommand.nextToken();
			IDfSession session = apiContext.getSession(sessionAlias);
			// The commit applies to whichever session the alias resolves to; no object or
			// collection id is involved.
			session.commitTrans();
			// True is the only value returned; failures surface as exceptions.
			boolean result = true;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// The result is boxed because the after-returning report takes an Object.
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
			// A failure from the session lookup or from commitTrans is reported and rethrown
			// unchanged.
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
	 * Prepares the static descriptions for exec's execution and class initialization, which all
	 * JoinPoints in this class share.
	 */
	private static void initJoinPoints()
	{
		Factory factory = new Factory("CommitHandler.java", com.seldevia.dmcl.impl.CommitHandler.class);
		getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.CommitHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 10);
		constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.CommitHandler", "", "", ""), 6);
	}

	// Static join point descriptions used by the tracing aspect
	private static JoinPoint.StaticPart getJoinPoint;
	private static JoinPoint.StaticPart constructorJoinPoint;

	/**
	 * Runs once at class load, before the constructor can trace anything.
	 */
	static
	{
		initJoinPoints();
	}
}
