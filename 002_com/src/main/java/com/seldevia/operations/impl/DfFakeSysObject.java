package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import org.aspectj.lang.JoinPoint;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint.StaticPart;
import com.seldevia.fc.common.IDfAttr;
import java.util.Enumeration;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfRelation;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfVersionPolicy;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfVersionLabels;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfContentCollection;
import com.seldevia.fc.client.IDfPermit;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.IDfContentTransferCapability;
import com.seldevia.fc.client.content.IDfContentAvailability;

/**
 * Implements IDfSysObject, keeping its object id, chronicle id and name as fields.
 */
public class DfFakeSysObject implements IDfSysObject
{
	private IDfId m_objectId;
	private IDfId m_chronicleId;
	private String m_objectName;


	/**
	 * Only the id, chronicle id and name are stored, and no session is kept, so every session
	 * accessor below throws. Values are kept as given with no null check, so a null argument comes
	 * back from its getter.
	 */
	public DfFakeSysObject(IDfId _objectId, IDfId _chronicleId, String _objectName)
	{
		m_objectId = _objectId;
		m_chronicleId = _chronicleId;
		m_objectName = _objectName;
	}

	/**
	 * This getter and the two after it answer from the constructor values alone and never actually
	 * throw DfException.
	 */
	@Override
	public String getObjectName()
		throws DfException
	{
		return m_objectName;
	}

	@Override
	public IDfId getObjectId()
		throws DfException
	{
		return m_objectId;
	}

	@Override
	public IDfId getChronicleId()
		throws DfException
	{
		return m_chronicleId;
	}

	/**
	 * Every other member throws DfUnsupportedOperationException. Since getSession declares no
	 * checked exception, it must be unchecked, so callers get no compile-time warning. They should
	 * use only the name, object id and chronicle id.
	 */
	@Override
	public IDfSession getSession()
	{
		// Each unsupported member builds its message from the same bundle key, so the message
		// alone does not show which call failed; the stack trace does.
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public IDfSession getObjectSession()
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public IDfSession getOriginalSession()
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	/**
	 * The name is fixed when the object is built. Writing it through this method fails rather than
	 * being ignored.
	 */
	@Override
	public void setObjectName(String name)
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public String getTypeName()
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public void appendBoolean(String attrName, boolean value)
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public String getTitle()
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public void appendDouble(String attrName, double value)
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public void setTitle(String title)
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public void appendId(String attrName, IDfId value)
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public String getSubject()
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public void appendInt(String attrName, int value)
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}
	/**
	 * These static AspectJ join point parts are set up from the static initializer below, before
	 * any instance exists.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_353;
	private static JoinPoint.StaticPart ajc$tjp_354;
	private static JoinPoint.StaticPart ajc$tjp_355;
	private static JoinPoint.StaticPart ajc$tjp_356;
	private static JoinPoint.StaticPart ajc$tjp_357;
	private static JoinPoint.StaticPart ajc$tjp_358;
	private static JoinPoint.StaticPart ajc$tjp_359;
	private static JoinPoint.StaticPart ajc$tjp_360;
	private static JoinPoint.StaticPart ajc$tjp_361;
	private static JoinPoint.StaticPart ajc$tjp_362;
	private static JoinPoint.StaticPart ajc$tjp_363;
	private static JoinPoint.StaticPart ajc$tjp_364;
	private static JoinPoint.StaticPart ajc$tjp_365;
	private static JoinPoint.StaticPart ajc$tjp_366;
	private static JoinPoint.StaticPart ajc$tjp_367;
	private static JoinPoint.StaticPart ajc$tjp_368;
	private static JoinPoint.StaticPart ajc$tjp_369;
	private static JoinPoint.StaticPart ajc$tjp_370;
	private static JoinPoint.StaticPart ajc$tjp_371;
	private static JoinPoint.StaticPart ajc$tjp_372;
	private static JoinPoint.StaticPart ajc$tjp_373;
	private static JoinPoint.StaticPart ajc$tjp_374;
	private static JoinPoint.StaticPart ajc$tjp_375;
	private static JoinPoint.StaticPart ajc$tjp_376;
	private static JoinPoint.StaticPart ajc$tjp_377;
	private static JoinPoint.StaticPart ajc$tjp_378;
	private static JoinPoint.StaticPart ajc$tjp_379;
	private static JoinPoint.StaticPart ajc$tjp_380;
	private static JoinPoint.StaticPart ajc$tjp_381;
	private static JoinPoint.StaticPart ajc$tjp_382;
	private static JoinPoint.StaticPart ajc$tjp_383;
	private static JoinPoint.StaticPart ajc$tjp_384;
	private static JoinPoint.StaticPart ajc$tjp_385;
	private static JoinPoint.StaticPart ajc$tjp_386;
	private static JoinPoint.StaticPart ajc$tjp_387;
	private static JoinPoint.StaticPart ajc$tjp_388;

	static {
		ajc$preClinit();
	}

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
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_20, (Object) this, (Object) this, Conversions.intObject(position));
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
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_20, (Object) this, (Object) this, Conversions.intObject(position));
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
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_26, (Object) this, (Object) this, Conversions.intObject(position));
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
					thisJoinPoint = Factory.makeJP(DfFakeSysObject.ajc$tjp_26, (Object) this, (Object) this, Conversions.intObject(position));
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

    /**
     * ajc$tjp_50 through ajc$tjp_65 each belong to exactly one method below, in file order from
     * isHidden to isLinkResolved. A method's before and after-throwing join points must use the
     * same one, so both trace records name the same method. Keep the pairing one-to-one when
     * adding or reordering methods.
     */
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;

