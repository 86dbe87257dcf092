/*
 * Base type of every path-tree node: an optional name and an optimizable flag shared by all node
 * kinds. Traversal uses double dispatch: acceptVisitor hands the node to the visitor overload of
 * its own type. Subclasses pass their name up to the constructor, and sets and value constraints
 * pass null.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import com.seldevia.fc.common.DfException;

/**
 * A node of the full-text path tree: a named element (ParentNode), a set of nodes joined by one
 * operator (SetNode) or a value constraint (ValueNodeConstraint). Every node is optimizable until
 * it is tagged otherwise.
 */
public abstract class PathNode
{
    private String m_name;
    private boolean m_isOptimizable;

    protected PathNode(String pName)
    {
        m_name = pName;
        // New nodes start optimizable; only setOptimizable(false) turns this off.
        m_isOptimizable = true;
    }

    public String getName()
    {
        return m_name;
    }

    public boolean isOptimizable()
    {
        return m_isOptimizable;
    }

    public void setOptimizable(boolean pIsOptimizable)
    {
        m_isOptimizable = pIsOptimizable;
    }

    /**
     * Each concrete node calls visitor.visit(this), so the overload chosen matches its runtime
     * type.
     */
    public abstract void acceptVisitor(PathNodeVisitor visitor) throws DfException;
}
