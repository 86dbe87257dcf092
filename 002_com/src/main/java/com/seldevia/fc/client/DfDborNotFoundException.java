/*
 * Signals that a named dbor entry could not be found by passing a fixed code and the entry name to
 * DfServiceException. The one-argument constructor traces its own entry and exit under the same
 * tracer checks used elsewhere. The two-argument form delegates to it and then attaches a cause.
 */
package com.seldevia.fc.client;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfDborNotFoundException extends DfServiceException
{

    public DfDborNotFoundException(String dbor)
    {
        // The super call has to come first, so the entry trace is logged only after the superclass
        // has been built.
        super(6407, dbor);

        Throwable __TRACER_EXCEPTION__ = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ){
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(dbor,"dbor","String");
				DfTracer.traceMethodEntrance("<init>",65,__TRACER_PARAMETERS__,DfDborNotFoundException.class,this,null);
			}
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;

			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			else
				throw (RuntimeException) __exception__;
		} finally {
			if(  DfTracer.s_globalTraceEnabled &&  DfTracer.isEnabled() ) 
				DfTracer.traceMethodExit(getClass().getName(),65,getClass(),this,__TRACER_EXCEPTION__);
		}

   }

    /**
     * The same exception, carrying the failure that kept the dbor from being read.
     */
    public DfDborNotFoundException(String arg, Throwable cause)
    {
        // initCause runs only after the delegated constructor, and its trace pair, have finished.
        // Throwable allows a cause to be set just once, so this call depends on the superclass not
        // having set one already.
        this(arg);
        initCause(cause);
    }
}
