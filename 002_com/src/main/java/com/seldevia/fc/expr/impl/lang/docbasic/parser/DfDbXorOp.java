/*
 * Parse-tree node for the Docbasic expression parser that holds no fields beyond its static join
 * point descriptions, and whose visit simply forwards to the visitor. Construction goes through
 * SimpleNode first and only then reports to TracingAspect. jjtAccept reports before and after the
 * visitor call, or runs after-throwing advice and then rethrows. The JoinPoint for a call is made
 * at most once and shared by its advice calls, and none is made while the BaseTracingAspect guard
 * stays false.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbXorOp extends SimpleNode
{
    public DfDbXorOp(int id)
    {
        // Runs outside the try, so SimpleNode failures bypass the tracing advice entirely.
        super(id);
        int idArg = id;
        JoinPoint point = null;
        try
        {
            // When the guard is true, the aspect instance is fetched with aspectOf and the before
            // advice runs with a join point built from ajc$tjp_1, with this as both the executing
            // object and the target, plus the boxed id.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(idArg));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(idArg));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch (Throwable e)
        {
            // An exception from the before or after-returning advice also lands here, so
            // after-throwing advice can run even though the constructor body itself did nothing.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(idArg));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public DfDbXorOp(DfDocbasicParser p, int id)
    {
        super(p, id);
        // Kept as a local copy and placed before the boxed id in the join point's arguments, the
        // order given in ajc$tjp_2's signature.
        DfDocbasicParser parser = p;
        int idArg = id;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this, parser, Conversions.intObject(idArg));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this, parser, Conversions.intObject(idArg));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this, parser, Conversions.intObject(idArg));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The visitor decides what a DfDbXorOp evaluates to. The overload is chosen at compile time
     * from this class's static type, and data is passed through untouched.
     */
    @Override
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data)
    {
        DfDocbasicParserVisitor visitorArg = visitor;
        Object dataArg = data;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitorArg, dataArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object result;
            // Any exception from the visitor, including NullPointerException for a null visitor,
            // goes to the catch below, with point possibly already built by the before advice.
            Object returned = result = visitor.visit(this, data);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitorArg, dataArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitorArg, dataArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Factory is given this class and its source file name. The three makeSJP calls fix the join
     * point kind, member name, declaring class and parameter list that the advice receives.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfDbXorOp.java", DfDbXorOp.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXorOp", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object", "visitor:data", "", "java.lang.Object"), 17);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXorOp", "int", "id", ""), 8);
        ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXorOp", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
    }

    static 
    {
        ajc$preClinit();
    }
    /**
     * Left without initializers, so the assignments made from the static block above are not
     * overwritten by these later declarations.
     */
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_0;
}
