/*
 * Scores one text entry against a single full-text expression, using the attribute evaluator it
 * receives at construction. Evaluate points that evaluator at the entry and switches it to
 * case-insensitive matching. For phrases it also switches on boundary-sensitive matching for the
 * duration of the call. It then runs a contains test on the unquoted value, negates the result
 * when the NOT operator is applied, and puts back the boundary flag it had before. The text entry
 * and the case-insensitive setting are left in place on the attribute evaluator after the call.
 */
package com.seldevia.fc.client.search.impl.rater.eval;

import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class FullTextEvaluator extends ExpressionEvaluator
{
    /**
     * Evaluate casts this to DfFullTextExpression, so only that implementation can be evaluated;
     * any other implementation fails with a ClassCastException.
     */
    private IDfFullTextExpression m_expression;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    protected FullTextEvaluator(AttrExprEvaluator attrExprEvaluator, IDfFullTextExpression expression)
    {
    // The call to the superclass has to come first, so the before-advice runs only after
    // base-class construction has finished.
    super(attrExprEvaluator);
    AttrExprEvaluator evaluator = attrExprEvaluator;
    IDfFullTextExpression expr = expression;
    JoinPoint point = null;
    try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_1, this, this, evaluator, expr);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
        m_expression = expression;
        if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_1, this, this, evaluator, expr);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
        }
    } catch (Throwable throwable) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_1, this, this, evaluator, expr);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
        }
        throw throwable;
    }
    }

    @Override
    public int evaluate(TextEntry textEntry)
    { TextEntry entry = textEntry;
    JoinPoint point = null;
    try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_0, this, this, entry);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }

        AttrExprEvaluator attrExprEvaluator = getAttrExprEvaluator();
        // Must happen before evalContains so that the match runs against this entry; the entry is
        // still set on the shared evaluator after this method returns.
        attrExprEvaluator.setTextEntryToMatch(textEntry);

        // Full-text matching ignores case on every call, and this setting is not put back
        // afterwards.
        attrExprEvaluator.setCaseSensitive(false);

        // Saves the caller's boundary setting so that the temporary change made for phrases can be
        // undone.
        boolean matchBoundary = attrExprEvaluator.isBoundarySensitive();
        String value = ((DfFullTextExpression)m_expression).getUnquotedValue();
        // Only phrases force boundary-sensitive matching; other expressions run with whatever flag
        // the shared evaluator already has. Example: if the flag is false and the expression is a
        // phrase, contains runs with true and the flag goes back to false afterwards.
        if (((DfFullTextExpression)m_expression).isPhrase())
        {
            attrExprEvaluator.setBoundarySensitive(true);
        }
        int retval;
        // Under NOT, the contains result goes through the evaluator's not() rather than being
        // returned directly.
        if (((DfFullTextExpression)m_expression).isNotOperatorApplied()) {
            retval = attrExprEvaluator.not(attrExprEvaluator.evalContains(value));
        }
        else {
            retval = attrExprEvaluator.evalContains(value);
        }

        // This restore is reached only on a normal return. If evalContains throws, control goes to
        // the catch block, and a phrase leaves the flag set to true.
        attrExprEvaluator.setBoundarySensitive(matchBoundary);

        if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The int result is boxed because the advice takes an Object.
            Object result = Conversions.intObject(retval);
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_0, this, this, entry);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
        }
        return retval;
    } catch (Throwable throwable) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_0, this, this, entry);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
        }
        throw throwable;
    }
}

    // Builds the static join point descriptors handed to the tracing advice.
    private static void ajc$preClinit() {
        Factory factory = new Factory("FullTextEvaluator.java", FullTextEvaluator.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "evaluate",
                "com.seldevia.fc.client.search.impl.rater.eval.FullTextEvaluator",
                "com.seldevia.fc.client.search.impl.rater.eval.TextEntry", "textEntry", "", "int"), 29);
        // Modifier code 4 is the standard Java flag for protected, which matches this class's
        // protected constructor.
        ajc$tjp_1 = factory.makeSJP("initialization",
                factory.makeConstructorSig("4", "com.seldevia.fc.client.search.impl.rater.eval.FullTextEvaluator",
                "com.seldevia.fc.client.search.impl.rater.eval.AttrExprEvaluator:com.seldevia.fc.client.search.IDfFullTextExpression",
                "attrExprEvaluator:expression", ""), 24);
    }
}
