/*
 * Defines a parse-tree node that is handed to a DfDocbasicParserVisitor and whose construction and
 * visits are reported to TracingAspect. Loading the class prepares static join-point descriptions
 * for jjtAccept and both constructors. When BaseTracingAspect.ajc$if_0() is true, each call turns
 * the matching description into a JoinPoint carrying this node and the call's arguments. It feeds
 * that JoinPoint to before advice, then to after-returning or after-throwing advice.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbXorOp
  extends SimpleNode
{
  /**
   * Shared across every DfDbXorOp instance and fixed at class load; only the JoinPoint built per
   * call varies.
   */
  private static final JoinPoint.StaticPart JP_JJT_ACCEPT;
  private static final JoinPoint.StaticPart JP_INIT_ID;
  private static final JoinPoint.StaticPart JP_INIT_PARSER_ID;
  
  static
  {
    try
    {
      // Because Class.forName declares the checked ClassNotFoundException, the static initializer
      // has to catch it itself.
      Factory factory = new Factory("DfDbXorOp.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXorOp"));
      
      // Type and name lists are colon-terminated, then come the empty exception list and the
      // return type; a change to jjtAccept's parameters must be mirrored here.
      JP_JJT_ACCEPT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXorOp", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);
      
      JP_INIT_ID = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXorOp", "int:", "id:", ""), 8);
      
      JP_INIT_PARSER_ID = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXorOp", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
    }
    catch (Throwable e)
    {
      // Since rethrow is declared to return RuntimeException, throwing its result ends this branch
      // for the compiler and the final fields stay unassigned legally. A non-Error throwable then
      // surfaces as ExceptionInInitializerError.
      throw rethrow(e);
    }
  }
  
  public DfDbXorOp(int id)
  {
    super(id);
    // Left null until an advice call actually needs it, and then kept, so one construction
    // produces at most one JoinPoint.
    JoinPoint jp = null;
    try
    {
      // Each advice call repeats this guard, so switching tracing while the call runs can yield
      // before advice without after advice, or the reverse.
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
      // Exceptions thrown by the advice in the try land here as well, are passed to after-throwing
      // advice, and are then rethrown.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) {
          jp = Factory.makeJP(JP_INIT_ID, this, this, Conversions.intObject(id));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      // Legal without a throws clause because the try body can raise only unchecked exceptions.
      throw e;
    }
  }
  
  public DfDbXorOp(DfDocbasicParser p, int id)
  {
    super(p, id);
    // The parser and the id, boxed with Conversions.intObject, become the join point's arguments.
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
   * Overloads of visit are resolved at compile time from the static type of this, so this override
   * is what lets the visitor receive a DfDbXorOp.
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
        // The visitor's result is passed to this after-returning advice before being returned
        // unchanged.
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
