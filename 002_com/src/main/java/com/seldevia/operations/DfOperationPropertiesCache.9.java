package com.seldevia.operations;

import com.seldevia.fc.common.DfObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/**
 * This is an internal class, used by the operation objects. Each property has
 * a default value and may be overridden for single operation objects.
 * All of the methods are declared as protected.
 */
public class DfOperationPropertiesCache extends DfObject
{
	/**   'Lock Flag' default   */
	private boolean m_fRetainLockDef;
	/**   'Lock Flag' per object.   */
	private Hashtable m_fRetainLockTable;
	/**   'NodeName' default   */
	private String m_strNodeNameDef;
	/**   'NodeName' per object.   */
	private Hashtable m_strNodeNameTable;
	/**   'FileFormatRecognizer' default   */
	private DfFormatRecognizer m_oFormatRecDef;
	/**   'FileFormatRecognizer' per object.   */
	private Hashtable m_oFormatRecTable;

	/**
	 * Set the default 'Lock Flag'.
	 * @param bLock The default 'Lock Flag'
	 * @see #getRetainLock
	 */
	protected void setRetainLock(boolean bLock)
	{
		// Every method follows this tracing pattern. It traces entry when tracing is on, records
		// any throwable, and traces exit in finally so that every return and every throw reaches
		// the exit trace.
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] aoTraceParameterValues = new Parameter[1];
				aoTraceParameterValues[0] = new Parameter(bLock, "fLock", "boolean");
				DfTracer.traceMethodEntrance("setRetainLock", 4, aoTraceParameterValues, getClass(), this, "void");
			}

			m_fRetainLockDef = bLock;
		}
		catch (Throwable e)
		{
			// The throwable is kept for the exit trace and rethrown unchanged. Rethrowing a caught
			// Throwable compiles without a throws clause because the try block throws only
			// unchecked exceptions.
			oThrowable = e;
			throw e;
		}
		finally
		{
			// The flags are read again here. If tracing is switched between entry and exit, one
			// call may show an entry without an exit or an exit without an entry.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setRetainLock", 4, getClass(), this, oThrowable);
			}
		}
	}

	/**
	 * Set the 'Lock Flag' for given object.
	 * @param oObject The object for which the 'Lock Flag' will be set.
	 * @param bLock The 'Lock Flag' that you like to set for this object.
	 * @see #getRetainLock
	 */
	protected void setRetainLock(DfOperationObject oObject, boolean bLock)
	{
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] aoTraceParameterValues = new Parameter[2];
				aoTraceParameterValues[0] = new Parameter(oObject, "oObject", "DfOperationObject");
				aoTraceParameterValues[1] = new Parameter(bLock, "fLock", "boolean");
				DfTracer.traceMethodEntrance("setRetainLock", 4, aoTraceParameterValues, getClass(), this, "void");
			}

			// A null object sets the default flag. Otherwise the table keeps only objects whose
			// flag differs from getRetainLock(), and an equal flag removes the entry. Entries are
			// compared when set, so a later change of the default does not alter them.
			if (oObject == null)
			{
				setRetainLock(bLock);
				return;
			}
			//-- Create the table if needed
			if (m_fRetainLockTable == null)
				m_fRetainLockTable = new Hashtable(101);

			//-- Store the flag for this object only if it differs from the default
			if (bLock != getRetainLock())
				m_fRetainLockTable.put(oObject, new Boolean(bLock));
			else
				m_fRetainLockTable.remove(oObject);
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setRetainLock", 4, getClass(), this, oThrowable);
			}
		}
	}

	/**
	 * Get the default 'NodeName'.
	 * @return The default 'NodeName'
	 * @see #setNodeName(String)
	 */
	protected String getNodeName()
	{
		String strReturnValue = null;
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getNodeName", 4, new Parameter[0], getClass(), this, "String");
			}

			// The value is held in strReturnValue before returning so that the finally block can
			// pass it to the exit trace.
			strReturnValue = m_strNodeNameDef;
			return strReturnValue;
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getNodeName", 4, getClass(), this, oThrowable, strReturnValue);
			}
		}
	}

	/**
	 * Get the 'NodeName' for object.
	 * @return the 'NodeName' of object, or the default if object does not have one set.
	 * @param oObject The object that we want to retrieve the 'NodeName' for.
	 * @see #setNodeName(String)
	 */
	protected String getNodeName(DfOperationObject oObject)
	{
		String strReturnValue = null;
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] aoTraceParameterValues = new Parameter[1];
				aoTraceParameterValues[0] = new Parameter(oObject, "oObject", "DfOperationObject");
				DfTracer.traceMethodEntrance("getNodeName", 4, aoTraceParameterValues, getClass(), this, "String");
			}

			// A null object and a table that was never created both mean no override exists, so
			// the default is returned.
			if (oObject == null)
			{
				strReturnValue = getNodeName();
				return strReturnValue;
			}
			//-- No object specific 'NodeName' in table
			if (m_strNodeNameTable == null)
			{
				strReturnValue = getNodeName();
				return strReturnValue;
			}

			//-- Get the hashtable to see if there is an object specific 'NodeName' stored.
			strReturnValue = (String) m_strNodeNameTable.get(oObject);

			// A Hashtable cannot store null values, so null here always means this object has no
			// override, and the default applies. An object whose value equals the default has no
			// entry and so keeps tracking the default if it later changes.
			if (strReturnValue == null)
				strReturnValue = getNodeName();

			return strReturnValue;
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getNodeName", 4, getClass(), this, oThrowable, strReturnValue);
			}
		}
	}

	/**
	 * Set the default 'NodeName'.
	 * @param strNode A 'NodeName' string.
	 * @see #getNodeName
	 */
	protected void setNodeName(String strNode)
	{
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] aoTraceParameterValues = new Parameter[1];
				aoTraceParameterValues[0] = new Parameter(strNode, "strNodeName", "String");
				DfTracer.traceMethodEntrance("setNodeName", 4, aoTraceParameterValues, getClass(), this, "void");
			}

			m_strNodeNameDef = strNode;
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setNodeName", 4, getClass(), this, oThrowable);
			}
		}
	}

	/**
	 * Set the 'NodeName' for given object.
	 * @param oObject The object for which the 'NodeName' will be set.
	 * @param strNode The 'NodeName' that you like to set for this object.
	 * @see #getNodeName(DfOperationObject)
	 */
	protected void setNodeName(DfOperationObject oObject, String strNode)
	{
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] aoTraceParameterValues = new Parameter[2];
				aoTraceParameterValues[0] = new Parameter(oObject, "oObject", "DfOperationObject");
				aoTraceParameterValues[1] = new Parameter(strNode, "strNodeName", "String");
				DfTracer.traceMethodEntrance("setNodeName", 4, aoTraceParameterValues, getClass(), this, "void");
			}

			// A null object sets the default. If no default exists yet, this value becomes the
			// default for every object, not only oObject. Otherwise the table keeps only objects
			// whose value differs from the default, and an equal value removes the entry so the
			// object follows the default again. Once a default exists, strNode must not be null
			// because equals is called on it.
			if (oObject == null)
			{
				setNodeName(strNode);
				return;
			}
			//-- No default 'NodeName', then store this as the default
			if (getNodeName() == null)
			{
				// oObject gets no table entry here; it and every object without an override now
				// read this value through getNodeName(DfOperationObject).
				setNodeName(strNode);
				return;
			}

			//-- Create the table if needed
			if (m_strNodeNameTable == null)
				m_strNodeNameTable = new Hashtable(101);

			//-- Now set the 'NodeName' for this object in a hashtable
			//-- If the 'NodeName' is different from the default
			if (!strNode.equals(getNodeName()))
				m_strNodeNameTable.put(oObject, strNode);
			else
				//-- Remove the 'NodeName' from the table.
				m_strNodeNameTable.remove(oObject);
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setNodeName", 4, getClass(), this, oThrowable);
			}
		}
	}

	/**
	 * Get the default 'FileFormatRecognizer'.
	 * @return the default 'FileFormatRecognizer'
	 * @see #setFileFormatRecognizer(DfFormatRecognizer)
	 */
	protected DfFormatRecognizer getFileFormatRecognizer()
	{
		DfFormatRecognizer oReturnValue = null;
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getFileFormatRecognizer", 4, new Parameter[0], getClass(), this,
						"DfFormatRecognizer");
			}

			// The value is held before returning so that the exit trace can report it.
			oReturnValue = m_oFormatRecDef;
			return oReturnValue;
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getFileFormatRecognizer", 4, getClass(), this, oThrowable, oReturnValue);
			}
		}
	}

	/**
	 * Get the 'FileFormatRecognizer' for object.
	 * @return the 'FileFormatRecognizer' of object, or the default if object does not have one set.
	 * @param oObject The object that we want to retrieve the 'FileFormatRecognizer' for.
	 * @see #setFileFormatRecognizer(DfOperationObject, DfFormatRecognizer)
	 */
	protected DfFormatRecognizer getFileFormatRecognizer(DfOperationObject oObject)
	{
		DfFormatRecognizer oReturnValue = null;
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] aoTraceParameterValues = new Parameter[1];
				aoTraceParameterValues[0] = new Parameter(oObject, "oObject", "DfOperationObject");
				DfTracer.traceMethodEntrance("getFileFormatRecognizer", 4, aoTraceParameterValues, getClass(), this,
						"DfFormatRecognizer");
			}

			// A null object or a missing table means no override, so the default is returned. A
			// null from the table likewise falls back to the default.
			if (oObject == null)
			{
				oReturnValue = getFileFormatRecognizer();
				return oReturnValue;
			}
			//-- No object specific 'FileFormatRecognizer' in table
			if (m_oFormatRecTable == null)
			{
				oReturnValue = getFileFormatRecognizer();
				return oReturnValue;
			}

			//-- Get the hashtable to see if there is an object specific 'FileFormatRecognizer' stored.
			oReturnValue = (DfFormatRecognizer) m_oFormatRecTable.get(oObject);

			if (oReturnValue == null)
				oReturnValue = getFileFormatRecognizer();

			return oReturnValue;
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getFileFormatRecognizer", 4, getClass(), this, oThrowable, oReturnValue);
			}
		}
	}

	/**
	 * Set the default 'FileFormatRecognizer'.
	 * @param oFormatRecognizer A 'FileFormatRecognizer'
	 * @see #getFileFormatRecognizer()
	 */
	protected void setFileFormatRecognizer(DfFormatRecognizer oFormatRecognizer)
	{
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] aoTraceParameterValues = new Parameter[1];
				aoTraceParameterValues[0] = new Parameter(oFormatRecognizer, "oFormatRecognizer", "DfFormatRecognizer");
				DfTracer.traceMethodEntrance("setFileFormatRecognizer", 4, aoTraceParameterValues, getClass(), this,
						"void");
			}

			m_oFormatRecDef = oFormatRecognizer;
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setFileFormatRecognizer", 4, getClass(), this, oThrowable);
			}
		}
	}

	/**
	 * Set the 'FileFormatRecognizer' for given object.
	 * @param oObject The object for which the 'FileFormatRecognizer' will be set.
	 * @param oFormatRecognizer The 'FileFormatRecognizer' that you like to set for this object.
	 * @see #getFileFormatRecognizer(DfOperationObject)
	 */
	protected void setFileFormatRecognizer(DfOperationObject oObject, DfFormatRecognizer oFormatRecognizer)
	{
		Throwable oThrowable = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] aoTraceParameterValues = new Parameter[2];
				aoTraceParameterValues[0] = new Parameter(oObject, "oObject", "DfOperationObject");
				aoTraceParameterValues[1] = new Parameter(oFormatRecognizer, "oFormatRecognizer", "DfFormatRecognizer");
				DfTracer.traceMethodEntrance("setFileFormatRecognizer", 4, aoTraceParameterValues, getClass(), this,
						"void");
			}

			// The same rules as setNodeName(DfOperationObject, String) apply. A null object, or a
			// missing default, stores the recognizer as the default. Otherwise an entry is kept
			// only when oFormatRecognizer.equals says it differs from the default.
			// oFormatRecognizer must then be non-null because equals is called on it.
			if (oObject == null)
			{
				setFileFormatRecognizer(oFormatRecognizer);
				return;
			}
			//-- No default 'FileFormatRecognizer', then store this as the default
			if (getFileFormatRecognizer() == null)
			{
				setFileFormatRecognizer(oFormatRecognizer);
				return;
			}

			//-- Create the table if needed
			if (m_oFormatRecTable == null)
				m_oFormatRecTable = new Hashtable(101);

			//-- Now set the 'FileFormatRecognizer' for this object in a hashtable
			//-- If the 'FileFormatRecognizer' is different from the default
			if (!oFormatRecognizer.equals(getFileFormatRecognizer()))
				m_oFormatRecTable.put(oObject, oFormatRecognizer);
			else
				//-- Remove the 'FileFormatRecognizer' from the table.
				m_oFormatRecTable.remove(oObject);
		}
		catch (Throwable e)
		{
			oThrowable = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setFileFormatRecognizer", 4, getClass(), this, oThrowable);
			}
		}
	}
}
