/*
 * Turns one boolean expression node into a set node of a full-text path tree, choosing AND or OR
 * from its operator. Each child condition goes back through BooleanConditionVisitorFactory, which
 * picks a generator by visiting the child, so nested expressions recurse into nested set nodes.
 * Each full-text expression goes through FulltextTreeGeneratorFactory, and both kinds receive the
 * same set node as parent.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.sco;

import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.BooleanExpressionNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.IBooleanCondition;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory;
import com.seldevia.fc.common.DfException;

/**
 * Class for Boolean expression generator.
 */
class BooleanExpressionNodeXqueryGenerator implements IPathNodeGenerator
{
    /**
     * Constructor for BooleanExpressionNodeXqueryGenerator class.
     * @param pBooleanExpressionNode - given BooleanExpressionNode object
     */
    BooleanExpressionNodeXqueryGenerator(BooleanExpressionNode pBooleanExpressionNode)
    {
        m_booleanExpressionNode = pBooleanExpressionNode;
    }

    /**
     * {@inheritDoc}
     */
    public PathNode getPathNodeTree(SetNode pParentSetNode, QueryContext context) throws DfException
    {
        SetNode.OPERATOR_SET anOperatorSet;
        // operator 0 means AND, anything else OR
        if(m_booleanExpressionNode.getOperator() == 0)
            anOperatorSet = SetNode.OPERATOR_SET.AND;
        else
            anOperatorSet = SetNode.OPERATOR_SET.OR;
        SetNode aSetNode;
        // A null parent makes the new set node a free-standing root; otherwise addSetNode creates
        // it under the given parent.
        if(pParentSetNode == null)
            aSetNode = new SetNode(anOperatorSet);
        else
            aSetNode = pParentSetNode.addSetNode(anOperatorSet);
        // The returned node is discarded, so each child contributes only through the parent it is
        // given; child conditions are handled before full-text expressions.
        for(IBooleanCondition aBooleanCondition : m_booleanExpressionNode.getChildren())
            BooleanConditionVisitorFactory.getPathNodeTree(aBooleanCondition, aSetNode, context);
        for(IDfFullTextExpression aFullTextExpression : m_booleanExpressionNode.getFulltextExpressions())
            FulltextTreeGeneratorFactory.generatePathNode(aFullTextExpression, aSetNode, context);
        // With no children and no full-text expressions, an empty AND or OR set node is still
        // returned.
        return aSetNode;
    }
    
    /**
     * Set once in the constructor; each getPathNodeTree call builds a fresh tree from it.
     */
    private BooleanExpressionNode m_booleanExpressionNode;
}
