/*
 * Sets out a double-dispatch contract for walking the Docbasic parse tree. An implementer supplies
 * one visit overload per node class, and each takes the node plus a data object chosen by the
 * caller and returns an Object. The data argument lets a walk carry context down the tree, and the
 * return value carries results back up.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

public interface DfDocbasicParserVisitor
{
    /**
     * Java picks an overload from the argument's declared type, so a node reached through a
     * SimpleNode reference lands here rather than in its own overload; this acts as the fallback.
     */
    public Object visit(SimpleNode node, Object data);

    public Object visit(DfDbRoot node, Object data);

    public Object visit(DfDbXor node, Object data);

    public Object visit(DfDbOr node, Object data);

    public Object visit(DfDbAnd node, Object data);

    public Object visit(DfDbNot node, Object data);

    public Object visit(DfDbObjComp node, Object data);

    public Object visit(DfDbLike node, Object data);

    public Object visit(DfDbIs node, Object data);

    public Object visit(DfDbIsNot node, Object data);

    public Object visit(DfDbRelational node, Object data);

    public Object visit(DfDbConcat node, Object data);

    public Object visit(DfDbAdditive node, Object data);

    public Object visit(DfDbMod node, Object data);

    public Object visit(DfDbIDiv node, Object data);

    public Object visit(DfDbMult node, Object data);

    public Object visit(DfDbExp node, Object data);

    public Object visit(DfDbAlias node, Object data);

    public Object visit(DfDbIndexed node, Object data);

    public Object visit(DfDbCall node, Object data);

    public Object visit(DfDbAttr node, Object data);

    public Object visit(DfDbArgList node, Object data);

    public Object visit(DfDbUnary node, Object data);

    public Object visit(DfDbMultOp node, Object data);

    public Object visit(DfDbAddOp node, Object data);

    public Object visit(DfDbRelOp node, Object data);

    public Object visit(DfDbXorOp node, Object data);

    public Object visit(DfDbIndex node, Object data);

    public Object visit(DfDbId node, Object data);

    public Object visit(DfDbInt node, Object data);

    public Object visit(DfDbFloat node, Object data);

    public Object visit(DfDbString node, Object data);

    public Object visit(DfDbDate node, Object data);

    public Object visit(DfDbNull node, Object data);

    public Object visit(DfDbBool node, Object data);

    /**
     * These node classes cover every kind in DfDocbasicParserTreeConstants except void, which has
     * no overload of its own.
     */
    public Object visit(DfDbConstant node, Object data);
}
