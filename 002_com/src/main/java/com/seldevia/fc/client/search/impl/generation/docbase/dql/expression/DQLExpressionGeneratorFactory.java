/*
 * Sends a search expression to the ExpressionGenerator that matches its runtime class and returns
 * the DfDocExprStatus that generator builds. The factory holds no state and cannot be
 * instantiated. Each call creates a new generator around the expression and passes the root flag
 * and query context to it unchanged.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfJoinExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfVQLExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

/**
 * Writes the DQL condition of a search expression with the generator of its kind; the more
 * specific kinds (VQL, sub-select, join) are tested before the kinds they extend.
 */
public class DQLExpressionGeneratorFactory
{
    private DQLExpressionGeneratorFactory()
    {
    }

    public static DfDocExprStatus getDocbaseExpression(IDfExpression pExpression, boolean pRoot, QueryContext pQueryContext)
        throws DfException
    {
        return getGenerator(pExpression).getDocbaseExpression(pRoot, pQueryContext);
    }

    /**
     * The first matching test wins, so a new expression kind must be tested above any kind it
     * extends. Expression sets are tested first, so any set is written by the set generator,
     * whatever else it implements.
     */
    private static ExpressionGenerator getGenerator(IDfExpression pExpression) throws DfException
    {
        if (pExpression instanceof IDfExpressionSet)
            return new DfExpressionSetGenerator((IDfExpressionSet) pExpression);
        if (pExpression instanceof DfVQLExpression)
            return new DfVQLExpressionGenerator((DfVQLExpression) pExpression);
        if (pExpression instanceof DfFullTextExpression)
            return new DfFullTextExpressionGenerator((DfFullTextExpression) pExpression);
        if (pExpression instanceof SubSelectExpression)
            return new SubSelectExpressionGenerator((SubSelectExpression) pExpression);
        if (pExpression instanceof DfJoinExpression)
            return new DfJoinExpressionGenerator((DfJoinExpression) pExpression);
        if (pExpression instanceof DfSimpleAttrExpression)
            return new DfSimpleAttrExpressionGenerator((DfSimpleAttrExpression) pExpression);
        if (pExpression instanceof DfValueListAttrExpression)
            return new DfValueListAttrExpressionGenerator((DfValueListAttrExpression) pExpression);
        if (pExpression instanceof DfValueRangeAttrExpression)
            return new DfValueRangeAttrExpressionGenerator((DfValueRangeAttrExpression) pExpression);
        // Any other class lands here, and so does null, since instanceof is false for null. The
        // DfQueryGenerationException message carries the expression's string form, for example
        // "Unsupported expression: null".
        throw new DfQueryGenerationException("QUERY_GENERATION_EXCEPTION2", new String[] {"Unsupported expression: " + pExpression});
    }
}
