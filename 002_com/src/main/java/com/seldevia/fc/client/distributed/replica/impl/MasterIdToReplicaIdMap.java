/*
 * Translates a replica's stored master object id into the id of its local mirror object. map looks
 * up a reference for the id in the replica's session and returns that reference's mirror id, and
 * it returns the given id unchanged when the id is null, reports itself as a null id, isMapNeeded
 * is false, or no reference exists. The constructor and map report entry, return and exceptions to
 * TracingAspect whenever BaseTracingAspect.ajc$if$2baad72c() returns true.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.distributed.DfMissingReferenceException;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.ReferenceFinder;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MasterIdToReplicaIdMap extends AIdAttributeMap
{
  /**
   * tjp_0 describes map and tjp_1 the constructor; both are set once by ajc$preClinit when the
   * class initializes.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;

  public MasterIdToReplicaIdMap(IDfPersistentObject aReplica, String anAttributeName)
  {
    // All state lives in AIdAttributeMap; this constructor adds only the tracing around the super
    // call.
    super(aReplica, anAttributeName);
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, aReplica, anAttributeName);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, aReplica, anAttributeName);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
      return;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, aReplica, anAttributeName);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  @Override
  public IDfId map(IDfId aReplicaMasterId)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, aReplicaMasterId);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      IDfId result;
      // The checks run left to right, so isNull is only called on a non-null id and isMapNeeded is
      // consulted last; for example, a null argument returns null with no lookup.
      if ((aReplicaMasterId != null) && (!aReplicaMasterId.isNull()) && (isMapNeeded()))
      {
        // Only a missing reference falls back to the master id; any other DfException from the
        // lookup reaches the outer handler, which traces it and rethrows it.
        try
        {
          // The reference is resolved in the session of the persistent object handed to the
          // constructor.
          IReference reference = ReferenceFinder.getForReplicaMasterId(aReplicaMasterId, getReplica().getObjectSession());
          result = reference.getMirrorObjectId();
        }
        catch (DfMissingReferenceException e)
        {
          // no reference known: keep the master id
          result = aReplicaMasterId;
        }
      }
      else
      {
        result = aReplicaMasterId;
      }
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, aReplicaMasterId);
        // The after-returning advice receives the mapped id, so a trace shows the result rather
        // than the input.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, aReplicaMasterId);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  static
  {
    // builds the static join point parts used by the tracing advice
    ajc$preClinit();
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("MasterIdToReplicaIdMap.java", MasterIdToReplicaIdMap.class);
    // Both signatures name their declaring class, parameter types and declared exception, which
    // the tracing advice reads through the join points.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "map", "com.seldevia.fc.client.distributed.replica.impl.MasterIdToReplicaIdMap", "com.seldevia.fc.common.IDfId", "attributeValue", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 22);
    ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.MasterIdToReplicaIdMap", "com.seldevia.fc.client.IDfPersistentObject:java.lang.String", "replica:attributeName", ""), 18);
  }
}
