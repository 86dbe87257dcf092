/*
 * Builds a DfDbRoot parse-tree node on SimpleNode and adds tracing around its two constructors and
 * its visitor dispatch. Every traced member checks the guard on BaseTracingAspect before each
 * advice call. While the guard is on, the member builds one JoinPoint on demand from a static part
 * shared by all instances, and hands it to the TracingAspect singleton. The static initializer
 * must have filled those static parts before any of these members run.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Declares no instance fields, so all node state comes from SimpleNode. The constructors add only
 * tracing after the superclass has built the node.
 */
public class DfDbRoot extends SimpleNode
{
    public DfDbRoot(int id)
    {
        super(id);
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // Conversions.intObject boxes id, so the join point can carry the constructor
                    // argument as an Object, in line with the "int"/"id" signature built in
                    // initJoinPoints.
                    point = Factory.makeJP(intConstructorPoint, this, this, Conversions.intObject(id));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Follows the before advice directly because the constructor has no body between them.
            // Both calls run only after super(id) has finished.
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
            // After the after-throwing advice, the same exception propagates, so tracing never
            // swallows or replaces a failure.
            throw e;
        }
    }

    /**
     * Parser-aware constructor. The JoinPoint lists p before id, and that order has to match the
     * "DfDocbasicParser:int" types in parserConstructorPoint.
     */
    public DfDbRoot(DfDocbasicParser p, int id)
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
            // Hands the node back to the visitor so that the overload for DfDbRoot runs. data
            // passes through untouched, and whatever the visitor returns becomes this method's
            // result.
            Object result = visitor.visit(this, data);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(jjtAcceptPoint, this, this, visitor, data);
                }
                // Unlike the constructors' advice, this after-returning advice also receives the
                // visitor's result, so the trace can record the returned value.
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
     * Creates the static parts for jjtAccept and both constructors. The class name, parameter
     * types and parameter names are written out as strings, so renaming a parameter or type needs
     * a matching edit here.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("DfDbRoot.java", DfDbRoot.class);
        jjtAcceptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRoot", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object", "visitor:data", "", "java.lang.Object"), 17);
        intConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRoot", "int", "id", ""), 8);
        parserConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRoot", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
    }

    // Static join points reported to the tracing aspect
    private static JoinPoint.StaticPart jjtAcceptPoint;
    private static JoinPoint.StaticPart intConstructorPoint;
    private static JoinPoint.StaticPart parserConstructorPoint;

    /**
     * Class initialization completes before any instance can be made, so the static parts are
     * ready when the constructors first read them.
     */
    static 
    {
        initJoinPoints();
    }

}
