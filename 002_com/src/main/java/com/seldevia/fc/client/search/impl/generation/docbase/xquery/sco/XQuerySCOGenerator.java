package com.seldevia.fc.client.search.impl.generation.docbase.xquery.sco;

import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.ComplexQuery;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.optimize.NodeMerger;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.sco.BooleanConditionVisitorFactory;
import com.seldevia.fc.common.DfException;

/**
 * Transforms a SCO query into a documentum xquery query structure.
 * Steps required to achieve that translation:
 * <ul>
 * <li>SCO select attributes are analyzed and converted into Documentum select attributes</li>
 * <li>The SCO boolean expression is processed in order to create the Fulltext tree node that will be
 * used for XQuery translation.</li>
 * </ul>
 */
public class XQuerySCOGenerator {
    /**
     * The mapped SCO query: SCO structure tree
     * and specific semantic parts (select, where, order by, ...)
     */
    private ComplexQuery m_complexQuery;

    /**
     * Contains parameters resulting from the SCO query translation, required when
     * building the FullText where clause.
     */
    private QueryContext m_queryContext;

    /**
     * Stores the mapped SCO query and the context used to translate it.
     *
     * @param pComplexQuery   mapped SCO query
     * @param pQueryContext   context required by the SCO query translation process.
     */
    public XQuerySCOGenerator(ComplexQuery pComplexQuery, QueryContext pQueryContext) {
        // The field is set twice here, and only the second assignment takes effect.
        m_complexQuery = null;

        m_complexQuery = pComplexQuery;

        m_queryContext = pQueryContext;
    }


    /**
     * Coordinates translation activity:
     *   Prepare all required structure to provide query structure(select clauses, full text tree structure)
     *
     */
    public XQueryStructure generateQueryStructure() throws DfException {
        XQuerySelectClauseAnalyzer selectClauseAnalyzer = new XQuerySelectClauseAnalyzer();
        // Runs first because it adds result attributes to the complex query, and the structure
        // built below is filled from that same query.
        selectClauseAnalyzer.computeResultsAttributes(m_complexQuery);

        // The root boolean expression has no enclosing node, so the parent is null.
        PathNode aRootPathNode = BooleanConditionVisitorFactory.getPathNodeTree(m_complexQuery.getRootBooleanExpressionNode(), null, m_queryContext);

        //Merge nodes in the fulltext tree structure in order to simplify it and prevent it in doing useless computations.
        NodeMerger nodeMerger = new NodeMerger();
        // Reassigned because the merger may return a different node as the new root.
        aRootPathNode = nodeMerger.optimizeFulltextTree(aRootPathNode);

        // The root Documentum type must be set on the complex query, otherwise getName fails here.
        XQueryStructure aXQueryStructure = new XQueryStructure(aRootPathNode,
                m_complexQuery.getOrderByConstraints(),
                m_complexQuery.getFacetsDefinitions(),
                m_complexQuery.getRootDocumentumType().getName(),
                m_complexQuery.getSelectAttributes(),
                m_complexQuery.getMetadataHighlightAttributes(),
                m_complexQuery.getObjectTypes()
        );

        // These values are set on the structure after construction rather than passed to the
        // constructor.
        aXQueryStructure.setCardinalityManyAttributes(m_complexQuery.getCardinalityManyAttributes());
        aXQueryStructure.setAliasNameMappings(m_complexQuery.getAliasNameMappings());

        aXQueryStructure.setHitcountRetrieved(m_complexQuery.isHitcountRetrieved());
        aXQueryStructure.setMaxHitcount(m_complexQuery.getMaxHitcount());
        aXQueryStructure.setLocale(m_complexQuery.getLocale());

        return aXQueryStructure;
    }

}
