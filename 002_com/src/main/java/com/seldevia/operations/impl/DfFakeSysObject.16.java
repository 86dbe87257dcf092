package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every IDfSysObject method shown here refuses the call. It traces entry when tracing is on, then
 * throws DfUnsupportedOperationException with the same bundle message. None reads or changes any
 * state, and none returns normally.
 */
public class DfFakeSysObject implements IDfSysObject
{
	/**
	 * Each static part names one method to the tracing aspect and is used by that method alone,
	 * 297 for demote through 312 for grant, in declaration order. A new or moved method needs its
	 * own entry, or its traces are reported under another method.
	 */
	private static JoinPoint.StaticPart ajc$tjp_297;
	private static JoinPoint.StaticPart ajc$tjp_298;
	private static JoinPoint.StaticPart ajc$tjp_299;
	private static JoinPoint.StaticPart ajc$tjp_300;
	private static JoinPoint.StaticPart ajc$tjp_301;
	private static JoinPoint.StaticPart ajc$tjp_302;
	private static JoinPoint.StaticPart ajc$tjp_303;
	private static JoinPoint.StaticPart ajc$tjp_304;
	private static JoinPoint.StaticPart ajc$tjp_305;
	private static JoinPoint.StaticPart ajc$tjp_306;
	private static JoinPoint.StaticPart ajc$tjp_307;
	private static JoinPoint.StaticPart ajc$tjp_308;
	private static JoinPoint.StaticPart ajc$tjp_309;
	private static JoinPoint.StaticPart ajc$tjp_310;
	private static JoinPoint.StaticPart ajc$tjp_311;
	private static JoinPoint.StaticPart ajc$tjp_312;

