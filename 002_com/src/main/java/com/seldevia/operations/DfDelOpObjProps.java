/*
 * Holds per-object results of a delete: a deleted flag, an object id and a DfException recording
 * why the delete failed. The three fields are private and are reached only through the get and set
 * pairs here, so callers must set a value before reading it back. Every constructor and accessor
 * runs the same wrapper: a trace entry call when tracing is on, the real read or write, then a
 * trace exit call in finally. A caught Throwable is stored so the exit trace can report it, then
 * rethrown unchanged. The id and exception read as null until set, and the flag reads false.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfDelOpObjProps extends DfOpObjProps
{

	/**
	 * Runs the superclass constructor first, then this body, so the traced section covers only
	 * this class's own setup.
	 */
	public DfDelOpObjProps()
	{
		Throwable throwable = null;
		try
		{
			// Both flags must be true; the static flag is tested first, so isEnabled is never
			// called while tracing is switched off globally.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (class$com$documentum$operations$DfDelOpObjProps == null) ? (class$com$documentum$operations$DfDelOpObjProps = class$("com.seldevia.operations.DfDelOpObjProps")) : class$com$documentum$operations$DfDelOpObjProps, this, null);
			// Sets the flag to not deleted for every new instance until setIsObjectDeleted changes
			// it.
			m_fIsObjDeleted = false;
		}
		catch (Throwable thrown)
		{
			// Kept so the finally block can pass the failure to traceMethodExit before the rethrow
			// leaves the constructor.
			throwable = thrown;
			if (thrown instanceof Error)
				throw (Error) thrown;
			throw (RuntimeException) thrown;
		}
		finally
		{
			// The exit trace uses the runtime class name rather than "<init>" as its method label,
			// so a subclass instance is reported under its own name.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
		}
	}

	public boolean isObjectDeleted()
	{
		Throwable throwable = null;
		// Starts as true so the exit trace always has a value to report, even if the try block
		// throws before the field is read.
		boolean deleted = true;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("isObjectDeleted", 1, new Parameter[0], getClass(), this, "boolean");
			// The stored flag replaces the starting value, so a normal return gives the field as
			// set.
			deleted = m_fIsObjDeleted;
		}
		catch (Throwable thrown)
		{
			throwable = thrown;
			if (thrown instanceof Error)
				throw (Error) thrown;
			throw (RuntimeException) thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("isObjectDeleted", 1, getClass(), this, throwable, deleted);
		}
		return deleted;
	}

	public void setIsObjectDeleted(boolean isObjDeleted)
	{
		Throwable throwable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("setIsObjectDeleted", 1, new Parameter[] { new Parameter(isObjDeleted, "fIsObjDeleted", "boolean") }, getClass(), this, "void");
			// Stores the value with no other side effect; nothing ties it to the id or exception
			// fields.
			m_fIsObjDeleted = isObjDeleted;
		}
		catch (Throwable thrown)
		{
			throwable = thrown;
			if (thrown instanceof Error)
				throw (Error) thrown;
			throw (RuntimeException) thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("setIsObjectDeleted", 1, getClass(), this, throwable);
		}
	}

	public IDfId getOrigObjId()
	{
		Throwable throwable = null;
		IDfId id = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getOrigObjId", 1, new Parameter[0], getClass(), this, "IDfId");
			// Returns null until setOrigObjId has been called.
			id = m_oOrigObjId;
		}
		catch (Throwable thrown)
		{
			throwable = thrown;
			if (thrown instanceof Error)
				throw (Error) thrown;
			throw (RuntimeException) thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getOrigObjId", 1, getClass(), this, throwable, id);
		}
		return id;
	}

	public void setOrigObjId(IDfId origObjId)
	{
		Throwable throwable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("setOrigObjId", 1, new Parameter[] { new Parameter(origObjId, "oId", "IDfId") }, getClass(), this, "void");
			// Stores the reference as given, and null is accepted.
			m_oOrigObjId = origObjId;
		}
		catch (Throwable thrown)
		{
			throwable = thrown;
			if (thrown instanceof Error)
				throw (Error) thrown;
			throw (RuntimeException) thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("setOrigObjId", 1, getClass(), this, throwable);
		}
	}

	public DfException getCantDeleteException()
	{
		Throwable throwable = null;
		DfException result = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getCantDeleteException", 1, new Parameter[0], getClass(), this, "DfException");
			// Returns null until setCantDeleteException has been called, so callers must handle
			// the no-exception case.
			result = m_cantDeleteException;
		}
		catch (Throwable thrown)
		{
			throwable = thrown;
			if (thrown instanceof Error)
				throw (Error) thrown;
			throw (RuntimeException) thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getCantDeleteException", 1, getClass(), this, throwable, result);
		}
		return result;
	}

	public void setCantDeleteException(DfException cantDeleteException)
	{
		Throwable throwable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("setCantDeleteException", 1, new Parameter[] { new Parameter(cantDeleteException, "e", "DfException") }, getClass(), this, "void");
			// Only stores the exception and never throws it; reading and acting on it is up to the
			// caller.
			m_cantDeleteException = cantDeleteException;
		}
		catch (Throwable thrown)
		{
			throwable = thrown;
			if (thrown instanceof Error)
				throw (Error) thrown;
			throw (RuntimeException) thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("setCantDeleteException", 1, getClass(), this, throwable);
		}
	}

	private IDfId m_oOrigObjId;
	private boolean m_fIsObjDeleted;
	private DfException m_cantDeleteException;
	/**
	 * Filled on the first traced construction and reused after that, so the class lookup by name
	 * runs at most once while the field stays set.
	 */
	static Class class$com$documentum$operations$DfDelOpObjProps;

	// Resolves a class by name for the cached class reference used in tracing
	static Class class$(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException classNotFoundException)
		{
			// Turns the checked lookup failure into an Error, so the class-literal expression that
			// calls this needs no throws clause.
			throw new NoClassDefFoundError(classNotFoundException.getMessage());
		}
	}

}
