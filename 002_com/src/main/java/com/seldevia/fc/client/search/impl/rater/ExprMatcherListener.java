package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;

/**
 * Receives the outcome of an ExpressionMatcher run, one call per expression of the matched tree.
 */
interface ExprMatcherListener
{
    /**
     * An expression has been matched against the attribute at attrIndex (ResultCache.FULL_TEXT_INDEX
     * for the full text, -1 when the result lacks the attribute); matchCount is 0 when it didn't
     * match.
     */
    void reportMatch(IDfExpression expr, int attrIndex, int matchCount);

    /**
     * Every expression of exprSet has been reported.
     */
    void reportVisit(IDfExpressionSet exprSet);
}
