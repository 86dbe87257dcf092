/*
 * Removes a rendition from a sysobject in response to a command. exec reads, in order, a session
 * id, an object id, a format, a page number parsed with StringUtil.getInt and an atomic flag
 * parsed with DmclUtils.getBoolean. It then asks getPageModifier whether an optional modifier
 * follows and passes all of the values to removeRenditionEx2. getPageModifier decides this by
 * skipping ahead on a tokenizer over the original command and testing whether any text is left.
 * Tracing hooks guarded by BaseTracingAspect wrap each method and the constructor, using
 * descriptors that the static initializer creates once.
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

public class RemoveRenditionHandler extends AbstractMethodHandler {
  public boolean exec(ApiContext apiContext, String method,
      CommandTokenizer remainingCommand) throws DfException {
    // The join point is created only when tracing is enabled and is shared by the before,
    // after-returning and after-throwing hooks of this call.
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
              apiContext, method, remainingCommand });
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      // The session and object tokens must be read first, because getPageModifier later expects
      // the fixed arguments to be consumed already.
      IDfSession session = apiContext.getSession(remainingCommand.nextToken());
      IDfTypedObject object = apiContext.getObject(session, remainingCommand
          .nextToken());
      // The type check guards the cast below. A non-sysobject produces a DfException that carries
      // the expected interface name and the actual class name.
      if (!(object instanceof IDfSysObject))
        throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
            "IDfSysObject", object.getClass().getName()});
      String format = remainingCommand.nextToken();
      // Malformed page or flag tokens are handled however StringUtil.getInt and
      // DmclUtils.getBoolean handle them. This method adds no validation of its own.
      int page = StringUtil.getInt(remainingCommand.nextToken());
      boolean atomic = DmclUtils.getBoolean(remainingCommand
          .nextToken());
      // This call must follow the five fixed reads, because when a modifier is present it takes
      // the next token of remainingCommand as that modifier.
      String pageModifier = getPageModifier(remainingCommand);
      ((IDfSysObject) object).removeRenditionEx2(format, page, pageModifier,
          atomic);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
              apiContext, method, remainingCommand });
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
            Conversions.booleanObject(true), joinPoint);
      }
      // Success always returns true, and failures are reported only through exceptions.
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
   * The result has three cases. It is null when nothing follows the skipped leading tokens of the
   * original command, a single space when the next token trims to empty, and the trimmed token
   * otherwise. The space substitution keeps an explicitly empty modifier distinct from an absent
   * one.
   */
  String getPageModifier(CommandTokenizer tok) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tok);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      // Counting positions needs a tokenizer over the original command, because tok itself is
      // already past the tokens that exec consumed.
      CommandTokenizer tokOriginal = tok
          .getTokenizerForOriginalCommand(false);
      // skip the leading tokens of the original command up to the optional page modifier
      for (int position = 0; position < 6; position++) {
        // The count of six must stay in step with the number of fixed tokens ahead of the
        // modifier. If exec reads more or fewer arguments, this loop tests the wrong tail.
        tokOriginal.nextToken();
      }

      // An empty remainder here means the caller supplied no modifier at all.
      String notParsedArgs = tokOriginal.getRemainingCommand();
      String pageModifier;
      if (notParsedArgs.length() != 0) {
        // The modifier is read from tok, the same stream exec used. For example, a token of "  "
        // trims to "" and becomes " ", while a token of "abc " becomes "abc".
        pageModifier = tok.nextToken().trim();
        if (pageModifier.length() == 0)
          pageModifier = " ";
      } else {
        // Null is the signal passed on to removeRenditionEx2 when no modifier was given.
        pageModifier = null;
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tok);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
            pageModifier, joinPoint);
      }
      return pageModifier;
    } catch (Throwable throwable1) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tok);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
            throwable1, joinPoint);
      }
      throw throwable1;
    }
  }

  /**
   * The constructor only fires the before and after-returning tracing hooks for its initialization
   * join point.
   */
  public RemoveRenditionHandler() {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
            joinPoint);
      }
    } catch (Throwable throwable1) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
            throwable1, joinPoint);
      }
      throw throwable1;
    }
  }

  /**
   * This method builds three descriptors: tjp_0 for exec, tjp_1 for getPageModifier, whose
   * recorded parameter name is currentCommand, and tjp_2 for the constructor. The static block
   * runs it at class load, before any hook reads the fields.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory(
        "RemoveRenditionHandler.java", RemoveRenditionHandler.class);
    ajc$tjp_0 = factory
        .makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "1",
                "exec",
                "com.seldevia.dmcl.impl.RemoveRenditionHandler",
                "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer",
                "apiContext:method:remainingCommand",
                "com.seldevia.fc.common.DfException", "boolean"), 19);
    ajc$tjp_1 = factory
        .makeSJP(
            "method-execution",
            factory
                .makeMethodSig(
                    "0",
                    "getPageModifier",
                    "com.seldevia.dmcl.impl.RemoveRenditionHandler",
                    "com.seldevia.dmcl.impl.CommandTokenizer",
                    "currentCommand", "",
                    "java.lang.String"), 39);
    ajc$tjp_2 = factory.makeSJP("initialization", factory
        .makeConstructorSig("1",
            "com.seldevia.dmcl.impl.RemoveRenditionHandler", "", "",
            ""), 14);
  }

  static {
    ajc$preClinit();
  }

  /**
   * This descriptor is passed to every join point created in exec.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  /**
   * This descriptor is passed to every join point created in getPageModifier.
   */
  private static JoinPoint.StaticPart ajc$tjp_1;
  /**
   * This descriptor is passed to every join point created in the constructor.
   */
  private static JoinPoint.StaticPart ajc$tjp_2;
}
