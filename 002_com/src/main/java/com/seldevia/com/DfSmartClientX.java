/*
 * Implements IDfSmartClientX as a factory: each public method builds and returns a fresh identity,
 * descriptor, event, activation, annotation, info or schema object from its arguments, and the
 * class keeps no instance state. Every method and the constructor wrap that one construction in
 * the same pattern of calls into TracingAspect: a before call, an after-returning call, and on any
 * Throwable an after-throwing call followed by a rethrow, each gated by
 * BaseTracingAspect.ajc$if$2baad72c(). The advice calls receive a JoinPoint built lazily from one
 * of the static ajc$tjp_ descriptors, which the static initializer fills through ajc$preClinit
 * before any instance or method can run.
 */
package com.seldevia.com;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.IDfRelationshipSchema;
import com.seldevia.fc.client.relationship.IDfVersionIdentity;
import com.seldevia.fc.client.relationship.impl.AbsoluteIdentity;
import com.seldevia.fc.client.relationship.impl.PathIdentity;
import com.seldevia.fc.client.relationship.impl.QualificationIdentity;
import com.seldevia.fc.client.relationship.impl.RelationshipInfo;
import com.seldevia.fc.client.relationship.impl.Schema;
import com.seldevia.fc.client.relationship.impl.VersionIdentity;
import com.seldevia.fc.client.smart.IDfAnnotation;
import com.seldevia.fc.client.smart.IDfConstraintDescriptor;
import com.seldevia.fc.client.smart.IDfEvent;
import com.seldevia.fc.client.smart.IDfModuleActivation;
import com.seldevia.fc.client.smart.IDfPlaceholderDescriptor;
import com.seldevia.fc.client.smart.impl.Annotation;
import com.seldevia.fc.client.smart.impl.ConstraintDescriptor;
import com.seldevia.fc.client.smart.impl.Event;
import com.seldevia.fc.client.smart.impl.ModuleActivation;
import com.seldevia.fc.client.smart.impl.PlaceholderDescriptor;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DfSmartClientX
  implements IDfSmartClientX
{
  /**
   * Descriptor for getAbsoluteIdentity; each ajc$tjp_ field is assigned once in ajc$preClinit and
   * read only by makeJP in its own member, and the numbering does not follow the order of the
   * methods below.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  /**
   * Descriptor for getVersionIdentity.
   */
  private static JoinPoint.StaticPart ajc$tjp_1;
  /**
   * Descriptor for getRelationshipSchema.
   */
  private static JoinPoint.StaticPart ajc$tjp_10;
  /**
   * Descriptor for the constructor, the only one of the initialization kind.
   */
  private static JoinPoint.StaticPart ajc$tjp_11;
  /**
   * Descriptor for getPathIdentity.
   */
  private static JoinPoint.StaticPart ajc$tjp_2;
  /**
   * Descriptor for getQualificationIdentity.
   */
  private static JoinPoint.StaticPart ajc$tjp_3;
  /**
   * Descriptor for getPlaceholderDescriptor.
   */
  private static JoinPoint.StaticPart ajc$tjp_4;
  /**
   * Descriptor for getConstraintDescriptor.
   */
  private static JoinPoint.StaticPart ajc$tjp_5;
  /**
   * Descriptor for getRelationshipInfo.
   */
  private static JoinPoint.StaticPart ajc$tjp_6;
  /**
   * Descriptor for getModuleActivation.
   */
  private static JoinPoint.StaticPart ajc$tjp_7;
  /**
   * Descriptor for getAnnotation.
   */
  private static JoinPoint.StaticPart ajc$tjp_8;
  /**
   * Descriptor for getEvent.
   */
  private static JoinPoint.StaticPart ajc$tjp_9;

  /**
   * Runs when the class initializes, so every ajc$tjp_ field is set before the constructor or any
   * getter passes it to Factory.makeJP; without this block makeJP would receive null descriptors.
   */
  static
  {
    ajc$preClinit();
  }

  /**
   * Creates an instance with no fields to set; the body only runs the tracing calls against the
   * ajc$tjp_11 descriptor, passing this as both the executing object and the target and no
   * arguments.
   */
  public DfSmartClientX()
  {
    // Stays null until a guarded block needs it, so no JoinPoint is allocated when every guard
    // returns false; once built, the same object is passed to all later advice calls of this
    // invocation.
    JoinPoint joinPoint = null;
    try
    {
      // The guard is evaluated again before every advice call rather than once; if it returns
      // false here and true after the body, the JoinPoint is first built in the after-returning
      // block.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
        }
        // Unlike the getters, the constructor uses the after-returning advice $6$509ea924, which
        // takes only the join point because there is no returned object to hand over.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
      return;
    }
    catch (Throwable ajc$threadThrowable)
    {
      // The try covers the advice calls as well as the body, so an exception thrown by the before
      // or after-returning advice itself also lands here and reaches the after-throwing advice.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$threadThrowable, joinPoint);
      }
      // Rethrows the same Throwable unchanged, so the caller sees the original failure and the
      // advice only observes it.
      throw ajc$threadThrowable;
    }
  }

  /**
   * Returns a new AbsoluteIdentity wrapping id on every call; nothing is cached, so two calls with
   * the same id give two distinct objects, and id is passed on without checks here.
   */
  @Override
  public IDfObjectIdentity getAbsoluteIdentity(IDfId id)
  {
    // Captured before the try so the join point's argument list is exactly (id), matching the
    // single parameter type named in the ajc$tjp_0 signature.
    IDfId tracedId = id;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // makeJP takes the static descriptor, this as the executing object, this as the target,
          // then the method arguments in declared order.
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, tracedId);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      AbsoluteIdentity identity;
      // Both names refer to the same object: the traced one goes to the after-returning advice and
      // the other is returned, so the caller receives exactly what the advice saw.
      AbsoluteIdentity tracedIdentity = identity = new AbsoluteIdentity(id);
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, tracedId);
        }
        // This after-returning variant, $9$b2797f1, takes the returned object first and the join
        // point second; every getter in the class uses it.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedIdentity, joinPoint);
      }
      return identity;
    }
    catch (Throwable ajc$threadThrowable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, tracedId);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$threadThrowable, joinPoint);
      }
      throw ajc$threadThrowable;
    }
  }

  /**
   * Builds a fresh ConstraintDescriptor from no arguments on each call, so makeJP is called in its
   * form without method arguments against ajc$tjp_5.
   */
  @Override
  public IDfConstraintDescriptor getConstraintDescriptor()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      ConstraintDescriptor descriptor;
      ConstraintDescriptor tracedDescriptor = descriptor = new ConstraintDescriptor();
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedDescriptor, joinPoint);
      }
      return descriptor;
    }
    catch (Throwable ajc$threadThrowable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$threadThrowable, joinPoint);
      }
      throw ajc$threadThrowable;
    }
  }

  /**
   * Creates an Event from identifier and source in that order, matching the parameter list
   * java.lang.String:com.seldevia.fc.common.IDfId recorded in ajc$tjp_9.
   */
  @Override
  public IDfEvent getEvent(String identifier, IDfId source)
  {
    String tracedIdentifier = identifier;
    IDfId tracedSource = source;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // Both arguments go to makeJP in declared order; swapping them would make the traced
          // values disagree with the names identifier:source in the descriptor.
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this, tracedIdentifier, tracedSource);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      Event event;
      // If new Event throws, the after-returning block is skipped and control goes to the catch,
      // which passes the throwable and the same joinPoint to the after-throwing advice before
      // rethrowing.
      Event tracedEvent = event = new Event(identifier, source);
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this, tracedIdentifier, tracedSource);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedEvent, joinPoint);
      }
      return event;
    }
    catch (Throwable ajc$threadThrowable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this, tracedIdentifier, tracedSource);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$threadThrowable, joinPoint);
      }
      throw ajc$threadThrowable;
    }
  }

  /**
   * Returns a new ModuleActivation on each call, traced through ajc$tjp_7; there is no shared
   * instance to reset or reuse between callers.
   */
  @Override
  public IDfModuleActivation getModuleActivation()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      ModuleActivation activation;
      ModuleActivation tracedActivation = activation = new ModuleActivation();
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedActivation, joinPoint);
      }
      return activation;
    }
    catch (Throwable ajc$threadThrowable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$threadThrowable, joinPoint);
      }
      throw ajc$threadThrowable;
    }
  }

  /**
   * Wraps qualification in a new QualificationIdentity; like getPathIdentity it takes one String
   * and returns IDfObjectIdentity, so in traces only the descriptor (ajc$tjp_3 versus ajc$tjp_2)
   * tells the two apart.
   */
  @Override
  public IDfObjectIdentity getQualificationIdentity(String qualification)
  {
    String tracedQualification = qualification;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this, tracedQualification);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      QualificationIdentity identity;
      QualificationIdentity tracedIdentity = identity = new QualificationIdentity(qualification);
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this, tracedQualification);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedIdentity, joinPoint);
      }
      return identity;
    }
    catch (Throwable ajc$threadThrowable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this, tracedQualification);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$threadThrowable, joinPoint);
      }
      throw ajc$threadThrowable;
    }
  }

  /**
   * Wraps path in a new PathIdentity, passing the string on unchanged and tracing against
   * ajc$tjp_2.
   */
  @Override
  public IDfObjectIdentity getPathIdentity(String path)
  {
    String tracedPath = path;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, tracedPath);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      PathIdentity identity;
      PathIdentity tracedIdentity = identity = new PathIdentity(path);
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, tracedPath);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedIdentity, joinPoint);
      }
      return identity;
    }
    catch (Throwable ajc$threadThrowable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, tracedPath);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$threadThrowable, joinPoint);
      }
      throw ajc$threadThrowable;
    }
  }

  /**
   * Returns a new PlaceholderDescriptor per call, traced against ajc$tjp_4; callers each get their
   * own object to fill in.
   */
  @Override
  public IDfPlaceholderDescriptor getPlaceholderDescriptor()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      PlaceholderDescriptor descriptor;
      PlaceholderDescriptor tracedDescriptor = descriptor = new PlaceholderDescriptor();
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedDescriptor, joinPoint);
      }
      return descriptor;
    }
    catch (Throwable ajc$threadThrowable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$threadThrowable, joinPoint);
      }
      throw ajc$threadThrowable;
    }
  }

  /**
   * Returns a new RelationshipInfo per call, traced against ajc$tjp_6; it takes no session or
   * argument, unlike getRelationshipSchema.
   */
  @Override
  public IDfRelationshipInfo getRelationshipInfo()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      RelationshipInfo info;
      RelationshipInfo tracedInfo = info = new RelationshipInfo();
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedInfo, joinPoint);
      }
      return info;
    }
    catch (Throwable ajc$threadThrowable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$threadThrowable, joinPoint);
      }
      throw ajc$threadThrowable;
    }
  }

  /**
   * Returns a new Annotation per call, traced against ajc$tjp_8 with the same argument-free join
   * point shape as the other descriptor getters.
   */
  @Override
  public IDfAnnotation getAnnotation()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      Annotation annotation;
      Annotation tracedAnnotation = annotation = new Annotation();
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedAnnotation, joinPoint);
      }
      return annotation;
    }
    catch (Throwable ajc$threadThrowable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$threadThrowable, joinPoint);
      }
      throw ajc$threadThrowable;
    }
  }

  /**
   * Builds a new Schema bound to the given session; the same session reference goes to the Schema
   * constructor and into the join point's argument list.
   */
  @Override
  public IDfRelationshipSchema getRelationshipSchema(IDfSession session)
  {
    IDfSession tracedSession = session;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this, tracedSession);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      Schema schema;
      // If the Schema constructor throws, no Schema reaches the caller or the after-returning
      // advice; the after-throwing advice receives the throwable along with the join point that
      // carries the session.
      Schema tracedSchema = schema = new Schema(session);
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this, tracedSession);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedSchema, joinPoint);
      }
      return schema;
    }
    catch (Throwable ajc$threadThrowable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this, tracedSession);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$threadThrowable, joinPoint);
      }
      throw ajc$threadThrowable;
    }
  }

  /**
   * Creates a VersionIdentity from chronicleId and versionLabel, traced against ajc$tjp_1, whose
   * signature lists the types IDfId:String and the names chronicleId:versionLabel.
   */
  @Override
  public IDfVersionIdentity getVersionIdentity(IDfId chronicleId, String versionLabel)
  {
    IDfId tracedChronicleId = chronicleId;
    String tracedVersionLabel = versionLabel;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // For a call getVersionIdentity(c, "L") the join point carries the arguments [c, "L"],
          // lined up one-to-one with the two parameter types in ajc$tjp_1.
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tracedChronicleId, tracedVersionLabel);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      VersionIdentity identity;
      VersionIdentity tracedIdentity = identity = new VersionIdentity(chronicleId, versionLabel);
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tracedChronicleId, tracedVersionLabel);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedIdentity, joinPoint);
      }
      return identity;
    }
    catch (Throwable ajc$threadThrowable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tracedChronicleId, tracedVersionLabel);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$threadThrowable, joinPoint);
      }
      throw ajc$threadThrowable;
    }
  }

  // Builds the static join point descriptors used by the tracing advice.
  private static void ajc$preClinit()
  {
    // One Factory, built with this file's name and this class, makes all twelve descriptors, tjp_0
    // through tjp_11.
    Factory factory = new Factory("DfSmartClientX.java", DfSmartClientX.class);
    // Each method signature gives the declaring type, the parameter types and names as
    // colon-separated lists in matching order, and the return type; here that is one IDfId named
    // id returning IDfObjectIdentity.
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAbsoluteIdentity", "com.seldevia.com.DfSmartClientX",
        "com.seldevia.fc.common.IDfId", "id", "", "com.seldevia.fc.client.relationship.IDfObjectIdentity"),
        19);
    ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getVersionIdentity", "com.seldevia.com.DfSmartClientX",
        "com.seldevia.fc.common.IDfId:java.lang.String", "chronicleId:versionLabel", "",
        "com.seldevia.fc.client.relationship.IDfVersionIdentity"), 24);
    ajc$tjp_10 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getRelationshipSchema", "com.seldevia.com.DfSmartClientX",
        "com.seldevia.fc.client.IDfSession", "session", "",
        "com.seldevia.fc.client.relationship.IDfRelationshipSchema"), 69);
    // Uses the initialization kind and a constructor signature with no parameters, matching the
    // argument-free makeJP calls in the constructor; every other descriptor uses method-execution.
    ajc$tjp_11 = factory.makeSJP("initialization",
        factory.makeConstructorSig("1", "com.seldevia.com.DfSmartClientX", "", "", ""), 15);
    ajc$tjp_2 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getPathIdentity", "com.seldevia.com.DfSmartClientX", "java.lang.String",
        "path", "", "com.seldevia.fc.client.relationship.IDfObjectIdentity"), 29);
    ajc$tjp_3 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getQualificationIdentity", "com.seldevia.com.DfSmartClientX",
        "java.lang.String", "qualification", "", "com.seldevia.fc.client.relationship.IDfObjectIdentity"), 34);
    ajc$tjp_4 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getPlaceholderDescriptor", "com.seldevia.com.DfSmartClientX", "", "", "",
        "com.seldevia.fc.client.smart.IDfPlaceholderDescriptor"), 39);
    ajc$tjp_5 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getConstraintDescriptor", "com.seldevia.com.DfSmartClientX", "", "", "",
        "com.seldevia.fc.client.smart.IDfConstraintDescriptor"), 44);
    ajc$tjp_6 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getRelationshipInfo", "com.seldevia.com.DfSmartClientX", "", "", "",
        "com.seldevia.fc.client.relationship.IDfRelationshipInfo"), 49);
    ajc$tjp_7 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getModuleActivation", "com.seldevia.com.DfSmartClientX", "", "", "",
        "com.seldevia.fc.client.smart.IDfModuleActivation"), 54);
    ajc$tjp_8 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAnnotation", "com.seldevia.com.DfSmartClientX", "", "", "",
        "com.seldevia.fc.client.smart.IDfAnnotation"), 59);
    // The names identifier:source must stay in the same order as the types and as the arguments
    // getEvent passes to makeJP, so reordering getEvent's parameters calls for the same change
    // here.
    ajc$tjp_9 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getEvent", "com.seldevia.com.DfSmartClientX",
        "java.lang.String:com.seldevia.fc.common.IDfId", "identifier:source", "",
        "com.seldevia.fc.client.smart.IDfEvent"), 64);
  }
}
