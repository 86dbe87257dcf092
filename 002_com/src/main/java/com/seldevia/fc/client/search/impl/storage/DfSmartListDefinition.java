/*
 * Holds a saved search made of a query definition, an ordered list of display attribute names and
 * a set of string properties. It rebuilds these from a SmartListDefinition XML element and writes
 * them back in the same layout: query definition first, then DisplayPreferences, then
 * PropertyList. save serializes the whole definition into a new DOM document and writes it to a
 * stream. copy builds a second instance with its own attribute list and property set, and a query
 * definition taken from the source's copy method.
 */
package com.seldevia.fc.client.search.impl.storage;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.IDfSmartListDefinition;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryManager;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Display attribute names are unique only because addDisplayAttribute checks membership before
 * adding, so insertion order is what gets written to XML.
 */
public class DfSmartListDefinition
    implements IDfSmartListDefinition
{

    public DfSmartListDefinition(IDfSearchMetadataManager metadataManager)
        throws DfException
    {
        m_queryDefinition = null;
        m_properties = new DfProperties();
        m_displayAttributes = Collections.synchronizedList(new ArrayList(DISPL_ATTR_TABLE_SIZE));
        m_mutexCopy = new Object();
        // A fresh builder is in place so getQueryDefinition returns a non-null value before
        // setQueryDefinition is called; the XML constructor replaces it.
        m_queryDefinition = new DfQueryBuilder(metadataManager);
    }

    public DfSmartListDefinition(IDfSearchMetadataManager metadataManager, Document doc)
        throws DfException
    {
        this(metadataManager, doc, null);
    }

    public DfSmartListDefinition(IDfSearchMetadataManager metadataManager, Document doc, Node parent)
        throws DfException
    {
        m_queryDefinition = null;
        m_properties = new DfProperties();
        m_displayAttributes = Collections.synchronizedList(new ArrayList(DISPL_ATTR_TABLE_SIZE));
        m_mutexCopy = new Object();
        m_queryDefinition = new DfQueryBuilder(metadataManager);
        // The element may sit under a given parent node or be looked up from the document when
        // parent is null, as the two-argument constructor passes; a missing element is reported as
        // an XML format error naming the tag.
        Node smartListNode = XMLUtil.getNode(doc, parent, "SmartListDefinition", false);
        if(smartListNode == null)
            XMLUtil.throwXMLFormatError("<SmartListDefinition>");
        IDfQueryDefinition qd = DfQueryManager.readQueryDefinition(metadataManager, doc, smartListNode);
        // Order matters only in that the query definition is replaced before the display and
        // property sections are read from the same element.
        setQueryDefinition(qd);
        readXMLDisplayPref(doc, smartListNode);
        readXMLProperties(doc, smartListNode);
    }

    public IDfQueryDefinition getQueryDefinition()
    {
        return m_queryDefinition;
    }

    public void setQueryDefinition(IDfQueryDefinition queryDefinition)
    {
        m_queryDefinition = queryDefinition;
    }

    public void addDisplayAttribute(String attributeName)
    {
        // Duplicate names are ignored, so reading XML that repeats a DisplayAttribute keeps a
        // single entry at its first position.
        if(!isDisplayAttribute(attributeName))
            m_displayAttributes.add(attributeName);
    }

    public boolean isDisplayAttribute(String attributeName)
    {
        return m_displayAttributes.contains(attributeName);
    }

    public int getDisplayAttributeCount()
    {
        return m_displayAttributes.size();
    }

    public IDfEnumeration getDisplayAttributes()
    {
        // The enumeration walks the live list rather than a snapshot, so changes made during
        // iteration affect it.
        return new DfIteratorWrapper(m_displayAttributes.listIterator());
    }

    public void clearDisplayAttributes()
    {
        m_displayAttributes.clear();
    }

    public IDfProperties getProperties()
    {
        return m_properties;
    }

    public void addProperty(String key, String value)
    {
        m_properties.put(key, value);
    }

    public void setProperties(IDfProperties properties)
    {
        // The given object is stored as is, so later changes through either reference are seen by
        // this definition.
        m_properties = properties;
    }

    public void generateXML(Document doc, Node parent)
    {
        Element root = doc.createElement("SmartListDefinition");
        // The version attribute is always written as 1.
        root.setAttributeNS(null, "version", Integer.toString(1));
        ((DfQueryDefinition)getQueryDefinition()).generateXML(doc, root);
        generateXMLDisplayPref(doc, root);
        generateXMLProperties(doc, root);
        parent.appendChild(root);
    }

    public void save(OutputStream out)
        throws IOException
    {
        Document doc = XMLUtil.createDOMDocument();
        // Passing the document as its own parent makes the SmartListDefinition element the
        // document root.
        generateXML(doc, doc);
        XMLUtil.write(doc, out);
    }

    public IDfSmartListDefinition copy()
        throws DfException
    {
        // The new instance is built from the source's metadata manager, then every field is
        // overwritten below, so the builder created by that constructor is discarded.
        DfSmartListDefinition smartListDef = new DfSmartListDefinition(m_queryDefinition.getMetadataMgr());
        // The new list is sized to the current attribute count, for example 3 names gives an
        // initial capacity of 3 instead of 17.
        smartListDef.m_displayAttributes = Collections.synchronizedList(new ArrayList(m_displayAttributes.size()));
        synchronized(m_mutexCopy)
        {
            for(String displayAttr : m_displayAttributes)
                smartListDef.m_displayAttributes.add(displayAttr);

        }
        smartListDef.m_properties = new DfProperties();
        // Properties are copied name by name into a new DfProperties, so adding to the copy's
        // properties does not change this instance's property set.
        IDfList propNames = m_properties.getProperties();
        for(int i = 0; i < propNames.getCount(); i++)
        {
            String name = (String)propNames.get(i);
            smartListDef.m_properties.put(name, m_properties.get(name));
        }

        smartListDef.m_queryDefinition = m_queryDefinition.copy();
        return smartListDef;
    }

    private void readXMLDisplayPref(Document doc, Node parent)
        throws DfException
    {
        Node node = XMLUtil.getNode(doc, parent, "DisplayPreferences", true);
        // Only the first DisplayAttributeList is read; any further lists under DisplayPreferences
        // are ignored.
        Node listNodes[] = XMLUtil.getChildNodes(node, "DisplayAttributeList", false);
        if(listNodes.length > 0)
        {
            Node innerNodes[] = XMLUtil.getChildNodes(listNodes[0], "DisplayAttribute", false);
            for(int i = 0; i < innerNodes.length; i++)
            {
                String name = XMLUtil.getAttribute(innerNodes[i], "name", true);
                // Going through addDisplayAttribute applies the duplicate check to names read from
                // XML too.
                addDisplayAttribute(name);
            }

        }
    }

    private void readXMLProperties(Document doc, Node parent)
        throws DfException
    {
        Node node = XMLUtil.getNode(doc, parent, "PropertyList", true);
        Node nodes[] = XMLUtil.getChildNodes(node, "Property", false);
        for(int i = 0; i < nodes.length; i++)
        {
            String name = XMLUtil.getAttribute(nodes[i], "name", true);
            String value = XMLUtil.getAttribute(nodes[i], "value", true);
            // A repeated property name is put again, so the later value in the XML wins.
            addProperty(name, value);
        }

    }

    private void generateXMLDisplayPref(Document doc, Element parent)
    {
        Element displayPrefNode = doc.createElement("DisplayPreferences");
        Element listNode = doc.createElement("DisplayAttributeList");
        for(IDfEnumeration displayAttrs = getDisplayAttributes(); displayAttrs.hasMoreElements();)
        {
            String displayAttr = (String)displayAttrs.nextElement();
            Element attrNode = doc.createElement("DisplayAttribute");
            attrNode.setAttribute("name", displayAttr);
            listNode.appendChild(attrNode);
        }

        // The list element is written even when there are no display attributes, giving an empty
        // DisplayAttributeList that readXMLDisplayPref accepts.
        displayPrefNode.appendChild(listNode);
        parent.appendChild(displayPrefNode);
    }

    private void generateXMLProperties(Document doc, Element parent)
    {
        Element propListNode = doc.createElement("PropertyList");
        IDfProperties props = getProperties();
        IDfList propNames = null;
        try
        {
            propNames = props.getProperties();
        }
        catch(DfException de)
        {
            // If the name list cannot be read, the error is logged, no Property elements are
            // written, and the empty PropertyList is still appended.
            DfLogger.error(this, DfSearchMessages.getString("SMART_LIST_PROPERTY_LIST_ERROR", new Object[0]), null, null);
        }
        if(propNames != null)
        {
            for(int i = 0; i < propNames.getCount(); i++)
            {
                String name;
                String value;
                try
                {
                    name = propNames.getString(i);
                    value = props.getString(name);
                }
                catch(DfException de)
                {
                    DfLogger.error(this, DfSearchMessages.getString("SMART_LIST_PROPERTY_ERROR", new Object[] {
                        Integer.toString(i)
                    }), null, null);
                    // A property whose name or value cannot be read is logged with its index and
                    // skipped, so one bad entry does not stop the rest from being written.
                    continue;
                }
                Element propNode = doc.createElement("Property");
                propNode.setAttribute("name", name);
                propNode.setAttribute("value", value);
                propListNode.appendChild(propNode);
            }

        }
        parent.appendChild(propListNode);
    }

    private IDfQueryDefinition m_queryDefinition;
    private IDfProperties m_properties;
    private List<String> m_displayAttributes;
    private final Object m_mutexCopy;
    /**
     * Initial capacity of each new attribute list; the list still grows past it.
     */
    private static final int DISPL_ATTR_TABLE_SIZE = 17;
}
