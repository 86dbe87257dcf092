/*
 * Serializes a DfFacetDefinition into an XML string in one StringBuilder pass: first the facet's
 * XML attributes, then its attribute paths, then its properties. Every text value goes through
 * escape.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfFacetDefinition;

import java.util.Map;

/**
 * Writes one facet definition as the XML node that dsearch:compute-facets takes: its name, the
 * optional max, sort and grouping, the attribute paths (already mapped by FacetDefinitionMapper)
 * and the properties. For example a facet "author" on one path with max 5 gives
 * {@code <facet name='author' max='5'><attribute>dmftmetadata//authors</attribute></facet>}.
 * The paths are mapped before, so the session the callers hand in is not read here.
 */
class FacetDefinitionGenerator
{
    private final DfFacetDefinition m_facetDefinition;

    public FacetDefinitionGenerator(DfFacetDefinition facetDefinition, IDfSession session)
    {
        m_facetDefinition = facetDefinition;
    }

    public String generate()
    {
        StringBuilder facet = new StringBuilder();
        facet.append("<facet name='").append(escape(m_facetDefinition.getName())).append("'");
        if (m_facetDefinition.getMax() != null)
        {
            facet.append(" max='").append(m_facetDefinition.getMax()).append("'");
        }
        // ORDER.NONE is left out just as null is, so a sort attribute appears only for a real
        // order and carries the enum constant's name.
        if (m_facetDefinition.getOrderBy() != null && m_facetDefinition.getOrderBy() != DfFacetDefinition.ORDER.NONE)
        {
            facet.append(" sort='").append(m_facetDefinition.getOrderBy().name()).append("'");
        }
        if (m_facetDefinition.getGroupBy() != null)
        {
            facet.append(" groupBy='").append(escape(m_facetDefinition.getGroupBy())).append("'");
        }
        facet.append(">");
        for (String attribute : m_facetDefinition.getAttributes())
        {
            facet.append("<attribute>").append(escape(attribute)).append("</attribute>");
        }
        Map<String, String> properties = m_facetDefinition.getProperties();
        // A null map would throw here. An empty map leaves out the properties element entirely.
        if (!properties.isEmpty())
        {
            facet.append("<properties>");
            for (Map.Entry<String, String> property : properties.entrySet())
            {
                facet.append("<property name='").append(escape(property.getKey())).append("'>")
                        .append(escape(property.getValue())).append("</property>");
            }
            facet.append("</properties>");
        }
        facet.append("</facet>");
        return facet.toString();
    }

    /**
     * Replaces & first, so the entities added afterwards are not escaped again; for example O'Neil
     * & Co becomes O&apos;Neil &amp; Co. Null becomes an empty string, so a facet without a name
     * gives name=''.
     */
    private static String escape(String value)
    {
        if (value == null)
        {
            return "";
        }
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;");
    }
}
