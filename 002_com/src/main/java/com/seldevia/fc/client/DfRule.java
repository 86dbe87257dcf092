/*
 * Serializable DfObject subclass whose protected constructor does nothing but report entry and
 * exit to DfTracer, so it is created only from subclasses or from within its package. getClassName
 * builds an identifying label from the instance's hash code.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.Serializable;

public class DfRule extends DfObject
	implements Serializable
{

	protected DfRule()
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("<init>", 68, new Parameter[0], ownClass==null?(ownClass=DfRule.class$("com.seldevia.fc.client.DfRule")):ownClass , this, null);
			}
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, throwable);
		}
	}

	protected String getClassName()
	{
		String result = null;
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
			{
				DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], getClass(), this, "String");
			}
			// Builds "DfRule@" followed by hashCode() in lowercase hex without leading zeros. For
			// example, a hash code of 255 gives "DfRule@ff", and a negative hash code is shown as
			// its unsigned 32-bit hex form.
			result = (new StringBuffer("DfRule@")).append(Integer.toHexString(hashCode())).toString();
			return result;
		}
		catch(Throwable caught)
		{
			throwable = caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getClassName", 4, getClass(), this, throwable, result);
		}
	}
	
	/**
	 * Cached Class passed to the tracer by the constructor, loaded through class$ when first found
	 * null.
	 */
	static Class ownClass;

	/**
	 * Turns a missing class into NoClassDefFoundError rather than a checked
	 * ClassNotFoundException.
	 */
	static Class class$(String className)
	{
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
