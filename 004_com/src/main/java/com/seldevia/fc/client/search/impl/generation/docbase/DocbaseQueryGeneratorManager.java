/*
 * Turns a search query definition into an executor that holds a generated query statement for one
 * named source. The public generateQueryExecutor overloads all end in the fullest one. For a query
 * builder, it first merges the builder's expression scopes into the root expression set. If the
 * query has no location scope, it then adds location scopes for the login user's restricted
 * folders, and after that applies optional filters. Query builders get a QueryContext, and
 * TargetLanguageSelector routes them to XQuery, mapped complex-query DQL, or plain DQL or
 * full-text generation; pass-through queries just wrap their raw string. Scope rewriting changes
 * the passed builder in place, and authentication failures are rethrown as DfSearchLoginException.
 */
package com.seldevia.fc.client.search.impl.generation.docbase;

import com.seldevia.fc.client.DfAuthenticationException;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.client.search.DfApplicationContext;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.DfSearchLoginException;
import com.seldevia.fc.client.search.IDfExpressionScope;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.IDfPassThroughQuery;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder;
import com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.ComplexQuery;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SCOGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.DQLQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.FTQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.MappedQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.PassThroughQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.QueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.DocbaseSCOGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.MappedQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.XQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.optimize.NodeMerger;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.sco.XQuerySCOGenerator;
import com.seldevia.fc.client.search.impl.generation.filter.FilterPipeline;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Every method is static and no field exists, so calls share no state beyond the query builder and
 * QueryContext objects passed between them.
 */
public final class DocbaseQueryGeneratorManager
{
    public DocbaseQueryGeneratorManager()
    {
    }
    /**
     * Shortest overload: passes null filters and, through the next overload, a null application
     * context; the range bounds go through unchanged.
     */
    public static IQueryStructureExecutor generateQueryExecutor(IDfQueryDefinition queryDef, String sourceName, IDfSessionManager sessionManager, Integer maxResult, int pRangeLowerBound, int pRangeUpperBound)
        throws DfException
    {
        return generateQueryExecutor(queryDef, sourceName, sessionManager, maxResult, pRangeLowerBound, pRangeUpperBound, null);
    }

    /**
     * Passes a null application context, which only the XQuery executor path ever receives.
     */
    public static IQueryStructureExecutor generateQueryExecutor(IDfQueryDefinition queryDef, String sourceName, IDfSessionManager sessionManager, Integer maxResult, int lowerBound, int upperBound, FilterPipeline filters)
        throws DfException
    {
        return generateQueryExecutor(queryDef, sourceName, sessionManager, maxResult, lowerBound, upperBound, filters, null);
    }

    public static IQueryStructureExecutor generateQueryExecutor(IDfQueryDefinition queryDef, String sourceName, IDfSessionManager sessionManager, Integer maxResult, int lowerBound, int upperBound, FilterPipeline filters, DfApplicationContext applicationContext)
        throws DfException
    {
        // Expression scopes are folded into the root set first, then location scopes are added,
        // and only then are filters run, so filters see the fully rewritten query. An
        // authentication failure in either injection is turned into a DfSearchLoginException.
        try
        {
            queryDef = injectExpressionScope(queryDef, sourceName);
            queryDef = injectLocationScope(queryDef, sourceName, sessionManager);
        }
        catch(DfAuthenticationException e)
        {
            throw new DfSearchLoginException(e);
        }
        // The filter result replaces queryDef, so the isQueryBuilder check below judges the
        // filtered query, not the caller's original.
        if (filters != null)
            queryDef = filters.filterQuery(queryDef);
        QueryContext aQueryContext;
        try
        {
            if (queryDef.isQueryBuilder())
            {
                IDfQueryBuilder aQueryBuilder = (IDfQueryBuilder)queryDef;
                // Settings from the builder and the requested result range are copied onto the
                // context after construction; generation and execution read them from there rather
                // than from the builder.
                aQueryContext = new QueryContext(aQueryBuilder, sessionManager, sourceName, maxResult);
                aQueryContext.setMaxResultsForFacets(aQueryBuilder.getMaxResultsForFacets());
                aQueryContext.setCutoffMessageRetrieved(aQueryBuilder.isCutoffMessageRetrieved());
                aQueryContext.setRange(lowerBound, upperBound);
                // The source is looked up by name in the builder's own metadata source map and
                // cast to DfSearchSource. An authentication failure here or during generation is
                // also mapped to DfSearchLoginException by the catch below.
                DfSearchSource searchSource = (DfSearchSource)aQueryBuilder.getMetadataMgr().getSourceMap().getSource(sourceName);
                aQueryContext.setHitcountSupported(searchSource.isHitcountSupported(sessionManager));
                return generateQueryExecutor(aQueryBuilder, aQueryContext, applicationContext);
            } else
            {
                // Any definition that is not a query builder is treated as a pass-through query;
                // the range bounds and application context are not used on this path.
                return generateQueryExecutor((IDfPassThroughQuery)queryDef, sourceName, maxResult);
            }
        }
        catch(DfAuthenticationException e)
        {
            throw new DfSearchLoginException(e);
        }
    }

