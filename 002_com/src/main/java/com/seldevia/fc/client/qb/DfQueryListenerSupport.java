/*
 * Keeps a list of query result listeners and delivers each event to them in the order they were
 * added. Listeners are added and removed here, and sendEvent walks a snapshot of the list, calling
 * receiveEvent on each non-null entry. Every public member uses the same tracing pattern: when the
 * BaseTracingAspect condition holds, TracingAspect gets a before call, then an after-returning
 * call on a normal exit or an after-throwing call with the exception, which is then rethrown. The
 * static join point parts these calls use are built once in the static initializer, before any
 * instance exists.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfQueryListenerSupport {
  /**
   * Holds listeners in insertion order. Null entries and duplicates are allowed, and sendEvent
   * skips nulls.
   */
  private Vector m_listeners;

  public DfQueryListenerSupport() {
    // the join point is built lazily, only when tracing is enabled
    JoinPoint joinPoint = null;
    try {
      // The tracing condition is checked again before each advice call, so tracing may switch on
      // or off partway through a call; whichever advice runs first builds the join point, and
      // later advice reuses it.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      m_listeners = new Vector();
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // The same Throwable is rethrown after the after-throwing advice, so tracing never swallows
      // a failure.
      throw e;
    }
  }

  /**
   * Registering the same listener twice stores it twice, so it is notified twice per event.
   */
  public void addListener(IDfQueryResultListener listener) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(addListenerJoinPoint, this, this, listener);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      m_listeners.addElement(listener);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(addListenerJoinPoint, this, this, listener);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(addListenerJoinPoint, this, this, listener);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Removes only the first equal entry, so a listener added twice stays registered once. A
   * listener that is not registered leaves the list unchanged, with no error.
   */
  public void removeListener(IDfQueryResultListener listener) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(removeListenerJoinPoint, this, this, listener);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Vector.removeElement matches with equals, so a listener class that overrides equals can
      // remove a different but equal instance.
      m_listeners.removeElement(listener);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(removeListenerJoinPoint, this, this, listener);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(removeListenerJoinPoint, this, this, listener);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Notifies synchronously on the caller's thread. If a listener throws, the listeners after it
   * are not called, and the exception reaches the caller after the after-throwing advice.
   */
  public void sendEvent(IDfQueryResultEvent event) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(sendEventJoinPoint, this, this, event);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // iterate over a copy so listeners may add or remove themselves while notified
      Vector listenersCopy = (Vector) m_listeners.clone();
      // The size is read from the snapshot, so changes made during notification affect only the
      // next event. For example, with listeners A and B, if A removes B while handling the event,
      // B still receives this event.
      int n = listenersCopy.size();
      for(int i = 0; i < n; i++) {
        IDfQueryResultListener listener = (IDfQueryResultListener) listenersCopy.elementAt(i);
        // Null entries stay in the list because addListener does not reject them; this check keeps
        // them from causing a NullPointerException.
        if(null != listener) {
          listener.receiveEvent(event);
        }
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(sendEventJoinPoint, this, this, event);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(sendEventJoinPoint, this, this, event);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }
  static {
      // Runs once at class load and fills the four static parts before any constructor or method
      // can read them.
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfQueryListenerSupport.java",
              com.seldevia.fc.client.qb.DfQueryListenerSupport.class);
      // Each method signature records the owner class, parameter type, parameter name and void
      // return, and TracingAspect reads it through the join point.
      addListenerJoinPoint = factory
              .makeSJP("method-execution", factory
                      .makeMethodSig("1", "addListener",
                              "com.seldevia.fc.client.qb.DfQueryListenerSupport",
                              "com.seldevia.fc.client.qb.IDfQueryResultListener", "listener",
                              "", "void"), 18);
      removeListenerJoinPoint = factory.makeSJP("method-execution", factory
              .makeMethodSig("1", "removeListener",
                      "com.seldevia.fc.client.qb.DfQueryListenerSupport",
                      "com.seldevia.fc.client.qb.IDfQueryResultListener", "listener", "",
                      "void"), 23);
      sendEventJoinPoint = factory
              .makeSJP("method-execution", factory
                      .makeMethodSig("1", "sendEvent",
                              "com.seldevia.fc.client.qb.DfQueryListenerSupport",
                              "com.seldevia.fc.client.qb.IDfQueryResultEvent", "event", "",
                              "void"), 28);
      // The constructor is recorded as an initialization join point with no parameters, which
      // matches the no-argument constructor.
      constructorJoinPoint = factory.makeSJP("initialization",
              factory.makeConstructorSig("1", "com.seldevia.fc.client.qb.DfQueryListenerSupport",
                      "", "", ""), 39);
  }
  
  /**
   * Each static part describes one traced member, and one Factory.makeJP call per invocation
   * combines it with the instance and any argument.
   */
  private static final JoinPoint.StaticPart constructorJoinPoint;
  
  private static final JoinPoint.StaticPart addListenerJoinPoint;
  
  private static final JoinPoint.StaticPart removeListenerJoinPoint;
  
  private static final JoinPoint.StaticPart sendEventJoinPoint;
}
