/*
 * Declares one visit method per concrete expression class, five in all, each allowed to throw
 * DfSearchException, so an implementation can handle every kind separately.
 */
package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueRangeAttrExpression;

/**
 * Base ExpressionVisitor interface.
 */
public interface ExpressionVisitor
{
	/**
	 * Java picks among these overloads by the argument's compile-time type, so callers must pass
	 * the concrete class, not a shared supertype.
	 */
	void visit(DfExpressionSet expr) throws DfSearchException;

	void visit(DfValueRangeAttrExpression expr) throws DfSearchException;

	void visit(DfValueListAttrExpression expr) throws DfSearchException;

	void visit(DfSimpleAttrExpression expr) throws DfSearchException;

	void visit(DfFullTextExpression expr) throws DfSearchException;
}
