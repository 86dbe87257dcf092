package com.seldevia.operations.impl;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every method shown here except setAuthors ends by throwing DfUnsupportedOperationException
 * carrying DFC bundle message 512. Callers can hold this object as an IDfSysObject, but they
 * cannot read or change attributes through it. When BaseTracingAspect's condition holds, each
 * method reports its entry, and any exception, to TracingAspect.
 */
public class DfFakeSysObject implements IDfSysObject
{
	/**
	 * There is one static part per method, numbered 15 to 31 in the order the methods appear. Each
	 * method passes only its own to makeJP, so its trace records name that method.
	 */
	private static JoinPoint.StaticPart ajc$tjp_15;
	private static JoinPoint.StaticPart ajc$tjp_16;
	private static JoinPoint.StaticPart ajc$tjp_17;
	private static JoinPoint.StaticPart ajc$tjp_18;
	private static JoinPoint.StaticPart ajc$tjp_19;
	private static JoinPoint.StaticPart ajc$tjp_20;
	private static JoinPoint.StaticPart ajc$tjp_21;
	private static JoinPoint.StaticPart ajc$tjp_22;
	private static JoinPoint.StaticPart ajc$tjp_23;
	private static JoinPoint.StaticPart ajc$tjp_24;
	private static JoinPoint.StaticPart ajc$tjp_25;
	private static JoinPoint.StaticPart ajc$tjp_26;
	private static JoinPoint.StaticPart ajc$tjp_27;
	private static JoinPoint.StaticPart ajc$tjp_28;
	private static JoinPoint.StaticPart ajc$tjp_29;
	private static JoinPoint.StaticPart ajc$tjp_30;
	private static JoinPoint.StaticPart ajc$tjp_31;

