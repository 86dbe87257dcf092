/*
 * Turns one full-text search term into a docbase query fragment, choosing its form from the query
 * context's full-text settings. A non-atomic term is handed back to the expression generator
 * factory. An atomic, non-empty term becomes LIKE tests over fixed attributes when full-text
 * search is off. Otherwise it becomes a full-text clause in one of two escaping styles. The term's
 * NOT flag is also recorded on the resulting status.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.common.DfQueryGenerationUtil;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

class DfFullTextExpressionGenerator
    implements ExpressionGenerator
{

    public DfFullTextExpressionGenerator(DfFullTextExpression fullTextExpression)
    {
        m_fullTextExpression = fullTextExpression;
    }

    public DfDocExprStatus getDocbaseExpression(boolean root, QueryContext queryContext)
        throws DfException
    {
        // Stays null for an atomic term with an empty value, so such a term contributes no
        // fragment.
        DfDocExprStatus status = null;
        if(!m_fullTextExpression.isAtomic())
        {
            // A non-atomic term carries an inner expression, which is generated with the same root
            // flag and context.
            DfExpression exploded = m_fullTextExpression.getExpression();
            status = DQLExpressionGeneratorFactory.getDocbaseExpression(exploded, root, queryContext);
        } else
        if(m_fullTextExpression.getValue().length() != 0)
        {
            FullTextSettings fullTextSettings = queryContext.getFullTextSettings();
            DfDocExprStatus aDocExprStatus = null;
            if(!fullTextSettings.isFullTextSearch())
            {
                // LIKE patterns do not translate these wildcards, so invalid wildcard use must be
                // rejected before the attribute tests are built.
                checkNonIndexedExpressionValue(m_fullTextExpression.getValue());
                String attrExpr = splitFullTextIntoAttr();
                aDocExprStatus = new DfDocExprStatus(attrExpr, null);
            } else
            if(fullTextSettings.isFTDQLCompatible())
            {
                String fastExpr = getFastFullText();
                aDocExprStatus = fastExpr == null ? null : new DfDocExprStatus(null, fastExpr);
            } else
            {
                String verityExpr = getVerityFullText();
                aDocExprStatus = verityExpr == null ? null : new DfDocExprStatus(null, verityExpr);
            }
            // Set after any of the three branches, so callers see the negation even though the
            // LIKE form already embeds NOT.
            if(aDocExprStatus != null)
                aDocExprStatus.setNotFulltextOperatorFlag(m_fullTextExpression.isNotOperatorApplied());
            status = aDocExprStatus;
        }
        return status;
    }

    private void checkNonIndexedExpressionValue(String pValue)
        throws DfSearchException
    {
        // Example: unquoted "ab*" throws, a lone "*" (after trim) passes, and a phrase such as
        // "a?b" passes.
        if(!m_fullTextExpression.isPhrase() && !pValue.trim().equalsIgnoreCase("*") && (pValue.contains("*") || pValue.contains("?")))
            throw new DfQueryGenerationException("INVALID_WILDCARD_SYNTAX");
        else
            return;
    }

    private String splitFullTextIntoAttr()
    {
        StringBuffer exprBuffer = new StringBuffer(200);
        // Parentheses keep the OR-joined tests together inside a larger expression. Example value
        // abc gives (object_name LIKE '%abc%' ESCAPE '\' OR title LIKE ... OR subject LIKE ...).
        if(FULLTEXT_REPLACEMENT_ATTRIBUTES.length > 1)
            exprBuffer.append('(');
        String value = m_fullTextExpression.getUnquotedValue();
        // Escaping pairs with the ESCAPE '\' clause, so % and _ in the value match literally.
        value = DfQueryGenerationUtil.escapeLike(value);
        for(int i = 0; i < FULLTEXT_REPLACEMENT_ATTRIBUTES.length; i++)
        {
            if(i > 0)
                exprBuffer.append(" OR ");
            exprBuffer.append(FULLTEXT_REPLACEMENT_ATTRIBUTES[i]).append(' ');
            // With NOT, each attribute test becomes NOT LIKE, and the tests are still joined with
            // OR.
            if(m_fullTextExpression.isNotOperatorApplied())
                exprBuffer.append("NOT ");
            exprBuffer.append("LIKE");
            exprBuffer.append(" '").append('%').append(value).append('%').append("'");
            exprBuffer.append(" ESCAPE '\\'");
        }

        if(FULLTEXT_REPLACEMENT_ATTRIBUTES.length > 1)
            exprBuffer.append(')');
        return exprBuffer.toString();
    }

    private String getFastFullText()
    {
        StringBuffer exprBuffer = new StringBuffer(100);
        String value = m_fullTextExpression.getValue();
        // A phrase only needs its quotes escaped; a bare term goes through escapeFast.
        if(m_fullTextExpression.isPhrase())
            value = DfQueryGenerationUtil.escapeQuote(value);
        else
            value = DfQueryGenerationUtil.escapeFast(value);
        exprBuffer.append(value);
        return exprBuffer.toString();
    }

    private String getVerityFullText()
    {
        StringBuffer exprBuffer = new StringBuffer(100);
        String value = m_fullTextExpression.getValue();
        // Tested on the raw value before escaping. "ABC1" gets the "<CASE> " prefix, while "Abc"
        // and "123" do not.
        if(isUpperCase(value))
            exprBuffer.append("<CASE> ");
        if(m_fullTextExpression.isPhrase())
            value = DfQueryGenerationUtil.escapeQuote(value);
        else
            value = DfQueryGenerationUtil.escapeVerity(value);
        exprBuffer.append(value);
        return exprBuffer.toString();
    }

    // True when the string holds at least one letter and no lowercase character.
    private static boolean isUpperCase(String s)
    {
        // Trace: "A1" sets true at A and keeps it, "aB" stops false at a, and "" returns false.
        boolean upperCase = false;
        int len = s.length();
        for(int i = 0; i < len; i++)
        {
            char c = s.charAt(i);
            if(Character.isLowerCase(c))
            {
                upperCase = false;
                break;
            }
            if(Character.isLetter(c))
                upperCase = true;
        }

        return upperCase;
    }

    private static final char DQL_WILDCARD = 37;
    /**
     * Array order sets the order of the OR clauses in the LIKE expression.
     */
    private static final String FULLTEXT_REPLACEMENT_ATTRIBUTES[] = {
        "object_name", "title", "subject"
    };
    private static final String FULLTEXT_LEGACY_CASE = "<CASE> ";
    /**
     * Set once in the constructor and only read afterwards.
     */
    private DfFullTextExpression m_fullTextExpression;

}
