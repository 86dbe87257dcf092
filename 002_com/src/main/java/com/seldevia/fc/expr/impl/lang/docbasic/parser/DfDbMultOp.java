/*
 * A SimpleNode subclass that hands itself to a visitor, with both constructors and jjtAccept
 * wrapped in TracingAspect calls. Each wrapped body runs in one order: when the tracing guard
 * holds, a JoinPoint is built from a static part plus the live arguments and passed to the before
 * advice; then the body runs; then the same JoinPoint goes to the after-returning advice. On any
 * Throwable it goes to the after-throwing advice instead, and the throwable is rethrown. The
 * static initializer fills the three static parts, and class loading runs it before any instance
 * code.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbMultOp extends SimpleNode {
  /**
   * Shared by every instance and only read after initJoinPoints sets it; it describes the
   * execution of jjtAccept.
   */
  private static JoinPoint.StaticPart jjtAcceptJoinPoint;
  private static JoinPoint.StaticPart intCtorJoinPoint;
  private static JoinPoint.StaticPart parserCtorJoinPoint;

  public DfDbMultOp(int id) {
      // super(id) runs before the try, so a throwable from the superclass constructor skips the
      // after-throwing advice.
      super(id);
      // The join point is created lazily, only once tracing is enabled.
      JoinPoint point = null;
      try {
          // The guard is evaluated again before each advice call, so each call follows its answer
          // at that moment.
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null) {
                  point = Factory.makeJP(intCtorJoinPoint, (Object) this, (Object) this, Conversions.intObject(id));
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // No constructor body sits between the two advice calls; reaching here means super(id)
          // has already finished.
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null) {
                  // If the before step already built a JoinPoint it is reused, so both advice
                  // calls share one object.
                  point = Factory.makeJP(intCtorJoinPoint, (Object) this, (Object) this, Conversions.intObject(id));
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
          }
          return;
      } catch (Throwable e) {
          // Catching Throwable reports errors as well as exceptions; rethrowing the same e keeps
          // its type and stack trace.
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null) {
                  point = Factory.makeJP(intCtorJoinPoint, (Object) this, (Object) this, Conversions.intObject(id));
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Follows the same order as the int constructor, except that the JoinPoint lists the parser p
   * before id.
   */
  public DfDbMultOp(DfDocbasicParser p, int id) {
      super(p, id);
      JoinPoint point = null;
      try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null) {
                  point = Factory.makeJP(parserCtorJoinPoint, this, this, p, Conversions.intObject(id));
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null) {
                  point = Factory.makeJP(parserCtorJoinPoint, this, this, p, Conversions.intObject(id));
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
          }
          return;
      } catch (Throwable e) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null) {
                  point = Factory.makeJP(parserCtorJoinPoint, this, this, p, Conversions.intObject(id));
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }


  /** Accept the visitor. **/
  @Override
  public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
    JoinPoint point = null;
    try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
                point = Factory.makeJP(jjtAcceptJoinPoint, this, this, visitor, data);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
        // The visitor chooses the visit overload for this node type, and its return value passes
        // through unchanged.
        Object result = visitor.visit(this, data);
        if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
                point = Factory.makeJP(jjtAcceptJoinPoint, this, this, visitor, data);
            }
            // Unlike the constructors' after-returning call, this variant also receives the
            // visitor's result.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
        }
        return result;
    } catch (Throwable e) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
                point = Factory.makeJP(jjtAcceptJoinPoint, this, this, visitor, data);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
        }
        throw e;
    }
  }

static {
    // Class initialization runs this once, before any constructor or jjtAccept can read the static
    // parts.
    initJoinPoints();
 }

 private static void initJoinPoints() {
   // Each static part made by this Factory is tied to this source file name and class.
   Factory factory = new Factory("DfDbMultOp.java", DfDbMultOp.class);
   // Parameter types and names are colon-separated lists and must follow jjtAccept's parameter
   // order.
   jjtAcceptJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbMultOp", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object", "visitor:data", "", "java.lang.Object"), 17);
   intCtorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbMultOp", "int", "id", ""), 8);
   // Lists the parser type before int, matching the p, id order of the two-argument constructor.
   parserCtorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbMultOp", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
 }
}
