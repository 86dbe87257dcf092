/*
 * Holds one operation together with the node factory and tree builder that populators use. Both
 * are created for that operation when the context is built, and the setters can later swap either
 * one out. Any populator that asks for them afterwards gets the replacement. OutboundOperation
 * casts the factory back to IOperationNodeFactory, which holds as long as only the setters below
 * replace it.
 */
package com.seldevia.operations.populators.impl;

import com.seldevia.operations.IDfOperationNodeFactory;
import com.seldevia.operations.IDfOperationNodeTreeBuilder;
import com.seldevia.operations.impl.INodePopulatorContext;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.OperationNodeFactory;
import com.seldevia.operations.impl.OperationNodeTreeBuilder;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;

/**
 * Context shared by the node populators of one operation: the operation, and the node factory and
 * node tree builder that the populators create nodes with. Both start as the operation's own.
 */
public class NodePopulatorContext implements INodePopulatorContext
{
    private final IOperation m_operation;
    /**
     * Not final, since setNodeFactory can replace it after construction.
     */
    private IOperationNodeFactory m_nodeFactory;
    private IOperationNodeTreeBuilder m_nodeTreeBuilder;

    public NodePopulatorContext(IOperation operation)
    {
        m_operation = operation;
        m_nodeFactory = new OperationNodeFactory(operation);
        m_nodeTreeBuilder = new OperationNodeTreeBuilder(operation);
    }

    public IOperation getOperation()
    {
        return m_operation;
    }

    public IDfOperationNodeFactory getNodeFactory()
    {
        return m_nodeFactory;
    }

    public void setNodeFactory(IOperationNodeFactory nodeFactory)
    {
        // The setter takes only the internal interface, so getNodeFactory always returns an
        // IOperationNodeFactory.
        m_nodeFactory = nodeFactory;
    }

    public IDfOperationNodeTreeBuilder getNodeTreeBuilder()
    {
        return m_nodeTreeBuilder;
    }

    public void setNodeTreeBuilder(IOperationNodeTreeBuilder nodeTreeBuilder)
    {
        m_nodeTreeBuilder = nodeTreeBuilder;
    }
}
