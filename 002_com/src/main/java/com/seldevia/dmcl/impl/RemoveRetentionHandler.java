/*
 * Removes a retention from an object in response to a command. exec reads three tokens in order: a
 * session id and an object id, both resolved through the ApiContext, and a retainer id converted
 * with DfUtil.toId. It checks that the object implements IDfSysObjectRetention, calls
 * removeRetention and returns true. Tracing hooks guarded by BaseTracingAspect wrap exec and the
 * constructor, and they use static join-point descriptors that the static block fills before any
 * instance exists.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObjectRetention;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RemoveRetentionHandler extends AbstractMethodHandler {
	/**
	 * This descriptor describes exec's execution and is passed to every join point built there.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	/**
	 * This descriptor describes the constructor's initialization and is used by its tracing hooks.
	 */
	private static JoinPoint.StaticPart ajc$tjp_1;

	/**
	 * This block must run before any constructor call so that ajc$tjp_1 is non-null when the
	 * constructor's hooks read it.
	 */
	static
	{
		ajc$preClinit();
	}

	/**
	 * The constructor does nothing beyond firing the before and after-returning tracing hooks.
	 */
	public RemoveRetentionHandler()
	{
		// The join point is built only if tracing is on and is then reused by whichever later hook
		// fires.
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
		throws DfException
	{
		// The join point is created lazily and shared by all three hooks of this call, so each
		// call is reported as one join point.
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{apiContext, method, remainingCommand});
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
	    	// The tokens are consumed in a fixed order: session, then object, then retainer id.
	    	final IDfSession session = apiContext.getSession(remainingCommand.nextToken()); 
	    	final IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
	    	// The type check must precede the cast below. Any other object type produces a
	    	// DfException that names the expected interface and the actual class.
	    	if (!(object instanceof IDfSysObjectRetention))
	    		throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD",
	                                  new String[]{"IDfSysObjectRetention", object.getClass().getName()});
	    	// The retainer token is converted to an id only after the type check passes, so a
	    	// mismatched object never consumes this token.
	    	final IDfId retainerId = DfUtil.toId(remainingCommand.nextToken());
	    	
	    	((IDfSysObjectRetention)object).removeRetention(retainerId);
	    	
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{apiContext, method, remainingCommand});
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(true), joinPoint);
			}
	    	// Success always returns true, and every failure surfaces as an exception.
	    	return true;
		}
		catch (Throwable throwable)
		{
			// This block catches every Throwable, including the type-mismatch DfException, reports
			// it to the after-throwing hook and then rethrows it unchanged.
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{apiContext, method, remainingCommand});
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * This method creates the exec descriptor, with its parameter types and names, and the
	 * constructor descriptor from a single Factory bound to this class.
	 */
	private static void ajc$preClinit()
	{
		Factory factory = new Factory("RemoveRetentionHandler.java", RemoveRetentionHandler.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.RemoveRetentionHandler",
						"com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer",
						"apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 14);
		ajc$tjp_1 = factory.makeSJP("initialization",
				factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.RemoveRetentionHandler", "", "", ""), 9);
	}

}
