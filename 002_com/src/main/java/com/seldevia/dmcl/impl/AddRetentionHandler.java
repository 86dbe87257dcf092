/*
 * Handles a command that applies a retention to an object. exec reads a session token and an
 * object token, checks that the object is an IDfSysObjectRetention, then converts one more token
 * to an IDfId with DfUtil.toId and passes it to applyRetention. The constructor and exec are
 * bracketed by tracing calls for entry, normal return and throw. Each of these runs only when the
 * BaseTracingAspect guard returns true, and all of them share one lazily built join point per
 * call. The static block sets the two descriptors those join points are built from.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObjectRetention;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subclass of AbstractMethodHandler; holds no instance state, only the static join point
 * descriptors.
 */
public class AddRetentionHandler extends AbstractMethodHandler {
  /**
   * Describes executions of exec; used by each of its trace calls.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  /**
   * Describes constructor initialization; used only by the constructor's trace calls.
   */
  private static JoinPoint.StaticPart ajc$tjp_1;

  /**
   * The body only reports the construction to the tracing aspect.
   */
  public AddRetentionHandler() {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // A single join point is built on first need and reused by later trace calls within this
        // construction.
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    } 
    catch (Throwable e) { 
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // Rethrown as is, so tracing never changes which exception reaches the caller.
      throw e;
    } 
  }

  @Override
  public boolean exec(ApiContext context, String type, CommandTokenizer command) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { context, type, command });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The session token must come first, because the object is looked up within the session it
      // names.
      IDfSession session = context.getSession(command.nextToken());
      IDfTypedObject object = context.getObject(session, command.nextToken());
      // The type check runs before the id token is read, so a mismatch leaves that token
      // unconsumed.
      if (!(object instanceof IDfSysObjectRetention)) {
        String[] args = { "IDfSysObjectRetention", object.getClass().getName() };
        throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
      }

      // The third token is the id, converted by DfUtil.toId; any later tokens are not read.
      IDfId groupId = DfUtil.toId(command.nextToken());

      ((IDfSysObjectRetention)object).applyRetention(groupId);

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The boxed value passed to the after-returning trace matches the true returned below.
        Object result = Conversions.booleanObject(true);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { context, type, command });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      // The only normal result is true; failures from lookup, conversion or applyRetention
      // propagate as exceptions.
      return true;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { context, type, command });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  // Join point descriptors used by the tracing aspect
  static
  { Factory factory = new Factory("AddRetentionHandler.java", AddRetentionHandler.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AddRetentionHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 16);

    ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AddRetentionHandler", "", "", ""), 11);
  }
}
