/*
 * Provides static checks that turn a false condition or an out-of-context variable into one of the
 * two unchecked exceptions nested here. Each method and constructor is wrapped the same way: when
 * DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are both true, entry is reported before
 * the body runs. Exit, with any throwable, is reported from a finally block. The Class objects
 * handed to the tracer are loaded lazily through classForName and cached in the static Class
 * fields.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public abstract class DfAssert
{	
	
	/**
	 * Throws AssertionException carrying str when b is false and returns normally when b is true,
	 * so callers use it as a guard before relying on a condition.
	 */
	public static void assertFunc(boolean b, String str)
{Throwable __dmThrowable = null;FieldAccessors[] fieldAccesses = null;
		try{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodEntrance("assertFunc", 9, new Parameter[]{new Parameter(b, "b", "boolean"), new Parameter(str, "str", "String")}, dfAssertClass == null ? (dfAssertClass = classForName("com.seldevia.xml.common.DfAssert")) : dfAssertClass, null, "void");
}		final boolean assert_on = true;
		// assert_on is the constant true, so the outcome rests on b alone; str, null included,
		// goes to the exception unchanged.
		if (assert_on && !b)
		{
			throw new AssertionException(str);
		}
		// Any throwable is stored in __dmThrowable so the finally block can pass it to the exit
		// trace, then rethrown as the Error or RuntimeException it already is.
		return ;}catch(Throwable t){__dmThrowable = t;if(t instanceof Error) throw(Error)t; else throw (RuntimeException)t;}
finally{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodExit("assertFunc", 9, dfAssertClass == null ? (dfAssertClass = classForName("com.seldevia.xml.common.DfAssert")) : dfAssertClass, null, __dmThrowable);
			};
			}}
	/**
	 * Never returns normally: every call ends in VariableOutOfContextException, and the finally
	 * block still reports exit with that exception recorded.
	 */
	public static void generateVariableOutOfContextException(String str)
{Throwable __dmThrowable = null;FieldAccessors[] fieldAccesses = null;
		try{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodEntrance("generateVariableOutOfContextException", 9, new Parameter[]{new Parameter(str, "str", "String")}, dfAssertClass == null ? (dfAssertClass = classForName("com.seldevia.xml.common.DfAssert")) : dfAssertClass, null, "void");
}		throw new VariableOutOfContextException(str);}catch(Throwable t){__dmThrowable = t;if(t instanceof Error) throw(Error)t; else throw (RuntimeException)t;}
finally{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodExit("generateVariableOutOfContextException", 9, dfAssertClass == null ? (dfAssertClass = classForName("com.seldevia.xml.common.DfAssert")) : dfAssertClass, null, __dmThrowable);
			};
			}}
	public DfAssert()
{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodEntrance("<init>", 65, new Parameter[]{}, dfAssertClass == null ? (dfAssertClass = classForName("com.seldevia.xml.common.DfAssert")) : dfAssertClass, this, null);
DfTracer.traceMethodExit("<init>", 65, dfAssertClass == null ? (dfAssertClass = classForName("com.seldevia.xml.common.DfAssert")) : dfAssertClass, this, null);
} }
/**
 * Null until the first traced call loads it through classForName, then reused by later traces.
 */
static Class dfAssertClass;
static Class dfAssertExceptionClass;
static Class variableOutOfContextExceptionClass;
/**
 * Wraps a ClassNotFoundException as the cause of a NoClassDefFoundError; the outer catch rethrows
 * through rethrow, whose unchecked generic cast lets any throwable leave without a throws clause.
 */
static Class classForName(String className){try{try{return Class.forName (className);}catch(ClassNotFoundException e){throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);}}catch(Throwable t){throw rethrow(t);}}
// rethrows any throwable without declaring it
private static <T extends Throwable>RuntimeException rethrow(Throwable t)throws T{throw (T)t;}
	public static class AssertionException extends RuntimeException
	{	
		
		public AssertionException(String str)
	{super(str);
Throwable __dmThrowable = null;try{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodEntrance("<init>", 65, new Parameter[]{new Parameter(str, "str", "String")}, dfAssertExceptionClass == null ? (dfAssertExceptionClass = classForName("com.seldevia.xml.common.DfAssert$AssertionException")) : dfAssertExceptionClass, this, null);
}}catch(Throwable t){__dmThrowable = t;if(t instanceof Error) throw(Error)t; else throw (RuntimeException)t;}
finally{
				// Exit is reported with this.getClass(), so a subclass instance is traced under
				// its own runtime class.
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, __dmThrowable);
			};
			}
}}
	public static class VariableOutOfContextException extends RuntimeException
	{	
		
		public VariableOutOfContextException(String str)
	{super(str);
Throwable __dmThrowable = null;try{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodEntrance("<init>", 65, new Parameter[]{new Parameter(str, "str", "String")}, variableOutOfContextExceptionClass == null ? (variableOutOfContextExceptionClass = classForName("com.seldevia.xml.common.DfAssert$VariableOutOfContextException")) : variableOutOfContextExceptionClass, this, null);
}
		}catch(Throwable t){__dmThrowable = t;if(t instanceof Error) throw(Error)t; else throw (RuntimeException)t;}
finally{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, __dmThrowable);
			};
			}
}}
}
