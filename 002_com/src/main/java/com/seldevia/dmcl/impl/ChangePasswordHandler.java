/*
 * Changes the password for a session named in the command and reports success as true. exec reads
 * three tokens in order (session, old password, new password) and passes the two passwords to
 * IDfSession.changePassword. Each run of exec and of the constructor is reported to TracingAspect
 * through before, after-returning and after-throwing calls. These calls share one join point per
 * run, built only when the tracing guard is on.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ChangePasswordHandler extends AbstractMethodHandler
{
	/**
	 * Never returns false: if changePassword or the session lookup fails, the exception leaves
	 * through the catch after the after-throwing advice has seen it.
	 */
	@Override
	public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
			throws DfException
	{
		// The join point is created on first use and shared by all advice calls of this execution
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { apiContext, method, remainingCommand });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			IDfSession session = apiContext.getSession(remainingCommand.nextToken());
			// The passwords are taken by position, so a command that lists the new password before
			// the old one passes them to changePassword in swapped slots.
			String oldPassword = remainingCommand.nextToken();
			String newdPassword = remainingCommand.nextToken();
			session.changePassword(oldPassword, newdPassword);
			// The result stays true because reaching this line already means changePassword
			// completed without throwing.
			boolean result = true;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The advice takes the returned value as an Object, so the boolean is boxed with
				// AspectJ's Conversions helper. This is done only inside the guard, so no boxing
				// happens when tracing is off.
				Object boxedResult = Conversions.booleanObject(result);
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
							new Object[] { apiContext, method, remainingCommand });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						boxedResult, joinPoint);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { apiContext, method, remainingCommand });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			// A Throwable can be rethrown here because t is effectively final and the try block
			// throws only DfException or unchecked exceptions.
			throw t;
		}
	}
	/**
	 * ajc$preClinit must run before any join point is built. The fields declared below have no
	 * initializer, so the values it stores are not overwritten by the later declarations.
	 */
	static
	{
		ajc$preClinit();
	}
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;

	private static void ajc$preClinit()
	{
		Factory factory = new Factory("ChangePasswordHandler.java",
				ChangePasswordHandler.class);
		// The signature strings list the parameter types and names, separated by colons, and must
		// match exec as declared.
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1",
						"exec",
						"com.seldevia.dmcl.impl.ChangePasswordHandler",
						"com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer",
						"apiContext:method:remainingCommand",
						"com.seldevia.fc.common.DfException",
						"boolean"),
				10);
		ajc$tjp_1 = factory.makeSJP("initialization",
				factory.makeConstructorSig("1",
						"com.seldevia.dmcl.impl.ChangePasswordHandler",
						"",
						"",
						""),
				6);
	}

	/**
	 * The before and after-returning advice run back to back around an empty body. An exception
	 * from either one is caught and passed to the after-throwing advice before it is rethrown.
	 */
	public ChangePasswordHandler() {
		super();

		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}
}
