/*
 * Collects what a SAX parse reports before and at the first element: the DOCTYPE public and system
 * identifiers, the xml_app value of a "dctm" processing instruction, and the root element's name,
 * default namespace and last .xsd schema location. startElement throws DfEndPrologException on the
 * first element, so nothing past the root's start tag is read. resolveEntity returns empty input
 * for every entity. error and fatalError record the message and rethrow, so any parse error also
 * ends the run and leaves the flag and message for the caller.
 */
package com.seldevia.operations;

import com.seldevia.xml.common.DfEndPrologException;

import java.io.StringReader;
import java.util.StringTokenizer;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads only the prolog and the root element of an XML document: the DOCTYPE identifiers, the
 * root element, its namespace and schema, and the XML application named by a "dctm" processing
 * instruction. Parsing stops at the root element with a DfEndPrologException. External entities
 * are never loaded.
 */
class QuickSniffHandler extends DefaultHandler implements LexicalHandler
{
    /**
     * These names are matched as substrings of an attribute's qualified name, so prefixed forms
     * such as xsi:schemaLocation also match.
     */
    private static final String NO_NAMESPACE_SCHEMA_LOCATION = "noNamespaceSchemaLocation";
    private static final String SCHEMA_LOCATION = "schemaLocation";
    private static final String SCHEMA_LOCATION_ALT = "SchemaLocation";
    private static final String SCHEMA_EXTENSION = ".xsd";

    String m_dtdSystemId;
    String m_dtdPublicId;
    String m_schema;
    String m_rootElement;
    /**
     * Empty until the root element is seen, and only an unprefixed xmlns attribute is appended,
     * because the name is compared with equals; declarations such as xmlns:x are not recorded.
     */
    StringBuffer m_namespace = new StringBuffer();
    String m_xmlAppName;
    boolean m_errorOccurred;
    String m_errorMsg;

    QuickSniffHandler()
    {
    }

    @Override
    public void startDTD(String name, String publicId, String systemId) throws SAXException
    {
        // An empty identifier is skipped, so the field stays null rather than holding an empty
        // string.
        if (publicId != null && publicId.length() > 0)
            m_dtdPublicId = publicId;
        if (systemId != null && systemId.length() > 0)
            m_dtdSystemId = systemId;
    }

    @Override
    public void startElement(String namespaceURI, String localName, String rawName, Attributes atts)
        throws SAXException
    {
        m_rootElement = rawName;
        for (int i = 0; i < atts.getLength(); i++)
        {
            String attName = atts.getQName(i);
            String attValue = atts.getValue(i);
            if (attName.equals("xmlns"))
                m_namespace.append(attValue);
            if (attName.indexOf(NO_NAMESPACE_SCHEMA_LOCATION) > -1 || attName.indexOf(SCHEMA_LOCATION) > -1
                || attName.indexOf(SCHEMA_LOCATION_ALT) > -1)
            {
                // A schema attribute can hold a space-separated list, and each token ending in
                // .xsd overwrites m_schema; for "urn:a a.xsd urn:b b.xsd" it ends as "b.xsd".
                StringTokenizer tokenizer = new StringTokenizer(attValue, " ");
                while (tokenizer.hasMoreTokens())
                {
                    String token = tokenizer.nextToken();
                    if (token.endsWith(SCHEMA_EXTENSION))
                        m_schema = token;
                }
            }
        }
        // only the prolog and the root element are needed
        throw new DfEndPrologException();
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException
    {
        if (target.equals("dctm"))
        {
            // the value runs from after the opening quote to the matching closing quote
            int pos = data.indexOf("xml_app=");
            // The character right after "xml_app=" is taken as the quote, and end is its next
            // occurrence. For xml_app='x1', pos is 0, the quote is at 8, end is 11 and the value
            // is "x1". With no closing quote, or nothing after '=', end is -1 and m_xmlAppName
            // keeps its earlier value.
            int end = pos == -1 || pos + 9 > data.length() ? -1 : data.indexOf(data.charAt(pos + 8), pos + 9);
            if (end != -1)
                m_xmlAppName = data.substring(pos + 9, end);
        }
    }

    @Override
    public InputSource resolveEntity(String publicId, String systemId) throws SAXException
    {
        // Every external DTD or entity resolves to empty input, so the identifiers are recorded
        // but never opened.
        return new InputSource(new StringReader(""));
    }

    @Override
    public void error(SAXParseException e) throws SAXException
    {
        // The flag and message are set before the rethrow so the caller can still read them after
        // the parse aborts.
        m_errorOccurred = true;
        m_errorMsg = e.getMessage();
        throw e;
    }

    @Override
    public void fatalError(SAXParseException e) throws SAXException
    {
        m_errorOccurred = true;
        m_errorMsg = e.getMessage();
        throw e;
    }

    /**
     * startDTD is called only when this object is registered as the parser's lexical handler; the
     * remaining lexical callbacks carry nothing this handler keeps.
     */
    @Override
    public void endDTD() throws SAXException
    {
    }

    @Override
    public void startEntity(String name) throws SAXException
    {
    }

    @Override
    public void endEntity(String name) throws SAXException
    {
    }

    @Override
    public void startCDATA() throws SAXException
    {
    }

    @Override
    public void endCDATA() throws SAXException
    {
    }

    @Override
    public void comment(char[] ch, int start, int length) throws SAXException
    {
    }
}
