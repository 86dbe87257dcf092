/*
 * Defines a package-private unchecked exception with no message or cause. Its one constructor
 * traces entry and exit through DfTracer when tracing is enabled.
 */
package com.seldevia.fc.bof.compoundclass;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

final class AspectRulesProcessingException extends RuntimeException
{

	  public AspectRulesProcessingException()
	  {
	      Throwable exception = null;
	      // The try body holds only the entry trace, so the finally block emits the exit trace
	      // whether or not that trace call throws.
	      try {
	         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	         {
	            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], AspectRulesProcessingException.class, this, null);
	         }
	      } catch (Throwable thrown) { exception = thrown; if (thrown instanceof Error)  throw (Error)thrown; else throw (RuntimeException)thrown;
	      } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exception); }
	  }

}
