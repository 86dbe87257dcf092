/*
 * Turns a ComplexQuery and its QueryContext into a MappedQueryStructure. generateQueryStructure
 * first lets SelectClauseAnalyzer collect the query parts that need post queries, then builds a
 * PostQuery for each one. Building each PostQuery removes that part's alias from a working copy of
 * the cardinality-many attributes. The root expression set is then built in one of two ways: from
 * a VQL path-node tree when full-text is possible, or from DQL generation on the root boolean node
 * otherwise. Every result is handed to the MappedQueryStructure constructor.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.sco;

import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.PreQueryExecutorFactory;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.LanguageTranslater;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.ComplexQuery;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.PostQuery;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco.BooleanConditionVisitorFactory;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco.PathNodeGenerator;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class DocbaseSCOGenerator
{
  private ComplexQuery m_complexQuery;
  private QueryContext m_queryContext;

  public DocbaseSCOGenerator(ComplexQuery pComplexQuery, QueryContext pQueryContext)
  {
    this.m_complexQuery = pComplexQuery;
    this.m_queryContext = pQueryContext;
  }

  public MappedQueryStructure generateQueryStructure(boolean pIsFulltextQueryPossible) throws DfException
  {
    // A new list, so that alias removals done by createNewPostPopulateQuery never change the
    // complex query's own collection.
    Collection aSetOfCardinalityManyAttributes = new ArrayList();
    aSetOfCardinalityManyAttributes.addAll(this.m_complexQuery.getCardinalityManyAttributes());

    // Handed to computeResultsAttributes and then turned into post queries; as a HashSet it keeps
    // only one of any parts that are equal.
    Set postQueries = new HashSet();
    SelectClauseAnalyzer selectClauseAnalyzer = new SelectClauseAnalyzer();
    selectClauseAnalyzer.computeResultsAttributes(this.m_complexQuery, this.m_queryContext, pIsFulltextQueryPossible, postQueries);

    // Must run after computeResultsAttributes. It shrinks aSetOfCardinalityManyAttributes, so the
    // structure built at the end gets only the aliases that were not given a post query.
    Collection aSetOfPostPopulateMappingQueries = createNewPostPopulateQueries(postQueries, this.m_queryContext, aSetOfCardinalityManyAttributes);

    IDfExpressionSet aRootExpressionSet = null;
    if (pIsFulltextQueryPossible)
    {
      // The result carries both the main expression set, used as the root, and the path node that
      // is translated to VQL below.
      PathNodeGenerator.VqlGenerationResult aVqlGenerationResult = BooleanConditionVisitorFactory.getPathNodeTree(this.m_complexQuery.getRootBooleanExpressionNode(), null, null, this.m_queryContext, PreQueryExecutorFactory.get());

      aRootExpressionSet = aVqlGenerationResult.m_mainExpressionSet;
      // When the tree is useful, the VQL text is added only if it is neither null nor empty. The
      // cast requires the generator's main set to be a DfExpressionSet.
      String aVqlStatement = LanguageTranslater.getVqlTranslation(aVqlGenerationResult.m_pathNode);

      // Without a useful VQL tree, full-text expressions are copied directly from the boolean tree
      if (!aVqlGenerationResult.isUseful())
        this.m_complexQuery.getRootBooleanExpressionNode().acceptVisitor(new FulltextExpressionCreator(aRootExpressionSet));
      else if ((aVqlStatement != null) && (!(aVqlStatement.equals(""))))
        ((DfExpressionSet)aRootExpressionSet).addVQLExpression(aVqlStatement);
    }
    else
    {
      // The non-full-text path produces the whole root set from DQL generation and adds no VQL.
      aRootExpressionSet = this.m_complexQuery.getRootBooleanExpressionNode().generateDQLExpression(null, this.m_complexQuery, this.m_queryContext);
    }

    return new MappedQueryStructure(aRootExpressionSet, pIsFulltextQueryPossible, this.m_complexQuery.getOrderByConstraints(), this.m_complexQuery.getFacetsDefinitions(), aSetOfPostPopulateMappingQueries, this.m_complexQuery.getRootDocumentumType(), this.m_complexQuery.getSelectAttributes(), this.m_complexQuery.getObjectTypes(), aSetOfCardinalityManyAttributes, this.m_complexQuery.getAliasNameMappings());
  }

  /**
   * Example: with cardinality-many list [keywords, authors] and a part aliased keywords, the list
   * becomes [authors]. Collection.remove drops a single matching entry per call.
   */
  private PostQuery createNewPostPopulateQuery(QueryPart pQueryPart, QueryContext context, Collection<String> pSetOfCardinalityManyAttributes) throws DfException
  {
    if (pSetOfCardinalityManyAttributes.contains(pQueryPart.getAliasName()))
    {
      pSetOfCardinalityManyAttributes.remove(pQueryPart.getAliasName());
    }

    return new PostQuery(this.m_complexQuery.getRootDocumentumType(), pQueryPart, context);
  }

  /**
   * Results follow the iteration order of postQueryParts, which has no defined order when it is a
   * HashSet.
   */
  private Collection<PostQuery> createNewPostPopulateQueries(Collection<QueryPart> postQueryParts, QueryContext context, Collection<String> pSetOfCardinalityManyAttributes) throws DfException
  {
    Collection aSetOfPostPopulateMappingQueries = new ArrayList();

    for (QueryPart aQueryPart : postQueryParts)
    {
      aSetOfPostPopulateMappingQueries.add(createNewPostPopulateQuery(aQueryPart, context, pSetOfCardinalityManyAttributes));
    }

    return aSetOfPostPopulateMappingQueries;
  }
}
