/*
 * Builds a lookup key from a type name plus the context class loader of the thread that constructs
 * it, so the same name loaded through different loaders yields distinct keys. The equals and
 * hashCode methods compare both fields. The constructor and equals are wrapped in tracing that
 * runs only when both DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are true.
 */
package com.seldevia.fc.bof.compoundclass;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class TboClassKey
{

	/**
	 * The loader is captured once, here, so two keys made from the same name on threads with
	 * different context loaders never compare equal.
	 */
	public TboClassKey(String type)
	{
		Throwable traceException = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(type, "type", "String");
                // The class object is resolved through classForName on the first traced call and
                // cached in tboClassKeyClass for later calls.
                DfTracer.traceMethodEntrance("<init>", 65, parameters, tboClassKeyClass == null ? (tboClassKeyClass = classForName("com.seldevia.fc.bof.compoundclass.TboClassKey")) : tboClassKeyClass, this, null);
            }
			m_type = type;
			m_loader = Thread.currentThread().getContextClassLoader();
		}
		catch(Throwable t)
		{
			traceException = t;
			if(t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
		}
	}

	public boolean equals(Object o)
	{
		boolean returnValue = true;
		Throwable traceException = null;
		FieldAccessors fieldAccessors[] = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(o, "o", "Object");
                DfTracer.traceMethodEntrance("equals", 1, parameters, getClass(), this, "boolean");
            }
			if(this == o)
			{
				returnValue = true;
			} else
			if(!(o instanceof TboClassKey))
			{
				returnValue = false;
			} else
			{
				TboClassKey tboclasskey = (TboClassKey)o;
				// A null loader matches only another null loader; the type name is compared only
				// when the loaders match, and a null m_type makes this line throw
				// NullPointerException.
				if(m_loader != null ? !m_loader.equals(tboclasskey.m_loader) : tboclasskey.m_loader != null)
					returnValue = false;
				else
					returnValue = m_type.equals(tboclasskey.m_type);
			}
		}
		catch(Throwable t)
		{
			traceException = t;
			if(t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("equals", 1, getClass(), this, traceException, returnValue);
		}
		return returnValue;
	}

	public int hashCode()
	{
		int result = m_type.hashCode();
		// Mixes the same two fields that equals compares, with a null loader adding 0, so equal
		// keys always hash alike.
		result = 29 * result + (m_loader == null ? 0 : m_loader.hashCode());
		return result;
	}

	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch(ClassNotFoundException e)
		{
			// Turns the checked lookup failure into an Error that keeps the original exception as
			// its cause.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

	private String m_type;
	private ClassLoader m_loader;
	static Class tboClassKeyClass;

}
