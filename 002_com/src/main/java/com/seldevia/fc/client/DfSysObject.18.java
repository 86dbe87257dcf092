package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Lifecycle (policy) operations on a system object. Every method wraps its real work in the same
 * tracing sequence: a before event, then after-returning with the result, or after-throwing with
 * the exception. Public entry points delegate to protected do* methods, which carry the replica
 * redirect rules and are traced separately.
 */
@IntrinsicObject
@com.seldevia.fc.client.distributed.replica.ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention {
  /**
   * One static part per traced method, from 217 to 226, each used by exactly one method. Reusing
   * one across methods would file trace events under the wrong method.
   */
  private static JoinPoint.StaticPart ajc$tjp_217, ajc$tjp_218, ajc$tjp_219, ajc$tjp_220, ajc$tjp_221, ajc$tjp_222, ajc$tjp_223, ajc$tjp_224, ajc$tjp_225, ajc$tjp_226;

  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doDetachPolicy(Object[] paramArgs)
    throws DfException
  {
    // Built lazily, and only when tracing is on, so untraced calls pay nothing beyond the flag
    // checks. Once built, the same join point is reused, so before and after events of one call
    // are paired.
    JoinPoint localJoinPoint = null;
    try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect tempJP=TracingAspect.aspectOf();
            if (localJoinPoint == null){
                localJoinPoint = Factory.makeJP(ajc$tjp_217, this, this, paramArgs);
            }
            tempJP.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
        }
        // The check runs before the server call, so a refused change leaves the server and the
        // local object untouched.
        verifyPolicyChangeAllowed("attach",true);
        getDocbaseApi().sysObjectDetachPolicy(getObjectId());
        // Runs only after the server call succeeds. Cached attributes, such as the policy id and
        // current state, are stale after a detach. If the call throws, no refresh is requested.
        requestDelayedDataRefresh();
          if (BaseTracingAspect.ajc$if$2baad72c()){
              TracingAspect tempJP=TracingAspect.aspectOf();
              if (localJoinPoint == null){
                  // Still built here if tracing was switched on during the call, so
                  // after-returning never receives a null join point.
                  localJoinPoint = Factory.makeJP(ajc$tjp_217, this, this, paramArgs);
              }
              tempJP.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,localJoinPoint);
          }
      }
    catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect tempJP=TracingAspect.aspectOf();
            if (localJoinPoint == null){
                localJoinPoint = Factory.makeJP(ajc$tjp_217, this, this, paramArgs);
            }
            tempJP.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,localJoinPoint);
        }
        throw e;
    }
  }

  @Override
  public void promote(String fName, boolean fApplySuperState, boolean fTestOnly)
    throws DfException
  {
      JoinPoint localJoinPoint = null;try{
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect tempJP=TracingAspect.aspectOf();
            if (localJoinPoint == null){
                localJoinPoint = Factory.makeJP(ajc$tjp_218, this, this, new Object[]{fName, Conversions.booleanObject(fApplySuperState), Conversions.booleanObject(fTestOnly)});
            }
            tempJP.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
        }
      // NO_ARGS, and null in the scheduling path, reach only the join point arguments and do not
      // change the promotion.
      doPromote(fName, fApplySuperState, fTestOnly, NO_ARGS);
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect tempJP=TracingAspect.aspectOf();
            if (localJoinPoint == null){
                localJoinPoint = Factory.makeJP(ajc$tjp_218, this, this, new Object[]{fName, Conversions.booleanObject(fApplySuperState), Conversions.booleanObject(fTestOnly)});
            }
            tempJP.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,localJoinPoint);
        }
  }catch (Throwable e){
    if (BaseTracingAspect.ajc$if$2baad72c()){
        TracingAspect tempJP=TracingAspect.aspectOf();
        if (localJoinPoint == null){
            localJoinPoint = Factory.makeJP(ajc$tjp_218, this, this, new Object[]{fName, Conversions.booleanObject(fApplySuperState), Conversions.booleanObject(fTestOnly)});
        }
        tempJP.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,localJoinPoint);
    }
    throw e;
}
}
  @com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior(value=com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty=false)
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doPromote(String stateNameOrIndex, boolean fApplySuperState, boolean fTestOnly, Object[] paramArgs)
    throws DfException
  {
    JoinPoint localJoinPoint = null;
      try
        {
          if (BaseTracingAspect.ajc$if$2baad72c()){
              TracingAspect tempJP=TracingAspect.aspectOf();
              if (localJoinPoint == null){
                  localJoinPoint = Factory.makeJP(ajc$tjp_219, this, this, new Object[]{stateNameOrIndex, Conversions.booleanObject(fApplySuperState), Conversions.booleanObject(fTestOnly), paramArgs});
              }
              tempJP.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
          }
    // The index is resolved first, so the server always receives a state name, never a number.
    String stateName = getStateNameFromStateNameOrIndex(stateNameOrIndex);
    verifyPolicyChangeAllowed("promote",true);
    // The scheduled time is DF_NULLDATE, the same value doSchedulePromote substitutes for a null
    // time. Only this path forwards the caller's test-only flag.
    getDocbaseApi().sysObjectPromote(getObjectId(), stateName, fApplySuperState, fTestOnly, false, DfTime.DF_NULLDATE);
    // Requested only on success, because the current state may have changed on the server.
    requestDelayedDataRefresh();
      if (BaseTracingAspect.ajc$if$2baad72c()){
          TracingAspect tempJP=TracingAspect.aspectOf();
          if (localJoinPoint == null){
              localJoinPoint = Factory.makeJP(ajc$tjp_219, this, this, new Object[]{stateNameOrIndex, Conversions.booleanObject(fApplySuperState), Conversions.booleanObject(fTestOnly), paramArgs});
          }
          tempJP.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,localJoinPoint);
      }
    }
    catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect tempJP=TracingAspect.aspectOf();
            if (localJoinPoint == null){
                localJoinPoint = Factory.makeJP(ajc$tjp_219, this, this, new Object[]{stateNameOrIndex, Conversions.booleanObject(fApplySuperState), Conversions.booleanObject(fTestOnly), paramArgs});
            }
            tempJP.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,localJoinPoint);
        }
        throw e;
    }
  }

  // A positive integer is taken as a state index of the attached policy; anything else is already a state name.
  private String getStateNameFromStateNameOrIndex(String stateNameOrIndex)
    throws DfException
  {
    JoinPoint localJoinPoint = null;
      try
        {
          if (BaseTracingAspect.ajc$if$2baad72c()){
              TracingAspect tempJP=TracingAspect.aspectOf();
              if (localJoinPoint == null){
                  localJoinPoint = Factory.makeJP(ajc$tjp_220, this, this, stateNameOrIndex);
              }
              tempJP.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
          }
    // Strings that are not positive integers, such as "-2" or "draft", pass through unchanged as
    // state names.
    String stateName = stateNameOrIndex;
    if (StringUtil.isPositiveInteger(stateNameOrIndex))
    {
      // Example: "2" becomes idx 2, and the name is policy.getStateName(2) for the currently
      // attached policy. The result depends on which policy is attached at call time.
      int idx = StringUtil.getInt(stateNameOrIndex);

      IDfSession session = getObjectSession();
      IDfPolicy policy = (IDfPolicy)session.getObject(getPolicyId());
      stateName = policy.getStateName(idx);
    }
      // Captured once, so the value given to after-returning is exactly the value returned.
      String localObject4 = stateName;
      if (BaseTracingAspect.ajc$if$2baad72c()){
          TracingAspect tempJP=TracingAspect.aspectOf();
          if (localJoinPoint == null){
              localJoinPoint = Factory.makeJP(ajc$tjp_220, this, this, stateNameOrIndex);
          }
          tempJP.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject4,localJoinPoint);
      }
      return localObject4;
    }
    catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect tempJP=TracingAspect.aspectOf();
            if (localJoinPoint == null){
                localJoinPoint = Factory.makeJP(ajc$tjp_220, this, this, stateNameOrIndex);
            }
            tempJP.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,localJoinPoint);
        }
        throw e;
    }
  }

  @Override
  @com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior(com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  public String getPreviousStateName()
    throws DfException
  {
      JoinPoint localJoinPoint = null;
      try
        {
          if (BaseTracingAspect.ajc$if$2baad72c()){
              TracingAspect tempJP=TracingAspect.aspectOf();
              if (localJoinPoint == null){
                  localJoinPoint = Factory.makeJP(ajc$tjp_221, this, this);
              }
              tempJP.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
          }
    // With no policy attached, either a null id or a null id value, the result is null and no
    // session lookup is made.
    IDfId policyId = getPolicyId();
    String str = null;

    if ((policyId != null) && (!policyId.isNull()))
    {
      IDfSession session = getObjectSession();
      IPolicy policy = (IPolicy)session.getObject(policyId);
      // The lookup is keyed by the current state number, so it answers relative to where the
      // object is now.
      str = policy.getPreviousStateNameForStateNo(getCurrentState());
    }
      String localObject5 =  str;
      if (BaseTracingAspect.ajc$if$2baad72c()){
          TracingAspect tempJP=TracingAspect.aspectOf();
          if (localJoinPoint == null){
              localJoinPoint = Factory.makeJP(ajc$tjp_221, this, this);
          }
          tempJP.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject5,localJoinPoint);
      }
      return localObject5;
    }
    catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect tempJP=TracingAspect.aspectOf();
            if (localJoinPoint == null){
                localJoinPoint = Factory.makeJP(ajc$tjp_221, this, this);
            }
            tempJP.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,localJoinPoint);
        }
        throw e;
    }
  }

  @Override
  @com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior(com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  public String getNextStateName()
    throws DfException
  {
    JoinPoint localJoinPoint = null;
    try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect tempJP=TracingAspect.aspectOf();
            if (localJoinPoint == null){
                localJoinPoint = Factory.makeJP(ajc$tjp_222, this, this);
            }
            tempJP.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
        }
    // As with the previous state, this returns null when no policy is attached.
    IDfId policyId = getPolicyId();
    String str = null;

    if ((policyId != null) && (!policyId.isNull()))
    {
      IDfSession session = getObjectSession();
      IPolicy policy = (IPolicy)session.getObject(policyId);
      // Keyed by the current state number, so it reflects the cached state until the next refresh.
      str = policy.getNextStateNameForStateNo(getCurrentState());
    }
      String localObject6 = str;
      if (BaseTracingAspect.ajc$if$2baad72c()){
          TracingAspect tempJP=TracingAspect.aspectOf();
          if (localJoinPoint == null){
              localJoinPoint = Factory.makeJP(ajc$tjp_222, this, this);
          }
          tempJP.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject6,localJoinPoint);
      }
      return localObject6;
    }
    catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect tempJP=TracingAspect.aspectOf();
            if (localJoinPoint == null){
                localJoinPoint = Factory.makeJP(ajc$tjp_222, this, this);
            }
            tempJP.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,localJoinPoint);
        }
        throw e;
    }
  }

  @Override
  @com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior(com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
  public boolean canPromote()
    throws DfException
  {
    JoinPoint localJoinPoint = null;
    try
        {
          if (BaseTracingAspect.ajc$if$2baad72c()){
              TracingAspect tempJP=TracingAspect.aspectOf();
              if (localJoinPoint == null){
                  localJoinPoint = Factory.makeJP(ajc$tjp_223, this, this);
              }
              tempJP.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
          }
    IDfId policyId = getPolicyId();
    // Defaults to false, so an object without a policy reports that it cannot be promoted and no
    // policy is fetched.
    boolean canPromote = false;

    if ((policyId != null) && (!policyId.isNull()))
    {
      IDfSession session = getObjectSession();
      IPolicy policy = (IPolicy)session.getObject(policyId);
      canPromote = policy.canPromote(getCurrentState());
    }
      if (BaseTracingAspect.ajc$if$2baad72c()){
          TracingAspect tempJP=TracingAspect.aspectOf();
          // The result is boxed only when tracing is on.
          Object localObject1 = Conversions.booleanObject(canPromote);
          if (localJoinPoint == null){
              localJoinPoint = Factory.makeJP(ajc$tjp_223, this, this);
          }
          tempJP.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1,localJoinPoint);
      }
      return canPromote;
    }
    catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect tempJP=TracingAspect.aspectOf();
            if (localJoinPoint == null){
                localJoinPoint = Factory.makeJP(ajc$tjp_223, this, this);
            }
            tempJP.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,localJoinPoint);
        }
        throw e;
    }
  }

  @Override
  public void schedulePromote(String fName, IDfTime scheduledTime, boolean fApplySuperState)
    throws DfException
  {
    JoinPoint localJoinPoint = null;
      try
        {
          if (BaseTracingAspect.ajc$if$2baad72c()){
              TracingAspect tempJP=TracingAspect.aspectOf();
              if (localJoinPoint == null){
                  localJoinPoint = Factory.makeJP(ajc$tjp_224, this, this, new Object[]{fName, scheduledTime, Conversions.booleanObject(fApplySuperState)});
              }
              tempJP.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
          }
    // Unlike promote, this passes null rather than NO_ARGS. Either value reaches only the join
    // point arguments.
    doSchedulePromote(fName, scheduledTime, fApplySuperState, null);
      if (BaseTracingAspect.ajc$if$2baad72c()){
          TracingAspect tempJP=TracingAspect.aspectOf();
          if (localJoinPoint == null){
              localJoinPoint = Factory.makeJP(ajc$tjp_224, this, this, new Object[]{fName, scheduledTime, Conversions.booleanObject(fApplySuperState)});
          }
          tempJP.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,localJoinPoint);
      }
    }
      catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect tempJP=TracingAspect.aspectOf();
            if (localJoinPoint == null){
                localJoinPoint = Factory.makeJP(ajc$tjp_224, this, this, new Object[]{fName, scheduledTime, Conversions.booleanObject(fApplySuperState)});
            }
            tempJP.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,localJoinPoint);
        }
        throw e;
    }
  }

  @com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior(value=com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH, allowDirty=false)
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doSchedulePromote(String stateNameOrIndex, IDfTime scheduledTime, boolean fApplySuperState, Object[] paramArgs)
    throws DfException
  {
      // the join point records the time as passed in, before the null default is applied
      IDfTime requestedTime = scheduledTime;
      JoinPoint localJoinPoint = null;
      try
        {
          if (BaseTracingAspect.ajc$if$2baad72c()){
              TracingAspect tempJP=TracingAspect.aspectOf();
              if (localJoinPoint == null){
                  localJoinPoint = Factory.makeJP(ajc$tjp_225, this, this, new Object[]{stateNameOrIndex, requestedTime, Conversions.booleanObject(fApplySuperState), paramArgs});
              }
              tempJP.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
          }
    // The check runs before the null default and the state lookup, so a refused change fails
    // without fetching the policy. The second argument differs from the immediate promote path,
    // which passes true.
    verifyPolicyChangeAllowed("promote",false);
    // A null time is replaced with DF_NULLDATE before it reaches the server. The join point still
    // records null through requestedTime.
    if (scheduledTime == null)
      scheduledTime = DfTime.DF_NULLDATE;
    String stateName = getStateNameFromStateNameOrIndex(stateNameOrIndex);
    // The test-only flag is always false here, so a scheduled promotion cannot be a dry run.
    getDocbaseApi().sysObjectPromote(getObjectId(), stateName, fApplySuperState, false, false, scheduledTime);
    // Requested even for a future-dated promotion, because the server call may change the object's
    // stored attributes.
    requestDelayedDataRefresh();
      if (BaseTracingAspect.ajc$if$2baad72c()){
          TracingAspect tempJP=TracingAspect.aspectOf();
          if (localJoinPoint == null){
              localJoinPoint = Factory.makeJP(ajc$tjp_225, this, this, new Object[]{stateNameOrIndex, requestedTime, Conversions.booleanObject(fApplySuperState), paramArgs});
          }
          tempJP.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,localJoinPoint);
      }
    }
      catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect tempJP=TracingAspect.aspectOf();
            if (localJoinPoint == null){
                localJoinPoint = Factory.makeJP(ajc$tjp_225, this, this, new Object[]{stateNameOrIndex, requestedTime, Conversions.booleanObject(fApplySuperState), paramArgs});
            }
            tempJP.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,localJoinPoint);
        }
        throw e;
    }
  }
  @Override
  public void cancelScheduledPromote(IDfTime scheduledTime) throws DfException {
      JoinPoint localJoinPoint = null;
      try
            {
              if (BaseTracingAspect.ajc$if$2baad72c()){
                  TracingAspect tempJP=TracingAspect.aspectOf();
                  if (localJoinPoint == null){
                      localJoinPoint = Factory.makeJP(ajc$tjp_226, this, this, scheduledTime);
                  }
                  tempJP.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
              }
    // The null passed here reaches only the join point arguments of the delegated call.
    doCancelScheduledPromote(scheduledTime, null);
          if (BaseTracingAspect.ajc$if$2baad72c()){
              TracingAspect tempJP=TracingAspect.aspectOf();
              if (localJoinPoint == null){
                  localJoinPoint = Factory.makeJP(ajc$tjp_226, this, this, scheduledTime);
              }
              tempJP.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,localJoinPoint);
          }
        }
      catch (Throwable e){
        if (BaseTracingAspect.ajc$if$2baad72c()){
            TracingAspect tempJP=TracingAspect.aspectOf();
            if (localJoinPoint == null){
                localJoinPoint = Factory.makeJP(ajc$tjp_226, this, this, scheduledTime);
            }
            tempJP.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,localJoinPoint);
        }
        throw e;
    }
  }
}
