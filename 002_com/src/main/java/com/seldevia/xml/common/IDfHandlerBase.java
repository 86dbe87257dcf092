package com.seldevia.xml.common;

import org.xml.sax.ContentHandler;
import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;

/**
 * A handler that the parser gives every kind of SAX event: content, DTD, declarations, lexical
 * events, entity resolution and errors.
 */
public interface IDfHandlerBase extends ContentHandler, DTDHandler, EntityResolver, ErrorHandler, DeclHandler,
        LexicalHandler
{
    /**
     * Reports a parse error as a SAXException that carries its line and column.
     */
    public void reportError(SAXParseException exception) throws SAXException;
}
