package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.client.search.impl.ExternalExprAnalysisStatus;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;

import java.util.Set;

/**
 * Builds the external (ECIS) expression for a single attribute condition, and rejects operation
 * codes it cannot translate.
 */
class EcisSimpleAttrExpressionGenerator extends EcisExpressionGenerator
{
    /** Constructor */
    public EcisSimpleAttrExpressionGenerator(DfSimpleAttrExpression dfSimpleAttrExpression)
    {
        m_expression = dfSimpleAttrExpression;
    }

    /** analyse the attribute in the current expression */
    @Override
    protected void analyseExternalExpr(ExternalExprAnalysisStatus analysisStatus, Set<String> attrNames) throws DfSearchException
    {
        //checks to see if the current search operation is supported
        checkExtSupport();

        // Support is checked first, so an unsupported operation throws before the attribute is
        // recorded in the analysis status.
        addExternalAttrExpression(m_expression, analysisStatus, attrNames);
    }

    /**
     * get the external expression for a particular external attribute
     */
    @Override
    protected DfExtExprStatus getExternalExpression(String attrName, ExternalExprAnalysisStatus.AttributeStatus analysisStatus, ECISFilter eciToDFCFilter)
            throws DfSearchException
    {
        // Stays null when the requested attribute is not this expression's attribute, so callers
        // must handle null.
        DfExtExprStatus externalExprStatus = null;

        //checks the attrName as we are in the simple attribute expression
        if (m_expression.getAttrName().equals(attrName))
        {
            //checks to see if the current search operation is supported
            checkExtSupport();

            //identifies whether the condition is negated or not (operation code 9 is the negated one)
            boolean isPositive = (m_expression.getSearchOperationCode() != 9);

            // returns an object that contains the external expression
            // and the status
            externalExprStatus = new DfExtExprStatus(getExternalExpression(eciToDFCFilter), isPositive);
        }

        return externalExprStatus;
    }

    /**
     * Check to see if the current expression supports the search operation
     */
    private void checkExtSupport() throws DfSearchException
    {
        // supported search operation codes
        switch (m_expression.getSearchOperationCode())
        {
            // Only the listed operation codes pass; every other code throws, so both the analysis
            // and the generation paths reject them.
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                break;
            default:
                throw new DfQueryGenerationException("ECI_UNSUPPORTED_SEARCH_OP", m_expression.getSearchOperation(), null, null);
        }
    }

    /**
     * Get the external expression of the simple attribute expression
     *
     * @return String containing the expression
     */
    private String getExternalExpression(ECISFilter eciToDFCFilter) throws DfSearchException
    {
        String expr = m_expression.getValue();
        // The raw value is converted by the filter before normalizing.
        expr = eciToDFCFilter.convertToExternalValue(expr, m_expression);
        return normalizeExtExpr(expr);
    }

    private DfSimpleAttrExpression m_expression;
}
