/*
 * Parse-tree node class for which construction and visitor dispatch are reported to the tracing
 * aspect. Before, after-returning and after-throwing advice surround either the superclass
 * constructor's result or the visitor.visit call. Three static descriptors, set by ajc$preClinit
 * during class initialization, identify which join point is reported. A single JoinPoint per
 * invocation is created lazily, only when BaseTracingAspect.ajc$if$2baad72c() allows an advice
 * call, and it is shared by all advice calls of that invocation.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbFloat extends SimpleNode
{
    // Static join point descriptors used by the tracing aspect
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static
    {
        // The static block runs once, before any constructor or static access, which guarantees
        // the descriptors are non-null when used.
        ajc$preClinit();
    }

    public DfDbFloat(int id)
    {
        super(id);
        // Left null until a guarded advice needs it, which avoids allocation when tracing is off.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // The id is boxed via Conversions.intObject because join point arguments are
                    // objects.
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The guard is checked again rather than reused, so each advice call depends on its
            // own check.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                }
                // Runs only on normal completion; by then point is already set if the before
                // advice ran.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                }
                // After the aspect records the Throwable, the same exception is rethrown, so
                // tracing never swallows a construction failure.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public DfDbFloat(DfDocbasicParser p, int id)
    {
        super(p, id);
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // Built with descriptor ajc$tjp_2 and both arguments, the parser and the boxed
                    // id, in declaration order.
                    point = Factory.makeJP(ajc$tjp_2, this, this, p, Conversions.intObject(id));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this, p, Conversions.intObject(id));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this, p, Conversions.intObject(id));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Delegates to visitor.visit(this, data); overload resolution picks the visit method for this
     * node class, and its return value is passed through as is. A null returned by the visitor is
     * returned as null and also handed to the advice.
     */
    @Override
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object result = visitor.visit(this, data);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
                }
                // This advice variant receives the visitor's result along with the join point.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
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
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
                }
                // Failures in the visitor are reported, then propagate to the caller unchanged.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    private static void ajc$preClinit()
    {
        // The Factory is bound to the file name and class so the descriptors name where each join
        // point lives.
        Factory factory = new Factory("DfDbFloat.java", DfDbFloat.class);
        // The arguments give the kind "method-execution", a public modifier flag "1", the
        // declaring type, colon-separated parameter types and names, and a return type of Object,
        // followed by a source line number.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbFloat",
                "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object",
                "visitor:data", "", "java.lang.Object"), 17);
        // The two constructor descriptors differ only in their parameter lists and source line
        // numbers.
        ajc$tjp_1 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbFloat", "int",
                "id", ""), 8);
        ajc$tjp_2 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbFloat",
                "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
    }
}
