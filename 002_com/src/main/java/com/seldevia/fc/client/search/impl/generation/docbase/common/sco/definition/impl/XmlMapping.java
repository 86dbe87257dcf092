package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;

/**
 * Mapping to an alias using a XML-mapping.
 * 
 */
public class XmlMapping extends AbstractAliasMapping implements IAliasMapping
{
    /**
     * Creates the mapping for the given alias, starting with an empty XML-mapping.
     * 
     * @param pAlias the mapped alias
     */
    public XmlMapping(IAlias pAlias)
    {
        super(pAlias);
        // Starts empty rather than null, so getXMLMapping returns an empty string until the first
        // set call.
        m_xmlMapping = "";
    }

    @Override
    public TargetBackend getTargetBackend()
    {
        // XML mappings always target the XML backend.
        return TargetBackend.XML;
    }

    /**
     * Returns the XML-mapping representing the mapping. If no mapping is created yet, an empty string is returned.
     * 
     * @return the XML-mapping
     */
    public String getXMLMapping()
    {
        return m_xmlMapping;
    }

    /**
     * Sets the XML-mapping representing the mapping.
     * 
     * @param pXMLMapping the XML-mapping
     */
    public void setXMLMapping(String pXMLMapping)
    {
        // The value is stored as given without checks; a null here makes getXMLMapping return
        // null.
        m_xmlMapping = pXMLMapping;
    }

    /** The XML-mapping. */
    private String m_xmlMapping;
}
