/*
 * Turns a path-node tree into an XQuery string in two steps. First, a new visitor is handed to the
 * root's acceptVisitor, which calls back the visit overload for the root's kind and so stores the
 * matching generator. Then getStringValue asks that generator for the text. The visit methods
 * never descend into children, so a single dispatch on the root is all this class does. Parent and
 * set generators receive the node to return; value constraints do not.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation;

import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.IPathNodeLanguageGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeVisitor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint;
import com.seldevia.fc.common.DfException;

/**
 * Renders a path tree in XQuery, picking the generator of each node's kind. A metadata node is
 * rendered as the parent node it is. With a node to return, the rendering selects that node of
 * the tree instead of the tree's top node.
 */
public class PathNodeVisitorFactory extends PathNodeVisitor
{
    /**
     * Null when no particular node is requested, as with the one-argument getStringValue.
     */
    private final ParentNode m_parentNodeToReturn;
    /**
     * Set by whichever visit overload the root calls. If acceptVisitor calls none, it stays null
     * and getStringValue throws NullPointerException.
     */
    private IPathNodeLanguageGenerator m_generator;

    private PathNodeVisitorFactory(ParentNode pParentNodeToReturn)
    {
        m_parentNodeToReturn = pParentNodeToReturn;
    }

    public static String getStringValue(PathNode pPathNode) throws DfException
    {
        return getStringValue(pPathNode, null);
    }

    public static String getStringValue(PathNode pPathNode, ParentNode pParentNodeToReturn) throws DfException
    {
        PathNodeVisitorFactory aFactory = new PathNodeVisitorFactory(pParentNodeToReturn);
        // Dispatch by node kind happens here, as the node calls back one of the visit overloads
        // below.
        pPathNode.acceptVisitor(aFactory);
        return aFactory.m_generator.getStringValue();
    }

    @Override
    public void visit(ParentNode pParentNode) throws DfException
    {
        ParentNodeGenerator aGenerator = new ParentNodeGenerator(pParentNode);
        aGenerator.setParentNodeToReturn(m_parentNodeToReturn);
        m_generator = aGenerator;
    }

    @Override
    public void visit(ValueNodeConstraint pValueNodeConstraint) throws DfException
    {
        m_generator = new ValueNodeConstraintGenerator(pValueNodeConstraint);
    }

    @Override
    public void visit(SetNode pSetNode) throws DfException
    {
        SetNodeGenerator aGenerator = new SetNodeGenerator(pSetNode);
        aGenerator.setParentNodeToReturn(m_parentNodeToReturn);
        m_generator = aGenerator;
    }
}
