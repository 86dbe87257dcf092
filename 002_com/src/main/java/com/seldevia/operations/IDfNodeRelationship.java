/*
 * Made by IDfOperationNodeFactory.newNodeRelationship from parent id, child id and edge type, then
 * passed with the parent node to IDfOperationNodeTreeBuilder.add.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * The relationship (edge) between an operation node and its parent node: the parent's id and the
 * kind of link, for example a folder link or a virtual document containment.
 */
public interface IDfNodeRelationship
{
    public abstract IDfId getParentId() throws DfException;

    public abstract String getType() throws DfException;
}
