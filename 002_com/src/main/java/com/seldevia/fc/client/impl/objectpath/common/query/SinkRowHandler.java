/*
 * Abstract RowHandler base that keeps a Sink for its subclasses and passes the size straight to
 * the superclass constructor.
 */
package com.seldevia.fc.client.impl.objectpath.common.query;

import com.seldevia.fc.client.impl.objectpath.common.Sink;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

abstract public class SinkRowHandler
    extends RowHandler

{


   /**
    * Sink given at construction. It is final, so a subclass cannot swap it, and the constructor
    * stores it without a null check.
    */
   protected final Sink m_sink;


    
   protected SinkRowHandler(
      final Sink sink,
      final int  size
   )

   
   {
      super(size);
      Throwable __TRACER_EXCEPTION__ = null;
      try
      {
         // Entry is traced with both constructor arguments only when the global switch and the
         // tracer are both on.
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
            __TRACER_PARAMETERS__[0] = new Parameter(sink, "sink", "Sink");
            __TRACER_PARAMETERS__[1] = new Parameter(size, "size", "int");
            DfTracer.traceMethodEntrance("<init>", 68, __TRACER_PARAMETERS__, SinkRowHandler.class, this, null);
         }
         m_sink = sink;
      }
      catch (Throwable __exception__)
      {
         // The failure is kept so the finally block can report it on exit, then rethrown
         // unchanged.
         __TRACER_EXCEPTION__ = __exception__;
         if (__exception__ instanceof Error)
            throw (Error) __exception__;
         throw (RuntimeException) __exception__;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, __TRACER_EXCEPTION__);
      }
   }

}