    /**
     * @Unsupported
     */
    @Override
    public boolean isHidden() throws DfException {
        // point starts null so the catch block can tell whether the before step already built a
        // join point.
        JoinPoint point = null;
        try {
            // Tracing runs only when this condition holds. When it is false, no join point is
            // created and the method goes straight to the exception.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // point is always null here because nothing has assigned it yet. The check keeps
                // this block identical to the one in the catch.
                if (point == null) {
                    // this is passed both as the executing object and as the target. No arguments
                    // follow because isHidden takes none.
                    point = Factory.makeJP(ajc$tjp_50, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Every method here reads the same bundle entry, 512, so every unsupported call
            // reports the same message.
            String message = DfUtil.getDFCBundleString(512);
            // This is thrown on every call, so the declared boolean is never returned.
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            // The condition is read again rather than reusing the first result. If its result
            // differs between the two reads, a before record can appear without an after-throwing
            // record, or the reverse.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // point is still null here when tracing was off at entry or the before step failed
                // before makeJP returned. It is then built with the same static part and arguments
                // as above, so the record is identical either way.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_50, (Object) this, (Object) this);
                }
                // The advice receives the original throwable, not a wrapper.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            // The same object is rethrown unchanged. Callers see DfUnsupportedOperationException,
            // or whatever the tracing step threw, with its original stack trace.
            throw th;
        }
    }

    @Override
    public IDfTime getRepeatingTime(String attrName, int valueIndex) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // valueIndex is boxed so it can be recorded with the join point. The argument
                    // order must match the parameter list.
                    point = Factory.makeJP(ajc$tjp_51, (Object) this, (Object) this, (Object) attrName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // This must build the join point from the same static part and arguments as
                    // the before step, or the two trace records would disagree.
                    point = Factory.makeJP(ajc$tjp_51, (Object) this, (Object) this, (Object) attrName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public void setHidden(boolean isHidden) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The boolean is boxed so the trace records the requested value, even though
                    // nothing is changed.
                    point = Factory.makeJP(ajc$tjp_52, (Object) this, (Object) this, Conversions.booleanObject(isHidden));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_52, (Object) this, (Object) this, Conversions.booleanObject(isHidden));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * This always throws. No IDfValue is ever produced, whatever attrName or valueIndex holds.
     */
    @Override
    public IDfValue getRepeatingValue(String attrName, int valueIndex) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_53, (Object) this, (Object) this, (Object) attrName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_53, (Object) this, (Object) this, (Object) attrName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public IDfTime getRetentionDate() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_54, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_54, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * attrName and separator are only recorded for tracing. No string is ever joined or returned,
     * even for an empty separator.
     */
    @Override
    public String getAllRepeatingStrings(String attrName, String separator) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, (Object) this, (Object) this, (Object) attrName, (Object) separator);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, (Object) this, (Object) this, (Object) attrName, (Object) separator);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public boolean isArchived() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public void insertBoolean(String attrName, int valueIndex, boolean value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // With three arguments the values go in an Object[], while methods with one or
                    // two arguments pass them singly. The array order must stay attrName,
                    // valueIndex, value in both places.
                    point = Factory.makeJP(ajc$tjp_57, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_57, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public void setArchived(boolean archived) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // archived is recorded but never stored, so a later isArchived call still
                    // throws rather than reflecting this value.
                    point = Factory.makeJP(ajc$tjp_58, (Object) this, (Object) this, Conversions.booleanObject(archived));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_58, (Object) this, (Object) this, Conversions.booleanObject(archived));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public void insertDouble(String attrName, int valueIndex, double value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The double is boxed through Conversions.doubleObject so the trace keeps its
                    // type, separate from the int index.
                    point = Factory.makeJP(ajc$tjp_59, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public String getCompoundArchitecture() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public void insertId(String attrName, int valueIndex, IDfId value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // value is already an object, so it goes into the array as is, including when
                    // it is null.
                    point = Factory.makeJP(ajc$tjp_61, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), value});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), value});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Override
    public void setCompoundArchitecture(String compoundArchitecture) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, (Object) this, (Object) this, (Object) compoundArchitecture);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, (Object) this, (Object) this, (Object) compoundArchitecture);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public void insertInt(String attrName, int valueIndex, int value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Both ints are boxed separately, index first, matching the parameter order.
                    point = Factory.makeJP(ajc$tjp_63, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * This follows the same pattern as the other insert methods. valueIndex is boxed as an int and
     * value as a long, so each keeps its own type in the trace.
     */
    public void insertLong(String attrName, int valueIndex, long value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), Conversions.longObject(value)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), Conversions.longObject(value)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * This is the last method and uses ajc$tjp_65, the end of the static-part range. A new method
     * would need a static part of its own rather than sharing this one.
     */
    @Override
    public boolean isLinkResolved() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_65, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_65, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

  /**
   * One descriptor per method, from 66 for insertString through 83 for getAssembledFromId. Each
   * method passes its own descriptor to both hooks, so the before trace and the after-throwing
   * trace name the same method.
   */
  private static JoinPoint.StaticPart ajc$tjp_66;
  private static JoinPoint.StaticPart ajc$tjp_67;
  private static JoinPoint.StaticPart ajc$tjp_68;
  private static JoinPoint.StaticPart ajc$tjp_69;
  private static JoinPoint.StaticPart ajc$tjp_70;
  private static JoinPoint.StaticPart ajc$tjp_71;
  private static JoinPoint.StaticPart ajc$tjp_72;
  private static JoinPoint.StaticPart ajc$tjp_73;
  private static JoinPoint.StaticPart ajc$tjp_74;
  private static JoinPoint.StaticPart ajc$tjp_75;
  private static JoinPoint.StaticPart ajc$tjp_76;
  private static JoinPoint.StaticPart ajc$tjp_77;
  private static JoinPoint.StaticPart ajc$tjp_78;
  private static JoinPoint.StaticPart ajc$tjp_79;
  private static JoinPoint.StaticPart ajc$tjp_80;
  private static JoinPoint.StaticPart ajc$tjp_81;
  private static JoinPoint.StaticPart ajc$tjp_82;
  private static JoinPoint.StaticPart ajc$tjp_83;

  /**
   * Nothing is inserted. Any name, position or value, including null or a negative position, ends
   * in the unsupported operation error.
   */
  @Override
  public void insertString(String name, int pos, String value)
      throws DfException
  {
    // The join point is built lazily and at most once per call. A call with tracing off never
    // creates one, and when both hooks run they share the same object.
    JoinPoint point = (null);

    try
    {
      // The tracing switch is read again before each hook, so one hook can run while the other is
      // skipped. The null test on point covers either order. The int position is boxed so the
      // argument array can hold it, and the array keeps parameter order.
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_66, (Object) this, (Object) this, new java.lang.Object[] {
            name, org.aspectj.runtime.internal.Conversions.intObject(pos), value
        }) : point);
      // Every method looks up the same bundle message, key 512, so all unsupported calls report
      // the same text.
      String message = DfUtil.getDFCBundleString(512);
      // There is no normal exit, so this throw always passes through the catch below before
      // leaving the method.
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      // This runs for the unsupported operation error and also for anything thrown by the before
      // hook, since that hook is called inside the try.
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_66, (Object) this, (Object) this, new java.lang.Object[] {
            name, org.aspectj.runtime.internal.Conversions.intObject(pos), value
        }) : point);
      // t is never reassigned, which lets Java rethrow it under the declared DfException.
      // Assigning to t would make the rethrow a plain Throwable and stop this compiling.
      throw t;
    }
  }

  /**
   * The flag is boxed and recorded in the trace. Nothing is resolved or stored.
   */
  @Override
  public void setLinkResolved(boolean value)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_67, (Object) this, (Object) this, org.aspectj.runtime.internal.Conversions.booleanObject(value)) : point);
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_67, (Object) this, (Object) this, org.aspectj.runtime.internal.Conversions.booleanObject(value)) : point);
      throw t;
    }
  }

  /**
   * This follows the insertString pattern. The time value goes into the trace as given, so a null
   * time is recorded as null.
   */
  @Override
  public void insertTime(String name, int pos, IDfTime value)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_68, (Object) this, (Object) this, new java.lang.Object[] {
            name, org.aspectj.runtime.internal.Conversions.intObject(pos), value
        }) : point);
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_68, (Object) this, (Object) this, new java.lang.Object[] {
            name, org.aspectj.runtime.internal.Conversions.intObject(pos), value
        }) : point);
      throw t;
    }
  }

  /**
   * This is declared to return a count but never returns. Callers get the error, not zero.
   */
  @Override
  public int getReferenceCount()
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_69, (Object) this, (Object) this) : point);
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_69, (Object) this, (Object) this) : point);
      throw t;
    }
  }

  /**
   * This follows the insertString pattern. The value object is recorded in the trace as given and
   * never read.
   */
  @Override
  public void insertValue(String name, int pos, IDfValue value)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_70, (Object) this, (Object) this, new java.lang.Object[] {
            name, org.aspectj.runtime.internal.Conversions.intObject(pos), value
        }) : point);
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_70, (Object) this, (Object) this, new java.lang.Object[] {
            name, org.aspectj.runtime.internal.Conversions.intObject(pos), value
        }) : point);
      throw t;
    }
  }

  /**
   * This never answers true or false. Every call throws.
   */
  @Override
  public boolean getHasFolder()
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_71, (Object) this, (Object) this) : point);
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_71, (Object) this, (Object) this) : point);
      throw t;
    }
  }

  /**
   * With two arguments the join point takes them directly rather than in an array. The flag is
   * boxed first.
   */
  @Override
  public int findBoolean(String name, boolean value)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_72, this, this, name, org.aspectj.runtime.internal.Conversions.booleanObject(value)) : point);
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_72, this, this, name, org.aspectj.runtime.internal.Conversions.booleanObject(value)) : point);
      throw t;
    }
  }

  /**
   * The index is never checked against a range. Negative or too large values get the same error as
   * valid ones, and the index is only recorded in the trace.
   */
  @Override
  public IDfId getFolderId(int index)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_73, (Object) this, (Object) this, org.aspectj.runtime.internal.Conversions.intObject(index)) : point);
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_73, (Object) this, (Object) this, org.aspectj.runtime.internal.Conversions.intObject(index)) : point);
      throw t;
    }
  }

  /**
   * The id is passed to the trace as given. A null id gives the same error.
   */
  public int findFolderId(IDfId id)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_74, this, this, id) : point);
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_74, this, this, id) : point);
      throw t;
    }
  }

  /**
   * The double is boxed for the trace. Every value, NaN included, gives the same error.
   */
  @Override
  public int findDouble(String name, double value)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_75, this, this, name, org.aspectj.runtime.internal.Conversions.doubleObject(value)) : point);
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_75, this, this, name, org.aspectj.runtime.internal.Conversions.doubleObject(value)) : point);
      throw t;
    }
  }

  /**
   * This throws rather than reporting zero folders, so callers cannot mistake this object for one
   * that has no folders.
   */
  @Override
  public int getFolderIdCount()
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_76, (Object) this, (Object) this) : point);
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_76, (Object) this, (Object) this) : point);
      throw t;
    }
  }

  /**
   * The name and id are passed directly to the join point. Neither is checked, and null gives the
   * same error.
   */
  @Override
  public int findId(String name, IDfId value)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_77, this, this, name, value) : point);
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_77, this, this, name, value) : point);
      throw t;
    }
  }

  /**
   * This never returns a count. Callers that expect zero here get the error instead.
   */
  @Override
  public int getLinkCount()
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_78, (Object) this, (Object) this) : point);
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_78, (Object) this, (Object) this) : point);
      throw t;
    }
  }

  /**
   * The int is boxed for the trace. Every value gives the same error.
   */
  @Override
  public int findInt(String name, int value)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_79, this, this, name, org.aspectj.runtime.internal.Conversions.intObject(value)) : point);
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_79, this, this, name, org.aspectj.runtime.internal.Conversions.intObject(value)) : point);
      throw t;
    }
  }

  /**
   * The long is boxed for the trace. Large values are recorded as they are and still give the same
   * error.
   */
  public int findLong(String name, long value)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_80, this, this, name, org.aspectj.runtime.internal.Conversions.longObject(value)) : point);
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_80, this, this, name, org.aspectj.runtime.internal.Conversions.longObject(value)) : point);
      throw t;
    }
  }

  /**
   * This follows the getLinkCount pattern and never returns a count.
   */
  @Override
  public int getLinkHighCount()
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_81, (Object) this, (Object) this) : point);
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_81, (Object) this, (Object) this) : point);
      throw t;
    }
  }

  /**
   * Both strings are passed directly to the join point. Empty or null strings give the same error.
   */
  @Override
  public int findString(String name, String value)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_82, this, this, name, value) : point);
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_82, this, this, name, value) : point);
      throw t;
    }
  }

  /**
   * No id is ever returned, not even a null one. Every call throws.
   */
  @Override
  public IDfId getAssembledFromId()
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_83, (Object) this, (Object) this) : point);
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_83, (Object) this, (Object) this) : point);
      throw t;
    }
  }

   /**
    * Each method has its own static part, shared by every call of that method. The suffix numbers
    * do not follow declaration order: findTime uses 84, getFrozenAssemblyCount uses 85, and so on
    * up to setRepeatingBoolean at 102. A method must use the same field in its before path and its
    * after-throwing path.
    */
   private static JoinPoint.StaticPart ajc$tjp_85;
   private static JoinPoint.StaticPart ajc$tjp_84;
   private static JoinPoint.StaticPart ajc$tjp_87;
   private static JoinPoint.StaticPart ajc$tjp_86;
   private static JoinPoint.StaticPart ajc$tjp_89;
   private static JoinPoint.StaticPart ajc$tjp_88;
   private static JoinPoint.StaticPart ajc$tjp_91;
   private static JoinPoint.StaticPart ajc$tjp_90;
   private static JoinPoint.StaticPart ajc$tjp_93;
   private static JoinPoint.StaticPart ajc$tjp_92;
   private static JoinPoint.StaticPart ajc$tjp_95;
   private static JoinPoint.StaticPart ajc$tjp_94;
   private static JoinPoint.StaticPart ajc$tjp_97;
   private static JoinPoint.StaticPart ajc$tjp_96;
   private static JoinPoint.StaticPart ajc$tjp_99;
   private static JoinPoint.StaticPart ajc$tjp_98;
   private static JoinPoint.StaticPart ajc$tjp_101;
   private static JoinPoint.StaticPart ajc$tjp_100;
   private static JoinPoint.StaticPart ajc$tjp_102;

   /**
    * This never returns an index. It always throws, after tracing the name and value arguments
    * when tracing is on.
    */
   @Override
   public int findTime(String name, IDfTime value)
           throws DfException
   {
	   	// This stays null until tracing needs it, so no JoinPoint is built when tracing is off.
	   	JoinPoint joinPoint = null;
        // The try also covers the before-advice. An error raised by that tracing call is reported
        // to the after-throwing advice and then rethrown.
        try{
         // The catch block reads this condition again, and the two reads can differ. That is why
         // each block builds the JoinPoint itself if it is still null.
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          // This is always true here. The test matches the one in the catch block, which may run
          // without the before-advice having built anything.
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_84, this, this, name, value);
          // This runs before the failure, so the trace records the call and its arguments even
          // though the method does no work.
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // The message text comes from the DFC resource bundle by key. Every method uses the same
         // key, so all of them fail with one message.
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         // When the before-advice already built a JoinPoint, it is reused here, so both tracing
         // calls see one object for this call.
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_84, this, this, name, value);
          // This receives the exception before it leaves the method, including the
          // DfUnsupportedOperationException thrown above.
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              // The same object is rethrown unchanged. Catching Throwable still compiles under a
              // DfException-only throws clause because the catch variable is effectively final, so
              // only what the try block can throw is rethrown.
              throw throwable;
        }
   }

   /**
    * This never returns a count. The method takes no arguments, so the JoinPoint carries only this
    * and the static part.
    */
   @Override
   public int getFrozenAssemblyCount()
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_85, this, this);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_85, this, this);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        }
   }

   /**
    * This has the same shape as findTime but takes an IDfValue. It never returns an index.
    */
   @Override
   public int findValue(String name, IDfValue value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_86, this, this, name, value);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_86, this, this, name, value);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        }
   }

   /**
    * This never returns true or false. Every call ends in the exception.
    */
   @Override
   public boolean getHasFrozenAssembly()
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_87, this, this);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_87, this, this);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        }
   }

   /**
    * The value is never stored. It is boxed only so it can appear in the trace.
    */
   @Override
   public void setBoolean(String name, boolean value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_88, this, this, name, Conversions.booleanObject(value));
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_88, this, this, name, Conversions.booleanObject(value));
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        }
   }

   /**
    * This never returns a label, not even null. Every call ends in the exception.
    */
   @Override
   public String getResolutionLabel()
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_89, this, this);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_89, this, this);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        }
   }

   /**
    * This follows the same pattern as setBoolean. The double is boxed only for tracing.
    */
   @Override
   public void setDouble(String name, double value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_90, this, this, name, Conversions.doubleObject(value));
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_90, this, this, name, Conversions.doubleObject(value));
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * This is a single-argument setter, so the JoinPoint holds just the value. A null value is
    * accepted and passed to tracing as is.
    */
   @Override
   public void setResolutionLabel(String value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_91, this, this, value);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_91, this, this, value);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * The name and id go to tracing only. A null id reaches the same exception as any other.
    */
   @Override
   public void setId(String name, IDfId value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_92, this, this, name, value);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_92, this, this, name, value);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * This never returns an id. Callers cannot get a content id from this object.
    */
   @Override
   public IDfId getContentsId()
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_93, this, this);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_93, this, this);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * The int is boxed through Conversions.intObject only for the trace record.
    */
   @Override
   public void setInt(String name, int value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_94, this, this, name, Conversions.intObject(value));
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_94, this, this, name, Conversions.intObject(value));
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * This never returns a type, so an empty or null content type cannot be read from here.
    */
   @Override
   public String getContentType()
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_95, this, this);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_95, this, this);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * Nothing is stored. The same exception follows for any name or value, empty or null included.
    */
   @Override
   public void setString(String name, String value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_96, this, this, name, value);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_96, this, this, name, value);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * This is a single-argument setter like setResolutionLabel. The value is traced and then
    * rejected.
    */
   @Override
   public void setContentType(String value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_97, this, this, value);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_97, this, this, value);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * The time value goes to tracing only and is never checked or kept.
    */
   @Override
   public void setTime(String name, IDfTime value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_98, this, this, name, value);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_98, this, this, name, value);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * This never returns a page count, so zero cannot come from here as "no pages".
    */
   @Override
   public int getPageCount()
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_99, this, this);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_99, this, this);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * This takes the same arguments as findValue but uses its own static part, 100. Keep the two
    * distinct so traces name the right method.
    */
   @Override
   public void setValue(String name, IDfValue value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_100, this, this, name, value);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_100, this, this, name, value);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * This never produces a size, so no long value, zero included, is ever returned.
    */
   @Override
   public long getContentSize()
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_101, this, this);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_101, this, this);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * The index is not range-checked. Any value, negative included, reaches the same exception.
    */
   @Override
   public void setRepeatingBoolean(String name, int index, boolean value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          // With three arguments the array form of makeJP is used. The order name, index, value
          // must match the parameters so that trace entries line up with them.
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_102, this, this, new Object[] {
				   	            name, 
				   	            Conversions.intObject(index), 
				   	            Conversions.booleanObject(value)
				   	        });
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          // This array must list the same values in the same order as the one in the before path.
          // Otherwise the two tracing calls for one call would disagree.
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_102, this, this, new Object[] {
				   	            name, 
				   	            Conversions.intObject(index), 
				   	            Conversions.booleanObject(value)
				   	        });
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
}


   /**
    * There is one static part per method, 119 through 137, in declaration order. Each method must
    * pass its own static part in both its before and afterThrowing calls so that both trace
    * records name the same signature. Copying a method body without changing the static part would
    * log the call under the wrong method.
    */
   private static JoinPoint.StaticPart ajc$tjp_119;
   private static JoinPoint.StaticPart ajc$tjp_120;
   private static JoinPoint.StaticPart ajc$tjp_121;
   private static JoinPoint.StaticPart ajc$tjp_122;
   private static JoinPoint.StaticPart ajc$tjp_123;
   private static JoinPoint.StaticPart ajc$tjp_124;
   private static JoinPoint.StaticPart ajc$tjp_125;
   private static JoinPoint.StaticPart ajc$tjp_126;
   private static JoinPoint.StaticPart ajc$tjp_127;
   private static JoinPoint.StaticPart ajc$tjp_128;
   private static JoinPoint.StaticPart ajc$tjp_129;
   private static JoinPoint.StaticPart ajc$tjp_130;
   private static JoinPoint.StaticPart ajc$tjp_131;
   private static JoinPoint.StaticPart ajc$tjp_132;
   private static JoinPoint.StaticPart ajc$tjp_133;
   private static JoinPoint.StaticPart ajc$tjp_134;
   private static JoinPoint.StaticPart ajc$tjp_135;
   private static JoinPoint.StaticPart ajc$tjp_136;
   private static JoinPoint.StaticPart ajc$tjp_137;

   // Each of these operations is unsupported: the tracing aspect records the call
   // and the thrown exception, and the method always throws.

   @Override
   public String dump() throws DfException {
      // The join point starts null and is built at most once per call. When the entry block builds
      // it, the catch block reuses that same object, so the before and afterThrowing records share
      // one join point.
      JoinPoint joinPoint = null;
      try {
         // The guard is read on every call. When it is false, no join point is allocated and no
         // argument is boxed, so a call without tracing costs only the lookup and the throw.
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_119, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Every method uses bundle entry 512, so the message text alone does not tell which
         // method was called. The join point's static part is what identifies it in a trace.
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         // The guard is checked again rather than cached from entry. If tracing was off on entry
         // and is on now, the join point is built here for the first time.
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_119, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         // The same Throwable object is rethrown, so its type and stack trace reach the caller
         // unchanged. This compiles under the throws DfException clause only because every checked
         // exception the try body can throw fits that clause.
         throw e;
      }
   }

   @Override
   public void setOwnerPermit(int permit) throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               // The int permit is boxed with Conversions.intObject because join point arguments
               // are objects. It is passed after the two this references, the same way in both
               // blocks.
               joinPoint = Factory.makeJP(ajc$tjp_120, this, this, Conversions.intObject(permit));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               // The catch block rebuilds the join point from the same static part and the same
               // boxed argument as the entry block. This keeps the failure record consistent with
               // the entry record when only the catch block creates it.
               joinPoint = Factory.makeJP(ajc$tjp_120, this, this, Conversions.intObject(permit));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * No Enumeration is ever returned, and not even an empty one is. Callers that iterate the
    * result get the exception before any loop starts.
    */
   @Override
   public Enumeration enumAttrs() throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_121, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_121, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   @Override
   public String getGroupName() throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_122, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_122, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   @Override
   public int findAttrIndex(String attrName) throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               // attrName is handed to the join point as it is, with no check, because the method
               // throws whatever the name is.
               joinPoint = Factory.makeJP(ajc$tjp_123, this, this, attrName);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_123, this, this, attrName);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * setGroupName keeps no state, and the name passed in is recorded only in the trace.
    */
   @Override
   public void setGroupName(String name) throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_124, this, this, name);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_124, this, this, name);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   @Override
   public IDfAttr getAttr(int attrIndex) throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               // attrIndex is boxed only when tracing is on. No range check is made, since no
               // attribute is ever read.
               joinPoint = Factory.makeJP(ajc$tjp_125, this, this, Conversions.intObject(attrIndex));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_125, this, this, Conversions.intObject(attrIndex));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   @Override
   public int getGroupPermit() throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_126, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_126, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * There is no attribute count to report, so callers cannot use zero as a sign that the object
    * has no attributes. The call throws instead.
    */
   @Override
   public int getAttrCount() throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_127, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_127, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * setGroupPermit stores nothing, and the permit value shows up only as a boxed join point
    * argument.
    */
   @Override
   public void setGroupPermit(int permit) throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_128, this, this, Conversions.intObject(permit));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_128, this, this, Conversions.intObject(permit));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   @Override
   public int getAttrDataType(String attrName) throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_129, this, this, attrName);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_129, this, this, attrName);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   @Override
   public int getWorldPermit() throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_130, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_130, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * hasAttr does not answer false for unknown names. Every name, including a null one, leads to
    * the exception.
    */
   @Override
   public boolean hasAttr(String attrName) throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_131, this, this, attrName);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_131, this, this, attrName);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * setWorldPermit stores nothing, and the permit value shows up only as a boxed join point
    * argument.
    */
   @Override
   public void setWorldPermit(int permit) throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_132, this, this, Conversions.intObject(permit));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_132, this, this, Conversions.intObject(permit));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   @Override
   public boolean isAttrRepeating(String attrName) throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_133, this, this, attrName);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_133, this, this, attrName);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * No antecedent id is ever produced, and this method never returns null or any other
    * placeholder id.
    */
   @Override
   public IDfId getAntecedentId() throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_134, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_134, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * remove throws before any value is touched, whatever the index, so no value at any position is
    * removed.
    */
   @Override
   public void remove(String attrName, int valueIndex) throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               // Both arguments go into the join point in declared order: attrName first, then the
               // boxed valueIndex. Swapping them would make the trace show the arguments in the
               // wrong order for this signature.
               joinPoint = Factory.makeJP(ajc$tjp_135, this, this, attrName, Conversions.intObject(valueIndex));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               // The argument order here must match the entry block's join point for this method.
               joinPoint = Factory.makeJP(ajc$tjp_135, this, this, attrName, Conversions.intObject(valueIndex));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * removeAll throws before it looks at attrName, so nothing is changed and no partial removal
    * can happen.
    */
   @Override
   public void removeAll(String attrName) throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_136, this, this, attrName);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_136, this, this, attrName);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * The latest flag cannot be read, so this method never defaults to false. Callers that branch
    * on it must handle the exception.
    */
   @Override
   public boolean getLatestFlag() throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_137, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_137, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

  @Override
  public void truncate(String attrName, int valueIndex) throws DfException
    {
      // Every method uses the same bundle message 512, so the message alone does not tell which
      // call failed; the stack trace does.
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public String getLockOwner() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public boolean isNull(String attrname) throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public IDfTime getLockDate() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public void setNull(String attrname) throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public String getLockMachine() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public IDfValue getValueAt(int index) throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public String getLogEntry() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  /**
   * This declares no throws clause yet throws DfUnsupportedOperationException, so that exception
   * must be unchecked and can pass through callers that handle only declared exceptions.
   */
  public void ztobj_reserved2()
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public void setLogEntry(String logEntry) throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  public void ztobj_reserved3()
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public String getVersionLabel(int index) throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  /**
   * This also declares no checked exception, so its failure is unchecked too, and it never returns
   * an index.
   */
  public int findVersionLabel(String versionLabel)
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  public void ztobj_reserved4()
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public String getImplicitVersionLabel() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  public void ztobj_reserved5()
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public int getVersionLabelCount() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public boolean isReplica() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public int getBranchCount() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

  @Override
  public int getVStamp() throws DfException
    {
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }


	/**
	 * Each method has its own static part, from 158 for getDirectDescendant to 177 for
	 * setSpecialApp. A method uses the same field both at entry and in its catch block. Using one
	 * method's field in another would make trace records describe the wrong method.
	 */
	private static JoinPoint.StaticPart ajc$tjp_158;
	private static JoinPoint.StaticPart ajc$tjp_159;
	private static JoinPoint.StaticPart ajc$tjp_160;
	private static JoinPoint.StaticPart ajc$tjp_161;
	private static JoinPoint.StaticPart ajc$tjp_162;
	private static JoinPoint.StaticPart ajc$tjp_163;
	private static JoinPoint.StaticPart ajc$tjp_164;
	private static JoinPoint.StaticPart ajc$tjp_165;
	private static JoinPoint.StaticPart ajc$tjp_166;
	private static JoinPoint.StaticPart ajc$tjp_167;
	private static JoinPoint.StaticPart ajc$tjp_168;
	private static JoinPoint.StaticPart ajc$tjp_169;
	private static JoinPoint.StaticPart ajc$tjp_170;
	private static JoinPoint.StaticPart ajc$tjp_171;
	private static JoinPoint.StaticPart ajc$tjp_172;
	private static JoinPoint.StaticPart ajc$tjp_173;
	private static JoinPoint.StaticPart ajc$tjp_174;
	private static JoinPoint.StaticPart ajc$tjp_175;
	private static JoinPoint.StaticPart ajc$tjp_176;
	private static JoinPoint.StaticPart ajc$tjp_177;

	/**
	 * This never returns a String. Every call ends in the unsupported exception, traced if tracing
	 * is on.
	 */
	@Override
	public String getDirectDescendant() throws DfException {
		// This stays null unless the entry trace builds it. The catch block tests for that.
		JoinPoint point = null;
	      try {
	    	  // The tracing check is evaluated separately here and again in the catch block, so
	    	  // the two results may differ within one call.
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_158, this, this));
	    	  }
	    	  // Every method builds its message from bundle string 512, so all calls fail with the
	    	  // same text.
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  // This is thrown inside the try so that the after-throwing trace below records it.
			  // Throwing it outside the try would skip that record.
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  // The join point is rebuilt only when the entry step did not make one. That
	    		  // happens when the tracing check failed at entry but passes here, or when the
	    		  // entry advice itself threw before anything was assigned. It must carry the same
	    		  // static part and arguments as the entry one, so both trace records describe the
	    		  // same call.
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_158, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  // The original throwable is rethrown unchanged, so callers see the same exception
	    	  // whether or not it was traced. Precise rethrow lets this compile against "throws
	    	  // DfException" only while the try block throws no wider checked exception.
	    	  throw thrown;
	      }
	}

	/**
	 * This always throws, so nothing is destroyed.
	 */
	@Override
	public void destroy() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_159, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_159, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This never answers true or false. A caller probing state gets the exception instead.
	 */
	@Override
	public boolean isImmutable() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_160, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_160, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * No type is ever returned. Callers cannot use this object to look up its type.
	 */
	@Override
	public IDfType getType() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_161, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_161, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * typeName only reaches the trace join point. A null or empty name ends in the same
	 * unsupported exception, with no check of its own.
	 */
	@Override
	public boolean isInstanceOf(String typeName) throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  // The single argument goes in with a cast to Object, and the catch block repeats
	    		  // the same form.
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_162, this, this, (Object)typeName));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_162, this, this, (Object)typeName);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This never answers. The outcome is the exception, not false.
	 */
	@Override
	public boolean isFrozen() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_163, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_163, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This never answers, so it cannot report pending changes.
	 */
	@Override
	public boolean isDirty() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_164, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_164, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This never answers true or false.
	 */
	@Override
	public boolean getHasEvents() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_165, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_165, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This never answers, so whether the object is new cannot be learned here.
	 */
	@Override
	public boolean isNew() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_166, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_166, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This always throws and never returns a domain, not even null.
	 */
	@Override
	public String getACLDomain() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_167, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_167, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This always throws, so no state is reverted.
	 */
	@Override
	public void revert() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_168, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_168, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * aclDomain is only recorded in the trace and never stored. A null value fails the same way as
	 * any other.
	 */
	@Override
	public void setACLDomain(String aclDomain) throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_169, this, this, (Object)aclDomain));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_169, this, this, (Object)aclDomain);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This always throws, so nothing is persisted.
	 */
	@Override
	public void save() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_170, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_170, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This always throws and never returns a name, not even null.
	 */
	@Override
	public String getACLName() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_171, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_171, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * cmd and args are only recorded in the trace. Their content never changes the outcome.
	 */
	@Override
	public String apiGet(String cmd, String args) throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  // The two arguments are passed separately in parameter order, and the catch
	    		  // block must pass them the same way.
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_172, this, this, cmd, args));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_172, this, this, cmd, args);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * ACLName is only recorded in the trace and never stored. A null value fails the same way as
	 * any other.
	 */
	@Override
	public void setACLName(String ACLName) throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_173, this, this, (Object)ACLName));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_173, this, this, (Object)ACLName);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * All three values only reach the trace. No value is set, whatever cmd names.
	 */
	@Override
	public boolean apiSet(String cmd, String args, String value)
			throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  // The three arguments go in an Object array in parameter order. The catch block
	    		  // builds the same array, so both trace records show identical arguments.
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_174, this, this, new Object[] {cmd, args, value}));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_174, this, this, new Object[] {cmd, args, value});
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This always throws and never returns an application name.
	 */
	@Override
	public String getSpecialApp() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_175, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_175, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This never executes cmd. It fails before any argument is looked at.
	 */
	@Override
	public boolean apiExec(String cmd, String args) throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  // The argument order here must match the catch block so both trace records
	    		  // agree.
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_176, this, this, cmd, args));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_176, this, this, cmd, args);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * specialApp is only recorded in the trace and never stored. A null value fails the same way
	 * as any other.
	 */
	@Override
	public void setSpecialApp(String specialApp) throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_177, this, this, (Object)specialApp));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  throw new DfUnsupportedOperationException(msg);
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_177, this, this, (Object)specialApp);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

    /**
     * Join-point descriptors, one per traced method in declaration order: 195 for signoff through
     * 211 for getAttrAssistance. Each method must keep using its own descriptor, because sharing
     * one would make trace entries name the wrong method and arguments.
     */
    private static JoinPoint.StaticPart ajc$tjp_195;
    private static JoinPoint.StaticPart ajc$tjp_196;
    private static JoinPoint.StaticPart ajc$tjp_197;
    private static JoinPoint.StaticPart ajc$tjp_198;
    private static JoinPoint.StaticPart ajc$tjp_199;
    private static JoinPoint.StaticPart ajc$tjp_200;
    private static JoinPoint.StaticPart ajc$tjp_201;
    private static JoinPoint.StaticPart ajc$tjp_202;
    private static JoinPoint.StaticPart ajc$tjp_203;
    private static JoinPoint.StaticPart ajc$tjp_204;
    private static JoinPoint.StaticPart ajc$tjp_205;
    private static JoinPoint.StaticPart ajc$tjp_206;
    private static JoinPoint.StaticPart ajc$tjp_207;
    private static JoinPoint.StaticPart ajc$tjp_208;
    private static JoinPoint.StaticPart ajc$tjp_209;
    private static JoinPoint.StaticPart ajc$tjp_210;
    private static JoinPoint.StaticPart ajc$tjp_211;

    /**
     * signoff never signs anything. After the before-advice it always throws
     * DfUnsupportedOperationException, so afterThrowing advice runs on every traced call.
     */
    @Override
    public void signoff(String user, String os_password, String reason) throws DfException {
        // The join point stays null until tracing is on. It is built at most once per call, so the
        // before and afterThrowing advice share the same join point object.
        JoinPoint point = null;
        try {
            // The tracing switch is read again at each advice site rather than cached. The catch
            // block can therefore find tracing on even when the before block skipped it, and its
            // own null check covers that case.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_195;
                    // makeJP takes at most two loose arguments, so three are packed into an array
                    // in parameter order. The trace reports them by position.
                    Object[] args = new Object[3];
                    args[0] = user;
                    args[1] = os_password;
                    args[2] = reason;
                    point = Factory.makeJP(part, this, this, args);
                }
                // Before-advice runs ahead of the body, and the body below still executes
                // afterwards.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Every unsupported method here uses the same bundle key, so all of them raise the
            // same message text.
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_195;
                    Object[] args = new Object[3];
                    args[0] = user;
                    args[1] = os_password;
                    args[2] = reason;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same object is rethrown unchanged, so callers see the original exception type
            // and stack rather than a wrapper.
            throw e;
        }
    }

    /**
     * getCurrentStateName never returns a value and exits only by exception.
     */
    @Override
    public String getCurrentStateName() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_196, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_196, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * validateAllRules returns normally after the advice and reports success to the trace. No rule
     * is evaluated, and stopAfterNumOfErrors is only recorded.
     */
    @Override
    public void validateAllRules(int stopAfterNumOfErrors) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Conversions.intObject boxes the int so it can travel in the join point's
                    // argument list. The value is recorded as given, including zero or negative
                    // counts.
                    point = Factory.makeJP(ajc$tjp_197, this, this, Conversions.intObject(stopAfterNumOfErrors));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A void method has no result, so null is handed to afterReturning advice as its
            // return value.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is rebuilt here only if tracing was off during the before-advice
                // and has come on since.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_197, this, this, Conversions.intObject(stopAfterNumOfErrors));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_197, this, this, Conversions.intObject(stopAfterNumOfErrors));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * getAliasSetId never produces an IDfId, so callers must handle
     * DfUnsupportedOperationException.
     */
    @Override
    public IDfId getAliasSetId() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_198, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_198, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * validateObjRules throws, unlike validateAllRules. Code that switches between the two changes
     * from a normal return to an exception.
     */
    @Override
    public void validateObjRules(int stopAfterNumOfErrors) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_199, this, this, Conversions.intObject(stopAfterNumOfErrors));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_199, this, this, Conversions.intObject(stopAfterNumOfErrors));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public String getAliasSet() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_200, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_200, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * attrName goes to tracing as-is without a null check. A null simply appears as null in the
     * trace argument list.
     */
    @Override
    public void validateAttrRules(String attrName, int stopAfterNumOfErrors) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_201, this, this, attrName, Conversions.intObject(stopAfterNumOfErrors));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_201, this, this, attrName, Conversions.intObject(stopAfterNumOfErrors));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public String getPreviousStateName() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_202, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_202, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * validateAttrRulesWithValue returns normally like validateAllRules, while the list-valued
     * variant below throws. attrName and value are recorded but not checked.
     */
    @Override
    public void validateAttrRulesWithValue(String attrName, String value, int stopAfterNumOfErrors) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_203;
                    Object[] args = new Object[3];
                    args[0] = attrName;
                    args[1] = value;
                    args[2] = Conversions.intObject(stopAfterNumOfErrors);
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The null result stands for the void return in afterReturning advice.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_203;
                    Object[] args = new Object[3];
                    args[0] = attrName;
                    args[1] = value;
                    args[2] = Conversions.intObject(stopAfterNumOfErrors);
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_203;
                    Object[] args = new Object[3];
                    args[0] = attrName;
                    args[1] = value;
                    args[2] = Conversions.intObject(stopAfterNumOfErrors);
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public String getNextStateName() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_204, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_204, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * valueList is placed in the argument array as the same reference and is never read here.
     */
    @Override
    public void validateAttrRulesWithValues(String attrName, IDfList valueList, int stopAfterNumOfErrors)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_205;
                    Object[] args = new Object[3];
                    args[0] = attrName;
                    args[1] = valueList;
                    args[2] = Conversions.intObject(stopAfterNumOfErrors);
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_205;
                    Object[] args = new Object[3];
                    args[0] = attrName;
                    args[1] = valueList;
                    args[2] = Conversions.intObject(stopAfterNumOfErrors);
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * getPermit never computes a permit, so its int return is never reached.
     */
    @Override
    public int getPermit() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_206, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_206, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Neither list is read or size-checked, so lists of different lengths are not detected here.
     */
    @Override
    public void validateObjRulesWithValues(IDfList attrNameList, IDfList valueListList, int stopAfterNumOfErrors)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_207;
                    Object[] args = new Object[3];
                    args[0] = attrNameList;
                    args[1] = valueListList;
                    args[2] = Conversions.intObject(stopAfterNumOfErrors);
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_207;
                    Object[] args = new Object[3];
                    args[0] = attrNameList;
                    args[1] = valueListList;
                    args[2] = Conversions.intObject(stopAfterNumOfErrors);
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * getAccessorCount throws rather than returning 0. A caller that reads the count before
     * looping stops at this call.
     */
    @Override
    public int getAccessorCount() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_208, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_208, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * getAttrAsstDependencies never returns a list, empty or otherwise.
     */
    @Override
    public IDfList getAttrAsstDependencies(String attrName) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_209, this, this, attrName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_209, this, this, attrName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * index is not range-checked. Any value, negative included, ends in the same
     * unsupported-operation exception.
     */
    @Override
    public String getAccessorName(int index) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_210, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_210, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * getAttrAssistance, like getAttrAsstDependencies, never returns a list. Any attrName, null
     * included, leads to the same exception.
     */
    @Override
    public IDfList getAttrAssistance(String attrName) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_211, this, this, attrName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_211, this, this, attrName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

  /**
   * One static part per traced method, in declaration order from 212 for getAccessorPermit to 230
   * for getContainId. Each method must pass its own part so that trace entries name the right
   * method.
   */
  private static JoinPoint.StaticPart ajc$tjp_212;
  private static JoinPoint.StaticPart ajc$tjp_213;
  private static JoinPoint.StaticPart ajc$tjp_214;
  private static JoinPoint.StaticPart ajc$tjp_215;
  private static JoinPoint.StaticPart ajc$tjp_216;
  private static JoinPoint.StaticPart ajc$tjp_217;
  private static JoinPoint.StaticPart ajc$tjp_218;
  private static JoinPoint.StaticPart ajc$tjp_219;
  private static JoinPoint.StaticPart ajc$tjp_220;
  private static JoinPoint.StaticPart ajc$tjp_221;
  private static JoinPoint.StaticPart ajc$tjp_222;
  private static JoinPoint.StaticPart ajc$tjp_223;
  private static JoinPoint.StaticPart ajc$tjp_224;
  private static JoinPoint.StaticPart ajc$tjp_225;
  private static JoinPoint.StaticPart ajc$tjp_226;
  private static JoinPoint.StaticPart ajc$tjp_227;
  private static JoinPoint.StaticPart ajc$tjp_228;
  private static JoinPoint.StaticPart ajc$tjp_229;
  private static JoinPoint.StaticPart ajc$tjp_230;

  /**
   * This method never returns. Every path ends by throwing, and both the entry and the failure are
   * traced when tracing is on.
   */
  @Override
  public String getAccessorPermit(int index)
    throws DfException
  {
    // The join point is built lazily and shared by both tracing calls, so the entry and the
    // failure report the same join point. It stays null while tracing is off, so no arguments are
    // boxed or packed then.
    JoinPoint point = null;
    try
    {
      // The tracing flag is checked again in the catch. If tracing turns on between the two
      // checks, the catch builds the join point itself.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_212, this, this, Conversions.intObject(index));
        // This runs before the message lookup, so the call is recorded even when the lookup fails.
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Every method here uses the same bundle key, so all of them report one message whichever
      // accessor was called.
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      // The catch takes Throwable, so a failure inside the entry tracing or the message lookup is
      // reported too, not only the intended exception.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_212, this, this, Conversions.intObject(index));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // The exception is rethrown as caught, so callers see its own type rather than a wrapper.
      throw e;
    }
  }

  @Override
  public IDfList getAttrAssistanceWithValues(String attrName, IDfList depAttrNameList, IDfList depAttrValueListList)
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // With three arguments they go in an Object array, kept in parameter order.
        if (point == null)
          point = Factory.makeJP(ajc$tjp_213, this, this, new Object[] {
            attrName, depAttrNameList, depAttrValueListList
          });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // This must list the same arguments in the same order as the entry trace, so both records
        // match when each side builds its own join point.
        if (point == null)
          point = Factory.makeJP(ajc$tjp_213, this, this, new Object[] {
            attrName, depAttrNameList, depAttrValueListList
          });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  @Override
  public int getXPermit(String accessorName)
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // A single String argument is passed as it is, with no boxing.
        if (point == null)
          point = Factory.makeJP(ajc$tjp_214, this, this, accessorName);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_214, this, this, accessorName);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  @Override
  public String getWidgetType(int environment, String attrName)
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Arguments keep parameter order: the boxed environment comes first, then attrName.
        if (point == null)
          point = Factory.makeJP(ajc$tjp_215, this, this, Conversions.intObject(environment), attrName);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_215, this, this, Conversions.intObject(environment), attrName);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * The declared int result is never produced. Callers get the exception instead of a permit
   * value.
   */
  @Override
  public int getAccessorXPermit(int index)
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_216, this, this, Conversions.intObject(index));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_216, this, this, Conversions.intObject(index));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  @Override
  public IDfValidator getValidator()
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // There are no arguments, so the join point carries only this, as both this and target.
        if (point == null)
          point = Factory.makeJP(ajc$tjp_217, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_217, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  @Override
  public String getAccessorXPermitNames(int index)
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_218, this, this, Conversions.intObject(index));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_218, this, this, Conversions.intObject(index));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * This method is not an interface override and declares no checked exception, yet it follows the
   * same trace-then-throw path.
   */
  public void zpobj_reserved5()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_219, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_219, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * The accessorName is traced as given, null included, before the exception is thrown.
   */
  @Override
  public String getXPermitNames(String accessorName)
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_220, this, this, accessorName);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_220, this, this, accessorName);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public void zpobj_reserved6()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_221, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_221, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  @Override
  public String getXPermitList()
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_222, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_222, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public void zpobj_reserved7()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_223, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_223, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * The declared boolean is never returned as true or false. Callers must handle the exception
   * instead.
   */
  @Override
  public boolean getAclRefValid()
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_224, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_224, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public void zpobj_reserved8()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_225, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_225, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * The index is traced whatever its value, so an out-of-range or negative index gives the same
   * exception as a valid one.
   */
  @Override
  public IDfId getComponentId(int index)
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_226, this, this, Conversions.intObject(index));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_226, this, this, Conversions.intObject(index));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public void zpobj_reserved9()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_227, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_227, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * No count is ever reported. A caller looping from zero up to this count gets the exception
   * before any getComponentId call.
   */
  @Override
  public int getComponentIdCount()
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_228, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_228, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public void zpobj_reserved10()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_229, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_229, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * This behaves like getComponentId: the index is boxed for the trace, and no identifier is ever
   * returned.
   */
  @Override
  public IDfId getContainId(int index)
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_230, this, this, Conversions.intObject(index));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_230, this, this, Conversions.intObject(index));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

    public void checkout()
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfId checkoutEx(String versionLabel, String compoundArchValue, String specialAppValue)
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void cancelCheckout()
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void cancelCheckoutEx(boolean sendMail, String compoundValue, String specialValue)
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfId checkin(boolean fRetainLock, String versionLabels)
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfId checkinEx(boolean fRetainLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue)
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfId branch(String versionLabel)
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void mark(String versionLabels)
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    /**
     * Even plain queries throw rather than return false, so a caller can't read "not checked out"
     * from this object.
     */
    public boolean isCheckedOut()
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public boolean isCheckedOutBy(String userName)
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    /**
     * This method has no throws clause, so the exception thrown here must be unchecked. The same
     * holds for zpobj_reserved12.
     */
    public void zpobj_reserved11()
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public int getContainIdCount()
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void zpobj_reserved12()
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    /**
     * Throws for every index, including out-of-range ones, before any bounds check.
     */
    public int getContentState(int index)
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public int getContentStateCount()
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public String getMasterDocbase()
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public boolean areAttributesModifiable()
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfFormat getFormat()
            throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    /**
     * Always throws. versionLabels is only handed to the trace and never parsed.
     */
    public void unmark(String versionLabels) throws DfException {
        JoinPoint tjp = null;
        try {
            // Before advice runs ahead of the throw, so a trace entry exists for every call even
            // though the call always fails.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point and its boxed arguments are only allocated when tracing is on, so
                // untraced calls cost one check plus the message lookup. This test is always true
                // here; it matches the one in the handler.
                if (tjp == null) {
                    // The arguments passed here must match those in the handler's makeJP, so the
                    // trace reads the same whichever of the two built the join point.
                    tjp = Factory.makeJP(ajc$tjp_249, this, this, versionLabels);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // Every method here uses the same bundle message, so the exception text does not name
            // the operation. Only the join point passed to the tracing aspect identifies which
            // method was called.
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The tracing switch is read again here. It may have turned on since the first
                // check, or the before branch may have failed before assigning, so the join point
                // can still be null and is built on demand.
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_249, this, this, versionLabels);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            // thrown is never reassigned, so Java rethrows it with the narrower type the try block
            // can throw, and the DfException throws clause still holds. Assigning to thrown would
            // make this rethrow fail to compile.
            throw thrown;
        }
    }

    /**
     * Never returns a collection, so there is nothing for a caller to close. attrNames reaches
     * only the trace.
     */
    public IDfCollection getVersions(String attrNames) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_250, this, this, attrNames);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_250, this, this, attrNames);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * Never returns a policy. With no parameters, the join point carries only this.
     */
    public IDfVersionPolicy getVersionPolicy() throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_251, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_251, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * shareContent is boxed with Conversions.booleanObject because join point arguments are
     * Objects. No new object is saved and no id is returned.
     */
    public IDfId saveAsNew(boolean shareContent) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_252, (Object) this, (Object) this,
                            Conversions.booleanObject(shareContent));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_252, (Object) this, (Object) this,
                            Conversions.booleanObject(shareContent));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * Always throws. No lock is taken or released, and the join point has no arguments.
     */
    public void saveLock() throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_253, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_253, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * Always throws before anything is destroyed, whatever the version tree holds.
     */
    public void destroyAllVersions() throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_254, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_254, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * fileName is traced as given, null included. No file is read or written.
     */
    public String getFile(String fileName) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_255, this, this, fileName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_255, this, this, fileName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * The four arguments go into the trace as an Object array in declaration order, with
     * pageNumber and getResource boxed. Keep that order if the signature changes, so traced values
     * line up with their parameters.
     */
    public String getFileEx(String fileName, String formatName, int pageNumber, boolean getResource)
            throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_256, this, this, new Object[]{
                            fileName, formatName, Conversions.intObject(pageNumber), Conversions
                                    .booleanObject(getResource)
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_256, this, this, new Object[]{
                            fileName, formatName, Conversions.intObject(pageNumber), Conversions
                                    .booleanObject(getResource)
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * Always throws. fileName is passed to the trace unchanged and no content is set.
     */
    public void setFile(String fileName) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_257, this, this, fileName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_257, this, this, fileName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * Four arguments take the array form of makeJP in declaration order, with only pageNumber
     * boxed.
     */
    public void setFileEx(String fileName, String formatName, int pageNumber, String otherFile)
            throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_258, this, this, new Object[]{
                            fileName, formatName, Conversions.intObject(pageNumber), otherFile
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_258, this, this, new Object[]{
                            fileName, formatName, Conversions.intObject(pageNumber), otherFile
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * Never returns a stream, so callers get the exception, not an empty stream.
     */
    public ByteArrayInputStream getContent() throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_259, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_259, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * pageNumber is boxed for the trace. With exactly two arguments, the two-Object makeJP
     * overload is used instead of an array.
     */
    public IDfCollection getCollectionForContent(String format, int pageNumber) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_260, this, this, format, Conversions.intObject(pageNumber));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_260, this, this, format, Conversions.intObject(pageNumber));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * Same shape as getCollectionForContent. pageNum is boxed and format is passed as is.
     */
    public ByteArrayInputStream getContentEx(String format, int pageNum) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_261, this, this, format, Conversions.intObject(pageNum));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_261, this, this, format, Conversions.intObject(pageNum));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * content is handed to the trace as the same reference. Nothing is read from it and no boolean
     * is ever returned.
     */
    public boolean setContent(ByteArrayOutputStream content) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_262, this, this, content);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_262, this, this, content);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * Three arguments take the array form of makeJP in declaration order, with pageNumber boxed.
     */
    public boolean setContentEx(ByteArrayOutputStream content, String format, int pageNumber)
            throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_263, this, this, new Object[]{
                            content, format, Conversions.intObject(pageNumber)
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_263, this, this, new Object[]{
                            content, format, Conversions.intObject(pageNumber)
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * Both names go to the two-Object makeJP overload. No rendition is added.
     */
    public void addRendition(String fileName, String formatName) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_264, this, this, fileName, formatName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_264, this, this, fileName, formatName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * Five arguments in declaration order, with pageNumber and atomic boxed. Adding a parameter
     * means updating both array literals the same way.
     */
    public void addRenditionEx(String fileName, String formatName, int pageNumber, String storageName,
                               boolean atomic) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_265, this, this, new Object[]{
                            fileName, formatName, Conversions.intObject(pageNumber), storageName, Conversions
                            .booleanObject(atomic)
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_265, this, this, new Object[]{
                            fileName, formatName, Conversions.intObject(pageNumber), storageName, Conversions
                            .booleanObject(atomic)
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * There is one static part per traced method. Both makeJP calls in a method use the same
     * field, so the before and after-throwing records of one call share a signature. A new method
     * needs its own field rather than reusing another method's.
     */
    private static JoinPoint.StaticPart ajc$tjp_249;
    private static JoinPoint.StaticPart ajc$tjp_250;
    private static JoinPoint.StaticPart ajc$tjp_251;
    private static JoinPoint.StaticPart ajc$tjp_252;
    private static JoinPoint.StaticPart ajc$tjp_253;
    private static JoinPoint.StaticPart ajc$tjp_254;
    private static JoinPoint.StaticPart ajc$tjp_255;
    private static JoinPoint.StaticPart ajc$tjp_256;
    private static JoinPoint.StaticPart ajc$tjp_257;
    private static JoinPoint.StaticPart ajc$tjp_258;
    private static JoinPoint.StaticPart ajc$tjp_259;
    private static JoinPoint.StaticPart ajc$tjp_260;
    private static JoinPoint.StaticPart ajc$tjp_261;
    private static JoinPoint.StaticPart ajc$tjp_262;
    private static JoinPoint.StaticPart ajc$tjp_263;
    private static JoinPoint.StaticPart ajc$tjp_264;
    private static JoinPoint.StaticPart ajc$tjp_265;

	/**
	 * One join-point static part per traced method, 266 through 281 in declaration order. Each
	 * method passes only its own part to Factory.makeJP, so swapping two would report the wrong
	 * method in trace output.
	 */
	private static JoinPoint.StaticPart ajc$tjp_266;
	private static JoinPoint.StaticPart ajc$tjp_267;
	private static JoinPoint.StaticPart ajc$tjp_268;
	private static JoinPoint.StaticPart ajc$tjp_269;
	private static JoinPoint.StaticPart ajc$tjp_270;
	private static JoinPoint.StaticPart ajc$tjp_271;
	private static JoinPoint.StaticPart ajc$tjp_272;
	private static JoinPoint.StaticPart ajc$tjp_273;
	private static JoinPoint.StaticPart ajc$tjp_274;
	private static JoinPoint.StaticPart ajc$tjp_275;
	private static JoinPoint.StaticPart ajc$tjp_276;
	private static JoinPoint.StaticPart ajc$tjp_277;
	private static JoinPoint.StaticPart ajc$tjp_278;
	private static JoinPoint.StaticPart ajc$tjp_279;
	private static JoinPoint.StaticPart ajc$tjp_280;
	private static JoinPoint.StaticPart ajc$tjp_281;

	/**
	 * Traces the call, then always fails with DfUnsupportedOperationException; no rendition is
	 * removed.
	 */
	@Override
	public void removeRendition(String formatName) throws DfException {
		// Built lazily so the argument array is only allocated when tracing is on. It is shared
		// with the catch block so that before and after-throwing advice see the same join point.
		JoinPoint thisJP = null;
		try {
			// Checked again in the catch block rather than cached, so after-throwing advice
			// follows whatever this returns at that moment.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_266, this, this, formatName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			// The message comes from the DFC bundle under key 512; every method in this class uses
			// the same key.
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			// Reached by the deliberate throw below and also by any failure in the before-advice
			// or the bundle lookup. All of them are traced as thrown from this method.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The join point is still null here if tracing was off on entry but is on now, or
				// if the failure came before makeJP returned.
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_266, this, this,
							formatName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			// Rethrows the caught variable unchanged. Java's precise rethrow then limits what this
			// clause can throw to what the try block throws, which keeps the throws DfException
			// declaration valid. Assigning to e would lose that.
			throw e;
		}
	}

	/**
	 * Page number and atomic flag are only recorded in the trace; the call fails the same way as
	 * removeRendition.
	 */
	@Override
	public void removeRenditionEx(String formatName, int pageNumber,
			boolean atomic) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// Factory.makeJP takes up to two arguments directly, so these three go in an
				// Object[]. Primitives are boxed first; pageNumber 0 and atomic true become
				// Integer 0 and Boolean.TRUE.
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_267, this, this,
							new Object[] { formatName,
									Conversions.intObject(pageNumber),
									Conversions.booleanObject(atomic) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_267, this, this,
							new Object[] { formatName,
									Conversions.intObject(pageNumber),
									Conversions.booleanObject(atomic) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * Fails without reading from content; the stream is only passed to the trace.
	 */
	@Override
	public void appendContent(ByteArrayOutputStream content) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_268, this, this, content);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_268, this, this, content);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * fileName is never opened or checked; a null name fails with the same error after being
	 * traced.
	 */
	@Override
	public void appendFile(String fileName) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_269, this, this, fileName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_269, this, this, fileName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * Neither page number is range-checked before the error.
	 */
	@Override
	public void bindFile(int pageNumber, IDfId srcId, int srcPageNumber)
			throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_270, this, this, new Object[] {
							Conversions.intObject(pageNumber), srcId,
							Conversions.intObject(srcPageNumber) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_270, this, this, new Object[] {
							Conversions.intObject(pageNumber), srcId,
							Conversions.intObject(srcPageNumber) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * Declared to return a String, but never returns one; every path ends in a throw.
	 */
	@Override
	public String getPath(int pageNumber) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The int is boxed because join point arguments are objects.
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_271, this, this,
							Conversions.intObject(pageNumber));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_271, this, this,
							Conversions.intObject(pageNumber));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * pageModifier may be null; it is only passed to the trace.
	 */
	@Override
	public String getPathEx(int pageNumber, String pageModifier)
			throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// Two arguments, so the two-argument overload of makeJP is used rather than an
				// Object[].
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_272, this, this,
							Conversions.intObject(pageNumber), pageModifier);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_272, this, this,
							Conversions.intObject(pageNumber), pageModifier);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * The argument order in makeJP follows the parameter order, content before pageNumber, so
	 * traces list them as declared.
	 */
	@Override
	public void insertContent(ByteArrayOutputStream content, int pageNumber)
			throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(
							ajc$tjp_273, this, this,
							content, Conversions.intObject(pageNumber));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(
							ajc$tjp_273, this, this,
							content, Conversions.intObject(pageNumber));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * Same handling as insertContent, with a file name in place of a stream.
	 */
	@Override
	public void insertFile(String fileName, int pageNumber) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_274, this, this,
							fileName, Conversions.intObject(pageNumber));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_274, this, this,
							fileName, Conversions.intObject(pageNumber));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * A negative or out-of-range page number gets the same unsupported-operation error.
	 */
	@Override
	public void removeContent(int pageNumber) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_275, this, this,
							Conversions.intObject(pageNumber));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_275, this, this,
							Conversions.intObject(pageNumber));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * Four arguments, so they go in an Object[] in parameter order, including otherFile, which may
	 * be null.
	 */
	@Override
	public void setPath(String fileName, String formatName, int pageNumber,
			String otherFile) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_276, this, this, new Object[] {
							fileName, formatName, Conversions.intObject(pageNumber),
							otherFile });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_276, this, this, new Object[] {
							fileName, formatName, Conversions.intObject(pageNumber),
							otherFile });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * Never returns a collection, so there is nothing for a caller to close.
	 */
	@Override
	public IDfCollection getRenditions(String attrNames) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_277, this, this, attrNames);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_277, this, this, attrNames);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * keepPermanent is boxed for the trace only; no note is attached to targetId.
	 */
	@Override
	public void addNote(IDfId targetId, boolean keepPermanent) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_278, this, this,
							targetId, Conversions.booleanObject(keepPermanent));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_278, this, this,
							targetId, Conversions.booleanObject(keepPermanent));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * annotationId is traced and then the call fails.
	 */
	@Override
	public void removeNote(IDfId annotationId) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_279, this, this, annotationId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_279, this, this, annotationId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * Uses its own static part, 280, apart from removeNote's 279, so traces keep the two methods
	 * apart.
	 */
	public void removeNoteEx(IDfId annotationId) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_280, this, this, annotationId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_280, this, this, annotationId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * Five arguments, so they go in an Object[]. copyChild is boxed as an Integer and the two
	 * flags as Booleans. No part is appended, and no id is ever returned.
	 */
	@Override
	public IDfId appendPart(IDfId componentId, String versionLabel,
			boolean useNodeVerLabel, boolean followAssembly, int copyChild)
			throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_281, this, this, new Object[] {
							componentId, versionLabel,
							Conversions.booleanObject(useNodeVerLabel),
							Conversions.booleanObject(followAssembly),
							Conversions.intObject(copyChild) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_281, this, this, new Object[] {
							componentId, versionLabel,
							Conversions.booleanObject(useNodeVerLabel),
							Conversions.booleanObject(followAssembly),
							Conversions.intObject(copyChild) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

  /**
   * Join point static parts, one per traced method in declaration order: ajc$tjp_282 belongs to
   * assemble and ajc$tjp_296 to cancelScheduledPromote. A method passes the same static part at
   * both of its trace points, so its before and after-throwing records describe the same call.
   */
  private static JoinPoint.StaticPart ajc$tjp_282;
  private static JoinPoint.StaticPart ajc$tjp_283;
  private static JoinPoint.StaticPart ajc$tjp_284;
  private static JoinPoint.StaticPart ajc$tjp_285;
  private static JoinPoint.StaticPart ajc$tjp_286;
  private static JoinPoint.StaticPart ajc$tjp_287;
  private static JoinPoint.StaticPart ajc$tjp_288;
  private static JoinPoint.StaticPart ajc$tjp_289;
  private static JoinPoint.StaticPart ajc$tjp_290;
  private static JoinPoint.StaticPart ajc$tjp_291;
  private static JoinPoint.StaticPart ajc$tjp_292;
  private static JoinPoint.StaticPart ajc$tjp_293;
  private static JoinPoint.StaticPart ajc$tjp_294;
  private static JoinPoint.StaticPart ajc$tjp_295;
  private static JoinPoint.StaticPart ajc$tjp_296;


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param virtualDocId ID Root of a virtual document
   * @param interruptFreq Number of versions between interruptions.
   * @param qualification Additional qualifications.
   * @param nodesortList Properties describing data fields to be used for interruption.
   * @return never returns.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public IDfCollection assemble(IDfId virtualDocId, int interruptFreq, String qualification, String nodesortList) throws DfException
  {
    // Starts null and is built at most once per call, and only when tracing is enabled, so an
    // untraced call allocates neither the join point nor its boxed argument array.
    JoinPoint joinPoint = null;
    // No argument is checked. Null or out-of-range values do not change the outcome, because the
    // exception is thrown whatever is passed.
    try
    {
      // The tracing guard is tested here and again in the catch block. Its answer can differ
      // between the two tests, so each block builds the join point itself if it is still null.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          // The arguments go into the Object array in parameter order, so the int is boxed through
          // Conversions. The catch block rebuilds the identical array.
          joinPoint = Factory.makeJP(ajc$tjp_282, this, this, new Object[]{virtualDocId, Conversions.intObject(interruptFreq), qualification, nodesortList});
        }
        // The before advice runs ahead of the message lookup, so the call is recorded even though
        // it cannot succeed.
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      // Every path out of this try block goes through the catch block below.
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      // This catches every Throwable, not only the unsupported-operation exception. A failure
      // inside the before advice or the bundle lookup is also traced here and passed on.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_282, this, this, new Object[]{virtualDocId, Conversions.intObject(interruptFreq), qualification, nodesortList});
        }
        // Reuses the join point from the before advice when it was built, so both trace records
        // refer to the same object.
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // The caught instance is rethrown unchanged. Because e is never reassigned, Java's precise
      // rethrow limits it to what the try block can throw, which keeps the DfException clause
      // valid.
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void disassemble() throws DfException
  {
    // Same shape as assemble: an optional before trace, a thrown DfUnsupportedOperationException,
    // then an optional after-throwing trace and a rethrow.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          // With no arguments, the join point carries only the this and target objects, both this
          // instance.
          joinPoint = Factory.makeJP(ajc$tjp_283, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_283, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param freezeComponents If true, mark all components as immutable, as well.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void freeze(boolean freezeComponents) throws DfException
  {
    // Same shape as assemble, with a single boolean argument.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          // The casts select the single-argument overload of makeJP. The boolean is boxed through
          // Conversions, so the trace records the flag value that was passed.
          joinPoint = Factory.makeJP(ajc$tjp_284, (Object) this, (Object) this, Conversions.booleanObject(freezeComponents));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_284, (Object) this, (Object) this, Conversions.booleanObject(freezeComponents));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param componentID ID Object to be added as component
   * @param versionLabel String Version label of the object to be added
   * @param beforeContainmentId ID A contains or containment object.
   * @param orderNo Relative position in the composition relative to other components at the same level
   * @param orderNoFlag boolean
   * @param useNodeVerLabel boolean when true use Version Policy from this container
   * @param followAssembly boolean when true, create and manage containership
   * @param copyChild int specifies the find type for choosing the correct version
   * @return never returns.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public IDfId insertPart(IDfId componentID, String versionLabel, IDfId beforeContainmentId, double orderNo, boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild) throws DfException
  {
    // Same shape as assemble, with eight arguments.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          // The eight arguments are boxed in declaration order: the double through doubleObject,
          // three booleans, then the int. Reordering the parameters requires reordering this array
          // and its copy in the catch block.
          joinPoint = Factory.makeJP(ajc$tjp_285, this, this, new Object[]{componentID, versionLabel, beforeContainmentId, Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag), Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_285, this, this, new Object[]{componentID, versionLabel, beforeContainmentId, Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag), Conversions.booleanObject(useNodeVerLabel), Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException, as insertPart does.
   */
  @Override
  public IDfId insertPartEx(IDfId componentId, String versionLabel, IDfId beforeContainmentId, double orderNo, boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc) throws DfException
  {
    throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param containmentId ID Identifier of a dm_relation object. This object includes a component.
   * @param orderNo Relative position in the composition relative to other components at the same level.
   * @param orderNoFlag boolean
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void removePart(IDfId containmentId, double orderNo, boolean orderNoFlag) throws DfException
  {
    // Same shape as assemble, with three arguments.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          // orderNo is boxed as a double and orderNoFlag as a boolean, in parameter order.
          joinPoint = Factory.makeJP(ajc$tjp_286, this, this, new Object[]{containmentId, Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_286, this, this, new Object[]{containmentId, Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @return never returns.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public boolean isVirtualDocument() throws DfException
  {
    // Same shape as assemble, with no arguments.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_287, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      // Even this read-only query fails rather than answering false, so a caller cannot use it to
      // probe the object.
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_287, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param is_virtual_doc boolean isVirtual
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void setIsVirtualDocument(boolean is_virtual_doc) throws DfException
  {
    // Same shape as freeze, with one boolean argument.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          // The casts select the single-argument overload of makeJP, as in freeze.
          joinPoint = Factory.makeJP(ajc$tjp_288, (Object) this, (Object) this, Conversions.booleanObject(is_virtual_doc));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_288, (Object) this, (Object) this, Conversions.booleanObject(is_virtual_doc));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param thawComponents If true, mark all components as mutable, as well.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void unfreeze(boolean thawComponents) throws DfException
  {
    // Same shape as freeze. The thawComponents flag is recorded but has no effect.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          // The casts select the single-argument overload of makeJP, as in freeze.
          joinPoint = Factory.makeJP(ajc$tjp_289, (Object) this, (Object) this, Conversions.booleanObject(thawComponents));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_289, (Object) this, (Object) this, Conversions.booleanObject(thawComponents));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param containmentId IDfId Identifier of a dm_relation object. This object includes a component.
   * @param versionLabel New version label.
   * @param orderNo Relative position in the containment list relative to other components at the same level.
   * @param userNodeVerLabel boolean when set to true, use version policy from this container
   * @param followAssembly boolean when true, create and manage containership
   * @param copyChild int selects the right version finding logic
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void updatePart(IDfId containmentId, String versionLabel, double orderNo, boolean userNodeVerLabel, boolean followAssembly, int copyChild) throws DfException
  {
    // Same shape as assemble, with six arguments.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          // The order is containmentId, versionLabel, boxed orderNo, the two boxed flags, then
          // boxed copyChild. It must match the parameter list and the copy in the catch block.
          joinPoint = Factory.makeJP(ajc$tjp_290, this, this, new Object[]{containmentId, versionLabel, Conversions.doubleObject(orderNo), Conversions.booleanObject(userNodeVerLabel), Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_290, this, this, new Object[]{containmentId, versionLabel, Conversions.doubleObject(orderNo), Conversions.booleanObject(userNodeVerLabel), Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param policyId The object ID of a policy object.
   * @param state The policy state into which the object is attached.
   * @param scope The scope of the policy.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void attachPolicy(IDfId policyId, String state, String scope) throws DfException
  {
    // Same shape as assemble, with three reference arguments.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          // All three arguments are references, so none needs boxing. A null state or scope is
          // recorded as null.
          joinPoint = Factory.makeJP(ajc$tjp_291, this, this, new Object[]{policyId, state, scope});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_291, this, this, new Object[]{policyId, state, scope});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void detachPolicy() throws DfException
  {
    // Same shape as disassemble, with no arguments.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          // Only this instance is recorded, as both the this and target objects.
          joinPoint = Factory.makeJP(ajc$tjp_292, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_292, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param state The policy state to which the object is promoted.
   * @param override Promotes the object without regard to promotion conditions.
   * @param fTestOnly Flag to test if the promotion would be successful.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void promote(String state, boolean override, boolean fTestOnly) throws DfException
  {
    // Same shape as assemble, with three arguments.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          // The state string goes in first, followed by the boxed override and fTestOnly flags. A
          // test-only request fails the same way as a real promotion.
          joinPoint = Factory.makeJP(ajc$tjp_293, this, this, new Object[]{state, Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_293, this, this, new Object[]{state, Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @return never returns.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public boolean canPromote() throws DfException
  {
    // Same shape as isVirtualDocument, with no arguments.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_294, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      // Fails rather than answering false, so callers must handle the exception instead of
      // branching on a result.
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_294, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param state The lifecycle state to which the object is to be promoted.
   * @param scheduleDate A DfTime object representing the promotion date.
   * @param override If set to true, promotion does not check the pre-conditions of the target state.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void schedulePromote(String state, IDfTime scheduleDate, boolean override) throws DfException
  {
    // Same shape as assemble, with three arguments.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          // scheduleDate is recorded as the object passed, not converted. A null date is recorded
          // as null.
          joinPoint = Factory.makeJP(ajc$tjp_295, this, this, new Object[]{state, scheduleDate, Conversions.booleanObject(override)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_295, this, this, new Object[]{state, scheduleDate, Conversions.booleanObject(override)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }


  /**
   * Not supported; always throws a DfUnsupportedOperationException.
   * @param scheduleDate A DfTime object representing the scheduled promotion date.
   * @exception DfException always, as the operation is not supported.
   */
  @Override
  public void cancelScheduledPromote(IDfTime scheduleDate) throws DfException
  {
    // Same shape as freeze, with one reference argument.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          // The single reference argument goes straight to the one-argument makeJP, so no boxing
          // or casts are needed.
          joinPoint = Factory.makeJP(ajc$tjp_296, this, this, scheduleDate);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // message 512 of the DFC bundle
      String exceptionString = DfUtil.getDFCBundleString(512);
      // A cancellation fails just as a scheduling request does, whether or not any promotion was
      // ever scheduled.
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_296, this, this, scheduleDate);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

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
		JoinPoint joinPoint = null;
		try
		{
			// Tracing is checked on every call, so switching it takes effect at once. When it is
			// off, no join point is made and no argument is boxed.
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// Arguments must be passed in parameter order, with primitives boxed, so the trace
				// shows them exactly as the caller gave them.
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_297, this, this, state, org.aspectj.runtime.internal.Conversions.booleanObject(toBase));
				// The entry trace runs before the exception is built, so a refused call still
				// shows up in the trace with its arguments.
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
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
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_297, this, this, state, org.aspectj.runtime.internal.Conversions.booleanObject(toBase));
				// The after-throwing advice gets the same join point as the entry trace, so both
				// records describe the same call.
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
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
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_298, this, this, state, scheduleTime);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_298, this, this, state, scheduleTime);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	@Override
	public void cancelScheduledDemote(IDfTime scheduleTime) throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_299, this, this, scheduleTime);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_299, this, this, scheduleTime);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	@Override
	public void suspend(String state, boolean override, boolean fTestOnly) throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// With three or more arguments they go into an Object array. The calls with one or
				// two arguments pass them to makeJP one by one.
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_300, this, this, new Object[] { state, org.aspectj.runtime.internal.Conversions.booleanObject(override), org.aspectj.runtime.internal.Conversions.booleanObject(fTestOnly) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_300, this, this, new Object[] { state, org.aspectj.runtime.internal.Conversions.booleanObject(override), org.aspectj.runtime.internal.Conversions.booleanObject(fTestOnly) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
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
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_301, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_301, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	@Override
	public void scheduleSuspend(String state, IDfTime scheduleDate, boolean override) throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_302, this, this, new Object[] { state, scheduleDate, org.aspectj.runtime.internal.Conversions.booleanObject(override) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_302, this, this, new Object[] { state, scheduleDate, org.aspectj.runtime.internal.Conversions.booleanObject(override) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	@Override
	public void cancelScheduledSuspend(IDfTime scheduleTime) throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_303, this, this, scheduleTime);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_303, this, this, scheduleTime);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	@Override
	public void resume(String state, boolean toBase, boolean override, boolean fTestOnly) throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_304, this, this, new Object[] { state, org.aspectj.runtime.internal.Conversions.booleanObject(toBase), org.aspectj.runtime.internal.Conversions.booleanObject(override), org.aspectj.runtime.internal.Conversions.booleanObject(fTestOnly) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_304, this, this, new Object[] { state, org.aspectj.runtime.internal.Conversions.booleanObject(toBase), org.aspectj.runtime.internal.Conversions.booleanObject(override), org.aspectj.runtime.internal.Conversions.booleanObject(fTestOnly) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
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
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_305, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_305, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	@Override
	public void scheduleResume(String state, IDfTime scheduleDate, boolean tobase, boolean override) throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_306, this, this, new Object[] { state, scheduleDate, org.aspectj.runtime.internal.Conversions.booleanObject(tobase), org.aspectj.runtime.internal.Conversions.booleanObject(override) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_306, this, this, new Object[] { state, scheduleDate, org.aspectj.runtime.internal.Conversions.booleanObject(tobase), org.aspectj.runtime.internal.Conversions.booleanObject(override) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	@Override
	public void cancelScheduledResume(IDfTime scheduleTime) throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_307, this, this, scheduleTime);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_307, this, this, scheduleTime);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Nothing is added and no id is produced. The arguments reach only the trace before the
	 * exception is thrown.
	 */
	@Override
	public IDfId addReference(IDfId folderId, String bindingCondition, String bindingLabel) throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_308, this, this, new Object[] { folderId, bindingCondition, bindingLabel });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_308, this, this, new Object[] { folderId, bindingCondition, bindingLabel });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	@Override
	public void refreshReference() throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_309, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_309, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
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
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_310, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_310, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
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
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_311, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_311, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	@Override
	public void grant(String accessorName, int permitType, String permitBits) throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// permitType is boxed with intObject so the aspect can record it next to the two
				// strings.
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_312, this, this, new Object[] { accessorName, org.aspectj.runtime.internal.Conversions.intObject(permitType), permitBits });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String pattern = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(pattern);
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_312, this, this, new Object[] { accessorName, org.aspectj.runtime.internal.Conversions.intObject(permitType), permitBits });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

    /**
     * Each method owns exactly one of these static parts, and its before hook and its failure hook
     * must use the same one. Sharing a part between methods would mislabel trace entries.
     */
    private static JoinPoint.StaticPart ajc$tjp_313;
    private static JoinPoint.StaticPart ajc$tjp_314;
    private static JoinPoint.StaticPart ajc$tjp_315;
    private static JoinPoint.StaticPart ajc$tjp_316;
    private static JoinPoint.StaticPart ajc$tjp_317;
    private static JoinPoint.StaticPart ajc$tjp_318;
    private static JoinPoint.StaticPart ajc$tjp_319;
    private static JoinPoint.StaticPart ajc$tjp_320;
    private static JoinPoint.StaticPart ajc$tjp_321;
    private static JoinPoint.StaticPart ajc$tjp_322;
    private static JoinPoint.StaticPart ajc$tjp_323;
    private static JoinPoint.StaticPart ajc$tjp_324;
    private static JoinPoint.StaticPart ajc$tjp_325;
    private static JoinPoint.StaticPart ajc$tjp_326;
    private static JoinPoint.StaticPart ajc$tjp_327;
    private static JoinPoint.StaticPart ajc$tjp_328;

    @Override
    public boolean hasPermission(String permission, String accessorName) throws DfException {
        // The arguments are copied before the try so the catch block can rebuild the same join
        // point if none was built on entry.
        String permissionArg = permission;
        String accessorArg = accessorName;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Two arguments go straight to makeJP without an array.
                    point = Factory.makeJP(ajc$tjp_313, this, this, permissionArg, accessorArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The message is looked up before the throw on every call, so a failing bundle lookup
            // surfaces from here instead of the unsupported-operation error.
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            // The tracing switch is read again here, not remembered from entry. If tracing was off
            // on entry and is on now, point is still null and is built at this point. The trace
            // then shows a failure with no matching entry.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is reused when the entry hook already made it, so both trace
                // records refer to the same object.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_313, this, this, permissionArg, accessorArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrown unchanged, so callers get the same exception instance the tracing recorded.
            throw e;
        }
    }

    @Override
    public void revertACL() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_314, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_314, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void revoke(String accessorName, String extendedPermission) throws DfException {
        String accessorArg = accessorName;
        String permissionArg = extendedPermission;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Arguments are passed in parameter order: the accessor first, then the
                    // permission.
                    point = Factory.makeJP(ajc$tjp_315, this, this, accessorArg, permissionArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_315, this, this, accessorArg, permissionArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void setACL(IDfACL acl) throws DfException {
        IDfACL aclArg = acl;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // A null acl is recorded as a null argument; nothing here checks it.
                    point = Factory.makeJP(ajc$tjp_316, this, this, aclArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Silently ignored: the ACL is not applied to the fake object
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_316, this, this, aclArg);
                }
                // The method is void, so the after-returning hook always receives null as the
                // result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_316, this, this, aclArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void useACL(String aclType) throws DfException {
        String aclTypeArg = aclType;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_317, this, this, aclTypeArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_317, this, this, aclTypeArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns no collection; every path throws.
     */
    @Override
    public IDfCollection getLocations(String attrNames) throws DfException {
        String attrNamesArg = attrNames;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_318, this, this, attrNamesArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_318, this, this, attrNamesArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void link(String folderSpec) throws DfException {
        String folderSpecArg = folderSpec;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_319, this, this, folderSpecArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_319, this, this, folderSpecArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void unlink(String folderSpec) throws DfException {
        String folderSpecArg = folderSpec;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_320, this, this, folderSpecArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_320, this, this, folderSpecArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * All six print options are recorded for tracing and then ignored, because the method always
     * throws.
     */
    @Override
    public String print(String printer, boolean printCover, boolean saveOutput, int numCopies, int startingContentPage,
            int endingContentPage) throws DfException {
        String printerArg = printer;
        boolean printCoverArg = printCover;
        boolean saveOutputArg = saveOutput;
        int numCopiesArg = numCopies;
        int startPageArg = startingContentPage;
        int endPageArg = endingContentPage;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // More than two arguments go through the Object[] form of makeJP. Slot order
                    // must follow the parameter order for the trace to line up with the signature.
                    JoinPoint.StaticPart part = ajc$tjp_321;
                    Object[] args = new Object[6];
                    args[0] = printerArg;
                    // Primitives are boxed for the trace. For print("p", true, false, 2, 1, 5) the
                    // array holds "p", TRUE, FALSE, 2, 1, 5, with numCopies at index 3.
                    args[1] = Conversions.booleanObject(printCoverArg);
                    args[2] = Conversions.booleanObject(saveOutputArg);
                    args[3] = Conversions.intObject(numCopiesArg);
                    args[4] = Conversions.intObject(startPageArg);
                    args[5] = Conversions.intObject(endPageArg);
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Same six-slot layout as on entry. A change to one array needs the same
                    // change here, or the failure trace shows different arguments than the entry
                    // trace.
                    JoinPoint.StaticPart part = ajc$tjp_321;
                    Object[] args = new Object[6];
                    args[0] = printerArg;
                    args[1] = Conversions.booleanObject(printCoverArg);
                    args[2] = Conversions.booleanObject(saveOutputArg);
                    args[3] = Conversions.intObject(numCopiesArg);
                    args[4] = Conversions.intObject(startPageArg);
                    args[5] = Conversions.intObject(endPageArg);
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void prune(boolean keepSLabel) throws DfException {
        boolean keepSLabelArg = keepSLabel;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // With one argument, makeJP takes it directly, but the boolean still has to be
                    // boxed first.
                    point = Factory.makeJP(ajc$tjp_322, this, this, Conversions.booleanObject(keepSLabelArg));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_322, this, this, Conversions.booleanObject(keepSLabelArg));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Declared to return an id, but every path throws, so no caller ever receives one.
     */
    @Override
    public IDfId queue(String queueOwner, String event, int priority, boolean sendMail, IDfTime dueDate, String message)
            throws DfException {
        String queueOwnerArg = queueOwner;
        String eventArg = event;
        int priorityArg = priority;
        boolean sendMailArg = sendMail;
        IDfTime dueDateArg = dueDate;
        String messageArg = message;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Six slots for six parameters. The priority int and the sendMail boolean are
                    // boxed, and the due date and message strings go in as passed, null included.
                    JoinPoint.StaticPart part = ajc$tjp_323;
                    Object[] args = new Object[6];
                    args[0] = queueOwnerArg;
                    args[1] = eventArg;
                    args[2] = Conversions.intObject(priorityArg);
                    args[3] = Conversions.booleanObject(sendMailArg);
                    args[4] = dueDateArg;
                    args[5] = messageArg;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Must stay in step with the entry-side array above.
                    JoinPoint.StaticPart part = ajc$tjp_323;
                    Object[] args = new Object[6];
                    args[0] = queueOwnerArg;
                    args[1] = eventArg;
                    args[2] = Conversions.intObject(priorityArg);
                    args[3] = Conversions.booleanObject(sendMailArg);
                    args[4] = dueDateArg;
                    args[5] = messageArg;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void registerEvent(String message, String event, int priority, boolean sendMail) throws DfException {
        String messageArg = message;
        String eventArg = event;
        int priorityArg = priority;
        boolean sendMailArg = sendMail;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Four parameters, so four slots. Priority is boxed at index 2 and sendMail at
                    // index 3.
                    JoinPoint.StaticPart part = ajc$tjp_324;
                    Object[] args = new Object[4];
                    args[0] = messageArg;
                    args[1] = eventArg;
                    args[2] = Conversions.intObject(priorityArg);
                    args[3] = Conversions.booleanObject(sendMailArg);
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Must stay in step with the entry-side array above.
                    JoinPoint.StaticPart part = ajc$tjp_324;
                    Object[] args = new Object[4];
                    args[0] = messageArg;
                    args[1] = eventArg;
                    args[2] = Conversions.intObject(priorityArg);
                    args[3] = Conversions.booleanObject(sendMailArg);
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void unRegisterEvent(String event) throws DfException {
        String eventArg = event;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_325, this, this, eventArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_325, this, this, eventArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void unRegisterEventEx(String event, String userName) throws DfException {
        String eventArg = event;
        String userNameArg = userName;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_326, this, this, eventArg, userNameArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_326, this, this, eventArg, userNameArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns no collection; every path throws, whatever the ordering argument is.
     */
    @Override
    public IDfCollection getWorkflows(String additionalAttributes, String orderBy) throws DfException {
        String additionalAttributesArg = additionalAttributes;
        String orderByArg = orderBy;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_327, this, this, additionalAttributesArg, orderByArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_327, this, this, additionalAttributesArg, orderByArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public IDfCollection getVdmPath(IDfId rootId, boolean shortestPath, String versionList) throws DfException {
        IDfId rootIdArg = rootId;
        boolean shortestPathArg = shortestPath;
        String versionListArg = versionList;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Three arguments already exceed the direct makeJP forms, so an array is
                    // built. The boolean is boxed at index 1.
                    JoinPoint.StaticPart part = ajc$tjp_328;
                    Object[] args = new Object[3];
                    args[0] = rootIdArg;
                    args[1] = Conversions.booleanObject(shortestPathArg);
                    args[2] = versionListArg;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Must stay in step with the entry-side array above.
                    JoinPoint.StaticPart part = ajc$tjp_328;
                    Object[] args = new Object[3];
                    args[0] = rootIdArg;
                    args[1] = Conversions.booleanObject(shortestPathArg);
                    args[2] = versionListArg;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Static join point descriptors used by the tracing aspect
    private static JoinPoint.StaticPart ajc$tjp_329;
    /**
     * Each method uses its own join point descriptor, numbered in the order the methods appear:
     * 329 for getVdmPathDQL through 346 for zsobj_reserved12. Reusing one in another method would
     * report the wrong signature to the tracing aspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_330;
    private static JoinPoint.StaticPart ajc$tjp_331;
    private static JoinPoint.StaticPart ajc$tjp_332;
    private static JoinPoint.StaticPart ajc$tjp_333;
    private static JoinPoint.StaticPart ajc$tjp_334;
    private static JoinPoint.StaticPart ajc$tjp_335;
    private static JoinPoint.StaticPart ajc$tjp_336;
    private static JoinPoint.StaticPart ajc$tjp_337;
    private static JoinPoint.StaticPart ajc$tjp_338;
    private static JoinPoint.StaticPart ajc$tjp_339;
    private static JoinPoint.StaticPart ajc$tjp_340;
    private static JoinPoint.StaticPart ajc$tjp_341;
    private static JoinPoint.StaticPart ajc$tjp_342;
    private static JoinPoint.StaticPart ajc$tjp_343;
    private static JoinPoint.StaticPart ajc$tjp_344;
    private static JoinPoint.StaticPart ajc$tjp_345;
    private static JoinPoint.StaticPart ajc$tjp_346;

    /**
     * Always throws. The tracing wrapper around the throw is the same in every method below:
     * before-advice when tracing is on, then after-throwing advice on the way out, then the same
     * throwable is rethrown unchanged.
     */
    public IDfCollection getVdmPathDQL(IDfId rootId, boolean shortestPath, String parentType, String bindingLabel, String nodeSortBy) throws DfException {
        // This stays null unless tracing was on at entry. The catch block relies on that null to
        // know it must build the join point itself.
        JoinPoint joinPoint = null;
        try {
            // Tracing is checked here and again in the catch block. It can be switched on between
            // the two checks, so either branch may run without the other.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Join point arguments are Objects, so the boolean is boxed. With more than two
                // arguments, they go in an Object array in declaration order.
                joinPoint = Factory.makeJP(ajc$tjp_329, this, this, new Object[]{rootId, Conversions.booleanObject(shortestPath), parentType, bindingLabel, nodeSortBy});

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reached even when tracing is off. Disabling tracing changes only what is reported,
            // never the outcome of the call.
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            // Any throwable from the try block is reported here, including one raised by the
            // before-advice itself.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Tracing was off at entry but is on now, so the join point is built late with the
                // same arguments.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_329, this, this, new Object[]{rootId, Conversions.booleanObject(shortestPath), parentType, bindingLabel, nodeSortBy});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The original throwable is rethrown rather than wrapped, so callers see the same
            // exception whether or not tracing is on.
            throw throwable;
        }
    }

    /**
     * Always throws. The two arguments go to the join point directly, without an array.
     */
    @Override
    public IDfCollection getRouters(String additionalAttributes, String orderBy) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(ajc$tjp_330, this, this, additionalAttributes, orderBy);

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_330, this, this, additionalAttributes, orderBy);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Always throws, so no version labels are ever returned.
     */
    @Override
    public IDfVersionLabels getVersionLabels() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // No-argument methods build the join point from the descriptor and this alone.
                joinPoint = Factory.makeJP(ajc$tjp_331, this, this);

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_331, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Always throws, so no virtual document is ever produced for either value of
     * followRootAssembly.
     */
    @Override
    public IDfVirtualDocument asVirtualDocument(String lateBindingValue, boolean followRootAssembly) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // followRootAssembly is boxed so it can travel as an Object argument.
                joinPoint = Factory.makeJP(ajc$tjp_332, this, this, lateBindingValue, Conversions.booleanObject(followRootAssembly));

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_332, this, this, lateBindingValue, Conversions.booleanObject(followRootAssembly));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Always throws. Callers get an exception instead of a true or false answer.
     */
    @Override
    public boolean canDemote() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(ajc$tjp_333, this, this);

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_333, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Always throws. Callers get an exception instead of a true or false answer.
     */
    @Override
    public boolean isSuspended() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(ajc$tjp_334, this, this);

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_334, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Always throws, so no state name is ever returned, not even null.
     */
    @Override
    public String getExceptionStateName() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(ajc$tjp_335, this, this);

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_335, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Always throws for every scopeAlias, including null.
     */
    @Override
    public String resolveAlias(String scopeAlias) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(ajc$tjp_336, this, this, scopeAlias);

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_336, this, this, scopeAlias);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Always throws for every path, including null.
     */
    @Override
    public void mount(String path) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(ajc$tjp_337, this, this, path);

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_337, this, this, path);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Always throws for every name. No permission level is ever returned.
     */
    @Override
    public int getPermitEx(String name) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(ajc$tjp_338, this, this, name);

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_338, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Always throws, so no lock is ever taken.
     */
    @Override
    public void lock() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(ajc$tjp_339, this, this);

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_339, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Always throws for both values of checkStamp. No lock is ever taken.
     */
    @Override
    public void lockEx(boolean checkStamp) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The Object casts and boxing make checkStamp the single join point argument.
                joinPoint = Factory.makeJP(ajc$tjp_340, (Object) this, (Object) this, Conversions.booleanObject(checkStamp));

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_340, (Object) this, (Object) this, Conversions.booleanObject(checkStamp));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public void zpobj_reserved4() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(ajc$tjp_341, this, this);

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_341, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern as zpobj_reserved4, with descriptor 342.
     */
    public void zsobj_reserved8() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(ajc$tjp_342, this, this);

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_342, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern, with descriptor 343.
     */
    public void zsobj_reserved9() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(ajc$tjp_343, this, this);

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_343, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern, with descriptor 344.
     */
    public void zsobj_reserved10() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(ajc$tjp_344, this, this);

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_344, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern, with descriptor 345.
     */
    public void zsobj_reserved11() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(ajc$tjp_345, this, this);

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_345, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern, with descriptor 346, the last one declared.
     */
    public void zsobj_reserved12() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(ajc$tjp_346, this, this);

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_346, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Takes no arguments, so the join point carries only this, as both the executing object and
     * the target.
     */
    @Override
    public void verifyESignature() throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        // The whole body sits in the try so the after-throwing advice sees every exception leaving
        // the method. That includes one raised by the before advice itself or by reading the
        // bundle string.
        try
        {
            // Tracing work runs only when this guard returns true. Otherwise no aspect instance is
            // looked up and no join point is allocated.
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                // The join point is built lazily and kept in the local, so the catch block reuses
                // the same object and both trace events refer to one call.
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_359, this, this );
                // Before advice runs ahead of the throw, so a trace records the call even though
                // the call always fails.
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            // Every method uses key 512, so all of them fail with the same message text.
            String message =  DfUtil.getDFCBundleString( 512 );
            // Thrown unconditionally; the catch below traces it and rethrows it unchanged.
            throw new DfUnsupportedOperationException( message );        
        } catch( Throwable throwable )
        {
            // The guard is evaluated again here instead of reusing its result from entry, so the
            // two answers may differ; that is why joinPoint can still be null below.
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                // joinPoint is null when the guard was false at entry, or when aspectOf or makeJP
                // failed there. Then it is built here from the same static part and receiver, so
                // the event still names this method.
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_359, this, this );
                // Reports the throwable together with its join point before it propagates to the
                // caller.
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            // Rethrows the very object that was caught, so callers get the original exception type
            // and stack trace, not a wrapper.
            throw throwable;
        }         
    }

    /**
     * Four parameters are more than makeJP takes directly, so they go in an Object array. The int
     * and the boolean are boxed through Conversions because the array holds objects.
     */
    @Override
    public IDfCollection getCollectionForContentEx3( String format, int page, String pageModifier, boolean other)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                // Argument order in this array follows the parameter list and must match the array
                // in the catch block, or the two trace events would disagree.
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_360, this, this, 
                            new Object[] {
                                format,
                                Conversions.intObject( page ),
                                pageModifier,
                                Conversions.booleanObject( other )
                            } );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String message =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( message );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_360, this, this, 
                            new Object[] {
                                format,
                                Conversions.intObject( page ),
                                pageModifier,
                                Conversions.booleanObject( other )
                            } );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * Same parameters as getCollectionForContentEx3 but its own static part ajc$tjp_361, so traces
     * keep the two methods apart.
     */
    public IDfContentCollection getCollectionForContentEx4( String format, int pageNumber, String pageModifier, boolean getResource)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_361, this, this, 
                            new Object[] {
                                format,
                                Conversions.intObject( pageNumber ),
                                pageModifier,
                                Conversions.booleanObject( getResource )
                            } );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String message =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( message );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_361, this, this, 
                            new Object[] {
                                format,
                                Conversions.intObject( pageNumber ),
                                pageModifier,
                                Conversions.booleanObject( getResource )
                            } );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * Returns no stream; every call ends in the exception below.
     */
    @Override
    public ByteArrayInputStream getContentEx3( String format, int page, String pageModifier, boolean other)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_362, this, this, 
                            new Object[] {
                                format,
                                Conversions.intObject( page ),
                                pageModifier,
                                Conversions.booleanObject( other )
                            } );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String message =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( message );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_362, this, this, 
                            new Object[] {
                                format,
                                Conversions.intObject( page ),
                                pageModifier,
                                Conversions.booleanObject( other )
                            } );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * The output stream only appears in the trace arguments; nothing is read from it or written to
     * it, and the boolean result is never produced.
     */
    @Override
    public boolean setContentEx2( ByteArrayOutputStream content, String format, int page, boolean other)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_363, this, this, 
                            new Object[] {
                                content,
                                format,
                                Conversions.intObject( page ),
                                Conversions.booleanObject( other )
                            } );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String message =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( message );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_363, this, this, 
                            new Object[] {
                                content,
                                format,
                                Conversions.intObject( page ),
                                Conversions.booleanObject( other )
                            } );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * Nine arguments are traced in parameter order. The int and the three booleans are boxed,
     * while the strings go into the array as they are.
     */
    @Override
    public void addRenditionEx3( String fileName, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch, String otherFileName)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_364, this, this, 
                            new Object[] {
                                fileName,
                                formatName,
                                Conversions.intObject( pageNumber ),
                                pageModifier,
                                storageName,
                                Conversions.booleanObject( atomic ),
                                Conversions.booleanObject( keep ),
                                Conversions.booleanObject( batch ),
                                otherFileName
                            } );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String message =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( message );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_364, this, this, 
                            new Object[] {
                                fileName,
                                formatName,
                                Conversions.intObject( pageNumber ),
                                pageModifier,
                                storageName,
                                Conversions.booleanObject( atomic ),
                                Conversions.booleanObject( keep ),
                                Conversions.booleanObject( batch ),
                                otherFileName
                            } );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    @Override
    public void appendContentEx( ByteArrayOutputStream content, boolean other)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                // With two arguments, the makeJP overload that takes them directly is used instead
                // of an array; the boolean is still boxed.
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_365, this, this, content, 
                            Conversions.booleanObject( other ) );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String message =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( message );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_365, this, this, content, 
                            Conversions.booleanObject( other ) );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * Both arguments are strings, so they pass to makeJP without conversion.
     */
    @Override
    public void appendFileEx( String fileName, String otherFileName)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_366, this, this, fileName, otherFileName );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String message =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( message );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_366, this, this, fileName, otherFileName );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * No path is ever returned; the String result is unreachable past the throw.
     */
    @Override
    public String getPathEx2(String formatName, int page, String pageModifier, boolean other)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_367, this, this, 
                            new Object[] {
                                formatName,
                                Conversions.intObject( page ),
                                pageModifier,
                                Conversions.booleanObject( other )
                            } );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String message =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( message );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_367, this, this, 
                            new Object[] {
                                formatName,
                                Conversions.intObject( page ),
                                pageModifier,
                                Conversions.booleanObject( other )
                            } );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * The stream and page number only reach the trace; no content is inserted.
     */
    @Override
    public void insertContentEx( ByteArrayOutputStream content, int pageNumber, boolean other)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_368, this, this, 
                            new Object[] {
                                content,
                                Conversions.intObject( pageNumber ),
                                Conversions.booleanObject( other )
                            } );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String message =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( message );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_368, this, this, 
                            new Object[] {
                                content,
                                Conversions.intObject( pageNumber ),
                                Conversions.booleanObject( other )
                            } );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * No file is read or inserted; the arguments serve tracing alone.
     */
    @Override
    public void insertFileEx( String fileName, int pageNumber, String otherFileName)
        throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_369, this, this, 
                            new Object[] {
                                fileName,
                                Conversions.intObject( pageNumber ),
                                otherFileName
                            } );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String message =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( message );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_369, this, this, 
                            new Object[] {
                                fileName,
                                Conversions.intObject( pageNumber ),
                                otherFileName
                            } );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * No arguments, so the join point carries only this; no list is ever returned.
     */
    @Override
    public IDfList getPermissions() throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_370, this, this );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String message =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( message );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_370, this, this );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * The permit is only recorded in the trace; no permission is granted.
     */
    @Override
    public void grantPermit(IDfPermit permit) throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_371, this, this, permit );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String message =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( message );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_371, this, this, permit );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }

    /**
     * The permit is only recorded in the trace; no permission is revoked.
     */
    @Override
    public void revokePermit(IDfPermit permit) throws DfException
    {
        // automatic aspect generated code for allowing tracing 
        JoinPoint joinPoint = null;

        try
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_372, this, this, permit );
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
            }
    
            String message =  DfUtil.getDFCBundleString( 512 );
            throw new DfUnsupportedOperationException( message );        
        } catch( Throwable throwable )
        {
            if ( BaseTracingAspect.ajc$if$2baad72c() )
            {
                TracingAspect tracingAspect = 
                        TracingAspect.aspectOf();
                if ( joinPoint == null )
                    joinPoint = Factory.makeJP( 
                            ajc$tjp_372, this, this, permit );
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( throwable, joinPoint );
            }
            throw throwable;
        }         
    }


    // Every operation below is unsupported on this fake object: the tracing advice runs before
    // the unsupported-operation exception is thrown and again when it propagates.

    @Override
    public int getAccessorPermitType(int index) throws DfException {
        // Starts null so that the join point is built at most once per call, and only when tracing
        // is enabled. Untraced calls allocate nothing.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_373, this, this, Conversions.intObject(index));
                }
                // The before advice runs inside the try, so if it throws, that exception is what
                // the after-throwing advice reports and what the caller receives, in place of the
                // unsupported-operation exception.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Every method uses the same bundle message 512, so the exception text does not name
            // the operation. Only the traced join point tells which method was called.
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The tracing switch is read again here and may have turned on after the first
                // check. The join point is built here only if the before branch did not already
                // build it, so when both advices run they receive the same object.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_373, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrowing the caught Throwable compiles because e is never reassigned, so Java's
            // precise rethrow limits it to what the try block can throw and the method still
            // declares only DfException.
            throw e;
        }
    }

    @Override
    public String getAccessorApplicationPermit(int index) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_374, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_374, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The lock on this object is held while both advices run and until the exception leaves.
     * Concurrent callers of the synchronized setters are therefore serialised, even though nothing
     * is ever set.
     */
    @Override
    public synchronized void setStringContentAttribute(String name, String value, String formatName, int page,
            String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_375;
                    // The array follows the parameter order, name through pageModifier, so the
                    // trace lists values as declared. page is boxed because the array holds only
                    // objects.
                    Object[] args = new Object[5];
                    args[0] = name;
                    args[1] = value;
                    args[2] = formatName;
                    args[3] = Conversions.intObject(page);
                    args[4] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // This repeats the before branch's array exactly, so a call traced only on failure
                // shows the same arguments as one traced from the start.
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_375;
                    Object[] args = new Object[5];
                    args[0] = name;
                    args[1] = value;
                    args[2] = formatName;
                    args[3] = Conversions.intObject(page);
                    args[4] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public synchronized void setTimeContentAttribute(String name, IDfTime value, String formatName, int page,
            String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_376;
                    Object[] args = new Object[5];
                    args[0] = name;
                    args[1] = value;
                    args[2] = formatName;
                    args[3] = Conversions.intObject(page);
                    args[4] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_376;
                    Object[] args = new Object[5];
                    args[0] = name;
                    args[1] = value;
                    args[2] = formatName;
                    args[3] = Conversions.intObject(page);
                    args[4] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public synchronized void setDoubleContentAttribute(String name, double value, String formatName, int page,
            String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_377;
                    Object[] args = new Object[5];
                    args[0] = name;
                    // The double is boxed the same way as page. Null strings and a null IDfTime go
                    // into the array unchanged.
                    args[1] = Conversions.doubleObject(value);
                    args[2] = formatName;
                    args[3] = Conversions.intObject(page);
                    args[4] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_377;
                    Object[] args = new Object[5];
                    args[0] = name;
                    args[1] = Conversions.doubleObject(value);
                    args[2] = formatName;
                    args[3] = Conversions.intObject(page);
                    args[4] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfEnumeration getAcsRequests(String formatName, int pageNumber, String pageModifier,
            IDfAcsTransferPreferences transferPreferences) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_378;
                    // Four slots, in the order formatName, pageNumber, pageModifier,
                    // transferPreferences. Only pageNumber needs boxing.
                    Object[] args = new Object[4];
                    args[0] = formatName;
                    args[1] = Conversions.intObject(pageNumber);
                    args[2] = pageModifier;
                    args[3] = transferPreferences;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_378;
                    Object[] args = new Object[4];
                    args[0] = formatName;
                    args[1] = Conversions.intObject(pageNumber);
                    args[2] = pageModifier;
                    args[3] = transferPreferences;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public IDfTime getRetainUntilDate() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Methods without parameters build the join point without an argument list.
                    point = Factory.makeJP(ajc$tjp_379, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_379, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public int getRetainerCount() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_380, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_380, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public IDfId getRetainerId(int index) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_381, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_381, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfContentAvailability getContentAvailability(String formatName, int pageNumber, String pageModifier,
            String networkLocationIdentifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_382;
                    Object[] args = new Object[4];
                    args[0] = formatName;
                    args[1] = Conversions.intObject(pageNumber);
                    args[2] = pageModifier;
                    args[3] = networkLocationIdentifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_382;
                    Object[] args = new Object[4];
                    args[0] = formatName;
                    args[1] = Conversions.intObject(pageNumber);
                    args[2] = pageModifier;
                    args[3] = networkLocationIdentifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public boolean isContentTransferCapabilityEnabled(String networkLocationIdentifier,
            IDfContentTransferCapability capability) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Both arguments are already objects, so they go straight to the two-argument
                    // factory call without boxing. Nulls are passed unchanged.
                    point = Factory.makeJP(ajc$tjp_383, this, this, networkLocationIdentifier, capability);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_383, this, this, networkLocationIdentifier, capability);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void setPartition(int partition) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_384, this, this, Conversions.intObject(partition));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_384, this, this, Conversions.intObject(partition));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public int getPartition() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_385, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_385, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public long getContentSize(int page, String formatName, String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_386;
                    Object[] args = new Object[3];
                    // Here page is first, matching this method's parameter order. In the setters
                    // it is fourth, so the two kinds of trace do not share argument positions.
                    args[0] = Conversions.intObject(page);
                    args[1] = formatName;
                    args[2] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_386;
                    Object[] args = new Object[3];
                    args[0] = Conversions.intObject(page);
                    args[1] = formatName;
                    args[2] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same shape as getContentSize, but with its own static part so that traces of the two methods
     * stay distinct.
     */
    public long getOtherFileSize(int page, String formatName, String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_387;
                    Object[] args = new Object[3];
                    args[0] = Conversions.intObject(page);
                    args[1] = formatName;
                    args[2] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_387;
                    Object[] args = new Object[3];
                    args[0] = Conversions.intObject(page);
                    args[1] = formatName;
                    args[2] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

  private static JoinPoint.StaticPart ajc$tjp_32;
  private static JoinPoint.StaticPart ajc$tjp_33;
  private static JoinPoint.StaticPart ajc$tjp_34;
  private static JoinPoint.StaticPart ajc$tjp_35;
  private static JoinPoint.StaticPart ajc$tjp_36;
  private static JoinPoint.StaticPart ajc$tjp_37;
  private static JoinPoint.StaticPart ajc$tjp_38;
  private static JoinPoint.StaticPart ajc$tjp_39;
  private static JoinPoint.StaticPart ajc$tjp_40;
  private static JoinPoint.StaticPart ajc$tjp_41;
  private static JoinPoint.StaticPart ajc$tjp_42;
  private static JoinPoint.StaticPart ajc$tjp_43;
  private static JoinPoint.StaticPart ajc$tjp_44;
  private static JoinPoint.StaticPart ajc$tjp_45;
  private static JoinPoint.StaticPart ajc$tjp_46;
  private static JoinPoint.StaticPart ajc$tjp_47;
  private static JoinPoint.StaticPart ajc$tjp_48;
  private static JoinPoint.StaticPart ajc$tjp_49;

  // Builds the static join point descriptors for every woven method and the constructor.
  private static void ajc$preClinit() {
    // The first argument is the file name reported in every source location built below. The
    // second is the class whose loader resolves the fully qualified type names written out in the
    // strings that follow.
    Factory factory = new Factory("DfFakeSysObject.java", DfFakeSysObject.class);
    // makeMethodSig takes, in order: the modifiers as a hexadecimal string, the method name, the
    // declaring type, the parameter types joined by ':', the parameter names joined by ':', the
    // declared exception types and the return type. makeSJP adds the join point kind and a
    // trailing number, which is the position the descriptor reports as its source location. "1" is
    // Modifier.PUBLIC.
    ajc$tjp_0 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectName", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 41);
    // Assignments run in the index's text order (0, 1, 10, 100, 101, ...), not numeric order. Each
    // one only writes its own field and reads nothing set by another, so inserting or reordering
    // entries has no effect on the result.
    ajc$tjp_1 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectId", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 46);
    // Parameter types and names pair up by position. "java.lang.String:double" with
    // "attrName:value" gives attrName as String and value as double. Both lists must keep the same
    // count and order, or a name ends up attached to the wrong type.
    ajc$tjp_10 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendDouble", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 103);
    // Every type is written as a fully qualified name in plain text, so the Java compiler never
    // checks these strings. A renamed type, method or parameter leaves a stale descriptor that
    // only shows up when the signature is resolved from its strings.
    ajc$tjp_100 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setValue", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
      "com.seldevia.fc.common.DfException", "void"), 724);
    ajc$tjp_101 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentSize", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "long"), 731);
    ajc$tjp_102 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingBoolean", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:boolean", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
      "void"), 738);
    // A no-argument method passes two empty strings for types and names. An empty string, rather
    // than null, stands for an empty list.
    ajc$tjp_103 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFullText", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 745);
    ajc$tjp_104 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingDouble", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:double", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
      "void"), 752);
    // The parameter type is the primitive "double", not java.lang.Double. Primitive and boxed
    // names are distinct types here.
    ajc$tjp_105 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setFullText", "com.seldevia.operations.impl.DfFakeSysObject", "boolean",
      "fullText", "com.seldevia.fc.common.DfException", "void"), 759);
    ajc$tjp_106 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingId", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:com.seldevia.fc.common.IDfId", "attrName:valueIndex:value",
      "com.seldevia.fc.common.DfException", "void"), 766);
    ajc$tjp_107 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStorageType", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 773);
    ajc$tjp_108 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingInt", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:int", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"),
      780);
    ajc$tjp_109 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingLong", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:long", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
      "void"), 787);
    // A single parameter is written without any ':', so "java.lang.String" pairs with "title"
    // alone.
    ajc$tjp_11 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setTitle", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "title", "com.seldevia.fc.common.DfException", "void"), 110);
    ajc$tjp_110 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setStorageType", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "type", "com.seldevia.fc.common.DfException", "void"), 794);
    ajc$tjp_111 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingString", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String", "attrName:valueIndex:value",
      "com.seldevia.fc.common.DfException", "void"), 801);
    ajc$tjp_112 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCabinetId", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 808);
    ajc$tjp_113 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingTime", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:com.seldevia.fc.common.IDfTime", "attrName:valueIndex:value",
      "com.seldevia.fc.common.DfException", "void"), 815);
    ajc$tjp_114 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getOwnerName", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 820);
    // IDfValue is spelled out with its full package, like every non-primitive type in these
    // strings.
    ajc$tjp_115 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingValue", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:com.seldevia.fc.common.IDfValue", "attrName:valueIndex:value",
      "com.seldevia.fc.common.DfException", "void"), 827);
    ajc$tjp_116 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setOwnerName", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "ownerName", "com.seldevia.fc.common.DfException", "void"), 834);
    // The return type is the primitive "int". Like parameter types, return types are written as
    // primitive keywords or fully qualified names.
    ajc$tjp_117 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValueCount", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 841);
    ajc$tjp_118 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getOwnerPermit", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 848);
    // dump takes no parameters but still declares DfException. The exception list is independent
    // of the parameter lists.
    ajc$tjp_119 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "dump", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 855);
    ajc$tjp_12 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendId", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
      "com.seldevia.fc.common.DfException", "void"), 117);
    ajc$tjp_120 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setOwnerPermit", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "permit", "com.seldevia.fc.common.DfException", "void"), 862);
    // The return type is the raw "java.util.Enumeration". These strings carry no generic type
    // arguments.
    ajc$tjp_121 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "enumAttrs", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.util.Enumeration"), 869);
    ajc$tjp_122 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getGroupName", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 876);
    ajc$tjp_123 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findAttrIndex", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 883);
    ajc$tjp_124 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setGroupName", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "name", "com.seldevia.fc.common.DfException", "void"), 890);
    // getAttr is keyed by an int index, while the neighbouring attribute getters are keyed by a
    // String name. The parameter type string is what separates them.
    ajc$tjp_125 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttr", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "attrIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfAttr"), 897);
    ajc$tjp_126 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getGroupPermit", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 904);
    ajc$tjp_127 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttrCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 911);
    ajc$tjp_128 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setGroupPermit", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "permit", "com.seldevia.fc.common.DfException", "void"), 918);
    ajc$tjp_129 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttrDataType", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 925);
    ajc$tjp_13 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSubject", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 124);
    ajc$tjp_130 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getWorldPermit", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 932);
    ajc$tjp_131 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "hasAttr", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 939);
    ajc$tjp_132 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setWorldPermit", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "permit", "com.seldevia.fc.common.DfException", "void"), 946);
    ajc$tjp_133 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isAttrRepeating", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 953);
    ajc$tjp_134 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAntecedentId", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 960);
    ajc$tjp_135 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "remove", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "void"), 967);
    ajc$tjp_136 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeAll", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "void"), 974);
    ajc$tjp_137 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLatestFlag", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 981);
    ajc$tjp_138 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "truncate", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "void"), 988);
    ajc$tjp_139 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLockOwner", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 995);
    ajc$tjp_14 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendInt", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 131);
    // The parameter name is recorded as "attrname", in lower case, exactly as written. Only the
    // name given here is reported for this parameter, whatever other methods call theirs.
    ajc$tjp_140 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isNull", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrname", "com.seldevia.fc.common.DfException", "boolean"), 1002);
    ajc$tjp_141 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLockDate", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 1009);
    // setNull uses the same lower-case "attrname" spelling as isNull.
    ajc$tjp_142 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setNull", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrname", "com.seldevia.fc.common.DfException", "void"), 1016);
    ajc$tjp_143 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLockMachine", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1023);
    ajc$tjp_144 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValueAt", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfValue"), 1031);
    ajc$tjp_145 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLogEntry", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1038);
    // The exception list is an empty string, so this signature declares no checked exceptions. The
    // same holds for every ztobj_, zpobj_ and zsobj_ entry below.
    ajc$tjp_146 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "ztobj_reserved2", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1044);
    ajc$tjp_147 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLogEntry", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "logEntry", "com.seldevia.fc.common.DfException", "void"), 1051);
    ajc$tjp_148 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "ztobj_reserved3", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1057);
    ajc$tjp_149 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVersionLabel", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1064);
    ajc$tjp_15 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSubject", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "subject", "com.seldevia.fc.common.DfException", "void"), 138);
    // findVersionLabel declares no checked exception, unlike its neighbours, and its single
    // parameter is recorded as "l". The exception string has to match the method's actual throws
    // clause, not the pattern of the surrounding methods.
    ajc$tjp_150 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findVersionLabel", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "l", "", "int"), 1070);
    ajc$tjp_151 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "ztobj_reserved4", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1076);
    ajc$tjp_152 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getImplicitVersionLabel", "com.seldevia.operations.impl.DfFakeSysObject",
      "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1083);
    ajc$tjp_153 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "ztobj_reserved5", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1089);
    ajc$tjp_154 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVersionLabelCount", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "int"), 1096);
    ajc$tjp_155 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isReplica", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1103);
    ajc$tjp_156 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBranchCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 1110);
    ajc$tjp_157 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVStamp", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 1117);
    ajc$tjp_158 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDirectDescendant", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1124);
    ajc$tjp_159 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "destroy", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 1131);
    // The content-attribute getters take name, formatName, page and pageModifier in that order.
    // Page is the only int among four parameters.
    ajc$tjp_16 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStringContentAttr", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 144);
    ajc$tjp_160 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isImmutable", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1138);
    ajc$tjp_161 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getType", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfType"), 1145);
    ajc$tjp_162 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isInstanceOf", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "typeName", "com.seldevia.fc.common.DfException", "boolean"), 1151);
    ajc$tjp_163 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isFrozen", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1158);
    ajc$tjp_164 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isDirty", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1165);
    ajc$tjp_165 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getHasEvents", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1172);
    ajc$tjp_166 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isNew", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1179);
    ajc$tjp_167 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getACLDomain", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1186);
    ajc$tjp_168 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "revert", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 1193);
    ajc$tjp_169 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setACLDomain", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "aclDomain", "com.seldevia.fc.common.DfException", "void"), 1200);
    // Same parameter list as getStringContentAttr. Only the method name and the return type
    // (IDfTime) differ.
    ajc$tjp_17 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTimeContentAttr", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 150);
    ajc$tjp_170 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "save", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 1207);
    ajc$tjp_171 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getACLName", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1214);
    // apiGet returns String, apiSet returns boolean and apiExec returns boolean. The return type
    // is the last string before the source position.
    ajc$tjp_172 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "apiGet", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "cmd:args", "com.seldevia.fc.common.DfException",
      "java.lang.String"), 1221);
    ajc$tjp_173 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setACLName", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "ACLName", "com.seldevia.fc.common.DfException", "void"), 1228);
    ajc$tjp_174 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "apiSet", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:java.lang.String", "cmd:args:value",
      "com.seldevia.fc.common.DfException", "boolean"), 1235);
    ajc$tjp_175 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSpecialApp", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1242);
    ajc$tjp_176 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "apiExec", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "cmd:args", "com.seldevia.fc.common.DfException", "boolean"),
      1249);
    ajc$tjp_177 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSpecialApp", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "specialApp", "com.seldevia.fc.common.DfException", "void"), 1256);
    ajc$tjp_178 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "fetch", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "internalType", "com.seldevia.fc.common.DfException", "boolean"), 1263);
    // fetchWithCaching takes one String followed by two booleans. The names currencyCheckValue,
    // usePersistentCache and useSharedCache map to them in that order.
    ajc$tjp_179 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "fetchWithCaching", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean:boolean", "currencyCheckValue:usePersistentCache:useSharedCache",
      "com.seldevia.fc.common.DfException", "boolean"), 1271);
    ajc$tjp_18 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDoubleContentAttr", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier",
      "com.seldevia.fc.common.DfException", "java.lang.Double"), 155);
    ajc$tjp_180 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isReference", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1278);
    // Five parameters: String, IDfId, String, boolean, String. They map in order to
    // relationTypeName, childId, childLabel, isPermanent and description.
    ajc$tjp_181 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addChildRelative", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String",
      "relationTypeName:childId:childLabel:isPermanent:description", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfRelation"), 1289);
    ajc$tjp_182 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCreatorName", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1296);
    // The third parameter is recorded as "childLabel", the same as in addChildRelative, even
    // though the second is parentId. Names are taken exactly as written.
    ajc$tjp_183 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addParentRelative", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String",
      "relationTypeName:parentId:childLabel:isPermanent:description", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfRelation"), 1307);
    ajc$tjp_184 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isPublic", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1314);
    // removeChildRelative has the first three parameters of addChildRelative, without isPermanent
    // and description.
    ajc$tjp_185 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeChildRelative", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String",
      "relationTypeName:childId:childLabel", "com.seldevia.fc.common.DfException", "void"), 1323);
    ajc$tjp_186 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPolicyId", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1330);
    ajc$tjp_187 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeParentRelative", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String",
      "relationTypeName:parentId:childLabel", "com.seldevia.fc.common.DfException", "void"), 1339);
    ajc$tjp_188 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPolicyName", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1346);
    ajc$tjp_189 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getChildRelatives", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "relationTypeName", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 1353);
    ajc$tjp_19 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendString", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "void"),
      162);
    ajc$tjp_190 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getResumeState", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 1360);
    ajc$tjp_191 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getParentRelatives", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "relationTypeName", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 1367);
    ajc$tjp_192 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getResumeStateName", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1374);
    ajc$tjp_193 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isDeleted", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1381);
    ajc$tjp_194 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCurrentState", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 1388);
    // Only the parameter names are recorded, including os_password. Argument values passed at run
    // time are not part of this static descriptor.
    ajc$tjp_195 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "signoff", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:java.lang.String", "user:os_password:reason",
      "com.seldevia.fc.common.DfException", "void"), 1395);
    ajc$tjp_196 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCurrentStateName", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1402);
    // The validate methods end with an int named stopAfterNumOfErrors. In validateAttrRules it
    // comes after attrName, and in validateObjRules it is the only parameter.
    ajc$tjp_197 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAllRules", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"), 1409);
    ajc$tjp_198 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAliasSetId", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1414);
    ajc$tjp_199 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateObjRules", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"), 1421);
    ajc$tjp_2 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getChronicleId", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 51);
    ajc$tjp_20 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAuthors", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 169);
    ajc$tjp_200 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAliasSet", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1428);
    ajc$tjp_201 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAttrRules", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"),
      1435);
    ajc$tjp_202 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPreviousStateName", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1442);
    ajc$tjp_203 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAttrRulesWithValue",
      "com.seldevia.operations.impl.DfFakeSysObject", "java.lang.String:java.lang.String:int",
      "attrName:value:stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"), 1449);
    ajc$tjp_204 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getNextStateName", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1454);
    ajc$tjp_205 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAttrRulesWithValues",
      "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfList:int", "attrName:valueList:stopAfterNumOfErrors",
      "com.seldevia.fc.common.DfException", "void"), 1461);
    ajc$tjp_206 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPermit", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 1468);
    // Two IDfList parameters followed by an int. attrNameList pairs with the first IDfList,
    // valueListList with the second, and stopAfterNumOfErrors with the int.
    ajc$tjp_207 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateObjRulesWithValues",
      "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int",
      "attrNameList:valueListList:stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"),
      1475);
    ajc$tjp_208 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAccessorCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 1482);
    ajc$tjp_209 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttrAsstDependencies", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfList"), 1489);
    ajc$tjp_21 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendTime", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
      "com.seldevia.fc.common.DfException", "void"), 176);
    ajc$tjp_210 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAccessorName", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1496);
    ajc$tjp_211 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttrAssistance", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfList"), 1503);
    ajc$tjp_212 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAccessorPermit", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1510);
    // Three parameters: a String followed by two IDfList. The names attrName, depAttrNameList and
    // depAttrValueListList follow that order.
    ajc$tjp_213 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttrAssistanceWithValues",
      "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList",
      "attrName:depAttrNameList:depAttrValueListList", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfList"), 1518);
    ajc$tjp_214 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getXPermit", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "int"), 1525);
    // Here the int comes first ("int:java.lang.String" with "environment:attrName"). The order of
    // types must match the name order exactly.
    ajc$tjp_215 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getWidgetType", "com.seldevia.operations.impl.DfFakeSysObject",
      "int:java.lang.String", "environment:attrName", "com.seldevia.fc.common.DfException",
      "java.lang.String"), 1532);
    ajc$tjp_216 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAccessorXPermit", "com.seldevia.operations.impl.DfFakeSysObject",
      "int", "index", "com.seldevia.fc.common.DfException", "int"), 1539);
    ajc$tjp_217 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValidator", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfValidator"), 1546);
    ajc$tjp_218 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAccessorXPermitNames", "com.seldevia.operations.impl.DfFakeSysObject",
      "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1553);
    ajc$tjp_219 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved5", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1559);
    ajc$tjp_22 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAuthorsCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 183);
    ajc$tjp_220 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getXPermitNames", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "java.lang.String"), 1566);
    ajc$tjp_221 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved6", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1572);
    ajc$tjp_222 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getXPermitList", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1579);
    ajc$tjp_223 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved7", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1585);
    ajc$tjp_224 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAclRefValid", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1592);
    ajc$tjp_225 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved8", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1598);
    ajc$tjp_226 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getComponentId", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1605);
    ajc$tjp_227 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved9", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1611);
    ajc$tjp_228 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getComponentIdCount", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "int"), 1618);
    ajc$tjp_229 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved10", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1624);
    ajc$tjp_23 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendValue", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
      "com.seldevia.fc.common.DfException", "void"), 190);
    ajc$tjp_230 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContainId", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1631);
    ajc$tjp_231 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved11", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1637);
    ajc$tjp_232 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContainIdCount", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "int"), 1644);
    ajc$tjp_233 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved12", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1650);
    ajc$tjp_234 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentState", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "int"), 1657);
    ajc$tjp_235 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentStateCount", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "int"), 1664);
    ajc$tjp_236 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMasterDocbase", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1671);
    ajc$tjp_237 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "areAttributesModifiable", "com.seldevia.operations.impl.DfFakeSysObject",
      "", "", "com.seldevia.fc.common.DfException", "boolean"), 1678);
    ajc$tjp_238 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFormat", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfFormat"), 1685);
    ajc$tjp_239 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "checkout", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 1692);
    ajc$tjp_24 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setAuthors", "com.seldevia.operations.impl.DfFakeSysObject",
      "int:java.lang.String", "index:author", "com.seldevia.fc.common.DfException", "void"), 197);
    // Three String parameters: versionLabel, compoundArchValue and specialAppValue. Since all
    // three share a type, only the name order tells them apart.
    ajc$tjp_240 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "checkoutEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:java.lang.String", "versionLabel:compoundArchValue:specialAppValue",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1700);
    ajc$tjp_241 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "cancelCheckout", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 1707);
    // The boolean sendMail comes first, followed by two Strings.
    ajc$tjp_242 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "cancelCheckoutEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "boolean:java.lang.String:java.lang.String", "sendMail:compoundValue:specialValue",
      "com.seldevia.fc.common.DfException", "void"), 1714);
    ajc$tjp_243 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "checkin", "com.seldevia.operations.impl.DfFakeSysObject",
      "boolean:java.lang.String", "fRetainLock:versionLabels", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfId"), 1721);
    // Six types (one boolean and five String) pair with six names. fRetainLock is the boolean, and
    // versionLabels through newSpecialAppValue are the five Strings in order.
    ajc$tjp_244 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "checkinEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
      "fRetainLock:versionLabels:oldCompoundArchValue:oldSpecialAppValue:newCompoundArchValue:newSpecialAppValue",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1730);
    ajc$tjp_245 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "branch", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "versionLabel", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfId"), 1737);
    ajc$tjp_246 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isCheckedOut", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1744);
    ajc$tjp_247 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isCheckedOutBy", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "userName", "com.seldevia.fc.common.DfException", "boolean"), 1751);
    ajc$tjp_248 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "mark", "com.seldevia.operations.impl.DfFakeSysObject", "java.lang.String",
      "versionLabels", "com.seldevia.fc.common.DfException", "void"), 1758);
    ajc$tjp_249 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "unmark", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "versionLabels", "com.seldevia.fc.common.DfException", "void"), 1765);
    ajc$tjp_25 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBoolean", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 202);
    ajc$tjp_250 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVersions", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrNames", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 1772);
    ajc$tjp_251 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVersionPolicy", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVersionPolicy"), 1779);
    ajc$tjp_252 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "saveAsNew", "com.seldevia.operations.impl.DfFakeSysObject", "boolean",
      "shareContent", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1786);
    ajc$tjp_253 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "saveLock", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 1793);
    ajc$tjp_254 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "destroyAllVersions", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "void"), 1800);
    ajc$tjp_255 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFile", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "fileName", "com.seldevia.fc.common.DfException", "java.lang.String"), 1807);
    // getFileEx takes String, String, int, boolean, which map to fileName, formatName, pageNumber
    // and getResource.
    ajc$tjp_256 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFileEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:boolean", "fileName:formatName:pageNumber:getResource",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1815);
    ajc$tjp_257 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setFile", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "fileName", "com.seldevia.fc.common.DfException", "void"), 1822);
    // setFileEx has the same parameter types and names as setPath (ajc$tjp_276). The two
    // descriptors differ only in method name and source position.
    ajc$tjp_258 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setFileEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String", "fileName:formatName:pageNumber:otherFile",
      "com.seldevia.fc.common.DfException", "void"), 1830);
    // The return type is java.io.ByteArrayInputStream, the concrete class, not
    // java.io.InputStream.
    ajc$tjp_259 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContent", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 1837);
    ajc$tjp_26 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getKeywords", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 209);
    ajc$tjp_260 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCollectionForContent", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "format:pageNumber", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 1844);
    ajc$tjp_261 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "format:pageNum", "com.seldevia.fc.common.DfException",
      "java.io.ByteArrayInputStream"), 1851);
    // The parameter is java.io.ByteArrayOutputStream, and the return type is the primitive
    // boolean.
    ajc$tjp_262 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setContent", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.io.ByteArrayOutputStream", "content", "com.seldevia.fc.common.DfException", "boolean"), 1858);
    ajc$tjp_263 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setContentEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.io.ByteArrayOutputStream:java.lang.String:int", "content:format:pageNumber",
      "com.seldevia.fc.common.DfException", "boolean"), 1865);
    ajc$tjp_264 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addRendition", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "fileName:formatName", "com.seldevia.fc.common.DfException",
      "void"), 1872);
    // Five parameters; pageNumber is the only int and atomic is the only boolean.
    ajc$tjp_265 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addRenditionEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String:boolean",
      "fileName:formatName:pageNumber:storageName:atomic", "com.seldevia.fc.common.DfException", "void"),
      1880);
    ajc$tjp_266 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeRendition", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "formatName", "com.seldevia.fc.common.DfException", "void"), 1887);
    ajc$tjp_267 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeRenditionEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:boolean", "formatName:pageNumber:atomic", "com.seldevia.fc.common.DfException",
      "void"), 1894);
    ajc$tjp_268 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendContent", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.io.ByteArrayOutputStream", "content", "com.seldevia.fc.common.DfException", "void"), 1901);
    ajc$tjp_269 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendFile", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "fileName", "com.seldevia.fc.common.DfException", "void"), 1908);
    ajc$tjp_27 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDouble", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "double"), 216);
    // bindFile takes int, IDfId, int: pageNumber, srcId and srcPageNumber. Two ints with an id
    // between them.
    ajc$tjp_270 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "bindFile", "com.seldevia.operations.impl.DfFakeSysObject",
      "int:com.seldevia.fc.common.IDfId:int", "pageNumber:srcId:srcPageNumber",
      "com.seldevia.fc.common.DfException", "void"), 1915);
    ajc$tjp_271 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPath", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "pageNumber", "com.seldevia.fc.common.DfException", "java.lang.String"), 1922);
    ajc$tjp_272 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPathEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "int:java.lang.String", "pageNumber:pageModifier", "com.seldevia.fc.common.DfException",
      "java.lang.String"), 1929);
    ajc$tjp_273 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertContent", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.io.ByteArrayOutputStream:int", "content:pageNumber", "com.seldevia.fc.common.DfException",
      "void"), 1936);
    ajc$tjp_274 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertFile", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "fileName:pageNumber", "com.seldevia.fc.common.DfException", "void"), 1943);
    ajc$tjp_275 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeContent", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "pageNumber", "com.seldevia.fc.common.DfException", "void"), 1950);
    ajc$tjp_276 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setPath", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String", "fileName:formatName:pageNumber:otherFile",
      "com.seldevia.fc.common.DfException", "void"), 1957);
    ajc$tjp_277 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRenditions", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrNames", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 1964);
    ajc$tjp_278 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addNote", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:boolean", "targetId:keepPermanent",
      "com.seldevia.fc.common.DfException", "void"), 1971);
    ajc$tjp_279 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeNote", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId", "annotationId", "com.seldevia.fc.common.DfException", "void"), 1977);
    ajc$tjp_28 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getKeywordsCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 223);
    ajc$tjp_280 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeNoteEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId", "annotationId", "com.seldevia.fc.common.DfException", "void"), 1983);
    // Five parameters: IDfId, String, boolean, boolean, int. They map to componentId,
    // versionLabel, useNodeVerLabel, followAssembly and copyChild.
    ajc$tjp_281 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendPart", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:java.lang.String:boolean:boolean:int",
      "componentId:versionLabel:useNodeVerLabel:followAssembly:copyChild",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1990);
    ajc$tjp_282 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "assemble", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String",
      "virtualDocId:interruptFreq:qualification:nodesortList", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 1997);
    ajc$tjp_283 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "disassemble", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 2004);
    ajc$tjp_284 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "freeze", "com.seldevia.operations.impl.DfFakeSysObject", "boolean",
      "freezeComponents", "com.seldevia.fc.common.DfException", "void"), 2011);
    // Eight types pair with eight names. The double is orderNo, the three booleans are
    // orderNoFlag, useNodeVerLabel and followAssembly, and the trailing int is copyChild.
    ajc$tjp_285 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertPart", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.common.IDfId:double:boolean:boolean:boolean:int",
      "componentID:versionLabel:beforeContainmentId:orderNo:orderNoFlag:useNodeVerLabel:followAssembly:copyChild",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2020);
    // removePart takes IDfId, double, boolean: containmentId, orderNo and orderNoFlag.
    ajc$tjp_286 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removePart", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:double:boolean", "containmentId:orderNo:orderNoFlag",
      "com.seldevia.fc.common.DfException", "void"), 2027);
    ajc$tjp_287 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isVirtualDocument", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "boolean"), 2034);
    // The parameter name is recorded as "is_virtual_doc", with underscores, as written.
    ajc$tjp_288 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsVirtualDocument", "com.seldevia.operations.impl.DfFakeSysObject",
      "boolean", "is_virtual_doc", "com.seldevia.fc.common.DfException", "void"), 2041);
    ajc$tjp_289 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "unfreeze", "com.seldevia.operations.impl.DfFakeSysObject", "boolean",
      "thawComponents", "com.seldevia.fc.common.DfException", "void"), 2048);
    ajc$tjp_29 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getId", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfId"), 230);
    // Six parameters. The fourth name is recorded as "userNodeVerLabel", exactly as written, while
    // the related methods use useNodeVerLabel.
    ajc$tjp_290 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "updatePart", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:java.lang.String:double:boolean:boolean:int",
      "containmentId:versionLabel:orderNo:userNodeVerLabel:followAssembly:copyChild",
      "com.seldevia.fc.common.DfException", "void"), 2056);
    ajc$tjp_291 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "attachPolicy", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String", "policyId:state:scope",
      "com.seldevia.fc.common.DfException", "void"), 2063);
    ajc$tjp_292 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "detachPolicy", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 2070);
    // promote and suspend share the list String, boolean, boolean: state, override and fTestOnly.
    ajc$tjp_293 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "promote", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean:boolean", "state:override:fTestOnly", "com.seldevia.fc.common.DfException",
      "void"), 2077);
    ajc$tjp_294 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "canPromote", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 2084);
    ajc$tjp_295 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "schedulePromote", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfTime:boolean", "state:scheduleDate:override",
      "com.seldevia.fc.common.DfException", "void"), 2091);
    ajc$tjp_296 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "cancelScheduledPromote", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfTime", "scheduleDate", "com.seldevia.fc.common.DfException", "void"),
      2098);
    // demote takes only state and toBase, without the override and fTestOnly flags that promote
    // has.
    ajc$tjp_297 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "demote", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean", "state:toBase", "com.seldevia.fc.common.DfException", "void"), 2105);
    // The IDfTime parameter is recorded as "schedule_date". The other schedule methods call it
    // scheduleDate.
    ajc$tjp_298 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "scheduleDemote", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfTime", "state:schedule_date",
      "com.seldevia.fc.common.DfException", "void"), 2112);
    ajc$tjp_299 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "cancelScheduledDemote", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfTime", "scheduleDate", "com.seldevia.fc.common.DfException", "void"),
      2119);
    // getSession declares no checked exceptions, so its exception string is empty. The same
    // applies to getObjectSession and getOriginalSession.
    ajc$tjp_3 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSession", "com.seldevia.operations.impl.DfFakeSysObject", "", "", "",
      "com.seldevia.fc.client.IDfSession"), 56);
    ajc$tjp_30 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setKeywords", "com.seldevia.operations.impl.DfFakeSysObject",
      "int:java.lang.String", "index:keyword", "com.seldevia.fc.common.DfException", "void"), 237);
    ajc$tjp_300 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "suspend", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean:boolean", "state:override:fTestOnly", "com.seldevia.fc.common.DfException",
      "void"), 2126);
    ajc$tjp_301 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "canSuspend", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 2133);
    ajc$tjp_302 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "scheduleSuspend", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfTime:boolean", "state:scheduleDate:override",
      "com.seldevia.fc.common.DfException", "void"), 2140);
    ajc$tjp_303 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "cancelScheduledSuspend", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfTime", "scheduleDate", "com.seldevia.fc.common.DfException", "void"),
      2147);
    // resume takes one String and three booleans: state, toBase, override and fTestOnly, in that
    // order.
    ajc$tjp_304 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "resume", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean:boolean:boolean", "state:toBase:override:fTestOnly",
      "com.seldevia.fc.common.DfException", "void"), 2154);
    ajc$tjp_305 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "canResume", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 2161);
    // The third name is recorded as "tobase", in lower case, unlike resume's toBase.
    ajc$tjp_306 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "scheduleResume", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfTime:boolean:boolean",
      "state:scheduleDate:tobase:override", "com.seldevia.fc.common.DfException", "void"), 2168);
    // The IDfTime parameter here is recorded as "schedule".
    ajc$tjp_307 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "cancelScheduledResume", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfTime", "schedule", "com.seldevia.fc.common.DfException", "void"), 2175);
    ajc$tjp_308 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addReference", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String",
      "folderId:bindingCondition:bindingLabel", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfId"), 2182);
    ajc$tjp_309 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "refreshReference", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 2189);
    ajc$tjp_31 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getInt", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 244);
    ajc$tjp_310 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRemoteId", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2196);
    ajc$tjp_311 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getACL", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfACL"), 2203);
    // grant takes String, int, String: accessorName, accessorPermit and extendedPermission.
    ajc$tjp_312 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "grant", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String", "accessorName:accessorPermit:extendedPermission",
      "com.seldevia.fc.common.DfException", "void"), 2210);
    ajc$tjp_313 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "hasPermission", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "permission:accessorName", "com.seldevia.fc.common.DfException",
      "boolean"), 2217);
    ajc$tjp_314 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "revertACL", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 2224);
    ajc$tjp_315 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "revoke", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "accessorName:extendedPermission",
      "com.seldevia.fc.common.DfException", "void"), 2231);
    ajc$tjp_316 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setACL", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.client.IDfACL", "acl", "com.seldevia.fc.common.DfException", "void"), 2238);
    ajc$tjp_317 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "useACL", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "aclType", "com.seldevia.fc.common.DfException", "void"), 2243);
    ajc$tjp_318 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLocations", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrNames", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 2250);
    ajc$tjp_319 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "link", "com.seldevia.operations.impl.DfFakeSysObject", "java.lang.String",
      "folderSpec", "com.seldevia.fc.common.DfException", "void"), 2257);
    ajc$tjp_32 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLong", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "long"), 251);
    ajc$tjp_320 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "unlink", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "folderSpec", "com.seldevia.fc.common.DfException", "void"), 2264);
    // Six parameters: one String, two booleans, then three ints. printer, printCover, saveOutput,
    // numCopies, startingContentPage and endingContentPage follow in that order.
    ajc$tjp_321 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "print", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean:boolean:int:int:int",
      "printer:printCover:saveOutput:numCopies:startingContentPage:endingContentPage",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 2271);
    ajc$tjp_322 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "prune", "com.seldevia.operations.impl.DfFakeSysObject", "boolean",
      "keepSLabel", "com.seldevia.fc.common.DfException", "void"), 2278);
    // Six parameters whose types mix String, int, boolean and IDfTime. dueDate is the only
    // IDfTime.
    ajc$tjp_323 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "queue", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:boolean:com.seldevia.fc.common.IDfTime:java.lang.String",
      "queueOwner:event:priority:sendMail:dueDate:message", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfId"), 2286);
    ajc$tjp_324 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "registerEvent", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:boolean", "message:event:priority:sendMail",
      "com.seldevia.fc.common.DfException", "void"), 2293);
    ajc$tjp_325 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "unRegisterEvent", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "event", "com.seldevia.fc.common.DfException", "void"), 2300);
    ajc$tjp_326 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "unRegisterEventEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "event:userName", "com.seldevia.fc.common.DfException", "void"),
      2307);
    ajc$tjp_327 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getWorkflows", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "additionalAttributes:orderBy",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 2314);
    ajc$tjp_328 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVdmPath", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:boolean:java.lang.String", "rootId:shortestPath:versionList",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 2320);
    // Five parameters: IDfId, boolean, then three Strings (parentType, bindingLabel and
    // nodeSortBy).
    ajc$tjp_329 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVdmPathDQL", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:boolean:java.lang.String:java.lang.String:java.lang.String",
      "rootId:shortestPath:parentType:bindingLabel:nodeSortBy", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 2328);
    ajc$tjp_33 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationType", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "java.lang.String"), 258);
    ajc$tjp_330 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRouters", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "additionalAttributes:orderBy",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 2335);
    ajc$tjp_331 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVersionLabels", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVersionLabels"), 2342);
    ajc$tjp_332 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "asVirtualDocument", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean", "lateBindingValue:followRootAssembly",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVirtualDocument"), 2349);
    ajc$tjp_333 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "canDemote", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 2356);
    ajc$tjp_334 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isSuspended", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 2363);
    ajc$tjp_335 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getExceptionStateName", "com.seldevia.operations.impl.DfFakeSysObject",
      "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 2370);
    ajc$tjp_336 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "resolveAlias", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "scopeAlias", "com.seldevia.fc.common.DfException", "java.lang.String"), 2377);
    ajc$tjp_337 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "mount", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "path", "com.seldevia.fc.common.DfException", "void"), 2384);
    ajc$tjp_338 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPermitEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "name", "com.seldevia.fc.common.DfException", "int"), 2391);
    ajc$tjp_339 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "lock", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 2397);
    ajc$tjp_34 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getString", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "java.lang.String"), 265);
    ajc$tjp_340 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "lockEx", "com.seldevia.operations.impl.DfFakeSysObject", "boolean",
      "checkStamp", "com.seldevia.fc.common.DfException", "void"), 2403);
    ajc$tjp_341 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved4", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 2409);
    ajc$tjp_342 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zsobj_reserved8", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 2415);
    ajc$tjp_343 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zsobj_reserved9", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 2421);
    ajc$tjp_344 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zsobj_reserved10", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 2427);
    ajc$tjp_345 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zsobj_reserved11", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 2433);
    ajc$tjp_346 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zsobj_reserved12", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 2439);
    // Eight types pair with eight names. The double is recorded as "orderNumber" here, where
    // updatePart uses orderNo.
    ajc$tjp_347 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "updatePartEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:java.lang.String:double:boolean:boolean:int:java.lang.String:java.lang.String",
      "containmentId:versionLabel:orderNumber:useNodeVerLabel:followAssembly:copyChild:containType:containDesc",
      "com.seldevia.fc.common.DfException", "void"), 2447);
    // Ten types pair with ten names: IDfId, String, IDfId, double, three booleans, int, then two
    // Strings. containType and containDesc are the two trailing Strings.
    ajc$tjp_348 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertPartEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.common.IDfId:double:boolean:boolean:boolean:int:java.lang.String:java.lang.String",
      "componentID:versionLabel:beforeContainmentId:orderNo:orderNoFlag:useNodeVerLabel:followAssembly:copyChild:containType:containDesc",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2455);
    // Seven parameters: IDfId, String, two booleans, int and two Strings. The first name is
    // recorded as "componentID", with a capital D.
    ajc$tjp_349 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendPartEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:java.lang.String:boolean:boolean:int:java.lang.String:java.lang.String",
      "componentID:versionLabel:useNodeVerLabel:followAssembly:copyChild:containType:containDesc",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2463);
    ajc$tjp_35 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setApplicationType", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "type", "com.seldevia.fc.common.DfException", "void"), 272);
    // setSessionManager declares DfException.
    ajc$tjp_350 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionManager", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.client.IDfSessionManager", "sessMgr", "com.seldevia.fc.common.DfException", "void"),
      2473);
    // getSessionManager declares no checked exceptions, so its exception string is empty, unlike
    // its setter.
    ajc$tjp_351 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionManager", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "", "com.seldevia.fc.client.IDfSessionManager"), 2484);
    ajc$tjp_352 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFileEx2", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String:boolean",
      "fileName:formatName:pageNumber:pageModifier:getResource", "com.seldevia.fc.common.DfException",
      "java.lang.String"), 2492);
    ajc$tjp_353 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCollectionForContentEx2",
      "com.seldevia.operations.impl.DfFakeSysObject", "java.lang.String:int:java.lang.String",
      "format:pageNumber:pageModifier", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 2499);
    ajc$tjp_354 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentEx2", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String", "format:pageNum:pageModifier",
      "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 2507);
    // Eight parameters. The three trailing booleans are atomic, keep and batch, in that order.
    ajc$tjp_355 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addRenditionEx2", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean",
      "fileName:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch",
      "com.seldevia.fc.common.DfException", "void"), 2517);
    ajc$tjp_356 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeRenditionEx2", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String:boolean", "formatName:pageNumber:pageModifier:atomic",
      "com.seldevia.fc.common.DfException", "void"), 2525);
    ajc$tjp_357 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addDigitalSignature", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "userName:reason", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfId"), 2531);
    // Ten String parameters in a row. With every type the same, the ten names are the only record
    // of which argument is which, so both lists must stay exactly ten long.
    ajc$tjp_358 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addESignature", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
      "userName:password:signatureJustification:formatToSign:hashAlgorithm:preSignatureHash:signatureMethodName:applicationProperties:passThroughArgument1:passThroughArgument2",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2539);
    ajc$tjp_359 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "verifyESignature", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 2545);
    ajc$tjp_36 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTime", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfTime"), 279);
    ajc$tjp_360 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCollectionForContentEx3",
      "com.seldevia.operations.impl.DfFakeSysObject", "java.lang.String:int:java.lang.String:boolean",
      "format:pageNumber:pageModifier:getResource", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 2552);
    // This has the same parameter list as getCollectionForContentEx3. It differs in name and
    // return type: IDfContentCollection here versus IDfCollection there.
    ajc$tjp_361 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCollectionForContentEx4",
      "com.seldevia.operations.impl.DfFakeSysObject", "java.lang.String:int:java.lang.String:boolean",
      "format:pageNumber:pageModifier:getResource", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfContentCollection"), 2559);
    ajc$tjp_362 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentEx3", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String:boolean", "format:pageNumber:pageModifier:getResource",
      "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 2567);
    ajc$tjp_363 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setContentEx2", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.io.ByteArrayOutputStream:java.lang.String:int:boolean", "content:format:pageNumber:setResource",
      "com.seldevia.fc.common.DfException", "boolean"), 2574);
    // Nine parameters. This is addRenditionEx2's list with an extra String, otherFileName, at the
    // end.
    ajc$tjp_364 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addRenditionEx3", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean:java.lang.String",
      "fileName:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch:otherFileName",
      "com.seldevia.fc.common.DfException", "void"), 2584);
    ajc$tjp_365 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendContentEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.io.ByteArrayOutputStream:boolean", "content:appendResource",
      "com.seldevia.fc.common.DfException", "void"), 2591);
    ajc$tjp_366 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendFileEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "fileName:otherFileName", "com.seldevia.fc.common.DfException",
      "void"), 2598);
    ajc$tjp_367 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPathEx2", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String:boolean", "formatName:pageNumber:pageModifier:getResource",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 2605);
    ajc$tjp_368 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertContentEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.io.ByteArrayOutputStream:int:boolean", "content:pageNumber:insertResource",
      "com.seldevia.fc.common.DfException", "void"), 2612);
    ajc$tjp_369 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertFileEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String", "fileName:pageNumber:otherFileName",
      "com.seldevia.fc.common.DfException", "void"), 2619);
    ajc$tjp_37 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStatus", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 286);
    ajc$tjp_370 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPermissions", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 2625);
    ajc$tjp_371 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "grantPermit", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.client.IDfPermit", "permit", "com.seldevia.fc.common.DfException", "void"), 2631);
    ajc$tjp_372 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "revokePermit", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.client.IDfPermit", "permit", "com.seldevia.fc.common.DfException", "void"), 2637);
    ajc$tjp_373 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAccessorPermitType", "com.seldevia.operations.impl.DfFakeSysObject",
      "int", "index", "com.seldevia.fc.common.DfException", "int"), 2643);
    ajc$tjp_374 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAccessorApplicationPermit",
      "com.seldevia.operations.impl.DfFakeSysObject", "int", "index",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 2649);
    // The modifiers are parsed as hex: "21" is 0x21 = 0x20 | 0x01, which is Modifier.SYNCHRONIZED
    // | Modifier.PUBLIC. The three content-attribute setters here are the only synchronized
    // entries in this list.
    ajc$tjp_375 = factory.makeSJP("method-execution",
      factory.makeMethodSig("21", "setStringContentAttribute",
      "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:java.lang.String:int:java.lang.String",
      "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 2655);
    ajc$tjp_376 = factory.makeSJP("method-execution",
      factory.makeMethodSig("21", "setTimeContentAttribute", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfTime:java.lang.String:int:java.lang.String",
      "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 2662);
    ajc$tjp_377 = factory.makeSJP("method-execution",
      factory.makeMethodSig("21", "setDoubleContentAttribute",
      "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:double:java.lang.String:int:java.lang.String",
      "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 2669);
    // The last parameter type is in the nested package com.seldevia.fc.client.acs and must be
    // written with that full package path.
    ajc$tjp_378 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAcsRequests", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String:com.seldevia.fc.client.acs.IDfAcsTransferPreferences",
      "formatName:pageNumber:pageModifier:transferPreferences", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfEnumeration"), 2677);
    ajc$tjp_379 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRetainUntilDate", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 2683);
    ajc$tjp_38 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValue", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfValue"), 293);
    ajc$tjp_380 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRetainerCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 2689);
    ajc$tjp_381 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRetainerId", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2694);
    // The return type IDfContentAvailability lives in com.seldevia.fc.client.content, not in
    // fc.client itself.
    ajc$tjp_382 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentAvailability", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String:java.lang.String",
      "formatName:pageNumber:pageModifier:networkLocationIdentifier", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.content.IDfContentAvailability"), 2701);
    ajc$tjp_383 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isContentTransferCapabilityEnabled",
      "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.client.acs.IDfContentTransferCapability",
      "networkLocationIdentifier:capability", "com.seldevia.fc.common.DfException", "boolean"), 2708);
    ajc$tjp_384 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setPartition", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "partition", "com.seldevia.fc.common.DfException", "void"), 2714);
    ajc$tjp_385 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPartition", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 2720);
    // This is the second getContentSize overload: int, String, String for page, formatName and
    // pageModifier. It differs from ajc$tjp_101 only by this parameter list and its source
    // position.
    ajc$tjp_386 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentSize", "com.seldevia.operations.impl.DfFakeSysObject",
      "int:java.lang.String:java.lang.String", "page:formatName:pageModifier",
      "com.seldevia.fc.common.DfException", "long"), 2727);
    ajc$tjp_387 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getOtherFileSize", "com.seldevia.operations.impl.DfFakeSysObject",
      "int:java.lang.String:java.lang.String", "page:formatName:pageModifier",
      "com.seldevia.fc.common.DfException", "long"), 2734);
    // The kind here is "initialization", and makeConstructorSig takes no method name and no return
    // type. The descriptor covers the public constructor (IDfId objectId, IDfId chronicleId,
    // String objectName), which declares no checked exceptions.
    ajc$tjp_388 = factory.makeSJP("initialization",
      factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:java.lang.String",
      "objectId:chronicleId:objectName", ""), 34);
    ajc$tjp_39 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setStatus", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "status", "com.seldevia.fc.common.DfException", "void"), 300);
    ajc$tjp_4 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectSession", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "com.seldevia.fc.client.IDfSession"), 62);
    // The repeating getters take attrName and valueIndex. Each returns one element, typed by its
    // return string.
    ajc$tjp_40 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingBoolean", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "boolean"), 305);
    ajc$tjp_41 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCreationDate", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 312);
    ajc$tjp_42 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingDouble", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "double"), 319);
    ajc$tjp_43 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getModifyDate", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 326);
    ajc$tjp_44 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingId", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfId"), 333);
    ajc$tjp_45 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getModifier", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 339);
    ajc$tjp_46 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingInt", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "int"), 346);
    ajc$tjp_47 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingLong", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "long"), 353);
    ajc$tjp_48 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAccessDate", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 360);
    ajc$tjp_49 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingString", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException",
      "java.lang.String"), 367);
    ajc$tjp_5 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getOriginalSession", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "", "com.seldevia.fc.client.IDfSession"), 68);
    ajc$tjp_50 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isHidden", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 374);
    ajc$tjp_51 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingTime", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfTime"), 381);
    ajc$tjp_52 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setHidden", "com.seldevia.operations.impl.DfFakeSysObject", "boolean",
      "isHidden", "com.seldevia.fc.common.DfException", "void"), 388);
    ajc$tjp_53 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingValue", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfValue"), 396);
    ajc$tjp_54 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRetentionDate", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 403);
    // getAllRepeatingStrings takes two Strings, attrName and separator, and returns a single
    // String.
    ajc$tjp_55 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAllRepeatingStrings", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "attrName:separator", "com.seldevia.fc.common.DfException",
      "java.lang.String"), 410);
    ajc$tjp_56 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isArchived", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 417);
    // The insert methods use the same attrName, valueIndex, value order as the repeating setters.
    ajc$tjp_57 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertBoolean", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:boolean", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
      "void"), 424);
    ajc$tjp_58 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setArchived", "com.seldevia.operations.impl.DfFakeSysObject", "boolean",
      "archived", "com.seldevia.fc.common.DfException", "void"), 431);
    ajc$tjp_59 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertDouble", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:double", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
      "void"), 438);
    ajc$tjp_6 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setObjectName", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "objectName", "com.seldevia.fc.common.DfException", "void"), 75);
    ajc$tjp_60 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCompoundArchitecture", "com.seldevia.operations.impl.DfFakeSysObject",
      "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 445);
    ajc$tjp_61 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertId", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:com.seldevia.fc.common.IDfId", "attrName:valueIndex:value",
      "com.seldevia.fc.common.DfException", "void"), 452);
    ajc$tjp_62 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setCompoundArchitecture", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "compoundArchitecture", "com.seldevia.fc.common.DfException", "void"), 459);
    ajc$tjp_63 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertInt", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:int", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"),
      466);
    ajc$tjp_64 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertLong", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:long", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
      "void"), 473);
    ajc$tjp_65 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isLinkResolved", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 480);
    ajc$tjp_66 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertString", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String", "attrName:valueIndex:value",
      "com.seldevia.fc.common.DfException", "void"), 487);
    ajc$tjp_67 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLinkResolved", "com.seldevia.operations.impl.DfFakeSysObject",
      "boolean", "linkResolved", "com.seldevia.fc.common.DfException", "void"), 494);
    ajc$tjp_68 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertTime", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:com.seldevia.fc.common.IDfTime", "attrName:valueIndex:value",
      "com.seldevia.fc.common.DfException", "void"), 501);
    ajc$tjp_69 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getReferenceCount", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "int"), 508);
    ajc$tjp_7 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTypeName", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 82);
    ajc$tjp_70 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertValue", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:com.seldevia.fc.common.IDfValue", "attrName:valueIndex:value",
      "com.seldevia.fc.common.DfException", "void"), 515);
    ajc$tjp_71 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getHasFolder", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 522);
    // The find methods take attrName and a value and all return the primitive int.
    ajc$tjp_72 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findBoolean", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 529);
    ajc$tjp_73 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFolderId", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 535);
    // findFolderId declares no checked exception and takes one IDfId named "id".
    ajc$tjp_74 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findFolderId", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId", "id", "", "int"), 541);
    ajc$tjp_75 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findDouble", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 549);
    ajc$tjp_76 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFolderIdCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 556);
    ajc$tjp_77 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findId", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
      "com.seldevia.fc.common.DfException", "int"), 563);
    ajc$tjp_78 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLinkCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 570);
    ajc$tjp_79 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findInt", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 577);
    ajc$tjp_8 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendBoolean", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 89);
    ajc$tjp_80 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findLong", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:long", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 584);
    ajc$tjp_81 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLinkHighCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 591);
    ajc$tjp_82 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findString", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "int"),
      598);
    ajc$tjp_83 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAssembledFromId", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 605);
    ajc$tjp_84 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findTime", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
      "com.seldevia.fc.common.DfException", "int"), 612);
    ajc$tjp_85 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFrozenAssemblyCount", "com.seldevia.operations.impl.DfFakeSysObject",
      "", "", "com.seldevia.fc.common.DfException", "int"), 619);
    ajc$tjp_86 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findValue", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
      "com.seldevia.fc.common.DfException", "int"), 626);
    ajc$tjp_87 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getHasFrozenAssembly", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "boolean"), 633);
    ajc$tjp_88 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setBoolean", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 640);
    ajc$tjp_89 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getResolutionLabel", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "java.lang.String"), 647);
    ajc$tjp_9 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTitle", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 96);
    ajc$tjp_90 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setDouble", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 654);
    ajc$tjp_91 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setResolutionLabel", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "label", "com.seldevia.fc.common.DfException", "void"), 661);
    ajc$tjp_92 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setId", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
      "com.seldevia.fc.common.DfException", "void"), 668);
    ajc$tjp_93 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentsId", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 675);
    ajc$tjp_94 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setInt", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 682);
    ajc$tjp_95 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentType", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 689);
    ajc$tjp_96 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setString", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "void"),
      696);
    ajc$tjp_97 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setContentType", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "contentType", "com.seldevia.fc.common.DfException", "void"), 703);
    ajc$tjp_98 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setTime", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
      "com.seldevia.fc.common.DfException", "void"), 710);
    // This is the last assignment. Every descriptor an advised method reads must be set by this
    // point, because a field left unassigned is still null when read.
    ajc$tjp_99 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPageCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 717);
      }

    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_103, ajc$tjp_104, ajc$tjp_105, ajc$tjp_106, ajc$tjp_107, ajc$tjp_108, ajc$tjp_109, ajc$tjp_110, ajc$tjp_111, ajc$tjp_112, ajc$tjp_113, ajc$tjp_114, ajc$tjp_115, ajc$tjp_116, ajc$tjp_117, ajc$tjp_118, ajc$tjp_138, ajc$tjp_139, ajc$tjp_140, ajc$tjp_141, ajc$tjp_142, ajc$tjp_143, ajc$tjp_144, ajc$tjp_145, ajc$tjp_146, ajc$tjp_147, ajc$tjp_148, ajc$tjp_149, ajc$tjp_150, ajc$tjp_151, ajc$tjp_152, ajc$tjp_153, ajc$tjp_154, ajc$tjp_155, ajc$tjp_156, ajc$tjp_157, ajc$tjp_178, ajc$tjp_179, ajc$tjp_180, ajc$tjp_181, ajc$tjp_182, ajc$tjp_183, ajc$tjp_184, ajc$tjp_185, ajc$tjp_186, ajc$tjp_187, ajc$tjp_188, ajc$tjp_189, ajc$tjp_190, ajc$tjp_191, ajc$tjp_192, ajc$tjp_193, ajc$tjp_194, ajc$tjp_231, ajc$tjp_232, ajc$tjp_233, ajc$tjp_234, ajc$tjp_235, ajc$tjp_236, ajc$tjp_237, ajc$tjp_238, ajc$tjp_239, ajc$tjp_240, ajc$tjp_241, ajc$tjp_242, ajc$tjp_243, ajc$tjp_244, ajc$tjp_245, ajc$tjp_246, ajc$tjp_247, ajc$tjp_248, ajc$tjp_347, ajc$tjp_348, ajc$tjp_349, ajc$tjp_350, ajc$tjp_351, ajc$tjp_352;

	@Override
	public String getApplicationType() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public void setApplicationType(String applicationType) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public String getStatus() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public void setStatus(String status) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public IDfTime getCreationDate() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public IDfTime getModifyDate() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public String getModifier() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public IDfTime getAccessDate() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public boolean getFullText() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public void setFullText(boolean value) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public String getStorageType() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public void setStorageType(String storageType) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public IDfId getCabinetId() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public String getOwnerName() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public void setOwnerName(String ownerName) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public int getOwnerPermit() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public boolean isReference() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public String getCreatorName() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public boolean isPublic() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public IDfId getPolicyId() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public String getPolicyName() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public int getResumeState() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public String getResumeStateName() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public int getCurrentState() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public String getFileEx2(String fileName, String format, int page, String pageModifier, boolean includeRenditions) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public IDfCollection getCollectionForContentEx2(String format, int page, String pageModifier) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public ByteArrayInputStream getContentEx2(String format, int page, String pageModifier) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public void addRenditionEx2(String localFile, String formatType, int page, String pageModifier, String toType, boolean replaceOld, boolean remove, boolean ignoreFile) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public void removeRenditionEx2(String formatName, int pageNumber, String pageModifier, boolean atomic) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public void updatePartEx(IDfId containmentId, String versionLabel, double orderNumber, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public IDfId addESignature(String userName, String password, String signatureJustification, String formatToSign, String hashAlgorithm, String preSignatureHash, String signatureMethodName, String applicationProperties, String passThroughArgument1, String passThroughArgument2) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public IDfId addDigitalSignature(String userName, String reason) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public boolean fetch(String typeName) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public boolean fetchWithCaching(String currencyCheck, boolean usePersistentCache, boolean useSharedCache) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public IDfRelation addChildRelative(String relationTypeName, IDfId childId, String childLabel, boolean isPermanent, String description) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public IDfRelation addParentRelative(String relationTypeName, IDfId parentId, String childLabel, boolean isPermanent, String description) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public void removeChildRelative(String relationTypeName, IDfId childId, String childLabel) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public void removeParentRelative(String relationTypeName, IDfId parentId, String childLabel) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public IDfCollection getChildRelatives(String relationTypeName) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public IDfCollection getParentRelatives(String relationTypeName) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public boolean isDeleted() throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public String getString(String attrName) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public IDfTime getTime(String attrName) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public IDfValue getValue(String attrName) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public boolean getRepeatingBoolean(String attrName, int index) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public double getRepeatingDouble(String attrName, int index) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public IDfId getRepeatingId(String attrName, int index) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public int getRepeatingInt(String attrName, int index) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public String getRepeatingString(String attrName, int index) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public void setRepeatingDouble(String attrName, int index, double value) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public void setRepeatingId(String attrName, int index, IDfId value) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public void setRepeatingInt(String attrName, int index, int value) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public void setRepeatingString(String attrName, int index, String value) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public void setRepeatingTime(String attrName, int index, IDfTime value) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public void setRepeatingValue(String attrName, int index, IDfValue value) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public int getValueCount(String attrName) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public void setSessionManager(final IDfSessionManager sMgr) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public IDfSessionManager getSessionManager()
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public long getLong(String attrName) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}

	@Override
	public long getRepeatingLong(String attrName, int index) throws DfException
	{
		throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
	}
}
