/*
 * Turns a query builder's request into a ComplexQuery, using the search interfaces that the
 * mapping loader returns for the requested object type and source. The constructor loads those
 * interfaces and records whether full-text search is on. map() then fills a ComplexQuery in a
 * fixed sequence: select attributes, the where-clause tree, highlight attributes and finally the
 * builder's ordering, facet, hitcount and locale settings. Each alias is resolved by asking the
 * interfaces in list order. An alias whose mapped type is not the root type, or that needs special
 * values, gets a join path found by a depth-first search over reference keys starting from the
 * first interface's root type.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.ComputedAttributes;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.EosMappingLoader;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.AliasVisitorUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SCOGenerator
{
    /**
     * Search interfaces mapped for the builder's object type, in loader order; this order decides
     * which interface resolves an alias and supplies the root type.
     */
    private List<ISearchInterface> m_setOfSearchInterfaces;

    private IDfQueryBuilder m_queryBuilder;

    private QueryContext m_queryContext;

    /**
     * Snapshot of the full-text flag taken at construction; it decides whether full-text-only
     * aliases are rejected and how unmapped computed attributes are selected.
     */
    private boolean m_isFTMapping;

    /**
     * Tells whether search interfaces are mapped for the given object type.
     * @param objectType the object type that is searched
     * @param sessionManager the session manager currently used (it is needed for retrieving the mapping file).
     * @param sourceName the name of the source
     * @return <code>True</code> if at least one search interface is mapped, <code>false</code> otherwise.
     * @throws DfException
     */
    public static boolean isComplexQuery(String objectType, IDfSessionManager sessionManager, String sourceName) throws DfException
    {
        // Uses the same loader lookup as the constructor, so a true result means map() on a
        // generator built for the same type and source returns a non-null query.
        return !EosMappingLoader.getInstance().getInterface(objectType, sessionManager, sourceName).isEmpty();
    }

    public SCOGenerator(IDfQueryBuilder query, QueryContext queryContext) throws DfException
    {
        m_queryBuilder = query;
        m_queryContext = queryContext;
        m_isFTMapping = queryContext.getFullTextSettings().isFullTextSearch();

        // The interface list is fetched once here, and every later method reads it, so map()
        // reflects the mapping as it stood at construction.
        m_setOfSearchInterfaces = EosMappingLoader.getInstance().getInterface(query.getObjectType(),
                queryContext.getSessionManager(), queryContext.getSourceName());
    }

    public ComplexQuery map() throws DfException
    {
        ComplexQuery returnQuery;
        // With no mapped interfaces there is nothing to map, and callers receive null instead of a
        // ComplexQuery.
        if (m_setOfSearchInterfaces.isEmpty())
        {
            returnQuery = null;
        }
        else
        {

            // The root type comes only from the first interface; the others are not consulted for
            // it.
            DocumentumType aRootDocType = m_setOfSearchInterfaces.get(0).getRootType();

            if (aRootDocType != null)
            {
            }
            else
            {
                // With no declared root type, a type named after the builder's object type is
                // created and flagged as indexed and as the root, so later steps still have a root
                // to attach plain attributes to.
                aRootDocType = new DocumentumType(m_queryBuilder.getObjectType());
                aRootDocType.setIndexFlag(true);
                aRootDocType.setIsRootType(true);
            }

            ComplexQuery aComplexQuery = new ComplexQuery(m_setOfSearchInterfaces, aRootDocType);
            // The select clause is mapped before the where clause, so the alias registrations made
            // here exist by the time the where-clause tree is built.
            mapSelectClause(aComplexQuery);
            mapWhereClause(aComplexQuery);

            // Metadata Highlight
            mapMetadataHighlightAttribute(aComplexQuery);

            // The remaining builder settings are copied unchanged; none of them depends on the
            // alias mapping.
            aComplexQuery.setOrderBy(m_queryBuilder.getOrderByAttributes());
            aComplexQuery.setFacetsDefinition(m_queryBuilder.getFacetsDefinition());
            aComplexQuery.setHitcountRetrieved(m_queryBuilder.isHitcountRetrieved());
            aComplexQuery.setMaxHitcount(m_queryBuilder.getMaxHitcount());
            aComplexQuery.setLocale(m_queryBuilder.getLocale());

            returnQuery = aComplexQuery;

        }
        return returnQuery;
    }

    private RetrievedAliasInformation retrieveAlias(String pAliasName) throws DfException
    {

        // Interfaces are scanned in list order and the scan stops at the first non-null answer, so
        // when two interfaces define the same alias, the earlier one wins. Null means no interface
        // knows the name.
        Iterator anItOnSearchInterfaces = m_setOfSearchInterfaces.iterator();

        RetrievedAliasInformation aliasInformation = null;
        while (anItOnSearchInterfaces.hasNext() && aliasInformation == null)
        {
            ISearchInterface aSearchInterface = (ISearchInterface) anItOnSearchInterfaces.next();
            aliasInformation = aSearchInterface.retrieveAlias(pAliasName);
        }
        return aliasInformation;
    }

    private void mapSelectClause(ComplexQuery pComplexQuery) throws DfException
    {
        DocumentumType rootType = pComplexQuery.getRootDocumentumType();

        // Each result attribute is handled in one of three ways: as a mapped alias, as a plain
        // attribute of the root type, or as a raw result attribute.
        IDfEnumeration anEnum = m_queryBuilder.getResultAttributes();
        while (anEnum.hasMoreElements())
        {
            String aliasName = (String) anEnum.nextElement();

            RetrievedAliasInformation aliasInformation = retrieveAlias(aliasName);
            if (aliasInformation != null)
            {

                // A full-text-only alias cannot be expressed for a non-full-text search, so the
                // whole mapping fails instead of silently dropping the attribute.
                if (aliasInformation.getAlias() != null && AliasVisitorUtils.isOnlyFullText(aliasInformation.getAlias()) && !m_isFTMapping)
                {
                    // the attributed is only defined for FT and cannot be
                    // manage for DQL
                    String msg = aliasName + " is only defined in FT so DQL query can't be generated";
                    throw new DfException(msg);
                }
                else
                {
                    QueryPart aQueryPart = createQueryPart(aliasInformation, null, rootType);
                    pComplexQuery.addSelectQueryPart(aQueryPart);
                    // The alias is registered under the name the caller asked for, so results can
                    // be reported back under that name.
                    pComplexQuery.addAlias(aliasInformation, aliasName);
                }
            }
            else
            {
                String typeName = rootType.getName();
                // Names unknown to every interface fall back to the root type's own attributes,
                // checked through the context's type utility.
                if (m_queryContext.getTypeUtil().isSupportedInSelect(typeName, aliasName))
                {
                    // hybrid query where the computed attributes are not retrieved
                    if (!m_isFTMapping && !ComputedAttributes.isContentServerComputedAttribute(aliasName))
                    {
                        if (!(ComputedAttributes.isIndexerComputedAttribute(aliasName)))
                        {
                            QueryPart aQueryPart = new QueryPart(aliasName, null, pComplexQuery.getRootDocumentumType());
                            pComplexQuery.addSelectQueryPart(aQueryPart);
                        }
                    }
                    else
                    {
                        // return the value of the attribute as a result attribute
                        SelectAttribute selectAttribute = new SelectAttribute(typeName, aliasName);
                        pComplexQuery.addResultAttribute(selectAttribute);
                    }
                }
                else
                {
                    // An attribute the type does not support is logged and still passed through as
                    // a result attribute, so the query does not fail on it.
                    DfLogger.warn(this, "Try to search an unknown attribute {0} in object type {1}", new Object[] { aliasName, typeName }, null);
                    // just add "aliasName" in the return attributes
                    SelectAttribute selectAttribute = new SelectAttribute(typeName, aliasName);
                    pComplexQuery.addResultAttribute(selectAttribute);
                }
            }
        }
    }

    /**
     * Map the Metadata Highlight Attributes
     * <p/>
     * Add the mapped attributes to the ComplexQuery instance
     *
     * @param pComplexQuery The ComplexQuery instance.
     * @throws DfException
     */
    private void mapMetadataHighlightAttribute(ComplexQuery pComplexQuery) throws DfException
    {
        // Highlight names are passed to the query as given; no alias lookup is done for them here.
        IDfEnumeration anEnum = m_queryBuilder.getMetadataHighlightAttributes();
        while (anEnum.hasMoreElements())
        {
            String aliasName = (String) anEnum.nextElement();

            pComplexQuery.addMetadataHighlightAttribute(aliasName);
        }
    }

    private QueryPart mapSimpleAttrExpression(DfAttrExpression attrExpression, DocumentumType rootType) throws DfException
    {
        String anAliasName = attrExpression.getAttrName();
        // Attribute conditions use the same first-match alias lookup as the select clause; an
        // unknown name is treated as a root-type attribute.
        RetrievedAliasInformation aliasInformation = retrieveAlias(anAliasName);

        QueryPart aQueryPart;
        if (aliasInformation != null)
        {
            aQueryPart = createQueryPart(aliasInformation, attrExpression, rootType);
            // The suffix is copied only when the alias information carries one, so a query part
            // that has no suffix keeps its default.
            if (aliasInformation.getUserDefinedSuffix() != null)
            {
                aQueryPart.setUserDefinedSuffix(aliasInformation.getUserDefinedSuffix());
            }

        }
        else
        {
            aQueryPart = new QueryPart(anAliasName, attrExpression, rootType);
        }
        return aQueryPart;
    }

    private QueryPart createQueryPart(RetrievedAliasInformation aRetrievedAliasInformation, DfAttrExpression attrExpression,
            DocumentumType rootType)
    {
        JoinPath aJoinPath = null;
        IAlias anAlias = aRetrievedAliasInformation.getAlias();

        // Only aliases with a docbase mapping can get a join path; any other alias yields a query
        // part with a null join path.
        if (anAlias.getMapping(IAliasMapping.TargetBackend.DOCBASE) != null)
        {
            DocumentumAttributeMapping aDocumentumAttributeMapping = (DocumentumAttributeMapping) anAlias.getMapping(IAliasMapping.TargetBackend.DOCBASE);

            // only if referenced type is not root type or special values are
            // needed
            if (!aDocumentumAttributeMapping.getMappedDocumentumType().isRootType()
                    || !aRetrievedAliasInformation.getNeededSpecialValues().isEmpty())
            {
                aJoinPath = new JoinPath();
                List aDocumentumTypesPath = new ArrayList();

                // The search always starts at the first interface's root type and ends at the type
                // this alias maps to.
                findJoinPath(m_setOfSearchInterfaces.get(0).getRootType(), aDocumentumAttributeMapping.getMappedDocumentumType(), aJoinPath,
                        aDocumentumTypesPath);
                aJoinPath.addSpecialConstraints(aRetrievedAliasInformation.getNeededSpecialValues());
                aDocumentumTypesPath.add(m_setOfSearchInterfaces.get(0).getRootType());
            }
        }

        QueryPart aQueryPart = new QueryPart(anAlias, aRetrievedAliasInformation.getAliasPath(),
                aJoinPath, attrExpression, aRetrievedAliasInformation.isMany(), rootType);
        return aQueryPart;
    }

    private IBooleanCondition mapExpressionSet(IDfExpression expression, ComplexQuery pComplexQuery) throws DfException
    {
        IBooleanCondition aBooleanCondition = null;

        // The method recurses over the expression tree. Attribute expressions become query parts,
        // expression sets become nodes, and full-text expressions return null here because they
        // are attached separately.
        if (expression instanceof DfAttrExpression)
        {
            // simple attribute expression
            aBooleanCondition = mapSimpleAttrExpression((DfAttrExpression) expression, pComplexQuery.getRootDocumentumType());

        }
        else if (expression instanceof IDfExpressionSet)
        {
            // expression set (without FT one because they are taken after)
            IDfExpressionSet anExpressionSet = (IDfExpressionSet) expression;
            BooleanExpressionNode aBooleanExpressionNode = new BooleanExpressionNode(anExpressionSet.getLogicalOperator());

            IDfEnumeration anEnumeration = anExpressionSet.getExpressions();
            while (anEnumeration.hasMoreElements())
            {
                IDfExpression anExpression = (IDfExpression) anEnumeration.nextElement();
                // The variable is reused for each child's result and replaced by the node
                // afterwards, so for a set the method returns the node even when the set has no
                // children.
                aBooleanCondition = mapExpressionSet(anExpression, pComplexQuery);

                // boolean condition may be null if the expression is a FT one
                if (aBooleanCondition != null)
                {
                    aBooleanExpressionNode.addChild(aBooleanCondition);
                }
            }
            aBooleanCondition = aBooleanExpressionNode;
            // Full-text expressions are attached after the child conditions, and only those that
            // are direct members of this set; deeper ones are picked up when their own set is
            // mapped.
            addFulltextExpressions(aBooleanExpressionNode, anExpressionSet);

        }
        else if (expression instanceof IDfFullTextExpression)
        {
            // skip full text expression because it is added by addFulltextExpressions
        }
        else
        {
            // that case should never occur
            throw new IllegalArgumentException("Unable to map expression of this type:" + expression);
        }

        return aBooleanCondition;
    }

    /**
     * Add the full-text expressions directly contained in the expression set to the Boolean expression node.
     *
     * @param pBooleanExpressionNode the node receiving the full-text expressions
     * @param pExpressionSet         the expression set to scan
     */
    private void addFulltextExpressions(BooleanExpressionNode pBooleanExpressionNode, IDfExpressionSet pExpressionSet)
    {
        // Non-full-text members are ignored here because mapExpressionSet already turned them into
        // child conditions.
        IDfEnumeration anEnumOnExpressions = pExpressionSet.getExpressions();
        while (anEnumOnExpressions.hasMoreElements())
        {
            IDfExpression anExpression = (IDfExpression) anEnumOnExpressions.nextElement();
            if (anExpression instanceof IDfFullTextExpression)
            {
                pBooleanExpressionNode.addFulltextExpression((IDfFullTextExpression) anExpression);
            }
        }
    }

    private void mapWhereClause(ComplexQuery pComplexQuery) throws DfException
    {
        // The builder's root expression is an expression set, so the recursion returns a
        // BooleanExpressionNode, which makes the cast on the next line hold.
        IBooleanCondition aBooleanCondition = mapExpressionSet(m_queryBuilder.getRootExpressionSet(), pComplexQuery);
        BooleanExpressionNode aBooleanExpressionNode = (BooleanExpressionNode) aBooleanCondition;

        pComplexQuery.setRootBooleanExpressionNode(aBooleanExpressionNode);

        // now find join keys
        WhereClauseAnalyzer whereClauseAnalyzer = new WhereClauseAnalyzer();
        // Join keys are computed only after the full tree is attached to the query, because the
        // analyzer reads it back from there.
        whereClauseAnalyzer.computeJoin(pComplexQuery.getRootExpression());
    }

    /**
     * Find a path between two documentum types
     *
     * @param pFirstDocumentumType  the first documentum type
     * @param pSecondDocumentumType the second documentum type
     * @param pJoinPath             the join path to compute
     * @param pDocumentumTypesPath  the documentum types already visited on the path
     * @return <code>true</code> if a path was found
     */
    private boolean findJoinPath(DocumentumType pFirstDocumentumType, DocumentumType pSecondDocumentumType, JoinPath pJoinPath,
            List<DocumentumType> pDocumentumTypesPath)
    {

        boolean aIsFoundFlag = false;
        // Types are compared by identity. A null start, or a start equal to the target, returns
        // false without touching the join path.
        if (pFirstDocumentumType != null && pFirstDocumentumType != pSecondDocumentumType)
        {
            Iterator anIt = pFirstDocumentumType.getReferenceKeys().iterator();
            while (anIt.hasNext() && !aIsFoundFlag)
            {
                DocumentumType.ReferenceKey aReferenceKey = (DocumentumType.ReferenceKey) anIt.next();
                // A reference key links two types, and the target is whichever end is not the
                // current type, so keys can be followed in either direction.
                DocumentumType aTargetType = (aReferenceKey.m_ReferencedType != pFirstDocumentumType) ? aReferenceKey.m_ReferencedType
                        : aReferenceKey.m_OwnerType;

                // The current type is pushed before each key is tried, and the check below pops it
                // again when that key leads nowhere.
                pDocumentumTypesPath.add(pFirstDocumentumType);
                if (aTargetType == pSecondDocumentumType)
                {

                    // Keys are added as the recursion unwinds, so the final hop is added first.
                    // For root R with keys R-A and A-B, searching for B adds A-B and then R-A, and
                    // the types list ends as R, A, B.
                    pJoinPath.addReferenceKey(aReferenceKey);
                    aIsFoundFlag = true;
                    pDocumentumTypesPath.add(pSecondDocumentumType);

                }
                else if (!pDocumentumTypesPath.contains(aTargetType))
                {
                    // avoid loop

                    if (findJoinPath(aTargetType, pSecondDocumentumType, pJoinPath, pDocumentumTypesPath))
                    {
                        pJoinPath.addReferenceKey(aReferenceKey);
                        aIsFoundFlag = true;
                    }
                }

                // A failed branch pops the last entry so that the next key starts from the same
                // path. In the example, trying A-R first leaves R, A; the pop restores R before
                // A-B is tried.
                if (!aIsFoundFlag && pDocumentumTypesPath.contains(pFirstDocumentumType))
                {
                    pDocumentumTypesPath.remove(pDocumentumTypesPath.size() - 1);
                }

            }
        }
        return aIsFoundFlag;
    }
}
