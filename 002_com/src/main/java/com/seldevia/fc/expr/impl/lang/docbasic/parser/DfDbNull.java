/*
 * A SimpleNode subclass that dispatches itself to a visitor, with its two constructors and
 * jjtAccept surrounded by TracingAspect advice. While the tracing guard holds, each call builds
 * one JoinPoint from a static part prepared at class load and the call's arguments. The before
 * advice gets it first, and after the body the after-returning advice gets the same object; if a
 * Throwable escapes, the after-throwing advice gets it and the throwable is rethrown. The static
 * parts must exist before any of this runs, which the static block ensures.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbNull extends SimpleNode {
  /**
   * Static description of jjtAccept's execution, set once in initJoinPoints and shared by all
   * instances.
   */
  private static JoinPoint.StaticPart jjtAcceptJoinPoint;
  private static JoinPoint.StaticPart intCtorJoinPoint;
  private static JoinPoint.StaticPart parserCtorJoinPoint;

  public DfDbNull(int id) {
      // The superclass constructor runs outside the try, so its failures bypass the after-throwing
      // advice here.
      super(id);
      // The join point is created lazily, only once tracing is enabled.
      JoinPoint point = null;
      try {
          // The guard is consulted separately for each advice call, never stored between them.
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null) {
                  point = Factory.makeJP(intCtorJoinPoint, (Object) this, (Object) this, Conversions.intObject(id));
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // Nothing runs between the before and after-returning advice, since the constructor has
          // no body beyond super(id).
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null) {
                  // A JoinPoint made by the before step is reused here rather than rebuilt.
                  point = Factory.makeJP(intCtorJoinPoint, (Object) this, (Object) this, Conversions.intObject(id));
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
          }
          return;
      } catch (Throwable e) {
          // Catches every Throwable so errors are traced too; throwing the same e preserves its
          // type and stack trace.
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

  public DfDbNull(DfDocbasicParser p, int id) {
      // Passes both p and id to SimpleNode before any advice runs; the JoinPoint then carries p
      // and the boxed id.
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
        // The visitor selects its visit overload for this node type; whatever it returns is
        // returned unchanged.
        Object result = visitor.visit(this, data);
        if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
                point = Factory.makeJP(jjtAcceptJoinPoint, this, this, visitor, data);
            }
            // This after-returning form also takes the result, which the constructor form lacks.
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
    // Class loading runs this once, filling all three static parts before first use.
    initJoinPoints();
 }

 private static void initJoinPoints() {
   // Binds each static part made by this Factory to this source file name and class.
   Factory factory = new Factory("DfDbNull.java", DfDbNull.class);
   // Colon-separated parameter types and names must line up with jjtAccept's parameters in order.
   jjtAcceptJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbNull", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object", "visitor:data", "", "java.lang.Object"), 17);
   intCtorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbNull", "int", "id", ""), 8);
   // The parser type precedes int, matching the p, id order of the two-argument constructor.
   parserCtorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbNull", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
 }
}
