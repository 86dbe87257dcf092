/*
 * Captures three full-text flags for a search once, at construction, and exposes them through
 * read-only getters. The FTDQL-enabled flag is not stored as passed but is derived from all three
 * inputs. Each method is wrapped in the same DfTracer entrance and exit tracing used by the other
 * class in the package.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Holds the full-text settings of a search: whether it is full text,
 * FTDQL compatible and FTDQL enabled.
 */
public class FullTextSettings {

    /**
     * There is no setter, so these three values stay as the constructor set them for the life of
     * the object.
     */
    private boolean m_fullTextSearch;

    private boolean m_ftDQLCompatible;

    private boolean m_ftDQLEnabled;

    /**
     * FTDQL is only enabled when the search is full text and FTDQL compatible.
     */
    public FullTextSettings(boolean fullTextSearch, boolean ftDQLCompatible, boolean ftDQLEnabled) {
        Throwable methodThrowable=null;
   Parameter[]  params=null;

   try{
              if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){params=new Parameter[3];
                                         params[0]=new Parameter(fullTextSearch,"fullTextSearch","boolean");
                                         params[1]=new Parameter(ftDQLCompatible,"ftDQLCompatible","boolean");
                                         params[2]=new Parameter(ftDQLEnabled,"ftDQLEnabled","boolean");

                                         DfTracer.traceMethodEntrance("<init>",65, params,loadClass("com.seldevia.fc.client.search.impl.FullTextSettings"),this,null) ;
                                }

                        m_fullTextSearch = fullTextSearch;
            m_ftDQLCompatible = ftDQLCompatible;
            // The requested flag is ANDed with the other two, so (true, false, true) gives false
            // and (true, true, false) gives false. Only (true, true, true) yields true, so
            // isFTDQLEnabled can report false even when the caller asked for true.
            m_ftDQLEnabled=m_fullTextSearch && m_ftDQLCompatible && ftDQLEnabled;
          }catch(Throwable t){
   // The throwable is kept for the exit trace in the finally block and then rethrown unchanged.
   methodThrowable =t; if ( t instanceof Error) throw (Error)t ; else throw (RuntimeException)t;
   }finally{       if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){ com.seldevia.tracing.tracer.DfTracer.traceMethodExit(getClass().getName(),65,getClass(),this,methodThrowable) ; }}

    }

    public boolean isFullTextSearch(){

    // The initial true is always overwritten with the field before returning; the exit trace would
    // report it only if the body failed before the assignment.
    boolean returnValue=true;
    Throwable methodThrowable=null;
    FieldAccessors fas[]=null;
    try	   {
       if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {Parameter params[]=new Parameter[0];
DfTracer.traceMethodEntrance("isFullTextSearch",1,params,this.getClass(),this, "boolean");}
       returnValue=  m_fullTextSearch;return returnValue;
   }catch(Throwable t){
       methodThrowable=t; if ( t instanceof Error ) throw (Error) t; else throw (RuntimeException) t;}
   finally{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("isFullTextSearch",1, this.getClass(),this,methodThrowable,returnValue);}}

}
    public boolean isFTDQLCompatible(){

    boolean returnValue=true;
    Throwable methodThrowable=null;
    FieldAccessors fas[]=null;
    try	   {
       if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {Parameter params[]=new Parameter[0];
DfTracer.traceMethodEntrance("isFTDQLCompatible",1,params,this.getClass(),this, "boolean");}
       // Returns the compatibility flag as passed, even when full text is false, unlike
       // isFTDQLEnabled.
       returnValue=  m_ftDQLCompatible;return returnValue;
   }catch(Throwable t){
       methodThrowable=t; if ( t instanceof Error ) throw (Error) t; else throw (RuntimeException) t;}
   finally{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("isFTDQLCompatible",1, this.getClass(),this,methodThrowable,returnValue);}}

}
    public boolean isFTDQLEnabled(){

    boolean returnValue=true;
    Throwable methodThrowable=null;
    FieldAccessors fas[]=null;
    try	   {
       if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {Parameter params[]=new Parameter[0];
DfTracer.traceMethodEntrance("isFTDQLEnabled",1,params,this.getClass(),this, "boolean");}
       returnValue=  m_ftDQLEnabled;return returnValue;
   }catch(Throwable t){
       methodThrowable=t; if ( t instanceof Error ) throw (Error) t; else throw (RuntimeException) t;}
   finally{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {DfTracer.traceMethodExit("isFTDQLEnabled",1, this.getClass(),this,methodThrowable,returnValue);}}

}

   /**
    * Used for the constructor's entrance trace; a ClassNotFoundException becomes a
    * NoClassDefFoundError with the original exception as its cause.
    */
   static Class loadClass(String name)
    {
        try{
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }

    }
}
