/*
 * Wraps an IPersistentObject as the source of a java.util.EventObject so that listeners can be
 * told which persistent object was accessed. The package-private constructor stores the object
 * through super(po). When BaseTracingAspect.ajc$if$2baad72c() is true, it also reports entry,
 * normal return and any Throwable to TracingAspect. Those reports use a join point built from
 * initializationPart, which is prepared once when the class initializes.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.EventObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

 /**
 * Ein Ereignis welches an Listener verschickt wird um den Zugriff auf ein persistentes Objekt anzuzeigen
 */
public class PersistentObjectAccessEvent extends EventObject 
{
  /** Das Hauptobjekt als Referenz auf das persistente Objekt auf welches zugegriffen wurde */
  PersistentObjectAccessEvent(IPersistentObject po)
  {
     super(po);
     // The join point is built at most once per construction, by the first tracing call that needs
     // it, and later calls reuse it; it stays null while tracing is off.
     JoinPoint joinPoint = null;
     try
     {
       if (BaseTracingAspect.ajc$if$2baad72c())
       {
         TracingAspect aspect = TracingAspect.aspectOf();
         if (joinPoint == null)
           joinPoint = Factory.makeJP(initializationPart, this, this, po);
         aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
       if (BaseTracingAspect.ajc$if$2baad72c())
       {
         TracingAspect aspect = TracingAspect.aspectOf();
         if (joinPoint == null)
           joinPoint = Factory.makeJP(initializationPart, this, this, po);
         aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
       }
     }
     catch (Throwable t)
     {
       if (BaseTracingAspect.ajc$if$2baad72c())
       {
         TracingAspect aspect = TracingAspect.aspectOf();
         if (joinPoint == null)
           joinPoint = Factory.makeJP(initializationPart, this, this, po);
         aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
       }
       // The same Throwable is rethrown after the failure report, so a caller sees exactly the
       // exception that super or the tracing raised.
       throw t;
     }
  }

  
  private static void initJoinPoints()
  {
    Factory joinPointFactory = new Factory("PersistentObjectAccessEvent.java", PersistentObjectAccessEvent.class);
    // The constructor reads initializationPart, so it must be set before any instance is built;
    // the static block below runs this during class initialization.
    initializationPart = 
        joinPointFactory.makeSJP(
          "initialization",
          joinPointFactory.makeConstructorSig(
                       "0",
                       "com.seldevia.dmcl.impl.PersistentObjectAccessEvent",
                       "com.seldevia.fc.client.impl.IPersistentObject",
                       "source",
                       ""),
                 15);
  }
  
  private static JoinPoint.StaticPart initializationPart;
  static {
    initJoinPoints();
  }
}
