/*
 * Wraps a collection (a result cursor) held by the session and addressed by an id, turning each
 * call into a command string that the inherited apiExec, apiGet and apiGetBytes helpers send.
 * next() moves the cursor and sets m_endOfCollection once no row is left. getString and
 * getRepeatingString refuse to read after that, or once close() has moved m_state from 1 to 2.
 * Every method records its entry with DfTracer and its exit, with any Throwable, when tracing is
 * on. The object can close itself from finalize when constructed with closeOnFinalize.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfEndOfCollectionException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;

public final class DfCollection extends DfTypedObject
	implements IDfCollection
{

	/**
	 * When true, finalize() calls close() so the collection is released even if the caller never
	 * closes it.
	 */
	private boolean m_closeOnFinalize;
	/**
	 * Maps an attribute name to its finished "get" command string. Initial capacity is 151.
	 * Entries are only added, one per distinct name read through getString.
	 */
	private Hashtable m_knownGetCommands;
	/**
	 * Built once in the constructor so each next() call reuses the same command string.
	 */
	private String m_nextCommand;
	// 1 while open, 2 once closed
	private int m_state;
	/**
	 * Set only by next() when the cursor reports no further row. No code here clears it.
	 */
	private boolean m_endOfCollection = false;

	DfCollection(IDfSession session, String id, boolean closeOnFinalize)
		throws DfException
	{
		super(session, new DfId(id));
		m_knownGetCommands = new Hashtable(151);
		// Kept so the finally block can pass any failure to the exit trace.
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] {
					new Parameter(session, "session", "IDfSession"), new Parameter(id, "collectionId", "String"), new Parameter(closeOnFinalize, "closeOnFinalize", "boolean")
				}, DfCollection.class, this, null);
			m_nextCommand = buildCommandRoot("next").toString();
			m_state = 1;
			m_closeOnFinalize = closeOnFinalize;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			// The catch exists only to record the Throwable. It is rethrown unchanged, cast to a
			// type the signature permits.
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			// Runs on both success and failure. On success throwable is still null.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, throwable);
		}
	}

	public ByteArrayInputStream getBytesBuffer(String method, String bufferAttribute, String lengthAttribute, int maximumLength)
		throws DfException
	{
		ByteArrayInputStream stream = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getBytesBuffer", 1, new Parameter[] {
					new Parameter(method, "method", "String"), new Parameter(bufferAttribute, "bufferAttribute", "String"), new Parameter(lengthAttribute, "lengthAttribute", "String"), new Parameter(maximumLength, "maximumLength", "int")
				}, getClass(), this, "ByteArrayInputStream");
			// The caller's method name becomes the command root, so the server command varies per
			// call while the attribute and length arguments go to apiGetBytes.
			DfCommandBuffer commandBuffer = buildCommandRoot(method);
			stream = apiGetBytes(commandBuffer.toString(), bufferAttribute, lengthAttribute, maximumLength);
			return stream;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getBytesBuffer", 1, getClass(), this, throwable, stream);
		}
	}

	public String getRepeatingString(String name, int valueIndex)
		throws DfException
	{
		String result = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getRepeatingString", 1, new Parameter[] {
					new Parameter(name, "attrName", "String"), new Parameter(valueIndex, "valueIndex", "int")
				}, getClass(), this, "String");
			// The end check comes before the state check, so a collection that has both ended and
			// closed throws DfEndOfCollectionException rather than DfException(1280).
			if(m_endOfCollection)
				throw new DfEndOfCollectionException();
			if(m_state != 1)
				throw new DfException(1280);
			// Only after both checks is the read handed to the inherited implementation.
			result = super.getRepeatingString(name, valueIndex);
			return result;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getRepeatingString", 1, getClass(), this, throwable, result);
		}
	}

	public String getString(String name)
		throws DfException
	{
		String result = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getString", 1, new Parameter[] {
					new Parameter(name, "attrName", "String")
				}, getClass(), this, "String");
			if(m_endOfCollection)
				throw new DfEndOfCollectionException();
			if(m_state != 1)
				throw new DfException(1280);
			// "get" commands are cached per attribute name
			String command = (String)m_knownGetCommands.get(name);
			if(command == null)
			{
				DfCommandBuffer commandBuffer = buildCommandRoot("get");
				commandBuffer.appendArgument(name);
				command = commandBuffer.toString();
				m_knownGetCommands.put(name, command);
			}
			// The command is sent each time, so the value comes from the collection as it stands
			// at that call.
			result = apiGet(command);
			return result;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getString", 1, getClass(), this, throwable, result);
		}
	}

	public boolean next()
		throws DfException
	{
		// Starts as true, so if apiExec throws, the exit trace reports true alongside the
		// exception.
		boolean result = true;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("next", 1, new Parameter[0], getClass(), this, "boolean");
			// Unlike the readers, next() does not test m_endOfCollection, so calling it again
			// after the end runs the next command once more.
			if(m_state != 1)
				throw new DfException(1280);
			boolean hasNext = apiExec(m_nextCommand);
			// A false result from the cursor marks the end. After this, getString and
			// getRepeatingString throw DfEndOfCollectionException.
			if(!hasNext)
				m_endOfCollection = true;
			result = hasNext;
			return result;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("next", 1, getClass(), this, throwable, result);
		}
	}

	public IDfTypedObject getTypedObject()
		throws DfException
	{
		DfTypedObject typedObject = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getTypedObject", 1, new Parameter[0], getClass(), this, "IDfTypedObject");
			// Builds a DfTypedObject from this collection with no open or end check, unlike
			// getString.
			typedObject = new DfTypedObject(this);
			return typedObject;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getTypedObject", 1, getClass(), this, throwable, typedObject);
		}
	}

	/**
	 * Synchronized so that concurrent close() calls, including one from finalize, see and set
	 * m_state one at a time.
	 */
	public synchronized void close()
		throws DfException
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("close", 17, new Parameter[0], getClass(), this, "void");
			try
			{
				// The close command goes out only while the state is not 2, so repeated calls send
				// it at most once.
				if(m_state != 2)
				{
					DfCommandBuffer commandBuffer = buildCommandRoot("close");
					apiExec(commandBuffer.toString());
				}
			}
			finally
			{
				// The state becomes closed even if apiExec throws. A failed close is therefore not
				// retried, and later reads fail with DfException(1280).
				m_state = 2;
			}
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("close", 17, getClass(), this, throwable);
		}
	}

	public int getState()
	{
		// Stays 0 only if the entrance trace throws before m_state is read.
		int state = 0;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getState", 1, new Parameter[0], getClass(), this, "int");
			state = m_state;
			return state;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getState", 1, getClass(), this, throwable, state);
		}
	}

	protected void finalize()
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("finalize", 4, new Parameter[0], getClass(), this, "void");
			try
			{
				// Without the flag, finalize does no cleanup of the collection.
				if(m_closeOnFinalize)
					close();
			}
			catch(DfException dfException)
			{
				// A DfException from close() reaches only the tracer and is not thrown out of
				// finalize.
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(4, getClass(), this, dfException, "finalize");
			}
			finally
			{
				try
				{
					// Runs whether or not close() succeeded, so the parent's finalization always
					// gets a chance.
					super.finalize();
				}
				catch(Throwable finalizeError)
				{
					if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
						DfTracer.exceptionInfo(4, getClass(), this, finalizeError, "finalize");
					// Any failure in the parent's finalize is logged as a warning and not
					// rethrown.
					DfLogger.warn(this, "Error in finalize", null, finalizeError);
				}
			}
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("finalize", 4, getClass(), this, throwable);
		}
	}

	/**
	 * The body only records entry and exit with the tracer and has no other effect.
	 */
	public void ztobj_reserved1()
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("ztobj_reserved1", 1, new Parameter[0], getClass(), this, "void");
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof Error)
				throw (Error)caught;
			else
				throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("ztobj_reserved1", 1, getClass(), this, throwable);
		}
	}

}
