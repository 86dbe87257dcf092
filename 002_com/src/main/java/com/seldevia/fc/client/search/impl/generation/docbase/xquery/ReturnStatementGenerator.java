/*
 * Builds the XQuery return clause of a docbase search and appends it to a query that already binds
 * `$results`. `appendReturnStatement` opens one parenthesized sequence and may add a hit-count
 * call or a facet computation. It always ends the sequence with one `<r>` element per result,
 * built by either the parallel-summary or the serial-summary method. Both methods slice `$results`
 * through `defineSubsequence` and sort the selected attributes into three groups: xpath (SCO)
 * attributes, indexer-computed attributes and dftxml paths. They then emit grouped xpath loops
 * followed by the summary and the score. Facet handling inserts a header at position 0 of the
 * builder, so the builder must hold the whole query.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DftxmlMappingUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DftxmlMappingUtils.AttributeType;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DftxmlMappingUtils.DftxmlAttributePath;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DocbaseUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Class building the return clause
 */
public class ReturnStatementGenerator {
    
    /**
     * Hit-count cap passed to `dsearch:get-hitcount` when the query structure gives no max
     * hitcount of its own.
     */
    private static final int DEFAULT_MAXHITCOUNT = 10000;
    
	/**
	 * Entry point for the clause. It must be called on the builder that holds the whole query,
	 * because facet handling prepends its header at offset 0.
	 */
	public void appendReturnStatement(StringBuilder pQuery, XQueryStructure pQueryStructure, QueryContext pQueryContext, IDfSession pSession) throws DfException {
		// A max-results value is required before anything is appended, because `defineSubsequence`
		// adds 1 to it when no range is set.
		if (pQueryContext.getMaxResults() == null) {
			throw new DfSearchException("No max result parameter available");
		}		
		// This parenthesis is closed by the `</r>)` that each select-attribute method appends
		// last, so both result paths must keep that ending.
		pQuery.append(" return (");
		
		// A comma is written only after an item that was actually emitted, which keeps the
		// sequence well formed. The hit count and the facets never both appear, because the
		// hit-count call requires that no facets are requested.
		if (appendHitCountCall(pQuery, pQueryStructure, pQueryContext)) {
			pQuery.append(",");
		}
		
		if (appendFacetsQuery(pQuery, pQueryStructure, pQueryContext, pSession)) {
			pQuery.append(",");
		}	
		
		//Add the query results.
        if (pQueryContext.isParallelSummaryComputingEnabled()) {
        	appendSelectAttributesWithParallelSummaryComputing(pQuery, pSession, pQueryContext, pQueryStructure.getResultAttributes(), pQueryStructure.getMetadataHighlightAttributes());
        } else {
        	appendSelectAttributesWithoutParallelSummaryComputing(pQuery, pSession, pQueryContext, pQueryStructure.getResultAttributes(), pQueryStructure.getMetadataHighlightAttributes());
        }
	}
	
