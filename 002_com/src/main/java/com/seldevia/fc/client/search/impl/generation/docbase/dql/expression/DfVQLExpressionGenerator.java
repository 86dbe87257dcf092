/*
 * Turns a VQL expression into the full-text part of a docbase query. It throws unless the query
 * context's full-text settings report a full-text search. A phrase value loses its first and last
 * characters, and the value then has its quotes escaped. It is returned in the second slot of the
 * status, with the first slot null.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfVQLExpression;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.common.DfQueryGenerationUtil;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;

class DfVQLExpressionGenerator implements ExpressionGenerator
{
    private DfVQLExpression m_vqlExpression;

    public DfVQLExpressionGenerator(DfVQLExpression fullTextExpression)
    {
        m_vqlExpression = fullTextExpression;
    }

    public DfDocExprStatus getDocbaseExpression(boolean root, QueryContext queryContext) throws DfSearchException
    {
        FullTextSettings fullTextSettings = queryContext.getFullTextSettings();
        if (!fullTextSettings.isFullTextSearch())
        {
            throw new DfSearchException("This expression can not be generated in a non full text search");
        }

        String value = m_vqlExpression.getValue();
        // For a phrase value of "big cat" including its quotes, the substring from index 1 to
        // length minus 1 leaves big cat.
        if (m_vqlExpression.isPhrase())
        {
            // Strip the surrounding quotes of the phrase
            value = value.substring(1, value.length() - 1);
        }


        // The null first argument leaves the attribute slot empty, so this generator contributes
        // only full-text text.
        return new DfDocExprStatus(null, DfQueryGenerationUtil.escapeQuote(value));
    }

}
