/*
 * Parse-tree node class whose constructors and jjtAccept report entry, normal return and thrown
 * exceptions to the tracing aspect. Between those reports they run the superclass constructor or
 * the visitor call. The static initializer calls ajc$preClinit to create three join point
 * descriptors, one per traced member. Each member then lazily builds a single JoinPoint, only when
 * BaseTracingAspect.ajc$if$2baad72c() is true, and reuses it for every advice call in that
 * invocation.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbIDiv extends SimpleNode
{
    // Static join point descriptors used by the tracing aspect
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static
    {
        // Must run before any instance is created, since constructors dereference these
        // descriptors through makeJP.
        ajc$preClinit();
    }

    public DfDbIDiv(int id)
    {
        super(id);
        // One join point per constructor call; the null check before each advice call ensures it
        // is created at most once.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // The argument array for this join point holds only the boxed id.
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                }
                // Entry is reported after the superclass constructor, so a failure inside
                // super(id) is not seen by any advice here.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                }
                // Reports successful construction with the same join point the before advice used,
                // when that advice ran.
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
                // The after-throwing advice receives the Throwable first, then the join point, and
                // the exception is rethrown afterwards.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public DfDbIDiv(DfDocbasicParser p, int id)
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
                    // Descriptor ajc$tjp_2 matches this two-argument constructor, so the parser p
                    // and the boxed id are recorded.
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
     * Double dispatch: passing this to visitor.visit selects the overload for this node type, and
     * whatever it returns becomes this method's result without change.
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
            // This is the only real work; everything around it is tracing that does not alter data
            // or the result.
            Object result = visitor.visit(this, data);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
                }
                // The visitor's result is passed to the advice, so the trace can show the returned
                // value.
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
                // Any Throwable from the visitor is reported and then rethrown, so callers observe
                // identical failures with or without tracing.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    private static void ajc$preClinit()
    {
        // Creates the Factory that labels descriptors with this file name and class.
        Factory factory = new Factory("DfDbIDiv.java", DfDbIDiv.class);
        // Builds the method-execution descriptor for jjtAccept: public flag "1", parameter types
        // and names given as colon-separated lists, an Object return type, and a source line
        // number.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIDiv",
                "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object",
                "visitor:data", "", "java.lang.Object"), 17);
        // Initialization descriptors for the two constructors, differing in parameter lists and
        // source line numbers.
        ajc$tjp_1 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIDiv", "int",
                "id", ""), 8);
        ajc$tjp_2 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIDiv",
                "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
    }
}
