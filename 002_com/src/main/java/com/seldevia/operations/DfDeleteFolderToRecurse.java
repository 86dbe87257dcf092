/*
 * Pairs a folder id with the operation node it belongs to, both fixed at construction. The class
 * is package-private with protected getters and no setters, so the pair cannot be changed through
 * its methods once built. Its constructor and getters run the same trace wrapper: an entry trace
 * when enabled, the field access, then an exit trace in finally that reports any thrown Throwable
 * before rethrowing it.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class DfDeleteFolderToRecurse
{

	/**
	 * Accepts either argument as null without checks; the getters then return that null.
	 */
	DfDeleteFolderToRecurse(IDfId folderId, DfOperationNode node)
	{
		Throwable throwable = null;
		try
		{
			// Resolves and caches this class's Class object on first use to label the entry trace;
			// the node is logged under the name "newNode".
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] { new Parameter(folderId, "folderId", "IDfId"), new Parameter(node, "newNode", "DfOperationNode") }, (class$com$documentum$operations$DfDeleteFolderToRecurse == null) ? (class$com$documentum$operations$DfDeleteFolderToRecurse = class$("com.seldevia.operations.DfDeleteFolderToRecurse")) : class$com$documentum$operations$DfDeleteFolderToRecurse, this, null);
			m_folderId = folderId;
			m_node = node;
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
			// Runs even when the assignments throw, so every traced entry is paired with an exit.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, throwable);
		}
	}

	protected IDfId getFolderId()
	{
		Throwable throwable = null;
		IDfId id = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getFolderId", 4, new Parameter[0], getClass(), this, "IDfId");
			// Returns exactly the id passed to the constructor.
			id = m_folderId;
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
			DfTracer.traceMethodExit("getFolderId", 4, getClass(), this, throwable, id);
		}
		return id;
	}

	protected DfOperationNode getNode()
	{
		Throwable throwable = null;
		DfOperationNode node = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getNode", 4, new Parameter[0], getClass(), this, "DfOperationNode");
			// Returns the same node reference given at construction, not a copy.
			node = m_node;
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
			DfTracer.traceMethodExit("getNode", 4, getClass(), this, throwable, node);
		}
		return node;
	}

	private IDfId m_folderId;
	private DfOperationNode m_node;
	/**
	 * Stays null until the first traced construction fills it.
	 */
	static Class class$com$documentum$operations$DfDeleteFolderToRecurse;

	// Resolves a class by name for the cached class reference used in tracing
	static Class class$(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException classNotFoundException)
		{
			// Reports a failed lookup as NoClassDefFoundError and keeps the original message.
			throw new NoClassDefFoundError(classNotFoundException.getMessage());
		}
	}

}
