/*
 * Turns a value-list attribute expression into part of a path-node tree: the expression is
 * validated, the inherited generator builds the leaf set node under the given set, and an
 * expression path node carrying the attribute name and the listed values is attached to that leaf
 * set, which is then returned.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

public class DfValueListAttrExpressionGenerator extends DfAttrExpressionGenerator
{
	private IDfValueListAttrExpression m_valueListAttrExpression;

	public DfValueListAttrExpressionGenerator(IDfValueListAttrExpression pValueListAttrExpression)
	{
		super(pValueListAttrExpression);
		m_valueListAttrExpression = pValueListAttrExpression;
	}

	/**
	 * Validation runs before anything is built, so an invalid expression fails before the tree is
	 * touched.
	 */
	@Override
	public PathNode getPathNodeTree(SetNode pSetNode, QueryContext pContext) throws DfException
	{
		((DfAttrExpression)m_valueListAttrExpression).validate();

		// The cast to SetNode throws ClassCastException if the inherited generator returns another
		// kind of node.
		SetNode leafSet = (SetNode)super.getPathNodeTree(pSetNode, pContext);
		PathNodeUtils.createExpressionPathNode(
			m_valueListAttrExpression,
			leafSet,
			m_valueListAttrExpression.getAttrName(),
			pContext,
			getListOfValues()
		);
		return leafSet;
	}

	private List<String> getListOfValues()
	{
		List<String> aSetOfValues = new ArrayList<String>();
		// Values keep their enumeration order; each element is cast to String, and an empty
		// enumeration gives an empty list.
		IDfEnumeration anItOnValues = m_valueListAttrExpression.getValues();
		while (anItOnValues.hasMoreElements())
			aSetOfValues.add((String)anItOnValues.nextElement());
		return aSetOfValues;
	}
}
