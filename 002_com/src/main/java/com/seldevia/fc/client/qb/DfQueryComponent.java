/*
 * Base node of a query-builder tree: each component holds a link to the parent composite that
 * contains it, a concatenation string and a serializable flag, and subclasses supply serialize and
 * getStatement. Every method wraps its body in the same tracing pattern. Entrance is traced only
 * when both DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() hold, and the finally block
 * traces exit with any caught Throwable and, where there is one, the result. The parent link is
 * set through the one-argument constructor or setParent, and myIndex and getRoot navigate the tree
 * through it.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Subclasses must implement serialize and getStatement; prune, constructDefault and clear do
 * nothing here beyond tracing, so any real behaviour for them comes from overrides.
 */
abstract class DfQueryComponent
{
	/**
	 * The containing composite, or null for a component with no parent; getParent, myIndex and
	 * getRoot all read it.
	 */
	private DfQueryComposite	m_parent;
	/**
	 * Starts null, is written only by setConcat and is read back only through the protected
	 * getConcat.
	 */
	private String	m_concat;
	/**
	 * Both constructors start this at true; only setSerializable changes it.
	 */
	private boolean	m_bSerializable;

	/**
	 * Cached Class handed to the constructor entrance trace; it is filled by classForName the
	 * first time a constructor traces while it is still null, and reused after that.
	 */
	static Class dfQueryComponentClass;

