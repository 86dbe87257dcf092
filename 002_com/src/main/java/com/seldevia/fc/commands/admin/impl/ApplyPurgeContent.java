/*
 * Defines an admin apply command that selects the PURGE_CONTENT method and records which content
 * object it targets, with its constructor and both methods reported to TracingAspect. The static
 * initializer fills three JoinPoint.StaticPart fields once for the class. Each traced body asks
 * BaseTracingAspect.ajc$if$2baad72c() before each advice step. When that returns true, it builds a
 * JoinPoint from the matching static part and passes it to the aspect's before, after-returning or
 * after-throwing advice around the real work. setContentId writes the inherited m_objectId field,
 * and getAdminMethodName returns a fixed name.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyPurgeContent;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyPurgeContent extends AdminApplyCommand
	implements IDfApplyPurgeContent
{ 
    /**
     * Static descriptions of the traced call sites, filled by initJoinPoints and shared by all
     * instances; every per-call JoinPoint is built from one of them.
     */
    private static JoinPoint.StaticPart setContentIdPoint;
    private static JoinPoint.StaticPart getAdminMethodNamePoint;
    private static JoinPoint.StaticPart constructorPoint;

    static { initJoinPoints(); }

    /**
     * Does no work of its own: it only reports its initialization to the aspect as before advice,
     * then as after-returning advice, or as after-throwing advice if an advice call throws.
     */
    public ApplyPurgeContent()
    { 
       // Built lazily and at most once per call, so every advice step in one invocation sees the
       // same JoinPoint; if the check is false before but true afterward, the object is first made
       // at the after-returning step.
       JoinPoint joinPoint = null;
       try
       { 
          // The check is repeated at every step rather than cached, so tracing can switch on or
          // off between the before and after calls of a single invocation.
          if (BaseTracingAspect.ajc$if$2baad72c())
          { 
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null) joinPoint = Factory.makeJP(constructorPoint, this, this);
             aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          } 
          if (BaseTracingAspect.ajc$if$2baad72c())
          { 
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null) joinPoint = Factory.makeJP(constructorPoint, this, this);
             aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
          } 
       } 
       catch (Throwable throwable)
       { 
          if (BaseTracingAspect.ajc$if$2baad72c())
          { 
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null) joinPoint = Factory.makeJP(constructorPoint, this, this);
             aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
          } 
          // The same Throwable is rethrown, so callers see the original failure and the advice
          // only observes it.
          throw throwable;
       } 
    } 

    /**
     * Stores the id in the inherited m_objectId field with no check, so a null id is stored as
     * null; the join point carries contentId as its one argument.
     */
    @Override
    public void setContentId(IDfId contentId)
    {
       JoinPoint joinPoint = null;
       try
       {
          if (BaseTracingAspect.ajc$if$2baad72c())
          {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null) joinPoint = Factory.makeJP(setContentIdPoint, this, this, contentId);
             aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }

          this.m_objectId = contentId;
          // The method is void, so null is what the after-returning advice receives as the result.
          Object result = null;
          if (BaseTracingAspect.ajc$if$2baad72c())
          {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null) joinPoint = Factory.makeJP(setContentIdPoint, this, this, contentId);
             aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
          }
       }
       catch (Throwable throwable)
       {
          if (BaseTracingAspect.ajc$if$2baad72c())
          {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null) joinPoint = Factory.makeJP(setContentIdPoint, this, this, contentId);
             aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
          }
          throw throwable;
       }
    } 

    @Override
    protected final String getAdminMethodName()
    { 
       JoinPoint joinPoint = null;
       try
       {
          if (BaseTracingAspect.ajc$if$2baad72c())
          {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null) joinPoint = Factory.makeJP(getAdminMethodNamePoint, this, this);
             aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }

          // The same literal is returned and passed to the after-returning advice, so the trace
          // shows exactly the value callers get.
          String result = "PURGE_CONTENT";
          String methodName = "PURGE_CONTENT";
          if (BaseTracingAspect.ajc$if$2baad72c())
          {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null) joinPoint = Factory.makeJP(getAdminMethodNamePoint, this, this);
             aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodName, joinPoint);
          }
          return result;
       }
       catch (Throwable throwable)
       {
          if (BaseTracingAspect.ajc$if$2baad72c())
          {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null) joinPoint = Factory.makeJP(getAdminMethodNamePoint, this, this);
             aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
          }
          throw throwable;
       }
    } 

    // Static join points used by the tracing aspect
    private static void initJoinPoints()
    {
       // Called from the static initializer, so all three static parts exist before any
       // constructor or method passes them to Factory.makeJP.
       Factory factory = new Factory("ApplyPurgeContent.java", ApplyPurgeContent.class);
       // Describes setContentId as a method-execution point with one IDfId parameter named
       // contentId and a void result.
       setContentIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentId", "com.seldevia.fc.commands.admin.impl.ApplyPurgeContent", "com.seldevia.fc.common.IDfId", "contentId", "", "void"), 13);
       getAdminMethodNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyPurgeContent", "", "", "", "java.lang.String"), 18);
       // The constructor is recorded as an initialization point with no parameters, matching the
       // makeJP calls that pass only this.
       constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyPurgeContent", "", "", ""), 9);
    }

}
