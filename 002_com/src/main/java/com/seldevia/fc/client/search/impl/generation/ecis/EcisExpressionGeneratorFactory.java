/*
 * Dispatches an expression to the ECIS generator for its concrete class and offers the two
 * operations callers need. One analyses which attributes an external source can handle; the other
 * produces the external expression for one attribute. Each call builds a new generator, so nothing
 * is kept between analysis and generation.
 */
package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.ExternalExprAnalysisStatus;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;
import com.seldevia.fc.common.DfException;

import java.util.Set;

/**
 * Translates a search expression for an external (ECIS) source with the generator of its kind.
 */
class EcisExpressionGeneratorFactory
{
    private EcisExpressionGeneratorFactory()
    {
    }

    static EcisExpressionGenerator getGenerator(IDfExpression pExpression) throws DfException
    {
        if (pExpression instanceof IDfExpressionSet)
            return new EcisExpressionSetGenerator((IDfExpressionSet) pExpression);
        if (pExpression instanceof DfFullTextExpression)
            return new EcisFullTextExpressionGenerator((DfFullTextExpression) pExpression);
        if (pExpression instanceof DfSimpleAttrExpression)
            return new EcisSimpleAttrExpressionGenerator((DfSimpleAttrExpression) pExpression);
        if (pExpression instanceof DfValueListAttrExpression)
            return new EcisValueListAttrExpressionGenerator((DfValueListAttrExpression) pExpression);
        if (pExpression instanceof DfValueRangeAttrExpression)
            return new EcisValueRangeAttrExpressionGenerator((DfValueRangeAttrExpression) pExpression);
        // Any other class ends here, including a null expression, which fails every instanceof
        // test.
        throw new DfQueryGenerationException("ECI_UNSUPPORTED_EXPR");
    }

    static void analyseExternalExpr(IDfExpression pExpression, ExternalExprAnalysisStatus pAnalysisStatus, Set<String> pAttrNames)
        throws DfException
    {
        // An unsupported expression throws before pAnalysisStatus or pAttrNames is touched.
        getGenerator(pExpression).analyseExternalExpr(pAnalysisStatus, pAttrNames);
    }

    static DfExtExprStatus getExternalExpression(IDfExpression pExpression, String pAttrName,
                                                 ExternalExprAnalysisStatus.AttributeStatus pAnalysisStatus, ECISFilter pFilter)
        throws DfException
    {
        // Builds a fresh generator for this expression, so nothing carries over from an earlier
        // analyseExternalExpr call on it.
        return getGenerator(pExpression).getExternalExpression(pAttrName, pAnalysisStatus, pFilter);
    }
}
