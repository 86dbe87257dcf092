/*
 * Handles a check-in command. It reads a session alias, an object id, a keep-lock flag and the
 * rest of the command from the CommandTokenizer, checks the object in through ISysObject.checkin,
 * and returns the new object's id. That id also becomes the session's last object id in
 * ApiContext. Each entry to and exit from the constructor and get is reported to TracingAspect
 * only when BaseTracingAspect.ajc$if$2baad72c() returns true. The static initializer must fill the
 * static join point descriptions before any instance is traced.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CheckinHandler extends AbstractMethodHandler
{

	/**
	 * Does no work beyond tracing. If a tracing call throws inside the try, the catch reports it
	 * as an after-throwing event and rethrows it.
	 */
	public CheckinHandler()
	{
		JoinPoint joinPoint = null;
		try
		{
			// Each report re-evaluates this condition on its own, so the before and after reports
			// are guarded separately.
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					// The constructor takes no arguments, so this JoinPoint carries none and
					// reuses constructorJoinPoint as its static part.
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
		// Stays null until a report needs it, so no JoinPoint or argument array is allocated while
		// tracing is off; once built, it is shared by the later reports of the same call.
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					JoinPoint.StaticPart staticPart = getJoinPoint;
					// Arguments are packed in declaration order (apiContext, method,
					// remainingCommand), matching the names given to makeMethodSig.
					Object args[] = new Object[3];
					args[0] = apiContext;
					args[1] = method;
					args[2] = remainingCommand;
					joinPoint = Factory.makeJP(staticPart, this, this, args);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Tokens are consumed positionally: session alias first, then object id, then the
			// keep-lock flag.
			IDfSession session = apiContext.getSession(remainingCommand.nextToken());
			String requestedId = remainingCommand.nextToken();
			IDfTypedObject object = apiContext.getObject(session, requestedId);
			// The check comes before the cast, so a wrong type yields DM_DFC_E_TYPE_MISMATCH_ADD,
			// naming the expected type and the actual class, rather than a ClassCastException.
			if (!(object instanceof ISysObject))
			{
				String messageArgs[] = {
					"IDfSysObject", object.getClass().getName()
				};
				throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", messageArgs);
			}
			ISysObject sysObject = (ISysObject)object;
			// An invalid object is rejected before the keep-lock token is read, so on this path
			// the remaining tokens are left unconsumed.
			if (sysObject.isInvalid())
			{
				throw DmclApiException.newCantUUpdateException();
			} else
			{
				boolean keepLock = DmclUtils.getBoolean(remainingCommand.nextToken());
				// Everything after the flag, with empty tokens skipped, goes to checkin as its
				// second argument.
				IDfId newId = sysObject.checkin(keepLock, remainingCommand.getRemainingCommandIgnoringEmptyTokens());
				// Uses the id the caller supplied, not newId, for the redirection check.
				DmclUtils.refreshIfIDRedirectionRequested(requestedId, session, apiContext);
				// newId, not the requested id, becomes the session's last object id.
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
					// The result id is handed to the after-returning report, so the trace shows
					// what get returned.
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinPoint);
				}
				return id;
			}
		}
		catch (Throwable throwable)
		{
			// Every failure, including the type and validity exceptions above, is reported here
			// and then rethrown unchanged. The JoinPoint is built here if no earlier report needed
			// it.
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
	 * Builds the static descriptions of get's execution and of this class's initialization, which
	 * every JoinPoint in this class refers to.
	 */
	private static void initJoinPoints()
	{
		Factory factory = new Factory("CheckinHandler.java", com.seldevia.dmcl.impl.CheckinHandler.class);
		getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.CheckinHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 19);
		constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.CheckinHandler", "", "", ""), 14);
	}

	// Static join point descriptions used by the tracing aspect
	private static JoinPoint.StaticPart getJoinPoint;
	private static JoinPoint.StaticPart constructorJoinPoint;

	/**
	 * Runs once at class load, before any constructor, so both static parts are set when the
	 * constructor first traces.
	 */
	static
	{
		initJoinPoints();
	}
}
