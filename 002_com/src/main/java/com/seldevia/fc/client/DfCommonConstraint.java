/*
 * Holds three boolean flags, mandatory, immutable and visible, read through public getters and
 * written through protected setters, so only subclasses and same-package code can change them. The
 * constructor and each accessor share one tracing wrapper. When the static global switch and
 * DfTracer.isEnabled() are both on, entry is traced with the method's parameters, and a finally
 * block traces the exit with any RuntimeException or Error and, for getters, the returned value.
 * Failures are recorded and rethrown, never swallowed.
 */
package com.seldevia.fc.client;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCommonConstraint
extends DfConstraint
{

	public DfCommonConstraint()
	{
		// Stays null on a normal return so the exit trace reports success; each catch stores the
		// failure before rethrowing so the finally block can report it.
		Throwable exception = null;
		try
		{
			// The nested checks mean isEnabled() is consulted only while the global switch is on.
			// The class argument is loaded by name on the first traced construction and then
			// cached in commonConstraintClass.
			if (DfTracer.s_globalTraceEnabled)
			if (DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], commonConstraintClass == null ? (commonConstraintClass = loadClass("com.seldevia.fc.client.DfCommonConstraint")) : commonConstraintClass, this, null);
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
			// Runs on both normal and failed construction, but the checks are repeated, so the
			// exit is traced only if tracing is still on at this point.
			if (DfTracer.s_globalTraceEnabled)
			if (DfTracer.isEnabled())
			DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exception);
		}
	}

	public boolean isMandatory()
	{
		// Placeholder only: a normal return overwrites it with the field before the finally block
		// traces it, so true is reported only if the entrance trace itself throws.
		boolean retval = true;
		Throwable exception = null;
		Object methodContext = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled)
			if (DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("isMandatory", 1, new Parameter[0], getClass(), this, "boolean");
			// Assigning inside the return stores the value in retval before the finally block
			// runs, which lets the exit trace log what the caller receives.
			return retval = mandatory;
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
			DfTracer.traceMethodExit("isMandatory", 1, getClass(), this, exception, retval);
		}
	}

	public boolean isImmutable()
	{
		boolean retval = true;
		Throwable exception = null;
		Object methodContext = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled)
			if (DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("isImmutable", 1, new Parameter[0], getClass(), this, "boolean");
			return retval = immutable;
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
			DfTracer.traceMethodExit("isImmutable", 1, getClass(), this, exception, retval);
		}
	}

	public boolean isVisible()
	{
		boolean retval = true;
		Throwable exception = null;
		Object methodContext = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled)
			if (DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("isVisible", 1, new Parameter[0], getClass(), this, "boolean");
			return retval = visible;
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
			DfTracer.traceMethodExit("isVisible", 1, getClass(), this, exception, retval);
		}
	}

	protected void setMandatory(boolean value)
	{
		Throwable exception = null;
		Object methodContext = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled)
			if (DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("setMandatory", 4, new Parameter[] { new Parameter(value, "mandatory", "boolean") }, getClass(), this, "void");
			mandatory = value;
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
			DfTracer.traceMethodExit("setMandatory", 4, getClass(), this, exception);
		}
	}

	protected void setImmutable(boolean value)
	{
		Throwable exception = null;
		Object methodContext = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled)
			if (DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("setImmutable", 4, new Parameter[] { new Parameter(value, "immutable", "boolean") }, getClass(), this, "void");
			immutable = value;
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
			DfTracer.traceMethodExit("setImmutable", 4, getClass(), this, exception);
		}
	}

	protected void setVisible(boolean value)
	{
		Throwable exception = null;
		Object methodContext = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled)
			if (DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("setVisible", 4, new Parameter[] { new Parameter(value, "visible", "boolean") }, getClass(), this, "void");
			visible = value;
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
			DfTracer.traceMethodExit("setVisible", 4, getClass(), this, exception);
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so it can
	 * be called inside the constructor's trace expression without a throws clause. A missing class
	 * therefore fails construction only when tracing is on.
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

	/**
	 * All three flags default to false and the constructor does not set them, so a new instance
	 * reports false from all three getters until a setter runs.
	 */
	private boolean mandatory;
	private boolean immutable;
	private boolean visible;
	// Lazily resolved class used when tracing the constructor
	static Class commonConstraintClass;

}
