/*
 * Builds a table from operation name to operation definition by scanning resource keys that begin
 * with "OPERATION_", then serves lookups and replacements by name. The constructor splits each key
 * into an operation name and a suffix, and the suffix decides whether the trimmed value becomes a
 * step name, a populator name or type properties. Each public method wraps its body in tracer
 * entrance and exit calls, guarded by the global and per-tracer flags, and records any throwable
 * for the exit trace before rethrowing it.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.common.DfResources;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Hashtable;

class DfOperationsMap extends DfObject
{
	protected static final String OPERATION_RESOURCE_PREFIX = "OPERATION_";
	protected static final String OPERATION_RESOURCE_STEP_SUFFIX = "Step";
	protected static final String OPERATION_RESOURCE_POPULATOR_SUFFIX = "Populator";
	/**
	 * Keyed by operation name; as a Hashtable it rejects null keys and values, so a null name in
	 * either accessor throws NullPointerException.
	 */
	protected Hashtable m_operationDefinitions;
	/**
	 * Filled lazily by the constructor's first traced call and reused afterwards.
	 */
	static Class classDfOperationsMap;

	public DfOperationsMap()
		throws DfException
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[0];
				DfTracer.traceMethodEntrance("<init>", 65, parameters, classDfOperationsMap == null ? (classDfOperationsMap = loadClass("com.seldevia.operations.DfOperationsMap")) : classDfOperationsMap, this, null);
			}
			m_operationDefinitions = new Hashtable();
			DfResources opResources = DfObjectFactory.getOpResources();
			try
			{
				IDfList keys = opResources.getKeys();
				int count = keys.getCount();
				for(int i = 0; i < count; i++)
				{
					String key = keys.getString(i);
					if(key.startsWith("OPERATION_"))
					{
						DfOperationDefinition definition = null;
						String operationName = null;
						String value = null;
						// For "OPERATION_copy_Step1" the underscores sit at 9 and 14, giving name
						// "copy" and suffix "Step1"; for "OPERATION_copy" both are 9.
						int firstUnderscore = key.indexOf("_");
						int lastUnderscore = key.lastIndexOf("_");
						String suffix = null;
						// A key without a trailing suffix carries the operation type properties
						if(firstUnderscore == lastUnderscore)
						{
							operationName = new String(key.substring("OPERATION_".length()));
							suffix = "OperationType";
						} else
						{
							// An operation name may contain underscores, since only the last one
							// separates the suffix: "OPERATION_a_b_Step" gives name "a_b".
							operationName = new String(key.substring("OPERATION_".length(), lastUnderscore));
							suffix = new String(key.substring(lastUnderscore + 1));
						}
						// Reusing the existing definition lets all keys of one operation
						// accumulate into a single object.
						definition = (DfOperationDefinition)m_operationDefinitions.get(operationName);
						if(definition == null)
						{
							definition = new DfOperationDefinition(operationName);
							m_operationDefinitions.put(operationName, definition);
						}
						// A null value makes trim throw, which the catch below turns into a parse
						// exception.
						value = opResources.getString(key);
						value = new String(value.trim());
						// Prefix matching lets numbered suffixes such as "Step2" match, and names
						// are appended in the order getKeys returns them; a suffix matching none
						// of the three branches leaves the definition created but unchanged.
						if(suffix.startsWith("Step"))
							definition.appendStepName(value);
						else
						if(suffix.startsWith("Populator"))
							definition.appendPopulatorName(value);
						else
						if(suffix.startsWith("OperationType"))
							definition.setPropertyKeyValuePairsFromResource(value);
					}
				}

			}
			catch(Throwable cause)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(65, getClass(), this, cause, "DfOperationsMap");
				// The thrown exception carries the resource message, and the original cause's
				// message is attached as a nested exception.
				String message = opResources.getString(DfOpResources.EXCEPTION_RESOURCE_PARSING_FOR_OPERATIONS);
				DfException parseException = new DfException(DfOpResources.EXCEPTION_RESOURCE_PARSING_FOR_OPERATIONS);
				parseException.setMessage(message);
				DfException causeException = new DfException();
				causeException.setMessage(cause.getMessage());
				DfException.appendException(parseException, causeException, 0);
				throw parseException;
			}
		}
		catch(Throwable e)
		{
			throwable = e;
			if(e instanceof DfException)
				throw (DfException)e;
			if(e instanceof Error)
				throw (Error)e;
			else
				throw (RuntimeException)e;
		}
		finally
		{
			// Runs on success and failure alike, passing the recorded throwable.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
		}
	}

	public DfOperationDefinition getOperationDefinition(String operationName)
	{
		DfOperationDefinition definition = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(operationName, "operationName", "String");
				DfTracer.traceMethodEntrance("getOperationDefinition", 1, parameters, getClass(), this, "DfOperationDefinition");
			}
			// Returns null for a name that was never loaded or set.
			definition = (DfOperationDefinition)m_operationDefinitions.get(operationName);
			return definition;
		}
		catch(Throwable e)
		{
			throwable = e;
			if(e instanceof Error)
				throw (Error)e;
			else
				throw (RuntimeException)e;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getOperationDefinition", 1, getClass(), this, throwable, definition);
			}
		}
	}

	public void setOperationDefinition(DfOperationDefinition definition)
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(definition, "definition", "DfOperationDefinition");
				DfTracer.traceMethodEntrance("setOperationDefinition", 1, parameters, getClass(), this, "void");
			}
			// Overwrites any definition already stored under the same operation name.
			m_operationDefinitions.put(definition.getOperationName(), definition);
		}
		catch(Throwable e)
		{
			throwable = e;
			if(e instanceof Error)
				throw (Error)e;
			else
				throw (RuntimeException)e;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setOperationDefinition", 1, getClass(), this, throwable);
			}
		}
	}

	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			// Turns the checked lookup failure into an Error so callers need not declare it.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
