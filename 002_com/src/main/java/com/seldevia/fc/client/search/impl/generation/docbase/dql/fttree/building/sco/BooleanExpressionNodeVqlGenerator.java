/*
 * Turns one boolean expression node into a set node in the full-text path tree, with a matching
 * expression set. Both are created as roots when no parent is given; otherwise they are attached
 * under the parent. Each child condition is then generated through the factory with this node's
 * set node and expression set as its parents, which nests the child trees. The node's full-text
 * expressions are added as subtrees of the same set node. The result pairs the set node with the
 * expression set and carries a usefulness flag taken from the children.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco;

import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.BooleanExpressionNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.IBooleanCondition;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.IPreQueryDqlExecutor;
import com.seldevia.fc.common.DfException;

class BooleanExpressionNodeVqlGenerator implements PathNodeGenerator {

    private BooleanExpressionNode m_booleanExpressionNode;

    BooleanExpressionNodeVqlGenerator(BooleanExpressionNode pBooleanExpressionNode) {
        m_booleanExpressionNode = pBooleanExpressionNode;
    }

    public VqlGenerationResult getPathNodeTree(PathNode pParentPathNode,
                                               IDfExpressionSet pParentExpressionSet,
                                               QueryContext context,
                                               IPreQueryDqlExecutor preQueryExecutor) throws DfException {
        final IDfExpressionSet aNodeExpressionSet;

        // No parent expression set means this node is the root, so it gets a fresh set built with
        // the context's date format; otherwise a nested set is added to the parent with this
        // node's operator.
        if (pParentExpressionSet == null) {
            aNodeExpressionSet = new DfExpressionSet(context.getDateFormat());
        } else {
            aNodeExpressionSet = pParentExpressionSet.addExpressionSet(m_booleanExpressionNode.getOperator());
        }

        // Operator 0 maps to AND, anything else to OR
        final SetNode.OPERATOR_SET anOperatorSet =
                (m_booleanExpressionNode.getOperator() == 0) ? SetNode.OPERATOR_SET.AND : SetNode.OPERATOR_SET.OR;

        final SetNode aSetNode;
        if (pParentPathNode == null) {
            aSetNode = new SetNode(anOperatorSet);
        } else {
            // The parent path node must be a SetNode or the cast throws ClassCastException.
            aSetNode = ((SetNode) pParentPathNode).addSetNode(anOperatorSet);
        }

        // Usefulness is the OR of the children's flags. For example, children reporting false and
        // true give true, while a node with no children reports false even if it holds full-text
        // expressions.
        boolean aIsVqlConstructUseful = false;
        for (IBooleanCondition aBooleanCondition : m_booleanExpressionNode.getChildren()) {
            final VqlGenerationResult aVqlGenerationResult = BooleanConditionVisitorFactory.getPathNodeTree(aBooleanCondition, aNodeExpressionSet, aSetNode, context, preQueryExecutor);
            aIsVqlConstructUseful |= aVqlGenerationResult.isUseful();
        }

        // The full-text subtrees are not part of the usefulness flag.
        for (IDfFullTextExpression aFullTextExpression : m_booleanExpressionNode.getFulltextExpressions()) {
            final FulltextSubtreeGenerator aFulltextSubtreeGenerator = new FulltextSubtreeGenerator(aFullTextExpression);
            aFulltextSubtreeGenerator.getPathNodeTree(aSetNode, context);
        }

        final VqlGenerationResult aVqlGenerationResult = new VqlGenerationResult(aSetNode, aNodeExpressionSet);
        aVqlGenerationResult.setIsUseful(aIsVqlConstructUseful);

        return aVqlGenerationResult;
    }
}
