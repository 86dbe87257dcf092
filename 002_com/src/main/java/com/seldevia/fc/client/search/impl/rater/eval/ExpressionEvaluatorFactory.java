/*
 * Builds the evaluator for each kind of search expression, and every evaluator made by one factory
 * shares a single attribute evaluator created from the locale at construction. Each
 * createEvaluator overload wraps that shared attribute evaluator together with the given
 * expression in a new evaluator object; no matching happens until the returned evaluator is used.
 * The constructor and every overload are bracketed by tracing calls: when the tracing guard holds,
 * before-advice runs first, then after-returning advice on success, or after-throwing advice
 * followed by a rethrow on failure. The static join point descriptors those calls need are built
 * once, when the class is initialized.
 */
package com.seldevia.fc.client.search.impl.rater.eval;

import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ExpressionEvaluatorFactory
{
    /**
     * The one attribute evaluator handed to every evaluator this factory creates. They all hold
     * the same instance, so state one of them sets on it (such as the text entry or case
     * sensitivity) is still there when another runs.
     */
    private AttrExprEvaluator m_attrExprEvaluator;
    /**
     * Static join point descriptors, one for each traced member. Numbers 0 to 3 match the four
     * createEvaluator overloads in the order full text, simple attribute, value list, value range,
     * and number 4 matches the constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        // Runs at class initialization, so every descriptor is set before any constructor or
        // createEvaluator call passes it to Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * The locale is copied to a local only so it can be passed as the join point argument; the
     * constructor's real work is creating the shared attribute evaluator.
     */
    public ExpressionEvaluatorFactory(Locale locale) { Locale leocale = locale;
        // The join point is created lazily, at the first advice site whose guard holds, and then
        // reused. For example, with tracing on, the before branch builds it and the
        // after-returning branch finds it non-null, so one call yields one join point.
        JoinPoint point = null;
        try {
            // The guard is checked again at each advice site, so switching tracing on or off
            // during a call only affects the sites reached afterwards.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, leocale);
                }
                // Tracing that marks entry into the constructor.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_attrExprEvaluator = new AttrExprEvaluator(locale);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, leocale);
                }
                // The constructor uses the after-returning variant that takes no result, whereas
                // the createEvaluator overloads pass back the evaluator they built.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, leocale);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The same throwable is rethrown unchanged, so callers see the original failure
            // exactly as if no tracing were present.
            throw throwable;
        }
    }

    /**
     * Overload resolution uses the argument's static type, so a full-text expression typed as this
     * interface ends up here and gets a FullTextEvaluator.
     */
    public ExpressionEvaluator createEvaluator(IDfFullTextExpression expression) { IDfFullTextExpression txt = expression;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, txt);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The new evaluator gets the factory's shared attribute evaluator, not a copy of it.
            ExpressionEvaluator evaluator = new FullTextEvaluator(m_attrExprEvaluator, expression);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, txt);
                }
                // Passes the new evaluator to the advice so tracing can record the value returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(evaluator, point);
            }
            return evaluator;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, txt);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern as the full-text overload, using descriptor 1 and producing a
     * SimpleAttrEvaluator.
     */
    public ExpressionEvaluator createEvaluator(IDfSimpleAttrExpression expression) { IDfSimpleAttrExpression aExpr = expression;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, aExpr);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ExpressionEvaluator evaluator = new SimpleAttrEvaluator(m_attrExprEvaluator, expression);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, aExpr);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(evaluator, point);
            }
            return evaluator;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, aExpr);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern, using descriptor 2 and producing a ValueListAttrEvaluator.
     */
    public ExpressionEvaluator createEvaluator(IDfValueListAttrExpression expression) { IDfValueListAttrExpression aExpr = expression;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, aExpr);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ExpressionEvaluator evaluator = new ValueListAttrEvaluator(m_attrExprEvaluator, expression);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, aExpr);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(evaluator, point);
            }
            return evaluator;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, aExpr);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern, using descriptor 3 and producing a ValueRangeAttrEvaluator.
     */
    public ExpressionEvaluator createEvaluator(IDfValueRangeAttrExpression expression) { IDfValueRangeAttrExpression aExpr = expression;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, aExpr);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ExpressionEvaluator evaluator = new ValueRangeAttrEvaluator(m_attrExprEvaluator, expression);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, aExpr);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(evaluator, point);
            }
            return evaluator;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, aExpr);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    // Builds the static join point descriptors handed to the tracing advice.
    private static void ajc$preClinit() {
        // The factory is tied to this class and its source file name; every descriptor below is
        // created from it.
        Factory factory = new Factory("ExpressionEvaluatorFactory.java", ExpressionEvaluatorFactory.class);
        // Each descriptor records a join point kind and a signature: the modifier code, name,
        // declaring type, parameter types and names, exceptions (here none) and return type.
        // Modifier code 1 is the standard Java flag for public.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createEvaluator",
                "com.seldevia.fc.client.search.impl.rater.eval.ExpressionEvaluatorFactory",
                "com.seldevia.fc.client.search.IDfFullTextExpression", "expression", "",
                "com.seldevia.fc.client.search.impl.rater.eval.ExpressionEvaluator"), 47);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createEvaluator",
                "com.seldevia.fc.client.search.impl.rater.eval.ExpressionEvaluatorFactory",
                "com.seldevia.fc.client.search.IDfSimpleAttrExpression", "expression", "",
                "com.seldevia.fc.client.search.impl.rater.eval.ExpressionEvaluator"), 57);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createEvaluator",
                "com.seldevia.fc.client.search.impl.rater.eval.ExpressionEvaluatorFactory",
                "com.seldevia.fc.client.search.IDfValueListAttrExpression", "expression", "",
                "com.seldevia.fc.client.search.impl.rater.eval.ExpressionEvaluator"), 67);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createEvaluator",
                "com.seldevia.fc.client.search.impl.rater.eval.ExpressionEvaluatorFactory",
                "com.seldevia.fc.client.search.IDfValueRangeAttrExpression", "expression", "",
                "com.seldevia.fc.client.search.impl.rater.eval.ExpressionEvaluator"), 77);
        // The constructor is described as an "initialization" join point with a constructor
        // signature, unlike the "method-execution" kind used for the four overloads.
        ajc$tjp_4 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1",
                "com.seldevia.fc.client.search.impl.rater.eval.ExpressionEvaluatorFactory", "java.util.Locale",
                "locale", ""), 37);
    }

}
