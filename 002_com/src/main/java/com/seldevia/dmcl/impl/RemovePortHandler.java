/*
 * Removes a named port from an activity object in response to a command. exec reads three tokens
 * in order: a session identifier, which the ApiContext resolves to a session, then an object
 * identifier resolved within that session, then the port name. It checks that the object is an
 * IDfActivity, calls removePort and returns true. Tracing hooks wrap exec and the constructor and
 * fire only while BaseTracingAspect's guard holds. They report entry, normal return or a thrown
 * exception against static join-point descriptors that the static initializer builds once.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RemovePortHandler extends AbstractMethodHandler {
  public boolean exec(ApiContext apiContext, String method,
      CommandTokenizer remainingCommand) throws DfException {
    // The join point is built lazily, only when tracing is on. The later hooks reuse it, so one
    // call reports a single join point.
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
              apiContext, method, remainingCommand });
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      // Token order is fixed: session, then object, then port name. Reading them in any other
      // order would resolve the wrong values.
      IDfSession session = apiContext.getSession(remainingCommand.nextToken());
      IDfTypedObject object = apiContext.getObject(session, remainingCommand
          .nextToken());
      // The check must come before the cast below. An object of another type produces a
      // DfException that names the expected interface and the actual class.
      if (!(object instanceof IDfActivity))
        throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
            "IDfActivity", object.getClass().getName()});
      // The port name is the third token, read only after the object has passed the type check.
      String name = remainingCommand.nextToken();
      ((IDfActivity) object).removePort(name);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
              apiContext, method, remainingCommand });
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
            Conversions.booleanObject(true), joinPoint);
      }
      // Success always returns true, and every failure surfaces as an exception rather than a
      // false result.
      return true;
    } catch (Throwable throwable1) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
              apiContext, method, remainingCommand });
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
            throwable1, joinPoint);
      }
      throw throwable1;
    }
  }

  /**
   * The constructor does nothing beyond firing the before and after-returning tracing hooks for
   * its initialization join point.
   */
  public RemovePortHandler() {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
            joinPoint);
      }
    } catch (Throwable throwable1) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
            throwable1, joinPoint);
      }
      throw throwable1;
    }
  }

  /**
   * The static block calls this method, so both descriptors are set before any constructor or exec
   * call reads them. tjp_0 records exec's parameter types and names, and tjp_1 records the
   * no-argument constructor.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory(
        "RemovePortHandler.java", RemovePortHandler.class);
    ajc$tjp_0 = factory
        .makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "1",
                "exec",
                "com.seldevia.dmcl.impl.RemovePortHandler",
                "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer",
                "apiContext:method:remainingCommand",
                "com.seldevia.fc.common.DfException", "boolean"), 14);
    ajc$tjp_1 = factory.makeSJP("initialization", factory
        .makeConstructorSig("1",
            "com.seldevia.dmcl.impl.RemovePortHandler", "", "", ""), 9);
  }

  static {
    ajc$preClinit();
  }

  /**
   * This descriptor is shared by all instances and is passed to every join point built in exec.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  /**
   * This descriptor is shared by all instances and is passed to every join point built in the
   * constructor.
   */
  private static JoinPoint.StaticPart ajc$tjp_1;
}
