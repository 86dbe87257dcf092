/*
 * Builds the external filter text for a condition that limits one attribute to a range of values.
 * During analysis it hands its single expression to the base class's registration, which records
 * it in the shared status and name set. During generation it answers only for its own attribute
 * and joins the two converted bounds with a separator.
 */
package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.client.search.impl.ExternalExprAnalysisStatus;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;

import java.util.Set;

import xtrim.data.DataConstants;

class EcisValueRangeAttrExpressionGenerator extends EcisExpressionGenerator {
    /**
     * Creates a new <code>EcisValueRangeAttrExpressionGenerator</code>
     * instance.
     * 
     * @param dfValueRangeAttrExpression the value range expression to generate
     */
    public EcisValueRangeAttrExpressionGenerator(DfValueRangeAttrExpression dfValueRangeAttrExpression) {
        super();

        m_expression = dfValueRangeAttrExpression;

    }

    @Override
    protected void analyseExternalExpr(ExternalExprAnalysisStatus analysisStatus, Set<String> attrNames) throws DfSearchException {
        // Only this one expression is registered, so attrNames gains at most its attribute.
        addExternalAttrExpression(m_expression, analysisStatus, attrNames);

    }

    @Override
    protected DfExtExprStatus getExternalExpression(String attrName, ExternalExprAnalysisStatus.AttributeStatus analysisStatus, ECISFilter eciToDFCFilter) throws DfSearchException {
        final DfExtExprStatus result;

        // Any other attribute yields null, meaning this range adds nothing to that attribute's
        // filter.
        if (!m_expression.getAttrName().equals(attrName)) {

            result = null;
        }
        else {

            // Each bound is converted separately, with the expression passed as context to the
            // filter.
            final String from = eciToDFCFilter.convertToExternalValue(m_expression.getFromValue(), m_expression);

            final String to = eciToDFCFilter.convertToExternalValue(m_expression.getToValue(), m_expression);

            // For bounds converting to "10" and "20", the text is "10", the separator, then "20".
            final String externalExpression = from + DataConstants.BETWEEN_CONSTRAINT_SEPARATOR + to;

            result = new DfExtExprStatus(externalExpression);
        }

        return result;
    }

    /**
     * Set only in the constructor.
     */
    private DfValueRangeAttrExpression m_expression;
}// class
