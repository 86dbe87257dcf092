/*
 * A single shared factory that maps a step's traversal order name to a traverser for one node.
 */
package com.seldevia.operations.steps.impl.traverse;

import com.seldevia.operations.nodes.impl.IOperationNode;

/**
 * Makes the traverser for a node from the traversal order named in its step definition.
 */
public class NodeTraverserFactory
{
    /**
     * The traversal order that visits a node after telling its parent's traverser.
     */
    public static final String PARENT_FIRST = "ParentFirst";

    /**
     * Created eagerly and holding no state, so every caller shares this instance.
     */
    private static final NodeTraverserFactory s_instance = new NodeTraverserFactory();

    public static NodeTraverserFactory getInstance()
    {
        return s_instance;
    }

    /**
     * A parent-first traverser for the "ParentFirst" order (in any case); any other order, or
     * none, visits the node alone.
     */
    public INodeTraverser newNodeTraverser(String traversalOrder, IOperationNode node)
    {
        // Example: "parentfirst" matches here, while null or "ChildFirst" fall through to a
        // NoneNodeTraverser.
        if (PARENT_FIRST.equalsIgnoreCase(traversalOrder))
        {
            return new ParentFirstNodeTraverser(node);
        }
        return new NoneNodeTraverser(node);
    }
}