	@Override
	public void demote(String state, boolean toBase) throws DfException
	{
		// Built lazily and at most once per call. If tracing was on at entry, the catch block
		// reuses this join point. It is created there only when tracing was off at entry and has
		// been switched on since.
		JoinPoint joinpoint = null;
		try
		{
			// Tracing is checked on every call, so switching it takes effect at once. When it is
			// off, no join point is made and no argument is boxed.
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				// Arguments must be passed in parameter order, with primitives boxed, so the trace
				// shows them exactly as the caller gave them.
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_297, this, this, state, org.aspectj.runtime.internal.Conversions.booleanObject(toBase));
				// The entry trace runs before the exception is built, so a refused call still
				// shows up in the trace with its arguments.
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			// Bundle entry 512 supplies the message for every refusal in this class. Changing the
			// number in one method alone would make its message differ from the others.
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			// The tracing flag is read again here rather than reused from entry. So the exception
			// may be traced even when entry was not, and the reverse.
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_297, this, this, state, org.aspectj.runtime.internal.Conversions.booleanObject(toBase));
				// The after-throwing advice gets the same join point as the entry trace, so both
				// records describe the same call.
				tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			// Rethrows the same object, so callers see the original exception type and stack
			// trace, not a wrapper.
			throw throwable;
		}
	}

	/**
	 * scheduleTime is used only for the trace. Whatever value is given, including null, the call
	 * ends in the same exception.
	 */
	@Override
	public void scheduleDemote(String state, IDfTime scheduleTime) throws DfException
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_298, this, this, state, scheduleTime);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_298, this, this, state, scheduleTime);
				tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	@Override
	public void cancelScheduledDemote(IDfTime scheduleTime) throws DfException
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_299, this, this, scheduleTime);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_299, this, this, scheduleTime);
				tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	@Override
	public void suspend(String state, boolean force, boolean structureSuspend) throws DfException
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				// With three or more arguments they go into an Object array. The calls with one or
				// two arguments pass them to makeJP one by one.
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_300, this, this, new Object[] { state, org.aspectj.runtime.internal.Conversions.booleanObject(force), org.aspectj.runtime.internal.Conversions.booleanObject(structureSuspend) });
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_300, this, this, new Object[] { state, org.aspectj.runtime.internal.Conversions.booleanObject(force), org.aspectj.runtime.internal.Conversions.booleanObject(structureSuspend) });
				tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	/**
	 * Declared to return boolean but never answers. A caller asking whether suspend is allowed
	 * gets an exception, not false.
	 */
	@Override
	public boolean canSuspend() throws DfException
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_301, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_301, this, this);
				tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	@Override
	public void scheduleSuspend(String state, IDfTime scheduleTime, boolean isStructuralSuspend) throws DfException
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_302, this, this, new Object[] { state, scheduleTime, org.aspectj.runtime.internal.Conversions.booleanObject(isStructuralSuspend) });
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_302, this, this, new Object[] { state, scheduleTime, org.aspectj.runtime.internal.Conversions.booleanObject(isStructuralSuspend) });
				tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	@Override
	public void cancelScheduledSuspend(IDfTime scheduleTime) throws DfException
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_303, this, this, scheduleTime);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_303, this, this, scheduleTime);
				tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	@Override
	public void resume(String state, boolean toBase, boolean force, boolean isStructuralResume) throws DfException
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_304, this, this, new Object[] { state, org.aspectj.runtime.internal.Conversions.booleanObject(toBase), org.aspectj.runtime.internal.Conversions.booleanObject(force), org.aspectj.runtime.internal.Conversions.booleanObject(isStructuralResume) });
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_304, this, this, new Object[] { state, org.aspectj.runtime.internal.Conversions.booleanObject(toBase), org.aspectj.runtime.internal.Conversions.booleanObject(force), org.aspectj.runtime.internal.Conversions.booleanObject(isStructuralResume) });
				tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	/**
	 * Like canSuspend, this throws instead of returning true or false.
	 */
	@Override
	public boolean canResume() throws DfException
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_305, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_305, this, this);
				tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	@Override
	public void scheduleResume(String state, IDfTime scheduleTime, boolean tobase, boolean isStructuralResume) throws DfException
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_306, this, this, new Object[] { state, scheduleTime, org.aspectj.runtime.internal.Conversions.booleanObject(tobase), org.aspectj.runtime.internal.Conversions.booleanObject(isStructuralResume) });
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_306, this, this, new Object[] { state, scheduleTime, org.aspectj.runtime.internal.Conversions.booleanObject(tobase), org.aspectj.runtime.internal.Conversions.booleanObject(isStructuralResume) });
				tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	@Override
	public void cancelScheduledResume(IDfTime scheduleTime) throws DfException
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_307, this, this, scheduleTime);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_307, this, this, scheduleTime);
				tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	/**
	 * Nothing is added and no id is produced. The arguments reach only the trace before the
	 * exception is thrown.
	 */
	@Override
	public IDfId addReference(IDfId newReference, String newReferenceCriteria, String source) throws DfException
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_308, this, this, new Object[] { newReference, newReferenceCriteria, source });
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_308, this, this, new Object[] { newReference, newReferenceCriteria, source });
				tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	@Override
	public void refreshReference() throws DfException
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_309, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_309, this, this);
				tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	/**
	 * Never returns an id, not even null. The caller always gets the exception.
	 */
	@Override
	public IDfId getRemoteId() throws DfException
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_310, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_310, this, this);
				tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	/**
	 * Never returns an ACL, not even null. The caller always gets the exception.
	 */
	@Override
	public IDfACL getACL() throws DfException
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_311, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_311, this, this);
				tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	@Override
	public void grant(String accesorName, int permitType, String permitBits) throws DfException
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				// permitType is boxed with intObject so the aspect can record it next to the two
				// strings.
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_312, this, this, new Object[] { accesorName, org.aspectj.runtime.internal.Conversions.intObject(permitType), permitBits });
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) joinpoint = Factory.makeJP(ajc$tjp_312, this, this, new Object[] { accesorName, org.aspectj.runtime.internal.Conversions.intObject(permitType), permitBits });
				tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}
}
