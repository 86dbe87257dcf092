/*
 * Builds DOM documents through one Xerces DOMParser that the constructor configures once. parse
 * hands the input to that parser and detaches the finished document, so the same parser serves the
 * next call. The factory flags are mapped to features first and the attribute table is applied
 * after them, so an attribute can override a flag. The entity resolver and error handler setters
 * go straight to the parser, so a handler set here replaces the default validation handler.
 */
package com.seldevia.xml.jaxp;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xerces.dom.DOMImplementationImpl;
import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * JAXP document builder backed by a Xerces DOM parser, set up from its factory: validation,
 * namespaces, whitespace, comments, CDATA and entity references; then the factory's attributes,
 * each a parser property, or a feature when its value is a Boolean. W3C XML Schema as the schema
 * language turns on schema validation.
 */
public class DfDocumentBuilderImpl extends DocumentBuilder
{
    /**
     * Used by every parse of this builder.
     */
    private final DOMParser domParser;
    private final boolean namespaceAware;
    private final boolean validating;

    DfDocumentBuilderImpl(DocumentBuilderFactory dbf, Hashtable dbfAttrs) throws SAXException
    {
        domParser = new DOMParser();
        namespaceAware = dbf.isNamespaceAware();
        validating = dbf.isValidating();
        // Installed only when validating; a later setErrorHandler call replaces it.
        if (validating)
            domParser.setErrorHandler(new DfDefaultValidationErrorHandler());
        domParser.setFeature("http://xml.org/sax/features/validation", validating);
        domParser.setFeature("http://xml.org/sax/features/namespaces", namespaceAware);
        // Each JAXP flag is the opposite of its Xerces feature: ignoring whitespace means not
        // including it, coalescing means not creating CDATA nodes, and expanding entity references
        // means not creating reference nodes.
        domParser.setFeature("http://apache.org/xml/features/dom/include-ignorable-whitespace",
                !dbf.isIgnoringElementContentWhitespace());
        domParser.setFeature("http://apache.org/xml/features/include-comments", !dbf.isIgnoringComments());
        domParser.setFeature("http://apache.org/xml/features/create-cdata-nodes", !dbf.isCoalescing());
        domParser.setFeature("http://apache.org/xml/features/dom/create-entity-ref-nodes",
                !dbf.isExpandEntityReferences());
        if (dbfAttrs != null)
        {
            for (Enumeration e = dbfAttrs.keys(); e.hasMoreElements();)
            {
                String name = (String) e.nextElement();
                Object value = dbfAttrs.get(name);
                // A Boolean value is taken as a feature and anything else as a property; a name
                // the parser rejects makes the call throw a SAXException, which leaves the
                // constructor.
                if (value instanceof Boolean)
                    domParser.setFeature(name, ((Boolean) value).booleanValue());
                else
                    domParser.setProperty(name, value);
            }
            // W3C XML Schema as the schema language turns on schema validation; "dynamic" validates
            // only documents that name a grammar, so DTD-only documents still parse.
            if (validating && "http://www.w3.org/2001/XMLSchema".equals(
                    dbfAttrs.get("http://java.sun.com/xml/jaxp/properties/schemaLanguage")))
            {
                domParser.setFeature("http://apache.org/xml/features/validation/schema", true);
                domParser.setFeature("http://apache.org/xml/features/validation/dynamic", true);
            }
        }
    }

    public Document newDocument()
    {
        // Made without the parser, so none of the factory settings apply to this empty document.
        return new DocumentImpl();
    }

    public DOMImplementation getDOMImplementation()
    {
        return DOMImplementationImpl.getDOMImplementation();
    }

    public Document parse(InputSource is) throws SAXException, IOException
    {
        if (is == null)
            throw new IllegalArgumentException("InputSource cannot be null");
        // A failing parse throws SAXException or IOException before the document is taken.
        domParser.parse(is);
        Document document = domParser.getDocument();
        // Makes the parser forget the document just built, so the caller keeps it and the next
        // parse builds a new one.
        domParser.dropDocumentReferences();
        return document;
    }

    public boolean isNamespaceAware()
    {
        return namespaceAware;
    }

    public boolean isValidating()
    {
        return validating;
    }

    public void setEntityResolver(EntityResolver er)
    {
        domParser.setEntityResolver(er);
    }

    public void setErrorHandler(ErrorHandler eh)
    {
        domParser.setErrorHandler(eh);
    }

    /**
     * The parser that this builder parses with.
     */
    DOMParser getDOMParser()
    {
        return domParser;
    }
}
