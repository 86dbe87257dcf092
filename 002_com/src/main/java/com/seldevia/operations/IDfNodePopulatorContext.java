/*
 * The factory creates nodes and relationships, and the builder places them at the root or under a
 * parent node.
 */
package com.seldevia.operations;

/**
 * What a node populator works with: the operation it fills, the factory that makes its nodes and
 * the builder that adds them to the node tree.
 */
public interface IDfNodePopulatorContext
{
    public abstract IDfOperation getOperation();

    public abstract IDfOperationNodeFactory getNodeFactory();

    public abstract IDfOperationNodeTreeBuilder getNodeTreeBuilder();
}
