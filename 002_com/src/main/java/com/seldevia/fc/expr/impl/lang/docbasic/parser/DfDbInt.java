/*
 * Defines DfDbInt, a SimpleNode subclass whose two constructors and visitor entry point report to
 * TracingAspect. Each hooked body asks BaseTracingAspect whether tracing is on, and if so passes
 * the aspect a join point for a before call, then an after-returning or after-throwing call. The
 * three static descriptors are filled once by the static initializer and shared by all instances.
 * Each call builds its own runtime join point from one of those descriptors. jjtAccept hands the
 * node to the visitor and returns the visitor's result unchanged.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbInt extends SimpleNode
{
    /**
     * tjp_0 describes jjtAccept, tjp_1 the int constructor and tjp_2 the parser-and-int
     * constructor; all stay null until ajc$preClinit runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // This must run before any constructor or jjtAccept, since each one passes these
        // descriptors to Factory.makeJP.
        ajc$preClinit();
    }

    public DfDbInt(int id) {
        // super(id) lies outside the try, so a failure in SimpleNode reaches no tracing hook.
        super(id);
        final int idArg = id;
        // The join point is built lazily, at most once per call, and shared by the hooks that
        // follow; with tracing off it stays null and nothing is allocated.
        JoinPoint point = null;
        try {
            // The guard is checked anew before each hook, so if tracing turns on between checks,
            // the after-returning hook still gets a join point through the null test.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // intObject boxes the id as a join point argument; for id 7 the join point
                    // carries Integer 7.
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(idArg));
                }
                // The before hook runs only after super(id) has returned, so the aspect sees a
                // node whose superclass part is already set up.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(idArg));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch (Throwable ajc$t$$) {
            // The after-throwing hook is told of the Throwable, which is then rethrown unchanged.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(idArg));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t$$, point);
            }
            throw ajc$t$$;
        }
    }

    /**
     * This follows the id-only constructor but uses tjp_2, and its join point also carries the
     * parser given to the superclass.
     */
    public DfDbInt(DfDocbasicParser p, int id) {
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
            // Anything the visitor throws jumps to the catch, so after-returning runs only on
            // normal completion.
            Object result = visitor.visit(this, data);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitorArg, dataArg);
                }
                // Unlike the constructors' after-returning hook, this one also receives the
                // result, which is then returned as is.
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
        // The Factory records this class and its file name so that every descriptor built below is
        // tied to them.
        final Factory factory = new Factory("DfDbInt.java", DfDbInt.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbInt", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object", "visitor:data", "", "java.lang.Object"), 17);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbInt", "int", "id", ""), 8);
        ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbInt", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
    }
}
