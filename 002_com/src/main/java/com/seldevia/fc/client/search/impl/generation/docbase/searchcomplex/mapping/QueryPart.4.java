package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;

import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfSearchLoginException;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.compilation.query.DQLQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.SpecialValue;
import com.seldevia.fc.client.search.impl.generation.docbase.simple.QueryStructure;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

class QueryPart implements IBooleanCondition
{

    /**
     * The alias whose mapped table is involved in this part of the query.
     */
    private final IAlias m_alias;

    /**
     * The root documentum type of this part of the query.
     */
    private final DocumentumType m_rootDocumentumType;

    /**
     * The suffix appended to the name of a non-root type to build its alias in the query.
     */
    private String m_distinctSuffix;

    /**
     * Adds the main part of the VQL query.
     * (the VQL query when join is disregarded).
     *
     * @param pSetOfVQLNodes
     *          An arbitrary amout of nodes that may be share child nodes
     * @param pDQLQueryStructure
     *          The DQL statements involved in the prequery execution.
     * @param pMainNodeExpressionSet
     *          The start node expression set of this part.
     * @param context
     *          The QueryContext - containing the Session
     * @param preQueryExecutor
     *          The preQueryExecutor to execute the preQuery statements
     * @return
     *         True if the query with subquery has been completed.
     *         If false, then the query is considered to be impossible to satisfy since it has no subquery results.
     * @throws DfException if error occurs
     */
    private boolean addMainVQLExpressionSet(List<VQLNode> pSetOfVQLNodes, QueryStructure pDQLQueryStructure
                                            , IDfExpressionSet pMainNodeExpressionSet, QueryContext context, IPreQueryDqlExecutor preQueryExecutor) throws DfException
    {
        StringBuilder aVQLQueryBuilder = new StringBuilder();
        boolean aIsVQLQueryCompleted = true;
        if (pSetOfVQLNodes.size() > 1)
        {
            aVQLQueryBuilder.append("(");
        }
        for (VQLNode aVQLNode : pSetOfVQLNodes)
        {
            // Each node is wrapped in parentheses, so the conditions inside one node cannot bind
            // to a neighbouring node across <AND>.
            aVQLQueryBuilder.append(aVQLNode.getStringRepresentation()).append(")<AND>(");
        }
        // removes the trailing ")<AND>("
        aVQLQueryBuilder.delete(aVQLQueryBuilder.length() - 7, aVQLQueryBuilder.length());
        if (pSetOfVQLNodes.size() > 1)
        {
            aVQLQueryBuilder.append(")");
        }
        String anIncompleteVQLQuery = aVQLQueryBuilder.toString();
        // The "alias_join_key" placeholder marks a join value that is only known after the DQL
        // pre-query has run. Without it, the query is added as it stands.
        if (anIncompleteVQLQuery.contains("alias_join_key"))
        {
            assert pDQLQueryStructure != null;
            // The expression returned here is never null. An empty pre-query result gives "FALSE",
            // which is still added, so this part then matches nothing.
            String aCompleteVQLQuery = executePreQuery(anIncompleteVQLQuery, pDQLQueryStructure, context, preQueryExecutor);
            if (aCompleteVQLQuery != null)
            {
                ((DfExpressionSet) pMainNodeExpressionSet).addVQLExpression(aCompleteVQLQuery);
                if (DfLogger.isDebugEnabled(this))
                {
                    DfLogger.debug(this, "Incomplete VQL query = " + anIncompleteVQLQuery, null, null);
                }
            }
            else
            {
                aIsVQLQueryCompleted = false;
            }
        }
        else
        {
            ((DfExpressionSet) pMainNodeExpressionSet).addVQLExpression(anIncompleteVQLQuery);
        }
        return aIsVQLQueryCompleted;
    }

