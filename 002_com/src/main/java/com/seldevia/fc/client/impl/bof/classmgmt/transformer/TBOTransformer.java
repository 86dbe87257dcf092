/*
 * Rewrites a class loaded through a Javassist ClassPool so that its chain of superclasses ends on
 * a configured new superclass. The public transform looks up the named class and walks up from it,
 * collecting classes until it reaches an inner class, a class that opts in through the
 * DynamicInheritance annotation or the IDfDynamicInheritance interface, or a class whose
 * superclass already lies in the new superclass's own ancestry. When an opt-in is found or
 * rebasing is forced, the last collected class gets the new superclass, and the collected list is
 * returned to the caller. Every method also reports entry, normal return and thrown exceptions to
 * TracingAspect when BaseTracingAspect's guard allows it.
 */
package com.seldevia.fc.client.impl.bof.classmgmt.transformer;

import com.seldevia.fc.bof.annotation.DynamicInheritance;
import com.seldevia.fc.client.impl.bof.classmgmt.IClassTransformer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfDynamicInheritance;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import javassist.CannotCompileException;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.NotFoundException;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only the two fields set in the constructors and never reassigns them afterwards, so one
 * instance gives the same decisions for every class it transforms.
 */
public class TBOTransformer
  implements IClassTransformer
{
  /**
   * The runtime class to splice into the hierarchy; it is matched against Javassist classes by
   * name and then fetched from the transformed class's own pool.
   */
  private Class m_newSuperclass;
  /**
   * When true, the collected chain is rebased even if no class in it carries the opt-in marker;
   * inner classes are still left alone.
   */
  private boolean m_forceDynamicInheritance;
  /**
   * Fully qualified name of IDfDynamicInheritance, compared with the interface names read from a
   * class file.
   */
  public static final String DYNAMIC_INTERFACE;
  /**
   * Static join point descriptions, one per traced constructor or method, filled by ajc$preClinit
   * and passed to Factory.makeJP by the matching member.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_5;
  private static JoinPoint.StaticPart ajc$tjp_6;
  private static JoinPoint.StaticPart ajc$tjp_7;
  private static JoinPoint.StaticPart ajc$tjp_8;
  private static JoinPoint.StaticPart ajc$tjp_9;
  private static JoinPoint.StaticPart ajc$tjp_10;
  private static JoinPoint.StaticPart ajc$tjp_11;
  private static JoinPoint.StaticPart ajc$tjp_12;
  private static JoinPoint.StaticPart ajc$tjp_13;
  private static JoinPoint.StaticPart ajc$tjp_14;
  private static JoinPoint.StaticPart ajc$tjp_15;

  /**
   * Public entry for callers that want rebasing only where a class opts in; force is fixed to
   * false.
   */
  public TBOTransformer(Class newSuperclass)
  {
    // Created lazily and only when tracing is on, then reused, so the before, after-returning and
    // after-throwing advice of one call all see the same JoinPoint object.
    JoinPoint joinPoint = null;
    try
    {
      // The guard is checked again before each advice call, so when tracing is off no JoinPoint is
      // built and the constructor only assigns its fields.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_14, this, this, newSuperclass);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      this.m_newSuperclass = newSuperclass;
      this.m_forceDynamicInheritance = false;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_14, this, this, newSuperclass);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_14, this, this, newSuperclass);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      // The original throwable is rethrown unchanged after the after-throwing advice, so tracing
      // never alters what a caller catches.
      throw t;
    }
  }

  /**
   * Protected so subclasses can pass true and have the chain rebased even without the annotation
   * or interface.
   */
  protected TBOTransformer(Class newSuperclass, boolean forceDynamicInheritance)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_15, this, this, newSuperclass, Conversions.booleanObject(forceDynamicInheritance));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      this.m_newSuperclass = newSuperclass;
      this.m_forceDynamicInheritance = forceDynamicInheritance;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_15, this, this, newSuperclass, Conversions.booleanObject(forceDynamicInheritance));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_15, this, this, newSuperclass, Conversions.booleanObject(forceDynamicInheritance));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Entry point of IClassTransformer: returns the classes that were walked, starting with the
   * named class, with the hierarchy already changed when rebasing applied.
   */
  @Override
  public List<CtClass> transform(ClassPool classPool, String name)
    throws ClassNotFoundException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, classPool, name);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      List<CtClass> result;
      try
      {
        // Goes through the overridable lookup, then hands the Javassist class to the private
        // transform that does the walk.
        CtClass initialClazz = getInitialCtClass(classPool, name);
        result = transform(initialClazz);
      }
      catch (NotFoundException e) {
        // A class missing from the pool is reported as the standard ClassNotFoundException,
        // keeping the Javassist exception as the cause.
        throw new ClassNotFoundException(name, e);
      }
      catch (RuntimeException ex)
      {
        // Caught before the generic Exception clause so runtime exceptions pass through as they
        // are rather than being wrapped.
        throw ex;
      }
      catch (Exception ex) {
        // Remaining checked failures, such as CannotCompileException or DfException, become a
        // DfRuntimeException that names the class.
        throw DfRuntimeException.newFailedBofTransformationException(name, ex);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, classPool, name);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return result;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, classPool, name);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Example: new superclass S extends Base; the class C extends B extends Base, with C flagged by
   * the annotation. The walk adds C, finds the flag and stops, and C's superclass becomes S.
   * Without the flag on C, it adds C, goes on since B is not in S's ancestry, adds B, then stops
   * because Base is; the list is [C, B] and nothing is rebased unless forcing is on, in which case
   * B's superclass becomes S.
   */
  private List<CtClass> transform(CtClass clazz)
    throws NotFoundException, CannotCompileException
  {
    CtClass initialClazz = clazz;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, initialClazz);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Decided once for the starting class; an inner class stops the walk after its first pass
      // and is never rebased.
      boolean innerClass = isInnerClass(clazz);
      // Holds only the value for the last class examined, so after the loop it tells whether the
      // class where the walk stopped carries the opt-in marker.
      boolean dynamicInheritanceSpecified = false;
      List<CtClass> classesToRebase = new ArrayList<CtClass>();
      boolean stopPointFound = false;
      // Each pass records the current class, runs its checks, then climbs one superclass, so the
      // list runs from the starting class upwards.
      while (!stopPointFound) {
        classesToRebase.add(clazz);
        fixupFieldReferences(clazz);
        // Inner classes skip the marker check entirely, which keeps the flag false for them.
        dynamicInheritanceSpecified = (!innerClass) && (isDynamicInheritanceSpecified(clazz));
        // Stop rule, checked in this order: inner class, opt-in marker on this class, or a
        // superclass whose name appears in the new superclass's ancestry; a class is added before
        // the check, so the list always has at least one entry.
        stopPointFound = (innerClass) || (dynamicInheritanceSpecified) || (isInNewSuperHierarchy(clazz.getSuperclass()));
        // Advances even on the final pass; the value is not used once the loop ends.
        clazz = clazz.getSuperclass();
      }
      // Rebasing needs a non-inner start and either the marker on the stopping class or the forced
      // setting.
      if ((!innerClass) && ((dynamicInheritanceSpecified) || (this.m_forceDynamicInheritance))) {
        fixupHierarchy(classesToRebase);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, initialClazz);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(classesToRebase, joinPoint);
      }
      // The returned list is the same list passed to fixupHierarchy, so callers get every class
      // touched by the walk, in order from the starting class.
      return classesToRebase;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, initialClazz);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Protected, so a subclass can change how the starting class is obtained; this version asks the
   * pool directly.
   */
  protected CtClass getInitialCtClass(ClassPool classPool, String name)
    throws NotFoundException, DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, classPool, name);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // ClassPool.get throws NotFoundException for an unknown name, which the public transform
      // turns into ClassNotFoundException.
      CtClass initialClazz = classPool.get(name);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, classPool, name);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(initialClazz, joinPoint);
      }
      return initialClazz;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, classPool, name);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Example: a.b.Outer$Inner gives true, a.b.Outer gives false; any name holding the character
   * counts, whatever its origin.
   */
  private boolean isInnerClass(CtClass clazz)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this, clazz);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // 36 is '$', the separator of nested class names
      boolean innerClass = clazz.getName().indexOf(36) >= 0;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.booleanObject(innerClass);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this, clazz);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return innerClass;
    }
    catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this, clazz);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Compares by name because the candidate is a Javassist CtClass while the configured superclass
   * is a loaded java.lang.Class.
   */
  private boolean isInNewSuperHierarchy(CtClass clazz)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, clazz);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      String className = clazz.getName();
      // The search starts at the configured class itself, so a class equal to it counts as part of
      // its hierarchy.
      Class nextClazz = this.m_newSuperclass;
      boolean found = false;
      // Climbs with Class.getSuperclass until it returns null above java.lang.Object; a null
      // configured class gives false at once.
      while (nextClazz != null) {
        // Example: with S extends Base, the names checked are S, Base and java.lang.Object, in
        // that order.
        if (className.equals(nextClazz.getName())) {
          found = true;
          break;
        }
        nextClazz = nextClazz.getSuperclass();
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.booleanObject(found);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, clazz);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return found;
    }
    catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, clazz);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Either marker is enough; the annotation is checked first and the interface only when it is
   * absent.
   */
  private boolean isDynamicInheritanceSpecified(CtClass clazz)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this, clazz);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Both helpers look at this one class, so each class in the walk is judged on its own
      // declarations.
      boolean specified = (isDynamicInheritanceAnnotationPresent(clazz)) || (isDynamicInheritanceInterfacePresent(clazz));
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.booleanObject(specified);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this, clazz);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return specified;
    }
    catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this, clazz);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Delegates with the interface name fixed to DYNAMIC_INTERFACE.
   */
  private boolean isDynamicInheritanceInterfacePresent(CtClass clazz)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this, clazz);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The match is exact on the fully qualified name, so a different interface with the same
      // simple name does not count.
      boolean interfaceImplemented = isInterfaceImplemented(clazz, DYNAMIC_INTERFACE);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.booleanObject(interfaceImplemented);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this, clazz);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return interfaceImplemented;
    }
    catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this, clazz);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Reads the interface list stored in this class's own class file, so interfaces picked up only
   * through a superclass or a superinterface are not seen.
   */
  private boolean isInterfaceImplemented(CtClass clazz, String interfaceName)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, clazz, interfaceName);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // getClassFile2 gives the class file directly; the names it returns are compared as full
      // Java class names.
      String[] interfaces = clazz.getClassFile2().getInterfaces();
      boolean implemented = false;
      for (String interfaceNameFromClass : interfaces) {
        // Stops at the first equal name; an empty list leaves the result false.
        if (interfaceNameFromClass.equals(interfaceName)) {
          implemented = true;
          break;
        }
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.booleanObject(implemented);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, clazz, interfaceName);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return implemented;
    }
    catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, clazz, interfaceName);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Delegates with the annotation type fixed to DynamicInheritance.
   */
  private boolean isDynamicInheritanceAnnotationPresent(CtClass clazz)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this, clazz);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Uses the class literal, so the match depends on the annotation type resolving to this same
      // Class object.
      boolean annotationPresent = isAnnotationPresent(clazz, DynamicInheritance.class);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.booleanObject(annotationPresent);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this, clazz);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return annotationPresent;
    }
    catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this, clazz);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Walks the annotations Javassist can build for the class and compares each one's annotationType
   * with the requested type.
   */
  private boolean isAnnotationPresent(CtClass clazz, Class annotationClass)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this, clazz, annotationClass);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // getAvailableAnnotations leaves out annotations whose types cannot be loaded instead of
      // failing, so such an annotation simply does not match.
      Object[] annotations = clazz.getAvailableAnnotations();
      boolean present = false;
      for (Object possibleAnnotation : annotations) {
        // Each element is cast to java.lang.annotation.Annotation to read its type; the loop ends
        // at the first match.
        if (annotationClass.equals(((Annotation)possibleAnnotation).annotationType())) {
          present = true;
          break;
        }
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.booleanObject(present);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this, clazz, annotationClass);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return present;
    }
    catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this, clazz, annotationClass);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Called for each class in the walk, before that class's stop checks are made.
   */
  private void fixupFieldReferences(CtClass clazz)
    throws NotFoundException, CannotCompileException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this, clazz);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this, clazz);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this, clazz);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Only the last entry is changed; the classes below it keep their superclasses and reach the new
   * one through it.
   */
  private void fixupHierarchy(List<CtClass> classes)
    throws NotFoundException, CannotCompileException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_11, this, this, classes);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The last class is where the walk stopped, either the marked class or the one whose
      // superclass is already in the new ancestry; the list is never empty when called from
      // transform.
      CtClass oldSuperClazz = classes.get(classes.size() - 1);
      // Using that class's own pool makes sure the new superclass is resolved in the same pool as
      // the class being edited.
      ClassPool classPool = oldSuperClazz.getClassPool();
      // Throws NotFoundException if the configured class is not visible to that pool, which the
      // public transform reports as ClassNotFoundException.
      CtClass newSuperClazz = classPool.get(this.m_newSuperclass.getName());
      replaceSuperClass(oldSuperClazz, newSuperClazz);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_11, this, this, classes);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_11, this, this, classes);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Redirects both the declared superclass and every name reference to it inside the class, so
   * code such as super constructor calls points at the new class.
   */
  private void replaceSuperClass(CtClass clazz, CtClass newSuperClazz)
    throws NotFoundException, CannotCompileException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_12, this, this, clazz, newSuperClazz);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Read before setSuperclass so the old name is still known for the reference rewrite below.
      CtClass oldSuperClazz = clazz.getSuperclass();
      // Identity comparison; when the class already extends the target, no change is made and the
      // class is left as it is.
      if (oldSuperClazz != newSuperClazz) {
        // Changes only the declared superclass in the class file; references in method bodies
        // still name the old class until the next step.
        clazz.setSuperclass(newSuperClazz);
        // Replaces each use of the old superclass name in this class with the new name; running it
        // before setSuperclass would leave the declared superclass unchanged.
        clazz.replaceClassName(oldSuperClazz.getName(), newSuperClazz.getName());
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_12, this, this, clazz, newSuperClazz);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_12, this, this, clazz, newSuperClazz);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Final accessor so subclasses can read the configured class without being able to change how it
   * is returned.
   */
  protected final Class getNewSuperClass()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      Class newSuperclass = this.m_newSuperclass;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(newSuperclass, joinPoint);
      }
      return newSuperclass;
    }
    catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Fills every JoinPoint.StaticPart field with the kind of join point and the signature of the
   * member it describes; it must run before any constructor or method builds a JoinPoint from
   * them.
   */
  private static void ajc$preClinit()
  {
    // One factory for the whole class; the file name and class object it is given appear in every
    // static part it makes.
    Factory factory = new Factory("TBOTransformer.java", TBOTransformer.class);

    // Each entry pairs a join point kind with a signature given as modifiers, name, declaring
    // type, parameter types, parameter names, exceptions and return type, separated by colons
    // where there are several.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "transform", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer", "javassist.ClassPool:java.lang.String", "classPool:name", "java.lang.ClassNotFoundException", "java.util.List"), 40);

    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "transform", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer", "javassist.CtClass", "clazz", "javassist.NotFoundException:javassist.CannotCompileException", "java.util.List"), 61);

    ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fixupFieldReferences", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer", "javassist.CtClass", "clazz", "javassist.NotFoundException:javassist.CannotCompileException", "void"), 135);

    ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fixupHierarchy", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer", "java.util.List", "classes", "javassist.NotFoundException:javassist.CannotCompileException", "void"), 139);

    ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "replaceSuperClass", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer", "javassist.CtClass:javassist.CtClass", "clazz:newSuperclass", "javassist.NotFoundException:javassist.CannotCompileException", "void"), 148);

    ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getNewSuperClass", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer", "", "", "", "java.lang.Class"), 158);

    // The two constructor entries use the initialization kind and a constructor signature, which
    // has no name or return type.
    ajc$tjp_14 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer", "java.lang.Class", "newSuperclass", ""), 32);

    ajc$tjp_15 = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer", "java.lang.Class:boolean", "newSuperclass:forceDynamicInheritance", ""), 32);

    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getInitialCtClass", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer", "javassist.ClassPool:java.lang.String", "classPool:name", "javassist.NotFoundException:com.seldevia.fc.common.DfException", "javassist.CtClass"), 81);

    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isInnerClass", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer", "javassist.CtClass", "clazz", "", "boolean"), 86);

    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isInNewSuperHierarchy", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer", "javassist.CtClass", "clazz", "", "boolean"), 91);

    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isDynamicInheritanceSpecified", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer", "javassist.CtClass", "clazz", "", "boolean"), 101);

    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isDynamicInheritanceInterfacePresent", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer", "javassist.CtClass", "clazz", "", "boolean"), 106);

    ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isInterfaceImplemented", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer", "javassist.CtClass:java.lang.String", "clazz:interfaceName", "", "boolean"), 111);

    ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isDynamicInheritanceAnnotationPresent", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer", "javassist.CtClass", "clazz", "", "boolean"), 120);

    ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isAnnotationPresent", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer", "javassist.CtClass:java.lang.Class", "clazz:annotationClass", "", "boolean"), 125);
  }

  /**
   * Runs once when the class is initialised, before any instance exists.
   */
  static
  {
    // Called first so the static parts are set before anything else in the class can need them.
    ajc$preClinit();

    // Taken from the class object, so the value always matches the interface's current fully
    // qualified name.
    DYNAMIC_INTERFACE = IDfDynamicInheritance.class.getName();
  }
}
