/*
 * Builds a DfDbRelational parse-tree node on SimpleNode and reports its construction and visitor
 * dispatch to the tracing aspect. Each constructor and jjtAccept checks the guard on
 * BaseTracingAspect. When the guard is on, they build a single JoinPoint from one of the shared
 * static parts and pass it to the TracingAspect singleton's before, after-returning or
 * after-throwing advice. The static initializer sets up those static parts once, before any
 * instance exists.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbRelational extends SimpleNode
{
    /**
     * Builds a node from an id alone. super(id) runs outside the try, so an exception from the
     * superclass constructor reaches the caller with no after-throwing advice.
     */
    public DfDbRelational(int id)
    {
        super(id);
        // Left null so that no JoinPoint is allocated while tracing is off. The first guarded
        // block that runs creates it, and later blocks reuse that same object.
        JoinPoint point = null;
        try
        {
            // Each advice call checks the guard again on its own. If the guard changes between
            // checks, a before call can run without its matching after call.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(intConstructorPoint, this, this, Conversions.intObject(id));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(intConstructorPoint, this, this, Conversions.intObject(id));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(intConstructorPoint, this, this, Conversions.intObject(id));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The original Throwable is rethrown unchanged after the after-throwing advice, so
            // callers see the same exception as without tracing.
            throw e;
        }
    }

    /**
     * Traced like the id-only constructor, but the join point carries p and then id, matching the
     * "p:id" parameter list of parserConstructorPoint.
     */
    public DfDbRelational(DfDocbasicParser p, int id)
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
                    point = Factory.makeJP(parserConstructorPoint, this, this, p, Conversions.intObject(id));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(parserConstructorPoint, this, this, p, Conversions.intObject(id));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(parserConstructorPoint, this, this, p, Conversions.intObject(id));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Double dispatch: visitor.visit(this, data) picks the visitor's overload for this node type,
     * and its result is both reported and returned.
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
                    point = Factory.makeJP(jjtAcceptPoint, this, this, visitor, data);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This is the only call that does real work. If it throws, after-returning advice is
            // skipped, and the catch reports the exception and rethrows it.
            Object result = visitor.visit(this, data);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(jjtAcceptPoint, this, this, visitor, data);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(jjtAcceptPoint, this, this, visitor, data);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * All three static parts come from one Factory tied to this class. Each signature joins
     * parameter types and names with ':' and must match the real parameter lists.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("DfDbRelational.java", DfDbRelational.class);
        jjtAcceptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRelational", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object", "visitor:data", "", "java.lang.Object"), 17);
        intConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRelational", "int", "id", ""), 8);
        parserConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRelational", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
    }

    // Static join points reported to the tracing aspect
    private static JoinPoint.StaticPart jjtAcceptPoint;
    private static JoinPoint.StaticPart intConstructorPoint;
    private static JoinPoint.StaticPart parserConstructorPoint;

    /**
     * Runs during class initialization, which finishes before any constructor or jjtAccept call,
     * so makeJP never reads an unset static part.
     */
    static 
    {
        initJoinPoints();
    }

}