    /**
     * Adds a condition defined by a special value: it is merged into the first node that accepts it,
     * otherwise a new node is added.
     *
     * @param pSetOfVQLNode
     *          An arbitrary amout of nodes that may be share child nodes
     * @param pSpecialValue
     *          A SpecialValue.
     */
    private void addFullTextSpecialConstraintExpression(List<VQLNode> pSetOfVQLNode, SpecialValue pSpecialValue)
    {
        boolean aIsNotMergedFlag = true;
        int anOperator = 1;
        if (pSpecialValue.getOperator().equals(SpecialValue.OP.CONTAINS))
        {
            anOperator = pSpecialValue.getType().equals(SpecialValue.Type.STRING) ? 8 : 1;
        }
        if (pSpecialValue.getOperator().equals(SpecialValue.OP.IN))
        {
            anOperator = 11;
        }
        int anIDfValueType = 2;
        if (pSpecialValue.getType() != SpecialValue.Type.STRING)
        {
            anIDfValueType = 1;
        }
        Iterator<VQLNode> anIterator = pSetOfVQLNode.iterator();
        // The loop stops at the first node whose mergeTree call returns true. The condition
        // therefore goes into at most one existing node.
        while (anIterator.hasNext() && aIsNotMergedFlag)
        {
            VQLNode aVQLNode = anIterator.next();
            aIsNotMergedFlag = !aVQLNode.mergeTree(pSpecialValue.getAlias().getXMLMapping(), pSpecialValue.getValue(),
                                                   anOperator, anIDfValueType);
        }
        // No existing node accepted the condition, so it becomes a separate node. That node is
        // later joined with the others by <AND>.
        if (aIsNotMergedFlag)
        {
            // The value type is chosen by the same rule as for the merge attempt above.
            int anIDfValue = 2;
            if (pSpecialValue.getType() != SpecialValue.Type.STRING)
            {
                anIDfValue = 1;
            }
            pSetOfVQLNode.add(new VQLNode(pSpecialValue.getAlias().getXMLMapping(), pSpecialValue.getValue(),
                                          anOperator, anIDfValue));
        }
    }

    /**
     * Executes the pre-query and builds the complete VQL query: "alias_join_key" is replaced
     * by each pre-query result and the resulting queries are joined with OR.
     *
     * @param vqlQueryString
     *          the query string with values still to be replaced
     * @param dqlQueryStructure
     *          the structure of the pre-query
     * @param context
     *          the QueryContext containing the session
     * @param preQueryExecutor
     *          the executor to execute the DQL pre-query
     * @return
     *         the query string with the values already filled, or "FALSE" if the pre-query returned nothing
     * @throws DfException if error occurs
     */
    private String executePreQuery(String vqlQueryString, QueryStructure dqlQueryStructure, QueryContext context,
                                   IPreQueryDqlExecutor preQueryExecutor) throws DfException
    {
        StringBuffer aCompleteVQLQuery = new StringBuffer();
        Collection<String> aSetOfSubQueryResults = executePreQuery(dqlQueryStructure, context, preQueryExecutor);
        String aCompleteVQLQueryString;
        if (!aSetOfSubQueryResults.isEmpty())
        {
            if (aSetOfSubQueryResults.size() > 1)
            {
                aCompleteVQLQuery.append("(");
            }
            for (String anId : aSetOfSubQueryResults)
            {
                aCompleteVQLQuery.append(vqlQueryString.replace("alias_join_key", anId));
                aCompleteVQLQuery.append("<OR>");
            }
            // removes the trailing "<OR>"
            aCompleteVQLQuery.delete(aCompleteVQLQuery.length() - 4, aCompleteVQLQuery.length());
            if (aSetOfSubQueryResults.size() > 1)
            {
                aCompleteVQLQuery.append(")");
            }
            aCompleteVQLQueryString = aCompleteVQLQuery.toString();
        }
        else
        {
            aCompleteVQLQueryString = "FALSE";
        }
        return aCompleteVQLQueryString;
    }

