/*
 * Abstract serializable base for constraints built on DfObject, giving subclasses a traced
 * constructor and a getClassName label. Both use the same wrapper as its subclasses: entry and
 * exit are traced only while the global switch and DfTracer.isEnabled() are on, and a
 * RuntimeException or Error is recorded and then rethrown.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.Serializable;

public abstract class DfConstraint extends
DfObject implements Serializable
{
	protected DfConstraint()
	{
		Throwable exception = null;
		try
		{
			// Runs before any subclass constructor body, so constructing a DfCommonConstraint
			// traces this entrance and exit first. constraintClass is loaded by name once and then
			// cached.
			if (DfTracer.s_globalTraceEnabled)
			if (DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("<init>", 68, new Parameter[0], constraintClass == null ? (constraintClass = loadClass("com.seldevia.fc.client.DfConstraint")) : constraintClass, this, null);
		}
		catch (RuntimeException rtex)
		{
			exception = rtex;
			throw rtex;
		}
		catch (Error err)
		{
			exception = err;
			throw err;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled)
			if (DfTracer.isEnabled())
			DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, exception);
		}
	}

	protected String getClassName()
	{
		String retval = null;
		Throwable exception = null;
		Object methodContext = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled)
			if (DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], getClass(), this, "String");
			// Uses a fixed prefix rather than the runtime class, so a subclass instance with hash
			// code 255 is labelled DfConstraint@ff.
			return retval = new StringBuffer().append("DfConstraint@").append(Integer.toHexString(hashCode())).toString();
		}
		catch (RuntimeException rtex)
		{
			exception = rtex;
			throw rtex;
		}
		catch (Error err)
		{
			exception = err;
			throw err;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled)
			if (DfTracer.isEnabled())
			DfTracer.traceMethodExit("getClassName", 4, getClass(), this, exception, retval);
		}
	}

	/**
	 * Wraps a lookup failure in NoClassDefFoundError, so the constructor's trace expression needs
	 * no throws clause.
	 */
	static Class loadClass(String className)
	{
		Class clazz;
		try
		{
			clazz = Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		return clazz;
	}

	// Lazily resolved class used when tracing the constructor
	static Class constraintClass;

}
