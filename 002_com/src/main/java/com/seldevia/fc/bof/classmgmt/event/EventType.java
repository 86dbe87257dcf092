package com.seldevia.fc.bof.classmgmt.event;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.Serializable;

/**
 * The <code>EventType</code> class is used to indicate the type
 * of a class management event.
 */
public class EventType implements Serializable
{
   /** The event type for an instantiation event. */
   public static final EventType INSTANTIATION = new EventType("INSTANTIATION");
   
   /** The event type for a URL added event. */   
   public static final EventType URL_ADDED = new EventType("URL_ADDED");
   
   /** The event type for a garbage collection event. */      
   public static final EventType GC = new EventType("GC");
   
   /** The event type for a class loading event. */         
   public static final EventType CLASS_LOADED = new EventType("CLASS_LOADED");
   
   /** The event type for a class delegation event. */            
   public static final EventType CLASS_DELEGATED = new EventType("CLASS_DELEGATED");
   
   /** The name of the <code>EventType</code>. */
   private final String myName;   

   /**
    * Construct an <code>EventType</code> with the specified name.
    * @param name the name of the <code>EventType</code>
    */
   private EventType(String name)
   {
      // Holds any throwable so the exit trace in finally can report it. The body throws no checked
      // exception, so the casts in catch always hold.
      Throwable exception = null;
      try {
         // Both flags must be on before the Parameter array is built, so tracing costs nothing
         // when disabled.
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodEntrance("<init>", 66, new Parameter[]{new Parameter(name, "name", "String")}, EventType.class, this, null);
         }
         // The constructor is private, so the five constants above are the only instances created
         // here.
         myName = name;
      } catch (Throwable thrown) { exception = thrown; if (thrown instanceof Error)  throw (Error)thrown; else throw (RuntimeException)thrown;
      } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, exception); }
   }

   /**
    * Get the name of the <code>EventType</code>.
    * @return the name of the <code>EventType</code>
    */	
   public String toString()
   {
      return myName;
   }
} // EventType
