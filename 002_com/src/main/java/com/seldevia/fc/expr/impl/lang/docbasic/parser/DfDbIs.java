/*
 * Defines DfDbIs, a SimpleNode subclass that reports its construction and each visitor call to
 * TracingAspect when BaseTracingAspect's guard allows it. Every hooked body follows one order: the
 * before hook, the real work, then either the after-returning hook or, on any Throwable, the
 * after-throwing hook followed by a rethrow. The static descriptors, set once when the class
 * loads, identify which of the three members a runtime join point belongs to. jjtAccept itself
 * only forwards to the visitor's overload for DfDbIs and returns its result.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbIs extends SimpleNode
{
    /**
     * These static descriptors are shared by every instance: tjp_0 is for jjtAccept, tjp_1 for
     * DfDbIs(int) and tjp_2 for DfDbIs(DfDocbasicParser, int).
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // This fills the descriptors before any instance exists, so Factory.makeJP never receives
        // a null descriptor.
        ajc$preClinit();
    }

    /**
     * All node setup happens in SimpleNode; the body that follows only informs the tracing aspect.
     */
    public DfDbIs(int id) {
        super(id);
        final int idArg = id;
        // The join point starts null and is created on first need, so a disabled tracer costs only
        // the guard checks.
        JoinPoint point = null;
        try {
            // Each hook re-tests the guard on its own, and the point == null test keeps the join
            // point to a single instance even when only a later hook fires.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The int id is boxed because join point arguments are objects.
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(idArg));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(idArg));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            // Reaching return means neither hook threw; a Throwable from either goes to the catch
            // below.
            return;
        }
        catch (Throwable ajc$t$$) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(idArg));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t$$, point);
            }
            // The Throwable is rethrown as caught, so callers see the same exception whether or
            // not tracing is on.
            throw ajc$t$$;
        }
    }

    /**
     * The parser and id go to SimpleNode first; only afterwards does the tracing run, with a join
     * point built from tjp_2 that lists both arguments.
     */
    public DfDbIs(DfDocbasicParser p, int id) {
        super(p, id);
        final DfDocbasicParser parser = p;
        final int idArg = id;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, parser, Conversions.intObject(idArg));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, parser, Conversions.intObject(idArg));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch (Throwable ajc$t$$) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, parser, Conversions.intObject(idArg));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t$$, point);
            }
            throw ajc$t$$;
        }
    }

    @Override
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
        final DfDocbasicParserVisitor visitorArg = visitor;
        final Object dataArg = data;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitorArg, dataArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // When the visitor throws, the after-returning hook is skipped and the catch reports
            // the failure instead.
            Object result = visitor.visit(this, data);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitorArg, dataArg);
                }
                // This after-returning hook also takes the visitor's result; the hook is given the
                // value before it is returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable ajc$t$$) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitorArg, dataArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t$$, point);
            }
            throw ajc$t$$;
        }
    }

    // Static join point descriptions used by the tracing aspect.
    private static void ajc$preClinit()
    {
        // The file name and class given here are attached to each descriptor made below.
        final Factory factory = new Factory("DfDbIs.java", DfDbIs.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIs", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object", "visitor:data", "", "java.lang.Object"), 17);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIs", "int", "id", ""), 8);
        ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIs", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
    }
}
