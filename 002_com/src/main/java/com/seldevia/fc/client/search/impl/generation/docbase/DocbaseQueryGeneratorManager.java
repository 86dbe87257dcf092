/*
 * Turns a search query definition into an executor object for one named repository source. The
 * main public entry point first prepares the query: it folds source-specific expression scopes
 * into the root expression and, when no location scope is set, adds the login user's restricted
 * folders as location scopes. It then runs an optional filter pipeline. Pass-through queries
 * become an executor over their raw query string. For built queries, a QueryContext is filled in
 * and a TargetLanguageSelector picks XQuery, JSON or DQL generation, with complex queries going
 * through SCOGenerator mapping first. Scope injection changes the passed query builder in place,
 * and authentication failures during preparation are rethrown as DfSearchLoginException.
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
import com.seldevia.fc.client.search.convertor.JsonConvertor;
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
import com.seldevia.fc.client.search.impl.generation.docbase.jsonquery.JsonQueryStructureExecutor;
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

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds no fields and every method is static, so each call works only on the objects passed in.
 */
public final class DocbaseQueryGeneratorManager
{
  /**
   * Overload that runs without a filter pipeline or application context.
   */
  public static IQueryStructureExecutor generateQueryExecutor(IDfQueryDefinition queryDef, String sourceName, IDfSessionManager sessionManager, Integer maxResult, int pRangeLowerBound, int pRangeUpperBound)
    throws DfException
  {
    return generateQueryExecutor(queryDef, sourceName, sessionManager, maxResult, pRangeLowerBound, pRangeUpperBound, null);
  }

  /**
   * Overload with a filter pipeline but a null application context, which only the XQuery path
   * hands on to its executor.
   */
  public static IQueryStructureExecutor generateQueryExecutor(IDfQueryDefinition queryDef, String sourceName, IDfSessionManager sessionManager, Integer maxResult, int lowerBound, int upperBound, FilterPipeline filters)
    throws DfException
  {
    return generateQueryExecutor(queryDef, sourceName, sessionManager, maxResult, lowerBound, upperBound, filters, null);
  }

  /**
   * Order matters here: expression scopes are merged before location scopes are added, and filters
   * see the query only after both, so they act on the final root expression and scope list.
   */
  public static IQueryStructureExecutor generateQueryExecutor(IDfQueryDefinition queryDef, String sourceName, IDfSessionManager sessionManager, Integer maxResult, int lowerBound, int upperBound, FilterPipeline filters, DfApplicationContext applicationContext)
    throws DfException
  {
    IQueryStructureExecutor result;
    // For a query builder, the same object comes back changed; any other definition comes back
    // untouched.
    IDfQueryDefinition filteredQueryDef = injectExpressionScope(queryDef, sourceName);

    try {
      // Reading the user's restricted folders opens a session, and a failed login there is
      // rethrown as DfSearchLoginException.
      filteredQueryDef = injectLocationScope(filteredQueryDef, sourceName, sessionManager);
    }
    catch (DfAuthenticationException e) {
      throw new DfSearchLoginException(e);
    }

    if (filters != null) {
      // The filter may return a different definition, and from here on that result is the one
      // generated from.
      filteredQueryDef = filters.filterQuery(filteredQueryDef);
    }

    if (filteredQueryDef.isQueryBuilder()) {
      try {
        IDfQueryBuilder queryBuilder = (IDfQueryBuilder)filteredQueryDef;
        QueryContext queryContext = new QueryContext(queryBuilder, sessionManager, sourceName, maxResult);

        // Facet and cutoff settings are copied from the builder onto the context before any
        // generation reads the context.
        queryContext.setMaxResultsForFacets(queryBuilder.getMaxResultsForFacets());
        queryContext.setCutoffMessageRetrieved(queryBuilder.isCutoffMessageRetrieved());

        queryContext.setRange(lowerBound, upperBound);

        // The source registered under sourceName in the builder's metadata is cast to
        // DfSearchSource to learn whether it can report hit counts.
        DfSearchSource searchSource = (DfSearchSource)queryBuilder.getMetadataMgr().getSourceMap().getSource(sourceName);

        // This check takes the session manager, and an authentication failure here is also mapped
        // to DfSearchLoginException by the catch below.
        queryContext.setHitcountSupported(searchSource.isHitcountSupported(sessionManager));

        result = generateQueryExecutor(queryBuilder, queryContext, applicationContext);
      }
      catch (DfAuthenticationException e) {
        throw new DfSearchLoginException(e);
      }
    }
    else {
      // The range bounds are not used on this path; only maxResult goes to the pass-through
      // executor.
      result = generateQueryExecutor((IDfPassThroughQuery)filteredQueryDef, sourceName, maxResult);
    }

    return result;
  }

