/*
 * Converts network location entries to and from an XML DOM document with a NetworkLocations root,
 * one Entries element, and one Entry per location carrying Id, Name and IsDefault attributes plus
 * IpRange children with First and Last attributes. The Document constructor supplies the parsed
 * input that getEntries reads, and the list-and-stamp constructor supplies the entries that
 * getDocument writes, both through state held by BaseConverter. Reading and writing share the same
 * tag and attribute constants, so the two directions agree on layout.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.location;

import com.seldevia.fc.client.acs.impl.common.config.cache.common.BaseConverter;
import com.seldevia.fc.client.internal.bof.util.XMLUtils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class LocationConverter extends BaseConverter<DfNetworkLocationEntry> {

    /**
     * Passed with the root tag to the inherited createDocument when a new document is built.
     */
    private static final String SCHEMA_FILE_NAME = "NetworkLocations.xsd";
    private static final String NETWORK_LOCATIONS_TAG = "NetworkLocations";
    private static final String ENTRIES_ELEM_TAG = "Entries";
    private static final String ENTRY_ELEM_TAG = "Entry";
    private static final String IP_RANGE_TAG = "IpRange";
    private static final String ID_ATTR = "Id";
    private static final String NAME_ATTR = "Name";
    private static final String IS_DEFAULT_ATTR = "IsDefault";
    private static final String FIRST_ATTR = "First";
    private static final String LAST_ATTR = "Last";

    LocationConverter(Document document) {
        super(document);
    }

    LocationConverter(List<DfNetworkLocationEntry> configEntries,
                      int versionStamp) {
        super(configEntries, versionStamp);
    }

    @Override
    public Document getDocument() {
        Document document = createDocument(SCHEMA_FILE_NAME, NETWORK_LOCATIONS_TAG);
        Element entries = document.createElement(ENTRIES_ELEM_TAG);
        document.getDocumentElement().appendChild(entries);

        // Each Entry element is attached before set fills it, and entries appear in the order the
        // list holds them.
        for (DfNetworkLocationEntry nwLocationEntry : m_configEntries) {
            Element entry = document.createElement(ENTRY_ELEM_TAG);
            entries.appendChild(entry);
            set(document, entry, nwLocationEntry);
        }
        return document;
    }

    @Override
    public List<DfNetworkLocationEntry> getEntries() {
        DfNetworkLocationEntry locationEntry;
        Element rootElement = m_document.getDocumentElement();
        Node entriesElem = XMLUtils.getFirstElementByTagName(rootElement,
            ENTRIES_ELEM_TAG);
        NodeList entryNodeList = XMLUtils.getNodeList(entriesElem, ENTRY_ELEM_TAG);
        List<DfNetworkLocationEntry> entriesList = new ArrayList<>();

        // When no Entry node list comes back, the result is an empty list rather than null.
        if (entryNodeList != null) {
            int entriesNum = entryNodeList.getLength();

            for (int i = 0; i < entriesNum; i++) {
                locationEntry = getEntry(entryNodeList.item(i));
                entriesList.add(locationEntry);
            }
        }
        return entriesList;
    }

    private DfNetworkLocationEntry getEntry(Node entry) {
        NamedNodeMap entryAttributes = entry.getAttributes();
        String id = XMLUtils.getAttributeValue(entryAttributes, ID_ATTR);
        String name = XMLUtils.getAttributeValue(entryAttributes, NAME_ATTR);
        String isDefaultStr;
        boolean isDefault = false;
        // A missing IsDefault attribute leaves the flag false.
        Node isDefaultNode = entryAttributes.getNamedItem(IS_DEFAULT_ATTR);

        if (isDefaultNode != null) {
            isDefaultStr = isDefaultNode.getNodeValue();
            isDefaultStr = isDefaultStr.trim();
            // Boolean.valueOf ignores case, so a trimmed "TRUE" gives true, while "yes" or "1"
            // gives false.
            isDefault = Boolean.valueOf(isDefaultStr);
        }

        // Get the IP ranges; stays null when the entry has none
        List<IPRange> ipRangeList = null;
        IPRange ipRange;
        NodeList ipRangeNodeList = XMLUtils.getNodeList(entry, IP_RANGE_TAG);

        if (ipRangeNodeList != null) {
            int rangesNum = ipRangeNodeList.getLength();
            // The list is sized to the node count but may end up shorter, because ranges that
            // getIPRange turns into null are dropped.
            ipRangeList = new ArrayList<>(rangesNum);

            for (int idx = 0; idx < rangesNum; idx++) {
                ipRange = getIPRange(ipRangeNodeList.item(idx));

                if (ipRange != null) {
                    ipRangeList.add(ipRange);
                }
            }
        }
        // The range list passed here is null when the entry yielded no IpRange node list, and
        // possibly empty when every range was dropped.
        return DfNetworkLocationEntry.getNetworkLocationEntry(
            id, name, isDefault, ipRangeList
        );
    }

    /**
     * The node here is an IpRange element, not an Entry, and its First and Last values go
     * unchanged to IPRange.getIPRange.
     */
    private IPRange getIPRange(Node entry) {
        NamedNodeMap entryAttributes = entry.getAttributes();
        String first = XMLUtils.getAttributeValue(entryAttributes, FIRST_ATTR);
        String last = XMLUtils.getAttributeValue(entryAttributes, LAST_ATTR);
        return IPRange.getIPRange(first, last);
    }

    private static void set(Document document, Element entry,
                            DfNetworkLocationEntry networkLocation) {
        entry.setAttribute(ID_ATTR, networkLocation.getId());
        entry.setAttribute(NAME_ATTR, networkLocation.getName());

        boolean isDefault = networkLocation.isDefault();
        // Written as "true" or "false", which getEntry parses back through Boolean.valueOf.
        entry.setAttribute(IS_DEFAULT_ATTR, String.valueOf(isDefault));

        // Now fill the IP ranges
        Element ipRange;
        IPRange[] ipRangeArray = networkLocation.getIPRangeArray();

        // Each range becomes an IpRange child whose begin address goes in First and end address in
        // Last, the same attributes getIPRange reads.
        for (IPRange aRange : ipRangeArray) {
            ipRange = document.createElement(IP_RANGE_TAG);
            entry.appendChild(ipRange);
            ipRange.setAttribute(FIRST_ATTR, aRange.getBeginIP());
            ipRange.setAttribute(LAST_ATTR, aRange.getEndIP());
        }
    }
}
