/*
 * Parses a full-text expression string into an IDfExpression through one ExpressionParser that all
 * callers share and that is created on first use. Both parse errors and token errors surface as
 * DfQueryGenerationException with the INVALID_FULLTEXT_EXPRESSION key.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParser;
import com.seldevia.fc.client.search.impl.definition.expression.parser.ParseException;
import com.seldevia.fc.client.search.impl.definition.expression.parser.TokenMgrError;

public class DfSearchExpression {

	public static IDfExpression parseExpression(String expression)
			throws DfQueryGenerationException {
		ExpressionParser exp = getExpressionParser();
		IDfExpression expressionNew;
		// Callers share one parser, so each parse holds its lock for the whole call.
		synchronized (exp) {
			try {
				expressionNew = exp.parseExpression(expression);
			} catch (ParseException pe) {
				throw new DfQueryGenerationException(
						"INVALID_FULLTEXT_EXPRESSION", pe);
			} catch (TokenMgrError tme) {
				throw new DfQueryGenerationException(
						"INVALID_FULLTEXT_EXPRESSION", tme);
			}
		}
		return expressionNew;
	}

	/**
	 * Synchronized on the class, so concurrent first calls cannot create two parsers.
	 */
	private synchronized static ExpressionParser getExpressionParser() {
		if (s_expressionParser == null)
			s_expressionParser = new ExpressionParser();
		return s_expressionParser;
	}

	private static ExpressionParser s_expressionParser = null;
}
