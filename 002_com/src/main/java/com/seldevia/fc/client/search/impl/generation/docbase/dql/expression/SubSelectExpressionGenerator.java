/*
 * Turns a sub-select expression into an "attr IN (subquery)" DQL condition. It needs no query
 * settings, and the root flag has no effect.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

public class SubSelectExpressionGenerator implements ExpressionGenerator {

	  public SubSelectExpressionGenerator(SubSelectExpression rse)
	  {
	    m_subSelect = rse;
	  }
	  
	  public DfDocExprStatus getDocbaseExpression(boolean isRoot, QueryContext queryContext)
	    throws DfException
	  {
	    // The DQL from the expression is placed inside the parentheses as it is.
	    String subselect = m_subSelect.getAttrName() + " IN (" + m_subSelect.getDQL() +")";
	    return (new DfDocExprStatus(subselect, null));
	  }
	  private SubSelectExpression m_subSelect;
}
