/*
 * One instance gathers terms across every visit call, and getQueryTerms hands back that same live
 * list. An instance reused for a second query therefore keeps the first query's terms.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfSearchException;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the searched terms of a query: the full-text values, and the values of string
 * attributes searched with BEGINS WITH, CONTAINS or ENDS WITH. The terms are kept in lower case,
 * each once, in the order first seen. The expressions walk the tree, so the visit of a set adds
 * nothing.
 */
class QueryTermVisitor implements ExpressionVisitor
{
    /**
     * Starts with room for 20 terms and grows beyond that as needed.
     */
    private final List<String> m_queryTerms = new ArrayList<String>(20);

    QueryTermVisitor()
    {
    }

    public void visit(DfSimpleAttrExpression expr) throws DfSearchException
    {
        if (isTypeAndOpSupported(expr))
            addQueryTerm(expr.getValue());
    }

    public void visit(DfValueRangeAttrExpression expr) throws DfSearchException
    {
    }

    public void visit(DfValueListAttrExpression expr) throws DfSearchException
    {
        if (isTypeAndOpSupported(expr))
        {
            // Each value is cast to String; only string-typed expressions reach this loop, because
            // of the check above.
            for (IDfEnumeration values = expr.getValues(); values.hasMoreElements();)
                addQueryTerm((String) values.nextElement());
        }
    }

    public void visit(DfExpressionSet expr) throws DfSearchException
    {
    }

    /**
     * The value without the quotes of a phrase.
     */
    public void visit(DfFullTextExpression expr) throws DfSearchException
    {
        addQueryTerm(expr.getValue());
    }

    List<String> getQueryTerms()
    {
        return m_queryTerms;
    }

    /**
     * True for string values (data type 2) searched with operation 7, 8 or 10.
     */
    private static boolean isTypeAndOpSupported(DfAttrExpression expr)
    {
        if (expr.getValueDataType() != 2)
            return false;
        int op = expr.getSearchOperationCode();
        return op == 7 || op == 8 || op == 10;
    }

    /**
     * Lower-casing before the check makes "Report" and "report" a single entry, kept at the place
     * where the first one was seen; the duplicate check scans the whole list.
     */
    private void addQueryTerm(String term)
    {
        // A null value throws NullPointerException here.
        term = term.toLowerCase();
        if (!m_queryTerms.contains(term))
            m_queryTerms.add(term);
    }
}
