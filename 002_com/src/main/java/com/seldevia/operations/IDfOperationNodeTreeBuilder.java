/*
 * Both forms return the node they created, and that node can be the parentNode of later adds,
 * which builds deeper levels.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

/**
 * Adds objects to the node tree of an operation, as root nodes or under a parent node.
 */
public interface IDfOperationNodeTreeBuilder
{
    public abstract IDfOperationNode add(Object newObject) throws DfException;

    public abstract IDfOperationNode add(IDfOperationNode parentNode, IDfNodeRelationship relationship, Object newObject)
        throws DfException;
}
