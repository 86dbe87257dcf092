/*
 * Turns one full-text expression into a value-node constraint on the given set node, then adds
 * wildcard handling, the context's date format, and optional fuzzy and thesaurus settings.
 * getPathNodeTree is the entry point: it asks the search source whether each feature is supported
 * before calling the matching setter. Each setter resolves its option by preferring the
 * expression's own value, then the search source's value, then off. The expression given to the
 * constructor is the only state, and every step reads it.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeWildcardUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint;
import com.seldevia.fc.common.DfException;

import java.util.Arrays;

class DfFullTextExpressionGenerator
    implements IPathNodeGenerator
{

    public DfFullTextExpressionGenerator(DfFullTextExpression pFullTextExpression)
    {
        m_fullTextExpression = pFullTextExpression;
    }

    public PathNode getPathNodeTree(SetNode pSetNode, QueryContext pContext)
        throws DfException
    {
        boolean aNotOperatorApplied = m_fullTextExpression.isNotOperatorApplied();
        // The operator code depends only on the not flag: 9 when the expression is negated, 8
        // otherwise.
        int aValueNodeConstraintOperator = aNotOperatorApplied ? 9 : 8;
        // The unquoted value is wrapped as a single-element list, and the expression's phrase flag
        // is passed through so the constraint knows it is a phrase.
        ValueNodeConstraint aValueNodeConstraint = pSetNode.addValueNodeConstraint(Arrays.asList(new String[] {
            m_fullTextExpression.getUnquotedValue()
        }), aValueNodeConstraintOperator, 2, m_fullTextExpression.isPhrase());
        PathNodeWildcardUtils.manageWildcardsWithFulltext(pContext, aValueNodeConstraint, m_fullTextExpression);
        aValueNodeConstraint.setDateFormat(pContext.getDateFormat());
        // This checks only whether the source supports fuzzy search; whether it is turned on is
        // decided in setFuzzySearchOption, which writes false explicitly when supported but
        // disabled.
        boolean aFuzzySearchEnabled = pContext.getSearchSource().isFuzzySearchSupported(pContext.getSessionManager());
        if(aFuzzySearchEnabled)
            setFuzzySearchOption(aValueNodeConstraint, pContext);
        boolean aThesaurusSearchEnabled = pContext.getSearchSource().isThesaurusSearchSupported(pContext.getSessionManager());
        if(aThesaurusSearchEnabled)
            setThesaurusSearchOption(aValueNodeConstraint, pContext);
        return aValueNodeConstraint;
    }

    private void setFuzzySearchOption(ValueNodeConstraint pValueNodeConstraint, QueryContext pQueryContext)
        throws DfException
    {
        boolean aFuzzySearchEnabled = isFuzzySearchEnabled(pQueryContext);
        pValueNodeConstraint.setFuzzySearchEnabled(aFuzzySearchEnabled);
        // The flag is read back from the constraint rather than reused from the local, so the
        // similarity is set only if the constraint accepted fuzzy search.
        if(pValueNodeConstraint.isFuzzySearchEnabled())
        {
            Float aExpressionSimilarity = m_fullTextExpression.getFuzzySearchSimilarity();
            Float aDefaultSimilarity = pQueryContext.getSearchSource().getDefaultFuzzySearchSimilarity(pQueryContext.getSessionManager());
            Float aSimilarity = null;
            // The expression's similarity wins over the source default, and whichever is chosen
            // must lie in the inclusive range 0 to 1; for example 1.2 throws while 1.0 is
            // accepted. If both are null, the similarity is set to null.
            if(aExpressionSimilarity != null)
            {
                if(aExpressionSimilarity.floatValue() < 0.0F || aExpressionSimilarity.floatValue() > 1.0F)
                    throw new DfSearchException("the value of the similarity set on a expression and used for a fuzzy search must be betwween 0 and 1");
                aSimilarity = aExpressionSimilarity;
            } else
            if(aDefaultSimilarity != null)
            {
                if(aDefaultSimilarity.floatValue() < 0.0F || aDefaultSimilarity.floatValue() > 1.0F)
                    throw new DfSearchException("the value of the similarity used for a fuzzy search and defined in the dmft_engine_config object must be betwween 0 and 1");
                aSimilarity = aDefaultSimilarity;
            }
            pValueNodeConstraint.setFuzzySearchSimilarity(aSimilarity);
        }
    }

    private boolean isFuzzySearchEnabled(QueryContext pContext)
        throws DfException
    {
        // The enabled flag has three states; null at the expression level defers to the search
        // source, and null there as well means disabled.
        Boolean aEnabled = m_fullTextExpression.isFuzzySearchEnabled();
        if(aEnabled == null)
            aEnabled = pContext.getSearchSource().isFuzzySearchEnabled(pContext.getSessionManager());
        if(aEnabled == null)
            aEnabled = Boolean.valueOf(false);
        return aEnabled.booleanValue();
    }

    private void setThesaurusSearchOption(ValueNodeConstraint pValueNodeConstraint, QueryContext pQueryContext)
        throws DfException
    {
        boolean aThesaurusSearchEnabled = isThesaurusSearchEnabled(pQueryContext);
        pValueNodeConstraint.setThesaurusSearchEnabled(aThesaurusSearchEnabled);
        if(pValueNodeConstraint.isThesaurusSearchEnabled())
        {
            String aDefaultDocbaseLibrary = pQueryContext.getSearchSource().getDefaultThesaurusLibrary(pQueryContext.getSessionManager());
            String aExpressionLibrary = m_fullTextExpression.getThesaurusLibrary();
            // An expression-level library overrides the source default; the default is fetched
            // even when the expression supplies its own.
            String aLibrary = aExpressionLibrary == null ? aDefaultDocbaseLibrary : aExpressionLibrary;
            pValueNodeConstraint.setThesaurusLibrary(aLibrary);
        }
    }

    private boolean isThesaurusSearchEnabled(QueryContext pContext)
        throws DfException
    {
        Boolean aEnabled = m_fullTextExpression.isThesaurusSearchEnabled();
        if(aEnabled == null)
            aEnabled = pContext.getSearchSource().isThesaurusSearchEnabled(pContext.getSessionManager());
        if(aEnabled == null)
            aEnabled = Boolean.valueOf(false);
        // A phrase also needs phrase-level enablement from the source, with null counting as
        // false; for example, enabled true but a null phrase setting gives false.
        if(m_fullTextExpression.isPhrase())
        {
            Boolean aSearchEnabledOnPhrase = pContext.getSearchSource().isThesaurusSearchEnabledOnPhrase(pContext.getSessionManager());
            if(aSearchEnabledOnPhrase == null)
                aSearchEnabledOnPhrase = Boolean.valueOf(false);
            aEnabled = aEnabled.booleanValue() && aSearchEnabledOnPhrase.booleanValue();
        }
        return aEnabled.booleanValue();
    }

    /**
     * Set once by the constructor and never reassigned in this class.
     */
    private DfFullTextExpression m_fullTextExpression;
}
