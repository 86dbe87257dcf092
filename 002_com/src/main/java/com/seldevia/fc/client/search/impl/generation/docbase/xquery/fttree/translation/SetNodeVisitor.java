/*
 * Collects facts about one set node's direct children so the XQuery set renderer can choose its
 * form: empty, a single inline child, or an operator joining children, with full-text contains
 * constraints merged into one ftcontains. visit must run first, because it stores the child list
 * and recounts, and every query method reads that state. One instance therefore describes only the
 * last set visited. A node is mergeable when it is a contains or not-contains constraint, or a
 * non-empty set without distance whose children are all such constraints. Merging happens only
 * when at least two children are mergeable.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation;

import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeVisitor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint;
import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * Looks at the children of one set node before it is rendered in XQuery: whether there are any,
 * whether there is a single one that can be written inline, and which of them are full-text
 * "contains" constraints that are merged into one ftcontains expression (when there are two or
 * more of them, alone or grouped in sub-sets of their own).
 */
class SetNodeVisitor extends PathNodeVisitor
{
    /**
     * Operator codes of ValueNodeConstraint that count as contains constraints; only these two
     * make a node mergeable.
     */
    private static final int CONTAINS = 8;
    private static final int NOT_CONTAINS = 9;

    /**
     * Null until visit runs, and isEmpty treats that as empty.
     */
    private List<PathNode> m_elements;
    /**
     * Counts value-constraint children, whether mergeable or not.
     */
    private int m_expressionNodesCount;
    private int m_mergeableNodesCount;

    SetNodeVisitor()
    {
    }

    @Override
    public void visit(SetNode pSetNode) throws DfException
    {
        // The counters are reset before counting, so visiting another set with the same instance
        // does not add to the old totals.
        m_elements = pSetNode.getElements();
        m_expressionNodesCount = 0;
        m_mergeableNodesCount = 0;
        for (PathNode aNode : m_elements)
        {
            if (aNode instanceof ValueNodeConstraint)
                m_expressionNodesCount++;
            if (isMergeable(aNode))
                m_mergeableNodesCount++;
        }
    }

    boolean isEmpty()
    {
        return m_elements == null || m_elements.isEmpty();
    }

    /**
     * A single child that is not itself a set can be written inline, without operator.
     */
    boolean isSimpleExpression()
    {
        // E.g. a single value constraint is simple, but a single sub-set is not, because it still
        // needs its own operator.
        return m_elements != null && m_elements.size() == 1 && !(m_elements.get(0) instanceof SetNode);
    }

    boolean isMergedValueNode(PathNode pNode)
    {
        // With only one mergeable child nothing is merged, so a lone contains constraint returns
        // false here and is rendered on its own.
        return pNode instanceof ValueNodeConstraint && isMerging() && isMergeable(pNode);
    }

    boolean isMergedSetNode(PathNode pNode)
    {
        return pNode instanceof SetNode && isMerging() && isMergeable(pNode);
    }

    boolean isNotParentNode(PathNode pNode)
    {
        return !(pNode instanceof ParentNode);
    }

    /**
     * A merged sub-set needs parentheses when its operator differs from the one of the set.
     */
    boolean isFTParenthesesNeeded(PathNode pNode, SetNode pSetNode)
    {
        // Same test as isParenthesesNeeded, applied against the operator of the set being
        // rendered. A sub-set of one element never needs parentheses, because it has no operator
        // that could conflict.
        return pNode instanceof SetNode && ((SetNode) pNode).getElements().size() > 1
            && ((SetNode) pNode).getOperator() != pSetNode.getOperator();
    }

    /**
     * A sub-set of several nodes needs parentheses when its operator differs from the given one.
     */
    static boolean isParenthesesNeeded(PathNode pNode, SetNode.OPERATOR_SET pOperator)
    {
        return pNode instanceof SetNode && ((SetNode) pNode).getElements().size() > 1
            && ((SetNode) pNode).getOperator() != pOperator;
    }

    boolean containsOnlyContainsNodes()
    {
        // An empty or unvisited set returns false rather than a vacuous true.
        if (isEmpty())
            return false;
        for (PathNode aNode : m_elements)
            if (!isContainsNode(aNode))
                return false;
        return true;
    }

    int getExpressionNodesCount()
    {
        return m_expressionNodesCount;
    }

    private boolean isMerging()
    {
        // E.g. children [contains, equals] give one mergeable node and no merge; [contains, set of
        // two contains] give two, so both merge.
        return m_mergeableNodesCount > 1;
    }

    private static boolean isContainsNode(PathNode pNode)
    {
        if (!(pNode instanceof ValueNodeConstraint))
            return false;
        int anOperator = ((ValueNodeConstraint) pNode).getOperator();
        return anOperator == CONTAINS || anOperator == NOT_CONTAINS;
    }

    private static boolean isMergeable(PathNode pNode)
    {
        if (isContainsNode(pNode))
            return true;
        // Sets with a distance and empty sets are excluded. Only direct children are checked, so a
        // set holding another set is never mergeable.
        if (!(pNode instanceof SetNode) || ((SetNode) pNode).getElements().isEmpty() || ((SetNode) pNode).getDistance() != null)
            return false;
        for (PathNode aChild : ((SetNode) pNode).getElements())
            if (!isContainsNode(aChild))
                return false;
        return true;
    }
}
