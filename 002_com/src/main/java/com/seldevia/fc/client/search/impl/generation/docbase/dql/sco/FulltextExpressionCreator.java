/*
 * Copies the full-text expression values of a boolean tree into nested expression sets. The walk
 * moves a shared current-level pointer down as it goes. It opens a child set only when a node's
 * operator differs from the current set's operator, so same-operator levels merge into one set.
 * Each node restores the pointer after visiting its children.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.sco;

import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.BooleanExpressionNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.IBooleanCondition;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.IBooleanConditionVisitor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart;
import com.seldevia.fc.common.DfException;

class FulltextExpressionCreator
  implements IBooleanConditionVisitor
{
  /**
   * Set that receives expressions at the current depth; it starts at the root set given to the
   * constructor.
   */
  private IDfExpressionSet m_currentLevelExpressionSet;

  FulltextExpressionCreator(IDfExpressionSet pRootExpressionSet)
  {
    this.m_currentLevelExpressionSet = null;
    this.m_currentLevelExpressionSet = pRootExpressionSet;
  }

  public void visit(BooleanExpressionNode pBooleanExpressionNode) throws DfException {
    IDfExpressionSet aParentExpressionSet = this.m_currentLevelExpressionSet;
    // Example: a root set using AND, an AND node, and an OR child. The AND node's values go
    // straight into the root, and the OR child gets a nested set under it.
    if (this.m_currentLevelExpressionSet.getLogicalOperator() != pBooleanExpressionNode.getOperator())
    {
      this.m_currentLevelExpressionSet = this.m_currentLevelExpressionSet.addExpressionSet(pBooleanExpressionNode.getOperator());
    }

    // Only getValue() is copied, so a new full-text expression is added from the value string.
    for (IDfFullTextExpression aFullTextExpression : pBooleanExpressionNode.getFulltextExpressions())
    {
      this.m_currentLevelExpressionSet.addFullTextExpression(aFullTextExpression.getValue());
    }

    for (IBooleanCondition aBooleanCondition : pBooleanExpressionNode.getChildren())
    {
      aBooleanCondition.acceptVisitor(this);
    }

    // Restoring the parent lets sibling nodes attach to the same level instead of to a set opened
    // by an earlier sibling.
    this.m_currentLevelExpressionSet = aParentExpressionSet;
  }

  // Query parts carry no full-text expressions
  public void visit(QueryPart pQueryPart) throws DfException
  {
  }
}
