/*
 * Parse-tree node class whose constructors and jjtAccept do their real work (the superclass
 * constructor, or the visitor call) inside calls to the tracing aspect's before, after-returning
 * and after-throwing advice. Three static join point descriptors, filled once by ajc$preClinit
 * from the static initializer, tell the aspect which constructor or method is being reported. Each
 * advice call is guarded by BaseTracingAspect.ajc$if$2baad72c(). The JoinPoint carrying this
 * instance and the arguments is built on the first guarded call and reused by the later ones in
 * the same invocation.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbExp extends SimpleNode
{
    // Static join point descriptors used by the tracing aspect
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static
    {
        // Runs during class initialization, so the descriptors exist before the first instance is
        // built.
        ajc$preClinit();
    }

    public DfDbExp(int id)
    {
        super(id);
        // Starts null so the JoinPoint is only allocated when a guarded advice call needs it; if
        // every guard is false, no object is made.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // Conversions.intObject boxes the id so it can be carried in the join point's
                    // argument list.
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                }
                // Before advice fires only after super(id) has completed, so the aspect sees an
                // instance whose superclass state is already set.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                }
                // Reached only if nothing above threw; it reports normal completion using the same
                // join point.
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
                // Reports the failure, then rethrows the original Throwable unchanged, so callers
                // see the same exception whether tracing is on or off.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public DfDbExp(DfDocbasicParser p, int id)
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
                    // Same pattern as the int constructor, but the descriptor and the argument
                    // list include the parser p as well as the boxed id.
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
     * Uses double dispatch: visitor.visit(this, data) resolves to the visitor overload for this
     * node type, and its result is passed back unchanged. For example, a visitor returning 42
     * makes this method return 42, and the after-returning advice also receives 42.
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
                // Unlike the constructors, this after-returning advice is given the result as well
                // as the join point.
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
                // Visitor exceptions are reported here before being rethrown to the caller.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    private static void ajc$preClinit()
    {
        // The Factory ties each descriptor to this source file name and class for the tracing
        // output.
        Factory factory = new Factory("DfDbExp.java", DfDbExp.class);
        // makeSJP takes the join point kind, a signature and a source line number. The "1"
        // modifier string is the public flag, and the parameter types and names are
        // colon-separated lists, here visitor and data.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbExp",
                "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object",
                "visitor:data", "", "java.lang.Object"), 17);
        // Constructor descriptors use the kind "initialization" and list only the constructor's
        // parameter types and names.
        ajc$tjp_1 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbExp", "int", "id",
                ""), 8);
        ajc$tjp_2 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbExp",
                "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
    }
}
