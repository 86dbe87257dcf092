/*
 * Interface for building one expression's path tree beneath a given set node, using the query
 * context. The caller gets back the top node and keeps the set node as the attachment point.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building;

import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;

/**
 * Builds the path tree of one expression under the given set node and returns its top node.
 */
public interface IPathNodeGenerator
{
    public abstract PathNode getPathNodeTree(SetNode pParentSetNode, QueryContext pContext) throws DfException;
}
