/*
 * Holds one node of a boolean condition tree: child conditions and full-text expressions joined
 * under a single operator code, and turns that subtree into nested DQL expression sets.
 * Package-private add methods fill the two lists. generateDQLExpression then opens this node's
 * set, adds the full-text values, and recurses into each child with that set as the parent.
 * getObjectTypes passes one shared set down to every descendant.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BooleanExpressionNode
  implements IBooleanCondition
{
  private ArrayList<IBooleanCondition> m_SetOfBooleanCondition;
  private int m_Operator;
  private List<IDfFullTextExpression> m_setOfFulltextExpressions;
  
  BooleanExpressionNode(int pOperator)
  {
    this.m_SetOfBooleanCondition = new ArrayList();
    this.m_Operator = 0;
    this.m_setOfFulltextExpressions = new ArrayList();
    this.m_Operator = pOperator;
  }
  
  public int getOperator()
  {
    return this.m_Operator;
  }
  
  void addChild(IBooleanCondition pBooleanCondition)
  {
    this.m_SetOfBooleanCondition.add(pBooleanCondition);
  }
  
  public List<IBooleanCondition> getChildren()
  {
    // Returns the internal list itself, so a caller that changes it changes this node's children.
    return this.m_SetOfBooleanCondition;
  }
  
  public void getObjectTypes(Set<String> fromClause)
  {
    for (IBooleanCondition aBooleanCondition : getChildren())
    {
      aBooleanCondition.getObjectTypes(fromClause);
    }
  }
  
  public void acceptVisitor(IBooleanConditionVisitor visitor)
    throws DfException
  {
    // Double dispatch picks the visitor's BooleanExpressionNode overload; descending into the
    // children is left to the visitor.
    visitor.visit(this);
  }
  
  public IDfExpressionSet generateDQLExpression(IDfExpressionSet parentExpressionSet, ComplexQuery pComplexQuery, QueryContext context)
    throws DfException
  {
    IDfExpressionSet aNodeExpressionSet;
    // A null parent marks the tree root: a standalone set is built with the context's date format.
    // Otherwise the set is nested inside the parent under this node's operator.
    if (parentExpressionSet == null) {
      aNodeExpressionSet = new DfExpressionSet(context.getDateFormat(), this.m_Operator);
    } else {
      aNodeExpressionSet = parentExpressionSet.addExpressionSet(this.m_Operator);
    }
    // Full-text values go into the set before any child conditions. Only each expression's value
    // is passed on.
    for (IDfFullTextExpression aFullTextExpression : getFulltextExpressions()) {
      aNodeExpressionSet.addFullTextExpression(aFullTextExpression.getValue());
    }
    for (IBooleanCondition aBooleanCondition : this.m_SetOfBooleanCondition) {
      // The child's return value is ignored, because each child attaches its output to
      // aNodeExpressionSet itself.
      aBooleanCondition.generateDQLExpression(aNodeExpressionSet, pComplexQuery, context);
    }
    return aNodeExpressionSet;
  }
  
  void addFulltextExpression(IDfFullTextExpression pFullTextExpression)
  {
    this.m_setOfFulltextExpressions.add(pFullTextExpression);
  }
  
  public List<IDfFullTextExpression> getFulltextExpressions()
  {
    return this.m_setOfFulltextExpressions;
  }
}
