/*
 * Holds the properties of an export node, extending the outbound node properties with a reference
 * back to the DfExportNode they belong to. The constructor follows the node's trace pattern:
 * entrance after super(node), the assignment inside a try, and the exit trace in finally.
 */
package com.seldevia.operations;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfExportNodeProperties extends DfOutboundNodeProperties
{
	/**
	 * Set only by the constructor; it is still null while the superclass constructor runs, since
	 * field assignment follows super(node).
	 */
	private DfExportNode m_node  = null;
	static Class dfExportNodePropertiesClass;

DfExportNodeProperties(DfExportNode node)
{
	super(node);
   if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
   {
       DfTracer.traceMethodEntrance("<init>",192,new Parameter[] {new Parameter(node,"node","DfExportNode")},dfExportNodePropertiesClass == null ? (dfExportNodePropertiesClass = classForName("com.seldevia.operations.DfExportNodeProperties")) : dfExportNodePropertiesClass,this, null);
   }
Throwable traceDfException[] = {null};
try
{
	m_node = node; 
	
}
	catch (Throwable traceThrowable)
	{
		if (traceThrowable instanceof Error)
			throw (Error)(traceDfException[0] = (Error)traceThrowable);
		throw (RuntimeException)(traceDfException[0] = (RuntimeException)traceThrowable);
	}
	finally
	{
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		{
			DfTracer.traceMethodExit(getClass().getName(),192,this.getClass(),this,traceDfException[0]);
		}
	}
}

	// Loads the class passed to the constructor trace entry
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
