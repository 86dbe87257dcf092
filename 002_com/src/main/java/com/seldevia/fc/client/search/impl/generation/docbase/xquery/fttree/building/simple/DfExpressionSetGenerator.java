/*
 * Builds the set node for an expression set in the fulltext tree and fills it with the set's
 * expressions. The set's logical operator picks the node. With no parent a new root is made. A
 * parent with the same operator is reused, and a parent with a different operator gets a new
 * child. Each member expression then goes through the factory with that node as its parent, so
 * nested sets hang beneath it.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;

public class DfExpressionSetGenerator implements IPathNodeGenerator {
	
	private IDfExpressionSet m_expressionSet;

	
	public DfExpressionSetGenerator(IDfExpressionSet pExpressionSet) {
		super();
		m_expressionSet=pExpressionSet;
	}


	@Override
	public PathNode getPathNodeTree(SetNode pParentSetNode, QueryContext pContext) throws DfException {
		
		// Resolved before any node is created, so an invalid operator throws without changing the
		// parent.
		SetNode.OPERATOR_SET anOperatorSet = getLogicalOperator();
		// Example: an OR set under an AND parent adds an OR child, while under an OR parent its
		// expressions join the parent directly.
		SetNode aSetNode;
        
		/* create the "and / or" parent node if it does not exist */
        if (pParentSetNode == null)
            aSetNode = new SetNode(anOperatorSet);
        else
            if (!pParentSetNode.getOperator().equals(anOperatorSet))
                aSetNode = pParentSetNode.addSetNode(anOperatorSet);
            else
                aSetNode = pParentSetNode;
        
        IDfEnumeration aSetOfExpressions = m_expressionSet.getExpressions();
        
        while (aSetOfExpressions.hasMoreElements()) 
        {
            IDfExpression anExpression = (IDfExpression) aSetOfExpressions.nextElement();
            // The factory attaches each expression under aSetNode.
            FulltextTreeGeneratorFactory.generatePathNode(anExpression, aSetNode, pContext);
        }
        
		// With a null parent this is the new root node.
		return aSetNode;
	}
	
	
	/* 0 maps to AND; 1 and -1 map to OR */
	private SetNode.OPERATOR_SET getLogicalOperator() throws DfSearchException
	{
		SetNode.OPERATOR_SET anOperator;
		
        // A code of 2, for example, falls to default and throws with "2" as its argument.
        switch (m_expressionSet.getLogicalOperator()) 
        {
		case 0:
            anOperator=SetNode.OPERATOR_SET.AND;
            break;
		case 1:
        case -1:
        	anOperator=SetNode.OPERATOR_SET.OR;
        	break;
        default:
			throw new DfSearchException(
					"INVALID_LOGICAL_OPERATOR", Integer
							.toString(m_expressionSet.getLogicalOperator()));
        }
		return anOperator;
	}

}