    /**
     * Builds a new expression set holding the current root set followed by every expression scope
     * registered for sourceName, makes it the root, and clears the expression scopes. Example:
     * root R with scopes S1 and S2 becomes a set of R, S1's expression, S2's expression. With no
     * scopes for the source, or for a pass-through query, nothing changes. The same object is
     * returned, mutated.
     */
    private static IDfQueryDefinition injectExpressionScope(IDfQueryDefinition query, String sourceName)
    {
        if (query.isQueryBuilder())
        {
            DfQueryBuilder queryBuilder = (DfQueryBuilder)query;
            List expressionScopes = queryBuilder.getExpressionScopes(sourceName);
            if (!expressionScopes.isEmpty())
            {
                DfExpressionSet expr = (DfExpressionSet)queryBuilder.newExpressionSet();
                expr.addExpression(queryBuilder.getRootExpressionSet());
                IDfExpressionScope expressionScope;
                // The for header adds each scope's expression after the body fetches it, so the
                // expressions follow the scope list order, after the old root.
                for (Iterator i$ = expressionScopes.iterator(); i$.hasNext(); expr.addExpression(expressionScope.getExpression()))
                    expressionScope = (IDfExpressionScope)i$.next();

                queryBuilder.setRootExpressionSet(expr);
                queryBuilder.removeAllExpressionScope();
            }
        }
        return query;
    }

    /**
     * Only builders without any DfLocationQueryScope get restricted-folder scopes added. The
     * session opened to read the user is released in finally, also when getRestrictedFolderIds
     * throws. That includes the DfException raised when none of the user's restricted folders is
     * accessible, which reaches the caller unchanged.
     */
    private static IDfQueryDefinition injectLocationScope(IDfQueryDefinition query, String sourceName, IDfSessionManager sessionManager)
        throws DfException
    {
        if (query.isQueryBuilder())
        {
            DfQueryBuilder queryBuilder = (DfQueryBuilder)query;
            // Restricted folders only apply when the query has no location scope of its own
            boolean addRestrictFolder = true;
            IDfEnumeration scopes = queryBuilder.getScopes();
            // The scan stops at the first location scope; scopes of other kinds do not block the
            // restriction.
            while (scopes.hasMoreElements()) 
            {
                Object scope = scopes.nextElement();
                if (scope instanceof DfLocationQueryScope)
                {
                    addRestrictFolder = false;
                    break;
                }
            }
            if (addRestrictFolder)
            {
                IDfSession checkUserSession = null;
                try
                {
                    checkUserSession = sessionManager.getSession(sourceName);
                    // The user is read by the session's login name, so the restriction follows
                    // whoever the session manager logged in for this source.
                    IDfUser loginUser = checkUserSession.getUser(checkUserSession.getLoginUserName());
                    Set restrictFolderIdList = getRestrictedFolderIds(loginUser);
                    IDfId restrictFolderId;
                    // Each folder id becomes its own location scope for this source; the ids come
                    // from a HashSet, so the scopes are added in no particular order.
                    for (Iterator i$ = restrictFolderIdList.iterator(); i$.hasNext(); queryBuilder.addLocationScope(sourceName, restrictFolderId, true, false))
                        restrictFolderId = (IDfId)i$.next();

                }
                finally
                {
                    if (checkUserSession != null)
                        sessionManager.release(checkUserSession);
                }
            }
        }
        return query;
    }

