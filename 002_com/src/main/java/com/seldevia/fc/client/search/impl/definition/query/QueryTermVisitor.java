package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;

import java.util.ArrayList;
import java.util.List;

public class QueryTermVisitor extends DfExpressionVisitor
{

	public QueryTermVisitor()
	{
		m_queryTerms = new ArrayList<String>(20);
	}

	/**
	 * Adds the unquoted value of the expression, unless the NOT operator is applied to it.
	 */
	public void visit(IDfFullTextExpression expr) throws DfSearchException
	{
		// This cast assumes every full-text expression is a DfFullTextExpression; any other
		// implementation throws ClassCastException here.
		if (!((DfFullTextExpression) expr).isNotOperatorApplied())
		{
			String aValue = ((DfFullTextExpression) expr).getUnquotedValue();
			addQueryTerm(aValue);
		}
	}

	/**
	 * Queues existing valid expressions of following types:
	 * <ul>
	 * <li>String
	 * </ul>
	 */
	public void visit(IDfSimpleAttrExpression expr) throws DfSearchException
	{

		if (isTypeAndOpSupported(expr))
			addQueryTerm(expr.getValue());
	}

	/**
	 * Queues existing valid expressions of following types:
	 * <ul>
	 * <li>String
	 * </ul>
	 */
	public void visit(IDfValueListAttrExpression expr) throws DfSearchException
	{
		if (isTypeAndOpSupported(expr))
		{
			IDfEnumeration values = expr.getValues();
			while (values.hasMoreElements())
			{
				// Only the data type code is checked above, so a non-String element would still
				// throw ClassCastException here.
				String value = (String) values.nextElement();
				addQueryTerm(value);
			}
		}
	}

	public List<String> getQueryTerms()
	{
		// Returns the live list, not a copy, so changes made by the caller affect later visits.
		return m_queryTerms;
	}

	/*
	 * Returns TRUE only if the expression datatype is String (2) and the operation code is 7, 8 or 10.
	 */
	private static boolean isTypeAndOpSupported(IDfAttrExpression expr)
	{
		boolean result = false;
		if (expr.getValueDataType() != 2)
			return false;
		switch (expr.getSearchOperationCode())
		{
		case 7:
		case 8:
		case 10:
			result = true;
			break;
		default:
			result = false;
			break;
		}
		return result;
	}

	/**
	 * Lowercasing uses the default locale, and a null term throws NullPointerException.
	 */
	private void addQueryTerm(String term)
	{
		// always store the terms as lower case, skipping duplicates
		term = term.toLowerCase();
		// contains is a linear scan, so n terms cost O(n²); first-seen order is kept.
		if (!m_queryTerms.contains(term))
			m_queryTerms.add(term);
	}

	private List<String> m_queryTerms;
}
