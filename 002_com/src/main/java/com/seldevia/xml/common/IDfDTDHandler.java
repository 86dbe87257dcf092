/*
 * Combines the SAX DTDHandler and DeclHandler callbacks with document and DTD boundary events, so
 * one object can follow a document from startDocument through startDTD and endDTD to endDocument.
 * entityDeclaration is the only method here that throws no SAXException.
 */
package com.seldevia.xml.common;

import org.xml.sax.DTDHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DeclHandler;

/**
 * Receives the declarations of a document's DTD; the config handler switches between one that
 * prints them and one that suppresses them.
 */
public interface IDfDTDHandler extends DTDHandler, DeclHandler
{
    public void startDocument() throws SAXException;

    public void endDocument() throws SAXException;

    public void startDTD(String name, String publicId, String systemId) throws SAXException;

    public void endDTD() throws SAXException;

    public void entityDeclaration(String entityName, String publicId, String systemId, String notationName);
}