  // Merges the source-specific expression scopes into the root expression set.
  private static IDfQueryDefinition injectExpressionScope(IDfQueryDefinition query, String sourceName)
  {
    if (query.isQueryBuilder()) {
      DfQueryBuilder queryBuilder = (DfQueryBuilder)query;
      List expSetList = queryBuilder.getExpressionScopes(sourceName);
      // With no scopes for this source, the root expression stays exactly as it was.
      if (!expSetList.isEmpty()) {
        // The new set holds the old root first, then each scope's expression in list order. For
        // example, root R with scopes S1 and S2 gives a set of R, S1, S2.
        DfExpressionSet expr = (DfExpressionSet)queryBuilder.newExpressionSet();
        expr.addExpression(queryBuilder.getRootExpressionSet());
        for (IDfExpressionScope expressionScope : (List<IDfExpressionScope>)expSetList) {
          expr.addExpression(expressionScope.getExpression());
        }

        queryBuilder.setRootExpressionSet(expr);
        // Clearing the scopes after folding them into the root keeps them from being applied a
        // second time.
        queryBuilder.removeAllExpressionScope();
      }
    }
    return query;
  }

  // Without an explicit location scope, limits the search to the login user's restricted folders.
  private static IDfQueryDefinition injectLocationScope(IDfQueryDefinition query, String sourceName, IDfSessionManager sessionManager)
    throws DfException
  {
    if (query.isQueryBuilder()) {
      DfQueryBuilder queryBuilder = (DfQueryBuilder)query;

      boolean needRestrictFolder = true;
      IDfEnumeration queryScopes = queryBuilder.getScopes();
      // Any location scope turns the restriction off, whatever source it names, because the loop
      // checks only the scope's type.
      while (queryScopes.hasMoreElements()) {
        Object scope = queryScopes.nextElement();
        if ((scope instanceof DfLocationQueryScope)) {
          needRestrictFolder = false;
          break;
        }
      }

      if (needRestrictFolder) {
        IDfSession checkUserSession = null;
        try {
          // The session is used only to read the login user, and the finally block returns it to
          // the manager even if a lookup throws.
          checkUserSession = sessionManager.getSession(sourceName);
          IDfUser loginUser = checkUserSession.getUser(checkUserSession.getLoginUserName());
          // An empty set adds no scope at all, so a user without restricted folders searches
          // unrestricted.
          Set<IDfId> restrictFoldersIds = getRestrictedFolderIds(loginUser);
          for (IDfId restrictFolderId : restrictFoldersIds) {
            // Each permitted folder becomes its own location scope on this source.
            queryBuilder.addLocationScope(sourceName, restrictFolderId, true, false);
          }
        }
        finally {
          if (checkUserSession != null)
            sessionManager.release(checkUserSession);
        }
      }
    }
    return query;
  }

  private static Set<IDfId> getRestrictedFolderIds(IDfUser user) throws DfException {
    String restricted_folder_ids = "restricted_folder_ids";
    Set restrictedFolderIds = new HashSet();
    // The attribute is read only when the user object has it. Otherwise the set stays empty.
    if (user.hasAttr(restricted_folder_ids)) {
      int limit = user.getValueCount(restricted_folder_ids);
      for (int i = 0; i < limit; i++) {
        // Repeated ids collapse in the HashSet.
        restrictedFolderIds.add(user.getRepeatingId(restricted_folder_ids, i));
      }
    }
    // The default folder is added only when restricted folders exist. For example, restricted {A,
    // B} with default folder H gives {A, B, H}, while no restricted folders leaves the set empty
    // and H is ignored.
    if (restrictedFolderIds.size() > 0)
    {
      IDfId defaultFolderId = getUserDefaultFolderId(user);
      if ((defaultFolderId != null) && (defaultFolderId != DfId.DF_NULLID)) {
        restrictedFolderIds.add(defaultFolderId);
      }
    }

    // An empty set skips the permission check, which would otherwise throw on it.
    if (restrictedFolderIds.size() == 0) {
      return restrictedFolderIds;
    }
    // Only folders the session can actually fetch survive. This can throw when none do.
    return applyPermissionForRestrictedFolder(user.getSession(), restrictedFolderIds);
  }

  private static IDfId getUserDefaultFolderId(IDfUser user)
    throws DfException
  {
    String defaultFolder = user.getDefaultFolder();
    IDfId defaultFolderId;
    // A missing or empty default folder path yields null, which the caller skips.
    if ((defaultFolder == null) || (defaultFolder.isEmpty())) {
      defaultFolderId = null;
    }
    else
    {
      // The path is resolved through the user's own session, and a folder that is not found also
      // yields null.
      IDfPersistentObject defaultFolderObject = user.getSession().getFolderByPath(defaultFolder);
      if (defaultFolderObject == null) {
        defaultFolderId = null;
      }
      else
      {
        defaultFolderId = defaultFolderObject.getObjectId();
      }
    }

    return defaultFolderId;
  }

