package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;

import com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.IPreQueryDqlExecutor;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This class represent each inner node of the boolean expression tree. Its children are
 * connected by the node's logical operator. This implements the composite pattern.
 */
class BooleanExpressionNode implements IBooleanCondition
    {
    private ArrayList<IBooleanCondition> m_SetOfBooleanCondition; // A List of all child nodes
    private int m_Operator; // The LogicalOperator of the node


    /**
     * Constructor builds its internal data structure property
     *
     * @param pOperator - the logical operator connecting the children
     */
    public BooleanExpressionNode(int pOperator)
        {
        m_SetOfBooleanCondition = new ArrayList<IBooleanCondition>();
        m_Operator = pOperator;
        }


    /**
     * Get its LogicalOperator
     *
     * @return int - How children are connected.
     */
    public int getOperator()
        {
        return m_Operator;
        }


    /**
     * add child node
     *
     * @param pBooleanCondition
     */
    public void addChild(IBooleanCondition pBooleanCondition)
        {
        m_SetOfBooleanCondition.add(pBooleanCondition);
        }


    /**
     * Get all its children
     *
     * @return the list of children
     */
    public List<IBooleanCondition> getChildren()
        {
        // The internal list itself is returned, so changes to it change this node's children.
        return m_SetOfBooleanCondition;
        }


    /**
     * Recursively obtain all the object type required for the query
     *
     * @param fromClause
     */
    public void getObjectTypes(Set<String> fromClause)
        {
        // Children add their types to the shared set, so a type used by several children appears
        // once.
        for(IBooleanCondition aNode : getChildren())
            {
            aNode.getObjectTypes(fromClause);
            }
        }


    /**
     * generateDQLExpression use the BooleanExpressionNode tree to build the search
     * argument for the DQL statement. This function recursive through each nodes and
     * call child node's generateDQLExpression.
     *
     * @param parentExpressionSet This contains the parent expression set
     * @param queryStructure
     * @param context
     * @return The generated DQL object SEARCH ARGUMENT
     * @throws com.seldevia.fc.common.DfException
     *
     */
    public IDfExpressionSet generateDQLExpression(IDfExpressionSet parentExpressionSet
            , MappingQueryStructure queryStructure
            , QueryContext context)
            throws DfException
        {
       // create a new expression set only at the top level of the Node trees
        IDfExpressionSet aNodeExpressionSet;
        if (parentExpressionSet == null)
            {
            // The root's date format comes from the query structure's context, not from the
            // context parameter.
            aNodeExpressionSet = new DfExpressionSet(queryStructure.getQueryContext().getDateFormat());
            }
        else
            {
            aNodeExpressionSet = parentExpressionSet.addExpressionSet(m_Operator);
            }

        // Delegate to each child node.
        for(IBooleanCondition aBooleanCondition : m_SetOfBooleanCondition)
            {
            // Each child attaches its fragment to this node's set, so its return value is not
            // needed here.
            aBooleanCondition.generateDQLExpression(aNodeExpressionSet, queryStructure, context);
            }
        return aNodeExpressionSet;
        }


    public IDfExpressionSet generateFullTextExpression(IDfExpressionSet parentExpressionSet
            , QueryContext context
            , IPreQueryDqlExecutor preQueryExecutor)
            throws DfException
        {
        // create a new expression set only at the top level of the Node trees
        IDfExpressionSet aNodeExpressionSet;
        // A null parent marks the root of the tree, which gets a fresh set using the date format
        // from the given context.
        if (parentExpressionSet == null)
            {
            aNodeExpressionSet = new DfExpressionSet(context.getDateFormat());
            }
        else
            {
            // A nested node becomes a sub-set of its parent, with its children joined by this
            // node's operator.
            aNodeExpressionSet = parentExpressionSet.addExpressionSet(m_Operator);
            }

        // Last Parent Node expression will contain expression fragment of the last child node visited
        // Therefore this value will be returned. If null, then null will be returned.
        IDfExpressionSet aLastParentNodeExpressionSet = aNodeExpressionSet;

        // Delegate to each child node, stopping once a child returns null.
        Iterator<IBooleanCondition> anIt = m_SetOfBooleanCondition.iterator();
        // Children are visited in insertion order and the loop stops at the first child that
        // returns null, so later children are never visited. With no children, the loop never runs
        // and this node's set is returned.
        while(anIt.hasNext() && aLastParentNodeExpressionSet != null)
            {
            IBooleanCondition aBooleanCondition = anIt.next();
            aLastParentNodeExpressionSet=aBooleanCondition.generateFullTextExpression(aNodeExpressionSet,
                    context, preQueryExecutor);
            }
        // A child's return value only signals success; on success this node returns its own set,
        // not the last child's.
        return (aLastParentNodeExpressionSet == null ? null : aNodeExpressionSet);
        }
    }
