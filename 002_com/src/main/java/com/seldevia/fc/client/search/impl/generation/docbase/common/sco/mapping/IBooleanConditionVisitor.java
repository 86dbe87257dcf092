/*
 * Visitor over condition tree nodes, with one overload for QueryPart and one for
 * BooleanExpressionNode.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.common.DfException;

public abstract interface IBooleanConditionVisitor
{
  public abstract void visit(QueryPart queryPart)
    throws DfException;
  
  public abstract void visit(BooleanExpressionNode node)
    throws DfException;
}
