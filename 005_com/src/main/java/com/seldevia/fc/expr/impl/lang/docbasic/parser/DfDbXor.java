/*
 * Defines a parse-tree node that dispatches to a DfDocbasicParserVisitor and traces its two
 * constructors and its visit method through TracingAspect. Three static join-point descriptions
 * are prepared when the class loads. At run time each traced member builds a JoinPoint from its
 * description only when BaseTracingAspect.ajc$if_0() allows it. That same object then goes to
 * every advice call of that invocation, and results and exceptions pass through unchanged.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbXor
  extends SimpleNode
{
  /**
   * Static and final, so all DfDbXor instances share these descriptions; only the per-call
   * JoinPoint differs.
   */
  private static final JoinPoint.StaticPart JP_JJT_ACCEPT;
  private static final JoinPoint.StaticPart JP_INIT_ID;
  private static final JoinPoint.StaticPart JP_INIT_PARSER_ID;
  
  static
  {
    try
    {
      // The checked ClassNotFoundException that Class.forName may throw cannot escape a static
      // initializer directly, hence the surrounding catch.
      Factory factory = new Factory("DfDbXor.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXor"));
      
      // The colon-terminated strings list parameter types and then names, followed by an empty
      // exception list and the return type; keep them in step with jjtAccept.
      JP_JJT_ACCEPT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXor", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);
      
      JP_INIT_ID = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXor", "int:", "id:", ""), 8);
      
      JP_INIT_PARSER_ID = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXor", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
    }
    catch (Throwable e)
    {
      // The throw keyword shows the compiler this branch never completes, so the final fields need
      // no value on it. The JVM wraps a non-Error throwable in ExceptionInInitializerError, and
      // loading fails.
      throw rethrow(e);
    }
  }
  
  public DfDbXor(int id)
  {
    super(id);
    // Stays null while tracing is off, so nothing is allocated. Once created it is shared by the
    // before advice and by the after-returning or after-throwing advice.
    JoinPoint jp = null;
    try
    {
      // Re-evaluated for each advice call rather than once per construction, so the before and
      // after advice are guarded independently.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) {
          jp = Factory.makeJP(JP_INIT_ID, this, this, Conversions.intObject(id));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) {
          jp = Factory.makeJP(JP_INIT_ID, this, this, Conversions.intObject(id));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
      }
    }
    catch (Throwable e)
    {
      // Reached also when the before or after-returning advice throws; that throwable is reported
      // and rethrown like any other.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) {
          jp = Factory.makeJP(JP_INIT_ID, this, this, Conversions.intObject(id));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      // Compiles without a throws clause because only unchecked exceptions can arise in the try.
      throw e;
    }
  }
  
  public DfDbXor(DfDocbasicParser p, int id)
  {
    super(p, id);
    // This join point records the parser as well as the id, with id boxed through
    // Conversions.intObject.
    JoinPoint jp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) {
          jp = Factory.makeJP(JP_INIT_PARSER_ID, this, this, p, Conversions.intObject(id));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) {
          jp = Factory.makeJP(JP_INIT_PARSER_ID, this, this, p, Conversions.intObject(id));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) {
          jp = Factory.makeJP(JP_INIT_PARSER_ID, this, this, p, Conversions.intObject(id));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }
  
  /**
   * Calling visitor.visit(this, data) here selects the overload for DfDbXor at compile time, which
   * is why this override lives in this class.
   */
  @Override
  public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data)
  {
    JoinPoint jp = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) {
          jp = Factory.makeJP(JP_JJT_ACCEPT, this, this, visitor, data);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }
      Object result =  visitor.visit(this, data);
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) {
          jp = Factory.makeJP(JP_JJT_ACCEPT, this, this, visitor, data);
        }
        // This after-returning variant receives the result, which the constructors' variant does
        // not.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) {
          jp = Factory.makeJP(JP_JJT_ACCEPT, this, this, visitor, data);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }
  
  // Rethrows any throwable without the compiler requiring it to be declared
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
