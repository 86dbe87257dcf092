package com.seldevia.djcb;

/**
 * IDfTracer is the interface for performing tracing in DJCB. The implementation
 * object (DfDjcbTracer) uses DFC tracer facilities.
 *
 * @see com.seldevia.djcb.DfDjcbTracer
 */

public interface IDfTracer {
    
    /**
     * The parameters arrive as one preformatted string, not one value per argument.
     */
    public void traceMethodEntrance( String methodName, String parameters,
                                     String returnType, String category );
    
    public void traceMethodExit( String methodName, String result,
                                 String category );
    
    public void message( String msg, String category );
    
    public void exceptionInfo( String msg, String category );
    
    public void enableTrace( boolean enableTrace );
    
    public boolean isTraceEnabled();
    
    /**
     * Same check as isTraceEnabled, with a category for implementations that trace per category.
     */
    public boolean isTraceEnabledEx( String category );

}
