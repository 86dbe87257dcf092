/*
 * Builds the XQuery fragments for facet computation: a bracketed list of facet definitions, an
 * index-paths-values option declaration and a config element. The constructor builds one ordered
 * attribute-path list: ACL attributes, then each facet's attributes. The header and the config
 * both walk that same list, so each attribute's config position matches its place in the header.
 * Each facet definition is produced by a FacetDefinitionGenerator built from that facet and the
 * session.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DftxmlMappingUtils;

import java.util.ArrayList;
import java.util.List;

class FacetDefinitionsGenerator
{
    /**
     * Iterated once in the constructor and again on every getFacetDefinitionsParam call, so the
     * Iterable must support repeated iteration.
     */
    private Iterable<DfFacetDefinition> m_facets;
    private IDfSession m_session;
    private List<String> m_uniqueAttributesPath;
    private static final String CONFIG_ATTRIBUTE_INDEX_NODE_PATTERN = "<attributeIndex attribute='$attribute'>$position</attributeIndex>";

    public FacetDefinitionsGenerator(Iterable<DfFacetDefinition> facets, IDfSession session) throws DfSearchException
    {
        m_facets = facets;
        m_session = session;

        // it has to be in this order: facets, uniqueAttributesPath, and 
        // only then uniqueAttributesPath can be used to set the 'header'
        m_uniqueAttributesPath = getUniqueAttributesPath();
    }

    public String getFacetDefinitionsParam() throws DfSearchException
    {
        StringBuilder aSetOfFacets = new StringBuilder();

        // open large brackets
        aSetOfFacets.append("(");
        for(DfFacetDefinition aFacetDefinition : m_facets)
        {
            FacetDefinitionGenerator generator = new FacetDefinitionGenerator(aFacetDefinition, m_session);
            aSetOfFacets.append(generator.generate());
            aSetOfFacets.append(",");
        }

        // close large brackets						
        aSetOfFacets.deleteCharAt(aSetOfFacets.length() - 1);
        aSetOfFacets.append(")");
        return aSetOfFacets.toString();
    }

    /**
     * generates 'header' for f.collection - attribute indexes declaration - ex:
     * declare option xhive:index-paths-values "@r_object_id,@r_version_label";
     */
    public String getFacetHeader() throws DfSearchException
    {
        final StringBuilder implicitIndexDeclaration = new StringBuilder();

        implicitIndexDeclaration.append("declare option xhive:index-paths-values \"");
        for(String attrPath : m_uniqueAttributesPath)
        {
            implicitIndexDeclaration.append(attrPath);
            implicitIndexDeclaration.append(',');
        }

        // remove the last ','
        implicitIndexDeclaration.deleteCharAt(implicitIndexDeclaration.length() - 1);
        implicitIndexDeclaration.append("\";");

        return implicitIndexDeclaration.toString();
    }

    public String getFacetConfigParam(QueryContext context) throws DfSearchException
    {
        int indexPosition = 0;

        final StringBuilder attributeIndexBuffer = new StringBuilder();
        for(String attrPath : m_uniqueAttributesPath)
        {

            // Positions are zero-based list indexes, so paths [a, b] produce an attributeIndex for
            // a with 0 followed by one for b with 1.
            String positionDef = CONFIG_ATTRIBUTE_INDEX_NODE_PATTERN.replace("$attribute", attrPath).replace("$position", Integer.toString(indexPosition));
            attributeIndexBuffer.append(positionDef);
            indexPosition++;
        }

        final StringBuilder configParam = new StringBuilder();
        // The context must be non-null; the maxResults element is written only when a limit is
        // set.
        if(context.getMaxResultsForFacets() != null)
        {
            configParam.append("<maxResults>").append(context.getMaxResultsForFacets()).append("</maxResults>");
        }

        final String facetConfigString;
        // With no limit and no attribute paths the config collapses to the empty element;
        // otherwise maxResults, when present, comes before the attribute indexes.
        if((configParam.length() == 0) && (attributeIndexBuffer.length() == 0))
        {
            facetConfigString = "<config/>";
        }
        else
        {
            facetConfigString = new StringBuilder().append("<config>").
                    append(configParam).
                    append(attributeIndexBuffer).append(
                    "</config>").toString();
        }

        return facetConfigString;
    }

    private List<String> getUniqueAttributesPath() throws DfSearchException
    {
        List<String> attributesPath = new ArrayList<String>();
        // ACL attributes are added first, so they take the lowest index positions in the config.
        attributesPath.addAll(DftxmlMappingUtils.ACL_ATTRIBUTES);

        for(DfFacetDefinition definition : m_facets)
        {
            attributesPath.addAll(definition.getAttributes());
        }

        return attributesPath;
    }
}
