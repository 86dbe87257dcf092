package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfValue;
import java.util.Enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

/**
 * Forwards every IDfCollection call to m_collection unchanged and reports each call to the tracing
 * aspect before it runs, after it returns and when it throws. Each method repeats the same
 * pattern, so a change to one usually belongs in all of them.
 */
public final class DfCollectionX implements IDfCollection, IDfContentCollection
{

	/**
	 * Every method dereferences this with no null check. If it is null, the resulting
	 * NullPointerException goes through the same catch block, is reported as a thrown exception
	 * when tracing is on, and reaches the caller.
	 */
	private IDfCollection m_collection;
	// Static join points passed to the tracing aspect, one per traced method
	private static JoinPoint.StaticPart ajc$tjp_61;
	/**
	 * Each method must use its own static part. A copied method body that keeps the wrong index
	 * will be traced under another method's name.
	 */
	private static JoinPoint.StaticPart ajc$tjp_62;
	private static JoinPoint.StaticPart ajc$tjp_63;
	private static JoinPoint.StaticPart ajc$tjp_64;
	private static JoinPoint.StaticPart ajc$tjp_65;
	private static JoinPoint.StaticPart ajc$tjp_66;
	private static JoinPoint.StaticPart ajc$tjp_67;
	private static JoinPoint.StaticPart ajc$tjp_68;
	private static JoinPoint.StaticPart ajc$tjp_69;
	private static JoinPoint.StaticPart ajc$tjp_70;
	private static JoinPoint.StaticPart ajc$tjp_71;
	private static JoinPoint.StaticPart ajc$tjp_72;
	private static JoinPoint.StaticPart ajc$tjp_73;
	private static JoinPoint.StaticPart ajc$tjp_74;