    /**
     * Collects the values of the repeating restricted_folder_ids attribute into a set, so
     * duplicate ids collapse. When at least one is present, the user's default folder is added
     * too. Example: ids {A, B, A} with default folder D gives {A, B, D}, which is then checked for
     * access. An empty set is returned without any check, and the caller adds no location scope
     * for it.
     */
    private static Set<IDfId> getRestrictedFolderIds(IDfUser user)
        throws DfException
    {
        String restricted_folder_ids = "restricted_folder_ids";
        Set restrictedFolderIds = new HashSet();
        // A user object without this attribute yields an empty set and so no folder restriction.
        if (user.hasAttr(restricted_folder_ids))
        {
            int limit = user.getValueCount(restricted_folder_ids);
            for(int i = 0; i < limit; i++)
                restrictedFolderIds.add(user.getRepeatingId(restricted_folder_ids, i));

            if (restrictedFolderIds.size() > 0)
            {
                IDfId defaultFolderId = getUserDefaultFolderId(user);
                if (defaultFolderId != null && defaultFolderId != DfId.DF_NULLID)
                    restrictedFolderIds.add(defaultFolderId);
            }
        }
        if (restrictedFolderIds.size() == 0)
            return restrictedFolderIds;
        else
            return applyPermissionForRestrictedFolder(user.getSession(), restrictedFolderIds);
    }

    /**
     * Resolves the user's default folder path through the user's own session. It returns null for
     * a null or empty path, or when no folder object is found for the path.
     */
    private static IDfId getUserDefaultFolderId(IDfUser user)
        throws DfException
    {
        String defaultFolder = user.getDefaultFolder();
        if (defaultFolder == null || defaultFolder.isEmpty())
        {
            return null;
        } else
        {
            IDfPersistentObject defaultFolderObject = user.getSession().getFolderByPath(defaultFolder);
            return defaultFolderObject != null ? defaultFolderObject.getObjectId() : null;
        }
    }

    // Keeps only the folders the session can fetch; fails if none is accessible
    private static Set<IDfId> applyPermissionForRestrictedFolder(IDfSession session, Set<IDfId> originalRestrictedFolderIds)
        throws DfException
    {
        Set restrictedFolderIds = new HashSet();
        for (IDfId folderId : originalRestrictedFolderIds)
            try
            {
                // A folder counts as accessible only when getObject returns a non-null object
                // without throwing. A null result and a DfException are both logged at debug and
                // the folder is skipped.
                IDfPersistentObject folderObj = session.getObject(folderId);
                if (folderObj != null)
                    restrictedFolderIds.add(folderId);
                else
                    DfLogger.debug(com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager.class, "User does not have permission on folder '{0}'", new String[] {
                        folderId.toString()
                    }, null);
            }
            catch(DfException e)
            {
                DfLogger.debug(com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager.class, "User does not have permission on folder '{0}'", new String[] {
                    folderId.toString()
                }, e);
            }

        // The input set is never empty here, so an empty result means every listed folder was
        // inaccessible. Returning an empty set would let the caller add no scope and search
        // unrestricted, so this throws instead.
        if (restrictedFolderIds.size() == 0)
            throw new DfException("User have restricted folders, but do not have access permission on each of them.");
        else
            return restrictedFolderIds;
    }

    /**
     * The pass-through executor gets the raw statement, source name, metadata manager and max
     * result; no QueryContext is built for it.
     */
    private static IQueryStructureExecutor generateQueryExecutor(IDfPassThroughQuery query, String sourceName, Integer maxResult)
    {
        return new PassThroughQueryStructureExecutor(query.getQueryString(), sourceName, query.getMetadataMgr(), maxResult);
    }

