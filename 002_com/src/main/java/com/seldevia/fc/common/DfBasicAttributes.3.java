package com.seldevia.fc.common;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Basic attributes of an object. Each is read from m_sysObject when one is attached and otherwise
 * from the fields of this instance. Every method reports entry, return and failure to
 * TracingAspect when the tracing condition holds.
 */
public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal
{

	private String m_objectType;
	private String m_contentType;
	private String m_title;
	/**
	 * When non-null, every getter here takes its value from this object rather than from the local
	 * fields.
	 */
	protected IDfSysObject m_sysObject;
	protected int m_vStamp;
	// bit flags: 0x10 locked, 0x20 locked by current user, 0x40 replica
	private short flags;

	public String getObjectType()
		throws DfException
	{
		Object o = null;
		try
		{
			// The join point is built at most once per call, and only when the tracing condition
			// holds. The same instance then goes to the before, after-returning and after-throwing
			// hooks, so a call with tracing off allocates nothing for it.
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(o == null)
					o = Factory.makeJP(ajc$tjp_8, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (o)));
			}
			// s feeds the tracing hook and s2 is returned, and both always hold the same value.
			String s;
			String s2;
			// When m_sysObject is present it is the only source. m_objectType is read only when
			// m_sysObject is null.
			if(m_sysObject != null)
			{
				String s_ = m_sysObject.getTypeName();
				s2 = s_;
				s = s_;
			} else
			{
				String s1 = m_objectType;
				s2 = s1;
				s = s1;
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(o == null)
					o = Factory.makeJP(ajc$tjp_8, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, ((JoinPoint) (o)));
			}
			return s2;
		}
		catch(Throwable t)
		{
			// The hook only observes the failure, and t is rethrown unchanged. Rethrowing a
			// Throwable compiles because the try body can only throw DfException or unchecked
			// exceptions.
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(o == null)
					o = Factory.makeJP(ajc$tjp_8, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ((JoinPoint) (o)));
			}
			throw t;
		}
	}

	public void setObjectType(String i_strType)
		throws DfException
	{
		Object obj = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_9, this, this, i_strType);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (obj)));
			}
			// The type is stored and marked changed even when m_sysObject is set. getObjectType
			// then reads the type from m_sysObject, so in that case it does not return the stored
			// value.
			m_objectType = i_strType;
			setObjectTypeChanged(true);
			Object obj1 = null;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_9, this, this, i_strType);
				// Void methods report a null return value to the after-returning hook.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(((Object) (obj1)), ((JoinPoint) (obj)));
			}
			return;
		}
		catch(Throwable obj2)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_9, this, this, i_strType);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(obj2, ((JoinPoint) (obj)));
			}
			throw obj2;
		}
	}

	public int getVStamp()
		throws DfException
	{
		Object o = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(o == null)
					o = Factory.makeJP(ajc$tjp_10, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (o)));
			}
			int i;
			int j;
			if(m_sysObject != null)
			{
				int k = m_sysObject.getVStamp();
				j = k;
				i = k;
			} else
			{
				int l = m_vStamp;
				j = l;
				i = l;
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// The int is boxed only when tracing is on, so the untraced path does not box it.
				Object boxed = Conversions.intObject(i);
				if(o == null)
					o = Factory.makeJP(ajc$tjp_10, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, ((JoinPoint) (o)));
			}
			return j;
		}
		catch(Throwable t)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(o == null)
					o = Factory.makeJP(ajc$tjp_10, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ((JoinPoint) (o)));
			}
			throw t;
		}
	}

	public void setVStamp(int i_vStamp)
		throws DfException
	{
		Object obj = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_11, (Object) this, (Object) this, (Object) Conversions.intObject(i_vStamp));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (obj)));
			}
			// Only the local stamp changes. While m_sysObject is set, getVStamp returns the stamp
			// of m_sysObject instead.
			m_vStamp = i_vStamp;
			Object obj1 = null;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_11, (Object) this, (Object) this, (Object) Conversions.intObject(i_vStamp));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(((Object) (obj1)), ((JoinPoint) (obj)));
			}
			return;
		}
		catch(Throwable obj2)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_11, (Object) this, (Object) this, (Object) Conversions.intObject(i_vStamp));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(obj2, ((JoinPoint) (obj)));
			}
			throw obj2;
		}
	}

	public String getTitle()
		throws DfException
	{
		Object o = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(o == null)
					o = Factory.makeJP(ajc$tjp_12, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (o)));
			}
			String s;
			String s2;
			if(m_sysObject != null)
			{
				String s_ = m_sysObject.getTitle();
				s2 = s_;
				s = s_;
			} else
			{
				String s1 = m_title;
				s2 = s1;
				s = s1;
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(o == null)
					o = Factory.makeJP(ajc$tjp_12, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, ((JoinPoint) (o)));
			}
			return s2;
		}
		catch(Throwable t)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(o == null)
					o = Factory.makeJP(ajc$tjp_12, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ((JoinPoint) (o)));
			}
			throw t;
		}
	}

	public void setTitle(String i_strTitle)
		throws DfException
	{
		Object obj = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_13, this, this, i_strTitle);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (obj)));
			}
			// With a sys object attached, its title is written only when
			// isStringAttrValueIdenticalInDocbase reports a difference, and m_title is kept in
			// step. The title-changed mark is set only when no sys object is attached.
			if(m_sysObject != null)
			{
				if(!isStringAttrValueIdenticalInDocbase(m_sysObject, DfDocbaseConstants.TITLE, i_strTitle))
					m_sysObject.setTitle(i_strTitle);
				m_title = i_strTitle;
			} else
			{
				m_title = i_strTitle;
				setTitleChanged(true);
			}
			Object obj1 = null;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_13, this, this, i_strTitle);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(((Object) (obj1)), ((JoinPoint) (obj)));
			}
			return;
		}
		catch(Throwable obj2)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_13, this, this, i_strTitle);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(obj2, ((JoinPoint) (obj)));
			}
			throw obj2;
		}
	}

	public boolean getIsLocked()
		throws DfException
	{
		Object o = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(o == null)
					o = Factory.makeJP(ajc$tjp_14, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (o)));
			}
			boolean flag;
			boolean flag2;
			// Lock state comes from m_sysObject when one is attached. The 0x10 bit in flags is
			// read only otherwise.
			if(m_sysObject != null)
			{
				boolean flag_ = getIsLockedFromSysObject(m_sysObject);
				flag2 = flag_;
				flag = flag_;
			} else
			{
				// 16 equals 0x10, so this is true exactly when that bit is set.
				boolean flag1 = (flags & 0x10) == 16;
				flag2 = flag1;
				flag = flag1;
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object boxed = Conversions.booleanObject(flag);
				if(o == null)
					o = Factory.makeJP(ajc$tjp_14, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, ((JoinPoint) (o)));
			}
			return flag2;
		}
		catch(Throwable t)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(o == null)
					o = Factory.makeJP(ajc$tjp_14, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ((JoinPoint) (o)));
			}
			throw t;
		}
	}

	/**
	 * Changes only the local flag bit, which getIsLocked reads only while m_sysObject is null.
	 */
	protected void setIsLocked(boolean islocked)
	{
		Object obj = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_15, (Object) this, (Object) this, (Object) Conversions.booleanObject(islocked));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (obj)));
			}
			// The clear mask is an int, and the compound assignment narrows the result back to
			// short, so only bit 0x10 drops. Example: flags 0x70 becomes 0x60, and the 0x20 and
			// 0x40 bits stay as they were.
			if(islocked)
				flags |= 0x10;
			else
				flags &= 0xffffffef;
			Object obj1 = null;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_15, (Object) this, (Object) this, (Object) Conversions.booleanObject(islocked));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(((Object) (obj1)), ((JoinPoint) (obj)));
			}
			return;
		}
		catch(Throwable obj2)
		{
			// The body throws nothing checked, so rethrowing the Throwable needs no throws clause.
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_15, (Object) this, (Object) this, (Object) Conversions.booleanObject(islocked));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(obj2, ((JoinPoint) (obj)));
			}
			throw obj2;
		}
	}

	public boolean getIsLockedByCurrentUser()
		throws DfException
	{
		Object o = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(o == null)
					o = Factory.makeJP(ajc$tjp_16, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (o)));
			}
			boolean flag;
			boolean flag2;
			if(m_sysObject != null)
			{
				boolean flag_ = getIsLockedByCurrUserFromSysObject(m_sysObject);
				flag2 = flag_;
				flag = flag_;
			} else
			{
				// 32 equals 0x20, so this is true exactly when that bit is set.
				boolean flag1 = (flags & 0x20) == 32;
				flag2 = flag1;
				flag = flag1;
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object boxed = Conversions.booleanObject(flag);
				if(o == null)
					o = Factory.makeJP(ajc$tjp_16, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, ((JoinPoint) (o)));
			}
			return flag2;
		}
		catch(Throwable t)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(o == null)
					o = Factory.makeJP(ajc$tjp_16, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ((JoinPoint) (o)));
			}
			throw t;
		}
	}

	/**
	 * Changes only the local 0x20 bit, which is ignored while m_sysObject is set.
	 */
	protected void setIsLockedByCurrentUser(boolean lockedByCurrentUser)
	{
		Object obj = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_17, (Object) this, (Object) this, (Object) Conversions.booleanObject(lockedByCurrentUser));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (obj)));
			}
			// Same narrowing as the lock bit, for 0x20 only. Example: flags 0x70 becomes 0x50.
			if(lockedByCurrentUser)
				flags |= 0x20;
			else
				flags &= 0xffffffdf;
			Object obj1 = null;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_17, (Object) this, (Object) this, (Object) Conversions.booleanObject(lockedByCurrentUser));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(((Object) (obj1)), ((JoinPoint) (obj)));
			}
			return;
		}
		catch(Throwable obj2)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_17, (Object) this, (Object) this, (Object) Conversions.booleanObject(lockedByCurrentUser));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(obj2, ((JoinPoint) (obj)));
			}
			throw obj2;
		}
	}

	public boolean getIsReplica()
		throws DfException
	{
		Object o = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(o == null)
					o = Factory.makeJP(ajc$tjp_18, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (o)));
			}
			boolean flag;
			boolean flag2;
			if(m_sysObject != null)
			{
				boolean flag_ = m_sysObject.isReplica();
				flag2 = flag_;
				flag = flag_;
			} else
			{
				// 64 equals 0x40, so this is true exactly when that bit is set.
				boolean flag1 = (flags & 0x40) == 64;
				flag2 = flag1;
				flag = flag1;
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object boxed = Conversions.booleanObject(flag);
				if(o == null)
					o = Factory.makeJP(ajc$tjp_18, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, ((JoinPoint) (o)));
			}
			return flag2;
		}
		catch(Throwable t)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(o == null)
					o = Factory.makeJP(ajc$tjp_18, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ((JoinPoint) (o)));
			}
			throw t;
		}
	}

	/**
	 * Changes only the local 0x40 bit, which getIsReplica ignores while m_sysObject is set.
	 */
	private void setIsReplica(boolean isreplica)
	{
		Object obj = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_19, (Object) this, (Object) this, (Object) Conversions.booleanObject(isreplica));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (obj)));
			}
			// Same narrowing, for 0x40 only. Example: flags 0x70 becomes 0x30.
			if(isreplica)
				flags |= 0x40;
			else
				flags &= 0xffffffbf;
			Object obj1 = null;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_19, (Object) this, (Object) this, (Object) Conversions.booleanObject(isreplica));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(((Object) (obj1)), ((JoinPoint) (obj)));
			}
			return;
		}
		catch(Throwable obj2)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(obj == null)
					obj = Factory.makeJP(ajc$tjp_19, (Object) this, (Object) this, (Object) Conversions.booleanObject(isreplica));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(obj2, ((JoinPoint) (obj)));
			}
			throw obj2;
		}
	}

	public String getContentType()
		throws DfException
	{
		Object o = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(o == null)
					o = Factory.makeJP(ajc$tjp_20, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (o)));
			}
			String s;
			String s2;
			// m_contentType is used only when m_sysObject is null.
			if(m_sysObject != null)
			{
				String s_ = m_sysObject.getContentType();
				s2 = s_;
				s = s_;
			} else
			{
				String s1 = m_contentType;
				s2 = s1;
				s = s1;
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(o == null)
					o = Factory.makeJP(ajc$tjp_20, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, ((JoinPoint) (o)));
			}
			return s2;
		}
		catch(Throwable t)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(o == null)
					o = Factory.makeJP(ajc$tjp_20, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ((JoinPoint) (o)));
			}
			throw t;
		}
	}

	/**
	 * Static join point parts, one per traced method in the order the methods appear, from tjp_8
	 * for getObjectType through tjp_20 for getContentType.
	 */
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_15;
	private static JoinPoint.StaticPart ajc$tjp_16;
	private static JoinPoint.StaticPart ajc$tjp_17;
	private static JoinPoint.StaticPart ajc$tjp_18;
	private static JoinPoint.StaticPart ajc$tjp_19;
	private static JoinPoint.StaticPart ajc$tjp_20;

}