	/**
	 * Traces and forwards dump(); the delegate's string is reported and returned as is.
	 */
	@Override
	public String dump()
		throws DfException
	{
		// Despite its name, this holds the per-call JoinPoint. It stays null unless a hook fires,
		// so untraced calls build nothing. Once built, it is reused so all hooks of one call get
		// the same object.
		org.aspectj.lang.JoinPoint thisJoinPointStaticPart = null;
		try
		{
			// The condition is checked again before every hook rather than once per call. If
			// tracing is switched during a call, a before event can appear without its matching
			// after event, or the reverse.
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				// The join point is built lazily inside the hook argument, so it is only created
				// when the condition above is true.
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_61, this, this)) : thisJoinPointStaticPart);
			}
			String result = m_collection.dump();
			// The same reference goes to the after-returning hook and back to the caller.
			String returnValue = result;
			// This hook sits inside the try. If it throws, the exception is reported through the
			// after-throwing hook below and replaces the delegate's result.
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_61, this, this)) : thisJoinPointStaticPart);
			}
			return result;
		}
		catch (Throwable throwable)
		{
			// This catch covers the delegate and the before and after-returning hooks, not only
			// the delegate.
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_61, this, this)) : thisJoinPointStaticPart);
			}
			// Rethrowing the caught Throwable compiles under "throws DfException" because the try
			// body can only raise DfException or unchecked exceptions. Callers see the original
			// exception object, not a wrapper.
			throw throwable;
		}
	}

	/**
	 * Traces and forwards enumAttrs(). The enumeration is handed back without copying, so the
	 * trace and the caller share it.
	 */
	@Override
	public Enumeration enumAttrs()
		throws DfException
	{
		org.aspectj.lang.JoinPoint thisJoinPointStaticPart = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_62, this, this)) : thisJoinPointStaticPart);
			}
			Enumeration enumeration = m_collection.enumAttrs();
			Enumeration returnValue = enumeration;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_62, this, this)) : thisJoinPointStaticPart);
			}
			return enumeration;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_62, this, this)) : thisJoinPointStaticPart);
			}
			throw throwable;
		}
	}

	/**
	 * Traces and forwards findAttrIndex(). attrName is captured in the join point as the call's
	 * only argument.
	 */
	@Override
	public int findAttrIndex(String attrName)
		throws DfException
	{
		org.aspectj.lang.JoinPoint thisJoinPointStaticPart = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_63, this, this, attrName)) : thisJoinPointStaticPart);
			}
			int attrIndex = m_collection.findAttrIndex(attrName);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				// The int is boxed only inside the guard, so untraced calls allocate nothing. The
				// hook takes an Object, hence the Conversions helper.
				Object boxed = Conversions.intObject(attrIndex);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_63, this, this, attrName)) : thisJoinPointStaticPart);
			}
			return attrIndex;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_63, this, this, attrName)) : thisJoinPointStaticPart);
			}
			throw throwable;
		}
	}

	/**
	 * Traces and forwards getAttr(); the index is checked only by the delegate.
	 */
	@Override
	public IDfAttr getAttr(int attrIndex)
		throws DfException
	{
		org.aspectj.lang.JoinPoint thisJoinPointStaticPart = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				// The int argument must be boxed to go into the join point's argument array. That
				// boxing happens only when the join point is actually built.
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_64, this, this, Conversions.intObject(attrIndex))) : thisJoinPointStaticPart);
			}
			IDfAttr attr = m_collection.getAttr(attrIndex);
			IDfAttr returnValue = attr;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_64, this, this, Conversions.intObject(attrIndex))) : thisJoinPointStaticPart);
			}
			return attr;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_64, this, this, Conversions.intObject(attrIndex))) : thisJoinPointStaticPart);
			}
			throw throwable;
		}
	}

	/**
	 * Traces and forwards getAttrCount(), reporting the count boxed.
	 */
	@Override
	public int getAttrCount()
		throws DfException
	{
		org.aspectj.lang.JoinPoint thisJoinPointStaticPart = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_65, this, this)) : thisJoinPointStaticPart);
			}
			int attrCount = m_collection.getAttrCount();
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				Object boxed = Conversions.intObject(attrCount);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_65, this, this)) : thisJoinPointStaticPart);
			}
			return attrCount;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_65, this, this)) : thisJoinPointStaticPart);
			}
			throw throwable;
		}
	}

	/**
	 * Traces and forwards getAttrDataType(); the returned int is passed through untouched.
	 */
	@Override
	public int getAttrDataType(String attrName)
		throws DfException
	{
		org.aspectj.lang.JoinPoint thisJoinPointStaticPart = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_66, this, this, attrName)) : thisJoinPointStaticPart);
			}
			int dataType = m_collection.getAttrDataType(attrName);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				Object boxed = Conversions.intObject(dataType);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_66, this, this, attrName)) : thisJoinPointStaticPart);
			}
			return dataType;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_66, this, this, attrName)) : thisJoinPointStaticPart);
			}
			throw throwable;
		}
	}

	/**
	 * Traces and forwards hasAttr(). A false result is returned normally, not turned into an
	 * exception.
	 */
	@Override
	public boolean hasAttr(String attrName)
		throws DfException
	{
		org.aspectj.lang.JoinPoint thisJoinPointStaticPart = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_67, this, this, attrName)) : thisJoinPointStaticPart);
			}
			boolean result = m_collection.hasAttr(attrName);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				// The boolean is boxed for the hook only when tracing is on. For example, true is
				// reported as a Boolean, while the primitive is what gets returned.
				Object boxed = Conversions.booleanObject(result);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_67, this, this, attrName)) : thisJoinPointStaticPart);
			}
			return result;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_67, this, this, attrName)) : thisJoinPointStaticPart);
			}
			throw throwable;
		}
	}

	/**
	 * Traces and forwards isAttrRepeating() for the named attribute.
	 */
	@Override
	public boolean isAttrRepeating(String attrName)
		throws DfException
	{
		org.aspectj.lang.JoinPoint thisJoinPointStaticPart = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_68, this, this, attrName)) : thisJoinPointStaticPart);
			}
			boolean result = m_collection.isAttrRepeating(attrName);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				Object boxed = Conversions.booleanObject(result);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_68, this, this, attrName)) : thisJoinPointStaticPart);
			}
			return result;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_68, this, this, attrName)) : thisJoinPointStaticPart);
			}
			throw throwable;
		}
	}

	/**
	 * Traces and forwards remove(). Both attrName and valueIndex are captured, in that order,
	 * matching the method's parameters.
	 */
	@Override
	public void remove(String attrName, int valueIndex)
		throws DfException
	{
		org.aspectj.lang.JoinPoint thisJoinPointStaticPart = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_69, this, this, attrName, Conversions.intObject(valueIndex))) : thisJoinPointStaticPart);
			}
			m_collection.remove(attrName, valueIndex);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				// Void methods report null as the returned value, so a trace shows the call
				// completed without a result.
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_69, this, this, attrName, Conversions.intObject(valueIndex))) : thisJoinPointStaticPart);
			}
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_69, this, this, attrName, Conversions.intObject(valueIndex))) : thisJoinPointStaticPart);
			}
			throw throwable;
		}
	}

	/**
	 * Traces and forwards removeAll(); only attrName is captured.
	 */
	@Override
	public void removeAll(String attrName)
		throws DfException
	{
		org.aspectj.lang.JoinPoint thisJoinPointStaticPart = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_70, this, this, attrName)) : thisJoinPointStaticPart);
			}
			m_collection.removeAll(attrName);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_70, this, this, attrName)) : thisJoinPointStaticPart);
			}
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_70, this, this, attrName)) : thisJoinPointStaticPart);
			}
			throw throwable;
		}
	}

	/**
	 * Traces and forwards truncate() with the same two-argument capture as remove().
	 */
	@Override
	public void truncate(String attrName, int valueIndex)
		throws DfException
	{
		org.aspectj.lang.JoinPoint thisJoinPointStaticPart = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_71, this, this, attrName, Conversions.intObject(valueIndex))) : thisJoinPointStaticPart);
			}
			m_collection.truncate(attrName, valueIndex);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_71, this, this, attrName, Conversions.intObject(valueIndex))) : thisJoinPointStaticPart);
			}
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_71, this, this, attrName, Conversions.intObject(valueIndex))) : thisJoinPointStaticPart);
			}
			throw throwable;
		}
	}

	/**
	 * Traces and forwards isNull(); the result is reported boxed and returned as the primitive.
	 */
	@Override
	public boolean isNull(String attrName)
		throws DfException
	{
		org.aspectj.lang.JoinPoint thisJoinPointStaticPart = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_72, this, this, attrName)) : thisJoinPointStaticPart);
			}
			boolean result = m_collection.isNull(attrName);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				Object boxed = Conversions.booleanObject(result);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_72, this, this, attrName)) : thisJoinPointStaticPart);
			}
			return result;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_72, this, this, attrName)) : thisJoinPointStaticPart);
			}
			throw throwable;
		}
	}

	/**
	 * Traces and forwards setNull(); completion is reported with a null return value like the
	 * other void methods.
	 */
	@Override
	public void setNull(String attrName)
		throws DfException
	{
		org.aspectj.lang.JoinPoint thisJoinPointStaticPart = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_73, this, this, attrName)) : thisJoinPointStaticPart);
			}
			m_collection.setNull(attrName);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_73, this, this, attrName)) : thisJoinPointStaticPart);
			}
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_73, this, this, attrName)) : thisJoinPointStaticPart);
			}
			throw throwable;
		}
	}

	/**
	 * Traces and forwards getValueAt(). The index is boxed into the join point only when tracing
	 * is on, and the delegate's value is returned without copying.
	 */
	@Override
	public IDfValue getValueAt(int index)
		throws DfException
	{
		org.aspectj.lang.JoinPoint thisJoinPointStaticPart = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index))) : thisJoinPointStaticPart);
			}
			IDfValue value = m_collection.getValueAt(index);
			IDfValue returnValue = value;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index))) : thisJoinPointStaticPart);
			}
			return value;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPointStaticPart == null ? (thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index))) : thisJoinPointStaticPart);
			}
			throw throwable;
		}
	}

}