    /**
     * Routing by target language and complexity. For XQuery, complex queries are mapped by
     * SCOGenerator and turned into an XQuery structure by XQuerySCOGenerator; others are built
     * directly with a full-text tree. Otherwise, complex queries become a MappedQueryStructure.
     * Plain queries become a QueryStructure with unsupported select attributes dropped, then a DQL
     * or full-text statement.
     */
    private static IQueryStructureExecutor generateQueryExecutor(IDfQueryBuilder queryBuilder, QueryContext queryContext, DfApplicationContext applicationContext)
        throws DfException
    {
        TargetLanguageSelector targetLanguageSelector = new TargetLanguageSelector(queryBuilder, queryContext.getSearchSource(), queryContext.getSessionManager());
        IQueryStructureExecutor queryDescription = null;
        if (targetLanguageSelector.getTargetLanguage() == TargetLanguageSelector.TargetLanguage.XQUERY)
        {
            XQueryStructure aXQueryStructure = null;
            if (targetLanguageSelector.isComplexQuery())
            {
                SCOGenerator scoGenerator = new SCOGenerator(queryBuilder, queryContext);
                ComplexQuery aComplexQuery = scoGenerator.map();
                XQuerySCOGenerator xquerySCOGenerator = new XQuerySCOGenerator(aComplexQuery, queryContext);
                aXQueryStructure = xquerySCOGenerator.generateQueryStructure();
            } else
            {
                aXQueryStructure = getXQueryStructure(queryBuilder, queryContext, false);
            }
            queryDescription = createXQueryDescriptionExecutor(aXQueryStructure, queryContext, queryBuilder.getFacetsDefinition(), applicationContext);
        } else
        if (targetLanguageSelector.isComplexQuery())
        {
            SCOGenerator scoGenerator = new SCOGenerator(queryBuilder, queryContext);
            ComplexQuery aComplexQuery = scoGenerator.map();
            DocbaseSCOGenerator docbaseSCOGenerator = new DocbaseSCOGenerator(aComplexQuery, queryContext);
            // The flag tells the generator whether the mapped complex query can run as a full-text
            // query in this context.
            MappedQueryStructure aMappedQueryStructure = docbaseSCOGenerator.generateQueryStructure(aComplexQuery.isFulltextQueryPossible(queryContext));
            queryDescription = createMappedQueryDescriptionExecutor(aMappedQueryStructure, queryContext);
        } else
        {
            IQueryStructure aQueryStructure = getQueryStructure(queryBuilder, queryContext, true);
            queryDescription = createCommonQueryDescription(aQueryStructure, queryContext);
        }
        return queryDescription;
    }

    private static IQueryStructureExecutor createXQueryDescriptionExecutor(XQueryStructure queryStructure, QueryContext queryContext, Iterable<DfFacetDefinition> facetsDefinition, DfApplicationContext applicationContext)
        throws DfException
    {
        // The statement is generated once here; the executor also keeps the structure, facets and
        // application context for use at execution.
        String queryStatement = XQueryGenerator.getInstance().getQueryStatement(queryStructure, queryContext);
        return new XQueryStructureExecutor(queryStatement, queryContext, queryStructure, facetsDefinition, applicationContext);
    }

    /**
     * Fills a QueryStructure from the builder in a fixed order: object type, result attributes,
     * metadata highlight attributes, order-by constraints, root expression set, facets. When
     * removeUnsupportedResultsAttributes is true, attributes the type utility rejects for select
     * on this type are silently dropped. Example: three result attributes with one unsupported
     * give a structure with two. Each kept attribute carries its repeating flag and data type from
     * the builder.
     */
    private static IQueryStructure getQueryStructure(IDfQueryBuilder queryBuilder, QueryContext queryContext, boolean removeUnsupportedResultsAttributes)
        throws DfException
    {
        QueryStructure aQueryStructure = new QueryStructure();
        IDfEnumeration anEnumerationOnResultAttrs = queryBuilder.getResultAttributes();
        String typeName = queryBuilder.getObjectType();
        aQueryStructure.addObjectType(typeName);
        while (anEnumerationOnResultAttrs.hasMoreElements())
        {
            String attribute = (String)anEnumerationOnResultAttrs.nextElement();
            if (removeUnsupportedResultsAttributes && !queryContext.getTypeUtil().isSupportedInSelect(typeName, attribute))
                continue;
            aQueryStructure.addResultAttribute(new SelectAttribute(typeName, attribute, queryBuilder.isAttributeRepeating(attribute), queryBuilder.getAttributeDataType(attribute)));
        }

        for (IDfEnumeration anEnumerationOnMetadataHighlightAttr = queryBuilder.getMetadataHighlightAttributes(); anEnumerationOnMetadataHighlightAttr.hasMoreElements();)
        {
            String attribute = (String)anEnumerationOnMetadataHighlightAttr.nextElement();
            aQueryStructure.addMetadataHighlightAttribute(attribute);
        }

        // The loop body is empty; the header adds each order constraint in the builder's order.
        for (IDfEnumeration anEnumerationOnOrderByAttrs = queryBuilder.getOrderByAttributes(); anEnumerationOnOrderByAttrs.hasMoreElements(); aQueryStructure.addOrderByAttribute((IDfOrderConstraint)anEnumerationOnOrderByAttrs.nextElement()));
        aQueryStructure.setRootExpressionSet(queryBuilder.getRootExpressionSet());
        aQueryStructure.addFacetsDefinition(queryBuilder.getFacetsDefinition());
        return aQueryStructure;
    }