	@Override
	public void setSubject(final String theSubject) throws DfException
	{
		// Starts as null so that no join point object is allocated at all when tracing is off.
		JoinPoint thisJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// This null check keeps one join point per call. It is built only while tracing is
				// on, and the catch block reuses the one made on entry instead of building a
				// second.
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_15, this, this, theSubject);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			// Thrown after the before hook has run, so a trace shows the entry and then the
			// failure of the same call.
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (Throwable t)
		{
			// The tracing condition is checked again here rather than remembered from entry. So
			// afterThrowing may run without a matching before call, and the join point may be
			// built for the first time at this point.
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_15, this, this, theSubject);
				}
				// When the entry hook built the join point, this hook gets that same object, so
				// the two trace records refer to one call.
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
			}
			// The caught Throwable is rethrown as is after tracing has seen it. This includes
			// anything the before hook itself threw, since that hook also runs inside the try.
			throw t;
		}
	}

	/**
	 * The content-attribute getters reject every call whatever the format, page or pageModifier,
	 * so no argument is checked before the throw.
	 */
	@Override
	public String getStringContentAttr(final String attrName, final String format, final int page, final String pageModifier) throws DfException
	{
		JoinPoint thisJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					// Four arguments are more than the fixed-arity makeJP forms accept, so they
					// are passed in an Object[]. The int page is boxed with Conversions.intObject
					// so it can sit in that array.
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_16, this, this, new Object[] { attrName, format, Conversions.intObject(page), pageModifier });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_16, this, this, new Object[] { attrName, format, Conversions.intObject(page), pageModifier });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
			}
			throw t;
		}
	}

	@Override
	public IDfTime getTimeContentAttr(final String attrName, final String format, final int page, final String pageModifier) throws DfException
	{
		JoinPoint thisJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_17, this, this, new Object[] { attrName, format, Conversions.intObject(page), pageModifier });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_17, this, this, new Object[] { attrName, format, Conversions.intObject(page), pageModifier });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
			}
			throw t;
		}
	}

	@Override
	public Double getDoubleContentAttr(final String attrName, final String format, final int page, final String pageModifier) throws DfException
	{
		JoinPoint thisJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_18, this, this, new Object[] { attrName, format, Conversions.intObject(page), pageModifier });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_18, this, this, new Object[] { attrName, format, Conversions.intObject(page), pageModifier });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
			}
			throw t;
		}
	}

	@Override
	public void appendString(final String attrName, final String theString) throws DfException
	{
		JoinPoint thisJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_19, this, this, attrName, theString);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_19, this, this, attrName, theString);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
			}
			throw t;
		}
	}

	@Override
	public String getAuthors(final int position) throws DfException
	{
		JoinPoint thisJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					// position is boxed because the join point carries its arguments as Objects.
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_20, (Object) this, (Object) this, (Object) Conversions.intObject(position));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_20, (Object) this, (Object) this, (Object) Conversions.intObject(position));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
			}
			throw t;
		}
	}

	/**
	 * The append methods add no value to any attribute; each one throws after its entry is traced.
	 */
	@Override
	public void appendTime(final String attrName, final IDfTime time) throws DfException
	{
		JoinPoint thisJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_21, this, this, attrName, time);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_21, this, this, attrName, time);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
			}
			throw t;
		}
	}

	/**
	 * No count is ever returned, so a loop bounded by this call fails before its first iteration.
	 */
	@Override
	public int getAuthorsCount() throws DfException
	{
		JoinPoint thisJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_22, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_22, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
			}
			throw t;
		}
	}

	@Override
	public void appendValue(final String attrName, final IDfValue value) throws DfException
	{
		JoinPoint thisJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_23, this, this, attrName, value);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_23, this, this, attrName, value);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
			}
			throw t;
		}
	}

	/**
	 * Unlike setKeywords, this method returns normally after both trace hooks. getAuthors and
	 * getAuthorsCount still throw, so a value passed here can never be read back.
	 */
	@Override
	public void setAuthors(final int position, final String author) throws DfException
	{
		JoinPoint thisJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_24, this, this, Conversions.intObject(position), author);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			// Setting authors is silently ignored
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_24, this, this, Conversions.intObject(position), author);
				}
				// The result is null because the method is void. This is the only method shown
				// that reaches an afterReturning hook.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, thisJoinPoint);
			}
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_24, this, this, Conversions.intObject(position), author);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
			}
			throw t;
		}
	}

	/**
	 * Like getDouble and getInt, this never returns a default value such as false or zero; every
	 * call throws.
	 */
	@Override
	public boolean getBoolean(final String attrName) throws DfException
	{
		JoinPoint thisJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_25, this, this, attrName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_25, this, this, attrName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
			}
			throw t;
		}
	}

	@Override
	public String getKeywords(final int position) throws DfException
	{
		JoinPoint thisJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_26, (Object) this, (Object) this, (Object) Conversions.intObject(position));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_26, (Object) this, (Object) this, (Object) Conversions.intObject(position));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
			}
			throw t;
		}
	}

	@Override
	public double getDouble(final String attrName) throws DfException
	{
		JoinPoint thisJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_27, this, this, attrName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_27, this, this, attrName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
			}
			throw t;
		}
	}

	/**
	 * Throws like getAuthorsCount, so a loop over keywords never starts.
	 */
	@Override
	public int getKeywordsCount() throws DfException
	{
		JoinPoint thisJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_28, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_28, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
			}
			throw t;
		}
	}

	@Override
	public IDfId getId(final String attrName) throws DfException
	{
		JoinPoint thisJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_29, this, this, attrName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_29, this, this, attrName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
			}
			throw t;
		}
	}

	/**
	 * This throws even though setAuthors accepts its value, so code that fills both lists must
	 * expect an exception here.
	 */
	@Override
	public void setKeywords(final int position, final String keyword) throws DfException
	{
		JoinPoint thisJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_30, this, this, Conversions.intObject(position), keyword);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_30, this, this, Conversions.intObject(position), keyword);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
			}
			throw t;
		}
	}

	@Override
	public int getInt(final String attrName) throws DfException
	{
		JoinPoint thisJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_31, this, this, attrName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
				{
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_31, this, this, attrName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
			}
			throw t;
		}
	}

}
