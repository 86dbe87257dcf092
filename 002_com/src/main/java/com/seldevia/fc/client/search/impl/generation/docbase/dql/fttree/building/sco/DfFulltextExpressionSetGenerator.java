/*
 * Builds the set-node part of a full-text tree from an expression set, recursing through nested
 * sets. getPathNodeTree maps the set's logical operator to a SetNode operator, then picks the node
 * to fill: a new root when there is no parent, the parent itself when its operator matches, or a
 * new child set otherwise. Each member is handed to a nested set generator or to
 * DfFullTextExpressionGenerator, and both add their nodes into that chosen set.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;

class DfFulltextExpressionSetGenerator implements IPathNodeGenerator
{

	private IDfExpressionSet m_expressionSet;

	public DfFulltextExpressionSetGenerator(IDfExpressionSet expressionSet)
	{
		m_expressionSet = expressionSet;
	}

	@Override
	public PathNode getPathNodeTree(SetNode pParentSetNode,
			QueryContext pContext) throws DfException
	{
		SetNode aResult = null;

		IDfEnumeration expressions = m_expressionSet.getExpressions();

		SetNode.OPERATOR_SET anOperatorSet = getOperator();

		if (pParentSetNode == null)
		{
			aResult = new SetNode(anOperatorSet);
		}
		else
		{
			aResult = pParentSetNode;

			// Matching operators are merged, so an AND set inside an AND parent adds its members
			// straight to the parent instead of creating a nested node.
			if (!pParentSetNode.getOperator().equals(anOperatorSet))
			{
				aResult = aResult.addSetNode(anOperatorSet);
			}
		}

		while (expressions.hasMoreElements())
		{
			DfExpression expression = (DfExpression) expressions.nextElement();

			// Nested sets are recognised by the concrete DfExpressionSet class; any other member
			// is cast to a full-text expression.
			if (expression instanceof DfExpressionSet)
			{
				DfFulltextExpressionSetGenerator s = new DfFulltextExpressionSetGenerator((IDfExpressionSet) expression);

				s.getPathNodeTree(aResult, pContext);
			}
			else
			{
				DfFullTextExpressionGenerator s = new DfFullTextExpressionGenerator((DfFullTextExpression) expression);

				s.getPathNodeTree(aResult, pContext);
			}
		}

		// Returns the set actually filled, which is the parent itself when the operators matched.
		return aResult;
	}

	private SetNode.OPERATOR_SET getOperator() throws DfSearchException
	{
		SetNode.OPERATOR_SET aResult = null;

		int aLogicalOperator = m_expressionSet.getLogicalOperator();

		// Code 0 maps to AND, 1 to OR and -1 to the implicit operator; any other value raises
		// INVALID_LOGICAL_OPERATOR with the code as text.
		switch (aLogicalOperator)
		{
			case 0:

				aResult = SetNode.OPERATOR_SET.AND;

				break;

			case 1:

				aResult = SetNode.OPERATOR_SET.OR;

				break;

			case -1:

				/*
				 * If the set contains a NOT expression then AND is used
				 * instead of the implicit operator.
				 */

				aResult = SetNode.OPERATOR_SET.IMPLICIT;

				if (isContainedNotExpression((DfExpressionSet) m_expressionSet))
				{
					aResult = SetNode.OPERATOR_SET.AND;
				}

				break;

			default:

				String aLogicalOperatorAsString = Integer.toString(aLogicalOperator);

				throw new DfSearchException("INVALID_LOGICAL_OPERATOR",
						aLogicalOperatorAsString);
		}

		return aResult;
	}

	/**
	 * Checks only direct full-text members, skipping nested sets, and stops at the first one with
	 * NOT applied; for members "a" and NOT "b" it returns true, so a -1 code becomes AND.
	 */
	private boolean isContainedNotExpression(DfExpressionSet expression)
	{
		boolean aResult = false;

		IDfEnumeration aExpressions = expression.getExpressions();

		while (aExpressions.hasMoreElements() && !aResult)
		{
			DfExpression exp = (DfExpression) aExpressions.nextElement();

			if (exp instanceof IDfExpressionSet)
			{
				continue;
			}

			DfFullTextExpression aFullTextExpression = (DfFullTextExpression) exp;

			aResult = aFullTextExpression.isNotOperatorApplied();
		}

		return aResult;
	}
}
