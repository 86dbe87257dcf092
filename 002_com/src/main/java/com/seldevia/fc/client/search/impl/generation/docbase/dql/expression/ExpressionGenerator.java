/*
 * Contract shared by the DQL expression generators in this package: each turns its expression into
 * DQL text, with a flag that marks the root expression.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

interface ExpressionGenerator {
 public abstract DfDocExprStatus getDocbaseExpression (boolean root, QueryContext queryContext) throws DfException;
}
