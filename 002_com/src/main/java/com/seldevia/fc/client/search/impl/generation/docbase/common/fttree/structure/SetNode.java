/*
 * Groups path nodes under one AND, OR or IMPLICIT operator, optionally with a positional distance.
 * The set acts as a factory: every add method appends to the element list in call order. It also
 * links each parent node, nested set and value constraint to the set's own parent node, which is
 * not the set itself. Because of this, nested sets pass one parent node down through their whole
 * subtree. Call setParentNode before adding children: nodes added earlier are linked to null and
 * are not relinked later.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import com.seldevia.fc.client.search.PositionalOperator;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * The children of a parent node (or a sub-group of them), joined by one operator. Nodes added
 * through a set are linked to the set's parent node.
 */
public class SetNode extends PathNode
{
    /**
     * IMPLICIT is kept apart from AND and OR; how it is rendered is left to the language
     * generators.
     */
    public static enum OPERATOR_SET
    {
        AND, OR, IMPLICIT
    }

    private OPERATOR_SET m_operator;
    private final List<PathNode> m_elements = new ArrayList<PathNode>();
    /**
     * Null until setParentNode is called; children copy whatever value it holds when they are
     * added.
     */
    private ParentNode m_parentNode;
    /**
     * Optional positional constraint between elements; null means none.
     */
    private PositionalOperator m_distance;

    public SetNode()
    {
        this(OPERATOR_SET.AND);
    }

    public SetNode(OPERATOR_SET pOperator)
    {
        // Sets have no element name, so getName returns null.
        super(null);
        m_operator = pOperator;
    }

    public OPERATOR_SET getOperator()
    {
        return m_operator;
    }

    /**
     * Returns this, so a set can be created and retyped in one expression.
     */
    public SetNode setOperator(OPERATOR_SET pOperator)
    {
        m_operator = pOperator;
        return this;
    }

    public List<PathNode> getElements()
    {
        // The live list, not a copy: changes made through it change the set directly.
        return m_elements;
    }

    public ParentNode getParentNode()
    {
        return m_parentNode;
    }

    public void setParentNode(ParentNode pParentNode)
    {
        m_parentNode = pParentNode;
    }

    public PositionalOperator getDistance()
    {
        return m_distance;
    }

    public void setDistance(PositionalOperator pDistance)
    {
        m_distance = pDistance;
    }

    public SetNode addSetNode(OPERATOR_SET pOperator)
    {
        return addSetNode(new SetNode(pOperator));
    }

    public SetNode addSetNode(SetNode pSetNode)
    {
        // The nested set gets this set's parent node rather than this set, so its own children
        // link to the same element.
        pSetNode.setParentNode(m_parentNode);
        m_elements.add(pSetNode);
        return pSetNode;
    }

    public ParentNode addParentNode(String pName)
    {
        return addParentNode(new ParentNode(pName));
    }

    public ParentNode addParentNode(String pName, boolean pIsDirectlyUpLinked)
    {
        return addParentNode(new ParentNode(pName, pIsDirectlyUpLinked));
    }

    public ParentNode addParentNode(ParentNode pParentNode)
    {
        // Links the child to the element this set belongs to, not to the set, so getParentNode on
        // a child skips any set levels.
        pParentNode.setParentNode(m_parentNode);
        m_elements.add(pParentNode);
        return pParentNode;
    }

    public ValueNodeConstraint addValueNodeConstraint(List<String> pValue, int pOperator, int pType)
    {
        // The constraint gets the parent node in its constructor; its getName then reports that
        // element's name.
        ValueNodeConstraint aValueNodeConstraint = new ValueNodeConstraint(m_parentNode, pValue, pOperator, pType);
        m_elements.add(aValueNodeConstraint);
        return aValueNodeConstraint;
    }

    public ValueNodeConstraint addValueNodeConstraint(List<String> pValue, int pOperator, int pType, boolean pIsPhrase)
    {
        ValueNodeConstraint aValueNodeConstraint = addValueNodeConstraint(pValue, pOperator, pType);
        aValueNodeConstraint.setIsPhrase(pIsPhrase);
        return aValueNodeConstraint;
    }

    /**
     * Adds an existing node of any kind, linking it to this set's parent node.
     */
    public PathNode addPathNode(PathNode pPathNode)
    {
        // Node kinds are checked in order, so ParentNode subclasses take the first branch. Kinds
        // matching none of the three checks are appended without any relinking.
        if (pPathNode instanceof ParentNode)
            return addParentNode((ParentNode) pPathNode);
        if (pPathNode instanceof SetNode)
            return addSetNode((SetNode) pPathNode);
        if (pPathNode instanceof ValueNodeConstraint)
            ((ValueNodeConstraint) pPathNode).setParentNode(m_parentNode);
        m_elements.add(pPathNode);
        return pPathNode;
    }

    public void addPathNodes(List<PathNode> pPathNodes)
    {
        // Nodes are added one by one in list order, each relinked as in addPathNode; an empty list
        // leaves the set unchanged.
        for (PathNode aPathNode : pPathNodes)
            addPathNode(aPathNode);
    }

    public void acceptVisitor(PathNodeVisitor visitor) throws DfException
    {
        visitor.visit(this);
    }
}
