/*
 * Converts DMS configuration entries to and from an XML document. The root element is DmsConfigs,
 * and each entry becomes a DmsConfig child carrying six attributes. The document constructor
 * prepares a converter for reading with getEntries, and the list constructor prepares one for
 * writing with getDocument. Both constructors pass their data to BaseConverter, which holds
 * m_document and m_configEntries and supplies createDocument. set and loadDmsInfo must use the
 * same attribute names and the same capability encoding, so that a document written by one
 * converter can be read back into entries by another.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.dms;

import com.seldevia.fc.client.acs.impl.common.config.cache.common.BaseConverter;
import com.seldevia.fc.client.internal.bof.util.XMLUtils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

class DmsConverter extends BaseConverter<DmsConfigEntry> {

    /**
     * The schema name is handed to createDocument together with the root tag when a new document
     * is built.
     */
    private final static String SCHEMA_FILE_NAME = "DmsConfigs.xsd";

    private final static String DMS_CONIFGS_TAG = "DmsConfigs";
    private final static String DMS_CONIFG_TAG  = "DmsConfig";

    private final static String SERVER_NAME_ATTR = "ServerName";
    private final static String MESSAGE_POST_URL_ATTR    = "MessagePostUrl";
    private final static String MESSAGE_CONSUME_URL_ATTR = "MessageConsumeUrl";
    private final static String CAPABILITY_ATTR          = "Capability";
    private final static String SERVER_MAJOR_VERSION_ATTR  = "ServerMajorVersion";
    private final static String SERVER_MINOR_VERSION_ATTR  = "ServerMinorVersion";


    //
    //    Constructors.
    //
    DmsConverter(Document document)
    {
        super(document);
    }

    DmsConverter(List<DmsConfigEntry> configEntries, int versionStamp)
    {
        super(configEntries, versionStamp);
    }


    //
    //    Public methods.
    //
    @Override
    public Document getDocument()
    {
        // createDocument returns a document whose root is the DmsConfigs element, so
        // getDocumentElement below yields the parent for every entry.
        Document document = createDocument(SCHEMA_FILE_NAME, DMS_CONIFGS_TAG);

        Element entries = document.getDocumentElement();

        for (DmsConfigEntry dmsConfigEntry : m_configEntries)
        {
            Element dmsConfig = document.createElement(DMS_CONIFG_TAG);
            // Children are appended in list order, so the document keeps the entry order and
            // getEntries later returns entries in that same order.
            entries.appendChild(dmsConfig);

            set(dmsConfig, dmsConfigEntry);
        }

        return document;
    }

    @Override
    public List<DmsConfigEntry> getEntries()
    {
        Element docElement = m_document.getDocumentElement();

        NodeList dmsConfigList = XMLUtils.getNodeList(docElement, DMS_CONIFG_TAG);

        List<DmsConfigEntry> configEntries = new ArrayList<DmsConfigEntry>();

        // A null node list is treated as no entries, so the method returns an empty list instead
        // of failing.
        if (dmsConfigList != null)
        {
            final int len = dmsConfigList.getLength();
            for (int i = 0; i < len; i++)
            {
                // The cast assumes getNodeList returns only Element nodes for the DmsConfig tag.
                Element dmsConfigElement = (Element)dmsConfigList.item(i);
                DmsConfigEntry configEntry = loadDmsInfo(dmsConfigElement);
                configEntries.add(configEntry);
            }
        }

        return configEntries;
    }


    //
    //    Private methods.
    //
    private void set(Element dmsConfig, DmsConfigEntry dmsConfigEntry)
    {
        dmsConfig.setAttribute(SERVER_NAME_ATTR, dmsConfigEntry.getServerName());
        dmsConfig.setAttribute(MESSAGE_POST_URL_ATTR, dmsConfigEntry.getMessagePostUrl());
        dmsConfig.setAttribute(MESSAGE_CONSUME_URL_ATTR, dmsConfigEntry.getMessageConsumeUrl());
        // The int capability is written as decimal text, for example 5 becomes "5", which
        // loadDmsInfo turns back into 5 with Integer.parseInt.
        dmsConfig.setAttribute(CAPABILITY_ATTR, String.valueOf(dmsConfigEntry.getCapability()));
        dmsConfig.setAttribute(SERVER_MAJOR_VERSION_ATTR, dmsConfigEntry.getServerMajorVersion());
        dmsConfig.setAttribute(SERVER_MINOR_VERSION_ATTR, dmsConfigEntry.getServerMinorVersion());
    }

    private DmsConfigEntry loadDmsInfo(Element dmsConfigElement)
    {
        NamedNodeMap attrs = dmsConfigElement.getAttributes();

        String serverName = XMLUtils.getAttributeValue(attrs, SERVER_NAME_ATTR);
        String postUrl = XMLUtils.getAttributeValue(attrs, MESSAGE_POST_URL_ATTR);
        String consumeUrl = XMLUtils.getAttributeValue(attrs, MESSAGE_CONSUME_URL_ATTR);
        String capability = XMLUtils.getAttributeValue(attrs, CAPABILITY_ATTR);
        String serverMajorVersion = XMLUtils.getAttributeValue(attrs, SERVER_MAJOR_VERSION_ATTR);
        String serverMinorVersion = XMLUtils.getAttributeValue(attrs, SERVER_MINOR_VERSION_ATTR);

        // Integer.parseInt throws NumberFormatException if the capability value is null or is not
        // a decimal integer, so one malformed DmsConfig element makes getEntries fail for the
        // whole document.
        DmsConfigEntry dmsConfigEntry = DmsConfigEntry.getInstance(serverName, postUrl, consumeUrl, Integer.parseInt(capability), serverMajorVersion, serverMinorVersion);

        return dmsConfigEntry;
    }

}
