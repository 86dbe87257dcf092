/*
 * Defines the contract between the parser and visitors. The parser sets parents and adds children
 * by index between jjtOpen and jjtClose. Visitors then read children by index and dispatch through
 * jjtAccept, passing data along.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * A node of the parse tree. The parser opens a node, adds its children and closes it; visitors
 * walk the finished tree through jjtAccept.
 */
public interface Node
{
    /** Called after the node has been made the current node. */
    public void jjtOpen();

    /** Called after all the child nodes have been added. */
    public void jjtClose();

    public void jjtSetParent(Node n);

    public Node jjtGetParent();

    /** Adds the node as child number i. */
    public void jjtAddChild(Node n, int i);

    public Node jjtGetChild(int i);

    public int jjtGetNumChildren();

    /** Calls the visitor's method for this node's class. */
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data);
}
