/*
 * Holds an index together with a data signature string and a resource signature string, which are
 * set once in the constructor and only read back through getters. Each constructor and getter body
 * runs inside a try/finally that, when DfTracer's global flag and isEnabled both hold, records an
 * entrance before the work and an exit afterwards. The exit carries any thrown Throwable, and for
 * getters the returned value. The class object used for the constructor's trace is resolved by
 * name on first need and cached in a static field.
 */
package com.seldevia.fc.client.impl.acs.sign;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class Data {
	/**
	 * Position value from the caller, stored and returned unchanged by getIndex; no range check is
	 * made.
	 */
	private int m_index;

	private String m_dataSignature;

	private String m_resourceSignature;

	/**
	 * Lazily filled cache of this class's Class object, so only the first traced construction pays
	 * for the Class.forName lookup.
	 */
	static Class dataClass;

	public Data(int index, String dataSignature, String resourceSignature)
		{
      // Keeps whatever the body threw so the finally block can pass it to the exit trace; it stays
      // null on normal completion.
      Throwable tracerException = null;
      try {
        // The static flag is tested first, so isEnabled is not called at all while global tracing
        // is off.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          Parameter[] parameters = new Parameter[3];
          parameters[0] = new Parameter(index, "index", "int");
          parameters[1] = new Parameter(dataSignature, "dataSignature", "String");
          parameters[2] = new Parameter(resourceSignature, "resourceSignature", "String");
          Class thisClass = dataClass == null ? (dataClass = classForName("com.seldevia.fc.client.impl.acs.sign.Data")) : dataClass;
          DfTracer.traceMethodEntrance("<init>", 65, parameters, thisClass, this, null);
        }
        // Fields are assigned only after the entrance trace, so the entrance sees the arguments
        // while the fields still hold defaults.
        m_index = index;
        m_dataSignature = dataSignature;
        m_resourceSignature = resourceSignature;
      } catch (Throwable exception) {
        tracerException = exception;
        // Errors propagate unchanged; anything else is cast to RuntimeException, because the body
        // declares no checked exceptions.
        if (exception instanceof Error) {
          throw (Error) exception;
        }
        throw (RuntimeException) exception;
      } finally {
        // The flags are tested again here, so an exit is recorded only if tracing is on at the end
        // of the call, whatever it was at entry.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
      }
		}

	public String getDataSignature()
		{
      // Starts as null so that an exit trace after a failure reports null rather than a stale
      // value.
      String result = null;
      Throwable tracerException = null;
      FieldAccessors[] fieldAccessors = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] parameters = new Parameter[0];
          DfTracer.traceMethodEntrance("getDataSignature", 1, parameters, getClass(), this, "String");
        }
        result = m_dataSignature;
        return result;
      } catch (Throwable exception) {
        tracerException = exception;
        if (exception instanceof Error) {
          throw (Error) exception;
        }
        throw (RuntimeException) exception;
      } finally {
        // This runs after the return value is computed, so the exit trace receives the same string
        // the caller gets.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getDataSignature", 1, getClass(), this, tracerException, result);
      }
		}

	public String getResourceSignature()
		{
      String result = null;
      Throwable tracerException = null;
      FieldAccessors[] fieldAccessors = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] parameters = new Parameter[0];
          DfTracer.traceMethodEntrance("getResourceSignature", 1, parameters, getClass(), this, "String");
        }
        result = m_resourceSignature;
        return result;
      } catch (Throwable exception) {
        tracerException = exception;
        if (exception instanceof Error) {
          throw (Error) exception;
        }
        throw (RuntimeException) exception;
      } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getResourceSignature", 1, getClass(), this, tracerException, result);
      }
		}

	public int getIndex()
		{
      // Starts at 0, so a failed read is traced as returning 0.
      int result = 0;
      Throwable tracerException = null;
      FieldAccessors[] fieldAccessors = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] parameters = new Parameter[0];
          DfTracer.traceMethodEntrance("getIndex", 1, parameters, getClass(), this, "int");
        }
        result = m_index;
        return result;
      } catch (Throwable exception) {
        tracerException = exception;
        if (exception instanceof Error) {
          throw (Error) exception;
        }
        throw (RuntimeException) exception;
      } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getIndex", 1, getClass(), this, tracerException, result);
      }
		}

     // Resolves a class by name for the lazily cached class reference used in tracing.
     static Class classForName(String className)     {       try       {
         // Turns the checked ClassNotFoundException into a NoClassDefFoundError carrying the
         // original as its cause, so callers need no checked handling.
         return Class.forName(className);       }       catch (ClassNotFoundException e)       {         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);       }     }
}
