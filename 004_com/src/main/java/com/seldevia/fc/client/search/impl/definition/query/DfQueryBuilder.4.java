package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpressionScope;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Query definition built from scopes, a root expression set, result, facet, order and highlight
 * attributes; it serializes to a QueryBuilder XML element.
 */
public class DfQueryBuilder extends DfQueryDefinition implements IDfQueryBuilder {

    private List<DfQueryScope> m_scopes;



    private List<String>  m_resAttributes;
    private Map<String, Boolean> m_resAttributesRepeating;
    private Map<String, Integer> m_resAttributesDataType;

    private DfExpressionSet m_rootExpressionSet;




    private Map<String, DfOrderConstraint> m_orderAttributes;

    private List<DfFacetDefinition> m_facetsDefinition;
    private Integer m_maxResultsForFacets;

    private String m_locale;

    /** The list of metadata attributes for which we want to have the highlighting */
    private List<String> m_metadataHighlightAttributes;


    /**
     * Returns the datatype of an attribute defined in the result attribute list
     *
     * @param  attrName     name of the attribute
     */
    public Integer getAttributeDataType(String attrName) {
        // Returns null for an attribute with no recorded data type.
        return m_resAttributesDataType.get(attrName);
    }

    /**
     * Adds a metadata attribute to the list of metadata for which we want to have
     * the highlighting in the result set.
     *
     * @param attrName  the name of the attribute
     */
    public void addMetadataHighlightAttribute(String attrName) {
        // Keeps the list free of duplicates; adding a name that is already present does nothing.
        if (!m_metadataHighlightAttributes.contains(attrName)) {
            m_metadataHighlightAttributes.add(attrName);
        }
    }

    /**
     * Removes a metadata attribute in the list of metadata for which we want to have the highlighting
     * in the result set.
     *
     * @param attrName  the name of the attribute
     */
    public void removeMetadataHighlightAttribute(String attrName) {
        // Does nothing if the name is not in the list.
        m_metadataHighlightAttributes.remove(attrName);
    }

    /**
     * Returns the list of attribute for which the highlighting is required
     *
     * @return  the list of attribute for which the highlighting is required
     */
    public IDfEnumeration getMetadataHighlightAttributes() {
        // The enumeration walks the live list, not a snapshot.
        return new DfIteratorWrapper(m_metadataHighlightAttributes.iterator());
    }

    @Override
    public int getQueryDefinitionType() {
        // type code of a query builder definition
        return 1;
    }

    @Override
    public List<String> getQueryTerms() {
        // A failed visit is logged, not rethrown; the terms collected before the failure are still
        // returned. The assert fires only when assertions are enabled.
        QueryTermVisitor visitor = new QueryTermVisitor();
        try {
            getRootExpressionSet().acceptVisitor(visitor);
        }
        catch(DfException ex) {
            assert false : "Unexpected exception: " + ex;

            DfLogger.error(this, "SEARCH_INTERNAL_ERROR", null, ex);
        }
        return visitor.getQueryTerms();
    }


    /**
     * Only DfSearchException reaches the caller; any other DfException is logged and swallowed, so
     * the visit may have stopped early without the caller knowing.
     */
    public void visitExpression(DfExpressionVisitor visitor)throws DfSearchException {
        try {
            getRootExpressionSet().acceptVisitor(visitor);
        }
        catch(DfSearchException ex) {
            throw ex;
        }
        catch(DfException ex) {
           DfLogger.error(this, "SEARCH_INTERNAL_ERROR", null, ex);
        }
    }

    /**
     * Child elements are written in a fixed order: sources, scopes, root expression, results,
     * facets, order attributes.
     */
    @Override
    public void generateXML(Document doc, Node parent) {
        Element builderElement = doc.createElement("QueryBuilder");
        builderElement.setAttribute("maxResults", Integer.toString(getMaxResultCount()));
        builderElement.setAttribute("isDatabaseSearchRequested", Boolean.toString(isDatabaseSearchRequested()));
        String objectType = getObjectType();
        // The object type must not be null here; the default "dm_sysobject" is left out of the
        // XML.
        if (!objectType.equals("dm_sysobject"))
            builderElement.setAttribute("objectType", objectType);
        builderElement.setAttribute("allVersions", Boolean.toString(isIncludeAllVersions()));
        builderElement.setAttribute("hiddenObjects", Boolean.toString(isIncludeHiddenObjects()));

        Integer aMaxHitcount = getMaxHitcount();
        if (aMaxHitcount != null)
            builderElement.setAttribute("maxHitcount", aMaxHitcount.toString());
        // Written only when true, so a missing attribute means false.
        if (isHitcountRetrieved()) {
            builderElement.setAttribute("hitcountRetrieved", Boolean.toString(isHitcountRetrieved()));
        }
        if (m_locale != null) {
			builderElement.setAttribute("locale", m_locale);
        }

        generateXMLSourceList(doc, builderElement);
        generateXMLScopeList(doc, builderElement);

        DfExpression rootExpression = (DfExpression)getRootExpressionSet();
        rootExpression.generateXML(doc, builderElement);

        generateXMLResultList(doc, builderElement);
        generateXMLFacetList(doc, builderElement);
        generateXMLOrderAttributeList(doc, builderElement);

        parent.appendChild(builderElement);
    }

