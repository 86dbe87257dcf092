/*
 * Defines DfDbIsNot, a SimpleNode subclass that wraps its constructors and visitor entry point in
 * calls to TracingAspect. A static initializer first builds one descriptor per member; each call
 * then checks BaseTracingAspect's guard before every hook and builds its runtime join point from
 * the matching descriptor at most once. Construction does its real work in SimpleNode, while
 * jjtAccept forwards to the visitor and returns what it gives back. Failures are reported to the
 * after-throwing hook and rethrown unchanged, so tracing never alters a result or an exception.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbIsNot extends SimpleNode
{
    /**
     * The descriptors map to members as follows: tjp_0 to jjtAccept, tjp_1 to the int constructor
     * and tjp_2 to the two-argument constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // Class loading runs this once, which leaves the descriptors set before any constructor or
        // jjtAccept reads them.
        ajc$preClinit();
    }

    public DfDbIsNot(int id) {
        // SimpleNode is built first and outside the try, so an exception from super(id) is neither
        // traced nor caught here.
        super(id);
        final int idArg = id;
        // With tracing off, this stays null for the whole call and no join point object is
        // created.
        JoinPoint point = null;
        try {
            // Checking the guard separately before each hook means a hook can fire even when an
            // earlier one was skipped; the null test then builds the join point on demand.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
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
            // Both hooks completed, and nothing besides them ran inside the try.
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
            // The original Throwable propagates after the aspect has seen it.
            throw ajc$t$$;
        }
    }

    /**
     * This constructor works like the id-only one, but its join point is built from tjp_2 and
     * holds both the parser and the boxed id.
     */
    public DfDbIsNot(DfDocbasicParser p, int id) {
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
            // If this throws, control skips to the catch and the after-returning hook never runs
            // for the call.
            Object result = visitor.visit(this, data);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitorArg, dataArg);
                }
                // The result goes both to the aspect and back to the caller unchanged.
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
                // The aspect sees failures from the visitor and from the before hook alike, since
                // both lie inside the try.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t$$, point);
            }
            throw ajc$t$$;
        }
    }

    // Static join point descriptions used by the tracing aspect.
    private static void ajc$preClinit()
    {
        // The Factory binds the descriptors below to this class and its file name.
        final Factory factory = new Factory("DfDbIsNot.java", DfDbIsNot.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIsNot", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object", "visitor:data", "", "java.lang.Object"), 17);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIsNot", "int", "id", ""), 8);
        ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIsNot", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
    }
}
