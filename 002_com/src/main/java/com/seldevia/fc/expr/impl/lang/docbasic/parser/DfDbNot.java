/*
 * A SimpleNode subclass whose only behaviour of its own is passing itself to a visitor; both
 * constructors and jjtAccept are wrapped in TracingAspect calls. When the tracing guard holds, one
 * JoinPoint is built per call from a prepared static part and the actual arguments. It goes first
 * to the before advice, then after the body to the after-returning advice, or to the
 * after-throwing advice if a Throwable escapes, which is then rethrown. The static parts come from
 * initJoinPoints, called once from the static block.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbNot extends SimpleNode {
  private static JoinPoint.StaticPart jjtAcceptJoinPoint;
  /**
   * Holds the static description of the int constructor; the id argument is boxed and added per
   * call.
   */
  private static JoinPoint.StaticPart intCtorJoinPoint;
  private static JoinPoint.StaticPart parserCtorJoinPoint;

  public DfDbNot(int id) {
      // Because super(id) precedes the try, the advice sees only what happens after the superclass
      // constructor returns.
      super(id);
      // The join point is created lazily, only once tracing is enabled.
      JoinPoint point = null;
      try {
          // Every advice call re-checks the guard itself rather than reading a cached flag.
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null) {
                  point = Factory.makeJP(intCtorJoinPoint, (Object) this, (Object) this, Conversions.intObject(id));
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // With no constructor body in between, after-returning follows directly on the before
          // advice.
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null) {
                  // Reuses the JoinPoint from the before step when there is one, so both calls
                  // receive the same object.
                  point = Factory.makeJP(intCtorJoinPoint, (Object) this, (Object) this, Conversions.intObject(id));
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
          }
          return;
      } catch (Throwable e) {
          // Any Throwable, including errors, is reported and then rethrown as the same object,
          // keeping its stack trace.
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

  public DfDbNot(DfDocbasicParser p, int id) {
      // The parser p and id go to SimpleNode first; tracing starts only after that returns.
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
        // Double dispatch: the visitor picks the visit overload for this type, and the result is
        // returned as is.
        Object result = visitor.visit(this, data);
        if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
                point = Factory.makeJP(jjtAcceptJoinPoint, this, this, visitor, data);
            }
            // Passes the visitor's result as well, which the constructor form of after-returning
            // does not take.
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
    // Runs once at class load, so the static parts are set before any instance can use them.
    initJoinPoints();
 }

 private static void initJoinPoints() {
   // The file name and class given here label every static part this Factory makes.
   Factory factory = new Factory("DfDbNot.java", DfDbNot.class);
   // The type list and the name list, each colon-separated, must match jjtAccept's parameters in
   // order.
   jjtAcceptJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbNot", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object", "visitor:data", "", "java.lang.Object"), 17);
   intCtorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbNot", "int", "id", ""), 8);
   // The parser type comes before int here, matching the p, id order of that constructor.
   parserCtorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbNot", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
 }
}
