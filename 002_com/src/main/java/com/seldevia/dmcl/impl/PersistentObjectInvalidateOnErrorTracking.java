/*
 * Collects the persistent objects reported through access events so that they can be handed back
 * as an array. A caller enables collection with beginTracking, and getAccessListener hands out
 * this instance only while tracking is enabled. Each event delivered to persistendObjectAccess
 * appends its source to m_trackedObjects, and getTrackedObjects returns a snapshot of that list.
 * clear disables tracking and empties the list. Every member body sits inside the same tracing
 * pattern, which reports entry, result and any Throwable to TracingAspect when
 * BaseTracingAspect.ajc$if$2baad72c() is true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serves as its own access listener: the same object both receives events and stores what they
 * report.
 */
public class PersistentObjectInvalidateOnErrorTracking implements IPersistentObjectAccessEventListener
{
  // ****************************************************************************
  // * PRIVATE DATAMEMBERS
  // ****************************************************************************

	private final List<IPersistentObject> m_trackedObjects;

	/**
	 * Only getAccessListener reads this flag; persistendObjectAccess records every event it
	 * receives, whatever the flag's value.
	 */
	private boolean m_trackingEnabled;

  // ****************************************************************************
  // * CONSTRUCTOR
  // ****************************************************************************

  public PersistentObjectInvalidateOnErrorTracking()
  {
    // The join point stays null unless tracing is on; it is then built once and shared by the
    // entry and return reports, or by the failure report.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(constructorPart, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Tracking starts disabled, so getAccessListener returns null until beginTracking is called.
      m_trackedObjects = new ArrayList<IPersistentObject>();
      m_trackingEnabled = false;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(constructorPart, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(constructorPart, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      // The Throwable is rethrown unchanged after it has been traced.
      throw t;
    }
  }

  // ****************************************************************************
  // * PUBLIC
  // ****************************************************************************
  
	/** Wird gemeldet wenn auf ein persistentes Objekt zugegriffen wird */
  @Override
  public void persistendObjectAccess(PersistentObjectAccessEvent e)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(persistendObjectAccessPart, this, this, e);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The cast holds for events built by PersistentObjectAccessEvent, whose constructor accepts
      // only an IPersistentObject as its source.
      IPersistentObject po = (IPersistentObject) e.getSource();
      // The list is neither checked for duplicates nor for the enabled flag, so accesses to A, B
      // and then A again make getTrackedObjects return [A, B, A].
      m_trackedObjects.add(po);
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(persistendObjectAccessPart, this, this, e);
        // A void method reports null as its returned value to afterReturning.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(persistendObjectAccessPart, this, this, e);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }
  
	/** Provides a listener interface which forwards to my implementation, or null while tracking is disabled. */
  public IPersistentObjectAccessEventListener getAccessListener()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(getAccessListenerPart, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Returns this after beginTracking, and null before that call or after clear. A listener
      // obtained earlier stays usable, because persistendObjectAccess never looks at the flag.
      IPersistentObjectAccessEventListener result = m_trackingEnabled ? this : null;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(getAccessListenerPart, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return result;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(getAccessListenerPart, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Resets the tracker to its starting state: tracking is off and the list is empty.
   */
  public void clear()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(clearPart, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The flag is switched off before the list is emptied, so from this point getAccessListener
      // no longer hands out this instance.
      stopTracking();
      // After this call, getTrackedObjects returns the shared empty array until another event
      // arrives.
      m_trackedObjects.clear();
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(clearPart, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(clearPart, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  public void beginTracking()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(beginTrackingPart, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Only sets the flag; any objects collected earlier stay in the list until clear is called.
      m_trackingEnabled = true;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(beginTrackingPart, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(beginTrackingPart, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  public boolean isTrackingEnabled()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(isTrackingEnabledPart, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      boolean result = m_trackingEnabled;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The primitive result is boxed only on the tracing path, because afterReturning takes an
        // Object.
        Object boxedResult = Conversions.booleanObject(result);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(isTrackingEnabledPart, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
      }
      return result;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(isTrackingEnabledPart, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Runs initJoinPoints during class initialization, so every static part is set before a
   * constructor or method can build a join point. The static part fields declared below have no
   * initializers; giving them one would run after this block and overwrite its values.
   */
  static
  {
    initJoinPoints();
  }
  
  /**
   * Builds one static part per traced member. Each describes the member's declaring type,
   * parameter types and names, thrown types and return type as strings, and these are what the
   * trace reports. Renaming a member or changing a parameter list therefore means updating its
   * entry here.
   */
  private static void initJoinPoints()
  {
    Factory joinPointFactory = new Factory("PersistentObjectInvalidateOnErrorTracking.java", PersistentObjectInvalidateOnErrorTracking.class);
    persistendObjectAccessPart = 
      joinPointFactory.makeSJP(
        "method-execution",
        joinPointFactory.makeMethodSig(
          "1",
          "persistendObjectAccess",
          "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking",
          "com.seldevia.dmcl.impl.PersistentObjectAccessEvent",
          "e",
          "",
          "void"),
        16);
    getAccessListenerPart = 
      joinPointFactory.makeSJP(
        "method-execution",
        joinPointFactory.makeMethodSig(
          "1",
          "getAccessListener",
          "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking",
          "",
          "",
          "",
          "com.seldevia.dmcl.impl.IPersistentObjectAccessEventListener"),
        22);
    clearPart = 
      joinPointFactory.makeSJP(
        "method-execution",
        joinPointFactory.makeMethodSig(
          "1",
          "clear",
          "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking",
          "",
          "",
          "",
          "void"),
        30);
    beginTrackingPart = 
      joinPointFactory.makeSJP(
        "method-execution",
        joinPointFactory.makeMethodSig(
          "1",
          "beginTracking",
          "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking",
          "",
          "",
          "",
          "void"),
        36);
    isTrackingEnabledPart = 
      joinPointFactory.makeSJP(
        "method-execution",
        joinPointFactory.makeMethodSig(
          "1",
          "isTrackingEnabled",
          "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking",
          "",
          "",
          "",
          "boolean"),
        41);
    // The return type is written in Class.getName form for IPersistentObject[].
    getTrackedObjectsPart = 
      joinPointFactory.makeSJP(
        "method-execution",
        joinPointFactory.makeMethodSig(
          "1",
          "getTrackedObjects",
          "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking",
          "",
          "",
          "",
          "[Lcom.seldevia.fc.client.impl.IPersistentObject;"),
        47);
    stopTrackingPart = 
      joinPointFactory.makeSJP(
        "method-execution",
        joinPointFactory.makeMethodSig(
          "2",
          "stopTracking",
          "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking",
          "",
          "",
          "",
          "void"),
        55);
    // The constructor uses the initialization kind rather than method-execution, matching how the
    // constructor reports itself through constructorPart.
    constructorPart = 
      joinPointFactory.makeSJP(
        "initialization",
        joinPointFactory.makeConstructorSig(
          "1",
          "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking",
          "",
          "",
          ""),
        58);
  }
  
  private static JoinPoint.StaticPart persistendObjectAccessPart;
  private static JoinPoint.StaticPart getAccessListenerPart;
  private static JoinPoint.StaticPart clearPart;
  private static JoinPoint.StaticPart beginTrackingPart;
  private static JoinPoint.StaticPart isTrackingEnabledPart;
  private static JoinPoint.StaticPart getTrackedObjectsPart;
  private static JoinPoint.StaticPart stopTrackingPart;
  private static JoinPoint.StaticPart constructorPart;

  // ****************************************************************************
  // * INTERNAL
  // ****************************************************************************
  
  /** Empty singleton array returned when no objects have been tracked. */
  private static final IPersistentObject[] NO_TRACKED_OBJECTS = new IPersistentObject[0];

  /**
   * Returns a snapshot of the tracked objects; events arriving later do not change an array that
   * has already been returned.
   */
  public IPersistentObject[] getTrackedObjects()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(getTrackedObjectsPart, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // An empty list returns the shared zero-length array, so repeated calls yield the same
      // instance. Otherwise List.toArray, given a too-small array, allocates a new
      // IPersistentObject[] sized to the list. For example, three tracked entries give a fresh
      // array of length 3, and NO_TRACKED_OBJECTS itself is never written.
      IPersistentObject[] result = (m_trackedObjects.isEmpty()) ? NO_TRACKED_OBJECTS 
                                                                : m_trackedObjects.toArray(NO_TRACKED_OBJECTS);
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(getTrackedObjectsPart, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return result;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(getTrackedObjectsPart, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Private, and called only from clear in this class; there is no public way to stop tracking
   * without also emptying the list.
   */
  private void stopTracking()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(stopTrackingPart, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      m_trackingEnabled = false;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(stopTrackingPart, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(stopTrackingPart, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }
}
