/*
 * Node for Is and Is Not: its children are the left operand, a DfDbIs or DfDbIsNot leaf, then the
 * right operand.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * Parse-tree node that adds only visitor dispatch to SimpleNode.
 */
public class DfDbObjComp extends SimpleNode
{
    public DfDbObjComp(int id)
    {
        super(id);
    }

    public DfDbObjComp(DfDocbasicParser p, int id)
    {
        super(p, id);
    }

    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
