/*
 * Matches query expressions against one cached result and passes each match count to a listener.
 * match walks expression sets recursively and gets the attribute index from ResultCache. It then
 * asks MatchCountCache first, and only on a miss does it build or reuse an evaluator for the
 * expression and run it over the attribute's values. Evaluators live as long as the matcher, but
 * match counts live only until reset, so reset must run between results. setListener must be
 * called before the first match.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.rater.eval.ExpressionEvaluator;
import com.seldevia.fc.client.search.impl.rater.eval.ExpressionEvaluatorFactory;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Matches the expressions of a query against the values of a result and reports each outcome to
 * its listener. Match counts are kept per expression and attribute until reset, so the raters that
 * share a matcher while rating one result match each expression only once.
 */
class ExpressionMatcher
{
    /**
     * Builds evaluators for the JVM's default locale as it is at construction; a later change to
     * the default locale does not reach this factory.
     */
    private final ExpressionEvaluatorFactory m_evaluatorFactory;
    /**
     * Evaluators per expression, kept across results. A null value records that no evaluator
     * exists for that kind of expression, so the kind is tested only once.
     */
    private final Map<IDfExpression, ExpressionEvaluator> m_evaluators;
    private final MatchCountCache m_matchCounts;
    /**
     * Receives every reportMatch and reportVisit. Both match methods call it without a null check,
     * so it must be set before matching.
     */
    private ExprMatcherListener m_listener;

    ExpressionMatcher()
    {
        m_evaluatorFactory = new ExpressionEvaluatorFactory(Locale.getDefault());
        m_evaluators = new HashMap<IDfExpression, ExpressionEvaluator>();
        m_matchCounts = new MatchCountCache();
    }

    public void setListener(ExprMatcherListener listener)
    {
        m_listener = listener;
    }

    /**
     * Matches expr against the result: an expression set is matched child by child and then
     * reported visited; any other expression is matched against its own attribute, or the full
     * text for a full-text expression.
     */
    public void match(IDfExpression expr, ResultCache resultCache)
    {
        if (expr instanceof IDfExpressionSet)
        {
            IDfExpressionSet exprSet = (IDfExpressionSet) expr;
            // Children are matched before the set is reported, so the listener sees every child's
            // count before the set's visit; nested sets recurse the same way.
            for (IDfEnumeration exprs = exprSet.getExpressions(); exprs.hasMoreElements();)
            {
                match((IDfExpression) exprs.nextElement(), resultCache);
            }
            m_listener.reportVisit(exprSet);
        }
        else
        {
            // A full-text expression, or any other expression that is not an attribute expression,
            // uses FULL_TEXT_INDEX. An attribute index of -1 is treated as no match in
            // computeMatchCount.
            int attrIndex = expr instanceof IDfAttrExpression
                    ? resultCache.getAttrIndex(((IDfAttrExpression) expr).getAttrName())
                    : ResultCache.FULL_TEXT_INDEX;
            match(expr, resultCache, attrIndex);
        }
    }

    /**
     * Matches expr against the values of the attribute at attrIndex of the result.
     */
    public void match(IDfExpression expr, ResultCache resultCache, int attrIndex)
    {
        // The cache key is the pair of expression and attribute index, so one expression matched
        // against two attributes is computed twice. A cached count, zero included, is reported
        // again without evaluating.
        int matchCount = m_matchCounts.getMatchCount(expr, attrIndex);
        if (matchCount == MatchCountCache.UNCOMPUTED)
        {
            matchCount = computeMatchCount(expr, resultCache, attrIndex);
            m_matchCounts.setMatchCount(expr, attrIndex, matchCount);
        }
        // Reported on every call, whether the count was cached or not, so each rater that shares
        // the matcher still hears of the match.
        m_listener.reportMatch(expr, attrIndex, matchCount);
    }

    /**
     * Forgets the match counts of the last result.
     */
    public void reset()
    {
        // Evaluators are kept and only the counts are dropped, because counts belong to one
        // result's values.
        m_matchCounts.clear();
    }

    private int computeMatchCount(IDfExpression expr, ResultCache resultCache, int attrIndex)
    {
        ExpressionEvaluator evaluator = getEvaluator(expr);
        // A result without the attribute, or an expression that can't be evaluated, doesn't match
        if (attrIndex == -1 || evaluator == null)
            return 0;
        // The evaluator reads the attribute's values through CachedTextEntries backed by the same
        // ResultCache. A negative result is clamped, so -1 becomes 0.
        return Math.max(0, evaluator.evaluate(new CachedTextEntries(resultCache.getValues(attrIndex), resultCache)));
    }

    private ExpressionEvaluator getEvaluator(IDfExpression expr)
    {
        // Uses containsKey rather than a null test on get, because a null evaluator is stored for
        // unsupported kinds and must not trigger another build.
        if (!m_evaluators.containsKey(expr))
        {
            ExpressionEvaluator evaluator = null;
            // The first interface that matches wins; an expression of none of these four kinds
            // gets a null evaluator.
            if (expr instanceof IDfFullTextExpression)
                evaluator = m_evaluatorFactory.createEvaluator((IDfFullTextExpression) expr);
            else if (expr instanceof IDfSimpleAttrExpression)
                evaluator = m_evaluatorFactory.createEvaluator((IDfSimpleAttrExpression) expr);
            else if (expr instanceof IDfValueListAttrExpression)
                evaluator = m_evaluatorFactory.createEvaluator((IDfValueListAttrExpression) expr);
            else if (expr instanceof IDfValueRangeAttrExpression)
                evaluator = m_evaluatorFactory.createEvaluator((IDfValueRangeAttrExpression) expr);
            m_evaluators.put(expr, evaluator);
        }
        return m_evaluators.get(expr);
    }
}