  private static Set<IDfId> applyPermissionForRestrictedFolder(IDfSession session, Set<IDfId> originalRestrictedFolderIds)
    throws DfException
  {
    // A fresh set is filled so the caller's set is left as given.
    Set restrictedFolderIds = new HashSet();
    for (IDfId folderId : originalRestrictedFolderIds) {
      try {
        IDfPersistentObject folderObj = session.getObject(folderId);
        // A null object and a DfException both count as no access. The folder is dropped and
        // logged at debug level.
        if (folderObj != null)
          restrictedFolderIds.add(folderId);
        else
          DfLogger.debug(DocbaseQueryGeneratorManager.class, "User does not have permission on folder '{0}'", new String[] { folderId.toString() }, null);
      }
      catch (DfException e)
      {
        DfLogger.debug(DocbaseQueryGeneratorManager.class, "User does not have permission on folder '{0}'", new String[] { folderId.toString() }, e);
      }

    }

    // Returning an empty set here would add no location scope and lift the restriction entirely.
    // For example, restricted {A, B} with only B readable gives {B}, but with neither readable the
    // call throws.
    if (restrictedFolderIds.size() == 0) {
      throw new DfException("User have restricted folders, but do not have access permission on each of them.");
    }

    return restrictedFolderIds;
  }

  private static IQueryStructureExecutor generateQueryExecutor(IDfPassThroughQuery query, String sourceName, Integer maxResult)
  {
    // The executor gets the raw query string as written, with no structure generated from it.
    return new PassThroughQueryStructureExecutor(query.getQueryString(), sourceName, query.getMetadataMgr(), maxResult);
  }

  private static IQueryStructureExecutor generateQueryExecutor(IDfQueryBuilder queryBuilder, QueryContext queryContext, DfApplicationContext applicationContext)
    throws DfException
  {
    // The selector decides both the target language and whether the query must go through
    // complex-object mapping.
    TargetLanguageSelector targetLanguageSelector = new TargetLanguageSelector(queryBuilder, queryContext.getSearchSource(), queryContext.getSessionManager());

    IQueryStructureExecutor queryDescription;
    if (targetLanguageSelector.getTargetLanguage() == TargetLanguageSelector.TargetLanguage.XQUERY) {
      XQueryStructure aXQueryStructure;
      // Complex queries are first mapped to a ComplexQuery and then turned into an XQuery
      // structure. Simple ones are built straight from the builder.
      if (targetLanguageSelector.isComplexQuery()) {
        SCOGenerator scoGenerator = new SCOGenerator(queryBuilder, queryContext);
        ComplexQuery aComplexQuery = scoGenerator.map();
        aXQueryStructure = new XQuerySCOGenerator(aComplexQuery, queryContext).generateQueryStructure();
      }
      else {
        // False keeps every result attribute for XQuery, while the DQL common path at the end
        // passes true and drops unsupported ones.
        aXQueryStructure = getXQueryStructure(queryBuilder, queryContext, false);
      }
      // The XQuery branch returns early, and it is the only one that receives the facet
      // definitions and application context.
      return createXQueryDescriptionExecutor(aXQueryStructure, queryContext, queryBuilder.getFacetsDefinition(), applicationContext);
    }
    if (targetLanguageSelector.getTargetLanguage() == TargetLanguageSelector.TargetLanguage.JSON) {
      String jsonQueryString = "";
      try {
        jsonQueryString = JsonConvertor.converToJson(queryBuilder, queryContext);
      } catch (IOException e) {
        e.printStackTrace();
      }
      queryDescription = new JsonQueryStructureExecutor(jsonQueryString, queryContext, queryBuilder);
    }
    else if (targetLanguageSelector.isComplexQuery()) {
      SCOGenerator scoGenerator = new SCOGenerator(queryBuilder, queryContext);
      ComplexQuery aComplexQuery = scoGenerator.map();
      // Whether the mapped query may use full text is decided from the ComplexQuery and the
      // context before the structure is generated.
      MappedQueryStructure aMappedQueryStructure = new DocbaseSCOGenerator(aComplexQuery, queryContext).generateQueryStructure(aComplexQuery.isFulltextQueryPossible(queryContext));
      queryDescription = createMappedQueryDescriptionExecutor(aMappedQueryStructure, queryContext);
    }
    else {
      // True removes result attributes the type cannot use in a SELECT.
      queryDescription = createCommonQueryDescription(getQueryStructure(queryBuilder, queryContext, true), queryContext);
    }

    return queryDescription;
  }

