/*
 * Turns a value-range attribute expression into part of a path-node tree: after validation, the
 * inherited generator builds the leaf set node under the given set, and an expression path node
 * holding the attribute name and the two range bounds is attached to it before it is returned.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

public class DfValueRangeAttrExpressionGenerator extends DfAttrExpressionGenerator
{
	private IDfValueRangeAttrExpression m_valueRangeAttrExpression;

	public DfValueRangeAttrExpressionGenerator(IDfValueRangeAttrExpression pValueRangeAttrExpression)
	{
		super(pValueRangeAttrExpression);
		m_valueRangeAttrExpression = pValueRangeAttrExpression;
	}

	@Override
	public PathNode getPathNodeTree(SetNode pSetNode, QueryContext pContext) throws DfException
	{
		((DfAttrExpression)m_valueRangeAttrExpression).validate();

		// The cast to SetNode throws ClassCastException if the inherited generator returns another
		// kind of node.
		SetNode leafSet = (SetNode)super.getPathNodeTree(pSetNode, pContext);
		PathNodeUtils.createExpressionPathNode(
			m_valueRangeAttrExpression,
			leafSet,
			m_valueRangeAttrExpression.getAttrName(),
			pContext,
			getListOfValues()
		);
		return leafSet;
	}

	private List<String> getListOfValues()
	{
		// The list always has exactly two entries, the from value at index 0 and the to value at
		// index 1, so position carries meaning; a null bound is added as null rather than skipped.
		List<String> aSetOfValues = new ArrayList<String>();
		aSetOfValues.add(m_valueRangeAttrExpression.getFromValue());
		aSetOfValues.add(m_valueRangeAttrExpression.getToValue());
		return aSetOfValues;
	}
}
