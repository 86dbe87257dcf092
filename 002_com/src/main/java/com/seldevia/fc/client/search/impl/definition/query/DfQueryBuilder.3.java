package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DfQueryBuilder extends DfQueryDefinition implements IDfQueryBuilder {
    // source scopes list
    private List<DfQueryScope> m_scopes;
    // attributes for which we need query results
    private List<String> m_resAttributes;
    // association between attribute names and isrepeating flag
    private Map<String, Boolean> m_resAttributesRepeating; // <String, Boolean>
    // association between attribute names and data type
    private Map<String, Integer> m_resAttributesDataType; // <String, Integer>
    // the root expressions set
    private DfExpressionSet m_rootExpressionSet;
    // expressions for order by constraints
    private Map<String, DfOrderConstraint> m_orderAttributes; // <String, DfOrderConstraint>
    // facets definition list
    private List<DfFacetDefinition> m_facetsDefinition;
    // max results for facets
    private Integer m_maxResultsForFacets;
    // locale identifier
    private String m_locale;
    // attributes list for metadata highlight
    private List<String> m_metadataHighlightAttributes;

    /**
     * Adds a new result attribute, or updates the repeating flag and data type
     * of an attribute already added.
     * 
     * @fn void addResultAttribute(String attrName, boolean isRepeating, int dataType)
     * @memberof DfQueryBuilder
     * @param attrName - attribute name
     * @param isRepeating - flag telling if this attribute is single valued or
     *        repeating
     * @param dataType - datatype for this attribute
     */
    @Override
    public void addResultAttribute(String attrName, boolean isRepeating,
                                   int dataType) {
        // The list keeps first-insertion order and holds no duplicates; a repeated call leaves the
        // position alone and only replaces the flag and data type.
        if (!m_resAttributes.contains(attrName)) {
            m_resAttributes.add(attrName);
        }
        m_resAttributesRepeating.put(attrName,
                (isRepeating));
        m_resAttributesDataType.put(attrName, dataType);
    }

    /**
     * Returns the repeating flag for a result attribute.
     *
     * @fn boolean isAttributeRepeating(String attrName)
     * @memberof DfQueryBuilder
     * @param attrName - attribute name
     * @return - repeating flag, true if the attribute is multi-valued, null if
     *         unknown
     */
    @Override
    public Boolean isAttributeRepeating(String attrName) {
        // Null when the attribute was never added through addResultAttribute with a flag.
        Boolean retVal = m_resAttributesRepeating.get(attrName);
        return retVal;
    }

    /**
     * Returns the data type for a result attribute.
     *
     * @fn Integer getAttributeDataType(String attrName)
     * @memberof DfQueryBuilder
     * @param attrName - attribute name
     * @return - data type for the given attribute, null if unknown
     */
    @Override
    public Integer getAttributeDataType(String attrName) {
        // Null when no data type was recorded for the attribute.
        Integer retVal = m_resAttributesDataType.get(attrName);
        return retVal;
    }

    /**
     * Adds a new attribute for metadata highlight.
     *
     * @fn void addMetadataHighlightAttribute(String attrName)
     * @memberof DfQueryBuilder
     * @param attrName - attribute name
     */
    @Override
    public void addMetadataHighlightAttribute(String attrName) {
        // Adding a name twice has no effect, so the list has no duplicates.
        if (!m_metadataHighlightAttributes.contains(attrName)) {
            m_metadataHighlightAttributes.add(attrName);
        }
    }

    @Override
    public void removeMetadataHighlightAttribute(String attrName) {
        // Removing a name that was never added does nothing.
        m_metadataHighlightAttributes.remove(attrName);
    }

    @Override
    public IDfEnumeration getMetadataHighlightAttributes() {
        DfIteratorWrapper wrapper = new DfIteratorWrapper(m_metadataHighlightAttributes.iterator());
        return wrapper;
    }


    @Override
    public int getQueryDefinitionType() {
        int r_testBody = 1;
        return r_testBody;
    }



    @Override
    public List<String> getQueryTerms() {
        QueryTermVisitor visitor = new QueryTermVisitor();
        try {
            getRootExpressionSet().acceptVisitor(visitor);
        } catch (DfException e) {
            // Assertions fire only when enabled; otherwise the error is logged and the terms
            // gathered before the failure are returned.
            assert false : "Unexpected exception: " + e;
            DfLogger.error(this, "SEARCH_INTERNAL_ERROR", null, e);
        }
        List<String> queryTerms = visitor.getQueryTerms();
        return queryTerms;
    }

    /** Visits the expressions tree using the visitor pattern */
    public void visitExpression(DfExpressionVisitor visitor) throws DfSearchException {
        try {
            getRootExpressionSet().acceptVisitor(visitor);
        } catch (DfSearchException e) {
            // Caught ahead of the general DfException so search failures still reach the caller;
            // any other DfException is only logged, and the visit ends early without an error.
            throw e;
        } catch (DfException e) {
            DfLogger.error(this, "SEARCH_INTERNAL_ERROR", null, e);
        }
    }



    @Override
    public void generateXML(Document doc, Node parent) {
        // every node is contained into QueryBuilder
        Element queryBuilderNode = doc.createElement("QueryBuilder");
        queryBuilderNode.setAttribute("maxResults", Integer.toString(getMaxResultCount()));
        queryBuilderNode.setAttribute("isDatabaseSearchRequested", Boolean.toString(isDatabaseSearchRequested()));
        String objType = getObjectType();
        // The attribute is left out when the type is dm_sysobject; objType must not be null here.
        if (!objType.equals("dm_sysobject")) {
            queryBuilderNode.setAttribute("objectType", objType);
        }
        queryBuilderNode.setAttribute("allVersions", Boolean.toString(isIncludeAllVersions()));
        queryBuilderNode.setAttribute("hiddenObjects", Boolean.toString(isIncludeHiddenObjects()));
        Integer hitCount = getMaxHitcount();
        if (hitCount != null) {
            queryBuilderNode.setAttribute("maxHitcount", hitCount.toString());
        }
        // Written only when true, so the attribute, when present, always reads "true".
        if (isHitcountRetrieved()) {
            queryBuilderNode.setAttribute("hitcountRetrieved", Boolean.toString(isHitcountRetrieved()));
        }
        if (m_locale != null) {
            queryBuilderNode.setAttribute("locale", m_locale);
        }
        // output parts
        generateXMLSourceList(doc, queryBuilderNode);
        generateXMLScopeList(doc, queryBuilderNode);
        // The root set must also be a DfExpression, or this cast throws ClassCastException.
        DfExpression expr = (DfExpression) getRootExpressionSet();
        expr.generateXML(doc, queryBuilderNode);
        generateXMLResultList(doc, queryBuilderNode);
        generateXMLFacetList(doc, queryBuilderNode);
        generateXMLOrderAttributeList(doc, queryBuilderNode);
        // Attached only after all attributes and children are in place.
        parent.appendChild(queryBuilderNode);
    }

    /**
     * Returns a copy of this query builder
     *
     * @fn DfQueryBuilder copy()
     * @memberof DfQueryBuilder
     * @return a query builder, or null if it could not be created
     */
    @Override
    public DfQueryBuilder copy() {
        // Stays null if any step throws, so a partly built copy is never returned.
        DfQueryBuilder retVal = null;
        try {
            retVal = new DfQueryBuilder(this.getMetadataMgr(), this.getObjectType(), this.getMaxResultCount(), this.isDatabaseSearchRequested());
            retVal.setDateFormat(getDateFormat());
            retVal.setIncludeAllVersions(this.isIncludeAllVersions());
            retVal.setIncludeHiddenObjects(this.isIncludeHiddenObjects());
            // The expression set and the facets are copied, but scopes and order constraints are
            // shared with this builder.
            retVal.setRootExpressionSet(this.m_rootExpressionSet.copy());
            retVal.m_maxResultsForFacets = this.m_maxResultsForFacets;
            retVal.setMaxResultPerSource(this.getMaxResultPerSource());
            retVal.setHitcountRetrieved(this.isHitcountRetrieved());
            retVal.setMaxHitcount(this.getMaxHitcount());
            retVal.setLocale(this.getLocale());
            retVal.setCutoffMessageRetrieved(this.isCutoffMessageRetrieved());
            for (DfQueryScope qs : this.m_scopes) {
                retVal.m_scopes.add(qs);

            }
            // The flag and type maps are copied right after and overwrite whatever this overload
            // stored, so they must stay after this loop.
            for (String attrName : m_resAttributes) {
                retVal.addResultAttribute(attrName);
            }
            for (Map.Entry<String, Boolean> entry : m_resAttributesRepeating.entrySet()) {
                retVal.m_resAttributesRepeating.put(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, Integer> entry : m_resAttributesDataType.entrySet()) {
                retVal.m_resAttributesDataType.put(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, DfOrderConstraint> entry : m_orderAttributes.entrySet()) {
                retVal.m_orderAttributes.put(entry.getKey(), entry.getValue());
            }
            for (DfFacetDefinition curFacet : this.m_facetsDefinition) {
                retVal.m_facetsDefinition.add(curFacet.copy());
            }
            for (String curAttr : m_metadataHighlightAttributes) {
                retVal.addMetadataHighlightAttribute(curAttr);
            }
        } catch (DfException e) {
            DfLogger.error(this, "SEARCH_INTERNAL_ERROR", null, e);
        }
        return retVal;
    }
}
