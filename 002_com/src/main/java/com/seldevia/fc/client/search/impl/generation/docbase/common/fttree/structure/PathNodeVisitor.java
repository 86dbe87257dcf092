/*
 * Double-dispatch visitor with empty default overloads, so a visitor reacts only to the node kinds
 * it overrides. Traversal into children is not done here: a visitor that needs it must walk set
 * elements itself.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import com.seldevia.fc.common.DfException;

/**
 * Visitor over the path tree. Each node calls the overload of its own type; a visitor overrides
 * the ones it needs. A metadata node is a parent node, so by default it is visited as one.
 */
public abstract class PathNodeVisitor
{
    public void visit(ParentNode pParentNode) throws DfException
    {
    }

    public void visit(MetadataNode pMetadataNode) throws DfException
    {
        // A visitor that overrides only visit(ParentNode) therefore also handles metadata nodes.
        // Overriding this overload stops the forwarding unless it calls super.
        visit((ParentNode) pMetadataNode);
    }

    public void visit(ValueNodeConstraint pValueNodeConstraint) throws DfException
    {
    }

    public void visit(SetNode pSetNode) throws DfException
    {
    }
}