    /**
     * Mixes deep and shared copies: the root expression and facet definitions are copied, but
     * scopes and order constraints are shared with this builder. If a DfException is thrown, it is
     * only logged; the result is null when the constructor failed and a partly filled builder
     * otherwise.
     */
    @Override
    public DfQueryBuilder copy() {
        DfQueryBuilder copy = null;
        try {
            copy = new DfQueryBuilder(getMetadataMgr(), getObjectType(), getMaxResultCount(), isDatabaseSearchRequested());

            copy.setDateFormat(getDateFormat());
            copy.setIncludeAllVersions(isIncludeAllVersions());
            copy.setIncludeHiddenObjects(isIncludeHiddenObjects());
            copy.setRootExpressionSet(m_rootExpressionSet.copy());
            copy.m_maxResultsForFacets = m_maxResultsForFacets;
            copy.setMaxResultPerSource(getMaxResultPerSource());
            copy.setHitcountRetrieved(isHitcountRetrieved());
            copy.setMaxHitcount(getMaxHitcount());
            copy.setLocale(getLocale());
            copy.setCutoffMessageRetrieved(isCutoffMessageRetrieved());
            Iterator<DfQueryScope> iter = m_scopes.iterator();
            while(iter.hasNext()) {
                DfQueryScope nextScope = iter.next();
                copy.m_scopes.add(nextScope);
            }

            Iterator<String>iter2 = m_resAttributes.iterator();
            while(iter2.hasNext()) {
                String attrName = iter2.next();
                copy.addResultAttribute(attrName);
            }

            // Runs after addResultAttribute, so these entries overwrite whatever that call stored
            // for the same keys.
            for (Map.Entry<String, Boolean> entry : m_resAttributesRepeating.entrySet())
                copy.m_resAttributesRepeating.put(entry.getKey(), entry.getValue());

            for (Map.Entry<String, Integer> entry : m_resAttributesDataType.entrySet())
                copy.m_resAttributesDataType.put(entry.getKey(), entry.getValue());

            for (Map.Entry<String, DfOrderConstraint> entry : m_orderAttributes.entrySet())
                copy.m_orderAttributes.put(entry.getKey(), entry.getValue());

           for(DfFacetDefinition facetDef : m_facetsDefinition) {
                copy.m_facetsDefinition.add(facetDef.copy());
            }

            for(String attrName : m_metadataHighlightAttributes) {
                copy.addMetadataHighlightAttribute(attrName);
            }
        }
        catch(DfException ex) {
            DfLogger.error(this, "SEARCH_INTERNAL_ERROR", null, ex);
        }

        return copy;
    }

    /**
     * Returns a new list, which is empty when no expression scope matches the source name. Scopes
     * that are not expression scopes are skipped.
     */
    public List<IDfExpressionScope> getExpressionScopes(String sourceName) {
        List<IDfExpressionScope> scopes = new ArrayList<IDfExpressionScope>();
        Iterator<DfQueryScope> iter = m_scopes.iterator();
        while(iter.hasNext()) {
            DfQueryScope nextScope = iter.next();
            if (!(nextScope instanceof IDfExpressionScope))
                continue;
            IDfExpressionScope expresionScope = (IDfExpressionScope)nextScope;
            if (expresionScope.getSource().equals(sourceName)) {
                scopes.add(expresionScope);
            }
        }
        return scopes;
    }

	/**
	 * Builds a new list instead of editing in place, so the remaining scopes keep their order and
	 * any list held elsewhere is left unchanged.
	 */
	public void removeAllExpressionScope() {
        List<DfQueryScope> newscopes = new ArrayList<DfQueryScope>(10);
		Iterator<DfQueryScope> iter = m_scopes.iterator();
		while(iter.hasNext()) {
			DfQueryScope nextScope = iter.next();
            if (nextScope instanceof IDfExpressionScope)
                continue;
            newscopes.add(nextScope);
		}
        m_scopes = newscopes;
	}
}