    /**
     * Executes a DQL pre-query and collects the first selected value of each result row.
     *
     * @param preQuery
     *          the structure of the prequery
     * @param context
     *          the QueryContext containing the session
     * @param preQueryExecutor
     *          the executor to execute the DQL pre-query
     * @return
     *          the values of the first selected attribute of each result
     * @throws DfException if error occurs
     */
    private Collection<String> executePreQuery(QueryStructure preQuery, QueryContext context,
                                               IPreQueryDqlExecutor preQueryExecutor) throws DfException
    {
        IDfCollection aSetOfResults = null;
        ArrayList<String> aSetOfSelectionAttributes = new ArrayList<>();
        assert context != null : "No connexion informations available to execute a prequery";
        // The pre-query is generated from a new context that starts with an empty list and uses
        // FullTextSettings(false, false, false). Every other setting is copied from the caller's
        // context, so the caller's full-text settings don't shape the DQL statement.
        QueryContext aQueryContextDQL = new QueryContext(new ArrayList(), context.isIncludeHiddenObjects(),
                context.isIncludeAllVersions(), context.getSelectHint(), context.getDQLHint(),
                context.getSessionManager(), context.getSearchMetadataManager(), context.getSourceName(),
                new FullTextSettings(false, false, false), context.getDateFormat());
        IDfSession session;
        try
        {
            session = context.getManagedSession();
        }
        catch (DfServiceException e)
        {
            // A failure to obtain the session is reported as a login failure, not as a service
            // failure.
            throw new DfSearchLoginException(e);
        }
        try
        {
            String aDQLQuery = DQLQueryGenerator.getInstance().getQueryStatement(preQuery, aQueryContextDQL);
            if (DfLogger.isDebugEnabled(this))
            {
                DfLogger.debug(this, "Pre Query = " + aDQLQuery, null, null);
            }
            aSetOfResults = preQueryExecutor.executeQuery(session, aDQLQuery);
            while (aSetOfResults.next())
            {
                // Only the first selected column is read. The single-value rule is checked only
                // when assertions are enabled.
                assert !aSetOfResults.getAttr(0).isRepeating() : "Failure to execute a prequery to do a join : join attribute can't be repeating";
                aSetOfSelectionAttributes.add(aSetOfResults.getValueAt(0).asString());
            }
        }
        finally
        {
            try
            {
                if (aSetOfResults != null)
                {
                    // The collection is closed even when reading fails. A close failure is only
                    // logged, so it never hides an exception from the query.
                    aSetOfResults.close();
                }
            }
            catch (DfException e)
            {
                DfLogger.error(this, "can't close collection", null, e);
            }
        }
        return aSetOfSelectionAttributes;
    }

    /**
     * Returns the name under which the given type appears in the query: the type name,
     * with the distinct suffix appended when the type is not the root type and the suffix is defined.
     *
     * @param pDocumentumType
     *          a given DocumentumType
     * @return the alias
     */
    private String getDocumentumTypeAlias(DocumentumType pDocumentumType)
    {
        String aQueryName = "";
        // The root type always keeps its plain name, and so does any type when
        // hasUndefinedSuffix() is true. For the type "my_type" with the suffix "_2", the alias is
        // "my_type_2".
        if (pDocumentumType != m_rootDocumentumType && !hasUndefinedSuffix())
        {
            aQueryName = pDocumentumType.getName() + m_distinctSuffix;
        }
        // If the suffixed name is empty, the plain type name is used as a fallback.
        if (aQueryName.equals(""))
        {
            aQueryName = pDocumentumType.getName();
        }
        return aQueryName;
    }

    /**
     * Returns the FROM entry for the given type: the type name, followed by its alias
     * when the alias differs from the type name.
     *
     * @param pDocumentumType
     *          a given DocumentumType
     * @return the from part for the join statement
     */
    private String getFromAlias(DocumentumType pDocumentumType)
    {
        String anObjectTypeName = pDocumentumType.getName();
        String anObjectTypeQueryName = getDocumentumTypeAlias(pDocumentumType);
        // For the root type, the entry is just the type name. Otherwise it is the name followed by
        // its alias, for example "my_type my_type_2".
        if (!anObjectTypeName.equals(anObjectTypeQueryName))
        {
            anObjectTypeName = anObjectTypeName + " " + anObjectTypeQueryName;
        }
        return anObjectTypeName;
    }

    /**
     * Adds the object types used by this part and its join path to the given FROM clause entries.
     *
     * @param fromClause
     *          the set receiving the FROM clause entries
     */
    public void getObjectTypes(Set<String> fromClause)
    {
        // A part without an alias adds only the types from its join path.
        if (m_alias != null)
        {
            fromClause.add(getFromAlias(m_alias.getMappedTable()));
        }
        if (getJoinPath() != null)
        {
            // Both the owner type and the referenced type of each key are added. The set collapses
            // any type shared by several keys into a single FROM entry.
            for (DocumentumType.ReferenceKey referenceKey : getJoinPath().getReferenceKeys())
            {
                fromClause.add(getFromAlias(referenceKey.m_OwnerType));
                fromClause.add(getFromAlias(referenceKey.m_ReferencedType));
            }
        }
    }

}
