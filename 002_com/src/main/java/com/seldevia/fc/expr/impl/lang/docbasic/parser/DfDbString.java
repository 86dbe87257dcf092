/*
 * Builds a DfDbString parse-tree node on SimpleNode and wraps its constructors and jjtAccept in
 * tracing calls. Each traced member reads the guard on BaseTracingAspect. When the guard is on,
 * the member creates one JoinPoint on first use from a shared static part, and passes it to the
 * TracingAspect singleton's before, after-returning or after-throwing advice. The static parts are
 * filled once by the static initializer, so construction and dispatch depend on class
 * initialization having succeeded.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Keeps no fields of its own beyond the static join-point parts. Its node behaviour comes from
 * SimpleNode and from the visitor's overload for this type.
 */
public class DfDbString extends SimpleNode
{
    public DfDbString(int id)
    {
        super(id);
        // Starts as null and is filled only by the first guarded block that runs, so every advice
        // call within one constructor run shares the same JoinPoint.
        JoinPoint point = null;
        try
        {
            // The guard is read again before every advice call rather than once per method. A
            // change in between can leave a before call without its after call.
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
            throw e;
        }
    }

    /**
     * Same flow as the id-only constructor, except that the join point records the parser p along
     * with id.
     */
    public DfDbString(DfDocbasicParser p, int id)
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
                    // p comes first and the boxed id second, in step with the "p:id" names given
                    // to parserConstructorPoint.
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
            // Rethrows the caught Throwable itself, so an exception raised inside the try reaches
            // the caller unchanged once it has been reported.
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
            // Double dispatch into the visitor's overload for DfDbString. If visit throws, the
            // catch below reports the exception instead of the after-returning advice.
            Object result = visitor.visit(this, data);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(jjtAcceptPoint, this, this, visitor, data);
                }
                // Passes the visitor's result along with the join point, and then the same result
                // is returned unchanged.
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
     * Sets the three static parts from one Factory bound to this class. The signature strings must
     * match the real member parameter lists, or the trace will describe members that do not exist.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("DfDbString.java", DfDbString.class);
        jjtAcceptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbString", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object", "visitor:data", "", "java.lang.Object"), 17);
        intConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbString", "int", "id", ""), 8);
        parserConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbString", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
    }

    // Static join points reported to the tracing aspect
    private static JoinPoint.StaticPart jjtAcceptPoint;
    private static JoinPoint.StaticPart intConstructorPoint;
    private static JoinPoint.StaticPart parserConstructorPoint;

    /**
     * Runs initJoinPoints once, when the class initializes, so that all instances share these
     * static parts and none of them is read before it is set.
     */
    static 
    {
        initJoinPoints();
    }

}
