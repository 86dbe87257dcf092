package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

// System-object accessor methods; each one traces its call and then throws the unsupported exception.
public class DfEmptySysObject extends DfEmptyPersistentObject
	implements IDfSysObject
{

	/**
	 * This runs once when the class is initialized, before any instance exists, so the shared
	 * exception is never null when a method throws it.
	 */
	static
	{
		// One exception instance is built here and shared by every method on every instance, so
		// each call throws the same object. Any stack trace it carries was taken during class
		// initialization, not at the call that failed.
		s_unsupportedException = new DfUnsupportedOperationException("The object you are accessing does not support DfSysObject methods.");
	}


	/**
	 * Records entry, throws the shared unsupported exception, then records exit with that
	 * exception attached.
	 */
	public String getCompoundArchitecture()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			// The global flag is tested first. When it is off, isEnabled() is not called and no
			// Parameter array is built.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getCompoundArchitecture", 1, xParameters, getClass(), this, "String");
			}
			// This throw runs on every path, whether tracing is on or off. The method never
			// returns normally.
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			// The throwable is stored before it is rethrown so the finally block can pass it to
			// the exit trace. If the assignment came after the throw, the exit record would carry
			// null.
			exception = exception1;
			// The casts rethrow the caught object with its own type, so the method still declares
			// only DfException. A DfException, an Error or an unchecked exception passes through
			// unchanged.
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			// The tracing condition is read again here rather than reused from entry. If tracing
			// is switched on or off between the two checks, an exit record can appear without its
			// entrance, or the reverse.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// No value is ever returned, so null stands in as the traced result. The cast to
				// Object fixes which traceMethodExit overload is chosen.
				DfTracer.traceMethodExit("getCompoundArchitecture", 1, getClass(), this, exception, (Object) null);
			}
		}
	}

	/**
	 * The argument is never stored. A null or any other string reaches the throw the same way and
	 * only appears in the trace.
	 */
	public void setCompoundArchitecture(String s)
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {
					new Parameter(s, "s", "String")
				};
				DfTracer.traceMethodEntrance("setCompoundArchitecture", 1, xParameters, getClass(), this, "void");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// Void methods call the exit overload that takes no result argument.
				DfTracer.traceMethodExit("setCompoundArchitecture", 1, getClass(), this, exception);
			}
		}
	}

	/**
	 * This always throws. It never reports the link as resolved or unresolved.
	 */
	public boolean isLinkResolved()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("isLinkResolved", 1, xParameters, getClass(), this, "boolean");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// true is only a placeholder result that picks the boolean exit overload. Nothing
				// is returned to the caller.
				DfTracer.traceMethodExit("isLinkResolved", 1, getClass(), this, exception, true);
			}
		}
	}

	/**
	 * The flag is only traced. Whether it is true or false, the call throws and nothing on the
	 * object changes.
	 */
	public void setLinkResolved(boolean flag)
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {
					new Parameter(flag, "b", "boolean")
				};
				DfTracer.traceMethodEntrance("setLinkResolved", 1, xParameters, getClass(), this, "void");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setLinkResolved", 1, getClass(), this, exception);
			}
		}
	}

	/**
	 * This throws rather than reporting zero references, so a caller cannot read this object as
	 * one that is simply unreferenced.
	 */
	public int getReferenceCount()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getReferenceCount", 1, xParameters, getClass(), this, "int");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// 0 is a placeholder for the int exit overload. Callers never see it, because the
				// method always throws.
				DfTracer.traceMethodExit("getReferenceCount", 1, getClass(), this, exception, 0);
			}
		}
	}

	/**
	 * This always throws, so callers cannot learn from this object whether a folder exists.
	 */
	public boolean getHasFolder()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getHasFolder", 1, xParameters, getClass(), this, "boolean");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getHasFolder", 1, getClass(), this, exception, true);
			}
		}
	}

	/**
	 * The index is not range-checked. Negative and out-of-range values are traced and then meet
	 * the same exception as any other index.
	 */
	public IDfId getFolderId(int i)
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {
					new Parameter(i, "i", "int")
				};
				DfTracer.traceMethodEntrance("getFolderId", 1, xParameters, getClass(), this, "IDfId");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getFolderId", 1, getClass(), this, exception, (Object) null);
			}
		}
	}

	/**
	 * This throws instead of returning 0, so a loop over getFolderId bounded by this count fails
	 * at the count call, before any index is used.
	 */
	public int getFolderIdCount()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getFolderIdCount", 1, xParameters, getClass(), this, "int");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getFolderIdCount", 1, getClass(), this, exception, 0);
			}
		}
	}

	public int getLinkCount()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getLinkCount", 1, xParameters, getClass(), this, "int");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getLinkCount", 1, getClass(), this, exception, 0);
			}
		}
	}

	public int getLinkHighCount()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getLinkHighCount", 1, xParameters, getClass(), this, "int");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getLinkHighCount", 1, getClass(), this, exception, 0);
			}
		}
	}

	/**
	 * Returns no id. The exit trace records null, and the call ends with the shared exception.
	 */
	public IDfId getAssembledFromId()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getAssembledFromId", 1, xParameters, getClass(), this, "IDfId");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getAssembledFromId", 1, getClass(), this, exception, (Object) null);
			}
		}
	}

	public int getFrozenAssemblyCount()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getFrozenAssemblyCount", 1, xParameters, getClass(), this, "int");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getFrozenAssemblyCount", 1, getClass(), this, exception, 0);
			}
		}
	}

	public boolean getHasFrozenAssembly()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getHasFrozenAssembly", 1, xParameters, getClass(), this, "boolean");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getHasFrozenAssembly", 1, getClass(), this, exception, true);
			}
		}
	}

	/**
	 * The label getter throws like the others. The null in its exit trace is not a value the
	 * caller receives.
	 */
	public String getResolutionLabel()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getResolutionLabel", 1, xParameters, getClass(), this, "String");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getResolutionLabel", 1, getClass(), this, exception, (Object) null);
			}
		}
	}

	/**
	 * As with setCompoundArchitecture, the label is recorded in the trace only. Null and empty
	 * strings behave the same as any other value.
	 */
	public void setResolutionLabel(String s)
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {
					new Parameter(s, "s", "String")
				};
				DfTracer.traceMethodEntrance("setResolutionLabel", 1, xParameters, getClass(), this, "void");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setResolutionLabel", 1, getClass(), this, exception);
			}
		}
	}

	/**
	 * No content id is ever produced. Every call ends with the shared exception.
	 */
	public IDfId getContentsId()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getContentsId", 1, xParameters, getClass(), this, "IDfId");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getContentsId", 1, getClass(), this, exception, (Object) null);
			}
		}
	}

	public String getContentType()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getContentType", 1, xParameters, getClass(), this, "String");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getContentType", 1, getClass(), this, exception, (Object) null);
			}
		}
	}

	/**
	 * The content type is traced and discarded. No value, including null, is checked before the
	 * throw.
	 */
	public void setContentType(String s)
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {
					new Parameter(s, "s", "String")
				};
				DfTracer.traceMethodEntrance("setContentType", 1, xParameters, getClass(), this, "void");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setContentType", 1, getClass(), this, exception);
			}
		}
	}

	/**
	 * This throws rather than returning a page count of zero.
	 */
	public int getPageCount()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getPageCount", 1, xParameters, getClass(), this, "int");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getPageCount", 1, getClass(), this, exception, 0);
			}
		}
	}

	/**
	 * This is the only long-returning method here. Its exit trace uses 0L instead of 0.
	 */
	public long getContentSize()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getContentSize", 1, xParameters, getClass(), this, "long");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// 0L matches the long return type, so the long exit overload is chosen.
				DfTracer.traceMethodExit("getContentSize", 1, getClass(), this, exception, 0L);
			}
		}
	}

	public boolean getFullText()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getFullText", 1, xParameters, getClass(), this, "boolean");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getFullText", 1, getClass(), this, exception, true);
			}
		}
	}

	/**
	 * As with setLinkResolved, the flag is traced and then the call throws. No state is kept.
	 */
	public void setFullText(boolean flag)
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {
					new Parameter(flag, "b", "boolean")
				};
				DfTracer.traceMethodEntrance("setFullText", 1, xParameters, getClass(), this, "void");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setFullText", 1, getClass(), this, exception);
			}
		}
	}

	public String getStorageType()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getStorageType", 1, xParameters, getClass(), this, "String");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getStorageType", 1, getClass(), this, exception, (Object) null);
			}
		}
	}

	/**
	 * The storage type is traced and discarded. The call throws whatever string is passed.
	 */
	public void setStorageType(String s)
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {
					new Parameter(s, "s", "String")
				};
				DfTracer.traceMethodEntrance("setStorageType", 1, xParameters, getClass(), this, "void");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setStorageType", 1, getClass(), this, exception);
			}
		}
	}

	/**
	 * The cabinet id getter always throws. The null seen in the trace is only the placeholder
	 * result.
	 */
	public IDfId getCabinetId()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getCabinetId", 1, xParameters, getClass(), this, "IDfId");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getCabinetId", 1, getClass(), this, exception, (Object) null);
			}
		}
	}

	/**
	 * The owner name is never returned. The call traces and then throws.
	 */
	public String getOwnerName()
		throws DfException
	{
		Throwable exception = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter xParameters[] = {};
				DfTracer.traceMethodEntrance("getOwnerName", 1, xParameters, getClass(), this, "String");
			}
			throw s_unsupportedException;
		}
		catch(Throwable exception1)
		{
			exception = exception1;
			if(exception1 instanceof DfException)
				throw (DfException)exception1;
			if(exception1 instanceof Error)
				throw (Error)exception1;
			else
				throw (RuntimeException)exception1;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getOwnerName", 1, getClass(), this, exception, (Object) null);
			}
		}
	}

	/**
	 * This is assigned only in the static block above. A static final field must be assigned
	 * exactly once, so adding an initializer here or a second assignment would not compile.
	 */
	private static final DfUnsupportedOperationException s_unsupportedException;
}
