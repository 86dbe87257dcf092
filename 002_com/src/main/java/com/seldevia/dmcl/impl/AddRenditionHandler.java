/*
 * Handles a command that adds a rendition to a sys object. exec reads eleven tokens in a fixed
 * order: session, object, file name, format, page number, storage name, atomic, keep, page
 * modifier, batch and other file name. It checks that the object is an IDfSysObject, then passes
 * the values to addRenditionEx3 in a different order from the one in which they were read. The
 * constructor and exec report entry, normal return and throw to the tracing aspect, but only while
 * the BaseTracingAspect guard returns true. The two join point descriptors are set by the static
 * block during class initialization.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subclass of AbstractMethodHandler whose only state is the two static join point descriptors
 * below.
 */
public class AddRenditionHandler extends AbstractMethodHandler {
  /**
   * Describes executions of exec.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  /**
   * Describes constructor initialization.
   */
  private static JoinPoint.StaticPart ajc$tjp_1;

  /**
   * The body only reports the construction to the tracing aspect; it sets no state.
   */
  public AddRenditionHandler() {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Created lazily, so each trace call in one construction shares a single join point.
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
      // The exception propagates unchanged after the after-throwing trace.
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
      // The first two tokens select the session and then the object inside it.
      IDfSession session = context.getSession(command.nextToken());
      IDfTypedObject object = context.getObject(session, command.nextToken());
      // On a type mismatch, no rendition tokens are consumed and the error carries the expected
      // and actual type names.
      if (!(object instanceof IDfSysObject)) {
        String[] args = { "IDfSysObject", object.getClass().getName() };
        throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
      }

      String fileName = command.nextToken();
      String format = command.nextToken();
      // The fifth token is read as an int through StringUtil.getInt, and the three flag tokens are
      // read through DmclUtils.getBoolean.
      int pageNumber = StringUtil.getInt(command.nextToken());
      String storageName = command.nextToken();
      boolean atomic = DmclUtils.getBoolean(command.nextToken());
      boolean keep = DmclUtils.getBoolean(command.nextToken());
      // The page modifier is read seventh but passed fourth. For example, with tokens after the
      // object of a.txt, text, 2, store1, f1, f2, mod, f3, b.txt, the call gets a.txt, text, 2,
      // mod, store1 and then the three flags and b.txt.
      String pageModifier = command.nextToken();
      boolean batch = DmclUtils.getBoolean(command.nextToken());
      String otherFileName = command.nextToken();

      ((IDfSysObject)object).addRenditionEx3(fileName, format, pageNumber, pageModifier, storageName, atomic, keep, batch, otherFileName);

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Boxed so the after-returning trace can record the value that exec returns below.
        Object result = Conversions.booleanObject(true);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { context, type, command });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      // Success is always reported as true; failures surface only as exceptions.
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
  { Factory factory = new Factory("AddRenditionHandler.java", AddRenditionHandler.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AddRenditionHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 19);

    ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AddRenditionHandler", "", "", ""), 14);
  }
}
