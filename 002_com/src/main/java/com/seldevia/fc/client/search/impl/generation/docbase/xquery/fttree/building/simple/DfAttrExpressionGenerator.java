package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;

/**
 * Subclasses inherit this pass-through behaviour unless they override getPathNodeTree.
 */
public abstract class DfAttrExpressionGenerator implements
		IPathNodeGenerator {
	
	private IDfAttrExpression m_attrExpresssion;

	/**
	 * Package-private constructor, so instances are only created from within this package.
	 * @param pAttrExpression
	 */
	DfAttrExpressionGenerator(IDfAttrExpression pAttrExpression) {
		m_attrExpresssion=pAttrExpression;
	}

	/*
	 * Releases the context and hands back the parent set node unchanged.
	 */
	@Override
	public PathNode getPathNodeTree(SetNode pParentSetNode, QueryContext pContext) throws DfException {
		// The context is released even though no node is built. With a null parent this returns
		// null, so callers must accept a null tree.
		pContext.release();
		return pParentSetNode;
	}

	
}
