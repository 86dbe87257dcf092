/*
 * Looks up a localized label for a search operation code from DfSearchMessages. getOperationLabel
 * is static and needs no instance. The constructor, like the lookup, reports itself to DfTracer
 * only when tracing is enabled, using a lazily cached class object.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.IDfSearchOperation;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfSearchOperation
    implements IDfSearchOperation
{
	/**
	 * Prefix of the message keys; getOperationLabel builds the same prefix from its own literal,
	 * so changing this constant does not change the lookup.
	 */
	public static final String BASE_OP_KEY = "Search.Operation.";
	private static final String DEFAULT_LOCALE = "en_US";

	public static String getOperationLabel(int code, String localeString)
	{
		String __TRACER_RETURN_VALUE__ = (String)null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = (FieldAccessors[])null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getOperationLabel", 9, new Parameter[] { new Parameter(code, "code", "int"), new Parameter(localeString, "localeString", "String") }, dfSearchOperationClass != null ? dfSearchOperationClass : (dfSearchOperationClass = loadClass("com.seldevia.fc.client.search.impl.DfSearchOperation")), null, "String");
			}
			// A null locale falls back to en_US, the same value as DEFAULT_LOCALE.
			if (localeString == null)
				localeString = "en_US";
			// For example, code 3 yields the key Search.Operation.3.
			String key = "Search.Operation." + code;
			// Kept in a local before returning so the finally block can hand it to
			// traceMethodExit; after an exception it is still null.
			__TRACER_RETURN_VALUE__ = DfSearchMessages.getStringWithLocale(key, localeString);
			return __TRACER_RETURN_VALUE__;
		}
		catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			// Nothing here throws a checked exception, so anything caught is either an Error or a
			// RuntimeException.
			if ((__exception__ instanceof Error)) {
				throw ((Error)__exception__);
			}
			throw ((RuntimeException)__exception__);
		}
		finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		{
			DfTracer.traceMethodExit("getOperationLabel", 9, dfSearchOperationClass != null ? dfSearchOperationClass : (dfSearchOperationClass = loadClass("com.seldevia.fc.client.search.impl.DfSearchOperation")), null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}
		}
	}

	public DfSearchOperation()
	{
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		{
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfSearchOperationClass != null ? dfSearchOperationClass : (dfSearchOperationClass = loadClass("com.seldevia.fc.client.search.impl.DfSearchOperation")), this, null);
			DfTracer.traceMethodExit("<init>", 65, dfSearchOperationClass != null ? dfSearchOperationClass : (dfSearchOperationClass = loadClass("com.seldevia.fc.client.search.impl.DfSearchOperation")), this, null);
		}
	}

	// Resolves the class object handed to the tracer.
	static Class loadClass(String className)
	{
		try {
			try {
				// A missing class becomes NoClassDefFoundError with the original exception as its
				// cause.
				return Class.forName(className); } catch (ClassNotFoundException cnfe) {
				throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
			}
		} catch (Throwable t) { throw rethrow(t); }
	}

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

	static Class dfSearchOperationClass = null;
}
