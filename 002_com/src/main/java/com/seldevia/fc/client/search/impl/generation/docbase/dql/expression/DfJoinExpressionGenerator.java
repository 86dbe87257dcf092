/*
 * Generates the DQL text for a join expression: the value is written into the query buffer exactly
 * as given. The constructor and appendDqlValue each carry TracingAspect before, after-returning
 * and after-throwing advice, and each advice is guarded by the same BaseTracingAspect condition.
 * One JoinPoint is built lazily per call and shared by that call's advice, so it is never built
 * when no guard passes. The static descriptors those join points use are filled at class
 * initialisation, before any instance or call can need them.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.search.impl.definition.expression.DfJoinExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DfJoinExpressionGenerator extends DfSimpleAttrExpressionGenerator implements ExpressionGenerator
{
    /**
     * Descriptor for the appendDqlValue execution join point; set once by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Descriptor for the constructor initialisation join point; set once by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;

    public DfJoinExpressionGenerator(DfJoinExpression expression)
    {
        // The parent constructor runs before any advice, so the before advice sees an already
        // initialised parent.
        super(expression);
        // Tracing advice woven around the constructor; the join point is built lazily.
        JoinPoint joinPoint = null;
        try {
            // The guard is checked again for each advice, so enabling or disabling tracing
            // mid-call can fire one advice without the other.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, expression);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, expression);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        }
        catch(Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, expression);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            // Rethrown after the after-throwing advice, so callers get the original exception.
            throw t;
        }
    }

    /**
     * Appends the value verbatim, with no quoting or escaping, so "a.b" becomes "a.b" in the
     * buffer; a null value appends the text "null", as StringBuffer.append does.
     */
    @Override
    public void appendDqlValue(String value, StringBuffer sb, QueryContext qryCtx)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        value, sb, qryCtx
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            sb.append(value);
            // Always null because the method is void; it still goes to the after-returning advice.
            Object ret = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        value, sb, qryCtx
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint);
            }
            return;
        }
        catch(Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        value, sb, qryCtx
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            // The same throwable is passed on after the advice has seen it.
            throw t;
        }
    }

    /**
     * Builds the signature descriptors that each join point of this class refers to.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfJoinExpressionGenerator.java", DfJoinExpressionGenerator.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendDqlValue", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfJoinExpressionGenerator", "java.lang.String:java.lang.StringBuffer:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext", "value:stringBuffer:queryContext", "", "void"), 20);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfJoinExpressionGenerator", "com.seldevia.fc.client.search.impl.definition.expression.DfJoinExpression", "expression", ""), 15);
    }

    static 
    {
        // Runs at class load, so both descriptors are set before the constructor or appendDqlValue
        // reads them.
        ajc$preClinit();
    }
}
