package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.client.search.impl.ExternalExprAnalysisStatus;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;
import com.seldevia.fc.client.search.impl.generation.common.DfQueryGenerationUtil;

import java.util.Set;

import xtrim.data.DataConstants;

/**
 * Builds the external (ECIS) expression for an attribute compared against a list of values, joined
 * with the OR label.
 */
class EcisValueListAttrExpressionGenerator extends EcisExpressionGenerator
{
    /** Constructor */
    public EcisValueListAttrExpressionGenerator(DfValueListAttrExpression dfValueListAttrExpression)
    {
        m_expression = dfValueListAttrExpression;
    }

    /** analyse the attribute in the current expression */
    @Override
    protected void analyseExternalExpr(ExternalExprAnalysisStatus analysisStatus, Set<String> attrNames) throws DfSearchException
    {
        //checks to see if the current search operation is supported
        checkExtSupport();

        // Only the date format, attribute name and data type are carried over, with code 1 and an
        // empty value, so the analysis records the attribute but not its values.
        DfAttrExpression attrExpr = new DfSimpleAttrExpression(m_expression.getDateFormat(), m_expression.getAttrName(),
                m_expression.getValueDataType(), 1, false, false, "");

        addExternalAttrExpression(attrExpr, analysisStatus, attrNames);
    }

    /**
     * get the external expression for a particular external attribute
     */
    @Override
    protected DfExtExprStatus getExternalExpression(String attrName, ExternalExprAnalysisStatus.AttributeStatus analysisStatus, ECISFilter eciToDFCFilter)
            throws DfSearchException
    {
        DfExtExprStatus externalExprStatus = null;
        // An empty list gives no expression at all (null), never an empty "()".
        final int numValues = m_expression.getValueCount();

        //checks the attrName as we are in the value list attribute expression
        if (m_expression.getAttrName().equals(attrName) && (numValues > 0))
        {
            //builds up the expression
            StringBuffer extExprBuffer = new StringBuffer(50);

            //checks to see if the current search operation is supported
            checkExtSupport();

            // put in a open parenthis if the expression has more then one value
            if (numValues > 1)
            {
                // Parentheses are added only for two or more values: values a, b, c give "(a OR b
                // OR c)" with the OR label, while a single value a gives just "a".
                extExprBuffer.append('(');
            }

            boolean isFirstValue = true;
            IDfEnumeration values = m_expression.getValues();
            while (values.hasMoreElements())
            {
                String expr = (String) values.nextElement();
                // Each value is converted by the filter first, then escaped, then normalized.
                // Changing this order changes what gets escaped.
                expr = eciToDFCFilter.convertToExternalValue(expr, m_expression);
                if (isFirstValue == true)
                {
                    isFirstValue = false;
                }
                else
                {
                    // The separator goes before every value except the first, so there is never a
                    // leading or trailing OR.
                    extExprBuffer.append(' ').append(DataConstants.OR_CONSTRAINT_LABEL).append(' ');
                }
                expr = DfQueryGenerationUtil.escapeExternal(expr);
                extExprBuffer.append(normalizeExtExpr(expr));
            }

            // put in a close parenthis if the expression has more then one value
            if (numValues > 1)
            {
                extExprBuffer.append(')');
            }

            // returns an object that contains the external expression
            // and the status
            externalExprStatus = new DfExtExprStatus(extExprBuffer.toString());
        }

        return externalExprStatus;
    }

    /**
     * Check to see if the current expression supports the search operation
     */
    private void checkExtSupport() throws DfSearchException
    {
        // only operation code 11 on value data types 2 and 3 is supported
        int dataType = m_expression.getValueDataType();
        // Throws unless the operation code is 11 and the value data type is 2 or 3.
        if ((m_expression.getSearchOperationCode() != 11)
                || ( (dataType!=2) && (dataType!=3)))
        {
            throw new DfQueryGenerationException("ECI_UNSUPPORTED_SEARCH_OP", m_expression.getSearchOperation(), null, null);
        }
    }

    private DfValueListAttrExpression m_expression;

}
