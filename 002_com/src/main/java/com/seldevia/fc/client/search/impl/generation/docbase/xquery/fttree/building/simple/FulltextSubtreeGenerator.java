/*
 * Adapter that picks the generator for a full-text-only subtree at construction and then forwards
 * getPathNodeTree to it unchanged. A set gets the set generator and a single expression gets the
 * single-expression generator. The constructor chosen decides all later behaviour, because the
 * instance holds nothing else.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;

/**
 * Builds the path tree of a subtree made only of full-text expressions: a set of them, or one.
 */
class FulltextSubtreeGenerator implements IPathNodeGenerator
{
    private final IPathNodeGenerator m_generator;

    FulltextSubtreeGenerator(IDfExpressionSet pExpressionSet)
    {
        m_generator = new DfFulltextExpressionSetGenerator(pExpressionSet);
    }

    FulltextSubtreeGenerator(IDfFullTextExpression pExpression)
    {
        // Precondition: the expression must be a DfFullTextExpression, otherwise the cast throws
        // ClassCastException.
        m_generator = new DfFullTextExpressionGenerator((DfFullTextExpression) pExpression);
    }

    public PathNode getPathNodeTree(SetNode pSetNode, QueryContext pContext) throws DfException
    {
        return m_generator.getPathNodeTree(pSetNode, pContext);
    }
}