	/**
	 * Append select attributes
	 * 
	 * @param pStringBuilder
	 * @param pSelectAttributes
	 */
	private void appendSelectAttributesWithoutParallelSummaryComputing(StringBuilder pStringBuilder, IDfSession pSession, QueryContext pQueryContext, Collection<SelectAttribute> pSelectAttributes, Collection<String> pMetadataHighlightAttributes) throws DfException {
		List<String> aListOfIndexerComputedAttributes = new ArrayList<String>();
		List<DftxmlAttributePath> aListOfDftxmltAttributePath = new ArrayList<DftxmlMappingUtils.DftxmlAttributePath>();
		
        // Iterates over the slice of `$results` chosen by `defineSubsequence`, binding each
        // document to `$dm_doc`, which every later fragment refers to.
        pStringBuilder.append("for $dm_doc in ").append(defineSubsequence(pQueryContext));
        pStringBuilder.append(" return <r>");
		
		if (!pSelectAttributes.isEmpty()) {			
			// When the select list has no attribute equal to one built from `ATTR_OBJECT_ID`, the
			// object id path is added first, so each `<r>` carries it.
			if (!pSelectAttributes.contains(new SelectAttribute(IDfSearchConstants.ATTR_OBJECT_ID))) {
				aListOfDftxmltAttributePath.add(DftxmlMappingUtils.R_OBJECT_ID_PATH);
			}
			
			for (SelectAttribute aResultAttr : pSelectAttributes) {
				// Docbase attributes are skipped here and produce no element in this clause.
				if (DocbaseUtils.DOCBASE_ATTRIBUTES.contains(aResultAttr.getAttribute())) {
					continue;
				}
				
				// An attribute with an xpath is written straight away, so its alias elements come
				// before the grouped attr elements and the score.
				if (aResultAttr.toXpath() != null) {
					//Handles SCO attributes
					appendScoAttributes(pStringBuilder, aResultAttr, pQueryContext);
				} else {
					String attributeName = aResultAttr.getAttribute();
					// Indexer-computed names are only collected. Of these, only "summary" changes
					// the output of `appendIndexerComputedAttributes`.
					if (DftxmlMappingUtils.isIndexerComputedAttribute(attributeName) ) {
						//Indexer computed attributes
						aListOfIndexerComputedAttributes.add(attributeName);
					} else {
						// Any other attribute is resolved through the session to a dftxml path, so
						// it can be grouped by parent element in `appendAttributes`.
						DftxmlAttributePath aDftxmlAttributePath = DftxmlMappingUtils.getDftxmlAttributePath(attributeName, pSession);
						aListOfDftxmltAttributePath.add(aDftxmlAttributePath);	
					}
				}
			}
		} else {
			//No attributes available, add the r_object_id
			aListOfDftxmltAttributePath.add(DftxmlMappingUtils.R_OBJECT_ID_PATH);
		}
		// Output order inside `<r>` is the xpath aliases, then the grouped dftxml attributes, then
		// the summary if emitted, then the score.
		appendAttributes(pStringBuilder, aListOfDftxmltAttributePath);
		appendIndexerComputedAttributes(pStringBuilder, pQueryContext, aListOfIndexerComputedAttributes, false, pMetadataHighlightAttributes);
		pStringBuilder.append("</r>)");
	}
    
	/**
	 * Builds the XQuery `subsequence(seq,start,length)` call, where start is 1-based. A lower
	 * bound of -1 means no range was given.
	 */
	private String defineSubsequence(QueryContext pQueryContext) {
		StringBuilder aSubsequenceStatement = new StringBuilder();
		
		if (pQueryContext.getRangeLowerBound() == -1) {
			//No range, uses page size
			aSubsequenceStatement.append("subsequence($results,1,").append(pQueryContext.getMaxResults() + 1).append(")");
		} else {
			//Use range boundaries
			int aLowerBound = pQueryContext.getRangeLowerBound();
			// With bounds 20 and 29 the start is 21 and the length is 29 - 20 + 2 = 11, so items
			// 21 to 31 are taken. That is one more than the 10 items from 20 to 29.
			aSubsequenceStatement.append("subsequence($results,").append(aLowerBound + 1).append(",").append(pQueryContext.getRangeUpperBound() - aLowerBound + 2).append(")");
		}
		
		return aSubsequenceStatement.toString();
	}
	
