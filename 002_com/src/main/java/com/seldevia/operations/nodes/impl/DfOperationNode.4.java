package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfDataValue;
import com.seldevia.operations.contentpackage.impl.DfContentPackageItem;
import com.seldevia.operations.contentpackage.impl.IDfDataValueInternal;
import com.seldevia.operations.impl.IOperation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Base class for operation nodes. Every public method runs its body between a tracing before-call
 * and either an afterReturning or an afterThrowing call. These fire only while tracing is enabled.
 */
public abstract class DfOperationNode extends DfObject implements IOperationNode
{
	/**
	 * Stored as a byte, so only the low 8 bits of a set option survive.
	 */
	private byte     m_macOption;
	private static JoinPoint.StaticPart ajc$tjp_102;
	private static JoinPoint.StaticPart ajc$tjp_103;
	private static JoinPoint.StaticPart ajc$tjp_104;
	private static JoinPoint.StaticPart ajc$tjp_105;
	private static JoinPoint.StaticPart ajc$tjp_106;
	private static JoinPoint.StaticPart ajc$tjp_107;
	private static JoinPoint.StaticPart ajc$tjp_108;
	private static JoinPoint.StaticPart ajc$tjp_109;
	private static JoinPoint.StaticPart ajc$tjp_110;
	private static JoinPoint.StaticPart ajc$tjp_111;
	private static JoinPoint.StaticPart ajc$tjp_112;
	private static JoinPoint.StaticPart ajc$tjp_113;

