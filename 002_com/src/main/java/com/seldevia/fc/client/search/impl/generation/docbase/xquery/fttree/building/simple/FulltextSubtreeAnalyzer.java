/*
 * Visitor that starts optimistic and clears a single flag the first time it meets a non-full-text
 * expression, while full-text expressions pass through an empty visit. The flag is never set back,
 * so each tree needs a fresh instance.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.common.DfException;

/**
 * Walks an expression tree and tells whether it holds only full-text expressions (in sets of any
 * depth): any other expression makes it false.
 */
class FulltextSubtreeAnalyzer extends DfExpressionVisitor
{
    private boolean m_isFullTextOnly = true;

    FulltextSubtreeAnalyzer()
    {
    }

    @Override
    public void visit(IDfFullTextExpression pExpression) throws DfException
    {
    }

    @Override
    protected void visitDefault(IDfExpression pExpression) throws DfException
    {
        m_isFullTextOnly = false;
    }

    boolean isFullTextOnly()
    {
        return m_isFullTextOnly;
    }
}