	/**
	 * Append select attributes while computing the summaries in parallel
	 * @param pStringBuilder
	 * @param pQueryContext
	 * @param pSelectAttributes
	 * @throws DfException 
	 */
	private void appendSelectAttributesWithParallelSummaryComputing(StringBuilder pStringBuilder, IDfSession pSession, QueryContext pQueryContext, Collection<SelectAttribute> pSelectAttributes, Collection<String> pMetadataHighlightAttributes) throws DfException {
		// Same attribute classification as the serial method. The only difference is that
		// summaries are computed up front and referenced as `$summary`.
		List<String> aListOfIndexerComputedAttributes = new ArrayList<String>();
		List<DftxmlAttributePath> aListOfDftxmltAttributePath = new ArrayList<DftxmlMappingUtils.DftxmlAttributePath>();
		
		// The slice is bound once to `$docs` so the summary function and the result loop walk the
		// same sequence.
		pStringBuilder.append("let $docs := ").append(defineSubsequence(pQueryContext));
		
		// Defines `$f`, which highlights one document's content references, and also `dmftcustom`
		// when the configuration enables it. The serial path uses the same sources.
		if(SearchConfigFactory.getConfig().isHighlightDmftcustomEnabled()) {
	        pStringBuilder.append(" let $f := function ($x as item()) {xhive:highlight(($x/dmftcontents/dmftcontent/dmftcontentref,$x/dmftcustom");
		} else {
			pStringBuilder.append(" let $f := function ($x as item()) {xhive:highlight(($x/dmftcontents/dmftcontent/dmftcontentref");
		}
		
		// Metadata fields are added to the highlighted sequence only when the search source
		// supports metadata highlighting. Otherwise they are dropped and an error is logged.
		if (pMetadataHighlightAttributes != null && pMetadataHighlightAttributes.size() > 0) {
			if (pQueryContext.getSearchSource().isMetadataHighlightSupported(pQueryContext.getSessionManager())) {
				for (String attribute : pMetadataHighlightAttributes) {
					pStringBuilder.append(",$x/dmftmetadata//").append(attribute);
				}
			} else {
				DfLogger.error(this, "The xPlore version doesn't support metadata highlight and the metadata highlight attributes are ignored.", null , null);
			}
		}
		
		// Closes the highlighted sequence, the `xhive:highlight` call and the function body opened
		// above.
		pStringBuilder.append("))}");
        // `fn:for-each` applies `$f` to every sliced document. The for loop then pairs each
        // document with its summary through the position `$i`.
        pStringBuilder.append(" let $summaries := fn:for-each($docs,$f)");
        pStringBuilder.append(" for $dm_doc at $i in $docs let $summary := $summaries[$i]");
        pStringBuilder.append(" return <r>");
        
		if (!pSelectAttributes.isEmpty()) {			
			if (!pSelectAttributes.contains(new SelectAttribute(IDfSearchConstants.ATTR_OBJECT_ID))) {
				aListOfDftxmltAttributePath.add(DftxmlMappingUtils.R_OBJECT_ID_PATH);
			}
			
			for (SelectAttribute aResultAttr : pSelectAttributes) {
				if (DocbaseUtils.DOCBASE_ATTRIBUTES.contains(aResultAttr.getAttribute())) {
					continue;
				}
				
				if (aResultAttr.toXpath() != null) {
					//Handles SCO attributes
					appendScoAttributes(pStringBuilder, aResultAttr, pQueryContext);
				} else {
					String attributeName = aResultAttr.getAttribute();
					if (DftxmlMappingUtils.isIndexerComputedAttribute(attributeName) ) {
						//Indexer computed attributes
						aListOfIndexerComputedAttributes.add(attributeName);
					} else {
						DftxmlAttributePath aDftxmlAttributePath = DftxmlMappingUtils.getDftxmlAttributePath(attributeName, pSession);
						aListOfDftxmltAttributePath.add(aDftxmlAttributePath);	
					}
				}
			}
		} else {
			//No attributes available, add the r_object_id
			aListOfDftxmltAttributePath.add(DftxmlMappingUtils.R_OBJECT_ID_PATH);
		}
		appendAttributes(pStringBuilder, aListOfDftxmltAttributePath);
		// `true` makes the summary step emit `$summary` instead of highlighting again.
		appendIndexerComputedAttributes(pStringBuilder, pQueryContext, aListOfIndexerComputedAttributes, true, pMetadataHighlightAttributes);
		pStringBuilder.append("</r>)");
	}
	
	/**
	 * Appends an attribute selected through its xpath as an alias element
	 * @param pStringBuilder
	 * @param pSelectAttribute
	 */
	private void appendScoAttributes(StringBuilder pStringBuilder, SelectAttribute pSelectAttribute, QueryContext pQueryContext) throws DfException {
		// The returned name takes precedence over the attribute name as the alias name.
		String attributeName = (pSelectAttribute.getReturnedName() != null)?pSelectAttribute.getReturnedName() : pSelectAttribute.getAttribute();
		// Emits one alias element per node that the attribute's xpath matches under `$dm_doc`. A
		// path matching no node produces no element.
		pStringBuilder.append("{ for $attr in $dm_doc/").append(pSelectAttribute.toXpath()).append(" return ");
		String aDataType = DftxmlMappingUtils.getDftxmlDataType(pSelectAttribute.getType(), pSelectAttribute.getAttribute(), pQueryContext);
		// The type attribute is the dftxml data type derived from the attribute's type and name in
		// the query context.
		pStringBuilder.append("<alias name='").append(attributeName).append("' type='").append(aDataType).append("'>");
		pStringBuilder.append("{string($attr)}");
		pStringBuilder.append("</alias>}");
		
	}
	
