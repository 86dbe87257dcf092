/*
 * Sets the contract for nodes of a boolean condition tree. Each node adds its object type names to
 * a set supplied by the caller, dispatches itself to a visitor, and appends its DQL to a parent
 * expression set.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

import java.util.Set;

public abstract interface IBooleanCondition
{
  public abstract void getObjectTypes(Set<String> fromClause);
  
  public abstract void acceptVisitor(IBooleanConditionVisitor visitor)
    throws DfException;
  
  public abstract IDfExpressionSet generateDQLExpression(IDfExpressionSet parentExpressionSet, ComplexQuery complexQuery, QueryContext context)
    throws DfException;
}