  private static IQueryStructureExecutor createXQueryDescriptionExecutor(XQueryStructure queryStructure, QueryContext queryContext, Iterable<DfFacetDefinition> facetsDefinition, DfApplicationContext applicationContext)
    throws DfException
  {
    // The statement is generated once, and the executor keeps both the statement and the structure
    // it came from.
    String queryStatement = XQueryGenerator.getInstance().getQueryStatement(queryStructure, queryContext);
    return new XQueryStructureExecutor(queryStatement, queryContext, queryStructure, facetsDefinition, applicationContext);
  }

  private static IQueryStructure getQueryStructure(IDfQueryBuilder queryBuilder, QueryContext queryContext, boolean removeUnsupportedResultsAttributes)
    throws DfException
  {
    QueryStructure aQueryStructure = new QueryStructure();

    IDfEnumeration anEnumerationOnResultAttrs = queryBuilder.getResultAttributes();
    String typeName = queryBuilder.getObjectType();
    aQueryStructure.addObjectType(typeName);
    while (anEnumerationOnResultAttrs.hasMoreElements()) {
      String attribute = (String)anEnumerationOnResultAttrs.nextElement();
      // With the flag false, every attribute is kept. With it true, only those the type utility
      // accepts for SELECT on this object type are kept.
      if ((!removeUnsupportedResultsAttributes) || (queryContext.getTypeUtil().isSupportedInSelect(typeName, attribute)))
      {
        // Repeating status and data type are looked up on the builder for each kept attribute.
        aQueryStructure.addResultAttribute(new SelectAttribute(typeName, attribute, queryBuilder.isAttributeRepeating(attribute), queryBuilder.getAttributeDataType(attribute)));
      }
    }

    IDfEnumeration anEnumerationOnMetadataHighlightAttr = queryBuilder.getMetadataHighlightAttributes();
    while (anEnumerationOnMetadataHighlightAttr.hasMoreElements()) {
      String attribute = (String)anEnumerationOnMetadataHighlightAttr.nextElement();
      // Highlight attributes are copied without any support check.
      aQueryStructure.addMetadataHighlightAttribute(attribute);
    }

    IDfEnumeration anEnumerationOnOrderByAttrs = queryBuilder.getOrderByAttributes();
    while (anEnumerationOnOrderByAttrs.hasMoreElements()) {
      // Order constraints are added in the order the builder returns them.
      aQueryStructure.addOrderByAttribute((IDfOrderConstraint)anEnumerationOnOrderByAttrs.nextElement());
    }

    aQueryStructure.setRootExpressionSet(queryBuilder.getRootExpressionSet());
    aQueryStructure.addFacetsDefinition(queryBuilder.getFacetsDefinition());
    return aQueryStructure;
  }

  private static XQueryStructure getXQueryStructure(IDfQueryBuilder queryBuilder, QueryContext queryContext, boolean removeUnsupportedResultsAttributes)
    throws DfException
  {
    IQueryStructure aQueryStructure = getQueryStructure(queryBuilder, queryContext, removeUnsupportedResultsAttributes);

    // The fulltext tree is built from the root expression set with a null second argument, then
    // merged and optimized, and the optimized root replaces the first one.
    PathNode aRootPathNode = FulltextTreeGeneratorFactory.generatePathNode(aQueryStructure.getRootExpressionSet(), null, queryContext);
    NodeMerger aNodeMerger = new NodeMerger();
    aRootPathNode = aNodeMerger.optimizeFulltextTree(aRootPathNode);

    XQueryStructure aXQueryStructure = new XQueryStructure(aRootPathNode, aQueryStructure.getOrderByAttributes(), aQueryStructure.getFacetsDefinition(), aQueryStructure.getSearchedObjectType(), aQueryStructure.getResultAttributes(), aQueryStructure.getMetadataHighlightAttributes(), aQueryStructure.getObjectTypes());

    // Hitcount, maximum hitcount and locale come from the builder, not from the query context.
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
    // structure contains full text. Either one alone falls back to DQL.
    if ((queryContext.getFullTextSettings().isFullTextSearch()) && (queryStructure.containsFullText()))
      statment = FTQueryGenerator.getInstance().getQueryStatement(queryStructure, queryContext);
    else {
      statment = DQLQueryGenerator.getInstance().getQueryStatement(queryStructure, queryContext);
    }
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
    if (mappedQueryStructure.containsVql()) {
      // Full-text search stays as configured, but the other two settings are set to false. Because
      // the context is changed before the statement is built, both getQueryStatement and the
      // executor see the new settings.
      queryContext.setFullTextSettings(new FullTextSettings(queryContext.getFullTextSettings().isFullTextSearch(), false, false));
    }
    String queryStatment = null;
    // When no statement can be generated, the executor receives null for it.
    if (mappedQueryStructure.canQueryBeGenerated()) {
      queryStatment = getQueryStatement(mappedQueryStructure, queryContext);
    }

    return new MappedQueryStructureExecutor(mappedQueryStructure, queryStatment, queryContext);
  }
}
