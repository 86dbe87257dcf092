/*
 * Contract for a handler that is given tokens one at a time through transmitToken, holds a SAX
 * ContentHandler, has startDocument and endDocument calls, and rewrites link characters via
 * translateLink.
 */
package com.seldevia.xml.parser;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

public abstract interface IDfHTMLHandler
{
  public abstract char[] translateLink(char[] link);

  public abstract void transmitToken(IDfToken token)
    throws SAXException;

  public abstract void setContentHandler(ContentHandler handler);

  public abstract void startDocument()
    throws SAXException;

  public abstract void endDocument()
    throws SAXException;
}
