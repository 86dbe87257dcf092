/*
 * Recursively turns a root object and the children an adapter reports for it into a tree of nodes,
 * depth first, keeping the order of the children.
 */
package com.seldevia.fc.client.impl.objectpath.common.tree;

import com.seldevia.fc.client.impl.objectpath.common.enumeration.Indexed;

/**
 * Builds a tree from a root object by asking an adapter for the children of each object, down to
 * the objects that have none. A child the adapter reports as null, such as an id that resolves to
 * no object, is left out.
 */
public final class TreeBuilder
{
    /**
     * Holds only a static method, so it is never instantiated.
     */
    private TreeBuilder()
    {
    }

    /**
     * Recursion goes as deep as the tree, and nothing tracks visited objects, so the adapter must
     * never report an object among its own descendants.
     */
    public static ITreeNode buildTree(TreeBuilderAdapter adapter, Object root)
    {
        TreeNode node = new TreeNode(root);
        Indexed children = adapter.getIndexed(root);
        for (int i = 0; i < children.size(); i++)
        {
            Object child = children.get(i);
            // Null entries are skipped without shifting the order of the other children.
            if (child != null)
                node.add(buildTree(adapter, child));
        }
        return node;
    }
}
