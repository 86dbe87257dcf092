/*
 * Holds what a subclass needs for one direction of conversion: a document being read or an entry
 * list being written, never both, plus the version stamp. Reading takes the stamp from an
 * attribute of the root element; writing puts it there through createDocument. Subclasses supply
 * the element layout in getDocument and getEntries.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.internal.xml.XMLUtilsFactory;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Turns cached configuration entries into an XML document for the disk cache, and back. The
 * version stamp of the entries is kept in the root element, so a reloaded cache knows which
 * repository change it reflects.
 */
public abstract class BaseConverter<T>
{
    private static final String VERSION_STAMP_ATTR = "VersionStamp";
    private static final String XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";

    /**
     * Set when reading a document; null when writing entries.
     */
    protected final Document m_document;
    /**
     * Set when writing entries; null when reading a document.
     */
    protected final List<T> m_configEntries;
    /**
     * Fixed at construction in both directions.
     */
    private final int m_versionStamp;

    protected BaseConverter(Document document)
    {
        m_document = document;
        m_configEntries = null;
        String versionStamp = document.getDocumentElement().getAttribute(VERSION_STAMP_ATTR);
        // DOM gives an empty string for a missing attribute, which becomes stamp 0; otherwise the
        // trimmed text is parsed, so " 12 " gives 12 and non-numeric text throws
        // NumberFormatException.
        m_versionStamp = versionStamp.length() == 0 ? 0 : Integer.parseInt(versionStamp.trim());
    }

    protected BaseConverter(List<T> configEntries, int versionStamp)
    {
        m_document = null;
        m_configEntries = configEntries;
        m_versionStamp = versionStamp;
    }

    /**
     * The entries written as a document.
     */
    public abstract Document getDocument();

    /**
     * The entries read from the document.
     */
    public abstract List<T> getEntries();

    public int getVersionStamp()
    {
        return m_versionStamp;
    }

    /**
     * A new document whose root element, named rootTag, names its schema and carries the version
     * stamp.
     */
    protected Document createDocument(String schemaFileName, String rootTag)
    {
        Document document = new XMLUtilsFactory().newDocument();
        Element root = document.createElement(rootTag);
        // The prefix is declared, as the serializer writes no declarations of its own.
        root.setAttribute("xmlns:xsi", XSI_NAMESPACE);
        // Ties the root to the schema file through the no-namespace schema location attribute of
        // the XML Schema instance namespace.
        root.setAttributeNS(XSI_NAMESPACE, "xsi:noNamespaceSchemaLocation", schemaFileName);
        // Written as decimal text, which the reading constructor parses back.
        root.setAttribute(VERSION_STAMP_ATTR, String.valueOf(m_versionStamp));
        document.appendChild(root);
        return document;
    }
}