    /**
     * Reuses getQueryStructure, then turns the root expression set into a full-text path-node tree
     * and packages it with the other parts. Hitcount retrieval, max hitcount and locale are copied
     * from the builder after construction, because the constructor does not take them.
     */
    private static XQueryStructure getXQueryStructure(IDfQueryBuilder queryBuilder, QueryContext queryContext, boolean removeUnsupportedResultsAttributes)
        throws DfException
    {
        IQueryStructure aQueryStructure = getQueryStructure(queryBuilder, queryContext, removeUnsupportedResultsAttributes);
        PathNode aRootPathNode = FulltextTreeGeneratorFactory.generatePathNode(aQueryStructure.getRootExpressionSet(), null, queryContext);
        NodeMerger aNodeMerger = new NodeMerger();
        // The optimizer returns the root to use, so its result replaces the generated tree rather
        // than being discarded.
        aRootPathNode = aNodeMerger.optimizeFulltextTree(aRootPathNode);
        XQueryStructure aXQueryStructure = new XQueryStructure(aRootPathNode, aQueryStructure.getOrderByAttributes(), aQueryStructure.getFacetsDefinition(), aQueryStructure.getSearchedObjectType(), aQueryStructure.getResultAttributes(), aQueryStructure.getMetadataHighlightAttributes(), aQueryStructure.getObjectTypes());
        aXQueryStructure.setHitcountRetrieved(queryBuilder.isHitcountRetrieved());
        aXQueryStructure.setMaxHitcount(queryBuilder.getMaxHitcount());
        aXQueryStructure.setLocale(queryBuilder.getLocale());
        return aXQueryStructure;
    }

    private static String getQueryStatement(IQueryStructure queryStructure, QueryContext queryContext)
        throws DfException
    {
        String statment;
        // The full-text generator is used only when the context enables full-text search and the
        // structure contains full-text. Example: full-text enabled but only attribute conditions
        // present gives a DQL statement.
        if (queryContext.getFullTextSettings().isFullTextSearch() && queryStructure.containsFullText())
            statment = FTQueryGenerator.getInstance().getQueryStatement(queryStructure, queryContext);
        else
            statment = DQLQueryGenerator.getInstance().getQueryStatement(queryStructure, queryContext);
        return statment;
    }

    private static IQueryStructureExecutor createCommonQueryDescription(IQueryStructure queryStructure, QueryContext queryContext)
        throws DfException
    {
        String queryStatement = getQueryStatement(queryStructure, queryContext);
        return new QueryStructureExecutor(queryStatement, queryContext);
    }

    private static IQueryStructureExecutor createMappedQueryDescriptionExecutor(MappedQueryStructure mappedQueryStructure, QueryContext queryContext)
        throws DfException
    {
        // For structures containing VQL, the shared context's full-text settings are replaced
        // before generation. The replacement keeps the full-text search flag and sets the other
        // two flags false, so both statement generation and the executor see the changed settings.
        if (mappedQueryStructure.containsVql())
            queryContext.setFullTextSettings(new FullTextSettings(queryContext.getFullTextSettings().isFullTextSearch(), false, false));
        String queryStatment = null;
        // When the mapped structure cannot be turned into one statement, the executor is built
        // with a null statement and works from the structure alone.
        if (mappedQueryStructure.canQueryBeGenerated())
            queryStatment = getQueryStatement(mappedQueryStructure, queryContext);
        return new MappedQueryStructureExecutor(mappedQueryStructure, queryStatment, queryContext);
    }
}
