/*
 * Defines a location by a fixed folder id on a named source, so no session is needed to resolve it
 * and it has no path. The Node constructor parses what updateXML writes: the source attribute and
 * the id as the element's text.
 */
package com.seldevia.fc.client.search.impl.generation.common;

import com.seldevia.fc.client.IDfObjectPath;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.DfUnreachableLocationException;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A location given by the id of a folder on a source. In XML: the source and
 * definitionType="ID" as attributes, the id as text.
 */
public class LocationId extends LocationDefinition
{
    private final String m_source;
    private final IDfId m_id;

    public LocationId(String pSource, IDfId pId)
    {
        m_source = pSource;
        m_id = pId;
    }

    LocationId(Node pLocationScopeNode) throws DfSearchException
    {
        // The element's text is turned into a DfId; the definitionType attribute is not read here.
        this(XMLUtil.getAttribute(pLocationScopeNode, "source", true), new DfId(XMLUtil.getValue(pLocationScopeNode, true)));
    }

    public String getSource()
    {
        return m_source;
    }

    IDfId getId()
    {
        return m_id;
    }

    /**
     * The session is ignored: the id is already known, so no lookup is made.
     */
    IDfId getId(IDfSession pSession)
    {
        return m_id;
    }

    public boolean supportsLocationPath()
    {
        return false;
    }

    /**
     * An id location has no path (supportsLocationPath() is false).
     */
    IDfObjectPath getLocationPath() throws DfException
    {
        throw new DfUnreachableLocationException();
    }

    void updateXML(Document pDocument, Element pScopeNode)
    {
        pScopeNode.setAttribute("source", m_source);
        pScopeNode.setAttribute("definitionType", "ID");
        // The id's string form goes in as text, the form the Node constructor parses back.
        pScopeNode.appendChild(pDocument.createTextNode(m_id.getId()));
    }

    @Override
    public String toString()
    {
        return "Id: " + m_id;
    }
}
