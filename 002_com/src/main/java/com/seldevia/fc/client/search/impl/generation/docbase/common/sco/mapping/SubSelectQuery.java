/*
 * Builds a one-column sub-select from a single query part. The constructor has the part write its
 * DQL condition into a new expression set against a scratch ComplexQuery, then keeps the types
 * that generation added. The IQueryStructure getters expose only the root type's object id as the
 * result, with no order, facets, highlight attributes or full text, so the structure yields a
 * plain list of ids.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The sub-select that a query part turns into when its condition must be checked apart from the
 * main query: the object ids of the root type whose mapped attribute meets the part's condition,
 * with the joins that the part needs.
 */
class SubSelectQuery implements IQueryStructure
{
    private static final String OBJECT_ID = "r_object_id";

    private final String m_rootType;
    private final SelectAttribute m_objectId;
    private final Collection<String> m_objectTypes = new ArrayList<String>();
    private final DfExpressionSet m_expressionSet;

    SubSelectQuery(DocumentumType pRootDocumentumType, QueryPart pQueryPart, QueryContext pContext) throws DfException
    {
        m_rootType = pRootDocumentumType.getName();
        // The id is selected under the alias the query part gives the root type, so it matches the
        // alias used in the condition the part generates below.
        m_objectId = new SelectAttribute(m_rootType, pQueryPart.getDocumentumTypeAlias(pRootDocumentumType), OBJECT_ID, null);
        m_expressionSet = new DfExpressionSet(pContext.getDateFormat(), 0);
        // The scratch query starts with no select parts and only the root type; the part's
        // generation adds the types its joins need.
        ComplexQuery aTables = new ComplexQuery(Collections.emptyList(), pRootDocumentumType);
        aTables.addObjectType(m_rootType);
        // Generation runs with the part's sub-query flag off. The finally block sets the flag back
        // to true even when generation throws, so the part is not left switched off.
        pQueryPart.setSubQuery(false);
        try
        {
            pQueryPart.generateDQLExpression(m_expressionSet, aTables, pContext);
        }
        finally
        {
            pQueryPart.setSubQuery(true);
        }
        // Copied after generation, so the list holds the root type plus every type the condition
        // added.
        m_objectTypes.addAll(aTables.getObjectTypes());
    }

    public Collection<SelectAttribute> getResultAttributes()
    {
        return Collections.singletonList(m_objectId);
    }

    public Collection<String> getMetadataHighlightAttributes()
    {
        return Collections.emptyList();
    }

    public Collection<String> getObjectTypes()
    {
        return m_objectTypes;
    }

    public IDfExpressionSet getRootExpressionSet()
    {
        return m_expressionSet;
    }

    public List<IDfOrderConstraint> getOrderByAttributes()
    {
        return Collections.emptyList();
    }

    public boolean isRowEnabledMode()
    {
        return false;
    }

    public String getSearchedObjectType()
    {
        return m_rootType;
    }

    public boolean containsFullText()
    {
        return false;
    }

    public Iterable<DfFacetDefinition> getFacetsDefinition()
    {
        return Collections.emptyList();
    }
}
