/*
 * Builds a DQL IN or NOT IN condition over one attribute and a list of values.
 * getDocbaseExpression validates the expression and writes the attribute name through the
 * inherited appendAttrName. It then calls appendDqlPredicateAndValue, which adds the predicate via
 * addDqlPredicate and a parenthesised, comma-separated list of quote-escaped values via
 * appendDqlValue. Both methods send any operation code other than 11 or 12 to
 * throwInvalidSearchOp. With FTDQL enabled, both codes go to throwInvalidSearchOpFTDQL. The
 * finished text is returned as the attribute part of the status, with no full-text part.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.common.DfQueryGenerationUtil;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;

class DfValueListAttrExpressionGenerator extends DfAttrExpressionGenerator implements ExpressionGenerator
{
    public static final String DQL_PREDICATE_IN = "IN";
    
    public static final String DQL_PREDICATE_NOT_IN = "NOT IN";
    
    /**
     * Same object passed to the superclass, kept here with its value-list type so getValues and
     * isRepeated are reachable.
     */
    private DfValueListAttrExpression m_valueListAttrExpression;

    public DfValueListAttrExpressionGenerator(DfValueListAttrExpression valueListAttrExpression)
    {
        super(valueListAttrExpression);

        m_valueListAttrExpression = valueListAttrExpression;
    }

    public DfDocExprStatus getDocbaseExpression(boolean root, QueryContext queryContext) throws DfSearchException
    {
        // Validate the search expression
        m_valueListAttrExpression.validate();

        StringBuffer attrExprBuffer = new StringBuffer(50);

        // Whether the DQL format for full text search is enabled
        FullTextSettings fullTextSettings = queryContext.getFullTextSettings();
        // The same flag is read again inside appendDqlPredicateAndValue, so name formatting and
        // predicate checks see one setting.
        boolean ftDQLEnabled = fullTextSettings.isFTDQLEnabled();
        
        // The name must be in the buffer before the predicate, because the repeated NOT IN case
        // inserts "NOT " at index 0, in front of the name.
        appendAttrName(attrExprBuffer, ftDQLEnabled);
        appendDqlPredicateAndValue(attrExprBuffer, queryContext);

        // The expression is the whole attribute expression.

        return new DfDocExprStatus(attrExprBuffer.toString(), null);
    }

    private void appendDqlPredicateAndValue(StringBuffer attrExprBuffer, QueryContext queryContext)
            throws DfSearchException
    {
        // The DQL predicate
        FullTextSettings fullTextSettings = queryContext.getFullTextSettings();
        boolean ftDQLEnabled = fullTextSettings.isFTDQLEnabled();
        
        addDqlPredicate(attrExprBuffer, ftDQLEnabled);
        
        // The predicate is already written by this point; this switch only adds the value list for
        // codes 11 and 12.
        switch (m_valueListAttrExpression.getSearchOperationCode())
        {
            case 11: // IN
            case 12: // NOT IN
                attrExprBuffer.append('(');

                IDfEnumeration values = m_valueListAttrExpression.getValues();
                // Commas go before every value except the first, so values a, b and c give
                // (a,b,c), each written by appendDqlValue. An empty enumeration yields ().
                boolean firstTime = true; // true while the first value is processed
                while (values.hasMoreElements())
                {
                    if (firstTime == false)
                    {
                        attrExprBuffer.append(',');
                    }
                    else
                    {
                        firstTime = false;
                    }

                    // The value
                    String value = (String) values.nextElement();
                    // Quotes are escaped before appendDqlValue formats the value, so a value
                    // containing a quote cannot close the literal early.
                    value = DfQueryGenerationUtil.escapeQuote(value);
                    appendDqlValue(value, attrExprBuffer, queryContext);
                }

                attrExprBuffer.append(')');

                break;
            default:
                // Reached for any code other than 11 or 12.
                m_valueListAttrExpression.throwInvalidSearchOp();
        }
    }
    
    /**
     * Appends the predicate with a space on each side and returns "IN" for code 11. The returned
     * value stays null for code 12, whose text is appended directly.
     */
    private String addDqlPredicate(StringBuffer attrExprBuffer, boolean ftDQLEnabled) throws DfSearchException
    {
        String result = null;

        switch (m_valueListAttrExpression.getSearchOperationCode())
        {
            case 11: // IN
                if (ftDQLEnabled)
                {
                    throwInvalidSearchOpFTDQL();
                }

                result = DfValueListAttrExpressionGenerator.DQL_PREDICATE_IN;
                attrExprBuffer.append(' ').append(result).append(' ');

                break;
            case 12: // NOT IN
                if (ftDQLEnabled)
                {
                    throwInvalidSearchOpFTDQL();
                    break;
                }

                // For attribute x, a repeated attribute gives "NOT x IN ", while a single-valued
                // one gives "x NOT IN ".
                if (m_valueListAttrExpression.isRepeated())
                {
                    // Repeated attributes are negated as a whole: NOT attr IN (...)
                    attrExprBuffer.insert(0, "NOT ").append(' ').append(DfValueListAttrExpressionGenerator.DQL_PREDICATE_IN).append(' ');
                }
                else
                {
                    attrExprBuffer.append(' ').append(DfValueListAttrExpressionGenerator.DQL_PREDICATE_NOT_IN).append(' ');
                }
                break;
            default:
                m_valueListAttrExpression.throwInvalidSearchOp();
        }

        return result;
    }

}