	/**
	 * Add the facets query
	 * 
	 * @param pStringBuilder
	 * @param query
	 * @param context
	 * @param session
	 * @throws DfSearchException 
	 */
	private boolean appendFacetsQuery(StringBuilder pStringBuilder, XQueryStructure query, QueryContext context, IDfSession session) throws DfSearchException {
		// Returns whether a facet call was written, so the caller knows whether to add a
		// separating comma.
		boolean appended = false;
		if (areFacetsRequested(query)) {
			appended = true;
			//Gets facets definition
			Iterable facets = query.getFacetsDefinition();
			
			//Maps the facets on the attribute names 
			FacetDefinitionMapper aMapper = new FacetDefinitionMapper(query.getSearchedObjectType(), context);
			// The facet definitions are replaced by versions whose attribute names are mapped for
			// the searched object type.
			facets = aMapper.mapAttributeNames(facets, session);
			
			FacetDefinitionsGenerator generator = new FacetDefinitionsGenerator(facets, session);			
			// The facet header goes at the very start of the builder, ahead of query text appended
			// earlier, not at the current end.
			pStringBuilder.insert(0, generator.getFacetHeader());			
			//Adds the facets computation
			pStringBuilder.append("dsearch:compute-facets(").append(generator.getFacetDefinitionsParam()).append("," + defineSubsequence(context) + ", ").append(generator.getFacetConfigParam(context)).append(")");
		}
		return appended;
	}
	
	/**
	 * Appends the reference to the hitcount function if relevant
	 * @param pStringBuilder
	 * @param query
	 * @param context
	 * @throws DfSearchException
	 */
	private boolean appendHitCountCall(StringBuilder pStringBuilder, XQueryStructure query, QueryContext context) throws DfSearchException {
		boolean appended = false;
		// The hit count is emitted only when it is requested, no facets are requested and the
		// context reports support for it.
		if (query.isHitcountRetrieved() && !areFacetsRequested(query) && context.isHitcountSupported()) {
		    // For example, a null max hitcount gives `dsearch:get-hitcount($results,10000)`.
		    int aMaxHitcount = (query.getMaxHitcount() != null) ? query.getMaxHitcount().intValue() : DEFAULT_MAXHITCOUNT;
			appended = true;
			pStringBuilder.append("<query-status>{dsearch:get-hitcount($results,").append(aMaxHitcount).append(")}</query-status>");
		}
		return appended;
	}
	
	/**
	 * Appends the summary, if requested or if matching terms computing is disabled, and the score
	 * @param pStringBuilder
	 * @param pQueryContext
	 * @param pListOfSpecialAttributes
	 */
	private void appendIndexerComputedAttributes(StringBuilder pStringBuilder, QueryContext pQueryContext, List<String> pListOfSpecialAttributes, boolean pIsParallelSummary, Collection<String> pMetadataHighlightAttributes) throws DfException {
		// A summary is written when "summary" was selected, or when matching-terms computing is
		// disabled in the search configuration.
		if (pListOfSpecialAttributes.contains("summary") || !SearchConfigFactory.getConfig().isMatchingTermsComputingEnabled()) {
			if (pIsParallelSummary) {
				// In the parallel path `$summary` holds the highlighted text, which is parsed back
				// into XML here.
				pStringBuilder.append("{fn:parse-xml-fragment($summary)}");
			} else {
				// In the serial path each document is highlighted inline over the same sources
				// that the parallel function `$f` uses.
				if(SearchConfigFactory.getConfig().isHighlightDmftcustomEnabled()) {
			        pStringBuilder.append("{xhive:highlight(($dm_doc/dmftcontents/dmftcontent/dmftcontentref,$dm_doc/dmftcustom");
				} else {
					pStringBuilder.append("{xhive:highlight(($dm_doc/dmftcontents/dmftcontent/dmftcontentref");
				}
				
				if (pMetadataHighlightAttributes != null && pMetadataHighlightAttributes.size() > 0) {
					if (pQueryContext.getSearchSource().isMetadataHighlightSupported(pQueryContext.getSessionManager())) {
						for (String attribute : pMetadataHighlightAttributes) {
							pStringBuilder.append(",$dm_doc/dmftmetadata//").append(attribute);
						}
					} else {
						DfLogger.error(this, "The xPlore version doesn't support metadata highlight and the metadata highlight attributes are ignored.", null , null);
					}
				}
				
				pStringBuilder.append("))}");
			}
		}
		//The score is appended independently of DocbaseUtils.DOCBASE_ATTRIBUTES
		pStringBuilder.append("<attr name='score' type='dmdouble'>{string(dsearch:get-score($dm_doc))}</attr>");
		
	}
	
