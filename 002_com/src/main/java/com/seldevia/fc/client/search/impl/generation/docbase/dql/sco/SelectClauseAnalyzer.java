/*
 * Sorts each select part of a ComplexQuery into either the query's own result attributes or the
 * caller's post-query list. The caller owns that list, and this method only appends to it.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.sco;

import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.ComplexQuery;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart;
import com.seldevia.fc.common.DfException;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Splits the select list of a mapped query: an attribute of the root type is selected by the
 * query itself; one of another type, or a repeating one when the where clause joins several
 * types, is fetched by a post query.
 */
class SelectClauseAnalyzer
{
    SelectClauseAnalyzer()
    {
    }

    public void computeResultsAttributes(ComplexQuery pComplexQuery, QueryContext pQueryContext, boolean pIsFullTextQuery,
                                         Collection<QueryPart> pPostQueries) throws DfException
    {
        for (QueryPart aQueryPart : pComplexQuery.getSelectQueryParts())
        {
            // A part on another type always becomes a post query. A part on the root type does too
            // when treatRepeatingAsPostQuery says so; only otherwise is its attribute selected by
            // the main query.
            if (!aQueryPart.isAttributeOnRootType() || treatRepeatingAsPostQuery(aQueryPart, pComplexQuery, pQueryContext))
                pPostQueries.add(aQueryPart);
            else
                pComplexQuery.addResultAttribute(aQueryPart.getSelectAttribute());
        }
    }

    private boolean treatRepeatingAsPostQuery(QueryPart pQueryPart, ComplexQuery pComplexQuery, QueryContext pQueryContext)
        throws DfException
    {
        // Single-valued attributes stay in the main query, and so does any attribute when there is
        // no where expression. Otherwise the where clause's types are collected into a set, so
        // repeats count once: a condition on one type gives size 1 and keeps the attribute, a
        // condition that joins a second type gives 2 and moves it to a post query.
        if (!pQueryPart.isRepeatingAttribute(pQueryContext) || pComplexQuery.getRootExpression() == null)
            return false;
        Set<String> aFromTableNames = new HashSet<String>();
        pComplexQuery.getRootExpression().getObjectTypes(aFromTableNames);
        return aFromTableNames.size() > 1;
    }
}
