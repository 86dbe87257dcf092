/*
 * Defines a parse-tree node that passes itself to a DfDocbasicParserVisitor and reports its
 * construction and each visit to TracingAspect. The static initializer builds one shared
 * join-point description per traced member. Each member wraps that description in a JoinPoint only
 * when BaseTracingAspect.ajc$if_0() is true, and passes that one object to the before,
 * after-returning or after-throwing advice. The class declares no instance fields, so any node
 * state comes from SimpleNode.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbUnary
  extends SimpleNode
{
  /**
   * Built once in the static initializer and shared by all instances; each call adds only its
   * target and arguments.
   */
  private static final JoinPoint.StaticPart JP_JJT_ACCEPT;
  private static final JoinPoint.StaticPart JP_INIT_ID;
  private static final JoinPoint.StaticPart JP_INIT_PARSER_ID;
  
  static
  {
    try
    {
      // Class.forName can throw the checked ClassNotFoundException, which a static initializer
      // cannot declare, so the catch below handles it.
      Factory factory = new Factory("DfDbUnary.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbUnary"));
      
      // Parameter types and parameter names are colon-terminated lists, followed by an empty
      // exception list and the return type; these strings must match the real jjtAccept signature.
      JP_JJT_ACCEPT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbUnary", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);
      
      JP_INIT_ID = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbUnary", "int:", "id:", ""), 8);
      
      JP_INIT_PARSER_ID = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbUnary", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
    }
    catch (Throwable e)
    {
      // Writing throw rethrow(e) tells the compiler this path ends abruptly, so the final fields
      // need not be assigned on it. At run time the JVM wraps any non-Error throwable in
      // ExceptionInInitializerError, and the class then fails to load.
      throw rethrow(e);
    }
  }
  
  public DfDbUnary(int id)
  {
    super(id);
    // Made lazily so no JoinPoint is allocated while tracing is off, then reused so every advice
    // call for this construction gets the same object.
    JoinPoint jp = null;
    try
    {
      // The guard is checked again before each advice call, so before and after advice can
      // disagree if its answer changes in between.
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
      // Catches anything thrown in the try, including by the advice itself, reports it with the
      // same join point, and rethrows it unchanged.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) {
          jp = Factory.makeJP(JP_INIT_ID, this, this, Conversions.intObject(id));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      // Needs no throws clause because the try can only throw unchecked exceptions, which Java's
      // precise rethrow recognises.
      throw e;
    }
  }
  
  public DfDbUnary(DfDocbasicParser p, int id)
  {
    super(p, id);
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
   * The visit overload is chosen at compile time from the static type of this, so each node class
   * needs its own override for the visitor to see the concrete type.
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
        // Unlike the variant used by the constructors, this after-returning advice also receives
        // the visitor's result.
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
