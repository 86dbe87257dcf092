/*
 * Handles a command that adds a route case to a workflow activity. exec reads a session token, an
 * object token and a case name, and checks that the object is an IDfActivity. It reads a condition
 * token unless the case name is EXCEPTIONAL, then turns the rest of the command into a port list
 * by splitting on commas. The three values go to addRouteCase. The constructor and exec report
 * entry, normal return and throw to the tracing aspect while the BaseTracingAspect guard returns
 * true, using descriptors set in the static block.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subclass of AbstractMethodHandler whose only state is the two static join point descriptors.
 */
public class AddRouteCaseHandler extends AbstractMethodHandler {
  /**
   * Describes executions of exec.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  /**
   * Describes constructor initialization.
   */
  private static JoinPoint.StaticPart ajc$tjp_1;

  /**
   * The body only reports the construction to the tracing aspect.
   */
  public AddRouteCaseHandler() {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Built lazily and reused, so the before and after trace calls share one join point.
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
      // Rethrown unchanged after tracing.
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
      // The first token names the session and the second names the object looked up in it.
      IDfSession session = context.getSession(command.nextToken());
      IDfTypedObject object = context.getObject(session, command.nextToken());
      // On a type mismatch, the error names the expected and actual types, and the case tokens
      // stay unread.
      if (!(object instanceof IDfActivity)) {
        String[] args = { "IDfActivity", object.getClass().getName() };
        throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
      }

      // The third token is the case name; it decides whether a condition token follows.
      String localCase = command.nextToken();

      // An exceptional route case has no condition token before the port list
      String caseCondition = null;
      IDfList relatedPorts = null;
      // The comparison ignores case, so exceptional and Exceptional also skip the condition. In
      // that branch, caseCondition stays null when passed to addRouteCase.
      if (localCase.equalsIgnoreCase("EXCEPTIONAL"))
        relatedPorts = DmclUtils.getListOfStrings(command.getRemainingCommandIgnoringEmptyTokens(), ",");
      else {
        // For a normal case, the fourth token is the condition. For example, with tokens case1 and
        // cond followed by p1,p2, the condition is cond and the ports come from p1,p2.
        caseCondition = command.nextToken();
        // Both branches consume the whole remaining command, so the port list must be the last
        // part of the command.
        relatedPorts = DmclUtils.getListOfStrings(command.getRemainingCommandIgnoringEmptyTokens(), ",");
      }

      ((IDfActivity)object).addRouteCase(localCase, caseCondition, relatedPorts);

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Boxed for the after-returning trace; it matches the true returned below.
        Object result = Conversions.booleanObject(true);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { context, type, command });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      // Returns true whenever addRouteCase completes; failures surface only as exceptions.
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
  { Factory factory = new Factory("AddRouteCaseHandler.java", AddRouteCaseHandler.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AddRouteCaseHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 19);

    ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AddRouteCaseHandler", "", "", ""), 14);
  }
}
