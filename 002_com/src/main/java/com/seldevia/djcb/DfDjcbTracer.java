/*
 * Implements IDfTracer by forwarding to the static DfTracer and adapting the argument shapes: the
 * single parameters string is passed as a one-element array.
 */
package com.seldevia.djcb;

import com.seldevia.tracing.tracer.DfTracer;

public class DfDjcbTracer implements IDfTracer {

    public void traceMethodEntrance( String methodName, 
            String parameters, 
            String returnType,
            String category
    ) {
        String[] args = new String[1];
        args[0] = parameters;
        
        DfTracer.traceMethodEntrance( methodName, args, category, returnType );
    }

    public void traceMethodExit( String methodName, 
            String result, 
            String category 
    ) {
        // Passes null where DfTracer takes a further argument between category and result.
        DfTracer.traceMethodExit( methodName, category, null, result );
    }

    public void message( String msg, String category ) {
        DfTracer.message( category, msg );
    }

    public void exceptionInfo( String msg, String category ) {            
        // The category is dropped; only msg reaches DfTracer, with the other arguments zero or
        // null.
        DfTracer.exceptionInfo( 0,null,null,null, msg);
    }

    public void enableTrace( boolean enableTrace ) {
        DfTracer.enableTrace( enableTrace );
    }

    public boolean isTraceEnabled() {
        return DfTracer.isEnabled();
    }

    public boolean isTraceEnabledEx( String category ) {
        // Ignores category and reports the global trace switch.
        return DfTracer.isEnabled();
    }

}
