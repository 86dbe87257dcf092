/*
 * Parse-tree node for the Docbasic expression parser whose only behaviour is handing itself to a
 * visitor, with every constructor and jjtAccept call reported to TracingAspect. Each path runs
 * before advice, then its body, then after-returning advice; on failure it runs after-throwing
 * advice and rethrows. Each advice call is skipped while the BaseTracingAspect guard is false. The
 * three static join point descriptions are filled once at class initialization and shared by all
 * instances.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbUnary extends SimpleNode
{
    /**
     * The super call sits before the try, so an exception from SimpleNode's constructor reaches
     * the caller with no after-throwing advice, and the before advice only runs once SimpleNode's
     * part is set up.
     */
    public DfDbUnary(int id)
    {
        super(id);
        int idArg = id;
        // Built lazily by whichever advice runs first and reused by later ones, so the before and
        // after advice for one call share a JoinPoint; if the guard is false at every check, none
        // is built.
        JoinPoint point = null;
        try
        {
            // The guard is read again before each advice rather than once, so a change mid-call
            // can skip the before advice while the after advice still runs.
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
            // Also reached when the before or after-returning advice itself throws; the same
            // Throwable object is rethrown, not wrapped, so callers see exactly what failed.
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

    public DfDbUnary(DfDocbasicParser p, int id)
    {
        super(p, id);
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
     * Java picks the visit overload at compile time from the static type DfDbUnary, so the
     * visitor's handler for this node type, or for the nearest supertype it accepts, runs. Its
     * return value passes through unchanged.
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
            // A null visitor throws NullPointerException here, after the before advice has already
            // received it as a null argument.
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
     * Each signature string names this class and the exact parameter types and names. They must
     * match the real members, since the advice receives them as the join point's description.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfDbUnary.java", DfDbUnary.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbUnary", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object", "visitor:data", "", "java.lang.Object"), 17);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbUnary", "int", "id", ""), 8);
        ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbUnary", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
    }

    static 
    {
        ajc$preClinit();
    }
    /**
     * These fields have no initializers and are declared after the static block, so nothing clears
     * the values ajc$preClinit set. An added initializer would run later in textual order and
     * overwrite them.
     */
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_0;
}
