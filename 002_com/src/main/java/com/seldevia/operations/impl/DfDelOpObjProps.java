/*
 * Keeps three values set by callers: a deleted flag, an IDfId and a DfException. Each value has a
 * getter and a setter, and the constructor sets the flag to false. Every constructor and accessor
 * call is reported to TracingAspect before the body runs, after it returns and if it throws, but
 * only when BaseTracingAspect's guard holds. The hooks find each member by a static descriptor. A
 * static block builds all of these descriptors once, when the class loads, so they exist before
 * any instance does.
 */
package com.seldevia.operations.impl;

import com.seldevia.operations.DfOpObjProps;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adds these fields to DfOpObjProps without any checks, so both reference setters accept null and
 * any value may be overwritten at any time.
 */
public class DfDelOpObjProps extends DfOpObjProps
{
	/**
	 * After construction isObjectDeleted returns false until setIsObjectDeleted is called, and the
	 * id and exception stay null until they are set.
	 */
	public DfDelOpObjProps()
	{
		// The JoinPoint is built lazily by whichever hook needs it first, then reused, so the
		// before and after hooks get the same object. When the guard is false at every check, no
		// JoinPoint is allocated at all.
		JoinPoint point = null;
		try
		{
			// The guard is checked again at each hook. If it changes during a call, a before hook
			// can fire without its matching after hook, or the reverse.
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpConstructor, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_fIsObjDeleted = false;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpConstructor, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		}
		catch (Throwable t)
		{
			// Anything thrown inside the try, including by the before hook, is passed to
			// afterThrowing and then rethrown, so the caller still gets the original throwable.
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpConstructor, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
	}

	public boolean isObjectDeleted()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpIsObjectDeleted, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The field is read once into result, so the value handed to afterReturning is the
			// same value that is returned, even if a hook calls the setter.
			boolean result = m_fIsObjDeleted;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// The hook takes an Object, so the primitive is boxed here, and only when tracing
				// is on.
				Object returned = Conversions.booleanObject(result);
				if (point == null)
					point = Factory.makeJP(tjpIsObjectDeleted, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpIsObjectDeleted, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
	}

	public void setIsObjectDeleted(boolean fIsObjDeleted)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpSetIsObjectDeleted, (Object) this, (Object) this, Conversions.booleanObject(fIsObjDeleted));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_fIsObjDeleted = fIsObjDeleted;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpSetIsObjectDeleted, (Object) this, (Object) this, Conversions.booleanObject(fIsObjDeleted));
				// The method is void, so null is reported as the returned value.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpSetIsObjectDeleted, (Object) this, (Object) this, Conversions.booleanObject(fIsObjDeleted));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
	}

	public IDfId getOrigObjId()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpGetOrigObjId, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The stored reference is returned as it is, which is null if setOrigObjId was never
			// called.
			IDfId result = m_oOrigObjId;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpGetOrigObjId, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpGetOrigObjId, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
	}

	public void setOrigObjId(IDfId oId)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpSetOrigObjId, this, this, oId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Assigns the reference directly, so passing null clears the id.
			m_oOrigObjId = oId;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpSetOrigObjId, this, this, oId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpSetOrigObjId, this, this, oId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
	}

	public DfException getCantDeleteException()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpGetCantDeleteException, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The exception is returned, not thrown. A caller has to check this value to learn
			// that one was recorded.
			DfException result = m_cantDeleteException;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpGetCantDeleteException, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpGetCantDeleteException, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
    }

	public void setCantDeleteException(DfException e)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpSetCantDeleteException, this, this, e);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Stores the reference as given, and a later call replaces it. Passing null clears it.
			m_cantDeleteException = e;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpSetCantDeleteException, this, this, e);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(tjpSetCantDeleteException, this, this, e);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
    }

    private boolean m_fIsObjDeleted;
    private IDfId m_oOrigObjId;
    private DfException m_cantDeleteException;

    /**
     * Static initializers run in textual order, and this block comes before the descriptor fields
     * below. Those fields keep the values assigned here only because they have no initializers of
     * their own; adding one, such as = null, would overwrite them after this block runs.
     */
    static
    {
    	initJoinPoints();
    }

    // static join point descriptors used by the tracing aspect
    private static JoinPoint.StaticPart tjpIsObjectDeleted;
    private static JoinPoint.StaticPart tjpSetIsObjectDeleted;
    private static JoinPoint.StaticPart tjpGetOrigObjId;
    private static JoinPoint.StaticPart tjpSetOrigObjId;
    private static JoinPoint.StaticPart tjpGetCantDeleteException;
    private static JoinPoint.StaticPart tjpSetCantDeleteException;
    private static JoinPoint.StaticPart tjpConstructor;

    /**
     * A single Factory bound to this class builds each descriptor from the member's name,
     * declaring type, parameter types, parameter names and return type. These strings must be
     * changed along with any renamed or re-signed member, or the tracing hooks will describe the
     * wrong signature.
     */
    private static void initJoinPoints()
	{
    	Factory factory = new Factory("DfDelOpObjProps.java", DfDelOpObjProps.class);

    	tjpIsObjectDeleted = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isObjectDeleted", "com.seldevia.operations.impl.DfDelOpObjProps", "", "", "", "boolean"), 32);
    	tjpSetIsObjectDeleted = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsObjectDeleted", "com.seldevia.operations.impl.DfDelOpObjProps", "boolean", "fIsObjDeleted", "",
    			"void"), 37);
    	tjpGetOrigObjId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrigObjId", "com.seldevia.operations.impl.DfDelOpObjProps", "", "", "", "com.seldevia.fc.common.IDfId"), 42);
    	tjpSetOrigObjId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOrigObjId", "com.seldevia.operations.impl.DfDelOpObjProps", "com.seldevia.fc.common.IDfId", "oId", "",
    			"void"), 47);
    	tjpGetCantDeleteException = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCantDeleteException", "com.seldevia.operations.impl.DfDelOpObjProps", "", "", "",
    			"com.seldevia.fc.common.DfException"), 52);
    	tjpSetCantDeleteException = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCantDeleteException", "com.seldevia.operations.impl.DfDelOpObjProps", "com.seldevia.fc.common.DfException", "e", "",
    			"void"), 57);
    	// The constructor uses the "initialization" kind and a constructor signature, not
    	// "method-execution" like the accessors. tjpConstructor is the descriptor the constructor
    	// passes to Factory.makeJP.
    	tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfDelOpObjProps", "", "", ""), 27);
	}
}