	/**
	 * The fields get their defaults before the try, so they are set even if the entrance trace
	 * throws. setParent is final, so no subclass override runs while the object is still being
	 * built.
	 */
	public DfQueryComponent(DfQueryComposite parent)
	{
		m_parent = null;
		m_concat = null;
		m_bSerializable = true;
		// Holds whatever the body throws, so the finally block can pass it to the exit trace
		// before the exception propagates.
		Throwable tracerException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter tracerParams[] = new Parameter[1];
				tracerParams[0] = new Parameter(parent, "parent", "DfQueryComposite");
				DfTracer.traceMethodEntrance("<init>", 65, tracerParams, dfQueryComponentClass == null ? (dfQueryComponentClass = classForName("com.seldevia.fc.client.qb.DfQueryComponent")) : dfQueryComponentClass, this, null);
			}
			setParent(parent);
		}
		catch(Throwable thrown)
		{
			tracerException = thrown;
			// Errors are rethrown unchanged and anything else is cast to RuntimeException; the
			// bodies declare no checked exceptions, so nothing checked is expected here.
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// The exit trace uses the runtime class name rather than "<init>", so when a
				// subclass is built the exit is reported under the subclass's name.
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
			}
		}
	}

	/**
	 * Leaves the parent null; the component has no place in a tree until setParent is called.
	 */
	public DfQueryComponent()
	{
		m_parent = null;
		m_concat = null;
		m_bSerializable = true;
		Throwable tracerException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter tracerParams[] = new Parameter[0];
				DfTracer.traceMethodEntrance("<init>", 65, tracerParams, dfQueryComponentClass == null ? (dfQueryComponentClass = classForName("com.seldevia.fc.client.qb.DfQueryComponent")) : dfQueryComponentClass, this, null);
			}
		}
		catch(Throwable thrown)
		{
			tracerException = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
			}
		}
	}

	public abstract boolean serialize(DfQueryFile qf)
		throws DfQueryException;

	public abstract String getStatement()
		throws DfQueryException;

	/**
	 * Returns false whatever pruneInfo is. The result starts as true and becomes false only after
	 * the entrance trace, so if that trace throws, the exit trace reports true.
	 */
	public boolean prune(DfQueryComponent pruneInfo)
	{
		boolean tracerMethodResult = true;
		Throwable tracerException = null;
		FieldAccessors tracerAccessors[] = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter tracerParams[] = new Parameter[1];
				tracerParams[0] = new Parameter(pruneInfo, "pruneInfo", "DfQueryComponent");
				DfTracer.traceMethodEntrance("prune", 1, tracerParams, getClass(), this, "boolean");
			}
			tracerMethodResult = false;
			return tracerMethodResult;
		}
		catch(Throwable thrown)
		{
			tracerException = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("prune", 1, getClass(), this, tracerException, tracerMethodResult);
			}
		}
	}

	/**
	 * defType is only recorded by the trace; the base class builds nothing from it.
	 */
	public void constructDefault(int defType)
	{
		Throwable tracerException = null;
		FieldAccessors tracerAccessors[] = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter tracerParams[] = new Parameter[1];
				tracerParams[0] = new Parameter(defType, "defType", "int");
				DfTracer.traceMethodEntrance("constructDefault", 1, tracerParams, getClass(), this, "void");
			}
		}
		catch(Throwable thrown)
		{
			tracerException = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("constructDefault", 1, getClass(), this, tracerException);
			}
		}
	}

	/**
	 * Stores the string as given, including null, with no check or copy.
	 */
	public void setConcat(String concat)
	{
		Throwable tracerException = null;
		FieldAccessors tracerAccessors[] = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter tracerParams[] = new Parameter[1];
				tracerParams[0] = new Parameter(concat, "concat", "String");
				DfTracer.traceMethodEntrance("setConcat", 1, tracerParams, getClass(), this, "void");
			}
			m_concat = concat;
		}
		catch(Throwable thrown)
		{
			tracerException = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setConcat", 1, getClass(), this, tracerException);
			}
		}
	}

	/**
	 * Final, so every subclass reports the same stored parent.
	 */
	public final DfQueryComposite getParent()
	{
		Object tracerMethodResult = null;
		Throwable tracerException = null;
		FieldAccessors tracerAccessors[] = null;
		boolean isReturning = false;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter tracerParams[] = new Parameter[0];
				DfTracer.traceMethodEntrance("getParent", 33, tracerParams, getClass(), this, "DfQueryComposite");
			}
			// isReturning is set only after the entrance trace succeeds, so the exit trace reports
			// m_parent as the result only when the body actually reached the return, and null
			// otherwise.
			isReturning = true;
			return m_parent;
		}
		catch(Throwable thrown)
		{
			tracerException = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				if(isReturning)
					tracerMethodResult = m_parent;
				DfTracer.traceMethodExit("getParent", 33, getClass(), this, tracerException, tracerMethodResult);
			}
		}
	}

	/**
	 * Final, like getParent. It only sets this side of the link and does not add the component to
	 * the parent's children.
	 */
	public final void setParent(DfQueryComposite parent)
	{
		Throwable tracerException = null;
		FieldAccessors tracerAccessors[] = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter tracerParams[] = new Parameter[1];
				tracerParams[0] = new Parameter(parent, "parent", "DfQueryComposite");
				DfTracer.traceMethodEntrance("setParent", 33, tracerParams, getClass(), this, "void");
			}
			m_parent = parent;
		}
		catch(Throwable thrown)
		{
			tracerException = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setParent", 33, getClass(), this, tracerException);
			}
		}
	}

	/**
	 * The local starts as true, so if the entrance trace throws, the exit trace reports true
	 * instead of the stored flag.
	 */
	public final boolean getSerializable()
	{
		boolean tracerMethodResult = true;
		Throwable tracerException = null;
		FieldAccessors tracerAccessors[] = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter tracerParams[] = new Parameter[0];
				DfTracer.traceMethodEntrance("getSerializable", 33, tracerParams, getClass(), this, "boolean");
			}
			tracerMethodResult = m_bSerializable;
			return tracerMethodResult;
		}
		catch(Throwable thrown)
		{
			tracerException = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getSerializable", 33, getClass(), this, tracerException, tracerMethodResult);
			}
		}
	}

	/**
	 * Only changes the flag; nothing in this class reads it except getSerializable.
	 */
	public final void setSerializable(boolean bSer)
	{
		Throwable tracerException = null;
		FieldAccessors tracerAccessors[] = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter tracerParams[] = new Parameter[1];
				tracerParams[0] = new Parameter(bSer, "bSer", "boolean");
				DfTracer.traceMethodEntrance("setSerializable", 33, tracerParams, getClass(), this, "void");
			}
			m_bSerializable = bSer;
		}
		catch(Throwable thrown)
		{
			tracerException = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setSerializable", 33, getClass(), this, tracerException);
			}
		}
	}

	public final int myIndex()
	{
		int tracerMethodResult = 0;
		Throwable tracerException = null;
		FieldAccessors tracerAccessors[] = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter tracerParams[] = new Parameter[0];
				DfTracer.traceMethodEntrance("myIndex", 33, tracerParams, getClass(), this, "int");
			}
			// Asks the parent for this component's position through indexOf. With no parent it
			// returns 0, the same value the first child gets.
			tracerMethodResult = m_parent != null ? m_parent.indexOf(this) : 0;
			return tracerMethodResult;
		}
		catch(Throwable thrown)
		{
			tracerException = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("myIndex", 33, getClass(), this, tracerException, tracerMethodResult);
			}
		}
	}

	/**
	 * Returns the topmost ancestor, not this component. Example: C has parent B, B has parent A,
	 * and A has no parent; the loop visits B and then A, so retval ends as A. A component with no
	 * parent gets null.
	 */
	public final DfQueryComposite getRoot()
	{
		Object tracerMethodResult = null;
		Throwable tracerException = null;
		FieldAccessors tracerAccessors[] = null;
		DfQueryComposite qComp;
		DfQueryComposite retval;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter tracerParams[] = new Parameter[0];
				DfTracer.traceMethodEntrance("getRoot", 33, tracerParams, getClass(), this, "DfQueryComposite");
			}
			// Walk up the parent chain; the last non-null parent is the root
			qComp = getParent();
			retval = null;
			// Each step reads the next parent through the final getParent, so the walk also passes
			// through the tracing of every ancestor.
			for(; qComp != null; qComp = qComp.getParent())
			{
				retval = qComp;
			}
			// The result is copied for the exit trace only after the walk finishes; if the walk
			// throws, the trace reports null.
			tracerMethodResult = retval;
		}
		catch(Throwable thrown)
		{
			tracerException = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getRoot", 33, getClass(), this, tracerException, tracerMethodResult);
			}
		}
		// Unlike the other methods, the return sits after the finally block. It is reached only
		// when nothing was thrown, so retval is always assigned by this point.
		return retval;
	}

	/**
	 * Protected accessor for the string set by setConcat; it returns null if setConcat was never
	 * called.
	 */
	protected String getConcat()
	{
		String tracerMethodResult = null;
		Throwable tracerException = null;
		FieldAccessors tracerAccessors[] = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter tracerParams[] = new Parameter[0];
				DfTracer.traceMethodEntrance("getConcat", 4, tracerParams, getClass(), this, "String");
			}
			tracerMethodResult = m_concat;
			return tracerMethodResult;
		}
		catch(Throwable thrown)
		{
			tracerException = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getConcat", 4, getClass(), this, tracerException, tracerMethodResult);
			}
		}
	}

	/**
	 * A no-op hook in the base class; calling it changes none of the three fields.
	 */
	protected void clear()
	{
		Throwable tracerException = null;
		FieldAccessors tracerAccessors[] = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter tracerParams[] = new Parameter[0];
				DfTracer.traceMethodEntrance("clear", 4, tracerParams, getClass(), this, "void");
			}
		}
		catch(Throwable thrown)
		{
			tracerException = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("clear", 4, getClass(), this, tracerException);
			}
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, keeping the original
	 * as its cause, so constructors can use it inside an expression without declaring a checked
	 * exception.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException classNotFoundException)
		{
			throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classNotFoundException);
		}
	}
}
