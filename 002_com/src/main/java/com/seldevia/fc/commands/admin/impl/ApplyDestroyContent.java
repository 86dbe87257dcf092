/*
 * An admin apply command for destroying content: setContentId stores the given id in the inherited
 * m_objectId, and getAdminMethodName reports "DESTROY_CONTENT" as the admin method name. The
 * constructor and both methods run the same tracing pattern: before advice, then the body, then
 * after-returning advice, or after-throwing advice followed by a rethrow. Each of these steps runs
 * only when the BaseTracingAspect guard returns true. The join points are built from static
 * descriptors that ajc$preClinit creates once, so that setup must finish before any instance or
 * method is used.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyDestroyContent;
import com.seldevia.fc.common.IDfId;

public class ApplyDestroyContent extends AdminApplyCommand
	 implements IDfApplyDestroyContent
{
	/**
	 * Running ajc$preClinit at class load sets the three StaticPart fields before any constructor
	 * or method builds a join point from them; without it makeJP would receive null descriptors.
	 */
	static
	{
		 ajc$preClinit();
	}
	// Static join points used by the tracing aspect
	private static org.aspectj.lang.JoinPoint.StaticPart setContentIdJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getAdminMethodNameJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint;

	public ApplyDestroyContent()
	{
		super();
		// The join point is created only if the before guard is true; later advice reuses it, or
		// builds a fresh one if the guard was false at first but true by then.
		org.aspectj.lang.JoinPoint joinPoint = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(constructorJoinPoint, this, this));
			}
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? org.aspectj.runtime.reflect.Factory.makeJP(constructorJoinPoint, this, this) : joinPoint);
		}
		catch (Throwable e)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint == null ? org.aspectj.runtime.reflect.Factory.makeJP(constructorJoinPoint, this, this) : joinPoint);
			// Rethrowing the caught Throwable after the after-throwing advice keeps the caller's
			// exception unchanged; tracing only observes it.
			throw e;
		}
	}

	public void setContentId(IDfId contentId)
	{
		org.aspectj.lang.JoinPoint joinPoint = null;
		// This stays null because the method is void, and that null is what the after-returning
		// advice receives as the result.
		Object result$ = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(setContentIdJoinPoint, this, this, contentId));
			}
			// The id is kept in the superclass field m_objectId rather than a field of this class,
			// so inherited command logic sees it under that name.
			m_objectId = contentId;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result$, joinPoint == null ? org.aspectj.runtime.reflect.Factory.makeJP(setContentIdJoinPoint, this, this, contentId) : joinPoint);
		}
		catch (Throwable e)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint == null ? org.aspectj.runtime.reflect.Factory.makeJP(setContentIdJoinPoint, this, this, contentId) : joinPoint);
			throw e;
		}
	}

	/**
	 * Declared final, so subclasses cannot change the admin method name this command reports.
	 */
	protected final String getAdminMethodName()
	{
		org.aspectj.lang.JoinPoint joinPoint = null;
		String result$ = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getAdminMethodNameJoinPoint, this, this));
			}
			String  methodName = "DESTROY_CONTENT";
			// The result is stored before the after-returning advice runs, so that advice sees the
			// same value that is returned.
			result$ = methodName;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result$, joinPoint == null ? org.aspectj.runtime.reflect.Factory.makeJP(getAdminMethodNameJoinPoint, this, this) : joinPoint);
			return methodName;
		}
		catch (Throwable e)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint == null ? org.aspectj.runtime.reflect.Factory.makeJP(getAdminMethodNameJoinPoint, this, this) : joinPoint);
			throw e;
		}
	}
	/**
	 * Each descriptor is built with a Factory tied to this source file name and class, and these
	 * descriptors are what every makeJP call above refers to.
	 */
	private static void ajc$preClinit()
	{
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ApplyDestroyContent.java", com.seldevia.fc.commands.admin.impl.ApplyDestroyContent.class);
		// The signature names one IDfId parameter called contentId with a void return, which
		// matches the single argument passed to makeJP in setContentId.
		setContentIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentId", "com.seldevia.fc.commands.admin.impl.ApplyDestroyContent", "com.seldevia.fc.common.IDfId", "contentId", "", "void"), 13);
		getAdminMethodNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyDestroyContent", "", "", "", "java.lang.String"), 18);
		// This descriptor uses the "initialization" kind with an empty parameter list, which
		// matches the no-argument constructor that uses it.
		constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyDestroyContent", "", "", ""), 9);
	}
}
