/*
 * Builds a pre-query one reference key at a time: each call wraps the key in a one-step JoinPath
 * and has a JoinGenerator write the join condition into the root expression set. The generator
 * maps each type to its own name as table, and every alias it creates is added to the queried
 * types.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.common.DfException;

/**
 * The DQL query run before a full-text query to resolve the part of a join path that goes
 * through types that are not indexed: it selects the join key of the indexed side ("alias_join_key")
 * from the unindexed types, joined by their reference keys, under the special constraints put in
 * its root expression set.
 */
public class PreQueryStructure extends QueryStructure
{
    public PreQueryStructure()
    {
        // The root set uses the query builder's default date format, and it must exist before
        // addReferenceKey runs because every key's join is written into it.
        setRootExpressionSet(new DfExpressionSet(IDfQueryBuilder.DATE_FORMAT_DEFAULT));
    }

    /**
     * Joins the two types of the key in the query and adds them to the queried types.
     */
    public void addReferenceKey(DocumentumType.ReferenceKey pReferenceKey) throws DfException
    {
        JoinPath aJoinPath = new JoinPath();
        aJoinPath.addReferenceKey(pReferenceKey);
        new JoinGenerator(aJoinPath, new JoinGenerator.GenerationMapping()
        {
            public String getTableMapping(DocumentumType pType)
            {
                return pType.getName();
            }

            public void addInFromClause(String pFromAlias)
            {
                addObjectType(pFromAlias);
            }
        }).insertDQL(getRootExpressionSet());
        // Both types of the key are added by name after the join is written, in addition to any
        // aliases the generator added during insertDQL.
        addObjectType(pReferenceKey.m_OwnerType.getName());
        addObjectType(pReferenceKey.m_ReferencedType.getName());
    }
}
