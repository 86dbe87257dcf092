/*
 * Handles a command that adds a port to a workflow activity. exec reads a session token, an object
 * token, a port name and a port type from the command, in that order, checks that the object is an
 * IDfActivity, and then calls addPort. The constructor and exec both call the tracing aspect
 * before the body, after a normal return and after a throw. Each of those calls runs only when the
 * BaseTracingAspect guard returns true. The static block fills both join point descriptors during
 * class initialization, before any instance or call can use them.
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

/**
 * Subclass of AbstractMethodHandler whose only state is two static join point descriptors, shared
 * by all instances.
 */
public class AddPortHandler extends AbstractMethodHandler {
  /**
   * Describes executions of exec; set in the static block.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  /**
   * Describes constructor initialization; set in the static block.
   */
  private static JoinPoint.StaticPart ajc$tjp_1;

  /**
   * Does no work of its own: the body only reports the construction to the tracing aspect.
   */
  public AddPortHandler() {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The join point is built at most once per call and then reused, so the before and after
        // tracing calls get the same object; when the guard is false, nothing is allocated.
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
      // Rethrown unchanged after tracing, so callers see the same failure they would see without
      // tracing.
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
      // Each nextToken call consumes one token: the first names the session, and the second names
      // the object within that session.
      IDfSession session = context.getSession(command.nextToken());
      IDfTypedObject object = context.getObject(session, command.nextToken());
      // A wrong type fails with DM_DFC_E_TYPE_MISMATCH_ADD, passing the expected interface name
      // and the actual class name as message arguments, before any port tokens are read.
      if (!(object instanceof IDfActivity)) {
        String[] args = { "IDfActivity", object.getClass().getName() };
        throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
      }

      // Port name and port type are the third and fourth tokens; any later tokens are left unread.
      String portName = command.nextToken();
      String portType = command.nextToken();

      ((IDfActivity)object).addPort(portName, portType);

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The result is boxed so the after-returning trace can record it; it matches the true
        // returned below.
        Object result = Conversions.booleanObject(true);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { context, type, command });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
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
  {  Factory factory = new Factory("AddPortHandler.java", AddPortHandler.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AddPortHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 18);

    ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AddPortHandler", "", "", ""), 13);
  }
}