	@Override
	public void reportError(int errorCode, String errMsg, IDfException exception)
		throws DfException
	{
		// The join point is built only when tracing is enabled, and at most once per call. The
		// null checks let the after-hooks reuse the one made before the body. The tracing flag is
		// read again at each hook, so a point may first be built after the body has run.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_102, this, this,
						new Object[] { Conversions.intObject(errorCode), errMsg, exception });
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The error is forwarded to the operation with this node as its source. Any exception
			// from there passes through the catch below unchanged.
			getOperation().reportError(this, errorCode, errMsg, exception);
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_102, this, this,
						new Object[] { Conversions.intObject(errorCode), errMsg, exception });
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
			return;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_102, this, this,
						new Object[] { Conversions.intObject(errorCode), errMsg, exception });
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// The exception is always rethrown after the afterThrowing notification, so tracing
			// never swallows a failure. Rethrowing a Throwable compiles only because the try block
			// throws nothing beyond the declared exceptions. A new checked exception in that block
			// must be added to the throws clause.
			throw e;
		}
	}

	@Override
	public void setMacOption (int macOption)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_103, (Object) this, (Object) this, (Object) Conversions.intObject(macOption));
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The narrowing cast keeps only the low 8 bits, so values outside -128..127 wrap. For
			// example, 300 is stored and later returned as 44 (300 - 256), and 200 becomes -56. A
			// value of 256 is stored as 0, which getEffectiveMacOption treats as "no option" and
			// replaces with the operation's option.
			m_macOption = (byte)macOption;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_103, (Object) this, (Object) this, (Object) Conversions.intObject(macOption));
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
			return;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_103, (Object) this, (Object) this, (Object) Conversions.intObject(macOption));
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public int getMacOption ()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_104, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The value is copied once, so the traced result and the returned result are always
			// the same.
			byte macOption = m_macOption;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_104, this, this);
				}
				// The tracer takes an Object, so the int result is boxed.
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
					Conversions.intObject(macOption), point);
			}
			return macOption;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_104, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public void setMacResourceFilePath(java.lang.String path)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_105, this, this, path);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The path is held by getOperationObject(), not by this node, so the getter reads it
			// back from there.
			getOperationObject().setMacResourceFilePath(path);
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_105, this, this, path);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
			return;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_105, this, this, path);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public java.lang.String getMacResourceFilePath()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_106, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			java.lang.String path = getOperationObject().getMacResourceFilePath();
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_106, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(path, point);
			}
			return path;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_106, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public int getEffectiveMacOption ()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_107, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Only exactly 0 counts as unset. A negative stored value, such as -56 from 200, is
			// returned as it is.
			int macOption = getMacOption();

			// No option on the node itself: fall back to the operation's option
			if (macOption == 0)
			{
				// The operation must implement IOperation, or this cast throws ClassCastException.
				macOption = ((IOperation) getOperation()).getMacOption();
			}

			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_107, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
					Conversions.intObject(macOption), point);
			}
			return macOption;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_107, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public void addReferenceObjectId(IDfId refId)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_108, this, this, refId);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Reference ids are kept on getOperationObject(). The node itself stores none.
			getOperationObject().addReferenceObjectId(refId);
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_108, this, this, refId);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
			return;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_108, this, this, refId);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public IDfEnumeration getReferenceObjectIds()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_109, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The enumeration comes straight from getOperationObject(), so it reflects the ids
			// added through addReferenceObjectId.
			IDfEnumeration refIds = getOperationObject().getReferenceObjectIds();
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_109, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(refIds, point);
			}
			return refIds;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_109, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public IDfProperties getPersistentProperties()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_110, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The cast fails with ClassCastException if the persistent props do not implement
			// IDfProperties. getBasicAttributes reads the same persistent props without this cast.
			IDfProperties persistentProps = (IDfProperties) getOperationObject().getOpProperties().getPersistentProps();
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_110, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(persistentProps, point);
			}
			return persistentProps;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_110, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public IDfBasicAttributes getBasicAttributes()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_111, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfBasicAttributes persistentProps = getOperationObject().getOpProperties().getPersistentProps();
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_111, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(persistentProps, point);
			}
			return persistentProps;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_111, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public void handleSingleValueAttrs(IDfContentPackageItem pkgItem)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_112, this, this, pkgItem);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Both casts throw ClassCastException if the item or the persistent props are of
			// another implementation.
			DfContentPackageItem contentPkgItem = (DfContentPackageItem) pkgItem;
			DfBasicAttributes basicAttrs = (DfBasicAttributes) getOperationObject().getOpProperties().getPersistentProps();
			java.lang.String attrName;

			// Each name from the item is written into the operation object's persistent props,
			// under the same name.
			for (IDfEnumeration attrNames = contentPkgItem.getAttrNames(); attrNames.hasMoreElements();)
			{
				attrName = (java.lang.String) attrNames.nextElement();
				IDfDataValue attrVal = contentPkgItem.getAttrValue(attrName);

				switch (attrVal.getDataType())
				{
					case IDfValue.DF_BOOLEAN:
						basicAttrs.putBoolean(attrName, attrVal.asBoolean());
						break;

					case IDfValue.DF_DOUBLE:
						basicAttrs.putDouble(attrName, attrVal.asDouble());
						break;

					case IDfValue.DF_INTEGER:
						basicAttrs.putInt(attrName, attrVal.asInteger());
						break;

					case IDfValue.DF_STRING:
						// A null string is stored as the empty string, and a null time as
						// DF_NULLDATE. So no null reaches the attributes, and a null source value
						// can no longer be told apart from an empty one.
						Object concreteVal = attrVal.asString();
						basicAttrs.putString(attrName,
											 concreteVal == null ?
											 DfConstants.EMPTY_STRING : (String) concreteVal);
						break;

					case IDfValue.DF_TIME:
						// This reuses the variable declared in the string case, because a switch
						// shares one scope. Declaring it again here would not compile.
						concreteVal = attrVal.asDateTime();
						basicAttrs.putTime(attrName,
										   concreteVal == null ?
										   DfTime.DF_NULLDATE : (IDfTime) concreteVal);
						break;

					// Only boolean, double, integer, string and time values are copied. Attributes
					// of any other type are silently skipped.
					default:
						break;
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_112, this, this, pkgItem);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
			return;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_112, this, this, pkgItem);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public void handleAppendRepeatingAttrs(IDfContentPackageItem pkgItem)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_113, this, this, pkgItem);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfContentPackageItem contentPkgItem = (DfContentPackageItem) pkgItem;
			DfBasicAttributes basicAttrs = (DfBasicAttributes) getOperationObject().getOpProperties().getPersistentProps();
			java.lang.String attrName;

			for (IDfEnumeration attrNames = contentPkgItem.getAppendRepeatingAttrNames(); attrNames.hasMoreElements();)
			{
				attrName = (java.lang.String) attrNames.nextElement();

				// A fresh list for each attribute, so one attribute's values never reach another.
				IDfList repeatingValues =
						new DfList(1024,
								   contentPkgItem.getRepeatingAttrValueCount(attrName));
				IDfValue attrVal;
				IDfEnumeration values = contentPkgItem.getRepeatingAttrValues(attrName);

				while (values.hasMoreElements())
				{
					IDfDataValue dataVal =(IDfDataValue) values.nextElement();
					// Each element must also implement IDfDataValueInternal. It is rewrapped as a
					// DfValue that keeps its own data type.
					attrVal =
							new DfValue(((IDfDataValueInternal) dataVal).asObject(),
										dataVal.getDataType());
					repeatingValues.append(attrVal);
				}

				// This is called once for every listed name, even when the enumeration gave no
				// values, in which case the list is empty.
				basicAttrs.appendRepeatingValues(attrName, repeatingValues);
			}
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_113, this, this, pkgItem);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
			return;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_113, this, this, pkgItem);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

}
