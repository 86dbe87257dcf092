package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.sco;

import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.BooleanExpressionNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.IBooleanCondition;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.IBooleanConditionVisitor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart;
import com.seldevia.fc.common.DfException;

/**
 * Factory for Boolean condition visitor.
 */
public class BooleanConditionVisitorFactory implements IBooleanConditionVisitor
{
    /**
     * Constructor for BooleanConditionVisitorFactory class.
     */
    public BooleanConditionVisitorFactory()
    {
    }

    /**
     * Returns Xquery node according to given Boolean Condition.
     * @param pBooleanCondition - given Boolean Condition
     * @param pParentSetNode - optional parent node
     * @param context - query context
     * @return newly created Xquery node
     * @throws DfException - Client Exception
     */
    public static PathNode getPathNodeTree(
                IBooleanCondition pBooleanCondition, 
                SetNode pParentSetNode,
                QueryContext context) throws DfException
    {
        // A fresh factory is built for every call because m_generator is per-instance state
        // written by the visit callbacks. Nested conditions reach this method again through
        // recursion, so a shared instance would overwrite a generator still in use.
        return new BooleanConditionVisitorFactory().newGenerator(pBooleanCondition)
                .getPathNodeTree(pParentSetNode, context);
    }

    /**
     * Returns Xquery generator according to given boolean expression.
     * @param pBooleanCondition - given Boolean expression
     * @return newly created generator
     * @throws DfException - Client Exception
     */
    private IPathNodeGenerator newGenerator(IBooleanCondition pBooleanCondition) 
        throws DfException
    {        
        // acceptVisitor is expected to call back exactly one visit method, which sets m_generator.
        // If no callback happens, this returns null and the caller fails on it.
        pBooleanCondition.acceptVisitor(this);
        return m_generator;
    }
    
    /**
     * {@inheritDoc}
     */
    public void visit(BooleanExpressionNode pBooleanExpressionNode) throws DfException
    {
        m_generator = new BooleanExpressionNodeXqueryGenerator(pBooleanExpressionNode);
    }

    /**
     * {@inheritDoc}
     */
    public void visit(QueryPart pQueryPart) throws DfException
    {
        m_generator = new QueryPartXqueryGenerator(pQueryPart);
    }
    
    /**
     * Holds the generator chosen by the most recent visit. It is only meaningful right after
     * acceptVisitor returns.
     */
    private IPathNodeGenerator m_generator;
}
