/*
 * Describes one sort key of a query. The attribute name and direction are fixed when it is built;
 * the comparison type, ASCII flag and locale are set only when it is read from XML. generateXML
 * writes an OrderAttribute element and the Node constructor reads one, with matching defaults, so
 * a written constraint reads back the same.
 */
package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Orders the results on one attribute: ascending or not, compared as a type ("integer",
 * "double", or text when null), in ASCII order or in the order of a locale.
 */
public class DfOrderConstraint implements IDfOrderConstraint
{
    private final String m_attributeName;
    private final boolean m_ascending;
    private String m_type;
    private boolean m_ascii;
    private Locale m_locale;

    /**
     * Orders ascending on the attribute.
     */
    public DfOrderConstraint(String attributeName)
    {
        this(attributeName, true);
    }

    public DfOrderConstraint(String attributeName, boolean ascending)
    {
        m_attributeName = attributeName;
        m_ascending = ascending;
    }

    /**
     * Reads an OrderAttribute element; only the name is required, the order is ascending when
     * not given.
     */
    public DfOrderConstraint(Node node) throws DfSearchException
    {
        m_attributeName = XMLUtil.getAttribute(node, XMLQueryConstants.ORDER_ATTRIBUTE_NAME, true);
        String ascending = XMLUtil.getAttribute(node, XMLQueryConstants.ORDER_ATTRIBUTE_IS_ASCENDING, false);
        // A missing attribute means ascending; any text other than "true", in any letter case,
        // means descending.
        m_ascending = ascending == null || Boolean.parseBoolean(ascending);
        m_type = XMLUtil.getAttribute(node, XMLQueryConstants.ORDER_ATTRIBUTE_TYPE, false);
        // parseBoolean gives false for a missing attribute, so ASCII order is off unless it is
        // written as true.
        m_ascii = Boolean.parseBoolean(XMLUtil.getAttribute(node, XMLQueryConstants.ORDER_ATTRIBUTE_IS_ASCII, false));
        String locale = XMLUtil.getAttribute(node, XMLQueryConstants.ORDER_ATTRIBUTE_LOCALE, false);
        if (locale != null && !locale.isEmpty())
        {
            // Splits into at most language, country and variant: "de_CH" gives language de and
            // country CH, and in "a_b_c_d" the variant keeps "c_d".
            String[] parts = locale.split("_", 3);
            m_locale = new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
        }
    }

    @Override
    public String getAttributeName()
    {
        return m_attributeName;
    }

    @Override
    public boolean isAscending()
    {
        return m_ascending;
    }

    @Override
    public String getType()
    {
        return m_type;
    }

    @Override
    public boolean isASCII()
    {
        return m_ascii;
    }

    @Override
    public Locale getLocale()
    {
        return m_locale;
    }

    /**
     * Appends an OrderAttribute element that the Node constructor reads back.
     */
    public Node generateXML(Document doc, Node parent)
    {
        Element node = doc.createElement(XMLQueryConstants.ORDER_ATTRIBUTE_NODE);
        node.setAttribute(XMLQueryConstants.ORDER_ATTRIBUTE_NAME, m_attributeName);
        node.setAttribute(XMLQueryConstants.ORDER_ATTRIBUTE_IS_ASCENDING, Boolean.toString(m_ascending));
        // Defaults are left out: a null type, a false ASCII flag and a null locale write nothing,
        // and the Node constructor reads them back as the same values.
        if (m_type != null)
            node.setAttribute(XMLQueryConstants.ORDER_ATTRIBUTE_TYPE, m_type);
        if (m_ascii)
            node.setAttribute(XMLQueryConstants.ORDER_ATTRIBUTE_IS_ASCII, "true");
        if (m_locale != null)
            node.setAttribute(XMLQueryConstants.ORDER_ATTRIBUTE_LOCALE, m_locale.toString());
        parent.appendChild(node);
        return node;
    }
}
