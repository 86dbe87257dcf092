/*
 * A collector action factory that stores one string and returns it in a one-element array, and
 * whose actions do nothing on start and end. The constructor writes the string into slot 0 of
 * m_value, which already exists because field initializers run before the constructor body.
 * getValues returns that same array object, so a caller that writes into it changes what later
 * calls see. createAction builds a new myAction each time, and its start and end methods only
 * report tracing. Every method wraps its body in the same DfTracer entry and exit pattern, with
 * Errors and unchecked exceptions rethrown unchanged.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Package-private, so only code in this package can create it directly.
 */
class DummyCollectorActionFactory implements IDfCollectorActionFactory
{
    /**
     * The value is stored as given, so a null argument yields a one-element array holding null.
     */
    DummyCollectorActionFactory(String value)
    {
		{
		  Throwable __tracerException = null;
		  try {
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      Parameter[] methodTracerArguments = new Parameter[1];
		      methodTracerArguments[0] = new Parameter(value, "value", "String");
		      DfTracer.traceMethodEntrance("<init>",
		                          192,
		                          methodTracerArguments, dummyCollectorActionFactoryClass == null? (dummyCollectorActionFactoryClass = classForName("com.seldevia.xml.common.DummyCollectorActionFactory")) : dummyCollectorActionFactoryClass, this, null
		                          );

		    }
		    // Safe to index because the field initializer has already created a length-one array
		    // before this body runs.
		    m_value[0] = value;
		  }
		  catch(Throwable __t)
		  {
		    __tracerException = __t;
		    if(__t instanceof Error)
		    {
		      throw (Error)(__t);
		    } else
		    {
		      throw (RuntimeException)(__t);
		    }
		  }
		  finally{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		      DfTracer.traceMethodExit(getClass().getName(),
		                          192,
		                          getClass(), this, __tracerException
		                          );

		  }

		}
    }

    /**
     * The result always has length 1 and is the live field, not a copy.
     */
    public String[] getValues()
    {
		{
		  String[] __tracerReturnValue = null;
		  Throwable __tracerException = null;
		  FieldAccessors[] __tracerDeclaredVariables = null;
		  try {
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      Parameter[] methodTracerArguments = new Parameter[0];
		      DfTracer.traceMethodEntrance("getValues",
		                          1,
		                          methodTracerArguments, getClass(), this, "String [ ]"
		                          );

		    }
		    // Returning the field itself means the same array instance goes to every caller.
		    __tracerReturnValue = m_value;
		    return __tracerReturnValue;
		  }
		  catch(Throwable __t)
		  {
		    __tracerException = __t;
		    if(__t instanceof Error)
		    {
		      throw (Error)(__t);
		    } else
		    {
		      throw (RuntimeException)(__t);
		    }
		  } finally{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		      DfTracer.traceMethodExit("getValues",
		                          1,
		                          getClass(), this, __tracerException, __tracerReturnValue
		                          );

		  }

		}
    }

    /**
     * Each call returns a fresh action; because myAction is a non-static inner class, every
     * instance is bound to this factory.
     */
    public IDfElementAction createAction()
    {
		{
		  IDfElementAction __tracerReturnValue = null;
		  Throwable __tracerException = null;
		  FieldAccessors[] __tracerDeclaredVariables = null;
		  try {
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
		      Parameter[] methodTracerArguments = new Parameter[0];
		      DfTracer.traceMethodEntrance("createAction",
		                          1,
		                          methodTracerArguments, getClass(), this, "IDfElementAction"
		                          );

		    }
		    __tracerReturnValue = new myAction();
		    return __tracerReturnValue;
		  }
		  catch(Throwable __t)
		  {
		    __tracerException = __t;
		    if(__t instanceof Error)
		    {
		      throw (Error)(__t);
		    } else
		    {
		      throw (RuntimeException)(__t);
		    }
		  } finally{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		      DfTracer.traceMethodExit("createAction",
		                          1,
		                          getClass(), this, __tracerException, __tracerReturnValue
		                          );

		  }

		}
    }

    /**
     * Holds no state, so all instances behave the same regardless of which element they are
     * attached to.
     */
    class myAction implements IDfElementAction
    {
        /**
         * The context stack is accepted but unused; only tracing happens here.
         */
        public void start(DfContextStack c)
        {
			{
			  FieldAccessors[] __tracerDeclaredVariables = null;
			  Throwable __tracerException = null;
			  try {
			    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			    {
			      Parameter[] methodTracerArguments = new Parameter[1];
			      methodTracerArguments[0] = new Parameter(c, "c", "DfContextStack");
			      DfTracer.traceMethodEntrance("start",
			                          1,
			                          methodTracerArguments, getClass(), this, "void"
			                          );

			    }
			  }
			  catch(Throwable __t)
			  {
			    __tracerException = __t;
			    if(__t instanceof Error)
			    {
			      throw (Error)(__t);
			    } else
			    {
			      throw (RuntimeException)(__t);
			    }
			  } finally{
			    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			      DfTracer.traceMethodExit("start",
			                          1,
			                          getClass(), this, __tracerException
			                          );

			  }

			}
        }

        /**
         * Like start, this ignores the context stack and only traces.
         */
        public void end(DfContextStack c)
        {
			{
			  FieldAccessors[] __tracerDeclaredVariables = null;
			  Throwable __tracerException = null;
			  try {
			    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			    {
			      Parameter[] methodTracerArguments = new Parameter[1];
			      methodTracerArguments[0] = new Parameter(c, "c", "DfContextStack");
			      DfTracer.traceMethodEntrance("end",
			                          1,
			                          methodTracerArguments, getClass(), this, "void"
			                          );

			    }
			  }
			  catch(Throwable __t)
			  {
			    __tracerException = __t;
			    if(__t instanceof Error)
			    {
			      throw (Error)(__t);
			    } else
			    {
			      throw (RuntimeException)(__t);
			    }
			  } finally{
			    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			      DfTracer.traceMethodExit("end",
			                          1,
			                          getClass(), this, __tracerException
			                          );

			  }

			}
        }

		/**
		 * Entry and exit are reported back to back under one flag check, each resolving the class
		 * through the cached myActionClass field.
		 */
		public myAction()
		{
		  if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		  {
		    DfTracer.traceMethodEntrance("<init>",
		                        65,
		                        new Parameter[0], myActionClass == null? (myActionClass = classForName("com.seldevia.xml.common.DummyCollectorActionFactory$myAction")) : myActionClass, this, null
		                        );
		    DfTracer.traceMethodExit("<init>",
		                        65,
		                        myActionClass == null? (myActionClass = classForName("com.seldevia.xml.common.DummyCollectorActionFactory$myAction")) : myActionClass, this, null
		                        );
		  }
		}

    }

	/**
	 * Always exactly one slot, written once by the constructor.
	 */
	String m_value[] = new String[1];

	/**
	 * Cached Class objects for constructor tracing, filled on first use.
	 */
	static Class dummyCollectorActionFactoryClass = null;
	static Class myActionClass = null;

	/**
	 * Wraps ClassNotFoundException in a NoClassDefFoundError with the original as cause, so the
	 * lookup fits in expression position without a checked throws.
	 */
	static Class classForName(String arg_classname)
	{
	    try
	    {
	        return Class.forName(arg_classname);
	    }
	    catch(ClassNotFoundException cnfe)
	    {
	        throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(cnfe);
	    }
	}


}
