/*
 * Declares a source of JAXP DOM builders and SAX readers, with overloads that optionally choose
 * validation and namespace awareness.
 */
package com.seldevia.fc.internal.xml;

import javax.xml.parsers.DocumentBuilder;

import org.xml.sax.XMLReader;

public interface IXMLParserFactory {

	/**
	 * The shorter overloads leave those choices to the implementation.
	 */
	public DocumentBuilder getDOMParser();
	public DocumentBuilder getDOMParser(boolean validating);
	public DocumentBuilder getDOMParser(boolean validating, boolean namespaceAware);
	public XMLReader getXMLReader();
	public XMLReader getXMLReader(boolean validating);
	public XMLReader getXMLReader(boolean validating, boolean namespaceAware);
}