	/**
	 * Constructs the part of the return clause implementing the
	 * specific mapping of dftxml attributes
	 */
	private void appendAttributes(StringBuilder stringBuilder, Collection<DftxmlAttributePath> dftxmlAttributePaths) {
		// With no paths nothing is appended. The grouping method below trims a trailing comma, so
		// it needs at least one group to produce text.
		if (dftxmlAttributePaths.size() > 0) {
			Map<String, List<DftxmlAttributePath>> pathMap = new HashMap<String, List<DftxmlAttributePath>>();
			Map<String, List<DftxmlAttributePath>> aspectPathMap = new HashMap<String, List<DftxmlAttributePath>>();

			// Paths are grouped by parent path, with aspect paths kept in a separate map. Each
			// group becomes one xpath step that matches several leaf names at once.
			for (DftxmlAttributePath attributePath : dftxmlAttributePaths) {
				String parentPath = attributePath.getParentsValue();
				if (attributePath.getType() == AttributeType.ASPECT) {
					List<DftxmlAttributePath> attributePaths = aspectPathMap.get(parentPath);
					if (attributePaths == null) {
						attributePaths = new ArrayList<DftxmlMappingUtils.DftxmlAttributePath>();
						aspectPathMap.put(parentPath, attributePaths);
					}
					
					attributePaths.add(attributePath);
				} else {				
					List<DftxmlAttributePath> attributePaths = pathMap.get(parentPath);
					if (attributePaths == null) {
						attributePaths = new ArrayList<DftxmlMappingUtils.DftxmlAttributePath>();
						pathMap.put(parentPath, attributePaths);
					}
					
					attributePaths.add(attributePath);
				}
			}
			
			// All non-aspect groups share one loop and carry no name prefix.
			appendAttributes(stringBuilder, pathMap, null);
			
			/* One iteration for every aspect property group, processed separately
			 * because the prefix (aspectName.) must be provided independently for every aspect.
			 */
			
			for (Entry<String, List<DftxmlAttributePath>> e : aspectPathMap.entrySet()) {
				Map<String, List<DftxmlAttributePath>> m = new HashMap<String, List<DftxmlAttributePath>>();
				m.put(e.getKey(),e.getValue());
				
				// The prefix comes from the first path in the group. For an aspect named "a",
				// returned names become "a.{leaf}".
				String attributePrefix = e.getValue().get(0).getAspectName()+".";
				appendAttributes(stringBuilder, m, attributePrefix);
			}
		}
	}
	
	/**
	 * Constructs the part of the return clause implementing the
	 * specific mapping of dftxml attributes. The returned attribute
	 * names are preceded by the given prefix, if any.
	 */	
	private void appendAttributes(StringBuilder stringBuilder, Map<String, List<DftxmlAttributePath>> pathMap, String attributePrefix) {
		StringBuilder attrPaths = new StringBuilder();
		// Outer parentheses are used only when more than one group is joined, to form a single
		// sequence.
		if (pathMap.entrySet().size() > 1) {
			attrPaths.append("(");
		}
		for (Entry<String, List<DftxmlAttributePath>> mapEntry : pathMap.entrySet()) {
			StringBuilder attrPath = new StringBuilder("$dm_doc/").append(mapEntry.getKey());
			//Properties in the dmftmetadata container are searched among all descendants
			if (mapEntry.getKey().equals("dmftmetadata")) {
				// The extra slash turns the step into `//`, so metadata fields at any depth are
				// matched.
				attrPath.append('/');
			}

			//Use local-name() on the last element to get down in hierarchy independently of namespace
			attrPath.append("/*[local-name()=(");
			for (DftxmlAttributePath attributePath : mapEntry.getValue()) {
				attrPath.append('\'').append(attributePath.getLeafValue()).append('\'').append(',');
			}
			// Removes the comma after the last leaf name.
			attrPath.deleteCharAt(attrPath.length() - 1);
			attrPath.append(")],");
			attrPaths.append(attrPath.toString());
		}
		// Removes the comma after the last group's path.
		attrPaths.deleteCharAt(attrPaths.length() - 1);
		
		if (pathMap.entrySet().size() > 1) {
			attrPaths.append(")");
		}

		stringBuilder.append("{for $attr in ").append(attrPaths.toString());
		stringBuilder.append(" return <attr name='");
		if (attributePrefix != null) {
			stringBuilder.append(attributePrefix);
		}
		// Each matched element becomes an attr element named by its local name, with the optional
		// prefix, typed from its `@dmfttype` attribute and holding its string value.
		stringBuilder.append("{local-name($attr)}' type='{$attr/@dmfttype}'>{string($attr)}</attr>}");

	}
	
    /**
     * True only for a non-null definition with at least one element. Both the facet step and the
     * hit-count check depend on this.
     */
    private boolean areFacetsRequested(XQueryStructure query) {
        Iterable<?> facets = query.getFacetsDefinition();
        return facets != null && facets.iterator().hasNext();
    }
}
