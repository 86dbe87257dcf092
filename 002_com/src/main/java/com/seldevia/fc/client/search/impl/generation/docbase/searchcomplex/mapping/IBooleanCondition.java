package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;

import com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.IPreQueryDqlExecutor;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

import java.util.Set;

/**
* Common interface for the nodes of the boolean expression tree.
*/

interface IBooleanCondition
    {
    /**
     * generateDQLExpression builds the DQL expression fragment of this condition
     * and adds it to the parent expression set.
     * @param parentExpressionSet
     * @param queryStructure
     * @param context
     * @return IDfExpressionSet
     * @throws com.seldevia.fc.common.DfException
     */
    public IDfExpressionSet generateDQLExpression(IDfExpressionSet parentExpressionSet, MappingQueryStructure queryStructure, QueryContext context)
            throws DfException;


    /**
     * generateFullTextExpression process the boolean tree perform
     *
     * @param parentExpressionSet - if null then create a expression set and return it
     *
     * @param context               - this is 'shared' across the tree call
     * @param preQueryExecutor      - this is 'shared' across the tree call
     * @return the generated IDfExpressionSet
     * @throws DfException
     *
     */
    public IDfExpressionSet generateFullTextExpression(IDfExpressionSet parentExpressionSet, QueryContext context, IPreQueryDqlExecutor preQueryExecutor)
            throws DfException;


    /**
     * Get all the object in the hierarch
     * @param  fromClause List of table from hierarchy
     */
    public void getObjectTypes(final Set<String> fromClause);

    } // IBooleanCondition interface.
