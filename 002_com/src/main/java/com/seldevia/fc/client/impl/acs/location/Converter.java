/*
 * Converts between a DOM document describing network locations and DfNetworkLocationEntry objects,
 * in both directions. For reading, an instance wraps an existing Document: getVersionStamp reads
 * the root's version attribute, and getEntries walks the Entry children of Entries, building each
 * entry through getEntry and each of its ranges through getIPRange. For writing, the static
 * getDocument creates a new document, lets setDocumentTop add the root and the Entries container,
 * and then calls set to fill one Entry element per location. Both directions share the same tag
 * and attribute constants, so a written document uses the names the reader looks for.
 */
package com.seldevia.fc.client.impl.acs.location;

import com.seldevia.fc.bof.util.XMLUtils;
import com.seldevia.fc.internal.xml.IXMLParserFactory;
import com.seldevia.fc.internal.xml.XMLUtilsFactory;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class Converter
{
    /**
     * Used only by the instance reading methods; the static writing methods build and return their
     * own document.
     */
    private Document            m_document;
    private static final String NETWORK_LOCATIONS_TAG = "NetworkLocations";
    private static final String ENTRIES_ELEM_TAG      = "Entries";
    private static final String ENTRY_ELEM_TAG        = "Entry";
    private static final String IP_RANGE_TAG          = "IpRange";
    private static final String VERSION_STAMP_ATTR    = "VersionStamp";
    private static final String ID_ATTR               = "Id";
    private static final String NAME_ATTR             = "Name";
    private static final String IS_DEFAULT_ATTR       = "IsDefault";
    private static final String FIRST_ATTR            = "First";
    private static final String LAST_ATTR             = "Last";

    public Converter ( Document document )
    {
        m_document = document;
    }

    /**
     * DOM getAttribute returns an empty string, not null, when the root has no VersionStamp
     * attribute.
     */
    String getVersionStamp ()
    {
        Element rootElement = m_document.getDocumentElement();
        return rootElement.getAttribute( VERSION_STAMP_ATTR );
    }

    DfNetworkLocationEntry[] getEntries ()
    {
        Element rootElement = m_document.getDocumentElement();
        Node entriesNode = XMLUtils.getFirstElementByTagName(
                rootElement, ENTRIES_ELEM_TAG );
        NodeList entriesList = XMLUtils.getNodeList( entriesNode,
                ENTRY_ELEM_TAG );

        // A null node list yields a null array rather than an empty one, while a list of length
        // zero yields an empty array, so callers may see either.
        DfNetworkLocationEntry[] entries = null;
        if( entriesList != null )
        {
            int entrySize = entriesList.getLength();
            entries = new DfNetworkLocationEntry[entrySize];
            for( int i = 0; i < entrySize; ++i )
            {
                Node entry = entriesList.item( i );
                DfNetworkLocationEntry networkLocationEntry = getEntry( entry );
                entries[i] = networkLocationEntry;
            }
        }

        return entries;
    }

    private DfNetworkLocationEntry getEntry ( Node entry )
    {
        NamedNodeMap entryMap = entry.getAttributes();

        String id = XMLUtils.getAttributeValue( entryMap, ID_ATTR );
        String name = XMLUtils.getAttributeValue( entryMap, NAME_ATTR );

        // A missing IsDefault attribute means false. Boolean.valueOf is true only for "true" in
        // any letter case, so " TRUE " becomes true after trimming, but "1" or "yes" become false.
        boolean isDefault = false;
        Node isDefaultNode = entryMap.getNamedItem( IS_DEFAULT_ATTR );
        if( isDefaultNode != null )
        {
            String isDefaultStr = isDefaultNode.getNodeValue().trim();
            isDefault = Boolean.valueOf( isDefaultStr ).booleanValue();
        }

        NodeList ipRNodeList = XMLUtils.getNodeList( entry, IP_RANGE_TAG );
        // Stays null when there is no IpRange node list, and that null is passed on to the entry
        // factory.
        List ipRanges = null;
        if( ipRNodeList != null )
        {
            int rangeSize = ipRNodeList.getLength();
            ipRanges = new ArrayList( rangeSize );
            for( int i = 0; i < rangeSize; ++i )
            {
                Node ipRNode = ipRNodeList.item( i );
                IPRange ipRange = getIPRange( ipRNode );
                // Ranges for which IPRange.getIPRange returns null are dropped, so three IpRange
                // elements with one rejected give a list of two.
                if( ipRange != null )
                    ipRanges.add( ipRange );
            }
        }

        return DfNetworkLocationEntry.getNetworkLocationEntry( id, name,
                isDefault, ipRanges );
    }

    private IPRange getIPRange ( Node entry )
    {
        NamedNodeMap entryMap = entry.getAttributes();
        String first = XMLUtils.getAttributeValue( entryMap, FIRST_ATTR );
        String last = XMLUtils.getAttributeValue( entryMap, LAST_ATTR );
        // The raw First and Last strings are passed through unchanged, leaving any checking to
        // IPRange.getIPRange.
        return IPRange.getIPRange( first, last );
    }

    static Document getDocument ( String schemaFileName, String vstamp,
            Enumeration locations )
    {
        IXMLParserFactory parserFactory = new XMLUtilsFactory().getParserFactory();
        Document document = parserFactory.getDOMParser().newDocument();
        Element entries = setDocumentTop( document, schemaFileName, vstamp );
        // Every element must be a DfNetworkLocationEntry, or the cast throws ClassCastException.
        // The enumeration order becomes the order of the Entry elements.
        while( locations.hasMoreElements() )
        {
            Object o = locations.nextElement();
            DfNetworkLocationEntry networkLocation = ( DfNetworkLocationEntry )o;
            Element entry = document.createElement( ENTRY_ELEM_TAG );
            entries.appendChild( entry );
            set( document, entry, networkLocation );
        }
        return document;
    }

    private static Element setDocumentTop ( Document document,
            String schemaFileName, String vstamp )
    {
        // create <NetworkLocations> and <Entries> elements
        Element rootElement = document.createElement( NETWORK_LOCATIONS_TAG );
        document.appendChild( rootElement );
        rootElement.setAttribute( VERSION_STAMP_ATTR, vstamp );
        // setAttribute is not namespace-aware, so the xsi prefix is declared as an ordinary
        // attribute, giving the schema-location attribute below a declared prefix when the
        // document is serialized.
        rootElement.setAttribute( "xmlns:xsi",
                "http://www.w3.org/2001/XMLSchema-instance" );
        rootElement.setAttribute( "xsi:noNamespaceSchemaLocation", schemaFileName );
        Element entries = document.createElement( ENTRIES_ELEM_TAG );
        rootElement.appendChild( entries );
        return entries;
    }

    private static void set ( Document document, Element entry,
            DfNetworkLocationEntry networkLocation )
    {
        entry.setAttribute( ID_ATTR, networkLocation.getId() );
        entry.setAttribute( NAME_ATTR, networkLocation.getName() );
        // String.valueOf writes "true" or "false", which getEntry reads back through
        // Boolean.valueOf.
        entry.setAttribute( IS_DEFAULT_ATTR,
                String.valueOf( networkLocation.isDefault() ) );

        // The array's length is read directly, so getIPRangeArray must not return null here.
        // Ranges are written in array order.
        IPRange[] ranges = networkLocation.getIPRangeArray();
        for( int i = 0; i < ranges.length; ++i )
        {
            Element ipRange = document.createElement( IP_RANGE_TAG );
            entry.appendChild( ipRange );
            ipRange.setAttribute( FIRST_ATTR, ranges[i].getBeginIP() );
            ipRange.setAttribute( LAST_ATTR, ranges[i].getEndIP() );
        }
    }
}
